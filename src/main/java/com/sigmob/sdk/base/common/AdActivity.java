/*
 * Reuses the notes list under another activity class, opened with a row position to scroll to.
 */
package com.sigmob.sdk.base.common;

import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

/** The notes, opened from the note editor at the note's position. */
public final class AdActivity extends OfflineMapActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, int position) {
            // The position goes into the inherited EXTRA_POSITION, which onResume reads to scroll
            // the list.
            context.startActivity(new Intent(context, AdActivity.class).putExtra(EXTRA_POSITION, position));
        }
    }
}
