/*
 * Empty type whose two constructors, including the int one, set nothing.
 */
package app.ui;

public final class EmptyHolder {
    public EmptyHolder() {}

    public EmptyHolder(int i) {}
}
