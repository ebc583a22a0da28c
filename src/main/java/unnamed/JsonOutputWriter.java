package unnamed;

/** Collects written JSON text. */
public final class JsonOutputWriter {
    private final StringBuilder text = new StringBuilder();

    /** Writes null, or an empty string when the feature asks for one. */
    public void writeNull(SerializerFeature feature) {
        text.append(feature == SerializerFeature.WriteNullStringAsEmpty ? "\"\"" : "null");
    }

    public void writeString(String value) {
        text.append(JsonHelper.toJson(value));
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
