/*
 * A stateless EmptyBaseB subclass; both constructors do nothing, the int is ignored.
 */
package app.ui;

public final class EmptyContainer extends EmptyBaseB {

    public EmptyContainer() {
    }

    public EmptyContainer(int i) {
    }
}
