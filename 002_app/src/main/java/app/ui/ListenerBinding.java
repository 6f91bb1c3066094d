/*
 * ContentItem subclass that adds nothing, forwarding its config key and field reader to the base
 * constructor.
 */
package app.ui;

public final class ListenerBinding extends ContentItem {
    public ListenerBinding(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
