/*
 * Content item that passes its key and reader to its parent, with DEFAULT as one shared ArcStyle.
 */
package app.ui;

public final class ArcSpec extends ContentItem {

    public static final ArcStyle DEFAULT = new ArcStyle(0);

    public ArcSpec(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }
}
