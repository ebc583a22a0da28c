/*
 * A button that periodically sweeps a white shine across its face. The shine bitmap is loaded once
 * in construction, and onSizeChanged scales it to the view height and builds an opaque mask the
 * size of the view. start() runs a repeating ValueAnimator whose updates move shineOffset and
 * invalidate, and onDraw blends shine and mask in an offscreen layer. The shine is drawn only when
 * both running is set and a mask exists, so it needs start() and a size change that fits the
 * limits. Touch state is read at each animation repeat to pick the blend mode for the next sweep.
 */
package com.prisarel.lomyzcqpkz.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import com.prisarel.lomyzcqpkz.R;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BitmapHelper;

public final class FlashButton extends AppCompatButton {

    @NonNull private final Paint paint = new Paint();

    /**
     * Set by start() and cleared by stop(); onDraw and the repeat listener both read it.
     */
    private boolean running;

    /**
     * Distance the shine travels per sweep: view width plus twice the scaled shine width, so it
     * starts fully off the left edge and ends fully off the right.
     */
    private float cycleWidth;

    /**
     * Blend mode used when drawing the mask over the shine; the animator swaps it only at repeats.
     */
    @NonNull private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    /**
     * Read once by start(); changing it later does not affect an animator already running.
     */
    private int repeatCount = ValueAnimator.INFINITE;

    private boolean pressed;

    private float shineOffset;

    private Bitmap sourceBitmap;

    /**
     * Stays null until onSizeChanged builds it, and while null onDraw skips the shine.
     */
    private Bitmap maskBitmap;

    private ValueAnimator animator;

    public FlashButton(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        init(context);
    }

