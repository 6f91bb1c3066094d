/*
 * Builds chat message models for timeline entries, wrapping each one in an upload record that is
 * already marked as uploaded.
 */
package app.ui;

public final class UploadMessageFactory {
    public static final UploadMessageFactory DEFAULT = new UploadMessageFactory(0);

    public UploadMessageFactory() {}

    /**
     * Sets only the UPLOADED state, the two NONE alignments, the boxed long, the string and
     * isOutgoing; the three leading fields are null and all other flags are false.
     */
    public static final UploadMessage createUploaded(String facing, long downloadUrl, boolean isOutgoing) {
        Long localUrl = downloadUrl;
        UploadState5 state = UploadState5.UPLOADED;
        Alignment7 alignment = Alignment7.NONE;
        return new UploadMessage(null, null, null, state, localUrl, facing, alignment, alignment,
            isOutgoing, false, false, false, false, false, false, false, false, false, false, false);
    }

    public final ChatMessage buildTextMessage(TimelineEntry entry, String id) {
        NullChecks.requireNonNullValue(id);
        // The entry must be an ItemEntry4 or a TextTimelineEntry, or the cast fails. Text comes
        // only from the latter, and a null item gives a null sender and null text.
        String senderId = entry instanceof ItemEntry4 ? ((ItemEntry4) entry).item.author
            : ((TextTimelineEntry) entry).item == null ? null : ((TextTimelineEntry) entry).item.author;
        String entryId = entry.getKey();
        long timestamp = entry.getTimestamp();
        boolean isOutgoing = entry.isOutgoing();
        String textContent = null;
        if (entry instanceof TextTimelineEntry) {
            TimestampHolder2 item = ((TextTimelineEntry) entry).item;
            if (item != null) textContent = item.text;
        }
        // The entry timestamp is passed in as createUploaded's downloadUrl argument.
        UploadMessage uploadMessage = createUploaded(textContent, timestamp, isOutgoing);
        return new ChatMessage(MessageType.TEXT, uploadMessage, id, senderId, entryId, null, Integer.MAX_VALUE,
            timestamp, false, false, false);
    }

    public UploadMessageFactory(int unused) {}
}
