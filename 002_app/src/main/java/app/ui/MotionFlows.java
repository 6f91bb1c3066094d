package app.ui;

/**
 * Holds two static LocalKey values: one from ValueFactory.create(34), and one wrapping a
 * StateSpec.
 */
public abstract class MotionFlows {
    public static final LocalKey defaultMotionFlow = ValueFactory.create(34);
    public static final LocalKey motionFlow = new StateSpec(new ServiceFactory(111));
}
