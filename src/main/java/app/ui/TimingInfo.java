/*
 * Plain holder for offset, duration and total in ms, plus a tag.
 */
package app.ui;

public final class TimingInfo {
    public long offsetMs;
    public long durationMs;
    public String tag;
    public long totalMs;
}
