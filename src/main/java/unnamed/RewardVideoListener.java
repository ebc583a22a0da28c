/*
 * Handles the events of one rewarded video created by AdHelper.loadRewardVideo and maps them onto
 * reports, counters and the DialogCallback. A finished load shows the ad only while AdHelper's
 * reward show-on-load flag is set. The start of playback clears that flag and adShowing, starts
 * AdManager loading, increments two counters, reports the event and calls onShow. Closing and a
 * failed load both call onClose. Playback end, playback failure and the reward event are ignored,
 * so the caller learns nothing from them.
 */
package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.nio.charset.StandardCharsets;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RewardVideoListener implements ATRewardVideoListener {
    final ATRewardVideoAd ad;
    final Activity activity;
    final DialogCallback callback;
    final String placementId;

    /**
     * The placement is the id given to loadRewardVideo and is used for reports that have no
     * ATAdInfo.
     */
    public RewardVideoListener(ATRewardVideoAd aTRewardVideoAd, Activity activity, String str, DialogCallback dialogCallback) {
        this.ad = aTRewardVideoAd;
        this.activity = activity;
        this.placementId = str;
        this.callback = dialogCallback;
    }

    @Override
    public void onRewardedVideoAdPlayEnd(@NonNull ATAdInfo entity) {
    }

    /**
     * A playback failure does not call the callback, so the caller gets no onClose from this path.
     */
    @Override
    public void onRewardedVideoAdPlayFailed(@Nullable AdError error, @NonNull ATAdInfo entity) {
    }

    @Override
    public void onRewardedVideoAdPlayStart(@NonNull ATAdInfo entity) {
        // The flags are cleared before the try block, so later loaded videos are cached but not
        // shown automatically, even if a step below throws.
        AdHelper.setRewardShowOnLoad(false);
        AdHelper.setAdShowing(false);
        try {
            // If any step in this block throws, the steps after it are skipped, including
            // callback.onShow.
            AdManager.instance.startLoading();
            CounterStore.INSTANCE.incrementCount();
            AdEventReporter.report(entity, entity.getPlacementId(),
                    decodeString(new byte[]{}, new byte[]{}),
                    decodeString(new byte[]{}, new byte[]{}));
            ProviderCounter.INSTANCE.incrementCounter(activity);
            callback.onShow();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReward(@NonNull ATAdInfo entity) {
    }

    @Override
    public void onRewardedVideoAdClosed(@NonNull ATAdInfo entity) {
        // The same close callback also runs after a failed load, so the caller has a single
        // finishing path.
        this.callback.onClose();
    }

    @Override
    public void onRewardedVideoAdPlayClicked(@NonNull ATAdInfo entity) {
        try {
            // The placement comes from the ad info, not from the stored field.
            AdEventReporter.report(entity, entity.getPlacementId(),
                    decodeString(new byte[]{}, new byte[]{}),
                    decodeString(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRewardedVideoAdFailed(@NonNull AdError errorCode) {
        // The AdError is dropped; only a report and onClose result from a failed load.
        AdEventReporter.report(null, placementId,
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}));
        callback.onClose();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The flag is read when the load finishes, so a video that started playing in the meantime
        // stops this one from showing.
        boolean showOnLoad = AdHelper.isRewardShowOnLoad();
        if (showOnLoad) {
            // The video is shown before the report is sent.
            this.ad.show(this.activity);
            AdEventReporter.report(null, placementId,
                    decodeString(new byte[]{}, new byte[]{}),
                    decodeString(new byte[]{}, new byte[]{}));
        }
    }

    // XORs the data in place with a repeating key.
    private static byte[] xorBytes(byte[] encryptedData, byte[] key) {
        // Same repeating-key XOR used by the other classes; the data array is modified in place.
        int dataLen = encryptedData.length;
        int keyLen = key.length;
        int keyIndex = 0;
        for (int i = 0; i < (dataLen + RewardVideoListener.class.getName().length()) - RewardVideoListener.class.getName().length(); i++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            encryptedData[i] = (byte) (encryptedData[i] ^ key[keyIndex]);
            keyIndex++;
        }
        return encryptedData;
    }

    /**
     * Returns the UTF-8 decoding of the XORed bytes, and the caller's array is left changed.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decrypted = xorBytes(data, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
