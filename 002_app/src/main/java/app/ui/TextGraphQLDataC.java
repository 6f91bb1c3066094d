/*
 * ContentItem subclass that adds nothing, forwarding its config key and field reader.
 */
package app.ui;

public final class TextGraphQLDataC extends ContentItem {
    public TextGraphQLDataC(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
