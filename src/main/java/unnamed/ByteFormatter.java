/*
 * Formats a single byte as text for Kotlin callers. invoke(Object) turns any Number into a byte
 * and hands it to invoke(byte), which calls String.format with a format string and a null-check
 * message built by decode. decode XORs its input with a repeating key through xorBytes and reads
 * the bytes as UTF-8. INSTANCE is one shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class ByteFormatter extends Lambda implements Function1 {
  public static final ByteFormatter INSTANCE = new ByteFormatter();

  public ByteFormatter() {
    // The argument 1 gives this Lambda an arity of one, matching Function1.
    super(1);
  }

  public static String decode(byte[] encData, byte[] key) {
    byte[] decodedBytes = xorBytes(encData, key);
    return new String(decodedBytes, StandardCharsets.UTF_8);
  }

  // XORs the data in place with the key, repeating the key as needed.
  private static byte[] xorBytes(byte[] data, byte[] key) {
    int keyLength = key.length;
    int dataLength = data.length;
    // The class-name lengths cancel, so the loop runs once per data byte. j goes back to 0 at the
    // key length: 5 data bytes with a 2-byte key use key indices 0,1,0,1,0.
    for (int i = 0, j = 0;
         i < ByteFormatter.class.getName().length() + dataLength - ByteFormatter.class.getName().length();
         i++, j++) {
      if (j >= keyLength) {
        j = 0;
      }
      data[i] = (byte) (data[i] ^ key[j]);
    }
    return data;
  }

  @Override
  public Object invoke(Object o) {
    // A non-Number argument fails this cast with ClassCastException, and any fractional or wider
    // value is narrowed by byteValue.
    return invoke(((Number) o).byteValue());
  }

  @NotNull
  public final CharSequence invoke(byte it) {
    String formatted = String.format(decode(new byte[] {}, new byte[] {}),
            Arrays.copyOf(new Object[] {it}, 1));
    // If the format result were null, this throws, using the decoded text as its message.
    Intrinsics.checkNotNullExpressionValue(formatted, decode(new byte[] {}, new byte[] {}));
    return formatted;
  }
}
