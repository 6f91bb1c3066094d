/*
 * Property reference for TintAdjustment's shadowsIntensity; get reads the float field and boxes it
 * with Float.valueOf before returning.
 */
package app.ui;

public final class ShadowsIntensityProperty extends PropertyReferenceBase {
    public static final ShadowsIntensityProperty INSTANCE = new ShadowsIntensityProperty();

    public ShadowsIntensityProperty() {
        super(TintAdjustment.class, "shadowsIntensity", "getShadowsIntensity()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((TintAdjustment) obj).shadowsIntensity);
    }
}
