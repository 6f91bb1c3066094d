/*
 * Adds nothing beyond the key and reader it passes to ContentItem.
 */
package app.ui;

public final class PlaceholderSlot2 extends ContentItem {
    public PlaceholderSlot2(ConfigKey2 configKey2, FieldReader2 reader) {
        super(configKey2, reader);
    }
}
