/*
 * Provides a shared INSTANCE of a class with no state; neither constructor does anything.
 */
package app.ui;

public final class EmptyHolderA3 {

    public static final EmptyHolderA3 INSTANCE = new EmptyHolderA3(0);

    public EmptyHolderA3() {
    }

    public EmptyHolderA3(int i) {
    }
}
