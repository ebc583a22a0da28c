/*
 * Forwards a shape path's JSON and composition to Lottie's shape path parser, reached by class
 * name through LottieParsers; reader errors come back as IOException.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses a shape path through Lottie's ShapePathParser. */
final class ShapePathParser {
    private ShapePathParser() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParsers.parse("ShapePathParser", reader, composition);
    }
}
