/*
 * Mutable holder whose getStateFlow returns the stateFlow field; scope is only stored.
 */
package app.ui;

public final class StateFlowHolder2 implements CoroutineScopeHolder {
    public CoroutineScope5 stateFlow;
    public CoroutineScope scope;

    @Override
    public final CoroutineScope5 getStateFlow() {
        return this.stateFlow;
    }
}
