/*
 * Stateless EmptyBase2 subclass; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyListItemB extends EmptyBase2 {

    public EmptyListItemB() {
    }

    public EmptyListItemB(int i) {
    }
}
