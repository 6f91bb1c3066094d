/*
 * Runnable that hands an exception to a dispatch target, together with the dispatcher's owner and
 * its mode; both are read when the task runs, not when it is built.
 */
package app.ui;

public final class ErrorDispatchTask implements Runnable {
    public final ListenerDispatcher session;
    public final DispatchTarget callback;
    public final Exception error;

    public ErrorDispatchTask(ListenerDispatcher session, DispatchTarget callback, Exception error) {
        this.session = session;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        ListenerDispatcher dispatcher = this.session;
        DispatchTarget target = this.callback;
        Exception exception = this.error;
        int mode = dispatcher.mode;
        target.dispatchError(dispatcher.owner, exception, mode);
    }
}
