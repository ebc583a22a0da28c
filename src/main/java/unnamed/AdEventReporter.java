package unnamed;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/** Reports an ad event (load, show, click, failure) of a placement to the log. */
final class AdEventReporter {
    private AdEventReporter() {
    }

    static void report(ATAdInfo info, String placementId, String event, String detail) {
        Log.i("AdEvent", placementId + " " + event + " " + detail + (info != null ? " shown" : ""));
    }
}
