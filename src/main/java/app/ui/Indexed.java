package app.ui;

/**
 * Contract for an item that reports an index and whether it is enabled and visible.
 */
public interface Indexed {
    int getIndex();

    boolean isEnabled();

    boolean isVisible();
}
