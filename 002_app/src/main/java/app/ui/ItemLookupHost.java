/*
 * Holds only the constructor, which passes the key and reader to ContentItem.
 */
package app.ui;

public final class ItemLookupHost extends ContentItem {
    public ItemLookupHost(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
