package app.ui;

public final class ThreadPresenceRequest extends ContentItem {
    /**
     * Adds no state. The key and reader go straight to ContentItem.
     */
    public ThreadPresenceRequest(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
