/*
 * Loads ads through the AnyThink SDK. startLoading launches a StartLoadCoroutine on the global
 * scope, and that coroutine launches another one that calls loadRewardVideo or loadInterstitial
 * through the static loadRewardVideoFor and loadInterstitialFor bridges. Each load replaces the
 * stored ad object and placement id for its kind, so only the latest of each is kept.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.app.main.init.App;

public final class AdManager {
    /**
     * The single shared instance, since the constructor is private; the coroutines pass it to the
     * static bridges.
     */
    @NotNull
    public static final AdManager instance = new AdManager();
    private AdManager() {
    }
    @Nullable
    private static ATInterstitial interstitialAd;
    @Nullable
    private static String interstitialPlacementId;
    @Nullable
    private static ATRewardVideoAd rewardVideoAd;
    @Nullable
    private static String rewardPlacementId;
    /**
     * Builds a new ATRewardVideoAd for the given placement with the App context, attaches no
     * listener, and requests a load only when the new object reports that no ad is ready.
     */
    private final void loadRewardVideo(
       String
        placementId
    ) {
        rewardPlacementId = placementId;
        rewardVideoAd = new ATRewardVideoAd(App.Companion.getContext(), rewardPlacementId);
        rewardVideoAd.setAdListener(null);
        if (!rewardVideoAd.isAdReady()) {
            rewardVideoAd.load();
        }
    }
    private final void loadInterstitial(String placementId) {
        interstitialPlacementId = placementId;
        interstitialAd = new ATInterstitial(App.Companion.getContext(), interstitialPlacementId);
        interstitialAd.setAdListener(null);
        if (!interstitialAd.isAdReady()) {
            interstitialAd.load();
        }
    }
    // Entry points used by the loading coroutines.
    public static final void loadRewardVideoFor(AdManager manager, String placementId) {
        manager.loadRewardVideo(placementId);
    }
    public static final void loadInterstitialFor(AdManager manager, String placementId) {
        manager.loadInterstitial(placementId);
    }
    /**
     * Returns at once. The work runs on GlobalScope with an empty context, so no caller's scope
     * cancels it and nothing waits for it.
     */
    public final void startLoading() {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new unnamed.StartLoadCoroutine(null));
    }
}
