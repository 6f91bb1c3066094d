/*
 * Both constructors are empty, and the int overload ignores its argument, so every instance
 * carries no state.
 */
package app.ui;

public final class EmptyMarker22 {
    public EmptyMarker22() {
    }

    public EmptyMarker22(int ignored) {
    }
}
