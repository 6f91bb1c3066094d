/*
 * Running this does not run the delegate directly. It posts the delegate through
 * MainLooperProvider.
 */
package app.ui;

public final class ForwardRunnable implements Runnable {
    public final Runnable delegate;
    
    public ForwardRunnable(Runnable delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public final void run() {
        MainLooperProvider.post(this.delegate);
    }
}
