/*
 * Mutable holder of two booleans, enabled and visible.
 */
package app.ui;

public final class FlagPair2 {
    public boolean isEnabled;
    public boolean isVisible;
}
