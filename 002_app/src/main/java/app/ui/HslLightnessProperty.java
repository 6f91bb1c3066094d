/*
 * Property reference over HslColorAdjustment's lightness, a primitive float per its signature,
 * boxed by Float.valueOf so get can return an Object.
 */
package app.ui;

public final class HslLightnessProperty extends PropertyReferenceBase {
    public static final HslLightnessProperty INSTANCE = new HslLightnessProperty();

    public HslLightnessProperty() {
        super(HslColorAdjustment.class, "lightness", "getLightness()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((HslColorAdjustment) obj).lightness);
    }
}
