/*
 * Exposes a caption style parameter's color as a property reference: get returns the wrapped value
 * only when the parameter's value is a ColorValue.
 */
package app.ui;

public final class ColorValueProperty extends PropertyReferenceBase {

    public static final ColorValueProperty INSTANCE = new ColorValueProperty();

    public ColorValueProperty() {
        super(CaptionStyleParam.class, "colorValue", "getColorValue()Linstagram/creation/project/v1/types/Color;", 0);
    }

    @Override
    public final Object get(Object obj) {
        CaptionValue value = ((CaptionStyleParam) obj).value;
        // Any other CaptionValue subtype, or a null value, yields null.
        if (!(value instanceof ColorValue)) {
            return null;
        }
        if (value != null) {
            return value.value;
        }
        return null;
    }
}
