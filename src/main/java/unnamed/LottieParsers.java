package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** Hands a shape on to Lottie's own parser for its type; Lottie keeps those parsers package-private, so they are reached by name. */
final class LottieParsers {
    private LottieParsers() {
    }

    /** Calls the parser's parse with the reader, then the composition and the direction where it takes them. */
    static ContentModel parse(String parserName, Object... arguments) throws IOException {
        Class<?>[] types = Arrays.copyOf(new Class<?>[] {JsonReader.class, LottieComposition.class, int.class}, arguments.length);
        try {
            Method parse = Class.forName("com.airbnb.lottie.parser." + parserName).getDeclaredMethod("parse", types);
            parse.setAccessible(true);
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
