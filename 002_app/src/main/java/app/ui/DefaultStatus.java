/*
 * A placeholder StartFlowId that reports no flow. Every time getter returns -1, the source, trace
 * and error getters return null, and getState returns UNKNOWN.
 */
package app.ui;

public final class DefaultStatus implements StartFlowId {
    public final MutableSyncStatusFlow state;

    public DefaultStatus() {
        SyncStateEnum syncStateEnum = SyncStateEnum.UNKNOWN;
        // The snapshot is a holder wrapping a SyncState5 in UNKNOWN state. getSnapshot returns
        // this same holder on every call, so all callers share it.
        this.state = ObjectHelpers.newCoroutineHolder(ObjectHelpers.newWrapper(new SyncState5(syncStateEnum, null, 223, 0L, 0L, 0L, -1L, -1L, -1L)));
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
        return this.state;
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
