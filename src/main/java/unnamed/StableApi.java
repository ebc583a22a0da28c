package unnamed;

/** Marks an API as stable, as ExtendedMarker is. */
public @interface StableApi {
}
