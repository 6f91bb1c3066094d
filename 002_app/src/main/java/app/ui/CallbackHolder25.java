/*
 * Holds a dirty flag, a change listener and an activity callback built with this holder.
 */
package app.ui;

public final class CallbackHolder25 {
    public boolean dirty = false;
    public final ActivityCallbacks callback = new HolderActivityCallbacks(this, 1);
    public ChangeListener5 listener;
}
