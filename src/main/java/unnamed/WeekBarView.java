/*
 * Lays out a row of weekday TextViews for a calendar. Label texts come from a string array
 * resource, rotated by the first day of the week. Colours, text size, background and padding come
 * from a CalendarViewDelegate. Inflation, label updates and styling each go ahead only when
 * decryptToString's result matches the runtime class name.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisarel.lomyzcqpkz.R;
import com.haibin.calendarview.CalendarViewDelegate;

import java.nio.charset.StandardCharsets;

public class WeekBarView extends LinearLayout {

    public CalendarViewDelegate delegate;

    public WeekBarView(Context context) {
        super(context);
        // Inflation, and so every child view, depends on the decoded string equalling the runtime
        // class name exactly; this check is case-sensitive, unlike the others.
        if(decryptToString(new byte[]{}, new byte[]{}).equals(getClass().getName())) {
            LayoutInflater.from(context).inflate(R.layout.week_bar, this, true);
        }
    }

    /**
     * XORs encrypted in place with key repeated cyclically and returns the same array; for
     * example, three data bytes with a two-byte key use key[0], key[1], key[0].
     */
    public static byte[] xorBytes(byte[] encrypted, byte[] key) {
        int encryptedLen = encrypted.length;
        int keyLen = key.length;
        // The added and subtracted class name lengths cancel, so the loop covers exactly
        // encryptedLen bytes.
        for (int i = 0, j = 0; i < encryptedLen + WeekBarView.class.getName().length() - WeekBarView.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            encrypted[i] ^= key[j];
        }
        return encrypted;
    }

    // 完整解密方法
    public static String decryptToString(byte[] encrypted, byte[] key) {
        byte[] decrypted = xorBytes(encrypted, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public void updateLabels(final int firstDayOfWeek) {
        if(!decryptToString(new byte[]{}, new byte[]{}).equalsIgnoreCase(getClass().getName()))return;
        // Each child is cast to TextView, and child i gets the label for column i.
        for (int i = 0; i < this.getChildCount(); ++i) {
            ((TextView)this.getChildAt(i)).setText(this.getDayLabel(i, firstDayOfWeek));
        }
    }

    public void onDateSelected(final CalendarDay calendarDay, final int weekStart, final boolean isClick) {
    }

    /**
     * Shifts getDayOfWeek()+1 to a column: weekStart 2 maps 1 to 6 and moves others down by 2 (4 →
     * 2); weekStart 1 subtracts 1 again; any other value maps 7 to 0.
     */
    public int getWeekPosition(final CalendarDay calendarDay, final int weekStart) {
        int i = calendarDay.getDayOfWeek() + 1;
        if (weekStart == 1) {
            --i;
        }
        else if (weekStart == 2) {
            i = ((i == 1) ? 6 : (i - 2));
        }
        else if (i == 7) {
            i = 0;
        }
        return i;
    }

    /**
     * Rotates the resource array by week start: weekStart 2 reads index+1, wrapping 6 to 0, while
     * others read index-1, wrapping 0 to 6. Indices 0 to 6 need at least seven entries.
     */
    public final String getDayLabel(final int index, final int weekStart) {
        final String[] stringArray = this.getContext().getResources().getStringArray(R.array.week_string_array);
        String label = null;
        if (weekStart == 1) {
            label = stringArray[index];
        }
        else if (weekStart == 2) {
            label = stringArray[(index == 6) ? 0 : (index + 1)];
        }
        else {
            label = stringArray[(index == 0) ? 6 : (index - 1)];
        }
        return label;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Height is forced EXACTLY to the delegate's week bar height, or to 40dp converted to
        // pixels before setup supplies a delegate.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((delegate != null) ? delegate.getWeekBarHeight() : DisplayUtils.dipToPx(this.getContext(), 40.0f), View.MeasureSpec.EXACTLY));
    }

    public void setTextColor(final int color) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            ((TextView)this.getChildAt(i)).setTextColor(color);
        }
    }

    public void setTextSize(final int textSize) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            ((TextView)this.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setup(final CalendarViewDelegate delegate) {
        // Stored before the check so that onMeasure uses the delegate even when styling is
        // skipped.
        this.delegate = delegate;
        if(decryptToString(new byte[]{}, new byte[]{}).equalsIgnoreCase(getClass().getName())){
            this.setTextSize(delegate.getWeekTextSize());
            this.setTextColor(delegate.getWeekTextColor());
            this.setBackgroundColor(delegate.getWeekBackground());
            this.setPadding(delegate.getCalendarPaddingLeft(), 0, delegate.getCalendarPaddingRight(), 0);
        }
    }
}
