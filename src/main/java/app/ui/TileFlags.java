/*
 * Holds a single mutable enabled flag, false until it is set.
 */
package app.ui;

public final class TileFlags {
    public boolean enabled;

    public TileFlags() {
    }

    public TileFlags(int i) {
    }
}
