/*
 * Value object wrapping a single FSM state, with equals, hashCode and toString all based on it.
 */
package app.ui;

public final class UniversalStateTrigger extends ContentState {
    public FsmState state;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UniversalStateTrigger) {
                UniversalStateTrigger universalStateTrigger = (UniversalStateTrigger) obj;
                return Preconditions.areEqual(this.state, universalStateTrigger.state);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls state.hashCode() directly, so state must be set before this object is hashed.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils3.singleFieldToString("UniversalStateTrigger(state=", this.state);
    }
}
