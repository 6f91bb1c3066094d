/*
 * Only wraps ModelBase4's constructor; all behaviour comes from the base class.
 */
package app.ui;

public final class SimpleCacheHolder extends ModelBase4 {

    public SimpleCacheHolder(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }
}
