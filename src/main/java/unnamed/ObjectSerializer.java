package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/** Writes one value as JSON (StringCodec is one). */
public interface ObjectSerializer {
    void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
