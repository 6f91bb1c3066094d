/*
 * Final ContentItem subclass that only forwards its key and reader upward.
 */
package app.ui;

public final class ContentItemM extends ContentItem {
    public ContentItemM(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
