/*
 * A StartFlowId that carries a given SyncState5 only through its snapshot. Every other getter
 * returns fixed placeholders: -1 for times, null for strings and the error code, and UNKNOWN for
 * state.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class WrappedStatus implements StartFlowId {
    public final SyncStatusFlow snapshot;

    @NeverInline
    public WrappedStatus(SyncState5 syncState5) {
        SyncStateHolder holder = ObjectHelpers.newWrapper(syncState5);
        // The state is wrapped in a holder and then in a CacheEntry4 with a null first argument.
        // getState still reports UNKNOWN whatever syncState5 contains.
        this.snapshot = new CacheEntry4(null, holder);
    }

    @Override
    public final long getStartTimeMs() {
        return -1;
    }

    @Override
    public final long getStartUptimeMs() {
        return -1;
    }

    @Override
    public final String getSource() {
        return null;
    }

    @Override
    public final SyncStatusFlow getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final long getEndTimeMs() {
        return -1;
    }

    @Override
    public final String getTraceId() {
        return null;
    }

    @Override
    public final SyncStateEnum getState() {
        return SyncStateEnum.UNKNOWN;
    }

    @Override
    public final Integer getErrorCode() {
        return null;
    }

    @Override
    public final String getErrorMessage() {
        return null;
    }

    @Override
    public final long getLastSyncTimeMs() {
        return -1;
    }
}
