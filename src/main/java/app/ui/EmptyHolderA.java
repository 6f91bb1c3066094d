/*
 * Stateless class with no fields; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyHolderA {
    public EmptyHolderA() {
    }

    public EmptyHolderA(int i) {
    }
}
