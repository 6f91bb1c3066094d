/*
 * Mutable sync bookkeeping: cursor, version, status and token, with last, next and retry times in
 * milliseconds.
 */
package app.ui;

/** Sync state holder. */
public final class SyncState2 {
    /**
     * Boxed, so null can mean no value was ever recorded.
     */
    public Long cursor;
    public Long version;
    public Integer status;
    public String token;
    public long lastSyncMs;
    public long nextSyncMs;
    public long retryMs;
    public SyncTarget second;
    public SyncSource first;
}
