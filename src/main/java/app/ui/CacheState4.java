/*
 * Mutable holder for two maps, optional start, end and expiry times, and an update time.
 */
package app.ui;

public final class CacheState4 {
    public java.util.Map entries;
    public java.util.Map index;
    public Long expiry;
    public Long endTime;
    public Long startTime;
    public long updatedAt;
}
