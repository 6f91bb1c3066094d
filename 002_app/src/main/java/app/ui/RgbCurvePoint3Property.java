/*
 * Property reference for the point3 curve point of an RgbCurve; get casts the argument and returns
 * the point3 field directly.
 */
package app.ui;

public final class RgbCurvePoint3Property extends PropertyReferenceBase {
    public static final RgbCurvePoint3Property INSTANCE = new RgbCurvePoint3Property();

    public RgbCurvePoint3Property() {
        super(RgbCurve.class, "point3", "getPoint3()Linstagram/creation/project/v1/effects/RgbCurvePoint;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((RgbCurve) obj).point3;
    }
}
