/*
 * Fieldless, stateless class; its int constructor ignores the argument given.
 */
package app.ui;

public final class EmptyHolderB {
    public EmptyHolderB() {
    }

    public EmptyHolderB(int i) {
    }
}
