/*
 * Stateless class with no fields; both constructors do nothing, ignoring the int argument.
 */
package app.ui;

public final class EmptyHolder12 {
    public EmptyHolder12() {
    }

    public EmptyHolder12(int i) {
    }
}
