/*
 * Wraps one WebView that fills this layout, sets it up for JavaScript pages, and exposes calls to
 * load a URL and to tear the view down. Each constructor calls initView, which creates the
 * WebView, adds it as a child, then applies settings and clients, so the field is set before any
 * public method runs. decodeString XORs a byte array with a repeating key and reads the result as
 * UTF-8; it supplies the names passed to the null checks and the prefix used by loadPrefixedUrl.
 */
package com.prisarel.lomyzcqpkz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomWebView extends RelativeLayout {
    /**
     * Assigned only in initView; every public method checks it and throws through Intrinsics if it
     * is null.
     */
    private WebView webView;

    public CustomWebView(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        initView(context);
    }

    public CustomWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        initView(context);
    }

    public CustomWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        initView(context);
    }

    private void initWebSettings() {
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }

        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, decodeString(new byte[]{}, new byte[]{}));

        // File and content access let loaded pages read file and content URLs, alongside
        // JavaScript and DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);

        settings.setSupportZoom(true);
        // Built-in zoom keeps pinch zoom working while the on-screen buttons stay hidden; text
        // zoom 100 keeps the page's own font size.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setTextZoom(100);
        // Overview mode with a wide viewport starts the page scaled out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Link clicks are routed through CustomWebViewClient, which reloads them in this same
        // view.
        webView.setWebViewClient(new CustomWebViewClient());

        webView.setWebChromeClient(new WebChromeClient());
    }

    private void initView(Context context) {
        webView = new WebView(context);
        // MATCH_PARENT on both axes makes the WebView fill this layout.
        LayoutParams lP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        webView.setLayoutParams(lP);

        addView(webView);

        // Settings are applied once, right after the view is attached and before any page is
        // loaded.
        initWebSettings();
    }

    public final void loadUrl(@NonNull String url) {
        Intrinsics.checkNotNullParameter(url, decodeString(new byte[]{}, new byte[]{}));

        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        webView.loadUrl(url);
    }

    public final void loadPrefixedUrl(@NonNull String suffix) {
        Intrinsics.checkNotNullParameter(suffix, decodeString(new byte[]{}, new byte[]{}));

        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // The decoded prefix and the suffix are joined as is, with no separator added between
        // them.
        webView.loadUrl(decodeString(new byte[]{}, new byte[]{}) + suffix);
    }

    /**
     * The field keeps the destroyed instance afterwards, so no load method should be called after
     * this.
     */
    public final void destroyWebView() {
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }

        webView.stopLoading();
        webView.clearHistory();
        // Passing true clears the disk cache as well as the memory cache.
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;

        // The name length is added and then subtracted in the loop bound, so the loop runs exactly
        // dataLength times.
        int nameLength = (CustomWebView.class.getName()).length();
        int keyIndex = 0;
        for (int i = 0; i < dataLength + nameLength - (CustomWebView.class.getName()).length(); i++) {

            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }

            // The caller's array is changed in place; with 3 data bytes and a 2-byte key, the key
            // indices used are 0, 1, 0.
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    /**
     * Because XOR undoes itself, decoding the same array a second time would return the original
     * bytes, so each call passes fresh arrays.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
