/*
 * Callback that ignores its argument and posts a task wrapping the stored Function0 to the main
 * looper of the stored Context. Kind 0 wraps the function in a MainThreadTask, and any other kind
 * wraps it in a MainThreadCallbackTask.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class MainThreadPoster implements ResultListener2 {
    public final Object callback;
    public final Object context;
    public final int kind;

    public MainThreadPoster(Context context, Function0 function0, int i) {
        this.kind = i;
        this.context = context;
        this.callback = function0;
    }

    @Override
    public final void dispatch(Object obj) {
        Looper looper;
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.callback;
                MainThreadTask task = new MainThreadTask(function0);
                looper = ((Context) this.context).getMainLooper();
                // A new Handler is built on each dispatch, and post only queues the task, so it
                // runs later on the main thread rather than inside dispatch.
                new Handler(looper).post(task);
                return;
            default:
                Function0 function02 = (Function0) this.callback;
                MainThreadCallbackTask callbackTask = new MainThreadCallbackTask(function02);
                looper = ((Context) this.context).getMainLooper();
                new Handler(looper).post(callbackTask);
                return;
        }
    }
}
