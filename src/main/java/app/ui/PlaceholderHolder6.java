package app.ui;

/**
 * An empty class with a shared DEFAULT instance; its int argument is ignored.
 */
public final class PlaceholderHolder6 {
    public static final PlaceholderHolder6 DEFAULT = new PlaceholderHolder6(0);

    public PlaceholderHolder6() {
    }

    public PlaceholderHolder6(int i) {
    }
}
