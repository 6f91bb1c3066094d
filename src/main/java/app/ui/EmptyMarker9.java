/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package app.ui;

public final class EmptyMarker9 {
    public EmptyMarker9() {
    }

    public EmptyMarker9(int n) {
    }
}
