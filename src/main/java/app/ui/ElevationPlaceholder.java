/*
 * Class with no state; both of its constructors do nothing.
 */
package app.ui;

public final class ElevationPlaceholder {
    public ElevationPlaceholder() {
    }

    public ElevationPlaceholder(int i) {
    }
}
