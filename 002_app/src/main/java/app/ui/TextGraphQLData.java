/*
 * ContentItem subclass that adds nothing, forwarding its config key and field reader.
 */
package app.ui;

public final class TextGraphQLData extends ContentItem {
    public TextGraphQLData(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
