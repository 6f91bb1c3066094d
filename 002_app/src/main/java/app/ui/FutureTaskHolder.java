/*
 * Mutable state for one future-backed task. startListening subscribes a CompletionListener bound
 * to this holder and then clears done.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class FutureTaskHolder {
    public TaskState state;
    public TaskSource callable;
    public OutputBuffer outputList;
    public Object result;
    public Executor executor;
    public boolean cancelCurrent;
    public boolean done;

    public static void startListening(FutureTaskHolder h) {
        // Listener callbacks are dispatched through h.executor.
        FutureAdapters.wrap(TaskSelectors.select(h.callable, 0)).addListener(new CompletionListener(h), h.executor);
        h.done = false;
    }
}
