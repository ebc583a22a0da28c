package unnamed;

/**
 * Stand-in for the tab layout library (not served by the registry): what the row of tabs asks of
 * the pager that it drives.
 */
public interface PagerDelegate {
    /** The pager's current page. */
    int getCurrentItem();

    /** Moves the pager from page from to page to. */
    void setCurrentItem(int from, int to, boolean smooth, boolean notify);
}
