/*
 * Shows a month calendar and, for each day the user selects, fills text fields with the solar
 * date, a formatted time, and lunar month, day, year, extra info and festivals taken from one
 * LunarInfo. Setup is split across two lifecycle callbacks: onCreateView inflates the layout,
 * binds most views and wires the previous and next buttons, then onViewCreated binds the calendar
 * and today's fields, installs CustomMonthView and the selection listener, and finally scrolls to
 * today. Every view field is checked before use and throws an uninitialized-property exception if
 * read before it is bound, so the callbacks must run in that order. Text fragments passed to
 * checks and concatenations come from decodeString, an XOR over byte arrays with a repeating key.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.haibin.calendarview.CalendarView;
import com.prisarel.lomyzcqpkz.R;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CalendarDay;
import unnamed.CustomMonthView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.LunarInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.TimeFormatter;

/**
 * 日历页面
 * 使用 CalendarView 展示日历
 */
public final class CalendarFragment extends Fragment {

    /**
     * Single shared instance through which callers create fragments; the marker constructor only
     * delegates to the private one.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CalendarFragment create() {
            // Each call returns a new fragment with no arguments bundle set.
            return new CalendarFragment();
        }
    }

    /**
     * These header text fields are bound in onCreateView and rewritten on every selection by
     * onCalendarSelect.
     */
    private TextView weekdayText;
    private TextView infoText;
    private TextView solarText;
    private TextView lunarText;
    /**
     * Unlike the fields above, dayText and monthDayText are bound in onViewCreated and written
     * only by showToday.
     */
    private TextView dayText;
    private TextView monthDayText;
    private TextView lunarDateText;
    private TextView festivalText;
    private View headerView;
    private View footerView;
    private ImageView prevButton;
    private ImageView nextButton;
    private RecyclerView recyclerView;
    private RecyclerView monthRecyclerView;
    /**
     * Bound in onViewCreated rather than onCreateView; the prev and next buttons, showToday and
     * the selection listener all go through it.
     */
    private CalendarView calendarView;

    /**
     * XORs data with the repeating key and reads the result as UTF-8; data is changed in place, so
     * the caller's array is consumed.
     */
    public static String decodeString(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }

