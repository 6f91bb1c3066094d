/*
 * A final ContentItem subtype passing its key and reader straight to the superclass.
 */
package app.ui;

public final class PrefetchVariant4 extends ContentItem {
    public PrefetchVariant4(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }
}
