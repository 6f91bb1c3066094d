package app.ui;

/**
 * Adds nothing to ContentItem; both arguments pass straight through.
 */
public final class ContentItemG extends ContentItem {
    public ContentItemG(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
