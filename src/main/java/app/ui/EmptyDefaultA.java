/*
 * Stateless class. Both constructors do nothing, and the int argument is ignored.
 */
package app.ui;

public final class EmptyDefaultA {
    public EmptyDefaultA(int i) {}

    public EmptyDefaultA() {
    }
}
