/*
 * Worker that only passes its params and callbacks to ModelBase4 and exposes a shared
 * AsyncCreator.
 */
package app.ui;

public final class AsyncWorker extends ModelBase4 {

    public static final AsyncCreator creator = new AsyncCreator(0);

    public AsyncWorker(WorkerParams params, WorkerCallbacks callbacks) {
        super(params, callbacks);
    }
}
