/*
 * Node element that builds and refreshes an UpdatableState from a value and an updater callback.
 * createState fills in a new state, and updateState applies a later element to an existing state,
 * rerunning the updater only when the value object changed.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ValueUpdateOperator extends NodeElement {

    public final Object value;
    public final Function1 updater;

    @NeverInline
    public ValueUpdateOperator(Function1 updater, Object value) {
        this.value = value;
        this.updater = updater;
    }

    @Override
    public final Node2 createState() {
        Object currentValue = this.value;
        Function1 currentUpdater = this.updater;
        // Both the value and the updater must be non-null before a state is built.
        Preconditions.requireNonNull(currentValue);
        Preconditions.requireNonNullValue(currentUpdater);
        UpdatableState state = new UpdatableState();
        state.payload = currentValue;
        state.onUpdate = currentUpdater;
        // onCancel is built over the new state itself, and it is the argument later passed to the
        // updater.
        state.onCancel = new DataFetchLambda(state, 41);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    @Override
    public final void updateState(Node2 node) {
        UpdatableState state = (UpdatableState) node;
        Preconditions.requireNonNull(state);
        Object newValue = this.value;
        // A change is detected by reference, so an equal but distinct object still takes this
        // path: the old updater is called with null, the new value and updater are stored, and the
        // new updater runs at once with onCancel only if the state is attached.
        if (state.payload != newValue) {
            state.onUpdate.invoke(null);
            Preconditions.requireNonNull(newValue);
            state.payload = newValue;
            Function1 newUpdater = this.updater;
            Preconditions.requireNonNull(newUpdater);
            state.onUpdate = newUpdater;
            if (state.isAttached) {
                newUpdater.invoke(state.onCancel);
            }
        } else {
            // With the same value object only the updater is replaced; it is not invoked.
            Function1 newUpdater = this.updater;
            Preconditions.requireNonNull(newUpdater);
            state.onUpdate = newUpdater;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueUpdateOperator)) {
            return false;
        }
        ValueUpdateOperator that = (ValueUpdateOperator) other;
        if (!Preconditions.areEqual(this.value, that.value)) {
            return false;
        }
        if (!Preconditions.areEqual(this.updater, that.updater)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = CollectionUtils4.hashOf(this.value);
        return CollectionUtils4.combineHash(this.updater, result);
    }
}
