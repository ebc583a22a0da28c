package unnamed;

/** The base that PlaceholderViewTarget extends. */
public class BaseTarget {
}
