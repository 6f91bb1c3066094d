/*
 * ContentItem subtype that passes its key and reader straight to the parent.
 */
package app.ui;

public final class ThreadPinRequest extends ContentItem {
    public ThreadPinRequest(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
