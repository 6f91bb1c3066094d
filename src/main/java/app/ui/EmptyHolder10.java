/*
 * Holds no state; both constructors do nothing and the int argument is ignored.
 */
package app.ui;

public final class EmptyHolder10 {

    public EmptyHolder10() {}

    public EmptyHolder10(int i) {}
}
