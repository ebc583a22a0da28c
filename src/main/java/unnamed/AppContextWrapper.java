/*
 * Supplies one shared ContextWrapper built on the App's context, whose overridden directory,
 * package, class loader and application-context lookups are all native methods. Class
 * initialization runs the static block first, then builds nativeToken, then the instance, so the
 * native methods are registered before either is created.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.app.main.init.App;
import com.melviria.loader.NativeLoader;

import java.io.File;

public final class AppContextWrapper extends ContextWrapper {

    static {
        // registers this class's native methods
        NativeLoader.registerNatives(44);
    }

    /**
     * Private, so the static instance is the only one; its base context comes from the App.
     */
    private AppContextWrapper() {

        // App.Companion.getContext() must already return a context when this class is first
        // initialized, because the instance is built during that initialization.
        super(App.Companion.getContext());
    }

    public static native AppContextWrapper nmnnmmmmnNnNmnNm();

    private static native byte[] oOOooOOoOoOOOOOoOOo(byte[] data, byte[] keyHex);

    /**
     * Shares its name with the no-argument method above; Java picks the overload by argument list.
     */
    public static native String nmnnmmmmnNnNmnNm(byte[] data, byte[] keyHex);

    /**
     * Initialized after the static block, so registerNatives(44) has already run when
     * TokenProvider.provideToken is called.
     */
    public static final String nativeToken = TokenProvider.provideToken();

    private static final AppContextWrapper instance = new AppContextWrapper();

    /**
     * A compile-time constant, so code that reads it gets the value inlined and does not trigger
     * this class's initialization or native registration.
     */
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public native Context getApplicationContext();

    @Override
    public native File getDataDir();

    @Override
    public native File getCodeCacheDir();

    @Override
    public native ClassLoader getClassLoader();

    @Override
    public native String getPackageCodePath();

    @Override
    public native String getOpPackageName();

    @Override
    public native File getCacheDir();

    @Override
    public native String getPackageName();

    @Override
    public native File getFilesDir();

    public native int oOOooOOoOoOOOOOoOOo();

}
