/*
 * Holds the settings of a tab badge; its constructor takes Kotlin's default-argument form, where
 * bit i of mask, counting from 0 at the lowest bit, makes the i-th argument take a fixed default
 * instead. For example, mask 3 gives null text and Gravity.TOP | Gravity.END, and every other
 * argument is kept as passed.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stand-in for the tab layout library (not served by the registry): the settings of a tab's badge,
 * each argument of the constructor whose bit is set in mask taking its default.
 */
public final class BadgeConfig {
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    private String badgeText;
    private int gravity;
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private int textColor;
    private float textSize;
    private int circleRadius;
    private int cornerRadius;
    private int offsetX;
    private int offsetY;
    private int circleOffsetX;
    private int circleOffsetY;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private int anchorChildIndex;
    private boolean ignoreChildPadding;
    private int minWidth;
    private int minHeight;

    public BadgeConfig(String badgeText, int gravity, int solidColor, int strokeColor, int strokeWidth, int textColor, float textSize, int circleRadius, int cornerRadius, int offsetX, int offsetY, int circleOffsetX, int circleOffsetY, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom, int anchorChildIndex, boolean ignoreChildPadding, int minWidth, int minHeight, int mask, DefaultConstructorMarker marker) {
        this.badgeText = (mask & 1) != 0 ? null : badgeText;
        this.gravity = (mask & 2) != 0 ? Gravity.TOP | Gravity.END : gravity;
        this.solidColor = (mask & 4) != 0 ? Color.RED : solidColor;
        this.strokeColor = (mask & 8) != 0 ? Color.TRANSPARENT : strokeColor;
        this.strokeWidth = (mask & 16) != 0 ? 0 : strokeWidth;
        this.textColor = (mask & 32) != 0 ? Color.WHITE : textColor;
        this.textSize = (mask & 64) != 0 ? 12 * DENSITY : textSize;
        this.circleRadius = (mask & 128) != 0 ? (int) (4 * DENSITY) : circleRadius;
        this.cornerRadius = (mask & 256) != 0 ? (int) (10 * DENSITY) : cornerRadius;
        this.offsetX = (mask & 512) != 0 ? 0 : offsetX;
        this.offsetY = (mask & 1024) != 0 ? 0 : offsetY;
        this.circleOffsetX = (mask & 2048) != 0 ? 0 : circleOffsetX;
        this.circleOffsetY = (mask & 4096) != 0 ? 0 : circleOffsetY;
        this.paddingLeft = (mask & 8192) != 0 ? (int) (4 * DENSITY) : paddingLeft;
        this.paddingRight = (mask & 16384) != 0 ? (int) (4 * DENSITY) : paddingRight;
        this.paddingTop = (mask & 32768) != 0 ? 0 : paddingTop;
        this.paddingBottom = (mask & 65536) != 0 ? 0 : paddingBottom;
        this.anchorChildIndex = (mask & 131072) != 0 ? -1 : anchorChildIndex;
        this.ignoreChildPadding = (mask & 262144) != 0 ? true : ignoreChildPadding;
        this.minWidth = (mask & 524288) != 0 ? (int) (8 * DENSITY) : minWidth;
        this.minHeight = (mask & 1048576) != 0 ? (int) (8 * DENSITY) : minHeight;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public int getCircleOffsetX() {
        return circleOffsetX;
    }

    public void setCircleOffsetX(int circleOffsetX) {
        this.circleOffsetX = circleOffsetX;
    }

    public int getCircleOffsetY() {
        return circleOffsetY;
    }

    public void setCircleOffsetY(int circleOffsetY) {
        this.circleOffsetY = circleOffsetY;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public int getAnchorChildIndex() {
        return anchorChildIndex;
    }

    public void setAnchorChildIndex(int anchorChildIndex) {
        this.anchorChildIndex = anchorChildIndex;
    }

    public boolean isIgnoreChildPadding() {
        return ignoreChildPadding;
    }

    public void setIgnoreChildPadding(boolean ignoreChildPadding) {
        this.ignoreChildPadding = ignoreChildPadding;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }
}
