/*
 * Bundles a replaceable set of pending keys, a fixed limit and a dirty flag that starts false.
 */
package app.ui;

public final class ComponentBatchState {
    public java.util.Set pendingKeys;
    public final int limit;
    public boolean dirty;

    public ComponentBatchState(java.util.Set pendingKeys, int limit) {
        this.pendingKeys = pendingKeys;
        this.limit = limit;
        this.dirty = false;
    }
}
