/*
 * Declares static native methods, overloaded on one name, whose bodies come from a native library
 * that the static block loads once when the class initializes.
 */
package unnamed;

import android.content.Context;

import com.melviria.loader.NativeLoader;

    public class NativeBridge5 {
        /**
         * Public static field that nothing in this class writes; callers share it across the
         * process.
         */
        public static String cachedValue;


        private static native byte[] oOOooOOoOoOOOOOoOOo(byte[] data, byte[] key);


        public static native String nmnnmmmmnNnNmnNm(byte[] data, byte[] key);

        public static native void nmnnmmmmnNnNmnNm(Context context);

        public static native Object nmnnmmmmnNnNmnNm(Object target, Object argument) throws Exception;

        public static native void nmnnmmmmnNnNmnNm(Object target, Runnable callback) throws Exception;


        // Loads the native library backing the methods above
        static {
            NativeLoader.loadLibrary(107);
        }


    }
