/*
 * Exposes a single read accessor for the current SyncPayload.
 */
package app.ui;

public interface StateHolder24 {
    SyncPayload getState();
}
