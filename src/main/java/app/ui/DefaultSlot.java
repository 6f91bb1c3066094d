package app.ui;

/**
 * Holds no state; both constructors do nothing, and EMPTY is a single shared instance.
 */
public final class DefaultSlot {
    public static final DefaultSlot EMPTY = new DefaultSlot(0);

    public DefaultSlot() {
    }

    public DefaultSlot(int i) {
    }
}
