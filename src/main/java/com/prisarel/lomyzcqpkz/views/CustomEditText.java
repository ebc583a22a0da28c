/*
 * Styles an AppCompatEditText entirely in code. It gets a rounded white background with a grey
 * border and elevation, fixed padding, text and hint colours, 18sp text, and multi-line input. The
 * same XOR helpers supply the null-check message.
 */
package com.prisarel.lomyzcqpkz.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * EditText with a rounded, bordered background.
 */
public final class CustomEditText extends AppCompatEditText {
    /**
     * The two-argument signature is the one used when the view is inflated from XML.
     */
    public CustomEditText(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, decodeXor(new byte[]{}, new byte[]{}));
        setupBackground();
        // setPadding takes raw pixels, whereas setTextSize(18) below is in sp.
        setPadding(32, 32, 32, 32);
        setTextColor(0xFF444444);
        setHintTextColor(0xFFCCCCCC);
        setTextSize(18);
        // Allows wrapping, while setMaxLines caps the visible height at ten lines.
        setSingleLine(false);
        setMaxLines(10);
    }

    private void setupBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // Corner radius and the 3-pixel stroke are in pixels, so they do not scale with screen
        // density.
        background.setCornerRadius(16);
        background.setColor(0xFFFFFFFF); // 背景色
        background.setStroke(3, 0xFFCCCCCC); // 边框色
        setBackground(background);
        setElevation(6f);
    }

    private static byte[] xorBytes(byte[] a, byte[] b) {
        final int la = a.length;
        final int lb = b.length;
        // The name-length terms cancel, leaving a.length as the bound, and the key index j wraps
        // to repeat b.
        for (int i = 0, j = 0; i < la + b.getClass().getName().length() - b.getClass().getName().length(); i++, j++) {
            if (j >= lb) j = 0;
            a[i] = (byte) (a[i] ^ b[j]);
        }
        return a;
    }

    public static String decodeXor(byte[] part1, byte[] part2) {
        return new String(xorBytes(part1, part2), StandardCharsets.UTF_8);
    }
}
