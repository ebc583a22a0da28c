/*
 * Drives the calendar page, at pager position 2, through the static helpers of MainActivityTest.
 * The first test checks today's texts on open, then steps back month by month to February 2024. It
 * taps grid cells at computed coordinates and checks the solar, lunar, weekday, festival and info
 * texts, including cells that belong to neighbouring months. The second test asks LunarInfo
 * directly about fixed dates.
 */
package com.prisarel.lomyzcqpkz.ui.main;

import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.launch;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.openPage;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.tap;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.prisarel.lomyzcqpkz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.LunarInfo;

@RunWith(RobolectricTestRunner.class)
public class CalendarPageTest {

    /** Taps the month grid's cell at row and column (both from 0; the grid starts on a Sunday). */
    private static void tapDay(View page, int row, int column) {
        // The calendar view's second child is taken as the month grid, split into 7 columns and 6
        // rows; each tap aims at a cell's centre, e.g. on a 700 px wide grid column 6 gives x =
        // 6.5 × 700 / 7 = 650.
        View month = ((ViewGroup) page.findViewById(R.id.calendar_view)).getChildAt(1);
        float x = (column + 0.5f) * month.getWidth() / 7;
        float y = (row + 0.5f) * month.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time form one tap; the meta state is 0.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void showsTodayThenAPickedDayAndMovesByMonth() {
        View page = openPage(launch(), 2).requireView();
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        assertEquals(String.valueOf(day), text(page, R.id.tv_day));
        // Year, month and day are joined with no separators or padding, e.g. 2024, 2 and 10 give
        // 2024210, so the check is a prefix match.
        assertTrue(text(page, R.id.tv_solar).startsWith("" + year + month + day));
        // The weekday text must end with today's lunar day text, taken as its last two characters.
        assertEquals(LunarInfo.fromDate(new GregorianCalendar(year, month - 1, day).getTime()).getDayText(),
                text(page, R.id.tv_weekday).substring(text(page, R.id.tv_weekday).length() - 2));

        // The count of months back to February 2024 is (year − 2024) × 12 + month − 2; in May
        // 2025, for example, that is 12 + 5 − 2 = 15 taps of the previous button.
        for (int i = (year - 2024) * 12 + month - 2; i > 0; i--) {
            tap(page, R.id.iv_prev);
        }
        tapDay(page, 1, 6); // February 2024's grid starts on 28 January: Saturday 10 February
        assertTrue(text(page, R.id.tv_solar).startsWith("2024210"));
        assertEquals("20242", text(page, R.id.tv_lunar));
        assertEquals("正初一", text(page, R.id.tv_weekday));
        assertEquals("甲辰(龙正初一", text(page, R.id.tv_lunar_date));
        assertEquals("春节", text(page, R.id.tv_festival));
        assertEquals("国际气象节", text(page, R.id.tv_info));

        // One step forward to March, whose row 1, column 6 cell is 9 March.
        tap(page, R.id.iv_next);
        tapDay(page, 1, 6); // March 2024's grid starts on 25 February: Saturday 9 March
        assertTrue(text(page, R.id.tv_solar).startsWith("202439"));
        tap(page, R.id.iv_prev);
        tap(page, R.id.iv_prev);
        // Row 0, column 0 of January 2024 holds a day of the previous month, and tapping it
        // selects that day, 31 December 2023.
        tapDay(page, 0, 0); // January 2024's grid starts on 31 December 2023
        assertTrue(text(page, R.id.tv_solar).startsWith("20231231"));
    }

    @Test
    public void lunarInfoNamesKnownDaysAndTheirFestivals() {
        // A lunar day's month, day and festival list are checked, and for 1 October the year text
        // and festival list.
        LunarInfo midAutumn = LunarInfo.fromDate(new GregorianCalendar(2024, Calendar.SEPTEMBER, 17).getTime());
        assertEquals("八", midAutumn.getMonthText());
        assertEquals("十五", midAutumn.getDayText());
        assertTrue(midAutumn.getFestivalList().contains("中秋节"));

        LunarInfo nationalDay = LunarInfo.fromDate(new GregorianCalendar(2024, Calendar.OCTOBER, 1).getTime());
        assertEquals("甲辰", nationalDay.getYearText());
        assertTrue(nationalDay.getFestivalList().contains("国庆节"));
    }
}
