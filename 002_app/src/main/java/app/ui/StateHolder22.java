/*
 * Exposes one StateValue through StateProvider. The no-argument constructor creates it; the int
 * constructor leaves state null until assigned.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StateHolder22 implements StateProvider {
    public StateValue state;

    public StateHolder22() {
        StateValue value = new StateValue();
        state = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final StateValue getState() {
        return this.state;
    }

    public StateHolder22(int marker) {
    }
}
