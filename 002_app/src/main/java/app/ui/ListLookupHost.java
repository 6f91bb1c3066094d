/*
 * Holds only the constructor, which passes the key and reader to ContentItem.
 */
package app.ui;

public final class ListLookupHost extends ContentItem {
    public ListLookupHost(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
