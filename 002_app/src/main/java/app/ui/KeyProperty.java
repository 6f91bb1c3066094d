/*
 * Property reference for CaptionStyleParam.key; its signature string comes from StringLookup, not
 * a literal, and get casts its argument.
 */
package app.ui;

public final class KeyProperty extends PropertyReferenceBase {

    public static final KeyProperty INSTANCE = new KeyProperty();

    public KeyProperty() {
        super(CaptionStyleParam.class, "key", StringLookup.getString(350), 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CaptionStyleParam) obj).key;
    }
}
