/*
 * Stateless subclass of EmptyBase2 with two constructors that do nothing.
 */
package app.ui;

public final class DebouncerNode extends EmptyBase2 {

    public DebouncerNode() {
    }

    public DebouncerNode(int i) {
    }
}
