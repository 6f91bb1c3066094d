/*
 * ModelBase4 subclass that only passes its context and reader upward.
 */
package app.ui;

public final class ItasSecondaryStore extends ModelBase4 {
    public ItasSecondaryStore(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }
}
