/*
 * ContentItem subclass that only forwards both constructor arguments to ContentItem.
 */
package app.ui;

public final class ContentItemFive extends ContentItem {
    public ContentItemFive(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }
}
