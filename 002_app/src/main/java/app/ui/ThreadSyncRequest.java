package app.ui;

public final class ThreadSyncRequest extends ContentItem {
    /**
     * Adds no state. The key and reader go straight to ContentItem.
     */
    public ThreadSyncRequest(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
