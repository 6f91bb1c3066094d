package app.ui;

/**
 * Holds two static LocalKey values, each a StateKeyImpl with DefaultBooleanValue.DEFAULT and its
 * own ValueFactory.
 */
public abstract class TransitionFlows {
    public static final LocalKey enterFlow = new StateKeyImpl(DefaultBooleanValue.DEFAULT, new ValueFactory(33));
    public static final LocalKey exitFlow = new StateKeyImpl(DefaultBooleanValue.DEFAULT, new ValueFactory(32));
}
