/*
 * Model holder that only forwards its context and reader to ModelBase4.
 */
package app.ui;

public final class BareCacheHolder extends ModelBase4 {

    public BareCacheHolder(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }
}
