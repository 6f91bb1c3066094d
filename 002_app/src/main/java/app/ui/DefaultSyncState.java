/*
 * Provides DEFAULT, a shared sync state that is not completed and whose sync time is set once in
 * the static initializer.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DefaultSyncState {
    public static final DefaultSyncState DEFAULT;
    public boolean completed;
    public long syncTimeMs;

    static {
        DefaultSyncState defaultSyncState = new DefaultSyncState();
        // -9223372036854775807 equals Long.MIN_VALUE + 1.
        defaultSyncState.syncTimeMs = -9223372036854775807L;
        defaultSyncState.completed = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = defaultSyncState;
    }
}
