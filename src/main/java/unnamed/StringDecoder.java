/*
 * Recovers strings from byte arrays by XORing each byte with a repeating key and decoding the
 * result as UTF-8. The decoded values are exposed as constants computed during class
 * initialisation. The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import androidx.annotation.NonNull;

public final class StringDecoder {

  // XORs the data in place with the repeated key
  private static byte[] xorWithKey(byte[] a, byte[] key) {
    int length = a.length;
    // The class-name lengths cancel, so the bound is a.length. j cycles through the key: a 3-byte
    // key over 5 bytes uses indices 0, 1, 2, 0, 1.
    for(int i = 0, j = 0; i < StringDecoder.class.getName().length() + length - StringDecoder.class.getName().length(); i++, j++) {
      if(j >= key.length) {
        j = 0;
      }
      a[i] ^= key[j];
    }
    return a;
  }
  /**
   * The input array is overwritten by the XOR, so callers should not reuse it. Applying the same
   * key again restores the original bytes.
   */
  public static String decode(byte[] encrypted , byte[] b){
    return new String(xorWithKey(encrypted, b), StandardCharsets.UTF_8);
  }
  public static final @NonNull String CONSTANT_1 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_2 = decode(new byte[]{}, new byte[]{});
	public static final @NonNull String CONSTANT_3 = decode(new byte[]{}, new byte[]{});
	public static final @NonNull String CONSTANT_4 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_5 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_6 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_7 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_8 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_9 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_10 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_11 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_12 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_13 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_14 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_15 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_16 = decode(new byte[]{}, new byte[]{});
  public static final @NonNull String CONSTANT_17 = decode(new byte[]{}, new byte[]{});

  /**
   * Created after all the constants, because static fields initialise in declaration order.
   */
  public static final @NonNull StringDecoder INSTANCE = new StringDecoder();

  private StringDecoder() {}


}
