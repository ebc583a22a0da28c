package com.valratra.im.uikit.internal.preview;

import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaBase;

/**
 * Shows the current protractor angle as a whole number.
 */
final class GifPreviewActivity$setupListeners$4
extends LambdaBase
implements Function1 {
    public final GifPreviewActivity activity;

    public GifPreviewActivity$setupListeners$4(GifPreviewActivity gifPreviewActivity) {
        super(1);
        this.activity = gifPreviewActivity;
    }

    public static String decodeString(byte[] input, byte[] bytes) {
        bytes = GifPreviewActivity$setupListeners$4.xorBytes(input, bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] xorBytes(byte[] data, byte[] key) {
        int length = ((byte[])data).length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length + GifPreviewActivity$setupListeners$4.class.getName().length() - GifPreviewActivity$setupListeners$4.class.getName().length()) {
            int k = j;
            if (j >= keyLength) {
                k = 0;
            }
            data[i] = (byte)((byte)((byte)data[i] ^ key[k]));
            ++i;
            j = k + 1;
        }
        return data;
    }

    @Override
    public Object invoke(Object object) {
        this.updateAngleText(((Number)object).floatValue());
        return Unit.INSTANCE;
    }

    public final void updateAngleText(float f) {
        TextView textView = GifPreviewActivity.getAngleTextView(this.activity);
        TextView angleView = textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(GifPreviewActivity$setupListeners$4.decodeString(new byte[]{}, new byte[]{}));
            angleView = null;
        }
        angleView.setText((CharSequence)((int) f + ""));
    }
}
