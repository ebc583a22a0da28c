/*
 * Finds the current process name by trying three sources in turn, each only when the earlier ones
 * gave nothing: a static no-argument method found by reflection, a file read up to its first zero
 * byte, and the ActivityManager list of running processes matched on this pid. Every class,
 * method, file and service name used is built at run time by decodeString. Failures print a stack
 * trace and fall through to the next source, and the result is never null. isMainProcess compares
 * that result with the package name.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class ProcessNameResolver {
    public static String getProcessName(Context context) {
        String processName;
        // First ask a static method looked up by reflection.
        try {
            Method method = Class.forName(decodeString(new byte[]{},
                    new byte[]{}), false,
                    Application.class.getClassLoader())
                    .getDeclaredMethod(decodeString(new byte[]{},
                    new byte[]{}));
            method.setAccessible(true);
            // Invoked with a null receiver, so the method must be static.
            Object result = method.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            } else {
                processName = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An empty name marks failure and lets the file step run.
            processName = "";
        }
        // Then read the name from a file, up to the first zero byte.
        if (processName == null || processName.isEmpty()) {
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(decodeString(new byte[]{},
                        new byte[]{}));
                byte[] buffer = new byte[256];
                int length = 0;
                while (true) {
                    int read = stream.read();
                    // read returns -1 at end of file and 0 at a zero byte; both end the name.
                    if (read <= 0) {
                        break;
                    }
                    buffer[length] = (byte) read;
                    length++;
                }
                // Only the bytes read are decoded, as UTF-8.
                processName = new String(buffer, 0, length, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
                processName = "";
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Last, find the current pid among the running processes.
        if (processName.isEmpty()) {
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString(new byte[]{}, new byte[]{}));
            if (activityManager == null) {
                // A missing ActivityManager throws instead of yielding an empty name.
                throw new NullPointerException(decodeString(new byte[]{},
                        new byte[]{}));
            }
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    if (info.pid == myPid) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        }
        // When no process matches the pid, the empty string from the earlier steps is returned.
        return processName != null ? processName : "";
    }

    public static boolean isMainProcess(Context context) {
        // True only when the process name equals the package name exactly.
        return context.getPackageName().equals(getProcessName(context));
    }

    /**
     * XORs data in place with a repeating key and returns the same array. The loop bound adds and
     * then subtracts the class name length, so it runs dataLength times; e.g. 5 data bytes with a
     * 2-byte key use key bytes 0, 1, 0, 1, 0.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int keyIndex = 0;
        for (int i = 0; i < ProcessNameResolver.class.getName().length() + dataLength - ProcessNameResolver.class.getName().length(); i++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIndex]);
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }
}
