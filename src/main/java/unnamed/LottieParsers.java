package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Hands a shape on to Lottie's own parser for its type; Lottie keeps those parsers package-private, so they are reached by name. */
final class LottieParsers {
    private LottieParsers() {
    }

    static ContentModel parse(String parserName, JsonReader reader, LottieComposition composition, Integer direction)
            throws IOException {
        try {
            Class<?> parser = Class.forName("com.airbnb.lottie.parser." + parserName);
            Method parse = composition == null ? parser.getDeclaredMethod("parse", JsonReader.class)
                    : direction == null ? parser.getDeclaredMethod("parse", JsonReader.class, LottieComposition.class)
                    : parser.getDeclaredMethod("parse", JsonReader.class, LottieComposition.class, int.class);
            parse.setAccessible(true);
            Object[] arguments = composition == null ? new Object[] {reader}
                    : direction == null ? new Object[] {reader, composition} : new Object[] {reader, composition, direction};
            return (ContentModel) parse.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
