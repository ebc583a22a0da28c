package unnamed;

/** Marks an API as public, as ExtendedMarker is. */
public @interface PublicApi {
}
