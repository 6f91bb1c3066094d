/*
 * Content item that only hands its config key and field reader to the base.
 */
package app.ui;

public final class CachedItemsModelU extends ContentItem {
    public CachedItemsModelU(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
