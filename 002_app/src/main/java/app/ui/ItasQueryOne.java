/*
 * Model type that only forwards its context and reader to ModelBase4.
 */
package app.ui;

public final class ItasQueryOne
extends ModelBase4 {
    public ItasQueryOne(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }
}
