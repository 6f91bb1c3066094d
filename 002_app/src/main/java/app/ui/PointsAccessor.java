/*
 * Property reference whose get returns a SpeedCurve's points field as is, with no new list built
 * here.
 */
package app.ui;

public final class PointsAccessor extends PropertyReference {
    public static final PointsAccessor INSTANCE = new PointsAccessor();

    public PointsAccessor() {
        super(SpeedCurve.class, "points", "getPoints()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((SpeedCurve) obj).points;
    }
}
