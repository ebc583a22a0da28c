package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarDay;
import unnamed.DisplayUtils;

/**
 * Stand-in for the calendar view library (not served by the registry): a grid of the shown
 * month's weeks, Sunday first, six rows of seven days; a subclass draws each day, and a tap
 * selects the day under it.
 */
public abstract class MonthView extends View {
    protected final List<CalendarDay> mItems = new ArrayList<>();
    protected int mItemWidth;
    protected int mItemHeight;
    protected int mYear;
    protected int mMonth;
    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        mItemHeight = DisplayUtils.dipToPx(context, 48.0f);
    }

    /** Draws the mark of the selected day in the cell whose top left is x, y. */
    protected abstract void onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y);

    /** Draws the day in the cell whose top left is x, y. */
    protected abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean isSelected);

    void setMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems.clear();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        first.add(Calendar.DAY_OF_MONTH, 1 - first.get(Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            mItems.add(new CalendarDay(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, first.get(Calendar.DAY_OF_MONTH)));
            first.add(Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    /** Whether the day lies in the shown month. */
    protected boolean isInMonth(CalendarDay calendar) {
        return calendar.getYear() == mYear && calendar.getMonth() == mMonth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * 6);
        mItemWidth = getMeasuredWidth() / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            CalendarDay day = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean selected = day.equals(calendarView.selected);
            if (selected) {
                onDrawSelected(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = Math.min(6, (int) event.getX() / mItemWidth);
            int row = Math.min(5, (int) event.getY() / mItemHeight);
            calendarView.select(mItems.get(row * 7 + column), true);
        }
        return true;
    }
}
