/*
 * Read-only view of a binding's path and its bound, attached, ready and stale flags.
 */
package app.ui;

public interface BindingState {
    String getPath();

    boolean isBound();

    boolean isAttached();

    boolean isReady();

    boolean isStale();
}
