/*
 * A class with no state; both constructors do nothing.
 */
package app.ui;

public final class EmptyHolder24 {
    public EmptyHolder24(int unused) {
    }

    public EmptyHolder24() {
    }
}
