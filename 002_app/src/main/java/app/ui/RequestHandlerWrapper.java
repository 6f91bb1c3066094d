/*
 * Passes a ConfigKey2 and a FieldReader2 to ContentItem, adding no behavior of its own.
 */
package app.ui;

public final class RequestHandlerWrapper extends ContentItem {
    public RequestHandlerWrapper(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
