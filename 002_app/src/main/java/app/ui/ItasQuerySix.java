/*
 * Model type that only forwards its context and reader to ModelBase4.
 */
package app.ui;

public final class ItasQuerySix
extends ModelBase4 {
    public ItasQuerySix(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }
}
