/*
 * Draws a circular spirit level: a filled disc with outer and inner rings, a crosshair, tick
 * marks, and a small bubble whose offset from the center follows the stored tilt. Callers push
 * readings through setTilt, which stores them, picks one of four colors from the larger absolute
 * tilt, applies that color to the bubble and both rings, and calls invalidate so onDraw repaints.
 * onDraw sizes everything from the current width and height, clamps the tilt to plus or minus
 * maxTilt and maps it into the ring. Every color string comes from decodeString, which XORs bytes
 * with a repeating key and reads them as UTF-8.
 */
package com.prisarel.lomyzcqpkz.ui.tools.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.nio.charset.StandardCharsets;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmOverloads;

/**
 * 圆形水平仪自定义View
 */
public final class CircleLevelView extends View {

    /**
     * Last values passed to setTilt; both start at 0, so the bubble sits at the center until the
     * first call.
     */
    private float tiltX;
    private float tiltY;
    /**
     * Tilt that moves the bubble to its farthest offset; larger readings are clamped to it in
     * onDraw.
     */
    private final float maxTilt;

    @NonNull
    private final Paint outerRingPaint;
    @NonNull
    private final Paint innerRingPaint;
    @NonNull
    private final Paint bubblePaint;
    @NonNull
    private final Paint backgroundPaint;
    @NonNull
    private final Paint crosshairPaint;

    @JvmOverloads
    public CircleLevelView(@NonNull Context context) {
        // Mask 6 sets bits 2 and 4, so the delegate constructor replaces both the attribute set
        // and the style with their defaults.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public CircleLevelView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 replaces only the style with 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public CircleLevelView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        outerRingPaint = new Paint();
        outerRingPaint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth(8.0f);
        outerRingPaint.setAntiAlias(true);
        innerRingPaint = new Paint();
        innerRingPaint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        innerRingPaint.setStyle(Paint.Style.STROKE);
        innerRingPaint.setStrokeWidth(4.0f);
        innerRingPaint.setAntiAlias(true);
        bubblePaint = new Paint();
        bubblePaint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setAntiAlias(true);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        crosshairPaint = new Paint();
        crosshairPaint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        crosshairPaint.setStyle(Paint.Style.STROKE);
        crosshairPaint.setStrokeWidth(1.0f);
        crosshairPaint.setAntiAlias(true);
        // Assigned last, but onDraw is the only reader, so the paint setup above does not depend
        // on it.
        maxTilt = 30.0f;
    }

    /**
     * Bit 2 of the mask selects a null attribute set and bit 4 selects style 0; any other argument
     * passes through unchanged.
     */
    public CircleLevelView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet,
                        (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Ticks are drawn in a band between 0.9 and 0.95 of the ring radius. Angle 0 points right, and
     * because canvas y grows downward, increasing angles run clockwise.
     */
    private void drawTicks(Canvas canvas, float centerX, float centerY, float radius) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0f);
        paint.setAntiAlias(true);

        // 绘制主要刻度（每45度）
        for (int i = 0; i < 8; i++) {
            double angle = i * 45.0;
            float startX = centerX + (float) Math.cos(Math.toRadians(angle)) * (radius * 0.9f);
            float startY = centerY + (float) Math.sin(Math.toRadians(angle)) * (radius * 0.9f);
            float endX = centerX + (float) Math.cos(Math.toRadians(angle)) * (radius * 0.95f);
            float endY = centerY + (float) Math.sin(Math.toRadians(angle)) * (radius * 0.95f);
            canvas.drawLine(startX, startY, endX, endY, paint);
        }

