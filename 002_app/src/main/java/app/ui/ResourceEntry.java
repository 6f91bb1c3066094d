/*
 * Mutable record of a source id, source URL, timestamp and payload.
 */
package app.ui;

public final class ResourceEntry {
    public String sourceId;
    public long timestamp;
    public String sourceUrl;
    public EntryPayload payload;
}
