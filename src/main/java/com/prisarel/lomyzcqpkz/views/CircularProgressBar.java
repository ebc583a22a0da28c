/*
 * Draws a ring with a progress arc and centred text. Colours are first read from resources, then
 * replaced by the setters, each of which calls invalidate. On every onDraw the ring radius comes
 * from the view size, and stroke width and text size are derived from that radius. progress is
 * read as a fraction of a full turn.
 */
package com.prisarel.lomyzcqpkz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.prisarel.lomyzcqpkz.R;

import org.jetbrains.annotations.Nullable;

public class CircularProgressBar extends View {
    private Paint progressPaint;
    private Paint backgroundPaint;
    private Paint textPaint;

    private float progress;
    private String content;
    private int progressColor;
    private int backgroundColor;
    private int textColor;

    private Rect textBounds;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        progressColor = getResources().getColor(R.color.oOOooOoOoOooOOoOoooo);
        backgroundColor = getResources().getColor(R.color.l1111lL1lLlLlLlL1);
        textColor = getResources().getColor(R.color.iiIiIiIiIiii11iIiI);
        progress = 0f;
        // Starts empty so the text measurement in onDraw has a string before setContent is called.
        content = "";

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);

        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // Radius is 80% of the smaller half-size: a 400x300 view gives centre (200,150), radius
        // 120 and a stroke of 12.
        float radius = Math.min(centerX, centerY) * 0.8f;

        // Background circle
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeWidth(radius * 0.1f);
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        // Progress arc
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(radius * 0.1f);
        // Starts at -90, the top, and sweeps clockwise: progress 0.25 gives a 90-degree arc ending
        // at three o'clock.
        canvas.drawArc(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius,
            -90,
            360 * progress,
            false,
            progressPaint
        );

        // Draw text
        textPaint.setTextSize(radius * 0.6f);
        // Measures the text at a size of 60% of the radius (72 in the example above), then shifts
        // by the exact centre of the bounds so the glyphs, not the baseline, sit on the ring's
        // centre.
        textPaint.getTextBounds(content, 0, content.length(), textBounds);
        canvas.drawText(
            content,
            centerX - textBounds.exactCenterX(),
            centerY - textBounds.exactCenterY(),
            textPaint
        );
    }

    // Setter methods to update view
    @Override
    public void setBackgroundColor(int color) {
        // Overrides View.setBackgroundColor, so it recolours the ring's background circle instead
        // of the view's background.
        backgroundColor = color;
        invalidate();
    }

    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        // Applied to the paint at once because onDraw never resets the text colour, unlike the
        // other two colours, which are set on their paints in every onDraw.
        textPaint.setColor(color);
        invalidate();
    }
}
