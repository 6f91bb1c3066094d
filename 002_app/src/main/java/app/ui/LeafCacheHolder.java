/*
 * A final ModelBase4 subclass whose constructor only passes its two arguments on.
 */
package app.ui;

public final class LeafCacheHolder extends ModelBase4 {

    public LeafCacheHolder(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }
}
