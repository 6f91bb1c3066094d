/*
 * Stateless EmptyBase2 subclass; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyListItemA extends EmptyBase2 {

    public EmptyListItemA() {
    }

    public EmptyListItemA(int i) {
    }
}
