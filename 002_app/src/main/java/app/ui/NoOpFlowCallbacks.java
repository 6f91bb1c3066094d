/*
 * Implements FlowCallbacks with empty bodies; the shared INSTANCE is handed over wherever
 * callbacks are required but nothing should react.
 */
package app.ui;

public final class NoOpFlowCallbacks implements FlowCallbacks {
    public static final NoOpFlowCallbacks INSTANCE = new NoOpFlowCallbacks(0);

    public NoOpFlowCallbacks() {
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    public NoOpFlowCallbacks(int i) {
    }
}
