package unnamed;

/** The marker that ExtendedMarker extends. */
public interface BaseMarker {
}
