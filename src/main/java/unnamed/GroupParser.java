/*
 * Forwards a shape group's JSON and composition to Lottie's group parser, reached by class name
 * through LottieParsers; reader errors come back as IOException.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses a shape group through Lottie's ShapeGroupParser. */
final class GroupParser {
    private GroupParser() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParsers.parse("ShapeGroupParser", reader, composition);
    }
}
