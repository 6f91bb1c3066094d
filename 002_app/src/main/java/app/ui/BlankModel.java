/*
 * ContentItem subclass that adds nothing; it forwards key and reader unchanged.
 */
package app.ui;

public final class BlankModel extends ContentItem {
    public BlankModel(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }
}
