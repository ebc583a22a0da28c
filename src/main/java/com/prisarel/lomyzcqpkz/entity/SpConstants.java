/*
 * Single-instance holder of font scale values: three float constants, 1.5, 1.0 and 0.7, and one
 * string, FONT_SCALE, produced at class initialization by decodeString over the same in-place XOR
 * helper. The getters are instance methods, reached through INSTANCE because the constructor is
 * private.
 */
package com.prisarel.lomyzcqpkz.entity;

import java.nio.charset.StandardCharsets;

import androidx.annotation.NonNull;

public final class SpConstants {
    @NonNull
    public static final SpConstants INSTANCE = new SpConstants();
    @NonNull
    private static final String FONT_SCALE;
    private static final float FONT_SCALE_BIG = 1.5F;
    private static final float FONT_SCALE_NORMAL = 1.0F;
    private static final float FONT_SCALE_SMALL = 0.7F;

    private SpConstants() {
    }

    /**
     * Repeating-key XOR over data, wrapping k to 0 at key.length and overwriting data as it goes.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int k = 0;
        int i = 0;
        int loopCount = dataLen + SpConstants.class.getName().length() - SpConstants.class.getName().length();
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

    @NonNull
    public final String getFONT_SCALE() {
        return FONT_SCALE;
    }

    public final float getFONT_SCALE_BIG() {
        return FONT_SCALE_BIG;
    }

    public final float getFONT_SCALE_NORMAL() {
        return FONT_SCALE_NORMAL;
    }

    public final float getFONT_SCALE_SMALL() {
        return FONT_SCALE_SMALL;
    }


    static {
        byte[] e1 = {};
        byte[] k1 = {};
        // Static initializers run in textual order, so this runs after INSTANCE is built;
        // FONT_SCALE is still set before any caller outside the class can reach getFONT_SCALE.
        FONT_SCALE = decodeString(e1, k1);
    }
}
