/*
 * Binds SleepAudio entries into item_sleep_audio rows and forwards row taps to a callback. convert
 * paints fl_background from the item's color string, sets iv_icon's background to the item's icon,
 * and fills the title and subtitle. It then attaches a click listener that hands the bound item to
 * the listener given at construction.
 */
package com.melnolia.app.ui.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnolia.app.R;
import com.prisarel.lomyzcqpkz.entity.SleepAudio;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class SleepAudioAdapter extends BaseQuickAdapter<SleepAudio, BaseViewHolder> {
    @NonNull
    private final Function1<SleepAudio, Unit> listener;

    /**
     * The ? super SleepAudio callback is stored as Function1<SleepAudio, Unit>; the cast holds
     * because anything accepting a supertype also accepts a SleepAudio.
     */
    public SleepAudioAdapter(@NonNull Function1<? super SleepAudio, Unit> listener) {
        super(R.layout.item_sleep_audio, null);
        byte[] e1 = {};
        byte[] k1 = {};
        Intrinsics.checkNotNullParameter(listener, decodeString(e1, k1));
        this.listener = (Function1<SleepAudio, Unit>) listener;
    }

    /**
     * Static target of each row's click lambda; it checks the adapter and item, then hands the
     * item to the stored listener and drops the Unit result.
     */
    private static final void onItemClick(SleepAudioAdapter adapter, SleepAudio item, View view) {
        byte[] e1 = {};
        byte[] k1 = {};
        Intrinsics.checkNotNullParameter(adapter, decodeString(e1, k1));
        byte[] e2 = {};
        byte[] k2 = {};
        Intrinsics.checkNotNullParameter(item, decodeString(e2, k2));
        adapter.listener.invoke(item);
    }

    /**
     * In-place repeating-key XOR that returns data itself.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int k = 0;
        int i = 0;
        int loopCount = dataLen + SleepAudioAdapter.class.getName().length() - SleepAudioAdapter.class.getName().length();
        while (i < loopCount) {
            if (k >= keyLen) {
                k = 0;
            }
            data[i] = (byte) (data[i] ^ key[k]);
            i++;
            k++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decrypted = xorBytes(data, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull SleepAudio item) {
        byte[] e1 = {};
        byte[] k1 = {};
        Intrinsics.checkNotNullParameter(holder, decodeString(e1, k1));
        byte[] e2 = {};
        byte[] k2 = {};
        Intrinsics.checkNotNullParameter(item, decodeString(e2, k2));
        // Color.parseColor accepts forms like "#RRGGBB", so "#FF0000" yields 0xFFFF0000, opaque
        // red; an unparseable string throws IllegalArgumentException and the row is not bound.
        int background = Color.parseColor(item.getBackgroundColor());
        ((FrameLayout) holder.getView(R.id.fl_background)).setBackgroundColor(background);
        holder.setBackgroundResource(R.id.iv_icon, item.getIconRes());
        holder.setText(R.id.tv_audio_title, item.getTitle());
        holder.setText(R.id.tv_subtitle, item.getSubtitle());
        // The listener is replaced on every bind, so a recycled itemView always reports the item
        // it now shows.
        holder.itemView.setOnClickListener(view -> onItemClick(this, item, view));
    }
}
