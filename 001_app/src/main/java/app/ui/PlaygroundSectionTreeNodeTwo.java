/*
 * ContentItem subclass that forwards configKey and fieldReader unchanged to the ContentItem
 * constructor.
 */
package app.ui;

public final class PlaygroundSectionTreeNodeTwo extends ContentItem {

    public PlaygroundSectionTreeNodeTwo(ConfigKey2 configKey,
            FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
