/*
 * ContentItem subclass that only forwards both constructor arguments to ContentItem.
 */
package app.ui;

public final class ContentItemTwo extends ContentItem {
    public ContentItemTwo(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }
}
