/*
 * Exposes a caption style parameter's numeric value as a property reference: get returns the Float
 * from a ScalarValue and null otherwise.
 */
package app.ui;

public final class ScalarValueProperty extends PropertyReferenceBase {

    public static final ScalarValueProperty INSTANCE = new ScalarValueProperty();

    public ScalarValueProperty() {
        super(CaptionStyleParam.class, "scalarValue", "getScalarValue()Ljava/lang/Float;", 0);
    }

    @Override
    public final Object get(Object obj) {
        CaptionValue value = ((CaptionStyleParam) obj).value;
        // Values that are not ScalarValue, including null, give null instead of failing a cast.
        if (!(value instanceof ScalarValue)) {
            return null;
        }
        if (value != null) {
            return ((ScalarValue) value).value;
        }
        return null;
    }
}
