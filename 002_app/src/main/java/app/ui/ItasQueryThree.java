/*
 * Model type that passes its context and reader to ModelBase4 unchanged.
 */
package app.ui;

public final class ItasQueryThree
extends ModelBase4 {
    public ItasQueryThree(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }
}
