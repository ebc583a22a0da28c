/*
 * Keeps a running count in MMKV's default store and looks up strings in the application's manifest
 * meta-data, returning an empty string when they are absent. INSTANCE is the one shared object.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mmkv.MMKV;

/** Counts the ads shown and resolves a placement id from the manifest's meta-data by its key. */
final class ProviderCounter {
    static final ProviderCounter INSTANCE = new ProviderCounter();
    private static final String COUNT_KEY = "provider_shown_count";

    private ProviderCounter() {
    }

    void incrementCounter(Context context) {
        MMKV store = MMKV.defaultMMKV();
        // The count starts at 0 when the key is absent, so the first call stores 1.
        store.putInt(COUNT_KEY, store.getInt(COUNT_KEY, 0) + 1).apply();
    }

    String resolveEntry(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app with no meta-data and a key that is not there both give an empty string
            // rather than null.
            return metaData != null ? metaData.getString(key, "") : "";
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found is reported as an empty entry as well.
            return "";
        }
    }
}
