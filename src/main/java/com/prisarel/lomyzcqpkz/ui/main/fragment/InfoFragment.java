/*
 * Shows a tab strip of content channels fetched through the Baidu CpuChannelListManager, with one
 * NewsFragment page per channel. onCreateView binds the views, creates the manager and asks for
 * the channel list. The manager calls back into onChannelListLoaded, which builds the pages and
 * posts setupPager onto the pager so the adapter and tabs are wired on the UI thread. A null or
 * empty list schedules another request 1500 ms later, and the firstLoad flag stops further
 * requests once pages exist. Tapping the image view opens an InfoDialog.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobads.sdk.api.CpuChannelListManager;
import com.baidu.mobads.sdk.api.CpuChannelResponse;
import com.google.android.material.tabs.TabLayout;
import com.prisarel.lomyzcqpkz.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.InfoDialog;

public final class InfoFragment extends Fragment implements CpuChannelListManager.CpuChannelListListener {
   
   /**
    * Shared instance for creating fragments; Factory's constructor is private, so this is the only
    * one.
    */
   public static final Factory factory;
   
   private TabLayout tabLayout;
   
   private ViewPager viewPager;
   
   /**
    * Created anew in onCreateView from the application context with this fragment as listener;
    * loadChannels dereferences it, so it must not run before onCreateView.
    */
   private CpuChannelListManager channelListManager;
   
   // Channels are requested for each new view until the first non-empty list arrives
   private boolean firstLoad = true;
   
   private ImageView imageView;
   
   private final String label;
   
   public InfoFragment() {
      final String label = decodeString(new byte[]{}, new byte[]{});
      this.label = label;
   }
   
   static {
      factory = new Factory();
   }
   
   @Override
   public void onResume() {
      super.onResume();
   }
   
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
   }
   
   @Override
   public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_info, container, false);
      this.tabLayout = view.findViewById(R.id.tab_layout);
      this.viewPager = view.findViewById(R.id.view_pager);
      this.imageView = view.findViewById(R.id.image_view);
      decodeString(new byte[]{}, new byte[]{});
      // A fresh manager per view means callbacks from an earlier view's manager still reach this
      // fragment and its current views.
      this.channelListManager = new CpuChannelListManager(requireContext().getApplicationContext(), this);
      ImageView button = this.imageView;
      if (button != null) {
         button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               onImageClick(InfoFragment.this, view);
            }
         });
      }
      // Reset so a recreated view requests channels again even if an earlier view already built
      // its pages.
      this.firstLoad = true;
      this.loadChannels();
      return view;
   }
   
   @Override
   public void onChannelListLoaded(List<CpuChannelResponse> channelList) {
      new StringBuilder()
            .append(decodeString(new byte[]{}, new byte[]{}))
            .append(channelList != null ? Integer.valueOf(channelList.size()) : null);
      // Only a list with at least one channel builds pages; null or empty falls through to the
      // delayed retry below.
      if (channelList != null && channelList.size() >= 1) {
         final int size = channelList.size();
         final List<String> titles = new ArrayList<>();
         final List<Fragment> fragments = new ArrayList<>();
         if (size > 0) {
            // Cleared before the pages are built, so a retry that is still pending finds firstLoad
            // false and loadChannels does nothing.
            firstLoad = false;
            int i = 0;
            do {
               CpuChannelResponse res = channelList.get(i);
               int cid = res.getChannelId();
               String title = res.getChannelName();
               NewsFragment fragment = new NewsFragment();
               Bundle bundle = new Bundle();
               // The channel id travels in the fragment's arguments bundle, which Android keeps
               // when it recreates the fragment.
               bundle.putInt(decodeString(new byte[]{}, new byte[]{}), cid);
               fragment.setArguments(bundle);
               fragments.add(fragment);
               // Fragments and titles grow together, so index i in both lists is the same channel;
               // ChannelPagerAdapter relies on this pairing.
               titles.add(title);
               ++i;
            } while(i < size);
         }
         
         ViewPager pager = this.viewPager;
         if (pager != null) {
            // Posting runs setupPager from the pager's UI-thread queue, whatever thread delivered
            // the callback; if the pager is null, no pages are installed.
            pager.post(new Runnable() {
               @Override
               public void run() {
                  setupPager(InfoFragment.this, fragments, titles);
               }
            });
         }
      } else {
         ViewPager pager = this.viewPager;
         if (pager != null) {
            // For example, an empty list arriving at time t triggers loadChannels at t plus 1500
            // ms, and this repeats until a non-empty list arrives or the pager is null.
            pager.postDelayed(new Runnable() {
               @Override
               public void run() {
                  retryLoadChannels(InfoFragment.this);
               }
            }, 1500L);
         }
      }
   }
   
   @Override
   public void onChannelListError(String error, int errorCode) {
      // Errors schedule no retry; only a null or empty list does.
      new StringBuilder()
            .append(decodeString(new byte[]{}, new byte[]{}))
            .append(error)
            .append(decodeString(new byte[]{}, new byte[]{}))
            .append(errorCode);
   }
   
   private static final void onImageClick(InfoFragment fragment, View it) {
      // requireActivity throws IllegalStateException if the fragment is no longer attached when
      // the click arrives.
      FragmentActivity activity = fragment.requireActivity();
      (new InfoDialog(activity)).show();
   }
   
   private static final void retryLoadChannels(InfoFragment fragment) {
      fragment.loadChannels();
   }
   
   private static final void setupPager(InfoFragment fragment, List<? extends Fragment> fragmentList, List<String> titleList) {
      // The child fragment manager ties the channel pages to this fragment's lifecycle rather than
      // the activity's.
      InfoFragment.ChannelPagerAdapter adapter = new InfoFragment.ChannelPagerAdapter(fragment.getChildFragmentManager(), fragmentList, titleList);
      if (fragment.viewPager != null) {
         fragment.viewPager.setAdapter(adapter);
      }
      
      if (fragment.tabLayout != null) {
         // setupWithViewPager builds tabs from the adapter's getPageTitle, so the adapter has to
         // be set first, as it is just above.
         fragment.tabLayout.setupWithViewPager(fragment.viewPager);
      }
      
      if (fragment.viewPager != null) {
         fragment.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            
            @Override
            public void onPageSelected(int position) {
            }
         });
      }
   }
   
   private final void loadChannels() {
      // Guard that makes retries and repeat calls harmless once pages have been built.
      if (firstLoad) {
         channelListManager.loadChannelList(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
      }
   }
   
   // XORs data in place with the key, repeating the key as needed
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int i = 0;
      int ki = 0;
      // The class-name length is added and then subtracted, so the loop runs data.length times;
      // with 5 data bytes and a 2-byte key the key indices go 0, 1, 0, 1, 0. Non-empty data needs
      // a non-empty key, or key[0] is out of bounds.
      while (i < InfoFragment.class.getName().length() + length - InfoFragment.class.getName().length()) {
         if (ki >= keyLength) {
            ki = 0;
         }
         // Writes into the caller's array, so the input bytes are lost after the call.
         data[i] ^= key[ki];
         i++;
         ki++;
      }
      return data;
   }
   
   public static String decodeString(byte[] s, byte[] key) {
      // The input array is overwritten with the XOR result and then read as UTF-8.
      byte[] decoded = xorBytes(s, key);
      return new String(decoded, StandardCharsets.UTF_8);
   }
   
   public static final class Factory {
      public final InfoFragment newInstance() {
         return new InfoFragment();
      }
      
      private Factory() {
      }
   }
   
   /**
    * Serves prebuilt pages from two parallel lists; titles must be at least as long as fragments,
    * because getPageTitle indexes it by the same position.
    */
   public static final class ChannelPagerAdapter extends FragmentPagerAdapter {
      private final List<Fragment> fragments;
      
      private final List<String> titles;
      
      @Override
      public int getCount() {
         return this.fragments.size();
      }
      
      @Override
      public Fragment getItem(int position) {
         return this.fragments.get(position);
      }
      
      @Override
      public CharSequence getPageTitle(int position) {
         return this.titles.get(position);
      }
      
      @SuppressWarnings("unchecked")
      public ChannelPagerAdapter(FragmentManager fm,
         List<? extends Fragment> fragments, List<String> titles) {
         // The value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the
         // visible page is resumed, and the other pages stop at STARTED.
         super(Objects.requireNonNull(fm), 1);
         // The unchecked cast holds because the adapter only reads from the list and never adds to
         // it.
         this.fragments = (List<Fragment>) fragments;
         this.titles = titles;
      }
      
      // XORs data in place with the key, repeating the key as needed
      private static byte[] xorBytes(byte[] data, byte[] key) {
         int length = data.length;
         int keyLength = key.length;
         int i = 0;
         int ki = 0;
         // Same loop as the outer class: it runs data.length times, with the key index wrapping to
         // 0.
         while (i < ChannelPagerAdapter.class.getName().length() + length - ChannelPagerAdapter.class.getName().length()) {
            if (ki >= keyLength) {
               ki = 0;
            }
            data[i] ^= key[ki];
            i++;
            ki++;
         }
         return data;
      }
      
      public static String decodeString(byte[] s, byte[] key)
      {
         byte[] decoded = xorBytes(s, key);
         return new String(decoded, StandardCharsets.UTF_8);
      }
   }
}
