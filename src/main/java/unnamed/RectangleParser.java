/*
 * Forwards a rectangle's JSON and composition to Lottie's rectangle parser, reached by class name
 * through LottieParsers; reader errors come back as IOException.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses a rectangle through Lottie's RectangleShapeParser. */
final class RectangleParser {
    private RectangleParser() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParsers.parse("RectangleShapeParser", reader, composition);
    }
}
