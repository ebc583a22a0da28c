/*
 * Forwards a fill's JSON and its composition to Lottie's fill parser by name through
 * LottieParsers, which looks up the two-parameter parse.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses a fill through Lottie's ShapeFillParser. */
final class FillParser {
    private FillParser() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParsers.parse("ShapeFillParser", reader, composition);
    }
}
