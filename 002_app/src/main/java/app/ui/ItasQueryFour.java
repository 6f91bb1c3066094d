/*
 * Model type that only forwards its context and reader to ModelBase4.
 */
package app.ui;

public final class ItasQueryFour
extends ModelBase4 {
    public ItasQueryFour(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }
}
