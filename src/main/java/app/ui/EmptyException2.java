/*
 * Exception with no message; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyException2 extends Exception {
    public EmptyException2() {
        super();
    }

    public EmptyException2(int i) {}
}
