/*
 * Property reference over HslColorAdjustment's hue; the primitive float is boxed with
 * Float.valueOf for the Object result.
 */
package app.ui;

public final class HslHueProperty extends PropertyReferenceBase {
    public static final HslHueProperty INSTANCE = new HslHueProperty();

    public HslHueProperty() {
        super(HslColorAdjustment.class, "hue", "getHue()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((HslColorAdjustment) obj).hue);
    }
}
