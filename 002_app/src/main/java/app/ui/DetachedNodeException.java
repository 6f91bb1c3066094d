/*
 * Modifier-node exception carrying a fixed message about a detached Modifier.Node.
 */
package app.ui;

public final class DetachedNodeException extends ModifierNodeException {
    public DetachedNodeException() {
        super("The Modifier.Node was detached");
    }
}
