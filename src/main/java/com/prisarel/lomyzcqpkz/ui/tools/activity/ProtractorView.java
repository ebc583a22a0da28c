/*
 * A half-circle protractor view. onSizeChanged places the pivot and radius, and onDraw draws the
 * arc, the degree ticks and labels, the needle and a hub from that state. While measuring mode is
 * on, each down or move touch becomes an angle from 0 to 180. That angle is stored, passed to the
 * listener, and shown through a redraw. Angles run from the left end of the arc, over the top, to
 * the right end.
 */
package com.prisarel.lomyzcqpkz.ui.tools.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmOverloads;
import kotlin.Unit;

/**
 * 0° is at the left of the pivot and 180° at the right, with y flipped because screen y grows
 * downward.
 */
public final class ProtractorView extends View {
  private final Paint arcPaint;
  private final Paint needlePaint;
  private final Paint textPaint;
  private final Paint tickPaint;

  /**
   * Set by touches to a value from 0 to 180, or to 0 by resetAngle.
   */
  private float angle;
  private float centerX;
  private float centerY;
  /**
   * Gates both touch handling and needle drawing.
   */
  private boolean measuringMode;

  private float radius;

  /**
   * Gets the same clamped angle that is stored in the angle field.
   */
  private Function1<? super Float, Unit> onAngleChangeListener;

  @JvmOverloads
  public ProtractorView(@NonNull Context context) {
    this(context, null, 0, 6, null);

  }

