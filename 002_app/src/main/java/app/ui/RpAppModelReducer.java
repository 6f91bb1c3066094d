/*
 * Singleton reducer function: given an EventScope state and a non-null action, it returns the
 * state unchanged unless the action is an RpAction. In that case it builds a new EventScope from
 * the action and the existing values map.
 */
package app.ui;

public final class RpAppModelReducer extends FunctionReferenceBase implements Function2 {

    public static final RpAppModelReducer INSTANCE = new RpAppModelReducer();

    public RpAppModelReducer() {
        super(2, RpStateHolder.class, "rsysAppModelReducer", "rsysAppModelReducer(Lcom/facebook/rp/platform/statemanagement/rpstate/RpState;Ljava/lang/Object;)Lcom/facebook/rp/platform/statemanagement/rpstate/RpState;", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventScope state = (EventScope) obj;
        Preconditions.requireNonNull(state);
        Preconditions.requireNonNullValue(obj2);
        if (!(obj2 instanceof RpAction)) {
            return state;
        }
        java.util.Map values = state.values;
        return new EventScope((RpAction) obj2, values);
    }
}
