/*
 * Holds a payload paired with its timestamp in milliseconds.
 */
package app.ui;

public final class TimedPayload {
   public long timestampMs;
   public ThreadSummary4 payload;
}
