/*
 * Reads one shape object from a JSON stream by scanning names until the type string appears, then
 * hands the same reader, still inside that object, to the parser for that type. Afterwards it
 * skips any leftover values and closes the object. It returns null when the type is missing or
 * unrecognised.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Logger;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Returns null if the shape type is missing or unknown.
 */
public class ShapeParser {
  public static final JsonReader.Options SHAPE_TYPE_OPTIONS = JsonReader.Options.of("","");

  @Nullable
  public static ContentModel parse(
      JsonReader reader, LottieComposition composition) throws IOException {
    ContentModel type = null;
    // Defaults to 2 and is overwritten only when option 1 comes before the type name, because the
    // loop stops at the type. It is passed only to the ellipse parser.
    int d =2;

    String ty = null;
    reader.beginObject();
    // Stops reading names as soon as the shape type has been found
    typeLoop:
    while (reader.hasNext()) {
      // Index 0 yields the type string and index 1 an int; any other name is skipped together with
      // its value.
      switch (reader.selectName(SHAPE_TYPE_OPTIONS)) {
        case 0:
          ty = reader.nextString();
          break typeLoop;
        case 1:
          d = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // The object's names ran out before a type was found.
    if (ty == null) {
      return null;
    }

    switch (ty) {
      case "gr":
        type = GroupParser.parse(reader, composition);
        break;
      case "st":
        type = ConfigReader.parse(reader, composition);
        break;
      case "gs":
        type = GradientStrokeParser.parse(reader, composition);
        break;
      case "fl":
        type = FillParser.parse(reader, composition);
        break;
      case "gf":
        type = GradientFillParser.parse(reader, composition);
        break;
      case "tr":
        type = AnimatableTransformParser.parse(reader, composition);
        break;
      case "sh":
        type = ShapePathParser.parse(reader, composition);
        break;
      case "el":
        type = EllipseParser.parse(reader, composition, d);
        break;
      case "rc":
        type = RectangleParser.parse(reader, composition);
        break;
      case "tm":
        type = TrimPathParser.parse(reader, composition);
        break;
      case "sr":
        type = StarParser.parse(reader, composition);
        break;
      case "mm":
        // This parser takes only the reader, and the composition records a warning instead.
        type = MergePathsParser.parse(reader);
        composition.addWarning("Animation contains merge paths. Merge paths are only " +
            "supported on KitKat+ and must be manually enabled by calling " +
            "enableMergePathsForKitKatAndAbove()."
        );
        break;
      case "rp":
        type = RepeaterParser.parse(reader, composition);
        break;
      // For an unrecognised type, type stays null, but the rest of the object is still skipped and
      // closed below.
      default:
        Logger.warning("Unknown shape type " + ty);
    }

    // Consumes whatever the chosen parser left unread, so endObject finds the object's end.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();
    return type;
  }
}
