package unnamed;

/** Options for writing JSON. */
public enum SerializerFeature {
    /** Writes a null string as an empty one. */
    WriteNullStringAsEmpty
}
