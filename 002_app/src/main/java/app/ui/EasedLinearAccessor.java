/*
 * Property reference that yields the model of a SpeedCurve's extras only when those extras are an
 * EasedLinearCurve; any other curve kind, or null extras, fails the instanceof check and gives
 * null.
 */
package app.ui;

public final class EasedLinearAccessor extends PropertyReference {
    public static final EasedLinearAccessor INSTANCE = new EasedLinearAccessor();

    public EasedLinearAccessor() {
        super(SpeedCurve.class, "easedLinear", "getEasedLinear()Linstagram/creation/project/v1/clips/EasedLinearModel;", 0);
    }

    @Override
    public final Object get(Object obj) {
        SpeedCurveModel extras = ((SpeedCurve) obj).extras;
        return (extras instanceof EasedLinearCurve) ? extras.model : null;
    }
}
