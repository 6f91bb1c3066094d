/*
 * Provides a shared INSTANCE of a class with no state; neither constructor does anything.
 */
package app.ui;

public final class EmptyHolderB3 {

    public static final EmptyHolderB3 INSTANCE = new EmptyHolderB3(0);

    public EmptyHolderB3() {
    }

    public EmptyHolderB3(int i) {
    }
}
