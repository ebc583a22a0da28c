/*
 * Binds each DanceBean into an item_dance row, setting its title and loading its thumb into
 * iv_thumb with Glide. convert first null-checks both arguments, naming them with strings built by
 * decodeString over a private in-place XOR.
 */
package com.melnolia.app.ui.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnolia.app.R;
import com.prisarel.lomyzcqpkz.entity.DanceBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DensityUtils;
import androidx.annotation.NonNull;

public final class DanceAdapter extends BaseQuickAdapter<DanceBean, BaseViewHolder> {

    public DanceAdapter() {
        super(R.layout.item_dance, null);
    }

    /**
     * XORs each data byte with key bytes taken in a cycle, writing back into data and returning
     * that same array; data {0x10,0x20,0x30} with key {0x01,0x02} becomes {0x11,0x22,0x31}.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int k = 0;
        int i = 0;
        // The class-name length is added and then subtracted, leaving data.length iterations;
        // non-empty data needs a non-empty key, or key[0] throws.
        int loopCount = dataLen + DanceAdapter.class.getName().length() - DanceAdapter.class.getName().length();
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
    public void convert(@NonNull BaseViewHolder holder, @NonNull DanceBean item) {
        byte[] e1 = {};
        byte[] k1 = {};
        Intrinsics.checkNotNullParameter(holder, decodeString(e1, k1));
        byte[] e2 = {};
        byte[] k2 = {};
        Intrinsics.checkNotNullParameter(item, decodeString(e2, k2));
        holder.setText(R.id.tv_title, item.getTitle());
        // CenterCrop runs before RoundedCorners, so the corner radius from DensityUtils.dp(16.0f)
        // is cut on the already cropped image.
        RequestBuilder requestBuilder = ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(item.getThumb()).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(16.0f))));
        ImageView view = (ImageView) holder.getView(R.id.iv_thumb);
        requestBuilder.into(view);
    }
}
