package app.ui;

/**
 * Holds no state and is abstract, so it cannot be instantiated. The int constructor argument is
 * ignored.
 */
public abstract class BlankHolder {
    public BlankHolder() {}

    public BlankHolder(int i) {}
}