        // 绘制次要刻度（每15度）
        paint.setStrokeWidth(0.5f);
        // Of the 24 positions spaced 15 degrees apart, each multiple of 3 lands on a major tick
        // and is skipped. That leaves 16 shorter minor ticks, starting at 0.92 of the radius.
        for (int i = 0; i < 24; i++) {
            if (i % 3 != 0) {
                double angle = i * 15.0;
                float startX = centerX + (float) Math.cos(Math.toRadians(angle)) * (radius * 0.92f);
                float startY = centerY + (float) Math.sin(Math.toRadians(angle)) * (radius * 0.92f);
                float endX = centerX + (float) Math.cos(Math.toRadians(angle)) * (radius * 0.95f);
                float endY = centerY + (float) Math.sin(Math.toRadians(angle)) * (radius * 0.95f);
                canvas.drawLine(startX, startY, endX, endY, paint);
            }
        }
    }

    /**
     * XORs each data byte in place with the key, restarting the key index at 0 once it passes the
     * end. The same array is returned.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int keyIndex = 0;
        for (int index = 0; index < length + CircleLevelView.class.getName().length() - CircleLevelView.class.getName().length(); index++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] = (byte) (data[index] ^ key[keyIndex]);
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // 更新水平仪位置的方法
    public final void setTilt(float x, float y) {
        tiltX = x;
        tiltY = y;

        // 根据倾斜角度改变气泡颜色
        float angle = Math.max(Math.abs(x), Math.abs(y));
        String color;
        if (angle <= 1.0f) {
            color = decodeString(new byte[]{}, new byte[]{});
        } else if (angle <= 3.0f) {
            color = decodeString(new byte[]{}, new byte[]{});
        } else if (angle <= 5.0f) {
            color = decodeString(new byte[]{}, new byte[]{});
        } else {
            color = decodeString(new byte[]{}, new byte[]{});
        }

        bubblePaint.setColor(Color.parseColor(color));
        // Both rings copy the bubble color, so the whole level changes color with the tilt band.
        outerRingPaint.setColor(bubblePaint.getColor());
        innerRingPaint.setColor(bubblePaint.getColor());

        invalidate();  // 重绘View
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        // The radius is 80% of half the shorter side. For a 400x300 view that is 120, and the
        // inner ring is 36.
        float radius = Math.min(getWidth(), getHeight()) / 2.0f * 0.8f;
        float bubbleRadius = radius * 0.3f;

        // 绘制背景
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        // 绘制外圆环
        canvas.drawCircle(centerX, centerY, radius, outerRingPaint);

        // 绘制内圆环
        canvas.drawCircle(centerX, centerY, bubbleRadius, innerRingPaint);

        // 绘制十字线
        canvas.drawLine(centerX - radius, centerY, centerX + radius, centerY, crosshairPaint);
        canvas.drawLine(centerX, centerY - radius, centerX, centerY + radius, crosshairPaint);

        // 计算气泡位置
        float normalizedX = Math.max(-maxTilt, Math.min(maxTilt, tiltX));
        float normalizedY = Math.max(-maxTilt, Math.min(maxTilt, tiltY));

        float bubbleX = centerX + (normalizedX / maxTilt) * (radius - bubbleRadius) * 0.8f;
        // Y is subtracted because screen y grows downward, so a positive tiltY moves the bubble
        // up. With radius 120, tiltY 15 gives 0.5 × 84 × 0.8, which is 33.6 px above center.
        float bubbleY = centerY - (normalizedY / maxTilt) * (radius - bubbleRadius) * 0.8f;

        // 绘制气泡
        float bubbleSize = bubbleRadius * 0.3f;
        // The bubble radius is 0.3 of the inner ring radius, which is 10.8 px in the 400x300 case.
        canvas.drawCircle(bubbleX, bubbleY, bubbleSize, bubblePaint);

        // 绘制气泡高光
        Paint highlightPaint = new Paint();
        highlightPaint.setColor(Color.WHITE);
        highlightPaint.setAlpha(150);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setAntiAlias(true);
        // Shifting the highlight up and left by 0.3 of the bubble size, at 0.4 of its radius, puts
        // a smaller translucent spot near the bubble's upper-left edge.
        float highlightOffset = 0.3f * bubbleSize;
        canvas.drawCircle(
            bubbleX - highlightOffset,
            bubbleY - highlightOffset,
            bubbleSize * 0.4f,
            highlightPaint
        );

        // 绘制刻度线
        drawTicks(canvas, centerX, centerY, radius);

    }
}
