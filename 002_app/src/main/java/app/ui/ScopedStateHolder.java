/*
 * A plain mutable holder: getState returns whatever was last stored in state.
 */
package app.ui;

public final class ScopedStateHolder implements CoroutineScopeHolder {
    public ConnectionManager scope;
    public CoroutineScope5 state;

    @Override
    public final CoroutineScope5 getState() {
        return this.state;
    }
}
