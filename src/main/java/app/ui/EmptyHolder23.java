/*
 * Stateless class; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyHolder23 {
    public EmptyHolder23() {}

    public EmptyHolder23(int i) {}
}
