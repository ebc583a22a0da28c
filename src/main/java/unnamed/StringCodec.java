/*
 * Serializes and deserializes String values for a JSON library, also building StringBuffer and
 * StringBuilder on read. Writing forwards the text or null to the serializer's writer; reading
 * takes a string token directly, or a number token for plain strings, and otherwise falls back to
 * a full parse and toString. Each direct read advances the reader expecting a comma next.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class StringCodec implements ObjectSerializer, ObjectDeserializer {

    public static StringCodec INSTANCE = new StringCodec();

    public void writeString(JsonSerializer serializer, String text) {
        JsonOutputWriter out = serializer.writer;
        if (text == null) {
            // Null goes to writeNull with the WriteNullStringAsEmpty feature, leaving its
            // rendering to the writer.
            out.writeNull(SerializerFeature.WriteNullStringAsEmpty);
        } else {
            out.writeString(text);
        }
    }

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        writeString(serializer, (String) object);
    }

    // Token 4 is a string, 2 an integer literal, 16 a comma
    @SuppressWarnings("unchecked")
    public static <T> T deserializeString(JsonParser parser) {
        final JSONReader reader = parser.getReader();
        if (reader.getToken() == 4) {
            String stringVal = reader.stringValue();
            reader.nextToken(16);
            return (T) stringVal;
        }

        if (reader.getToken() == 2) {
            // Numbers are kept as their source text, so a literal 42 becomes the string "42"
            // without conversion.
            String val = reader.numberText();
            reader.nextToken(16);
            return (T) val;
        }

        Object value = parser.parse();

        if (value == null) {
            return null;
        }

        // Any other parsed value is converted with toString, while a parsed null stays null.
        return (T) value.toString();
    }

    @Override
    public <T> T deserialze(JsonParser parser, Type type, Object fieldName) {
        if (type == StringBuffer.class) {
            JSONReader reader = parser.reader;
            if (reader.getToken() == 4) {
                String strVal = reader.stringValue();
                reader.nextToken(16);
                return (T) new StringBuffer(strVal);
            }

            // Unlike plain strings, a number token here has no shortcut and goes through the
            // general parse.
            Object objVal = parser.parse();

            if (objVal == null) {
                return null;
            }

            return (T) new StringBuffer(objVal.toString());
        }

        if (type == StringBuilder.class) {
            JSONReader reader = parser.reader;
            if (reader.getToken() == 4) {
                String strVal = reader.stringValue();
                reader.nextToken(16);
                return (T) new StringBuilder(strVal);
            }

            Object objVal = parser.parse();

            if (objVal == null) {
                return null;
            }

            return (T) new StringBuilder(objVal.toString());
        }

        return deserializeString(parser);
    }

    @Override
    public int getFastMatchToken() {
        // Reports the string token as the one this codec expects first.
        return 4;
    }
}
