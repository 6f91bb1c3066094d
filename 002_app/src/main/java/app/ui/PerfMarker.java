/*
 * Logs a performance point through markerLogger under one fixed marker id. It also holds a point
 * name, label and timestamp, which toString prints as a Marker(...) line.
 */
package app.ui;

public final class PerfMarker {
    public ExperimentHolder markerLogger;

    public final void markPoint(int i, String str) {
        this.markerLogger.markerPoint(17633132, i, str);
    }

    public long timestampMs;

    public String label;

    public String pointName;

    @Override
    public final String toString() {
        String str = this.pointName;
        String str2 = this.label;
        long j = this.timestampMs;
        StringBuilder builder = ComposerUtils.builderOf("Marker(pointName=", str).append(StringTable.get(349)).append(str2);
        return StringJoinUtils.appendLongField(StringConstants.lookupString(70), builder, j);
    }
}
