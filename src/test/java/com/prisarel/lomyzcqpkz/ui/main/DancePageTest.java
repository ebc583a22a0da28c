/*
 * Tests the dance page at pager position 4. Its tab strip and its three-page pager stay in step in
 * both directions. A DanceBean fed into the first list page's adapter shows its title. Tapping
 * that row starts BaseWebActivity with the same bean as an extra, and building that activity from
 * the recorded intent shows the title and loads the bean's URL into a WebView.
 */
package com.prisarel.lomyzcqpkz.ui.main;

import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.launch;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.layOut;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.opendevice.open.BaseWebActivity;
import com.melnolia.app.ui.main.adapter.DanceAdapter;
import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.entity.DanceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DancePageTest {

    @Test
    public void tabsAndPagerMoveTogether() {
        MainActivity activity = launch();
        View page = openPage(activity, 4).requireView();
        ViewGroup tabs = page.findViewById(R.id.tab_layout);
        ViewPager2 pager = page.findViewById(R.id.dance_view_pager);
        // The pager holds exactly three pages, and the first tab starts selected.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertTrue(tabs.getChildAt(0).isSelected());

        // Clicking a tab moves the pager; moving the pager without animation moves the selection
        // back onto its tab, clearing the previously selected tab each time.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());

        pager.setCurrentItem(1, false);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
    }

    @Test
    public void tappedDanceOpensItsScreen() {
        MainActivity activity = launch();
        openPage(activity, 4);
        // ViewPager2's fragment adapter tags its fragments "f" plus the item id, which is the
        // position by default, so "f0" is the first list page, found in the dance page's child
        // fragment manager rather than the activity's.
        View list = openPage(activity, 4).getChildFragmentManager().findFragmentByTag("f0").requireView();
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        DanceAdapter adapter = (DanceAdapter) recycler.getAdapter();
        // The list starts empty, so the test supplies its single row through setList.
        assertEquals(0, adapter.getItemCount());
        DanceBean dance = new DanceBean("Evening dance", "file:///thumb.png", "https://localhost/dance.mp4");
        adapter.setList(new ArrayList<>(Collections.singletonList(dance)));
        // A RecyclerView creates no row views until it is measured and laid out, so getChildAt(0)
        // depends on this pass.
        layOut(recycler);
        assertEquals("Evening dance", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        recycler.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        // The serializable extra must compare equal to the bean that was put in the list.
        assertEquals(dance, opened.getSerializableExtra(BaseWebActivity.EXTRA_DANCE));

        // Builds the web screen from the exact intent that was recorded, so it reads the same
        // extras as a real start.
        BaseWebActivity screen = Robolectric.buildActivity(BaseWebActivity.class, opened).setup().get();
        assertEquals("Evening dance", ((TextView) screen.findViewById(R.id.web_title)).getText().toString());
        // The WebView is the first child of the web_view container, not that view itself;
        // Robolectric records the last URL loaded into it.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(R.id.web_view)).getChildAt(0);
        assertEquals("https://localhost/dance.mp4", shadowOf(web).getLastLoadedUrl());
    }
}
