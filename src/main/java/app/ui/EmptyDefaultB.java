/*
 * Stateless class. Both constructors do nothing, and the int argument is ignored.
 */
package app.ui;

public final class EmptyDefaultB {
    public EmptyDefaultB(int i) {}

    public EmptyDefaultB() {
    }
}
