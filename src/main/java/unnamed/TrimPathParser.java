/*
 * Hands a trim path's JSON to LottieParsers.parse under the parser name ShapeTrimPathParser,
 * together with the reader and the composition, and returns the content model that comes back.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses a trim path through Lottie's ShapeTrimPathParser. */
final class TrimPathParser {
    private TrimPathParser() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParsers.parse("ShapeTrimPathParser", reader, composition);
    }
}
