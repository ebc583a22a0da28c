/*
 * Robolectric tests of how AdHelper reports ad loads that fail, and of the value that CounterStore
 * gives when no store is open; both are reached through INSTANCE singletons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    @Test
    public void unreachableAdNetworkClosesBothAdKindsWithoutShowing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 0 counts onShow calls and index 1 counts onClose calls; an array lets the
        // anonymous callback change them.
        int[] shownAndClosed = new int[2];
        DialogCallback callback = new DialogCallback() {
            @Override
            public void onShow() {
                shownAndClosed[0]++;
            }

            @Override
            public void onClose() {
                shownAndClosed[1]++;
            }

            @Override
            public void onClick() {
            }
        };
        AdHelper.INSTANCE.loadInterstitial(activity, "interstitial", callback);
        AdHelper.INSTANCE.loadRewardVideo(activity, "reward", callback);
        // The load failures come back as posted main-looper tasks, so they run here before the
        // counts are read; each of the two loads is expected to end in exactly one close and no
        // show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shownAndClosed[0]);
        assertEquals(2, shownAndClosed[1]);
    }

    @Test
    public void withoutAnOpenStoreTheCounterKeepsTheFirstCycleValue() {
        CounterStore.INSTANCE.incrementCount();
        CounterStore.INSTANCE.incrementCount();
        // The expected 1 after two increments is the first cycle's value: with no store open, the
        // increments are not kept.
        assertEquals(1, CounterStore.INSTANCE.nextCycleValue());
    }
}
