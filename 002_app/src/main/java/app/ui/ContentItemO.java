package app.ui;

/**
 * Adds no behaviour; passes request and reader straight to ContentItem.
 */
public final class ContentItemO extends ContentItem {
    public ContentItemO(final ConfigKey2 valueRequest, final FieldReader2 reader) {
        super(valueRequest, reader);
    }
}
