/*
 * Empty EmptyBase2 subclass whose two constructors both do nothing.
 */
package app.ui;

public final class PlaceholderSlot extends EmptyBase2 {
    public PlaceholderSlot() {}

    public PlaceholderSlot(int ignored) {}
}
