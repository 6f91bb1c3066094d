/*
 * Launches the stored action in the stored coroutine scope when run. Variant 0 wraps the action in
 * an `ActionFlow`, while any other value builds the coroutine with `DisplayUtils.create`.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ScopedActionRunner implements ActionRunnable {
    public final int variant;
    public final Object scope;
    public final Object action;

    public ScopedActionRunner(Function0 function, CoroutineScopeHolder coroutineScopeHolder, int i) {
        this.variant = i;
        this.scope = coroutineScopeHolder;
        this.action = function;
    }

    @Override
    public final void run() {
        int i = this.variant;
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
        // Any nonzero variant takes this path, not only 1.
        if (i != 0) {
            Utils.launch(DisplayUtils.create(this.action, null, 8), coroutineScopeHolder);
            return;
        }
        Object obj = this.action;
        Utils.launch(new ActionFlow(obj, null, 18), coroutineScopeHolder);
    }
}
