/*
 * Each time it runs, this runnable closes the given resource. It keeps no state of its own.
 */
package app.ui;

public final class CloseRunnable implements Runnable {
    public final ManagedResource closeable;
    
    public CloseRunnable(ManagedResource closeable) {
        super();
        this.closeable = closeable;
    }
    
    @Override
    public final void run() {
        this.closeable.close();
    }
}
