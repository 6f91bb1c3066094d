/*
 * Holds a single shared instance; both constructors are empty and the int argument is ignored.
 */
package app.ui;

public final class SharedInstanceHolderX {
    public static final SharedInstanceHolderX INSTANCE = new SharedInstanceHolderX(0);

    public SharedInstanceHolderX() {
    }

    public SharedInstanceHolderX(int i) {
    }
}
