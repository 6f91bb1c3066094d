/*
 * Property reference that yields the model of a SpeedCurve's extras only when those extras are a
 * LogSpeedBezierCurve; any other curve kind, or null extras, fails the instanceof check and gives
 * null.
 */
package app.ui;

public final class LogSpeedBezierAccessor extends PropertyReference {
    public static final LogSpeedBezierAccessor INSTANCE = new LogSpeedBezierAccessor();

    public LogSpeedBezierAccessor() {
        super(SpeedCurve.class, "logSpeedBezier", "getLogSpeedBezier()Linstagram/creation/project/v1/clips/LogSpeedBezierModel;", 0);
    }

    @Override
    public final Object get(Object obj) {
        SpeedCurveModel extras = ((SpeedCurve) obj).extras;
        return (extras instanceof LogSpeedBezierCurve) ? extras.model : null;
    }
}
