/*
 * Binds ElectricityBean items into item_electricity rows, filling the province, price and index
 * text views in one chained call after null-checking the holder and item with names made by
 * decodeString.
 */
package com.melnolia.app.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnolia.app.R;
import com.prisarel.lomyzcqpkz.entity.ElectricityBean;

import java.nio.charset.StandardCharsets;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ElectricityAdapter extends BaseQuickAdapter<ElectricityBean, BaseViewHolder> {

    public ElectricityAdapter() {
        super(R.layout.item_electricity, null);
    }

    /**
     * Byte i of data is XORed with key[i % key.length] and overwritten in place, and the same
     * array is returned.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int k = 0;
        int i = 0;
        int loopCount = dataLen + ElectricityAdapter.class.getName().length() - ElectricityAdapter.class.getName().length();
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
    public void convert(@NonNull BaseViewHolder holder, @NonNull ElectricityBean item) {
        byte[] e1 = {};
        byte[] k1 = {};
        // Both checks run before any view is touched, so a null argument fails here rather than
        // inside setText.
        Intrinsics.checkNotNullParameter(holder, decodeString(e1, k1));
        byte[] e2 = {};
        byte[] k2 = {};
        Intrinsics.checkNotNullParameter(item, decodeString(e2, k2));
        // Each setText returns the holder, which lets the three calls chain; the index goes
        // through String.valueOf so it is shown as text.
        holder.setText(R.id.tv_province, item.getProvince()).setText(R.id.tv_price, item.getPrice()).setText(R.id.tv_index, String.valueOf(item.getIndex()));
    }
}
