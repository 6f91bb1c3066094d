/*
 * Model type that passes its context and reader to ModelBase4 unchanged.
 */
package app.ui;

public final class ItasQueryNine
extends ModelBase4 {
    public ItasQueryNine(ComponentContext3 componentContext, FieldReader2 fieldReader) {
        super(componentContext, fieldReader);
    }
}
