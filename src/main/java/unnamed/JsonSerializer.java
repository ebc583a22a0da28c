package unnamed;

/** Writes values as JSON into its writer. */
public final class JsonSerializer {
    public final JsonOutputWriter writer;

    public JsonSerializer(JsonOutputWriter writer) {
        this.writer = writer;
    }
}
