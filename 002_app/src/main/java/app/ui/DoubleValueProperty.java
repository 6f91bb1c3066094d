/*
 * Property reference that returns the Double held by an IgluParameterHolder's value, or null when
 * that value is missing or holds another kind, such as a colour or string.
 */
package app.ui;

public final class DoubleValueProperty extends PropertyReferenceBase {
    public static final DoubleValueProperty INSTANCE = new DoubleValueProperty();

    public DoubleValueProperty() {
        super(IgluParameterHolder.class, "doubleValue", "getDoubleValue()Ljava/lang/Double;", 0);
    }

    @Override
    public final Object get(Object obj) {
        IgluValue igluValue = ((IgluParameterHolder) obj).value;
        return igluValue instanceof IgluDoubleValue && igluValue != null ? ((IgluDoubleValue) igluValue).value : null;
    }
}
