/*
 * Holds no state; both constructors do nothing and the int argument is ignored.
 */
package app.ui;

public final class EmptyHolder29 {
    public EmptyHolder29() {}

    public EmptyHolder29(int i) {}
}
