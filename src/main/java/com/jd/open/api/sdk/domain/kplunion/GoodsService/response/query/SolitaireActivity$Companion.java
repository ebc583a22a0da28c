package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class SolitaireActivity$Companion {

    
    private SolitaireActivity$Companion() {
    
    }
    
    public static byte[] xorBytes(final byte[] data, byte[] key) {
    
        int k = 0;
        int i;
        for(i = 0; i < SolitaireActivity$Companion.class.getName().length() + data.length - SolitaireActivity$Companion.class.getName().length(); ++i) {
            if((k >= key.length)) {
                k = 0;
            }
    
            data[i] = ((byte)(data[i] ^ key[k]));
            ++k;
        }
    
        return data;
    }
    
    public static String xorDecode(final byte[] data, final byte[] key) {
    
        return new String(SolitaireActivity$Companion.xorBytes(data, key), StandardCharsets.UTF_8);
    }
    
    public final void start(@NonNull Context context, int position, @NonNull String noteId) {
    
        Intrinsics.checkNotNullParameter(context, SolitaireActivity$Companion.xorDecode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(noteId, SolitaireActivity$Companion.xorDecode(new byte[]{}, new byte[]{}));
        SolitaireActivity$Companion.xorDecode(new byte[]{}, new byte[]{});
        StringBuilder builder = new StringBuilder();
        builder.append(SolitaireActivity$Companion.xorDecode(new byte[]{}, new byte[]{}));
        builder.append(noteId);

        Intent intent = new Intent(context, SolitaireActivity.class);
        intent.putExtra(SolitaireActivity$Companion.xorDecode(new byte[]{}, new byte[]{}), position);
        intent.putExtra(SolitaireActivity$Companion.xorDecode(new byte[]{}, new byte[]{}), noteId);
        context.startActivity(intent);
    }

    public SolitaireActivity$Companion(DefaultConstructorMarker marker) {
        this();
    }

    public static void start$default(
            SolitaireActivity$Companion companion,
            Context context,
            int position,
            String noteId,
            int mask,
            Object unused
    ) {

        if((mask & 4) != 0) {
            noteId = "";
        }

        companion.start(context, position, noteId);
    }
}
