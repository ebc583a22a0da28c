/*
 * Ties a ViewPager2 to an optional DslTabLayout. The constructor registers the delegate as the
 * pager's page-change callback and hands it to the tab layout as its pager delegate. After that,
 * scroll, scroll-state and selection events from the pager are passed on to the tab layout. The
 * tab layout can read and change the pager's page through getCurrentItem and setCurrentItem.
 * Companion.attach wires up a delegate in one call.
 */
package com.example.app.ui.main.view;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PagerDelegate;

public  class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements PagerDelegate {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    private final ViewPager2 pager;

    /**
     * May be null. Then the pager callbacks do nothing, and only the page get and set calls have
     * any effect.
     */
    @Nullable
    private final DslTabLayout tabLayout;

    public ViewPager2Delegate(@NonNull ViewPager2 pager, @Nullable DslTabLayout tabLayout) {
        super();
        Intrinsics.checkNotNullParameter(pager, decode(new byte[]{}, new byte[]{}));

        // Both fields are set before registering, so any callback the pager sends during or after
        // registration sees them.
        this.pager = pager;
        this.tabLayout = tabLayout;
        pager.registerOnPageChangeCallback(this);
        if (tabLayout != null) {
            // Hands this object to the tab layout as its pager delegate. This completes the
            // two-way link begun by the registration above.
            tabLayout.setupViewPager(this);
        }
    }

    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xor(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xor(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The name lengths cancel, so this loops data.length times and repeats the key over the
        // data in place.
        while (i < ViewPager2Delegate.class.getName().length() + length - ViewPager2Delegate.class.getName().length()) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    @NonNull
    public final ViewPager2 getPager() {
        return pager;
    }

    @Nullable
    public final DslTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    /**
     * Only the target and source pages decide the animation. For example, going from 2 to 3 gives
     * a distance of 1 and scrolls smoothly, while going from 0 to 4 gives 4 and jumps.
     */
    @Override
    public void setCurrentItem(int from, int to, boolean smooth, boolean notify) {
        // Only animate when moving to an adjacent page
        pager.setCurrentItem(to, Math.abs(to - from) <= 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Every forwarding callback copies the field to a local and null-checks it, so a delegate
        // without tabs does nothing here.
        DslTabLayout dslTabLayout = this.tabLayout;
        if (dslTabLayout != null) {
            dslTabLayout.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        DslTabLayout dslTabLayout = this.tabLayout;
        if (dslTabLayout != null) {
            dslTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        DslTabLayout dslTabLayout = this.tabLayout;
        if (dslTabLayout != null) {
            dslTabLayout.onPageSelected(position);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // XORs the data in place with the repeating key
        private static byte[] xor(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // Like the outer xor, this runs data.length times and fails on an empty key when there
            // is data.
            while (i < ViewPager2Delegate.Companion.class.getName().length() + length
                    - ViewPager2Delegate.Companion.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xor(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        public final void attach(@NonNull ViewPager2 pager, @Nullable DslTabLayout dslTabLayout) {
            Intrinsics.checkNotNullParameter(pager, decode(new byte[]{}, new byte[]{}));
            // The new delegate is not stored. It stays reachable as the pager's registered
            // callback, and through the tab layout when one is given.
            new ViewPager2Delegate(pager, dslTabLayout);
        }
    }

}
