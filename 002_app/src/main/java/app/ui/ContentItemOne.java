/*
 * ContentItem subclass that only forwards both constructor arguments to ContentItem.
 */
package app.ui;

public final class ContentItemOne extends ContentItem {
    public ContentItemOne(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }
}
