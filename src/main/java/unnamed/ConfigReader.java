/*
 * Parses a stroke content model from a Lottie JSON reader by handing it to LottieParsers under the
 * parser name "ShapeStrokeParser".
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses a stroke through Lottie's ShapeStrokeParser. */
final class ConfigReader {
    private ConfigReader() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParsers.parse("ShapeStrokeParser", reader, composition);
    }
}
