/*
 * Holds one WrappedState reference, set once at construction and never reassigned.
 */
package app.ui;

public final class StateWrapper {
    public final WrappedState value;

    public StateWrapper(WrappedState wrappedState) {
        this.value = wrappedState;
    }
}
