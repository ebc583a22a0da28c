/*
 * Shows a vertical list of DanceBean items in a RecyclerView, chosen by a type integer stored in
 * the fragment arguments. Companion.newInstance writes that type under a decoded key, and
 * getDanceList reads it back with the same decode call, so the two keys must stay identical.
 * Tapping a row passes that row's item to BaseWebActivity.Companion.start.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.opendevice.open.BaseWebActivity;
import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.entity.DanceBean;
import com.melnolia.app.ui.main.adapter.DanceAdapter;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DanceFragment extends BaseFragment {

    private static final int TYPE_FIRST = 0;
    private static final int TYPE_SECOND = 1;
    private static final int TYPE_THIRD = 2;

    public static final Companion Companion = new Companion();

    public DanceFragment() {
        super(R.layout.fragment_dance);
    }

    // XORs the data bytes in place with the repeating key bytes
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The class-name lengths cancel, so the loop runs exactly data.length times; with a
        // non-empty data array and an empty key, key[0] throws ArrayIndexOutOfBoundsException.
        while (i < DanceFragment.class.getName().length() + dataLength - DanceFragment.class.getName().length()) {
            // Wraps the key index so the key repeats: with data length 5 and key length 2, the key
            // indices are 0,1,0,1,0.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            // Changes the caller's array in place; XORing again with the same key restores the
            // original bytes.
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    private List<DanceBean> getDanceList() {
        Bundle arguments = getArguments();
        Integer type;
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so arguments without the key select
            // TYPE_FIRST.
            type = arguments.getInt(decode(new byte[]{},
                    new byte[]{}));
        } else {
            type = null;
        }
        if (type != null && type == TYPE_FIRST) {
            return CollectionsKt.listOf(new DanceBean[]{});
        }
        if (type != null && type == TYPE_SECOND) {
            return CollectionsKt.listOf(new DanceBean[]{});
        }
        if (type != null && type == TYPE_THIRD) {
            return CollectionsKt.listOf(new DanceBean[]{});
        }
        // Reached for null arguments or any type other than the three constants.
        return CollectionsKt.emptyList();
    }

    @Override
    public void setupViews(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DanceAdapter adapter = new DanceAdapter();
        recyclerView.setAdapter(adapter);
        List<DanceBean> danceList = getDanceList();
        // Hands the adapter a mutable copy, because the list returned by getDanceList may be
        // read-only.
        adapter.setList((Collection<DanceBean>) CollectionsKt.toMutableList(danceList));
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            FragmentActivity activity = requireActivity();
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            BaseWebActivity.Companion.start(activity, adapter.getItem(position));
        });
    }

    public static final class Companion {
        private Companion() {}

        // XORs the data bytes in place with the repeating key bytes
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int keyIndex = 0;
            while (i < Companion.class.getName().length() + dataLength - Companion.class.getName().length()) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        public DanceFragment newInstance(int type) {
            DanceFragment fragment = new DanceFragment();
            Bundle bundle = new Bundle();
            // Must decode to the same key that getDanceList reads, or the type falls back to 0
            // there.
            bundle.putInt(decode(new byte[]{},
                    new byte[]{}), type);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * These getters expose the private type constants so callers can pass a valid value to
         * newInstance.
         */
        public int getTypeFirst() {
            return TYPE_FIRST;
        }

        public int getTypeSecond() {
            return TYPE_SECOND;
        }

        public int getTypeThird() {
            return TYPE_THIRD;
        }
    }
}
