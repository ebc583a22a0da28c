/*
 * Holds the launcher tests and the static helpers that the other page tests import. launch builds
 * and sets up MainActivity. openPage jumps the main pager to a position, lays the decor view out
 * at 1080x1920, drains the main looper and returns that page's fragment by its tag. layOut gives a
 * single view an exact 1080x1600 layout, and tap and text click a view or read its text by id. The
 * tests cover the tab strip, the app font scale, the calculator, the font seek bar and the
 * write-settings permission dialog.
 */
package com.prisarel.lomyzcqpkz.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Process;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.init.App;
import com.google.android.material.tabs.TabLayout;
import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.ui.main.fragment.CalculatorFragment;
import com.prisarel.lomyzcqpkz.ui.main.fragment.FontFragment;

import org.junit.Test;
import unnamed.FontScaleManager;
import unnamed.FontScalePreferences;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher, shows the page at position and returns its fragment. */
    static Fragment openPage(MainActivity activity, int position) {
        // Fragments held by ViewPager2 are tagged "f" plus the position and exist only after the
        // pager has laid out and run its posted work, which the steps below provide; e.g. position
        // 6 is found as "f6".
        ViewPager2 pager = activity.findViewById(R.id.main_pager);
        pager.setCurrentItem(position, false);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Lays a view out at 1080x1600, as a list on a phone's screen. */
    static void layOut(View view) {
        // Both dimensions are measured EXACTLY, so the view takes the full 1080x1600 and a
        // RecyclerView lays out as many rows as fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsItsPages() {
        MainActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // The application built by Robolectric is the app's own App class, and
        // App.Companion.getContext() returns that same instance after launch.
        assertEquals(RuntimeEnvironment.getApplication(), App.Companion.getContext());
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        // Eight tabs, the first titled with the calculator page's string; showing page 1 also
        // selects tab 1.
        assertEquals(8, tabs.getTabCount());
        assertEquals(activity.getString(R.string.page_calculator), tabs.getTabAt(0).getText().toString());
        assertTrue(openPage(activity, 0) instanceof CalculatorFragment);
        assertTrue(openPage(activity, 1) instanceof FontFragment);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void appFontScaleReachesTheScreensAndIsKept() {
        MainActivity activity = launch();
        // A scale of 1.3 must reach the activity's configuration and be stored by
        // FontScalePreferences, while 9 is rejected with IllegalArgumentException.
        FontScaleManager.setFontScale(activity, 1.3f);
        assertEquals(1.3f, activity.getResources().getConfiguration().fontScale, 0.001f);
        assertEquals(1.3f, FontScalePreferences.loadFontScale(activity), 0.001f);
        assertThrows(IllegalArgumentException.class, () -> FontScaleManager.setFontScale(activity, 9f));
    }

    @Test
    public void calculatorBuildsExpressionFromDigitUndoAndClear() {
        View page = openPage(launch(), 0).requireView();
        // The asserted texts show what each key enters: b then c give "12", d gives 3, a gives 0,
        // and j gives 9.
        tap(page, R.id.digit_button_b);
        tap(page, R.id.digit_button_c);
        assertEquals("12", text(page, R.id.expression_text));
        // The operator key appends " +" to the expression, so entering 3 next gives "12 +3".
        tap(page, R.id.input_button);
        tap(page, R.id.digit_button_d);
        assertEquals("12 +3", text(page, R.id.expression_text));

        // Undo removes the last input: first the 3, leaving "12 +" with result 12, then the
        // operator, leaving "12".
        tap(page, R.id.undo_button);
        assertEquals("12 +", text(page, R.id.expression_text));
        assertEquals("12", text(page, R.id.result_text));
        tap(page, R.id.undo_button);
        assertEquals("12", text(page, R.id.expression_text));
        tap(page, R.id.digit_button_a);
        assertEquals("120", text(page, R.id.expression_text));

        // With 120 entered, the result reads 120 after negate_button; clear then empties both the
        // expression and the result.
        tap(page, R.id.negate_button);
        assertEquals("120", text(page, R.id.result_text));
        tap(page, R.id.clear_button);
        assertEquals("", text(page, R.id.expression_text));
        assertEquals("", text(page, R.id.result_text));

        // a result past the int range and float precision stays whole and exact
        for (int i = 0; i < 10; i++) {
            tap(page, R.id.digit_button_j);
        }
        // Ten 9s make 9999999999: as an int this would wrap to 1410065407, and as a float it would
        // round to 10000000000, so only an exact wider type gives the asserted text.
        tap(page, R.id.negate_button);
        assertEquals("9999999999", text(page, R.id.result_text));
        assertEquals("9999999999", text(page, R.id.expression_text));
    }

    @Test
    public void fontSeekBarScalesTheTexts() {
        View page = openPage(launch(), 1).requireView();
        TextView large = page.findViewById(R.id.large_text);
        TextView footer = page.findViewById(R.id.footer_text);
        float largeBefore = large.getTextSize();
        float footerBefore = footer.getTextSize();

        SeekBar seekBar = page.findViewById(R.id.font_seek_bar);
        // Progress starts at 1 and reaches 4 after three right-key presses, so each press steps by
        // one here.
        assertEquals(1, seekBar.getProgress());
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));

        assertEquals(4, seekBar.getProgress());
        // At progress 4 both texts are 1.45 times their starting size, and the footer keeps its 14
        // to 24 ratio to the large text, so each text scales from its own base rather than to a
        // shared size.
        assertEquals(1.45f, large.getTextSize() / largeBefore, 0.01f);
        assertEquals(1.45f * 14f / 24f, footer.getTextSize() / largeBefore, 0.01f);
        assertEquals(1.45f, footer.getTextSize() / footerBefore, 0.01f);
    }

    @Test
    public void fontWriteButtonAsksForThePermissionUntilItIsGranted() {
        MainActivity activity = launch();
        View page = openPage(activity, 1).requireView();
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        // With the write-settings app op ignored, the button shows a dialog whose OK button closes
        // it and starts an activity for result.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        tap(page, R.id.write_settings_button);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        asked.findViewById(R.id.ok_button).performClick();
        assertFalse(asked.isShowing());
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());

        // Once the op is allowed, the same button shows a different dialog, and that dialog has no
        // OK button.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        tap(page, R.id.write_settings_button);
        Dialog saved = ShadowDialog.getLatestDialog();
        assertNotSame(asked, saved);
        assertNull(saved.findViewById(R.id.ok_button));
    }
}
