/*
 * Timing record with final start, end and timeout values and mutable lastRefreshTime and
 * retryCount.
 */
package app.ui;

public final class TimingState3 {
  public final boolean enabled;
  public final long startTime;
  public final long endTime;
  public final long timeoutMs;
  public long lastRefreshTime;
  public long retryCount;

  /**
   * The constructor takes enabled last, although it is the first declared field; the five longs
   * come in the same order as their field declarations.
   */
  public TimingState3(
      long startTime,
      long endTime,
      long timeoutMs,
      long lastRefreshTime,
      long retryCount,
      boolean enabled) {
    this.enabled = enabled;
    this.startTime = startTime;
    this.endTime = endTime;
    this.timeoutMs = timeoutMs;
    this.lastRefreshTime = lastRefreshTime;
    this.retryCount = retryCount;
  }
}
