/*
 * Runs one deferred action chosen by kind on a target whose type depends on that kind, so a target
 * of the wrong type fails at the cast.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

// Runs a pending action on the target selected by kind.
public final class PendingActionRunner implements PendingActionRunnable {
    public final int kind;
    public final Object target;

    @NeverInline
    public PendingActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        Function0 onStart;
        switch (this.kind) {
            case 0: {
                TooltipController handler = (TooltipController) this.target;
                CallbackPair request = handler.pendingRequest;
                // The request is cleared before onStart runs, so each stored request fires at most
                // once even if run is called again.
                handler.pendingRequest = null;
                if (request == null || (onStart = request.onStart) == null) {
                    return;
                }
                onStart.invoke();
                return;
            }
            case 1: {
                ((ProjectClickHandler) this.target).presenter.setLoading(false);
                return;
            }
            default: {
                ((RunnableHolder) this.target).runnable.run();
                return;
            }
        }
    }
}
