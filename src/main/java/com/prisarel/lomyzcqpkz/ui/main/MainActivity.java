/*
 * Hosts eight fragment pages in a ViewPager2 with a TabLayout above it. PAGE_TITLES gives both the
 * page count and each tab's label, and createPage builds the fragment for each index, so index i
 * of both must describe the same page. FragmentStateAdapter calls createPage when a page is first
 * needed or is recreated. TabLayoutMediator labels each tab from the array once attached.
 */
package com.prisarel.lomyzcqpkz.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.ui.main.fragment.CalculatHomeFragment;
import com.prisarel.lomyzcqpkz.ui.main.fragment.CalculatorFragment;
import com.prisarel.lomyzcqpkz.ui.main.fragment.CalendarFragment;
import com.prisarel.lomyzcqpkz.ui.main.fragment.DailyToolsFragment;
import com.prisarel.lomyzcqpkz.ui.main.fragment.FontFragment;
import com.prisarel.lomyzcqpkz.ui.main.fragment.HelpSleepFragment;
import com.prisarel.lomyzcqpkz.ui.main.fragment.InfoFragment;
import com.prisarel.lomyzcqpkz.ui.main.fragment.MainDanceFragment;

/** The launcher: the app's main screens, one page each, under a row of tabs. */
public final class MainActivity extends AppCompatActivity {
    /**
     * The order here sets the tab order and has to match the cases in createPage.
     */
    private static final int[] PAGE_TITLES = {
            R.string.page_calculator,
            R.string.page_font,
            R.string.page_calendar,
            R.string.page_tools,
            R.string.page_dance,
            R.string.page_help_sleep,
            R.string.page_info,
            R.string.page_home,
    };

    /**
     * Position 7, and any index that has no case, falls through to the home page.
     */
    static Fragment createPage(int position) {
        switch (position) {
            case 0:
                return CalculatorFragment.Companion.newInstance();
            case 1:
                return FontFragment.Companion.newInstance();
            case 2:
                return CalendarFragment.Companion.create();
            case 3:
                return new DailyToolsFragment();
            case 4:
                return MainDanceFragment.factory.newInstance();
            case 5:
                return HelpSleepFragment.Companion.newInstance();
            case 6:
                return InfoFragment.factory.newInstance();
            default:
                return CalculatHomeFragment.Companion.newInstance();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager2 pager = findViewById(R.id.main_pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return createPage(position);
            }

            @Override
            public int getItemCount() {
                // The page count follows the title array, so adding a page needs both a title here
                // and a case in createPage.
                return PAGE_TITLES.length;
            }
        });
        TabLayout tabs = findViewById(R.id.main_tabs);
        // attach links tab selection to page scrolling and labels tab i with PAGE_TITLES[i].
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(PAGE_TITLES[position])).attach();
    }
}
