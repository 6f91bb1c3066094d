/*
 * Handles the result of a music asset download for one audio overlay holder. On success it
 * registers the downloaded id against the holder's track and then refreshes the holder; on a
 * failure result or an error it only logs.
 */
package app.ui;

import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

public final class MusicAssetDownloadListener implements DownloadCallback {
    public final AudioOverlayHolder holder;

    public MusicAssetDownloadListener(AudioOverlayHolder audioOverlayHolder) {
        this.holder = audioOverlayHolder;
    }

    @Override
    public final void onDownloadResult(ViewabilityCallbackBase viewabilityCallbackBase) {
        if (viewabilityCallbackBase instanceof DownloadSuccess) {
            AudioOverlayHolder audioOverlayHolder = this.holder;
            AudioOverlayTrack audioOverlayTrack = audioOverlayHolder.track;
            DownloadSuccess downloadSuccess = (DownloadSuccess) viewabilityCallbackBase;
            AudioAssetRegistry.register(downloadSuccess.id, audioOverlayTrack);
            audioOverlayHolder.refresh();
        } else if (viewabilityCallbackBase instanceof DownloadFailure) {
            AudioOverlayHolder audioOverlayHolder2 = this.holder;
            audioOverlayHolder2.logger.log("download music asset failed");
        } else {
            // Any result that is neither a success nor a failure throws, so a new result type must
            // be handled here.
            throw CollectionUtils4.illegalState();
        }
    }

    @Override
    public final void onDownloadError() {
        // An error reported this way gets the same log message as a failure result, and nothing is
        // registered.
        AudioOverlayHolder audioOverlayHolder = this.holder;
        audioOverlayHolder.logger.log("download music asset failed");
    }
}
