/*
 * Releases the fetcher's buffer only while it holds a current value, so running it on an empty
 * buffer does nothing.
 */
package app.ui;

public final class ReleaseBufferRunnable implements Runnable {
    public final DashLiveManifestFetcher fetcher;
    
    public ReleaseBufferRunnable(DashLiveManifestFetcher fetcher) {
        super();
        this.fetcher = fetcher;
    }
    
    @Override
    public final void run() {
        ReleasableBuffer buffer = this.fetcher.buffer;
        if (buffer.current != null) {
            buffer.release();
        }
    }
}
