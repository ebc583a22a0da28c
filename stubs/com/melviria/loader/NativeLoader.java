package com.melviria.loader;

/**
 * Stand-in for the native-code loader that the app's protected classes call from their static
 * blocks: no native library ships with this build, so each request fails as a missing library
 * does, and the caller takes its error path.
 */
public final class NativeLoader {
    private NativeLoader() {
    }

    /** Loads the native library with the index. */
    public static void load(int index) {
        throw new UnsatisfiedLinkError("no native library " + index + " ships with this build");
    }

    /** Loads the native library with the index. */
    public static void loadLibrary(int index) {
        load(index);
    }

    /** Binds the native methods registered under the index. */
    public static void registerNatives(int index) {
        load(index);
    }
}
