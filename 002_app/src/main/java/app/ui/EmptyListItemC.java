/*
 * Stateless EmptyBase2 subclass; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyListItemC extends EmptyBase2 {

    public EmptyListItemC() {
    }

    public EmptyListItemC(int i) {
    }
}
