/*
 * ContentItem subclass that adds nothing; it forwards key and reader to the superclass.
 */
package app.ui;

public final class PlainModel extends ContentItem {
    public PlainModel(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }
}
