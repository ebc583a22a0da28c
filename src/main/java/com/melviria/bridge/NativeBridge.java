/*
 * Holds one native int-argument method, loading its library at class initialization.
 */
package com.melviria.bridge;

/** JNI bridge. */
public final class NativeBridge {
    static {
        System.loadLibrary("");
    }

    private NativeBridge() {
    }

    public static native void oo0o00oOOooO(int op);
}
