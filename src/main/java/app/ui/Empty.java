/*
 * Stateless class with a shared DEFAULT instance; the int constructor ignores its argument.
 */
package app.ui;

public final class Empty {
    public static final Empty DEFAULT = new Empty(0);

    public Empty() {
    }

    public Empty(int i) {
    }
}
