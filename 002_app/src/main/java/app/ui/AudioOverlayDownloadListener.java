/*
 * Passes the outcome of a track download on to the holder's downloader. On success it starts a
 * download for the holder's overlay track, passing the downloaded track and the overlay's start
 * time. On failure it reports a fixed error message.
 */
package app.ui;

import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.audio.DownloadedTrack;

public final class AudioOverlayDownloadListener implements TrackDownloadCallback {
    public final AudioOverlayHolder holder;

    public AudioOverlayDownloadListener(AudioOverlayHolder audioOverlayHolder) {
        this.holder = audioOverlayHolder;
    }

    @Override
    public final void onDownloadComplete(DownloadedTrack downloadedTrack) {
        Preconditions.requireNonNull(downloadedTrack);
        // The overlay track is read from the holder when the callback fires, so whatever track the
        // holder has at that moment is used.
        AudioOverlayHolder audioOverlayHolder = this.holder;
        AudioOverlayTrack overlayTrack = audioOverlayHolder.overlayTrack;
        audioOverlayHolder.downloader.startDownload(overlayTrack.trackId, downloadedTrack, overlayTrack.startTimeMs);
    }

    @Override
    public final void onDownloadFailed() {
        this.holder.downloader.reportError("download track failed");
    }
}