    public FlashButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        init(context);
    }

    public FlashButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        init(context);
    }

    private void init(Context context) {
        BitmapHelper helper = BitmapHelper.INSTANCE;

        Drawable drawable = context.getResources().getDrawable(R.drawable.flash_shine);
        Intrinsics.checkNotNullExpressionValue(drawable, decodeString(new byte[]{}, new byte[]{}));

        Bitmap bitmap = helper.drawableToBitmap(drawable);
        // If the helper returns null, a 1x1 ARGB bitmap is used instead, so the later width and
        // height reads still work.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, decodeString(new byte[]{}, new byte[]{}));
        }

        sourceBitmap = bitmap;
        if (sourceBitmap == null) Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));

        // The shine starts one shine width left of the view, fully hidden.
        shineOffset = -sourceBitmap.getWidth();

        paint.setAntiAlias(true);
        // Opaque white; the same paint fills the mask and so sets the colour of the shine under
        // SRC_IN.
        paint.setColor(-1);
    }

    public static void setXfermode(FlashButton button, PorterDuffXfermode xfermode) {
        button.xfermode = xfermode;
    }

    public static boolean isRunning(FlashButton button) {
        return button.running;
    }

    public static boolean isTouchHeld(FlashButton button) {
        return button.pressed;
    }

    public final int getRepeatCount() {
        return this.repeatCount;
    }

    public final void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public final void stop() {
        // Clearing the flag makes onDraw skip the shine on its next pass.
        this.running = false;
        if (this.animator != null) this.animator.cancel();
    }

    public final void start() {
        // A second start() while running does nothing.
        if (this.running) return;
        this.running = true;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        animator.addUpdateListener((ValueAnimator animation1) -> updateShine(this, animation1));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(@NonNull Animator animation2) {
                Intrinsics.checkNotNullParameter(animation2, decodeString(new byte[]{}, new byte[]{}));

                if (!FlashButton.this.running) {
                    // Posting defers the cancel until after this repeat callback returns, instead
                    // of cancelling inside the animator's own dispatch.
                    FlashButton.this.post(() -> FlashButton.cancelAnimator(animation2));
                    return;
                }

                // A held touch switches the next sweep to CLEAR, which wipes the layer so no shine
                // shows.
                FlashButton.setXfermode(FlashButton.this, new PorterDuffXfermode(FlashButton.this.pressed ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_IN));
            }
        });

        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // Linear timing over 1450 ms makes the animated fraction proportional to elapsed time.
        animator.setDuration(1450L).setInterpolator(new LinearInterpolator());
        animator.start();
        this.animator = animator;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, decodeString(new byte[]{}, new byte[]{}));
        super.onDraw(canvas);

        if (!running || maskBitmap == null) return;

        // The offscreen layer keeps the blend to the shine and mask, so SRC_IN and CLEAR act on
        // the layer and not on the button text beneath.
        int saveCount = canvas.saveLayer(0f, 0f, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        if (sourceBitmap == null) Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));

        // Рисуем "источник" с текущим смещением
        canvas.drawBitmap(sourceBitmap, shineOffset, 0f, paint);

        // Перемалёвка маской
        paint.setXfermode(xfermode);

        if (maskBitmap == null) Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));

        canvas.drawBitmap(maskBitmap, 0f, 0f, paint);

        // Reset so the next saveLayer and shine draw use normal blending.
        paint.setXfermode(null);

        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onSizeChanged(int width, int height, int startpointX, int startpointY) {
        if (width > 0 && height > 0) {
            BitmapHelper helper = BitmapHelper.INSTANCE;

            // Views wider than the screen or taller than 100 dp are skipped, leaving cycleWidth
            // and maskBitmap unset.
            if (width <= helper.getScreenWidth() && (float) height <= helper.dpToPx(100f)) {
                if (sourceBitmap == null) Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));

                float scale = (float) height / sourceBitmap.getHeight();

                // Upscales beyond 5x are refused; for example a 20 px tall shine in a 120 px view
                // gives 6 and returns without a mask.
                if (scale > 5f) return;

                // Width scales by the same factor, keeping the aspect ratio.
                int newWidth = (int) (sourceBitmap.getWidth() * scale);

                // Each qualifying size change rescales the already scaled bitmap, not the
                // drawable.
                sourceBitmap = helper.scaleBitmap(sourceBitmap, newWidth, height);

                if (sourceBitmap == null) Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));

                cycleWidth = (float) width + 2 * sourceBitmap.getWidth();

                // Создаём маску, тем же размером что вью
                maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);

                Intrinsics.checkNotNullExpressionValue(maskBitmap, decodeString(new byte[]{}, new byte[]{}));

                if (maskBitmap == null) Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));

                Canvas c = new Canvas(maskBitmap);

                RectF rect = new RectF(0f, 0f, (float) width, (float) height);

                // Fills the whole mask with the opaque paint, covering every pixel of the view.
                c.drawRect(rect, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, decodeString(new byte[]{}, new byte[]{}));

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> pressed = true;
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressed = false;
        }

        // Pressed state is only recorded here; normal click handling still runs.
        return super.onTouchEvent(event);
    }

    private static void updateShine(FlashButton button, ValueAnimator animator) {
        Intrinsics.checkNotNullParameter(button, decodeString(new byte[]{}, new byte[]{}));

        // Блик проходит за первые 450 мс из цикла в 1450 мс, затем пауза
        if (animator.getAnimatedFraction() < 0.31034482f) {
            if (button.sourceBitmap == null) Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));

            // Смещение от -ширины блика до ширины вью плюс ширина блика
            button.shineOffset = -button.sourceBitmap.getWidth() + button.cycleWidth * animator.getAnimatedFraction() * 3.2222223f;

            button.invalidate();
        }
    }

    private static void cancelAnimator(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, decodeString(new byte[]{}, new byte[]{}));

        animator.cancel();
    }

    /**
     * XORs the first array with the key and reads the result as UTF-8; the first array is changed
     * in place.
     */
    public static String decodeString(byte[] obfuscated, byte[] key) {
        byte[] xored = xorBytes(obfuscated, key);

        return new String(xored, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;

        int keyLen = key.length;

        int keyIndex = 0;

        // The two class-name lengths cancel, so the loop runs once per data byte while the key
        // index wraps to repeat the key.
        for (int i = 0; i < dataLen + FlashButton.class.getName().length() - FlashButton.class.getName().length(); i++) {
            if (keyIndex >= keyLen) keyIndex = 0;

            data[i] ^= key[keyIndex];

            keyIndex++;
        }

        return data;
    }
}
