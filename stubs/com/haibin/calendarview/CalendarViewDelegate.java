package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;

import unnamed.DisplayUtils;

/**
 * Stand-in for the calendar view library (not served by the registry): the settings that the
 * calendar view hands to its week bar, under the names that the week bar calls.
 */
public final class CalendarViewDelegate {
    private final int weekBarHeight;
    private final int weekTextSize;

    CalendarViewDelegate(Context context) {
        weekBarHeight = DisplayUtils.dipToPx(context, 40.0f);
        weekTextSize = DisplayUtils.dipToPx(context, 12.0f);
    }

    /** The week bar's height, in pixels. */
    public int getWeekBarHeight() {
        return weekBarHeight;
    }

    /** The week bar's text size, in pixels. */
    public int getWeekTextSize() {
        return weekTextSize;
    }

    /** The week bar's text colour. */
    public int getWeekTextColor() {
        return Color.DKGRAY;
    }

    /** The week bar's background colour. */
    public int getWeekBackground() {
        return Color.WHITE;
    }

    /** The week bar's left padding. */
    public int getCalendarPaddingLeft() {
        return 0;
    }

    /** The week bar's right padding. */
    public int getCalendarPaddingRight() {
        return 0;
    }
}
