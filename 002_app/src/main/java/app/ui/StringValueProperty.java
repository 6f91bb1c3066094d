/*
 * Property reference returning the string inside an IgluParameterHolder's value, or null if the
 * value is absent or is not an IgluStringValue, for example a double.
 */
package app.ui;

public final class StringValueProperty extends PropertyReferenceBase {
    public static final StringValueProperty INSTANCE = new StringValueProperty();

    public StringValueProperty() {
        super(IgluParameterHolder.class, "stringValue", "getStringValue()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        IgluValue igluValue = ((IgluParameterHolder) obj).value;
        return igluValue instanceof IgluStringValue && igluValue != null ? ((IgluStringValue) igluValue).value : null;
    }
}
