/*
 * Holds no state; the int constructor ignores its argument.
 */
package app.ui;

public final class Placeholder4 {
    public Placeholder4() {
    }

    public Placeholder4(int value) {
    }
}
