/*
 * Builds a screen that shows the app's version name and three tappable rows, each of which
 * launches another screen. onCreate inflates the layout and makes the status bar transparent. It
 * then binds five views into fields and attaches click listeners that call the static open
 * methods. Every string passed to the null checks, the intent action and the URI prefix comes from
 * decryptString, which XORs data against a repeating key. The toolbar's home button closes the
 * activity.
 */
package com.valratra.im.uikit.internal.preview;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.jpush.android.service.BActivity;
import cn.veltelio.common.base.MWActivity;

import com.prisarel.lomyzcqpkz.R;
import com.umeng.socialize.douyin.DYCallbackActivity;

import java.nio.charset.StandardCharsets;

import unnamed.StatusBarTint;
import unnamed.LogLevel;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The parent activity supplies lifecycle and callback handling. This class adds only layout
 * binding and navigation.
 */
public final class VideoPreviewActivity extends DYCallbackActivity {
    /**
     * Set once in onCreate from the inflated layout. The listener setup below reads these fields,
     * so they must be bound before listeners are attached.
     */
    public ViewGroup rootLayout;
    public TextView versionText;
    public ViewGroup shareLayout;
    public ViewGroup bActivityLayout;
    public ViewGroup mwActivityLayout;

    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.l1ll11ll1lll1);
        final StatusBarTint.Compat compat = StatusBarTint.compat;
        compat.attach(this).makeStatusBarTransparent().addDimOverlay();
        // Padding the root by the status bar height keeps content from sitting under the
        // now-transparent bar. When the tint helper is disabled, no padding is added.
        if (compat.isEnabled()) {
            findViewById(R.id.oOoooooOoooOooOOOo).setPadding(0, compat.getStatusBarHeight(), 0, 0);
        }
        this.rootLayout = findViewById(R.id.oOoooooOoooOooOOOo);
        // Each lookup is checked right after binding, so a layout missing one of these ids fails
        // here in onCreate rather than later on a click.
        Intrinsics.checkNotNullExpressionValue(this.rootLayout, decryptString(new byte[]{}, new byte[]{}));
        this.versionText = findViewById(R.id.mnnnmMmmMmMmmMmm);
        Intrinsics.checkNotNullExpressionValue(this.versionText, decryptString(new byte[]{}, new byte[]{}));
        this.shareLayout = findViewById(R.id.nnNnNmnNnnnNmnmn);
        Intrinsics.checkNotNullExpressionValue(this.shareLayout, decryptString(new byte[]{}, new byte[]{}));
        this.bActivityLayout = findViewById(R.id.l1lL11llLlL1l);
        Intrinsics.checkNotNullExpressionValue(this.bActivityLayout, decryptString(new byte[]{}, new byte[]{}));
        this.mwActivityLayout = findViewById(R.id.nnNmmmmmmmnnN);
        Intrinsics.checkNotNullExpressionValue(this.mwActivityLayout, decryptString(new byte[]{}, new byte[]{}));
        // Installing the toolbar as the action bar is what lets onOptionsItemSelected receive the
        // home item.
        setSupportActionBar((Toolbar) findViewById(R.id.mnmnnmmMmMmMmMmmM));
        try {
            // Reads versionName from this package's own PackageInfo. The string resource then
            // takes it as its format argument: for example, a resource "Version %s" with "2.1"
            // gives "Version 2.1".
            String str = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA).versionName;
            if (this.versionText == null) {
                Intrinsics.throwNpe(decryptString(new byte[]{}, new byte[]{}));
            }
            LogLevel logLevel = LogLevel.INSTANCE;
            String string = getResources().getString(R.string.iiI1iiIiI11iI1i);
            Intrinsics.checkNotNullExpressionValue(string, decryptString(new byte[]{}, new byte[]{}));
            String title = String.format(string, str);
            Intrinsics.checkNotNullExpressionValue(title, decryptString(new byte[]{}, new byte[]{}));
            this.versionText.setText(title);
        } catch (Exception e) {
        }
        if (this.shareLayout == null) {
            Intrinsics.throwNpe(decryptString(new byte[]{}, new byte[]{}));
        }
        // Each listener forwards to a static method with the activity as its first argument.
        this.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoPreviewActivity.openShareChooser(VideoPreviewActivity.this, view);
            }
        });
        if (this.bActivityLayout == null) {
            Intrinsics.throwNpe(decryptString(new byte[]{}, new byte[]{}));
        }
        this.bActivityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoPreviewActivity.openBActivity(VideoPreviewActivity.this, view);
            }
        });
        if (this.mwActivityLayout == null) {
            Intrinsics.throwNpe(decryptString(new byte[]{}, new byte[]{}));
        }
        this.mwActivityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoPreviewActivity.openMwActivity(VideoPreviewActivity.this, view);
            }
        });
    }

    public static final void openShareChooser(VideoPreviewActivity videoPreviewActivity, View view) {
        Intrinsics.checkNotNullParameter(videoPreviewActivity, decryptString(new byte[]{}, new byte[]{}));
        // Builds an implicit intent whose data URI ends with this app's package name. It is
        // wrapped in a chooser with an empty title so the user picks the handling app.
        Intent intent = new Intent(decryptString(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(decryptString(new byte[]{}, new byte[]{}) + videoPreviewActivity.getPackageName()));
        videoPreviewActivity.startActivity(Intent.createChooser(intent, ""));
    }

    public static final void openBActivity(VideoPreviewActivity videoPreviewActivity, View view) {
        Intrinsics.checkNotNullParameter(videoPreviewActivity, decryptString(new byte[]{}, new byte[]{}));
        // Starts a fixed screen by class through an explicit intent with no extras.
        videoPreviewActivity.startActivity(new Intent(videoPreviewActivity, BActivity.class));
    }

    public static final void openMwActivity(VideoPreviewActivity videoPreviewActivity, View view) {
        Intrinsics.checkNotNullParameter(videoPreviewActivity, decryptString(new byte[]{}, new byte[]{}));
        videoPreviewActivity.startActivity(new Intent(videoPreviewActivity, MWActivity.class));
    }

    /**
     * Decodes the XOR result as UTF-8. Because xorBytes works on the array it is given, the
     * caller's input array is altered by this call.
     */
    public static String decryptString(byte[] encryptedBytes, byte[] keyBytes) {
        return new String(xorBytes(encryptedBytes, keyBytes), StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key and returns the same array
    public static byte[] xorBytes(byte[] encryptedBytes, byte[] keyBytes) {
        byte[] bytes = encryptedBytes;
        int dataLength = bytes.length;
        int keyLength = keyBytes.length;
        // The bound reduces to dataLength, so every data byte is visited exactly once while j
        // cycles through the key. For example, a 5-byte input with a 2-byte key uses key indexes
        // 0,1,0,1,0. A non-empty key is required whenever the data is non-empty, or keyBytes[0]
        // throws.
        for (int i = 0, j = 0; i < VideoPreviewActivity.class.getName().length() + dataLength - VideoPreviewActivity.class.getName().length(); i++) {
            if (j >= keyLength) {
                j = 0;
            }
            bytes[i] ^= keyBytes[j];
            j++;
        }
        return bytes;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        String strDecryptString = decryptString(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(item, strDecryptString);
        // Finishing on the home item returns to the previous screen. The super call still runs for
        // every item, including home.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
