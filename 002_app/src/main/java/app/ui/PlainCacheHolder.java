/*
 * Holds a context and field reader purely through ModelBase4, adding no members.
 */
package app.ui;

public final class PlainCacheHolder extends ModelBase4 {

    public PlainCacheHolder(ComponentContext3 componentContext3, FieldReader2 fieldReader2) {
        super(componentContext3, fieldReader2);
    }
}
