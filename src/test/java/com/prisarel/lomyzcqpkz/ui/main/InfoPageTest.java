/*
 * Tests the info page at pager position 6. When no channel list arrives, after the looper drains
 * the pager has no adapter and the tab layout has no tabs, but the image still opens an
 * InfoDialog. Feeding two channels straight to onChannelListLoaded builds one news page and one
 * titled tab per channel. Those news pages are child fragments of the info page.
 */
package com.prisarel.lomyzcqpkz.ui.main;

import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.launch;
import static com.prisarel.lomyzcqpkz.ui.main.MainActivityTest.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.baidu.mobads.sdk.api.CpuChannelResponse;
import com.google.android.material.tabs.TabLayout;
import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.ui.main.fragment.InfoFragment;
import com.prisarel.lomyzcqpkz.ui.main.fragment.NewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import unnamed.InfoDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoPageTest {

    @Test
    public void unreachableServiceLeavesThePageWithoutChannels() {
        InfoFragment page = (InfoFragment) openPage(launch(), 6);
        // Drains posted work before checking that no adapter was set and no tabs were added.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = page.requireView().findViewById(R.id.view_pager);
        assertNull(pager.getAdapter());
        assertEquals(0, ((TabLayout) page.requireView().findViewById(R.id.tab_layout)).getTabCount());

        page.requireView().findViewById(R.id.image_view).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InfoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void channelListFillsThePagerWithOneNewsPageEach() {
        MainActivity activity = launch();
        InfoFragment page = (InfoFragment) openPage(activity, 6);
        // Two channels with ids 1022 and 1057: tab 1 must carry the second name, and page 0's text
        // must be "Channel " followed by the first id.
        page.onChannelListLoaded(Arrays.asList(new CpuChannelResponse(1022, "Local"), new CpuChannelResponse(1057, "Sports")));
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = page.requireView().findViewById(R.id.view_pager);
        TabLayout tabs = page.requireView().findViewById(R.id.tab_layout);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Sports", tabs.getTabAt(1).getText().toString());

        // Lays the page out and drains the looper again, so the news fragment's view exists before
        // it is read.
        openPage(activity, 6);
        NewsFragment news = (NewsFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        assertEquals("Channel 1022", ((TextView) news.requireView().findViewById(R.id.news_text)).getText().toString());
        // the channel pages belong to this page's own fragments, not the activity's
        assertEquals(page, news.getParentFragment());
    }
}
