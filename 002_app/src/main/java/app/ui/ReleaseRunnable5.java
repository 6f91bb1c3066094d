/*
 * Runnable that calls PlaybackController.release on the held controller each time it runs.
 */
package app.ui;

public final class ReleaseRunnable5 implements Runnable {
    public final PlaybackController owner;
    
    public ReleaseRunnable5(PlaybackController owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        PlaybackController.release(this.owner);
    }
}
