/*
 * Holds a SyncPayload in a public mutable field and returns it from getState.
 */
package app.ui;

public final class SyncState3 implements StateHolder24 {
    public boolean active;
    public long timestamp;
    public SyncPayload value;

    @Override
    public final SyncPayload getState() {
        return this.value;
    }
}
