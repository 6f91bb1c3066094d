/*
 * Plain holder of metric fields; neither constructor assigns anything, so the primitives start at
 * zero and the boxed fields at null.
 */
package app.ui;

public final class MetricsSnapshot {
    public double startTime;
    public double endTime;
    public float rate;
    public long lastUpdate;
    public Boolean enabled;
    public Double ratio;
    public Float gain;
    public Float volume;

    public MetricsSnapshot() {}

    public MetricsSnapshot(int i) {}
}
