/*
 * Handles the events of one interstitial created by AdHelper.loadInterstitial and turns them into
 * reports, counter updates and DialogCallback calls. When a load completes it shows the ad only
 * while AdHelper's interstitial show-on-load flag is set. When the ad shows, it clears that flag
 * and adShowing, starts AdManager loading, increments two counters, reports the event and calls
 * onShow. Both closing and a failed load end in onClose, so the caller gets one finishing signal
 * in either case.
 */
package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.nio.charset.StandardCharsets;
import androidx.annotation.NonNull;

public final class InterstitialListener implements ATInterstitialListener {
    final ATInterstitial interstitial;
    final Activity activity;
    final DialogCallback callback;
    final String placementId;

    /**
     * The placement is the id given to loadInterstitial and is used in reports for events that
     * carry no ATAdInfo.
     */
    public InterstitialListener(ATInterstitial aTInterstitial, Activity activity, String str, DialogCallback dialogCallback) {
        this.interstitial = aTInterstitial;
        this.activity = activity;
        this.placementId = str;
        this.callback = dialogCallback;
    }

    @Override
    public void onInterstitialAdVideoStart(@NonNull ATAdInfo entity) {
    }

    @Override
    public void onInterstitialAdClicked(@NonNull ATAdInfo entity) {
        try {
            // Click reports take the placement from the ad info rather than the stored field.
            AdEventReporter.report(entity, entity.getPlacementId(),
                    decodeString(new byte[]{}, new byte[]{}),
                    decodeString(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialAdVideoError(@NonNull AdError errorCode) {
    }

    @Override
    public void onInterstitialAdClose(@NonNull ATAdInfo entity) {
        // onInterstitialAdLoadFail also calls onClose, so the caller's closing logic runs whether
        // or not an ad was shown.
        callback.onClose();
    }

    @Override
    public void onInterstitialAdLoaded() {
        // The flag is read when the load finishes, not when the load started, so a show elsewhere
        // in the meantime stops this one.
        final boolean showOnLoad = AdHelper.isInterstitialShowOnLoad();
        if (showOnLoad) {
            this.interstitial.show(this.activity);
            AdEventReporter.report(null, placementId,
                    decodeString(new byte[]{}, new byte[]{}),
                    decodeString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onInterstitialAdLoadFail(@NonNull AdError error) {
        // The AdError is not passed on; only a report and the close callback result from a failed
        // load.
        AdEventReporter.report(null, placementId,
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}));
        this.callback.onClose();
    }

    @Override
    public void onInterstitialAdVideoEnd(@NonNull ATAdInfo entity) {
    }

    @Override
    public void onInterstitialAdShow(@NonNull ATAdInfo entity) {
        // Both flags are cleared before the try block, so they change even if a later step throws;
        // after this, loaded interstitials are cached but not shown automatically.
        AdHelper.setInterstitialShowOnLoad(false);
        AdHelper.setAdShowing(false);
        try {
            // The steps run in order, and if one throws, the rest are skipped, including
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

    // XORs the data in place with a repeating key.
    private static byte[] xorBytes(byte[] encryptedData, byte[] key) {
        // Same in-place XOR as in AdHelper; a non-empty data array needs a non-empty key.
        int dataLen = encryptedData.length;
        int keyLen = key.length;
        int keyIndex = 0;
        for (int i = 0; i < (dataLen + InterstitialListener.class.getName().length()) - InterstitialListener.class.getName().length(); i++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            encryptedData[i] = (byte) (encryptedData[i] ^ key[keyIndex]);
            keyIndex++;
        }
        return encryptedData;
    }

    /**
     * The data array passed in is modified as well as decoded.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decrypted = xorBytes(data, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
