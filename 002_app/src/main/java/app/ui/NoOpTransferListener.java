/*
 * Implements each transfer observer callback as an empty method, so it can fill a required
 * listener slot without reacting to any transfer event.
 */
package app.ui;

public final class NoOpTransferListener implements TransferObserver {
    public NoOpTransferListener() {}

    @Override
    public final void onTransferInitializing(PlaybackRequest2 playbackRequest2) {
    }

    @Override
    public final void onTransferStarted(ChunkRequest chunkRequest, boolean bl) {
    }

    @Override
    public final void onTransferEnded(PlaybackRequest2 playbackRequest2) {
    }

    @Override
    public final void onTransferFailed(PlaybackRequest2 playbackRequest2) {
    }

    public NoOpTransferListener(int unused) {
    }
}
