/*
 * ContentItem subclass that adds nothing, forwarding its config key and field reader.
 */
package app.ui;

public final class TextGraphQLDataD extends ContentItem {
    public TextGraphQLDataD(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
