/*
 * Initializes Sdk once through a static flag and requests a token from TokenService, handing it to
 * a caller callback. An error reply is passed on as an empty token; exceptions thrown by the calls
 * are printed.
 */
package unnamed;

import android.content.Context;

import com.app.main.init.App;

public class SdkInitializer {
    public static boolean initialized;

    public interface TokenCallback {
        void onToken(String token);
    }

    public static void initialize(Context context) {
        if (initialized) {
            return;
        }
        try {
            // Uses App.instance, not the context argument. The flag is set only after init
            // returns, so a failed init is tried again on the next call.
            Sdk.init(App.instance);
            initialized = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void fetchToken(final Context context, final TokenCallback callback) {
        try {
            initialize(context);
            TokenService.requestToken(context, new TokenResultCallback() {
                @Override
                public void onSuccess(String value) {
                    callback.onToken(value);
                }

                @Override
                public void onError(Exception e) {
                    callback.onToken("");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
