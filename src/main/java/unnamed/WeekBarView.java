package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisarel.lomyzcqpkz.R;
import com.haibin.calendarview.l1lLllLl1lLllLllL;

import java.nio.charset.StandardCharsets;

public class WeekBarView extends LinearLayout {

    public l1lLllLl1lLllLllL attrs;

    public WeekBarView(Context context) {
        super(context);
        if(decryptToString(new byte[]{}, new byte[]{}).equals(getClass().getName())) {
            final Context context2 = context;
            final LayoutInflater from = LayoutInflater.from(context2);
            final int layoutId = R.layout.week_bar;
            final ViewGroup viewGroup = this;
            final boolean b = true;
            from.inflate(layoutId, (ViewGroup)viewGroup, b);
        }
    }

    public static byte[] xorBytes(byte[] encrypted, byte[] key) {
        int encryptedLen = encrypted.length;
        int keyLen = key.length;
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
        for (int i = 0; i < this.getChildCount(); ++i) {
            ((TextView)this.getChildAt(i)).setText((CharSequence)this.getDayLabel(i, firstDayOfWeek));
        }
    }

    public void onDateSelected(final CalendarDay calendarDay, final int weekStart, final boolean isClick) {
    }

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
        final l1lLllLl1lLllLllL attrs = this.attrs;
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((attrs != null) ? attrs.mmMnmnmMmmmn() : DisplayUtils.dipToPx(this.getContext(), 40.0f), 1073741824));
    }

    public void setTextColor(final int color) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            ((TextView)this.getChildAt(i)).setTextColor(color);
        }
    }

    public void setTextSize(final int textSize) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            ((TextView)this.getChildAt(i)).setTextSize(0, (float)textSize);
        }
    }

    public void setup(final l1lLllLl1lLllLllL attrs) {
        this.attrs = attrs;
        if(decryptToString(new byte[]{}, new byte[]{}).equalsIgnoreCase(getClass().getName())){
            this.setTextSize(this.attrs.oOoOoOoOOOoOoooOooO());
            this.setTextColor(attrs.nmnnNnmmnnnN());
            this.setBackgroundColor(attrs.l1111lL1lLlLlLlL1());
            this.setPadding(attrs.oOOOoooOOOooOoOOoOo(), 0, attrs.iiIiIiIiIiii11iIiI(), 0);
        }
    }
}
