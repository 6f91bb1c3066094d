/*
 * Builds its CoroutineScope5 once at construction, from ChatOptions(null, 0) and the A01 of
 * MainDispatcherHolder.A00, which must be a HandlerDispatcher. On dismissal it passes itself to
 * CoroutineRunner.A06.
 */
package app.ui;

public final class StateFlowOwner implements CoroutineScopeHolder, Dismissable {
    public final CoroutineScope5 stateFlow;

    public StateFlowOwner() {
        ChatOptions options = new ChatOptions(null, 0);
        BaseDispatcher dispatcher = DispatcherRegistry.A01;
        stateFlow = CoroutineScopes.A02(options, ((HandlerDispatcher) MainDispatcherHolder.A00).A01);
    }

    @Override
    public final void onDismiss() {
        CoroutineRunner.A06(this);
    }

    @Override
    public final CoroutineScope5 getStateFlow() {
        return this.stateFlow;
    }
}
