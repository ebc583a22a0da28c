/*
 * Forwards a repeater's JSON and composition to Lottie's repeater parser, reached by class name
 * through LottieParsers; reader errors come back as IOException.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses a repeater through Lottie's RepeaterParser. */
final class RepeaterParser {
    private RepeaterParser() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParsers.parse("RepeaterParser", reader, composition);
    }
}
