/*
 * Empty class; its int constructor discards the argument and delegates to the no-argument one.
 */
package app.ui;

public final class PlaceholderDelta {
    public PlaceholderDelta(int i) {
        this();
    }

    public PlaceholderDelta() {
    }
}
