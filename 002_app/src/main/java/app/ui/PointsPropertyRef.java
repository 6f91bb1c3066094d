/*
 * Property reference for points on CustomEasingCurve, kept as a singleton; get casts its argument
 * and returns the curve's points field.
 */
package app.ui;

public final class PointsPropertyRef extends PropertyReference {
    public static final PointsPropertyRef INSTANCE = new PointsPropertyRef();

    public PointsPropertyRef() {
        super(CustomEasingCurve.class, "points", "getPoints()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CustomEasingCurve) obj).points;
    }
}
