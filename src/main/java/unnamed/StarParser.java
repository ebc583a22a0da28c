package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses a star or polygon (in the default direction, 2) through Lottie's PolystarShapeParser. */
final class StarParser {
    private StarParser() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return LottieParsers.parse("PolystarShapeParser", reader, composition, 2);
    }
}
