/*
 * A fragment built on the fragment_help_sleep layout shows sleep audio items in a two-column grid.
 * setupViews first finds the RecyclerView, then builds the adapter, so the view field is set
 * before the adapter code reads it. A click on an item goes through the adapter's callback and a
 * static bridge, then opens JNotifyActivity with that item's fields as extras. The extra keys and
 * null-check messages come from byte arrays XORed against a key and read as UTF-8.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.service.JNotifyActivity;

import com.prisarel.lomyzcqpkz.entity.SleepAudio;
import com.melnolia.app.ui.main.adapter.SleepAudioAdapter;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaBase;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelpSleepFragment extends BaseFragment {
   @NonNull
   public static final Companion Companion = new Companion(null);
   /**
    * Stays null until setupAdapter runs.
    */
   private SleepAudioAdapter adapter;
   /**
    * Stays null until bindRecyclerView runs; setupAdapter throws if it is still unset.
    */
   private RecyclerView recyclerView;

   public HelpSleepFragment() {
      super(com.sleepaid.app.R.layout.fragment_help_sleep);
   }

   /**
    * Gives the adapter a list with no items, so the grid starts empty.
    */
   private final List<SleepAudio> emptyAudioList() {
      return CollectionsKt.listOf(new SleepAudio[]{});
   }

   /**
    * Static bridge that lets the local click handler reach the private startAudioActivity.
    */
   public static final void dispatchAudioSelected(HelpSleepFragment fragment, SleepAudio audio) {
      fragment.startAudioActivity(audio);
   }

   /**
    * XORs A in place with B, repeating B from its start. The two name-length terms cancel, so the
    * loop runs A.length times. For example, with A of length 5 and B of length 2, B's indexes go
    * 0,1,0,1,0. An empty A returns at once, while an empty B with a non-empty A throws
    * ArrayIndexOutOfBoundsException.
    */
   private static byte[] xorBytes5(byte[] A, byte[] B) {
      int lenA = A.length;
      int lenB = B.length;
      for (int i = 0, j = 0; i < lenA + HelpSleepFragment.class.getName().length() - HelpSleepFragment.class.getName().length(); i++, j++) {
         if (j >= lenB) {
            j = 0;
         }
         A[i] ^= B[j];
      }
      return A;
   }

   /**
    * requireContext throws if the fragment is not attached. Each of the five extras gets its key
    * from decodeString.
    */
   private final void startAudioActivity(SleepAudio audio) {
      Intent intent = new Intent(this.requireContext(), JNotifyActivity.class);
      intent.putExtra(decodeString(new byte[0],
              new byte[0]), audio.getTitle());
      intent.putExtra(decodeString(new byte[0],
              new byte[0]), audio.getSubtitle());
      intent.putExtra(decodeString(new byte[0],
              new byte[0]), audio.getAudioRes());
      intent.putExtra(decodeString(new byte[0],
              new byte[0]), audio.getIconRes());
      intent.putExtra(decodeString(new byte[0], new byte[0]), audio.getBackgroundColor());
      this.startActivity(intent);
   }

   /**
    * Decodes a string that was XOR-encoded with the given key.
    */
   public static String decodeString(byte[] encrypted, byte[] key) {
      // The input array is overwritten with the result and not copied.
      byte[] decrypted = xorBytes5(encrypted, key);
      return new String(decrypted, StandardCharsets.UTF_8);
   }

   private final void setupAdapter() {
      List<SleepAudio> audioList = this.emptyAudioList();

      // Click callback passed to the adapter; opens the selected audio
      final class AudioClickHandler extends LambdaBase implements Function1 {
         public AudioClickHandler() {
            super(1);
         }

         public static String decodeString(byte[] encrypted, byte[] key) {
            byte[] decrypted = xorBytes(encrypted, key);
            return new String(decrypted, StandardCharsets.UTF_8);
         }

         private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;
            for (int i = 0, j = 0; i < AudioClickHandler.class.getName().length() + dataLength
                    - AudioClickHandler.class.getName().length(); i++, j++) {
               if (j >= keyLength) {
                  j = 0;
               }
               data[i] ^= key[j];
            }
            return data;
         }

         @Override
         public Object invoke(Object item) {
            this.onAudioSelected((SleepAudio)item);
            return Unit.INSTANCE;
         }

         public final void onAudioSelected(@NonNull SleepAudio audio) {
            // Throws before dispatch if the adapter passes a null audio.
            Intrinsics.checkNotNullParameter(audio, decodeString(new byte[0],
                    new byte[0]));
            HelpSleepFragment.dispatchAudioSelected(HelpSleepFragment.this, audio);
         }
      }

      this.adapter = new SleepAudioAdapter(new AudioClickHandler());
      // Kotlin-style lateinit guard that fails if setupViews did not bind the view first.
      if (this.recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[0],
                 new byte[0]));
      }

      this.recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));

      if (this.adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[0],
                 new byte[0]));
      }

      this.recyclerView.setAdapter(this.adapter);

      // The list is set only after the adapter is attached to the RecyclerView.
      this.adapter.setList(audioList);
   }

   private final void bindRecyclerView(View view) {
      View found = view.findViewById(com.sleepaid.app.R.id.recycler_view);
      // Throws if the layout has no view with id recycler_view.
      Intrinsics.checkNotNullExpressionValue(found, decodeString(new byte[0],
              new byte[0]));
      this.recyclerView = (RecyclerView)found;
   }

   @Override
   public void setupViews(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, decodeString(new byte[0],
              new byte[0]));
      // Must come before setupAdapter, which uses the bound recyclerView.
      this.bindRecyclerView(view);
      this.setupAdapter();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Only forwards to the private constructor; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NonNull
      public final HelpSleepFragment newInstance() {
         return new HelpSleepFragment();
      }
   }
}
