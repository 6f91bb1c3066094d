package app.ui;

/**
 * Holds no state. Both constructors do nothing, and the int argument is ignored.
 */
public final class EmptyPlaceholder {
    public EmptyPlaceholder() {
    }

    public EmptyPlaceholder(int i) {
    }
}
