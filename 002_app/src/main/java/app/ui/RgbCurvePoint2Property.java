/*
 * Property reference for the point2 curve point of an RgbCurve; get casts the argument and returns
 * the point2 field directly.
 */
package app.ui;

public final class RgbCurvePoint2Property extends PropertyReferenceBase {
    public static final RgbCurvePoint2Property INSTANCE = new RgbCurvePoint2Property();

    public RgbCurvePoint2Property() {
        super(RgbCurve.class, "point2", "getPoint2()Linstagram/creation/project/v1/effects/RgbCurvePoint;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((RgbCurve) obj).point2;
    }
}
