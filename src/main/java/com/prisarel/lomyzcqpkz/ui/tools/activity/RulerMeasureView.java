/*
 * Draws a vertical ruler centred in the view and lets the user measure a distance by touching it.
 * onSizeChanged derives pixelsPerMm from the screen's vertical dpi. onDraw uses that value to lay
 * out millimetre ticks above and below the centre and, once measuring has started, two horizontal
 * marker lines. onTouchEvent places and drags those lines, storing them in line1Y and line2Y, and
 * on release shows the distance as a toast. Paint colours and the displayed format and label
 * strings all pass through decodeString first.
 */
package com.prisarel.lomyzcqpkz.ui.tools.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class RulerMeasureView extends View {

    private final Paint tickPaint;

    private final Paint majorTickPaint;

    private final Paint valuePaint;

    private final Paint labelPaint;

    private final Paint measureLinePaint;

    private final Paint handlePaint;

    /**
     * Set by the first touch; no shown code sets it back to false, so the markers stay visible
     * afterwards.
     */
    private boolean measuring;

    /**
     * Marker positions in view pixel coordinates, taken straight from MotionEvent.getY().
     */
    private float line1Y;
    private float line2Y;

    private float pixelsPerMm;

    /**
     * True from ACTION_DOWN until ACTION_UP; move events are ignored while it is false.
     */
    private boolean dragging;

    public RulerMeasureView(Context context) {
        this(context, null, 0);
    }

    public RulerMeasureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerMeasureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Stroke widths rise from 1 for minor ticks to 2 for major ticks and 3 for the measurement
        // lines, so the layers stay distinguishable.
        tickPaint = new Paint();
        tickPaint.setColor(Color.parseColor(
                decodeString(new byte[]{},
                new byte[]{})));
        tickPaint.setStrokeWidth(1f);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setAntiAlias(true);

        majorTickPaint = new Paint();
        majorTickPaint.setColor(Color.parseColor(
                decodeString(new byte[]{},
                new byte[]{})));
        majorTickPaint.setStrokeWidth(2f);
        majorTickPaint.setStyle(Paint.Style.STROKE);
        majorTickPaint.setAntiAlias(true);

        valuePaint = new Paint();
        valuePaint.setColor(Color.parseColor(
                decodeString(new byte[]{},
                new byte[]{})));
        valuePaint.setTextSize(48f);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setAntiAlias(true);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);

        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor(
                decodeString(new byte[]{},
                new byte[]{})));
        labelPaint.setTextSize(24f);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);

        measureLinePaint = new Paint();
        measureLinePaint.setColor(Color.parseColor(
                decodeString(new byte[]{},
                new byte[]{})));
        measureLinePaint.setStrokeWidth(3f);
        measureLinePaint.setStyle(Paint.Style.STROKE);
        measureLinePaint.setAntiAlias(true);

        handlePaint = new Paint();
        handlePaint.setColor(Color.parseColor(
                decodeString(new byte[]{},
                new byte[]{})));
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setAntiAlias(true);
    }

    private final void showMeasurement() {
        // Distances under 10 mm use the first format with the millimetre value; longer ones pass
        // the value divided by 10, so 35 mm is formatted as 3.5. drawMeasurement repeats this
        // split, so the two must be changed together.
        float deltaMm = Math.abs(line2Y - line1Y) / pixelsPerMm;

        final String text;
        if (deltaMm < 10f) {
            text = String.format(decodeString(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{deltaMm}, 1));
        } else {
            text = String.format(decodeString(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{deltaMm / 10}, 1));
        }

        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    private final void drawTick(Canvas canvas, float leftX, float rightX, float y, int tick, boolean negative) {
        // Every tenth millimetre is a major tick labelled in centimetres. For example, tick 20
        // gets length 15 and the label "2", or "-2" above the centre.
        if (tick % 10 == 0) {
            int length = 15;
            canvas.drawLine(leftX - length, y, leftX, y, majorTickPaint);
            canvas.drawLine(rightX, y, rightX + length, y, majorTickPaint);
            int mm = tick / 10;
            // Tick 0 is the centre, so it is drawn without a label.
            if (mm > 0) {
                String s = String.valueOf(negative ? -mm: mm);
                canvas.drawText(s, leftX - 30, y + 8, labelPaint);
                canvas.drawText(s, rightX + 30, y + 8, labelPaint);
            }
            return;
        }

        int length;
        // Half-centimetre ticks such as 15 get length 10, and the rest, such as 3, get length 5.
        if (tick % 5 == 0) {
            length = 10;
        } else {
            length = 5;
        }

        canvas.drawLine(leftX - length, y, leftX, y, tickPaint);
        canvas.drawLine(rightX, y, rightX + length, y, tickPaint);
    }

    private final void drawScale(Canvas canvas, float leftX, float rightX, float centerX) {
        // Example: with ydpi 254, pixelsPerMm is 10, so a 1000 px tall view gives maxOffset 100
        // and centerY 500. At mm 50 both topY 0 and bottomY 1000 are drawn, while at mm 60 topY is
        // -100 and is skipped.
        float visibleHeight = getHeight() / pixelsPerMm;
        float centerY = getHeight() / 2f;
        int maxOffset;
        maxOffset = (int)visibleHeight;
        for(int mm = 0; mm <= maxOffset; ++mm) {
            float y = mm;
            float topY = centerY - y * pixelsPerMm;
            float bottomY = centerY + y * pixelsPerMm;
            if (topY >= 0f) {
                drawTick(canvas, leftX, rightX, topY, mm, true);
            }
            // The mm > 0 check keeps the centre tick from being drawn a second time by the lower
            // half.
            if (mm > 0 && bottomY <= (float)getHeight()) {
                drawTick(canvas, leftX, rightX, bottomY, mm, false);
            }
            if (mm == maxOffset) {
                return;
            }
        }
    }

    private final void drawCenterLabel(Canvas canvas, float centerX) {
        float centerY = getHeight() / 2f;

        canvas.drawText(
                decodeString(new byte[]{}, new byte[]{}),
                centerX, centerY, valuePaint);
    }

    private final void drawMeasurement(Canvas canvas, float centerX) {
        // The lines can be dragged past each other, so the lines are ordered by min and max rather
        // than by which line is which.
        float minY = Math.min(line1Y, line2Y);
        float maxY = Math.max(line1Y, line2Y);

        float lineWidth = 50;
        canvas.drawLine(centerX - lineWidth, minY, centerX + lineWidth, minY, measureLinePaint);

        canvas.drawLine(centerX - lineWidth, maxY, centerX + lineWidth, maxY, measureLinePaint);

        canvas.drawLine(centerX, minY, centerX, maxY, measureLinePaint);

        canvas.drawCircle(centerX, minY, 8f, handlePaint);
        canvas.drawCircle(centerX, maxY, 8f, handlePaint);

        float deltaMm = Math.abs(maxY - minY) / pixelsPerMm;

        final String text;
        if (deltaMm < 10f) {
            text = String.format(decodeString(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{deltaMm}, 1));
        } else {
            text = String.format(decodeString(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{deltaMm / 10}, 1));
        }

        // The distance text sits 80 px right of centre, halfway between the two lines.
        canvas.drawText(text, centerX + 80, (minY + maxY) / 2, labelPaint);
    }

    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        // The loop bound adds and then subtracts the class-name length, so it reduces to
        // data.length. The key must be non-empty whenever the data is non-empty, or key[0] is out
        // of bounds.
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < RulerMeasureView.class.getName().length() + length - RulerMeasureView.class.getName().length()) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    /**
     * The caller's data array is overwritten with the decoded bytes.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorWithKey(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float startX = 40f;
        float endX = getWidth() - 40f;

        // Drawing order sets the layering: the scale first, then the centre label, then the
        // measurement on top.
        drawScale(canvas, startX, endX, centerX);

        drawCenterLabel(canvas, centerX);

        if (measuring) {
            drawMeasurement(canvas, centerX);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // 25.4 mm per inch
        pixelsPerMm = metrics.ydpi / 25.4f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // On the first touch both lines start at the touch point, so the measurement
                // begins at zero length.
                if (!measuring) {
                    line1Y = event.getY();
                    line2Y = event.getY();
                    measuring = true;
                } else {
                    // Grab a nearby line, or restart both lines at the touch point.
                    float y = event.getY();
                    float d1 = Math.abs(y - line1Y);
                    float d2 = Math.abs(y - line2Y);

                    // When the touch is within 50 px of both lines, line1 wins because it is
                    // checked first.
                    if (d1 < 50) {
                        line1Y = y;
                    } else if (d2 < 50) {
                        line2Y = y;
                    } else {
                        line1Y = y;
                        line2Y = y;
                    }
                }

                dragging = true;
                invalidate();
                // Returning true claims the gesture so that the later MOVE and UP events reach
                // this view.
                return true;

            case MotionEvent.ACTION_MOVE:

                if (measuring && dragging) {
                    float y = event.getY();
                    float d1 = Math.abs(y - line1Y);
                    float d2 = Math.abs(y - line2Y);

                    // The closer line follows the finger, and ties go to line2. After a fresh
                    // start both lines are equal, so line2 moves and line1 stays anchored.
                    if (d1 < d2) {
                        line1Y = y;
                    } else {
                        line2Y = y;
                    }

                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_UP:

                if (measuring && dragging) {
                    dragging = false;
                    // The toast is shown only when a drag actually ends, which the dragging flag
                    // guarantees.
                    showMeasurement();
                }
                return true;

        }

        return super.onTouchEvent(event);
    }
}
