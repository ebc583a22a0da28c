package unnamed;

/** An item that SuspendDelegate passes on to its collector. */
public class Item {
}
