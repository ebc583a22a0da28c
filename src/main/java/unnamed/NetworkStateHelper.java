package unnamed;

import android.location.LocationManager;
import android.net.wifi.WifiManager;

import com.app.main.init.App;

import java.nio.charset.StandardCharsets;

import kotlin.text.StringsKt;
import androidx.annotation.NonNull;

public final class NetworkStateHelper {
    @NonNull
    private static final String decodedText = decodeString(

            new byte[]{},
            new byte[]{});

    @NonNull
    public static final NetworkStateHelper INSTANCE = new NetworkStateHelper();

    @NonNull
    private static final WifiManager wifiManager;

    private NetworkStateHelper() { super(); }

    private static byte[] xorBytes(byte[] encrypted, byte[] keyBytes) {
        int dataLength = encrypted.length + NetworkStateHelper.class.getName().length() - NetworkStateHelper.class.getName().length();
        byte[] decrypted = encrypted;
        int keyLength = keyBytes.length;
        int keyIndex = 0;

        for (int i = 0; i < dataLength; ++i) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            decrypted[i] ^= keyBytes[keyIndex];
            ++keyIndex;
        }

        return decrypted;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decryptedBytes = xorBytes(data, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }
    // Возвращает SSID подключённой на данный момент WiFi-сети
    @NonNull
    public final String getCurrentSsid() {
        String ssid = wifiManager.getConnectionInfo().getSSID();
        return StringsKt.replace(ssid, decodeString(new byte[]{}, new byte[]{}), "", false);
    }

    public final boolean isLocationEnabled() {
        boolean res = false;

            try {
                // Проверяем, есть ли включённые провайдеры
                Object systemService = App.Companion.getContext().getSystemService(decodeString(new byte[]{}, new byte[]{}));
                res = !((LocationManager)systemService).getProviders(true).isEmpty();
            } catch (Throwable ignored) {
            }

        return res;
    }

    static {
        Object systemService = App.Companion.getContext().getApplicationContext().getSystemService(decodeString(new byte[]{}, new byte[]{}));
        wifiManager = (WifiManager)systemService;
    }
}
