/*
 * Runnable that reads the holder's current source only when it runs, then passes that source to
 * FrameRetrievalHelper.deliverFrame with the tag frame_source_released.
 */
package app.ui;

public final class FrameSourceReleaseTask implements Runnable {
    public final FrameSourceHolder source;

    public FrameSourceReleaseTask(FrameSourceHolder frameSourceHolder) {
        this.source = frameSourceHolder;
    }

    @Override
    public final void run() {
        FrameRetrievalHelper.deliverFrame(this.source.getSource(), "frame_source_released");
    }
}
