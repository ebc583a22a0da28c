package unnamed;

/** What kind of type a ReflectionInfo describes. */
public enum ReflectionKind {
}
