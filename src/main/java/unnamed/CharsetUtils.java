package unnamed;

import java.nio.charset.Charset;

public final class CharsetUtils {
  @NonNullMarker
  public static final Charset getCharset(String charsetName) {
    Intrinsics.checkNotNullParameter(charsetName, "charsetName");
    Charset charset = Charset.forName(charsetName);
    Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
    return charset;
  }
}
