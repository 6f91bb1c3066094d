/*
 * Model type that passes its context and reader to ModelBase4 unchanged.
 */
package app.ui;

public final class ItasQuerySeven
extends ModelBase4 {
    public ItasQuerySeven(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }
}
