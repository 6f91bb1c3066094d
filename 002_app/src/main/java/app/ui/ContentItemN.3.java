package app.ui;

/**
 * Adds nothing to ContentItem; both arguments pass straight through.
 */
public final class ContentItemN extends ContentItem {
    public ContentItemN(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
