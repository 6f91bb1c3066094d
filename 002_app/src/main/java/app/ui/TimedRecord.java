/*
 * Mutable record of the last update time in milliseconds and the payload it carried.
 */
package app.ui;

public final class TimedRecord {
    public long lastUpdateMs;
    public ReachabilityTrigger lastPayload;
}
