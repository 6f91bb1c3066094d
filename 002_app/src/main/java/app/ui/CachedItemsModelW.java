/*
 * Content item that only hands its config key and field reader to the base.
 */
package app.ui;

public final class CachedItemsModelW extends ContentItem {
    public CachedItemsModelW(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
