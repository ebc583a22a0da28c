/*
 * Stores itself in a static field on start, then initialises the utility library, MMKV storage and
 * font scaling before any screen runs. Code outside a screen can then reach the context through
 * instance or Companion.getContext().
 */
package com.app.main.init;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import unnamed.FontScaleManager;
import androidx.annotation.NonNull;

/** The application: keeps itself for the code that needs a context outside a screen. */
public final class App extends Application {
    @NonNull
    public static final Companion Companion = new Companion();
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initialisers below run.
        instance = this;
        Utils.init(this);
        // MMKV has to be initialised before any screen calls defaultMMKV, as the notes screen
        // does.
        MMKV.initialize(this);
        FontScaleManager.initialize(this);
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final Context getContext() {
            return instance;
        }
    }
}
