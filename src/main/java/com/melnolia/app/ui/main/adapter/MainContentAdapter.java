/*
 * Binds PowerSavingBean items into rows of whatever layout the caller passes, writing content and
 * title into tv_content and tv_title. The layout id is kept so getLayoutRes can report it, and
 * arguments are null-checked with names decoded by the in-place XOR helper.
 */
package com.melnolia.app.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnolia.app.R;
import com.prisarel.lomyzcqpkz.entity.PowerSavingBean;

import java.nio.charset.StandardCharsets;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class MainContentAdapter extends BaseQuickAdapter<PowerSavingBean, BaseViewHolder> {
    /**
     * Holds the same id given to the superclass; here it is read only by getLayoutRes.
     */
    private final int layoutRes;

    public MainContentAdapter(int layoutRes) {
        super(layoutRes, null);
        this.layoutRes = layoutRes;
    }

    /**
     * Overwrites data with data XOR a repeating key, one byte per step, wrapping k back to 0 once
     * it reaches key.length.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int k = 0;
        int i = 0;
        int loopCount = dataLen + MainContentAdapter.class.getName().length() - MainContentAdapter.class.getName().length();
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
    public void convert(@NonNull BaseViewHolder holder, @NonNull PowerSavingBean item) {
        byte[] e1 = {};
        byte[] k1 = {};
        Intrinsics.checkNotNullParameter(holder, decodeString(e1, k1));
        byte[] e2 = {};
        byte[] k2 = {};
        Intrinsics.checkNotNullParameter(item, decodeString(e2, k2));
        // The layout given to the constructor is expected to contain both tv_content and tv_title
        // for this binding.
        holder.setText(R.id.tv_content, item.getContent()).setText(R.id.tv_title, item.getTitle());
    }

    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
