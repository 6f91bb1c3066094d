/*
 * Property reference for SpeedCurve.durationScaleCoefficient; get boxes the primitive float field
 * with Float.valueOf so it fits the Object return type.
 */
package app.ui;

public final class DurationScaleAccessor extends PropertyReference {
    public static final DurationScaleAccessor INSTANCE = new DurationScaleAccessor();

    public DurationScaleAccessor() {
        super(SpeedCurve.class, "durationScaleCoefficient", "getDurationScaleCoefficient()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((SpeedCurve) obj).durationScaleCoefficient);
    }
}
