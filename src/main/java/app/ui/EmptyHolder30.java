/*
 * Provides a shared EMPTY instance; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyHolder30 {
    public static final EmptyHolder30 EMPTY = new EmptyHolder30(0);

    public EmptyHolder30() {
    }

    public EmptyHolder30(int i) {
    }
}
