/*
 * Each draw sizes the badge (a circleRadius circle, or the measured text plus padding but at least
 * minWidth by minHeight), places it in the bounds with Gravity.apply using the matching offset
 * pair, then fills it, strokes it when strokeWidth is positive and centres the text on it. Every
 * setter invalidates the drawable so the next draw uses the new value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;

/**
 * Stand-in for the tab layout library (not served by the registry): a tab's badge, drawn in the
 * drawable's bounds where its gravity and offsets put it: a dot when its text is empty, its text
 * on a rounded label otherwise, nothing when it has no text.
 */
public class BadgeDrawable extends android.graphics.drawable.Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private int textColor;
    private int gravity;
    private int offsetX;
    private int offsetY;
    private int circleOffsetX;
    private int circleOffsetY;
    private int circleRadius;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private float textSize;
    private int cornerRadius;
    private int minHeight;
    private int minWidth;
    private String badgeText;

    /** Reads the badge's settings from a layout's attributes; a subclass reads its own. */
    public void initAttribute(@NonNull Context context, AttributeSet attributeSet) {
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (badgeText == null) {
            return;
        }
        paint.setTextSize(textSize);
        boolean dot = badgeText.isEmpty();
        int width = dot ? circleRadius * 2 : Math.max(minWidth, (int) paint.measureText(badgeText) + paddingLeft + paddingRight);
        int height = dot ? circleRadius * 2 : Math.max(minHeight, (int) (paint.descent() - paint.ascent()) + paddingTop + paddingBottom);
        Rect place = new Rect();
        Gravity.apply(gravity, width, height, getBounds(), dot ? circleOffsetX : offsetX, dot ? circleOffsetY : offsetY, place);
        RectF shape = new RectF(place);
        float radius = dot ? circleRadius : cornerRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(solidColor);
        canvas.drawRoundRect(shape, radius, radius, paint);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(shape, radius, radius, paint);
        }
        if (!dot) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(badgeText, shape.centerX(), shape.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        invalidateSelf();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidateSelf();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidateSelf();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidateSelf();
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidateSelf();
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        invalidateSelf();
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        invalidateSelf();
    }

    public int getCircleOffsetX() {
        return circleOffsetX;
    }

    public void setCircleOffsetX(int circleOffsetX) {
        this.circleOffsetX = circleOffsetX;
        invalidateSelf();
    }

    public int getCircleOffsetY() {
        return circleOffsetY;
    }

    public void setCircleOffsetY(int circleOffsetY) {
        this.circleOffsetY = circleOffsetY;
        invalidateSelf();
    }

    public int getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
        invalidateSelf();
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        invalidateSelf();
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        invalidateSelf();
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        invalidateSelf();
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        invalidateSelf();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidateSelf();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        invalidateSelf();
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        invalidateSelf();
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        invalidateSelf();
    }
}
