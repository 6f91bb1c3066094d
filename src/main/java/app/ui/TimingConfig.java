/*
 * Mutable timing settings: start delay, repeat count, start, end and duration times, and
 * auto-start, looping and reverse flags.
 */
package app.ui;

/** Timing configuration. */
public final class TimingConfig {
    public int startDelay;
    public int repeatCount;
    public long startTimeMs;
    public long endTimeMs;
    public long durationMs;
    public boolean autoStart;
    public boolean looping;
    public boolean reverse;
}
