/*
 * Lifecycle listener that runs the held callback on every resume and does nothing on start.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FunctionCallbackAdapter implements LifecycleListener {
    public final Function0 callback;

    public FunctionCallbackAdapter(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
        this.callback.invoke();
    }
}
