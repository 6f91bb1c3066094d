/*
 * ModelBase4 subclass that only passes its context and reader upward.
 */
package app.ui;

public final class ItasTertiaryStore extends ModelBase4 {
    public ItasTertiaryStore(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }
}
