/*
 * ContentItem subclass that adds nothing; it passes key and reader to the superclass.
 */
package app.ui;

public final class BareModel extends ContentItem {
    public BareModel(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }
}
