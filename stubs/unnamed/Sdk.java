package unnamed;

import android.app.Application;

/** Stand-in for the ad network SDK's start-up (an ad service, not rebuilt): nothing to start here. */
final class Sdk {
    private Sdk() {
    }

    static void init(Application application) {
    }
}
