package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/** Stand-in for the SDK's token service (a sign-in service, not rebuilt): unreachable, so every request fails. */
final class TokenService {
    private TokenService() {
    }

    static void requestToken(Context context, TokenResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new IOException("token service unreachable")));
    }
}
