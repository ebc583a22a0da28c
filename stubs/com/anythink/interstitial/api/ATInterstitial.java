package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

/**
 * Stand-in for the ad network SDK's interstitial (an ad service, not rebuilt): as a network that
 * this machine cannot reach, it never holds an ad, and each load answers with the failure callback.
 */
public class ATInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public void load() {
        handler.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdLoadFail(new AdError("ad network unreachable"));
            }
        });
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show(Activity activity) {
    }
}
