/*
 * Enabled flag paired with a dedicated lock object; enabled starts false.
 */
package app.ui;

public final class SyncState {
    public final Object lock = CommonHelpers.newObject();
    public boolean enabled;
}
