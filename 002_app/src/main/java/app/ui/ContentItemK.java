/*
 * Final ContentItem subclass whose constructor only delegates to the parent.
 */
package app.ui;

public final class ContentItemK extends ContentItem {
    public ContentItemK(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
