/*
 * Waits up to 24 ms on a valid sync fence, then closes the image and releases the HDR state. An
 * invalid fence skips the wait, and the close and release run whether or not the wait timed out.
 */
package app.ui;

import android.hardware.SyncFence;
import android.media.Image;

import java.time.Duration;
import java.util.function.Consumer;

public final class FenceImageConsumer implements Consumer {
    public final Image image;
    public final HdrState hdrState;

    public FenceImageConsumer(Image image, HdrState hdrState) {
        this.image = image;
        this.hdrState = hdrState;
    }

    @Override
    public final void accept(Object obj) {
        SyncFence syncFence = (SyncFence) obj;
        if (syncFence.isValid()) {
            syncFence.await(Duration.ofMillis(24L));
        }
        this.image.close();
        HdrState.releaseState(this.hdrState);
    }
}
