/*
 * Hosts three dance pages in a ViewPager2 whose tabs come from a DslTabLayout. setupViews finds
 * both views in the inflated layout and gives the pager a FragmentStateAdapter that builds each
 * page with DanceFragment.Companion.newInstance and its position. It then links the pager and tabs
 * through ViewPager2Delegate.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.prisarel.lomyzcqpkz.R;
import com.example.app.ui.main.view.ViewPager2Delegate;

import java.nio.charset.StandardCharsets;

public final class MainDanceFragment extends BaseFragment {
   
   public static final Factory factory;
   
   static {
      factory = new Factory();
   }
   
   public MainDanceFragment() {
      // The layout id is passed to BaseFragment, which supplies the view that setupViews receives.
      super(R.layout.fragment_main_dance);
   }
   
   @Override
   public void setupViews(View view) {
      DslTabLayout mTabLayout = view.findViewById(R.id.tab_layout);
      final ViewPager2 mViewPager = view.findViewById(R.id.dance_view_pager);
      // FragmentStateAdapter(this) keeps the pages in this fragment's child fragment manager and
      // lifecycle.
      mViewPager.setAdapter(new FragmentStateAdapter(this) {
         @Override
         public Fragment createFragment(int position) {
            return DanceFragment.Companion.newInstance(position);
         }
         
         @Override
         public int getItemCount() {
            // The count is fixed, so createFragment only ever sees positions 0, 1 and 2.
            return 3;
         }
      });
      // Attached after the adapter is set, so the delegate links tabs to a pager that already has
      // its pages.
      ViewPager2Delegate.Companion.attach(mViewPager, mTabLayout);
   }
   
   // XORs data in place with the key, repeating the key as needed
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int i = 0;
      int ki = 0;
      // The name lengths cancel, so the loop runs data.length times and XORs the array in place.
      while (i < MainDanceFragment.class.getName().length() + length - MainDanceFragment.class.getName().length()) {
         if (ki >= keyLength) {
            ki = 0;
         }
         data[i] ^= key[ki];
         i++;
         ki++;
      }
      return data;
   }
   
   public static String decodeString(byte[] s, byte[] key) {
      byte[] decoded = xorBytes(s, key);
      return new String(decoded, StandardCharsets.UTF_8);
   }
   
   /**
    * Its private constructor leaves the static factory field as the only instance.
    */
   public static final class Factory {
      public final MainDanceFragment newInstance() {
         return new MainDanceFragment();
      }
      
      private Factory() {
      }
   }
}
