/*
 * Runnable that reports progress to a dispatch target, passing the dispatcher's owner and its
 * mode, both read at run time, in the slots before the progress value.
 */
package app.ui;

public final class ProgressDispatchTaskB implements Runnable {
    public final ListenerDispatcher session;
    public final DispatchTarget callback;
    public final int progress;

    public ProgressDispatchTaskB(ListenerDispatcher session, DispatchTarget callback, int progress) {
        this.session = session;
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ListenerDispatcher dispatcher = this.session;
        DispatchTarget target = this.callback;
        int progressValue = this.progress;
        int mode = dispatcher.mode;
        target.dispatchProgress(dispatcher.owner, mode, progressValue);
    }
}
