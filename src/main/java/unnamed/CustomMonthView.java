/*
 * Draws the calendar's month cells. onDrawSelected fills an orange circle behind the selected day.
 * onDrawText draws the day number at half the cell height and the lunar day text from LunarInfo at
 * 85% of it, black for days in the month and grey otherwise. The paints are set up once in the
 * constructor, with text sizes scaled by screen density, and reused for every cell, with their
 * colours changed per cell.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import java.util.Date;

/** The calendar page's month grid: each day's number over its lunar day, the selected day ringed. */
public final class CustomMonthView extends MonthView {
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomMonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        dayPaint.setTextAlign(Paint.Align.CENTER);
        // 16 dp for the day number and 10 dp for the lunar text; at density 3 that is 48 px and 30
        // px.
        dayPaint.setTextSize(16 * density);
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        lunarPaint.setTextSize(10 * density);
        selectedPaint.setColor(0xFFFF9800);
    }

    @Override
    protected void onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y) {
        // Half the cell's shorter side less 2 px; a 60 by 50 cell gives 23.
        float radius = Math.min(mItemWidth, mItemHeight) / 2f - 2;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, selectedPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean isSelected) {
        int color = isInMonth(calendar) ? Color.BLACK : Color.GRAY;
        dayPaint.setColor(color);
        lunarPaint.setColor(color);
        float centerX = x + mItemWidth / 2f;
        canvas.drawText(String.valueOf(calendar.getDay()), centerX, y + mItemHeight * 0.5f, dayPaint);
        // The day's local midnight, as a Date, is what the lunar lookup receives.
        String lunarDay = LunarInfo.fromDate(new Date(calendar.getTimeInMillis())).getDayText();
        canvas.drawText(lunarDay, centerX, y + mItemHeight * 0.85f, lunarPaint);
    }
}
