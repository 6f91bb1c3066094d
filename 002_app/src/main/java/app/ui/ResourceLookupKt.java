/*
 * Picks a dispatcher for an operation from the activity's element under Dispatcher7.KEY, falling
 * back to _2bt.A00 when that element is absent or returns null, and passes the dispatcher and the
 * activity to _2cA.A03.
 */
package app.ui;

import X._2ai;
import X._2bt;
import X._2cA;
import X._2cb;
import X._4fX;

public abstract class ResourceLookupKt {
    public static final _2cb lookupLocalizedValue(String operation, _2ai activity, int state) {
        Dispatcher7 dispatcher7 = (Dispatcher7) activity.B5p().Aeq(Dispatcher7.KEY);
        Object dispatcher = _2bt.A00;
        if (dispatcher7 != null) {
            dispatcher = dispatcher7.dispatcherFor(operation, state);
            if (dispatcher == null) {
                dispatcher = _2bt.A00;
            }
        }
        return _2cA.A03((_4fX) dispatcher, activity);
    }
}
