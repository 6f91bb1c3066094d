package app.ui;

/**
 * Adds nothing to ContentItem; both arguments pass straight through.
 */
public final class ContentItemF extends ContentItem {
    public ContentItemF(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
