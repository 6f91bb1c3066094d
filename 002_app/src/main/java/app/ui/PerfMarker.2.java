package app.ui;

public final class PerfMarker {
    public long timestampMs;
    public String label;
    public String pointName;

    @Override
    public final String toString() {
        String str = this.pointName;
        String str2 = this.label;
        long j = this.timestampMs;
        // Label texts come from shared string tables; the timestamp is appended last.
        StringBuilder builder = ComposerUtils.builderOf("Marker(pointName=", str).append(StringTable.get(349)).append(str2);
        return StringJoinUtils.appendLongField(StringConstants.lookupString(70), builder, j);
    }
}
