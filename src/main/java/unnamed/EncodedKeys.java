/*
 * Records the time of the first run in the default MMKV store and reads it back, returning 0 if it
 * is absent. Key strings come from decode, which XORs bytes with a repeating key and reads the
 * result as UTF-8. The static block writes only when the key is missing, so later runs keep the
 * first value.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.annotation.NonNull;

public final class EncodedKeys
{
 @NonNull
 private static final String keyName = decode(new byte[]{}, new byte[]{});
 @NonNull
 public static final EncodedKeys INSTANCE = new EncodedKeys();
 private static final MMKV store = MMKV.defaultMMKV();

 static {
  if (!store.containsKey(decode(new byte[]{}, new byte[]{}))) {
   store.putLong(decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
  }
 }
 private static byte[] xorBytes(byte[] bytes, byte[] key) {
  int i = 0;
  int j = 0;
  int length = bytes.length;
  int keyLength = key.length;

  // the class name length cancels out, the loop covers the whole input
  while(i < EncodedKeys.class.getName().length() + length - EncodedKeys.class.getName().length()) {
   if (j >= keyLength) {
    j = 0;
   }

   // The key repeats: five bytes with a two-byte key use key indices 0, 1, 0, 1, 0, and the input
   // array is overwritten in place.
   bytes[i] = (byte)(bytes[i] ^ key[j]);
   ++i;
   ++j;
  }

  return bytes;
 }
 public static String decode(byte[] bytes, byte[] key) {
  bytes = xorBytes(bytes, key);
  Charset charset = StandardCharsets.UTF_8;
  return new String(bytes, charset);
 }
 private EncodedKeys() {}

 //Время, сохранённое при первом запуске
 public final long getLaunchTime() {
  return store.getLong(decode(new byte[]{}, new byte[]{}), 0L);
 }
}
