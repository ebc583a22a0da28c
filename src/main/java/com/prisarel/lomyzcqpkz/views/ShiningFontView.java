/*
 * A text view whose glyphs are painted with a gray-white-gray horizontal gradient that slides
 * across the text. onSizeChanged builds the gradient once on the text paint, and each onDraw
 * shifts it and schedules another draw 200 ms later, so the animation keeps going while the view
 * is drawn.
 */
package com.prisarel.lomyzcqpkz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShiningFontView extends AppCompatTextView {

    private Paint paint;
    private Matrix shaderMatrix;
    private LinearGradient shader;
    private int translateX;
    private int gradientWidth;

    public ShiningFontView(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ShiningFontView(Context c) {
        super(c);
    }

    public ShiningFontView(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (shaderMatrix != null) {
            // The step is a fifth of the width: for 500 px the offset runs -500, -400 up to 1000,
            // then wraps, 16 frames or about 3.2 s per pass.
            translateX += gradientWidth / 5;

            if (translateX > 2 * gradientWidth) {
                translateX = -gradientWidth;
            }

            shaderMatrix.setTranslate(translateX, 0);
            shader.setLocalMatrix(shaderMatrix);
            postInvalidateDelayed(200);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only the first non-zero measured width is used; later size changes keep the old
        // gradient.
        if (gradientWidth == 0) {
            gradientWidth = getMeasuredWidth();
            if (gradientWidth > 0) {
                paint = getPaint();
                shader = new LinearGradient(0, 0, gradientWidth, 0, new int[]{Color.GRAY, Color.WHITE, Color.GRAY}, null, Shader.TileMode.CLAMP);
                paint.setShader(shader);

                shaderMatrix = new Matrix();
            }
        }
    }
}
