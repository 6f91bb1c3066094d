/*
 * Holds a single shared instance; both constructors are empty and the int argument is ignored.
 */
package app.ui;

public final class SharedInstanceHolderT {
    public static final SharedInstanceHolderT INSTANCE = new SharedInstanceHolderT(0);

    public SharedInstanceHolderT() {
    }

    public SharedInstanceHolderT(int i) {
    }
}