    /**
     * XORs byte i with key[i mod key length] by resetting keyIndex at the end of the key; for data
     * length 5 and key length 2 the key indices used are 0, 1, 0, 1, 0. Non-empty data with an
     * empty key throws ArrayIndexOutOfBoundsException.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The class-name length is added and then subtracted, so the loop runs exactly data.length
        // times.
        while (i < CalendarFragment.class.getName().length() + length - CalendarFragment.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    /**
     * Moves the calendar back one page; the fragment is null-checked first, and calendarView must
     * already be bound by onViewCreated or the access throws.
     */
    private static void onPrevButtonClick(CalendarFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        CalendarView calendarView = fragment.calendarView;
        if (calendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        calendarView.scrollToPre();
    }

    /**
     * Forward counterpart of onPrevButtonClick, with the same requirement that onViewCreated has
     * already bound calendarView.
     */
    private static void onNextButtonClick(CalendarFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        CalendarView calendarView = fragment.calendarView;
        if (calendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        calendarView.scrollToNext();
    }

    /**
     * Binds every view except calendarView, dayText and monthDayText, which onViewCreated binds,
     * and returns the root for the host to attach.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, decodeString(new byte[]{}, new byte[]{}));
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_calendar, container, false);
        this.monthRecyclerView = rootView.findViewById(R.id.rv_month);
        // Throws at once if the inflated layout lacks this id; the same check follows each lookup
        // below.
        Intrinsics.checkNotNullExpressionValue(this.monthRecyclerView, decodeString(new byte[]{}, new byte[]{}));
        
        recyclerView = rootView.findViewById(R.id.rv_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, decodeString(new byte[]{}, new byte[]{}));
        this.prevButton = rootView.findViewById(R.id.iv_prev);
        Intrinsics.checkNotNullExpressionValue(this.prevButton, decodeString(new byte[]{}, new byte[]{}));
        this.nextButton = rootView.findViewById(R.id.iv_next);
        Intrinsics.checkNotNullExpressionValue(this.nextButton, decodeString(new byte[]{}, new byte[]{}));
        this.solarText = rootView.findViewById(R.id.tv_solar);
        Intrinsics.checkNotNullExpressionValue(this.solarText, decodeString(new byte[]{}, new byte[]{}));
        this.lunarText = rootView.findViewById(R.id.tv_lunar);
        Intrinsics.checkNotNullExpressionValue(this.lunarText, decodeString(new byte[]{}, new byte[]{}));
        this.weekdayText = rootView.findViewById(R.id.tv_weekday);
        Intrinsics.checkNotNullExpressionValue(this.weekdayText, decodeString(new byte[]{}, new byte[]{}));
        this.lunarDateText = rootView.findViewById(R.id.tv_lunar_date);
        Intrinsics.checkNotNullExpressionValue(this.lunarDateText, decodeString(new byte[]{}, new byte[]{}));
        this.infoText = rootView.findViewById(R.id.tv_info);
        Intrinsics.checkNotNullExpressionValue(this.infoText, decodeString(new byte[]{}, new byte[]{}));
        this.festivalText = rootView.findViewById(R.id.tv_festival);
        Intrinsics.checkNotNullExpressionValue(this.festivalText, decodeString(new byte[]{}, new byte[]{}));
        this.headerView = rootView.findViewById(R.id.layout_header);
        Intrinsics.checkNotNullExpressionValue(this.headerView, decodeString(new byte[]{}, new byte[]{}));
        this.footerView = rootView.findViewById(R.id.layout_footer);
        Intrinsics.checkNotNullExpressionValue(this.footerView, decodeString(new byte[]{}, new byte[]{}));

        // Same lateinit-style guard used throughout: a null field throws instead of being
        // dereferenced.
        if (this.prevButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Click handlers delegate to the static methods with this fragment; they only work once
        // onViewCreated has bound calendarView.
        this.prevButton.setOnClickListener(clickedView -> onPrevButtonClick(this, clickedView));
        
        if (this.nextButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        this.nextButton.setOnClickListener(clickedView -> onNextButtonClick(this, clickedView));

        return rootView;
    }

    /**
     * 初始化日历，设置日期选择回调
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        
        // View binding
        this.calendarView = view.findViewById(R.id.calendar_view);
        Intrinsics.checkNotNullExpressionValue(this.calendarView, decodeString(new byte[]{}, new byte[]{}));

        this.dayText = view.findViewById(R.id.tv_day);
        Intrinsics.checkNotNullExpressionValue(this.dayText, decodeString(new byte[]{}, new byte[]{}));

        this.monthDayText = view.findViewById(R.id.tv_month_day);
        Intrinsics.checkNotNullExpressionValue(this.monthDayText, decodeString(new byte[]{}, new byte[]{}));

        // setMonthView
        CalendarView calendarView = this.calendarView;
        if (calendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Month pages are drawn by CustomMonthView, passed as a class for CalendarView to
        // instantiate.
        calendarView.setMonthView(CustomMonthView.class);

        // setOnCalendarSelectListener
        if (this.calendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // The listener writes the header fields bound in onCreateView, so that binding must be
        // done before any selection arrives.
        this.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            // Same XOR routine as the outer class's, used for this listener's own text fragments.
            public static String decodeString(byte[] data, byte[] key) {
                return new String(xorBytes(data, key), StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int keyIndex = 0;
                while (i < CalendarFragment.class.getName().length() + length - CalendarFragment.class.getName().length()) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                return data;
            }

            // Selections outside the calendar's range are ignored and nothing on screen changes.
            @Override
            public void onCalendarOutOfRange(@Nullable CalendarDay calendarDay) {
            }

            /**
             * 日期选中时更新显示信息
             */
            @Override
            public void onCalendarSelect(@NotNull CalendarDay calendarDay, boolean isClick) {
                // Each text below is rebuilt from the selected solar year, month and day, or from
                // one LunarInfo built from the same day's millis.
                Intrinsics.checkNotNullParameter(calendarDay, decodeString(new byte[]{}, new byte[]{}));
                int year = calendarDay.getYear();
                int month = calendarDay.getMonth();
                int day = calendarDay.getDay();
                
                // Update solarText
                if (CalendarFragment.this.solarText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                // Year, month and day are joined with empty strings, so the digits run together:
                // values 3 and 5 render as 35. Decoded text and the formatted time of the day
                // follow.
                CalendarFragment.this.solarText.setText("" + year + "" + month + "" + day + decodeString(new byte[]{}, new byte[]{}) + TimeFormatter.format(calendarDay.getTimeInMillis()));

                // Update lunarText
                if (CalendarFragment.this.lunarText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                // Only year and month, again with nothing between the digits.
                CalendarFragment.this.lunarText.setText("" + year + "" + month);

                // Lunar info
                Date date = new Date(calendarDay.getTimeInMillis());
                // All lunar fields below come from this single instance, so they always describe
                // the same selected day.
                LunarInfo lunar = LunarInfo.fromDate(date);

                // Update weekdayText
                if (CalendarFragment.this.weekdayText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                // weekdayText gets a decoded prefix followed by the lunar month and day text.
                CalendarFragment.this.weekdayText.setText(decodeString(new byte[]{}, new byte[]{}) + lunar.getMonthText() + "" + lunar.getDayText());

                // Update lunarDateText
                if (CalendarFragment.this.lunarDateText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                // Lunar year text, an opening parenthesis with the year label, decoded text, then
                // the lunar month and day.
                CalendarFragment.this.lunarDateText.setText(lunar.getYearText() + "(" + lunar.getYearLabel() + decodeString(new byte[]{}, new byte[]{}) + lunar.getMonthText() + "" + lunar.getDayText());

                // Update infoText
                if (CalendarFragment.this.infoText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                // Null-checked here so a null list fails before joinToString is reached.
                List<String> otherInfo = lunar.getInfoList();
                Intrinsics.checkNotNullExpressionValue(otherInfo, decodeString(new byte[]{},
                        new byte[]{}));
                // Items are joined in order with the decoded separator and no prefix or suffix;
                // limit -1 keeps every item, so the "..." marker is never appended.
                CalendarFragment.this.infoText.setText(CollectionsKt.joinToString(otherInfo, decodeString(new byte[]{}, new byte[]{}), "", "", -1, "...", null));

                // Update festivalText
                if (CalendarFragment.this.festivalText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                List<String> festival = lunar.getFestivalList();
                Intrinsics.checkNotNullExpressionValue(festival, decodeString(new byte[]{},
                        new byte[]{}));
                // Festivals are joined the same way; an empty list yields an empty string,
                // clearing the previous day's festival text.
                CalendarFragment.this.festivalText.setText(CollectionsKt.joinToString(festival, decodeString(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
            }
        });
        
        // Runs last because it dereferences calendarView, dayText and monthDayText, all bound
        // above.
        showToday();
    }

    /**
     * Requests the permission named by the decoded string through PermissionUtils, sending the
     * result to a new PermissionCallback.
     */
    private void requestPermission() {
        PermissionUtils.permission(decodeString(new byte[]{}, new byte[]{}))
                .callback(new PermissionCallback()).request();
    }

    /**
     * Scrolls the calendar to the device's current date and writes today's day and month-day into
     * the fields bound in onViewCreated.
     */
    private void showToday() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 range passed to
        // scrollToCalendar.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        if (this.calendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        this.calendarView.scrollToCalendar(year, month, day);

        if (this.dayText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        this.dayText.setText(String.valueOf(day));
        
        if (this.monthDayText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Month and day are concatenated with nothing between them, as in the selection listener.
        this.monthDayText.setText("" + month + "" + day);
    }
}
