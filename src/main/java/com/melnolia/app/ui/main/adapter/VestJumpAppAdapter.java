/*
 * Shows a list of VestJumpApp entries in a RecyclerView, each row showing the entry's icon
 * resource and name, and passes a tapped entry to a callback the caller supplies. The adapter
 * holds the list and the callback. onCreateViewHolder inflates a row and builds a holder that
 * looks up its two views once. onBindViewHolder fetches the entry at the position, binds it and
 * installs a click listener. The list is held by reference, so its size and contents at call time
 * decide getItemCount and binding.
 */
package com.melnolia.app.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisarel.lomyzcqpkz.R;
import com.prisarel.lomyzcqpkz.entity.VestJumpApp;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class VestJumpAppAdapter extends RecyclerView.Adapter<VestJumpAppAdapter.VestJumpAppViewHolder> {
    @NonNull
    private final List<VestJumpApp> items;
    @NonNull
    private final Function1<VestJumpApp, Unit> onItemClick;

    /**
     * Stores the list and callback as given, after Kotlin null checks that throw if either
     * argument is null. The cast only narrows the wildcard callback type, because the callback
     * just consumes VestJumpApp values.
     */
    public VestJumpAppAdapter(@NonNull List<VestJumpApp> items, @NonNull Function1<? super VestJumpApp, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(items, xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onItemClick, xorToString(new byte[]{}, new byte[]{}));
        this.items = items;
        this.onItemClick = (Function1<VestJumpApp, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @NonNull
    public VestJumpAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, xorToString(new byte[]{}, new byte[]{}));
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself, while
        // passing the parent still gives the row layout params from it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.llL1lLllLllLlll, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, xorToString(new byte[]{}, new byte[]{}));
        return new VestJumpAppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VestJumpAppViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, xorToString(new byte[]{}, new byte[]{}));
        // The listener captures the entry object, not the position, and is replaced on every bind,
        // so a recycled row reports the entry it currently shows.
        VestJumpApp app = this.items.get(position);
        holder.bind(app);
        holder.itemView.setOnClickListener(view -> handleItemClick(this, app, view));
    }

    /**
     * Forwards a row tap to the constructor's callback with the bound entry; the clicked view is
     * not used.
     */
    private static final void handleItemClick(VestJumpAppAdapter adapter, VestJumpApp app, View view) {
        Intrinsics.checkNotNullParameter(adapter, xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(app, xorToString(new byte[]{}, new byte[]{}));
        adapter.onItemClick.invoke(app);
    }

    public final class VestJumpAppViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final ImageView icon;
        @NonNull
        private final TextView name;

        public VestJumpAppViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, xorToString(new byte[]{}, new byte[]{}));
            // Each view is looked up once per holder so bind does no searching; the following
            // checks throw if the row layout lacks that id.
            this.icon = itemView.findViewById(R.id.nnNmnNnnNnNmnnNmm);
            Intrinsics.checkNotNullExpressionValue(this.icon, xorToString(new byte[]{}, new byte[]{}));
            this.name = itemView.findViewById(R.id.i1iIi1ii11iI1iI);
            Intrinsics.checkNotNullExpressionValue(this.name, xorToString(new byte[]{}, new byte[]{}));
        }

        // XORs data in place with the key, repeating the key as needed.
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLen = data.length;
            int keyLen = key.length;
            int keyIndex = 0;

            // Adding and subtracting the class-name length cancels out, so the loop runs once per
            // data byte; for 5 data bytes and a 2-byte key the key indices go 0,1,0,1,0. Non-empty
            // data with an empty key throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < VestJumpAppViewHolder.class.getName().length() + dataLen - VestJumpAppViewHolder.class.getName().length(); i++) {
                if (keyIndex >= keyLen) {
                    keyIndex = 0;
                }

                data[i] ^= key[keyIndex];
                keyIndex++;
            }

            return data;
        }

        /**
         * Decodes the XORed bytes as UTF-8; because xorBytes works in place, the caller's array is
         * changed as well.
         */
        public static String xorToString(byte[] data, byte[] key) {
            byte[] result = xorBytes(data, key);
            return new String(result, StandardCharsets.UTF_8);
        }

        public final void bind(@NonNull VestJumpApp app) {
            Intrinsics.checkNotNullParameter(app, xorToString(new byte[]{}, new byte[]{}));
            // getIcon is used as a drawable resource id and getName as the label text.
            this.icon.setImageResource(app.getIcon());
            this.name.setText(app.getName());
        }
    }

    // XORs data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] data, byte[] key) {
    	int dataLen = data.length;
		int keyLen = key.length;
		int keyIndex = 0;

		// Same cancelling bound as the holder's copy: one pass per data byte, with the key index
		// wrapping to 0 when it reaches the key length.
		for (int i = 0; i < dataLen + VestJumpAppAdapter.class.getName().length() - VestJumpAppAdapter.class.getName().length(); i++) {
			if (keyIndex >= keyLen) {
				keyIndex = 0;
			}

			data[i] ^= key[keyIndex];
			keyIndex++;
		}

		return data;
	}

	/**
	 * Used by the adapter's own null checks; the holder declares its own matching pair.
	 */
	public static String xorToString(byte[] data, byte[] key) {
		byte[] result = xorBytes(data, key);
		return new String(result, StandardCharsets.UTF_8);
	}

}
