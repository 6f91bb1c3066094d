package app.ui;

/**
 * Holds two static LocalKey values, each a StateSpec over a different supplier.
 */
public abstract class FlowHolders {
    public static final LocalKey enterFlow = new StateSpec(new ServiceFactory(105));
    public static final LocalKey exitFlow = new StateSpec(new SwitchValueSupplier(23));
}
