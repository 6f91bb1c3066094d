/*
 * Adds nothing to ModelBase4; the constructor passes both arguments straight up.
 */
package app.ui;

public final class BasicCacheHolder extends ModelBase4 {

    public BasicCacheHolder(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }
}
