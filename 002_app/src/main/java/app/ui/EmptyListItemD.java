/*
 * Stateless EmptyBase2 subclass; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyListItemD extends EmptyBase2 {

    public EmptyListItemD() {
    }

    public EmptyListItemD(int i) {
    }
}
