/*
 * Holds no state; both constructors do nothing with their input.
 */
package app.ui;

public final class EmptyHolder21 {
    public EmptyHolder21() {
    }

    public EmptyHolder21(int i) {
    }
}
