package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

/**
 * Stand-in for the ad network SDK's rewarded video (an ad service, not rebuilt): as a network that
 * this machine cannot reach, it never holds an ad, and each load answers with the failure callback.
 */
public class ATRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public void load() {
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailed(new AdError("ad network unreachable"));
            }
        });
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show(Activity activity) {
    }
}
