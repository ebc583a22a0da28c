/*
 * Forwards merge-paths JSON to Lottie's parser by name; only the reader is passed, so
 * LottieParsers looks up a one-parameter parse.
 */
package unnamed;

import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Parses merge paths through Lottie's MergePathsParser. */
final class MergePathsParser {
    private MergePathsParser() {
    }

    static ContentModel parse(JsonReader reader) throws IOException {
        return LottieParsers.parse("MergePathsParser", reader);
    }
}
