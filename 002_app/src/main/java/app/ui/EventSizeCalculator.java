/*
 * Computes an EventKey's encoded size from an optional timestamp, the name, an optional entry
 * group and an optional report. EntryGroupSizeCalculator sizes the entry group, and
 * ReportContainerSizeCalculator sizes the report's container.
 */
package app.ui;

public abstract class EventSizeCalculator {
    public static final int computeSerializedSize(EventKey eventKey) {
        Checks.checkReceiver(eventKey);
        Long timestamp = eventKey.timestamp;
        int timestampSize = timestamp != null ? VarintSizes.longSize(timestamp) : 0;
        int size = ProtoSizes.addStringField(eventKey.name, timestampSize);
        EntryGroup entries = eventKey.entries;
        if (entries != null) {
            size = ProtoSizes.addMessage(size, EntryGroupSizeCalculator.computeSerializedSize(entries));
        }
        ReportWrapper report = eventKey.report;
        if (report != null) {
            ReportContainer container = report.container;
            // A report whose container is null still adds a nested message with an empty body.
            return ProtoSizes.addMessage(size, container != null ? SupportUtils.lengthDelimited(ReportContainerSizeCalculator.computeSerializedSize(container)) : 0);
        }
        return size;
    }
}
