package unnamed;

import java.lang.reflect.Type;

/** Reads one value from JSON (StringCodec is one); the token it reads fastest comes from getFastMatchToken. */
public interface ObjectDeserializer {
    <T> T deserialze(JsonParser parser, Type type, Object fieldName);

    int getFastMatchToken();
}
