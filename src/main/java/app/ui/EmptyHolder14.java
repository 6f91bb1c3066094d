/*
 * Class without fields; both constructors do nothing, and the int argument is ignored.
 */
package app.ui;

public final class EmptyHolder14 {
    public EmptyHolder14() {}

    public EmptyHolder14(int i) {}
}
