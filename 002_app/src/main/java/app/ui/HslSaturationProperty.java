/*
 * Property reference over HslColorAdjustment's saturation; get boxes the float field because this
 * get returns Object.
 */
package app.ui;

public final class HslSaturationProperty extends PropertyReferenceBase {
    public static final HslSaturationProperty INSTANCE = new HslSaturationProperty();

    public HslSaturationProperty() {
        super(HslColorAdjustment.class, "saturation", "getSaturation()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((HslColorAdjustment) obj).saturation);
    }
}
