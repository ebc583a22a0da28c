/*
 * Base fragment that inflates the layout id given to its constructor through the Fragment
 * superclass. Once the view exists, it hands the root view to the subclass's setupViews. A static
 * XOR routine turns a byte array and a key into a UTF-8 string, which supplies the message for the
 * null check.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract  class BaseFragment extends Fragment {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);

    }

    public abstract void setupViews(@NonNull View rootView);


    // XORs data in place with a repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        // The added and subtracted class-name lengths cancel, so the loop runs data.length times.
        // With data length 5 and key length 2, the key indices go 0,1,0,1,0.
        for (int dataIndex = 0; dataIndex < dataLen + BaseFragment.class.getName().length() - BaseFragment.class.getName().length(); dataIndex++) {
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
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // Throws NullPointerException before setupViews runs if rootView is null.
        Intrinsics.checkNotNullParameter(rootView, BaseFragment.decryptString(new byte[]{  },
                new byte[]{   }));
        setupViews(rootView);
    }
}
