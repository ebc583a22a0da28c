package unnamed;

import android.util.Log;

/** Stand-in for the analytics service's upload call (a server that cannot be had here): nothing is sent; the skipped upload is logged. */
final class AnalyticsApi {
    private AnalyticsApi() {
    }

    static void uploadDeviceInfo(Boolean withDetails) {
        Log.i("AnalyticsApi", "device info upload skipped: analytics service unreachable");
    }
}
