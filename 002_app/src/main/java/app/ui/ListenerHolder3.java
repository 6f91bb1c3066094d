/*
 * Holds one keyboard visibility listener and a dirty flag that starts false.
 */
package app.ui;

public final class ListenerHolder3 {
    public KeyboardVisibilityListener2 listener;
    public boolean isDirty = false;
}
