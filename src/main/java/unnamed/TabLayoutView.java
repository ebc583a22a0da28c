/*
 * Badge drawable for a tab that also keeps a BadgeConfig copy of its settings and an optional tab
 * title. initAttribute reads the DslTabLayout style attributes. For each one it takes the badge's
 * current value as the default, applies the result to the drawable, then writes it back into
 * badge, so both hold the same values afterwards. setBadgeConfig goes the other way, pushing a
 * config's values onto the drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.angcyo.tablayout.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabLayoutView extends BadgeDrawable {
  /**
   * Defaults for initAttribute, which overwrites most of these fields with the resolved attribute
   * values.
   */
  @NonNull
  public final BadgeConfig badge = new BadgeConfig(null, 0, 0, 0, 0, 0, 0.0F, 0, 0, 0,
      0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, 2097151, null);

  /**
   * Filled from tab_title; stays null when the attribute is absent, because TypedArray.getString
   * returns null then.
   */
  @Nullable
  public String tabTitle;

  /**
   * Returns the live instance. This class does not apply edits made through it to the drawable
   * unless the object is passed to setBadgeConfig.
   */
  @NonNull
  public final BadgeConfig getBadge() {
    return this.badge;
  }

  /**
   * Sets only drawable properties. It neither replaces nor updates the badge field, and it ignores
   * anchorChildIndex and ignoreChildPadding.
   */
  public final void setBadgeConfig(@NonNull BadgeConfig badgeConfig) {
    // Kotlin intrinsic that throws when the argument is null.
    Intrinsics.checkNotNullParameter(badgeConfig, "badgeConfig");
    this.setSolidColor(badgeConfig.getSolidColor());
    this.setStrokeColor(badgeConfig.getStrokeColor());
    this.setStrokeWidth(badgeConfig.getStrokeWidth());
    this.setTextColor(badgeConfig.getTextColor());
    this.setGravity(badgeConfig.getGravity());
    this.setOffsetX(badgeConfig.getOffsetX());
    this.setOffsetY(badgeConfig.getOffsetY());
    this.setCircleOffsetX(badgeConfig.getCircleOffsetX());
    this.setCircleOffsetY(badgeConfig.getCircleOffsetY());
    this.setCircleRadius(badgeConfig.getCircleRadius());
    this.setPaddingLeft(badgeConfig.getPaddingLeft());
    this.setPaddingRight(badgeConfig.getPaddingRight());
    this.setPaddingTop(badgeConfig.getPaddingTop());
    this.setPaddingBottom(badgeConfig.getPaddingBottom());
    this.setTextSize(badgeConfig.getTextSize());
    this.setCornerRadius(badgeConfig.getCornerRadius());
    this.setMinHeight(badgeConfig.getMinHeight());
    this.setMinWidth(badgeConfig.getMinWidth());
    this.setBadgeText(badgeConfig.getBadgeText());
  }

  @Override
  public void initAttribute(@NonNull Context context, @Nullable AttributeSet attributeSet) {
    Intrinsics.checkNotNullParameter(context, "context");
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
        R.styleable.DslTabLayout);
    Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…R.styleable.DslTabLayout)");
    // Example: without tab_badge_solid_color in the layout, getColor returns the badge's existing
    // solid color, so the drawable and badge still agree.
    this.setSolidColor(typedArray.getColor(R.styleable.DslTabLayout_tab_badge_solid_color,
        this.badge.getSolidColor()));
    this.badge.setSolidColor(this.getSolidColor());
    this.setTextColor(typedArray.getColor(R.styleable.DslTabLayout_tab_badge_text_color,
        this.badge.getTextColor()));
    this.badge.setTextColor(this.getTextColor());
    this.setStrokeColor(typedArray.getColor(R.styleable.DslTabLayout_tab_badge_stroke_color,
        this.badge.getStrokeColor()));
    this.badge.setStrokeColor(this.getStrokeColor());
    this.setStrokeWidth(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_stroke_width,
        this.badge.getStrokeWidth()));
    this.badge.setStrokeWidth(this.getStrokeWidth());
    this.setGravity(typedArray.getInt(R.styleable.DslTabLayout_tab_badge_gravity,
        this.badge.getGravity()));
    this.badge.setGravity(this.getGravity());
    this.setOffsetX(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_offset_x,
        this.badge.getOffsetX()));
    this.badge.setOffsetX(this.getOffsetX());
    this.setOffsetY(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_offset_y,
        this.badge.getOffsetY()));
    this.badge.setOffsetY(this.getOffsetY());
    // the circle offsets fall back to the plain offsets
    this.setCircleOffsetX(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_circle_offset_x,
        this.badge.getOffsetX()));
    this.badge.setCircleOffsetX(this.getCircleOffsetX());
    // The plain Y offset was resolved and written back just above. A layout giving only
    // tab_badge_offset_y of 6px therefore also gets a circle Y offset of 6px, so these steps must
    // stay after the plain offsets.
    this.setCircleOffsetY(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_circle_offset_y,
        this.badge.getOffsetY()));
    this.badge.setCircleOffsetY(this.getCircleOffsetY());
    this.setCircleRadius(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_circle_radius,
        this.badge.getCircleRadius()));
    this.badge.setCircleRadius(this.getCircleRadius());
    // Read once into a local so the drawable and badge get the identical value.
    int cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_radius,
        this.badge.getCornerRadius());
    this.setCornerRadius(cornerRadius);
    this.badge.setCornerRadius(cornerRadius);
    this.setPaddingLeft(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_padding_left,
        this.badge.getPaddingLeft()));
    this.badge.setPaddingLeft(this.getPaddingLeft());
    this.setPaddingRight(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_padding_right,
        this.badge.getPaddingRight()));
    this.badge.setPaddingRight(this.getPaddingRight());
    this.setPaddingTop(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_padding_top,
        this.badge.getPaddingTop()));
    this.badge.setPaddingTop(this.getPaddingTop());
    this.setPaddingBottom(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_padding_bottom,
        this.badge.getPaddingBottom()));
    this.badge.setPaddingBottom(this.getPaddingBottom());
    this.tabTitle = typedArray.getString(R.styleable.DslTabLayout_tab_title);
    // getDimensionPixelOffset takes and returns whole pixels, so the float fallback is truncated,
    // e.g. 12.5 becomes 12.
    this.setTextSize(typedArray.getDimensionPixelOffset(R.styleable.DslTabLayout_tab_badge_text_size,
        (int) this.badge.getTextSize()));
    this.badge.setTextSize(this.getTextSize());
    // The remaining four settings go only into badge, not onto the drawable.
    BadgeConfig config = this.badge;
    config.setAnchorChildIndex(typedArray.getInteger(R.styleable.DslTabLayout_tab_badge_anchor_child_index,
        config.getAnchorChildIndex()));
    config = this.badge;
    config.setIgnoreChildPadding(typedArray.getBoolean(R.styleable.DslTabLayout_tab_badge_ignore_child_padding,
        config.isIgnoreChildPadding()));
    config = this.badge;
    // getLayoutDimension also accepts the match_parent and wrap_content constants, not just sized
    // dimensions.
    config.setMinWidth(typedArray.getLayoutDimension(R.styleable.DslTabLayout_tab_badge_min_width,
        config.getMinWidth()));
    config = this.badge;
    config.setMinHeight(typedArray.getLayoutDimension(R.styleable.DslTabLayout_tab_badge_min_height,
        config.getMinHeight()));
    // All reads must happen before recycle, since the TypedArray may not be used after it.
    typedArray.recycle();
    super.initAttribute(context, attributeSet);
  }

  @Nullable
  public final String getTabTitle() {
    return this.tabTitle;
  }

  public final void setTabTitle(@Nullable String tabTitle) {
    this.tabTitle = tabTitle;
  }
}
