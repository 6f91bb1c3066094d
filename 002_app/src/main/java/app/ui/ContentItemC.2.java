package app.ui;

/**
 * Adds nothing to ContentItem; both arguments pass straight through.
 */
public final class ContentItemC extends ContentItem {
    public ContentItemC(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
