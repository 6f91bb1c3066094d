/*
 * Property reference named shadowsColor over TintAdjustment; get returns the shadowTint field,
 * typed as a color by the base's getter descriptor.
 */
package app.ui;

public final class ShadowsColorProperty extends PropertyReferenceBase {
    public static final ShadowsColorProperty INSTANCE = new ShadowsColorProperty();

    public ShadowsColorProperty() {
        super(TintAdjustment.class, "shadowsColor", "getShadowsColor()Linstagram/creation/project/v1/types/Color;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TintAdjustment) obj).shadowTint;
    }
}
