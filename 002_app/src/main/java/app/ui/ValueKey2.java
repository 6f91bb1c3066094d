/*
 * Wraps an optional FilterControl so it can be stored as a state-flow value. compareAndSetValue
 * puts a new wrapper in place of the flow's current value. equals and hashCode depend only on the
 * wrapped control, so wrappers of equal controls count as the same state.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ValueKey2 {

    public FilterControl value;

    public ValueKey2() {
        this((FilterControl) null);
    }

    public ValueKey2(FilterControl control) {
        this.value = control;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves value null and skips the publishing write that the FilterControl constructor
     * performs.
     */
    public ValueKey2(int i) {
    }

    /**
     * Returns what accept reports for replacing the value just read; no retry happens here.
     */
    public static boolean compareAndSetValue(FilterControl control, MutableStateFlow stateFlow) {
        Object oldValue = stateFlow.getValue();
        return stateFlow.accept(oldValue, new ValueKey2(control));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueKey2)) {
            return false;
        }
        ValueKey2 otherKey = (ValueKey2) other;
        return Preconditions.areEqual(value, otherKey.value);
    }

    @Override
    public final int hashCode() {
        return HashUtils3.hash(value) * 31 + 2402104;
    }
}
