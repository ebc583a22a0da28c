/*
 * Gathers app values from a Context: a reflected dimension size cached in a static field, resource
 * ids by name, a channel string, the version name and a code-format check. Hidden string literals
 * are built at call time by xorDecode, which XORs the data array in place with a repeating key and
 * reads the result as UTF-8. Failures become -1 or a decoded default instead of exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

public class AppResources {
    private static final String decodedLabel = xorDecode(new byte[]{},new byte[]{});
    private static int cachedDimension = -1;

    // Looks up a dimension resource id through a reflected class field and resolves its pixel size
    private static int loadDimensionPixelSize(Context context) {
        // Creates the class through its no-argument constructor and parses the public field's text
        // as the resource id; any exception, including non-numeric text, yields -1.
        try {
            Class<?> myClass = Class.forName(xorDecode(new byte[]{},new byte[]{}));
            Object obj = myClass.newInstance();
            Field field = myClass.getField(xorDecode(new byte[]{},new byte[]{}));
            int dimenId = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(dimenId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int getCachedDimension(Context context) {
        // -1 also marks the value as not yet loaded, so a failed load stores -1 and the lookup
        // runs again on the next call.
        if (cachedDimension == -1) {
            cachedDimension = AppResources.loadDimensionPixelSize(context);
        }
        return cachedDimension;
    }

    public static int getResourceId(Context context, String id) {
        int resId = context.getResources().getIdentifier(id,xorDecode(new byte[]{},new byte[]{}), context.getPackageName());
        return resId;
    }

    public static String getChannel(Context context) {
        try {
            // A channel read from the APK file wins; otherwise the manifest meta-data string is
            // used, with a decoded default when the metadata or the key is missing.
            ChannelInfo channelInfo = ChannelInfoReader.read(new File(context.getApplicationInfo().sourceDir));
            if (channelInfo != null) {
                return channelInfo.getChannel();
            }
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return (metaData != null) ? metaData.getString(xorDecode(new byte[]{},new byte[]{}),xorDecode(new byte[]{},new byte[]{})) : xorDecode(new byte[]{},new byte[]{});
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return xorDecode(new byte[]{},new byte[]{});
    }

    public static boolean isValidCode(String str) {
        // A null argument throws NullPointerException; the length must be exactly 11, prefix
        // included.
        return str.startsWith(xorDecode(new byte[]{},new byte[]{})) && str.length() == 11;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getVersionName(Context context) {
        String versionName = xorDecode(new byte[]{},new byte[]{});
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    // XORs data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] data1, byte[] data2) {
        int length1 = data1.length;
        int length2 = data2.length;
        // The bound reduces to data1.length, so each data byte is XORed once; with a 3-byte key,
        // data index 4 uses key index 1.
        for (int i = 0, i1 = 0; i < AppResources.class.getName().length() + length1 - AppResources.class.getName().length(); i++, i1++) {
            if (i1 >= length2) {
                i1 = 0;
            }
            data1[i] = (byte) (data1[i] ^ data2[i1]);
        }
        return data1;
    }

    public static String xorDecode(byte[] data, byte[] key) {
        byte[] decodedBytes = xorBytes(data, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
