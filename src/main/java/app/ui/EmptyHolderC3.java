/*
 * Provides a shared INSTANCE of a class with no state; neither constructor does anything.
 */
package app.ui;

public final class EmptyHolderC3 {

    public static final EmptyHolderC3 INSTANCE = new EmptyHolderC3(0);

    public EmptyHolderC3() {
    }

    public EmptyHolderC3(int i) {
    }
}
