package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.PagerDelegate;

/**
 * Stand-in for the tab layout library (not served by the registry): a row of tabs, its child
 * views, of which one is selected. A tapped tab is selected and moves the pager given to
 * setupViewPager; a page selected in the pager selects its tab.
 */
public class DslTabLayout extends LinearLayout {
    private PagerDelegate pagerDelegate;
    private int currentItem = -1;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(tab -> {
            int index = indexOfChild(tab);
            if (pagerDelegate != null && index != currentItem) {
                pagerDelegate.setCurrentItem(currentItem, index, true, true);
            }
            select(index);
        });
    }

    public void setupViewPager(PagerDelegate delegate) {
        pagerDelegate = delegate;
        select(delegate.getCurrentItem());
    }

    /** The pager's scroll state changed; the tabs follow only whole pages. */
    public void onPageScrollStateChanged(int state) {
    }

    /** The pager scrolled; the tabs follow only whole pages. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** The pager selected a page: its tab is selected. */
    public void onPageSelected(int position) {
        select(position);
    }

    private void select(int index) {
        currentItem = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
