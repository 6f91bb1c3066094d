/*
 * Holds a load state as an atomic pair whose first integer is the state id, starting at
 * Constants2.FIRST with a null second value.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class LoadState6 {

    public final AtomicReference state;

    public LoadState6() {
        Integer stateId = Constants2.FIRST;
        this.state = ContinuationSink.newAtomicReference(new IntegerPair(stateId, null));
    }

    /**
     * Names the state: 0 is IDLE, 1 IN_PROGRESS, 2 COMPLETED, and any other id CANCELLED.
     */
    @Override
    public final String toString() {
        int stateId = ((IntegerPair) this.state.get()).first.intValue();
        if (stateId != 0) {
            if (stateId != 1) {
                return stateId != 2 ? "CANCELLED" : "COMPLETED";
            }
            return "IN_PROGRESS";
        }
        return "IDLE";
    }
}
