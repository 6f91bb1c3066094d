/*
 * Property reference that reads the colour from an IgluParameterHolder's value, yielding null when
 * the value is absent or is not an IgluColorValue, for example a double or string value.
 */
package app.ui;

public final class ColorValueProperty2 extends PropertyReferenceBase {
    public static final ColorValueProperty2 INSTANCE = new ColorValueProperty2();

    public ColorValueProperty2() {
        super(IgluParameterHolder.class, "colorValue", "getColorValue()Linstagram/creation/project/v1/types/Color;", 0);
    }

    @Override
    public final Object get(Object obj) {
        IgluValue igluValue = ((IgluParameterHolder) obj).value;
        return igluValue instanceof IgluColorValue && igluValue != null ? ((IgluColorValue) igluValue).value : null;
    }
}
