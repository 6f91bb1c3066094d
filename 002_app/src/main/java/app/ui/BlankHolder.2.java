package app.ui;

/**
 * Holds no state. The int constructor argument is ignored.
 */
public final class BlankHolder {
    public BlankHolder() {}

    public BlankHolder(int i) {}
}
