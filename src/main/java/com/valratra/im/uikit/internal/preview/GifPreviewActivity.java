/*
 * Runs a protractor measuring screen: onCreate inflates the layout, initViews looks up the views,
 * and setupListeners wires the clicks and angle updates. Two flags, isMeasuring and isMeasured,
 * hold the measure button's state, and startMeasuring, stopMeasuring and resetMeasurement each set
 * both flags, update the protractor view and relabel the button. Every label shown comes from
 * decodeString, which XORs a byte array with a repeating key and reads the result as UTF-8.
 * AngleTextUpdater receives each angle from the protractor view and writes it, truncated to an
 * integer, into the angle text view.
 */
package com.valratra.im.uikit.internal.preview;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.ui.tools.activity.ProtractorView;
import com.umeng.socialize.douyin.DYCallbackActivity;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaBase;

/**
 * Screen for measuring angles with a protractor view.
 */
public final class GifPreviewActivity extends DYCallbackActivity {

    public ImageView backButton;
    public Button measureButton;
    public ProtractorView protractorView;
    public TextView angleTextView;
    public ImageView helpIcon;

    /**
     * Together with isMeasured this gives three reachable states: both false is idle, only
     * isMeasuring is a running measurement, and only isMeasured is a finished one. No method here
     * sets both to true.
     */
    public boolean isMeasuring = false;
    public boolean isMeasured = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oOoOoOOoOoOOooOOOo);

        // initViews must run before setupListeners, because setupListeners dereferences the fields
        // that initViews fills in.
        initViews();
        setupListeners();
    }

    public final void initViews() {
        backButton = findViewById(R.id.mmMmmnnmmnmMmMm);
        helpIcon = findViewById(R.id.l1lllLlLlLlLlLllL1lL);
        protractorView = findViewById(R.id.oOooOoOoooOoOoooO);
        measureButton = findViewById(R.id.l1lL111lLlLlLlLll);
        angleTextView = findViewById(R.id.l11111llLlLlLlLl);
    }

    public final void setupListeners() {
        backButton.setOnClickListener(v -> {
            finish();
        });

        helpIcon.setOnClickListener(v -> {
            showHelpDialog();
        });

        // Cycles through: idle -> measuring -> measured -> reset
        measureButton.setOnClickListener(v -> {
            if (!isMeasuring && !isMeasured) {
                startMeasuring();
            } else if (isMeasuring && !isMeasured) {
                stopMeasuring();
            } else if (isMeasured) {
                resetMeasurement();
            }
        });

        // The updater keeps this activity and reads angleTextView on every callback, so it always
        // writes to the current field value.
        protractorView.setOnAngleChangeListener(new AngleTextUpdater(this));
    }

    public final void startMeasuring() {
        isMeasuring = true;
        isMeasured = false;
        protractorView.setMeasuringMode(true);
        measureButton.setText(decodeString(new byte[]{}, new byte[]{}));
        angleTextView.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    public final void stopMeasuring() {
        isMeasuring = false;
        isMeasured = true;
        protractorView.setMeasuringMode(false);
        measureButton.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    public final void resetMeasurement() {
        isMeasuring = false;
        isMeasured = false;
        // Unlike stopMeasuring, reset does not call setMeasuringMode. Coming from the measured
        // state, measuring mode was already turned off by stopMeasuring.
        protractorView.resetAngle();
        measureButton.setText(decodeString(new byte[]{}, new byte[]{}));
        angleTextView.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    public final void showHelpDialog() {
        new AlertDialog.Builder(this)
                .setTitle(decodeString(new byte[]{}, new byte[]{}))
                .setMessage(decodeString(new byte[]{}, new byte[]{}))
                .setPositiveButton(decodeString(new byte[]{}, new byte[]{}), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Decodes an XOR-masked UTF-8 string.
     */
    public static String decodeString(byte[] encrypted, byte[] key) {
        // xorBytes changes the passed array in place and returns that same array, so the caller's
        // array holds the decoded bytes afterward.
        byte[] decoded = xorBytes(encrypted, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * XORs the data in place with the repeating key.
     */
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        // The name length is added and then subtracted, so the bound is just dataLen. j walks the
        // key and wraps to 0 at keyLen; for example, 5 data bytes with a 2-byte key use key
        // indices 0, 1, 0, 1, 0.
        for (int i = 0, j = 0; i < dataLen + GifPreviewActivity.class.getName().length() - GifPreviewActivity.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return data;
    }

    /**
     * AngleTextUpdater reads the view field through this static accessor.
     */
    public static final TextView getAngleTextView(GifPreviewActivity activity) {
        return activity.angleTextView;
    }

    /**
     * Shows the current protractor angle as a whole number.
     */
    static final class AngleTextUpdater extends LambdaBase implements Function1 {
        public final GifPreviewActivity activity;

        public AngleTextUpdater(GifPreviewActivity gifPreviewActivity) {
            super(1);
            this.activity = gifPreviewActivity;
        }

        public static String decodeString(byte[] input, byte[] bytes) {
            bytes = AngleTextUpdater.xorBytes(input, bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }

        public static byte[] xorBytes(byte[] data, byte[] key) {
            int length = ((byte[])data).length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            // This is the same repeating-key XOR as the outer class. The name lengths cancel, k
            // falls back to 0 once j reaches keyLength, and j then continues from k + 1.
            while (i < length + AngleTextUpdater.class.getName().length() - AngleTextUpdater.class.getName().length()) {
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
            // The listener hands over a boxed Number, and floatValue accepts any numeric box type.
            this.updateAngleText(((Number)object).floatValue());
            return Unit.INSTANCE;
        }

        public final void updateAngleText(float f) {
            TextView textView = GifPreviewActivity.getAngleTextView(this.activity);
            // A missing view raises Kotlin's UninitializedPropertyAccessException rather than a
            // NullPointerException at setText.
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(AngleTextUpdater.decodeString(new byte[]{}, new byte[]{}));
            }
            // The int cast truncates toward zero, so 45.9 shows "45" and -3.7 shows "-3".
            // Concatenating with "" turns the int into its decimal string.
            textView.setText((int) f + "");
        }
    }
}
