/*
 * Starts interstitial and rewarded-video ads for an activity and keeps the static flags that
 * decide whether an ad is shown as soon as it finishes loading. Each load method initializes the
 * SDK, reports an event, records the placement, attaches a listener, then either launches a
 * coroutine that shows an already cached ad after a delay or requests a load. The listeners show a
 * freshly loaded ad only while the matching show-on-load flag is still set, and they clear that
 * flag once an ad starts showing. All of this state lives in static fields shared by every caller.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.nio.charset.StandardCharsets;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdHelper {
    /**
     * The load methods are instance methods, so callers reach them through this single instance
     * while the flags stay static.
     */
    @NonNull
    public static final AdHelper INSTANCE = new AdHelper();

    /**
     * Holds the placement from the latest loadInterstitial call; each call overwrites it.
     */
    @Nullable
    private static String interstitialPlacementId;
    /**
     * Starts true in the static block and is cleared by InterstitialListener when an interstitial
     * shows, so later loads only cache ads until the setter turns it back on.
     */
    private static boolean interstitialShowOnLoad;

    /**
     * Holds the placement from the latest loadRewardVideo call; each call overwrites it.
     */
    @Nullable
    private static String rewardPlacementId;
    /**
     * Starts true and is cleared by RewardVideoListener when playback starts.
     */
    private static boolean rewardShowOnLoad;

    // Written by the listeners, not read here.
    private static boolean adShowing;

    private AdHelper() {
    }

    public static final void setAdShowing(boolean isShowing) {
        adShowing = isShowing;
    }

    public static final void setRewardShowOnLoad(boolean showOnLoad) {
        rewardShowOnLoad = showOnLoad;
    }

    public static final void setInterstitialShowOnLoad(boolean showOnLoad) {
        interstitialShowOnLoad = showOnLoad;
    }

    public static final boolean isInterstitialShowOnLoad() {
        return interstitialShowOnLoad;
    }

    public static final boolean isRewardShowOnLoad() {
        return rewardShowOnLoad;
    }

    static {
        // All three flags start true, so the first ad of each kind that loads is shown at once.
        interstitialShowOnLoad = true;
        adShowing = true;
        rewardShowOnLoad = true;
    }

    public final void loadInterstitial(@NonNull Activity activity, @NonNull String placementId, @NonNull DialogCallback callback) {
        try {
            // The SDK is initialized on every call, before any ad object is created for the
            // placement.
            SdkInitializer.initialize(activity);
            AdEventReporter.report(null, placementId,
                    decodeString(new byte[]{}, new byte[]{}),
                    decodeString(new byte[]{}, new byte[]{}));
            // The placement is stored and then read back, so the ad object below uses the same id
            // that was recorded.
            interstitialPlacementId = placementId;
            String placementId2 = interstitialPlacementId;
            ATInterstitial interstitialAd = new ATInterstitial(activity, placementId2);
            // The listener is attached before isAdReady and load, so no load callback arrives
            // without a handler.
            interstitialAd.setAdListener(new InterstitialListener(interstitialAd, activity, placementId, callback));
            boolean isAdReady = interstitialAd.isAdReady();
            // A cached ad skips loading: a coroutine on GlobalScope waits and then shows it, and
            // it is not cancelled if the activity finishes.
            if (isAdReady) {
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new InterstitialShowCoroutine(interstitialAd, activity, null));
            } else {
                // After this load succeeds, InterstitialListener.onInterstitialAdLoaded shows the
                // ad only if the show-on-load flag is still true at that moment.
                interstitialAd.load();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, and the callback gets neither onShow nor
            // onClose on this path.
            e.printStackTrace();
        }
    }

    public final void loadRewardVideo(@NonNull Activity activity, @NonNull String placementId, @NonNull DialogCallback callback) {
        try {
            // Follows the same order as loadInterstitial: initialize, report, store placement,
            // attach listener, then show or load.
            SdkInitializer.initialize(activity);
            AdEventReporter.report(null, placementId,
                    decodeString(new byte[]{}, new byte[]{}),
                    decodeString(new byte[]{}, new byte[]{}));
            rewardPlacementId = placementId;
            String placementId2 = rewardPlacementId;
            ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, placementId2);
            rewardVideoAd.setAdListener(new RewardVideoListener(rewardVideoAd, activity, placementId, callback));
            boolean isAdReady = rewardVideoAd.isAdReady();
            if (isAdReady) {
                // A ready rewarded video is shown by RewardShowCoroutine after its delay instead
                // of being loaded again.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RewardShowCoroutine(rewardVideoAd, activity, null));
            } else {
                // RewardVideoListener.onRewardedVideoAdLoaded decides whether to show once this
                // load finishes.
                rewardVideoAd.load();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing; calling it has no effect on the flags or on any ad.
     */
    public final void warmUp(@NonNull Activity activity) {
    }

    // XORs the data in place with a repeating key.
    private static byte[] xorBytes(byte[] encryptedData, byte[] key) {
        // The input array itself is changed and returned. The key must be non-empty whenever the
        // data is, or key[0] throws. Example: data {0x41,0x42,0x43} with key {0x01,0x02} becomes
        // {0x40,0x40,0x42}.
        int dataLen = encryptedData.length;
        int keyLen = key.length;
        int keyIndex = 0;
        // The class-name length is added and then subtracted, so the loop runs exactly dataLen
        // times.
        for (int i = 0; i < (dataLen + AdHelper.class.getName().length()) - AdHelper.class.getName().length(); i++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            encryptedData[i] = (byte) (encryptedData[i] ^ key[keyIndex]);
            keyIndex++;
        }
        return encryptedData;
    }

    /**
     * The caller's byte array is overwritten, so decoding the same array twice with the same key
     * gives back the original bytes.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decrypted = xorBytes(data, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
