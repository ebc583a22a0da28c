package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;

import unnamed.CalendarDay;
import unnamed.WeekBarView;

/**
 * Stand-in for the calendar view library (not served by the registry): a week bar over a month
 * grid of the class given to setMonthView; it shows a month, selects a day and tells the
 * listener, and moves to the previous and next month.
 */
public class CalendarView extends LinearLayout {
    private final WeekBarView weekBar;
    private MonthView monthView;
    private OnCalendarSelectListener listener;
    private int year;
    private int month;
    CalendarDay selected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        weekBar = new WeekBarView(context);
        weekBar.setup(new CalendarViewDelegate(context));
        weekBar.updateLabels(1);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    public void setMonthView(Class<?> monthViewClass) {
        if (monthView != null) {
            removeView(monthView);
        }
        try {
            monthView = (MonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(monthViewClass.getName(), e);
        }
        monthView.calendarView = this;
        monthView.setMonth(year, month);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the previous month. */
    public void scrollToPre() {
        showMonth(year, month - 1);
    }

    /** Shows the next month. */
    public void scrollToNext() {
        showMonth(year, month + 1);
    }

    /** Shows the month of the given day and selects that day. */
    public void scrollToCalendar(int year, int month, int day) {
        select(new CalendarDay(year, month, day), false);
    }

    void select(CalendarDay day, boolean isClick) {
        selected = day;
        showMonth(day.getYear(), day.getMonth());
        if (listener != null) {
            listener.onCalendarSelect(day, isClick);
        }
    }

    private void showMonth(int year, int month) {
        this.year = year + Math.floorDiv(month - 1, 12);
        this.month = Math.floorMod(month - 1, 12) + 1;
        if (monthView != null) {
            monthView.setMonth(this.year, this.month);
        }
    }
}
