/*
 * Draws 100 radial ticks around a circle, colouring the ticks covered by percent (a fraction where
 * 1 means full) in the progress colour and the rest in a fixed track colour. setPercent and
 * setPbColor store their values and request a redraw. One shared Paint from PaintHolder is
 * recoloured for every tick.
 */
package com.prisarel.lomyzcqpkz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BatteryCountProgressView extends View {

    private final int trackColor;
    private int progressColor;

    private float percent;

    private final PaintHolder paints = new PaintHolder();

    public BatteryCountProgressView(@NonNull Context context) {
        this(context, null);
    }

    public BatteryCountProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryCountProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.trackColor = 0xFF98BBFF;
        initDefaults();
    }

    private void initDefaults() {
        percent = 0f;
        progressColor = 0xFFFFCB3F;
    }

    public final float getPercent() {
        return percent;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) return;

        // Both offsets use the width, so the centre sits width/2 down from the top regardless of
        // the height.
        canvas.translate(canvas.getWidth() / 2f, canvas.getWidth() / 2f);
        // Integer division happens before the 5 is added: with width 300, eff is -145, so ticks
        // run from y -145 to -97, 5 px inside the top edge.
        float eff = -(canvas.getWidth() / 2) + 5f;
        final int section = 100 * 1;
        // 100 sections give 3.6 degrees per tick.
        float angle = 360f / (float) section;

        for (int val = 0; val < section; val++) {
            int layout = canvas.save();
            try {
                canvas.rotate(val * angle, 0f, 0f);

                float eff2 = (val + 1) * angle;
                Paint ep;
                int c;
                // A tick is lit when its end angle fits within the progress: at percent 0.5 the
                // limit is 180, so ticks 0 to 49 are lit.
                if (eff2 <= percent * 360f) {
                    ep = paints.getPaint();
                    c = progressColor;
                } else if (val == 0) {
                    ep = paints.getPaint();
                    c = progressColor;
                } else {
                    ep = paints.getPaint();
                    c = trackColor;
                }
                ep.setColor(c);
                float eff3 = 9f;
                // getPaint returns the same object as ep, so the colour set above carries into the
                // drawLine call.
                paints.getPaint().setStrokeWidth(eff3);
                canvas.drawLine(0f, eff, 0f, eff + 48f, paints.getPaint());
            } finally {
                // Undoes only the rotation, so each tick rotates from the translated origin rather
                // than adding to the previous angle.
                canvas.restoreToCount(layout);
            }
        }
    }

    public final void setPbColor(int value) {
        this.progressColor = value;
        invalidate();
    }

    public final void setPercent(float value) {
        this.percent = value;
        invalidate();
    }

    /**
     * Creates one anti-aliased Paint on the first getPaint call and returns that same instance
     * afterwards.
     */
    public static final class PaintHolder {
        private Paint paint;

        private PaintHolder() {}

        public Paint getPaint() {
            if (paint == null) {
                Paint eff = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint = eff;
            }
            return paint;
        }
    }
}
