/*
 * Forwards an ellipse's JSON to Lottie's circle parser by name through LottieParsers, passing the
 * direction as a third argument so the three-parameter parse is looked up.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses an ellipse through Lottie's CircleShapeParser. */
final class EllipseParser {
    private EllipseParser() {
    }

    static ContentModel parse(JsonReader reader, LottieComposition composition, int direction) throws IOException {
        return LottieParsers.parse("CircleShapeParser", reader, composition, direction);
    }
}
