/*
 * Mutable pair of a pending time in milliseconds and its trigger payload.
 */
package app.ui;

public final class PendingTimestamp {
    public long pendingTimeMs;
    public ReachabilityTrigger pendingPayload;
}
