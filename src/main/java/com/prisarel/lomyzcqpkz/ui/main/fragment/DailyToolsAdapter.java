/*
 * RecyclerView adapter built on BaseQuickAdapter that renders each LaunchConfig as an
 * item_daily_tool card, tinted with the item's colour resource and showing its icon. A click runs
 * the item's options callback if it has one, and otherwise starts its activity class. The three
 * constructors follow the Kotlin default-argument pattern and all end in the list constructor.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisarel.lomyzcqpkz.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LaunchConfig;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final  class DailyToolsAdapter extends BaseQuickAdapter<LaunchConfig, BaseViewHolder> {

    public DailyToolsAdapter() {
        // Passes mask 1, so the adapter starts with null data.
        this(null, 1, null);
    }

    public DailyToolsAdapter(@Nullable List<LaunchConfig> data) {
        super(R.layout.item_daily_tool, data);
    }

    // Bit 0 of the mask means the list argument was left out
    public DailyToolsAdapter(List data, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 set gives null; with mask 0 the given list is passed through unchanged.
        this((mask & 1) != 0 ? null : data);
    }

    // XORs data in place with a repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        // The name-length terms cancel, so the loop runs once per data byte and the key index
        // wraps back to 0 at key.length.
        for (int dataIndex = 0; dataIndex < dataLen + DailyToolsAdapter.class.getName().length() - DailyToolsAdapter.class.getName().length(); dataIndex++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[dataIndex] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }


    public static String decryptString(byte[] data, byte[] key) {
        byte[] ydata = xorBytes(data, key);
        return new String(ydata, StandardCharsets.UTF_8);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull LaunchConfig item) {
        Intrinsics.checkNotNullParameter(holder, DailyToolsAdapter.decryptString(new byte[]{ },
                new byte[]{ }));
        Intrinsics.checkNotNullParameter(item, DailyToolsAdapter.decryptString(new byte[]{   }, new byte[]{   }));
        Context context = holder.itemView.getContext();
        View cardView = holder.getView(R.id.tool_card);
        // The cast relies on tool_card being a CardView in item_daily_tool; any other view type
        // throws ClassCastException.
        CardView cardView2 = (CardView) cardView;
        cardView2.setCardBackgroundColor(ContextCompat.getColor(context, item.getForegroundColorRes()));
        holder.setImageResource(R.id.tool_icon, item.getIconRes());
        // The listener captures this item and context, so rebinding a recycled holder replaces it
        // with one for the new item.
        holder.itemView.setOnClickListener(view -> handleItemClick(item, context, view));
    }

    private static final void handleItemClick(LaunchConfig launchConfig, Context context, View view) {
        Intrinsics.checkNotNullParameter(launchConfig, DailyToolsAdapter.decryptString(new byte[]{  }, new byte[]{  }));
        // options takes precedence over activityClass, and if both are null the click does
        // nothing.
        if (launchConfig.getOptions() != null) {
            launchConfig.getOptions().invoke();
        } else if (launchConfig.getActivityClass() != null) {
            context.startActivity(new Intent(context, launchConfig.getActivityClass()));
        }
    }
}
