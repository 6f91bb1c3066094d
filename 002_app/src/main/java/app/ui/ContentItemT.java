package app.ui;

/**
 * Adds no behaviour; passes request and reader straight to ContentItem.
 */
public final class ContentItemT extends ContentItem {
    public ContentItemT(final ConfigKey2 valueRequest, final FieldReader2 reader) {
        super(valueRequest, reader);
    }
}
