/*
 * Modifier-node exception with a fixed message saying that pointer input was reset.
 */
package app.ui;

public final class PointerResetException extends ModifierNodeException {
    public PointerResetException() {
        super("Pointer input was reset");
    }
}
