/*
 * Handles the outcome of a music track download. On success it points the data source at the
 * downloaded file and rebuilds the track's composition from the audio filter, volume and start
 * offset, then notifies listeners. On failure it resets the track state, reports an error and
 * forwards to the failure callback.
 */
package app.ui;

import com.dalnera.music.common.model.MusicDataSource;
import com.dalnera.unifieddatamodel.audio.DownloadedTrack;

import java.io.File;

public final class MusicDownloadCallback implements TrackDownloadCallback {
    public final TrackState trackState;
    public final DownloadFailureCallback failureCallback;
    public final MusicDataSource dataSource;

    public MusicDownloadCallback(MusicDataSource musicDataSource, TrackState trackState, DownloadFailureCallback downloadFailureCallback) {
        this.trackState = trackState;
        this.failureCallback = downloadFailureCallback;
        this.dataSource = musicDataSource;
    }

    @Override
    public final void onDownloadSuccess(DownloadedTrack downloadedTrack) {
        File fileFromPath;
        Preconditions.requireNonNull(downloadedTrack);
        MusicDataSource musicDataSource = this.dataSource;
        musicDataSource.uri = MediaHelpers.pathToUri(downloadedTrack.path);
        TrackState trackState = this.trackState;
        fileFromPath = ObjectHelpers.newFileFromPath(downloadedTrack.path);
        // A missing filter defaults to AudioFilter.DEFAULT, and a filter without a matching type
        // falls back to NoneForIG.
        AudioFilter audioFilter = musicDataSource.audioSource;
        if (audioFilter == null) {
            audioFilter = AudioFilter.DEFAULT;
        }
        Number duration = musicDataSource.duration;
        float volume = trackState.volume;
        Float startOffset = trackState.startOffset;
        AudioFilterType audioFilterType = AudioFilterType.fromAudioFilter(audioFilter);
        if (audioFilterType == null) audioFilterType = AudioFilterType.NoneForIG;
        EffectDescriptor effectDescriptorDescriptor = audioFilterType.descriptor();
        FileOp fileOp = new FileOp(fileFromPath);
        // Duration must be non-null; it is truncated to int before being widened to long.
        long number = duration.intValue();
        float scale = audioFilterType.scale;
        // The effective volume is the track volume times the filter's scale. For example, 0.8 ×
        // 1.25 gives 1.0.
        trackState.composition = CompositionBuilder.buildCompositionFromEffect(
                effectDescriptorDescriptor, fileOp, audioFilterType.gain, startOffset, volume * scale, number);
        // Listeners are notified only after the new composition has been assigned.
        TrackState.notifyUpdate(trackState);
    }

    @Override
    public final void onDownloadFailure() {
        TrackState state = this.trackState;
        // The track state is reset and marked not pending before the error is reported. The
        // failure callback runs last.
        state.status = Ordinals.FIRST;
        TrackState.reset(state);
        state.pending = false;
        state.errorLogger.report(new Exception(IrisPromoIds.get(317)));
        this.failureCallback.onFailure();
    }
}
