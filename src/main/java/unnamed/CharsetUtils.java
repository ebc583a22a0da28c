/*
 * Looks up a Charset by name; a null name fails the Kotlin null check, and an unknown name makes
 * Charset.forName throw.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CharsetUtils {
  @NotNull
  public static final Charset getCharset(String charsetName) {
    Intrinsics.checkNotNullParameter(charsetName, "charsetName");
    Charset charset = Charset.forName(charsetName);
    Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
    return charset;
  }
}
