/*
 * Keeps a rolling window of at most 100 amplitude values and draws them as a waveform mirrored
 * above and below a horizontal centre line. addSample appends a value, drops the oldest once the
 * window is full, raises the running peak and requests a redraw. onDraw then scales every sample
 * against that peak and colours each segment through colorForLevel. decodeXor and xorBytes produce
 * the strings used for the null-check messages and the colours.
 */
package com.prisarel.lomyzcqpkz.ui.tools.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmOverloads;

/**
 * 实时波形展示视图
 */
public final class WaveformView extends View {

    @NotNull
    private final Paint barPaint;
    @NotNull
    private final Paint baselinePaint;
    @NotNull
    private final List<Float> samples;
    private final int maxSamples;
    /**
     * Starts at 1 and only ever grows, even after the largest sample scrolls out, so samples below
     * 1 are never scaled up: with peak still 1, a sample of 0.3 draws at 0.3.
     */
    private float peak;

    @JvmOverloads
    public WaveformView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public WaveformView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public WaveformView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Throws if context is null, using the decoded string as the parameter name in the
        // message.
        Intrinsics.checkNotNullParameter(context, decodeXor(new byte[]{}, new byte[]{}));

        // 初始化波形画笔
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(3f);
        barPaint.setStyle(Paint.Style.STROKE);

        // 初始化基线画笔
        baselinePaint = new Paint();
        baselinePaint.setColor(0xFF888888);  // 中性灰色
        baselinePaint.setStrokeWidth(2f);
        baselinePaint.setStyle(Paint.Style.STROKE);

        // 采样数据
        samples = new ArrayList<Float>();
        // Also fixes the horizontal spacing in onDraw, so changing it rescales the x axis as well
        // as the window length.
        maxSamples = 100;
        peak = 1f;  // 峰值用于归一化
    }
    
    /**
     * 根据音量级别返回对应颜色
     */
    private int colorForLevel(float normalized) {
        // 从低到高使用不同颜色
        if (normalized < 0.2f) {
            // Five bands of width 0.2 pick the colour. For example, 0.5 fails the 0.2 and 0.4
            // tests and takes the third branch, and anything at or above 0.8, including a clamped
            // 1, takes the last.
            return Color.parseColor(decodeXor(new byte[]{}, new byte[]{}));
        } else if (normalized < 0.4f) {
            return Color.parseColor(decodeXor(new byte[]{}, new byte[]{}));
        } else if (normalized < 0.6f) {
            return Color.parseColor(decodeXor(new byte[]{}, new byte[]{}));
        } else if (normalized < 0.8f) {
            return Color.parseColor(decodeXor(new byte[]{}, new byte[]{}));
        } else {
            return Color.parseColor(decodeXor(new byte[]{}, new byte[]{}));
        }
    }
    
    private static byte[] xorBytes(byte[] a, byte[] b) {
        final int la = a.length;
        final int lb = b.length;
        // The two name-length terms cancel, so the loop runs exactly a.length times and touches
        // every byte of a.
        for (int i = 0, j = 0; i < la + b.getClass().getName().length() - b.getClass().getName().length(); i++, j++) {
            // Wraps the key index so b repeats: with a of 5 bytes and b of 2, j runs 0,1,0,1,0.
            if (j >= lb) j = 0;
            a[i] = (byte) (a[i] ^ b[j]);
        }
        return a;
    }

    /**
     * XORs part1 in place against the repeating part2 and decodes the result as UTF-8.
     */
    public static String decodeXor(byte[] part1, byte[] part2) {
        return new String(xorBytes(part1, part2), StandardCharsets.UTF_8);
    }

    /**
     * 添加新的采样数据（振幅）
     * @param amplitude 振幅值
     */
    public final void addSample(float amplitude) {
        samples.add(amplitude);

        // After the add the list holds at most 101 items, so removing index 0 keeps the 100 newest
        // in arrival order.
        if (samples.size() > maxSamples) {
            samples.remove(0);
        }

        // 更新峰值用于归一化
        peak = Math.max(peak, amplitude);

        // Only schedules onDraw; View.invalidate is meant to be called on the UI thread.
        invalidate();  // 重新绘制
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, decodeXor(new byte[]{}, new byte[]{}));
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        float centerY = height / 2f;

        // 绘制中心基线
        canvas.drawLine(0, centerY, width, centerY, baselinePaint);

        // A segment needs two points, so the baseline is still drawn when there are fewer.
        if (samples.size() < 2) {
            return;  // 数据不足
        }

        // 计算每个样本在X轴的位置
        float xStep = width / (float)(maxSamples - 1);

        // 绘制波形
        for (int i = 0; i < samples.size() - 1; i++) {
            // xStep divides the width by maxSamples - 1 rather than by the current count, so a
            // partial window fills only the left part: with width 990, xStep is 10 and 50 samples
            // span x 0 to 490.
            float x1 = i * xStep;
            float x2 = (i + 1) * xStep;

            // 以峰值归一化
            float v1 = Math.min(samples.get(i) / peak, 1f);
            float v2 = Math.min(samples.get(i + 1) / peak, 1f);
            
            // 计算对称的上下两条线
            float y1Upper = centerY - (v1 * centerY * 0.8f);
            // The 0.8 factor keeps a margin at the edges: with height 200, centerY is 100 and v
            // 0.5 gives y 60 above and 140 below.
            float y1Lower = centerY + (v1 * centerY * 0.8f);
            float y2Upper = centerY - (v2 * centerY * 0.8f);
            float y2Lower = centerY + (v2 * centerY * 0.8f);

            // 根据音量设置不同颜色（简洁配色）
            int amplitudeColor = colorForLevel(v1);
            // Colour depends only on the segment's starting value v1.
            barPaint.setColor(amplitudeColor);

            // 绘制上半部分
            canvas.drawLine(x1, y1Upper, x2, y2Upper, barPaint);
            // 绘制下半部分
            canvas.drawLine(x1, y1Lower, x2, y2Lower, barPaint);
            // 绘制中间连接线
            canvas.drawLine(x1, y1Upper, x1, y1Lower, barPaint);
        }
    }
}