  @JvmOverloads
  public ProtractorView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0, 4, null);

  }

  @JvmOverloads
  public ProtractorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    Paint arc = new Paint();
    arc.setColor(Color.parseColor(xorToString(new byte[]{}, new byte[]{})));
    arc.setStyle(Paint.Style.STROKE);
    arc.setStrokeWidth(2f);
    arc.setAntiAlias(true);
    this.arcPaint = arc;

    Paint tick = new Paint();
    tick.setColor(Color.parseColor(xorToString(new byte[]{}, new byte[]{})));
    tick.setStyle(Paint.Style.STROKE);
    tick.setStrokeWidth(1f);
    tick.setAntiAlias(true);
    this.tickPaint = tick;

    Paint needle = new Paint();
    needle.setColor(Color.RED);
    needle.setStyle(Paint.Style.STROKE);
    needle.setStrokeWidth(3f);
    needle.setAntiAlias(true);
    this.needlePaint = needle;

    Paint text = new Paint();
    text.setColor(Color.parseColor(xorToString(new byte[]{}, new byte[]{})));
    text.setTextSize(24f);
    text.setTextAlign(Paint.Align.CENTER);
    text.setAntiAlias(true);
    this.textPaint = text;
  }

  /**
   * Kotlin default-argument bridge: bit 2 of mask replaces attrs with null and bit 4 replaces
   * defStyleAttr with 0, so the mask 6 from the one-argument constructor defaults both.
   */
  public ProtractorView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  private final void drawNeedle(Canvas canvas) {
    double angleRad = Math.toRadians(this.angle);

    // Measuring from π − angle makes 0° point left (cos π = −1), 90° point up and 180° point
    // right.
    float endX = this.centerX + this.radius * (float) Math.cos(3.141592653589793 - angleRad);
    float endY = this.centerY - this.radius * (float) Math.sin(3.141592653589793 - angleRad);

    canvas.drawLine(this.centerX, this.centerY, endX, endY, this.needlePaint);

    Paint sweepPaint = new Paint();
    sweepPaint.setColor(Color.parseColor(xorToString(new byte[]{}, new byte[]{})));
    sweepPaint.setStyle(Paint.Style.STROKE);
    sweepPaint.setStrokeWidth(2.0F);
    sweepPaint.setAntiAlias(true);

    // The sweep starts at Android's 180° (left) and runs clockwise on screen, so for 90° it ends
    // straight above the pivot, matching the needle.
    canvas.drawArc(
            centerX - radius * 0.3F, centerY - radius * 0.3F, centerX + radius * 0.3F, centerY + radius * 0.3F, 180f, angle, false, sweepPaint);
  }

  private final void drawTicks(Canvas canvas) {
    // Major ticks at 0°, 10°, …, 180°, each covering the outer tenth of the radius.
    for (int i = 0; i < 19; i++) {
      double angle = i * 10.0;

      double angleRad = Math.toRadians(angle);

      float innerRadius = radius * 0.9F;
      float outerRadius = radius;

      float innerX = centerX + innerRadius * (float) Math.cos(3.141592653589793 - angleRad);
      float innerY = centerY - innerRadius * (float) Math.sin(3.141592653589793 - angleRad);
      float outerX = centerX + outerRadius * (float) Math.cos(3.141592653589793 - angleRad);
      float outerY = centerY - outerRadius * (float) Math.sin(3.141592653589793 - angleRad);

      canvas.drawLine(innerX, innerY, outerX, outerY, this.tickPaint);

      // Labels go on every third major tick, giving 0, 30, …, 180.
      if (i % 3 == 0) {
        float textRadius = radius * 0.8F;
        float textX = this.centerX + textRadius * (float) Math.cos(3.141592653589793 - angleRad);
        // Moving the baseline down by a third of the text size roughly centres the label on its
        // point.
        float textY = this.centerY - textRadius * (float) Math.sin(3.141592653589793 - angleRad)
                + this.textPaint.getTextSize() / 3;

        canvas.drawText((int) angle + "", textX, textY, this.textPaint);
      }
    }

    // tickPaint is shared, so its width is lowered only for the minor ticks and set back to 1 at
    // the end so the next draw's major ticks keep their width.
    this.tickPaint.setStrokeWidth(0.5F);

    for (int i = 0; i < 37; i++) {
      // Odd i gives 5°, 15°, …, 175°, which skips the angles that already have major ticks.
      if (i % 2 != 0) {
        // Малые метки каждые 5°
        double angle = i * 5.0;

        double angleRad = Math.toRadians(angle);

        float innerRadius = this.radius * 0.95F;
        float outerRadius = this.radius;

        float innerX = this.centerX + innerRadius * (float) Math.cos(3.141592653589793 - angleRad);
        float innerY = this.centerY - innerRadius * (float) Math.sin(3.141592653589793 - angleRad);
        float outerX = this.centerX + outerRadius * (float) Math.cos(3.141592653589793 - angleRad);
        float outerY = this.centerY - outerRadius * (float) Math.sin(3.141592653589793 - angleRad);

        canvas.drawLine(innerX, innerY, outerX, outerY, this.tickPaint);
      }
    }

    this.tickPaint.setStrokeWidth(1.0F);
  }

  private static byte[] xorBytes(byte[] value, byte[] key) {
    int n = value.length;
    int keyLen = key.length;
    int i = 0;
    int j = 0;

    // The two class-name lengths cancel, so the loop covers every byte of value while the key
    // index wraps back to 0.
    while (i < n + ProtractorView.class.getName().length() - ProtractorView.class.getName().length()) {
      if (j >= keyLen) {
        j = 0;
      }
      // Writes into the caller's array instead of a copy.
      value[i] = (byte) (value[i] ^ key[j]);
      ++i;
      ++j;
    }
    return value;
  }

  public static String xorToString(byte[] value, byte[] key) {
    byte[] decrypted = xorBytes(value, key);
    return new String(decrypted, StandardCharsets.UTF_8);
  }

  public final void resetAngle() {
    this.angle = 0.0F;
    this.measuringMode = false;
    invalidate();
  }

  @Override
  public void onDraw(@NonNull Canvas canvas) {
    super.onDraw(canvas);

    // The main arc starts at the left and sweeps 180° over the top.
    canvas.drawArc(
            this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius, 180.0F,
            180.0F, false, this.arcPaint
    );

    drawTicks(canvas);

    if (this.measuringMode) {
      drawNeedle(canvas);
    }

    // The hub is drawn last so it sits on top of the needle's base.
    canvas.drawCircle(this.centerX, this.centerY, 6.0F, this.needlePaint);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    this.centerX = (float) w / 2.0F;
    // The pivot sits at 80% of the height so the upper half-circle fits. For example, a 1000×600
    // view gives a pivot at (500, 480) and a radius of 210.
    this.centerY = (float) h * 0.8F;
    this.radius = (float) Math.min(w, h) * 0.35F;
  }

  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event) {
    if (!this.measuringMode) {
      // Returning false leaves events unconsumed when not measuring.
      return false;
    } else {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_MOVE:
          // Vectors point from the touch to the pivot. A touch left of the pivot gives atan2(0, +)
          // = 0°, one above gives 90° and one to the right gives 180°.
          float dx = this.centerX - event.getX();
          float dy = this.centerY - event.getY();
          float angle = (float) Math.toDegrees(Math.atan2(dy, dx));

          if (angle < 0.0F) {
            angle += 360.0F;
          }

          // Touches below the pivot give 180°–360° after wrapping and are pinned to 180. For
          // example, −10° becomes 350° and then 180°.
          if (angle > 180.0F) {
            angle = 180.0F;
          }

          this.angle = angle;

          Function1<? super Float, Unit> listener = this.onAngleChangeListener;
          if (listener != null) {
            listener.invoke(angle);
          }

          this.invalidate();
          return true;

        default:
          return super.onTouchEvent(event);
      }
    }
  }

  public final void setMeasuringMode(boolean isMeasuring) {
    this.measuringMode = isMeasuring;
    this.invalidate();
  }

  public final void setOnAngleChangeListener(@NonNull Function1<? super Float, Unit> listener) {
    this.onAngleChangeListener = listener;
  }
}
