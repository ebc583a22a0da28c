/*
 * Forwards a gradient stroke's JSON and composition to Lottie's gradient stroke parser, reached by
 * class name through LottieParsers; reader errors come back as IOException.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses a gradient stroke through Lottie's GradientStrokeParser. */
final class GradientStrokeParser {
    private GradientStrokeParser() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParsers.parse("GradientStrokeParser", reader, composition);
    }
}
