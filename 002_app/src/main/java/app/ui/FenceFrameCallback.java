/*
 * Choreographer frame callback holding a sync fence, an image and a renderer; on the next frame it
 * passes all three to FrameRenderer.renderImage and ignores the frame time.
 */
package app.ui;

import android.hardware.SyncFence;
import android.media.Image;
import android.view.Choreographer;

public final class FenceFrameCallback implements Choreographer.FrameCallback {
    public final SyncFence fence;
    public final Image image;
    public final FrameRenderer renderer;

    public FenceFrameCallback(SyncFence fence, Image image, FrameRenderer renderer) {
        this.renderer = renderer;
        this.image = image;
        this.fence = fence;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        SyncFence syncFence = this.fence;
        Image image = this.image;
        FrameRenderer frameRenderer = this.renderer;
        FrameRenderer.renderImage(syncFence, image, frameRenderer);
    }
}
