/*
 * Forwards a gradient fill's JSON and composition to Lottie's gradient fill parser, reached by
 * class name through LottieParsers; reader errors come back as IOException.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses a gradient fill through Lottie's GradientFillParser. */
final class GradientFillParser {
    private GradientFillParser() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParsers.parse("GradientFillParser", reader, composition);
    }
}
