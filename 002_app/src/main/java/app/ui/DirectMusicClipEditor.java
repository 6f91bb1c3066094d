/*
 * Adapts a MusicClipFragment to the ClipEditorListener callbacks, answering most queries with
 * fixed values and capping clip length at 30 seconds. The callbacks that change state act on the
 * fragment directly. applySelection starts its volume state, and showDurationPicker opens a picker
 * seeded from the current track. setTrackStart and setTrackEnd replace the fragment's audio track
 * with an updated copy. Sticker editing throws instead of returning data.
 */
package app.ui;

import android.os.Bundle;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.music.common.model.TrackSnippet;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

/**
 * Music clip editor configuration for Direct with a fixed 30-second maximum duration;
 * sticker editing is not supported.
 */
public final class DirectMusicClipEditor implements ClipEditorListener {

    /**
     * Fragment whose audio track, volume holder, overlay controller and child fragment manager the
     * callbacks read and replace.
     */
    public final MusicClipFragment editorFragment;

    public DirectMusicClipEditor(MusicClipFragment fragment) {
        this.editorFragment = fragment;
    }

    @Override
    public final boolean canConfirm() {
        return true;
    }

    @Override
    public final void onEditorShown() {
    }

    @Override
    public final int getMaxDurationSeconds() {
        // The same cap that showDurationPicker passes to the picker as max_duration_seconds.
        return 30;
    }

    @Override
    public final FlattenedMusicInfoIntf getStickerMusicInfo() {
        // Callers must not ask this editor for sticker music info, because every call throws.
        throw CollectionUtils4.unsupportedOperation("Direct music clip editor does not support sticker editing");
    }

    @Override
    public final String getLabel() {
        return "";
    }

    @Override
    public final boolean hasCoverFrame() {
        return false;
    }

    @Override
    public final boolean isTrimmable() {
        return false;
    }

    @Override
    public final boolean isFullscreenEnabled() {
        return false;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final boolean allowsDurationEdit() {
        return true;
    }

    @Override
    public final boolean isDurationChangeable() {
        return true;
    }

    @Override
    public final boolean supportsVolumeEdit() {
        return false;
    }

    @Override
    public final boolean showsTrimControls() {
        return true;
    }

    @Override
    public final boolean showsDurationButton() {
        return true;
    }

    @Override
    public final boolean showsWaveform() {
        return false;
    }

    @Override
    public final boolean showsLabel() {
        return false;
    }

    @Override
    public final boolean usesFixedDuration() {
        return true;
    }

    @Override
    public final void onTrackReset() {
    }

    @Override
    public final boolean applySelection() {
        // With no volume holder nothing happens. Otherwise the volume state is started once,
        // guarded by its started flag so repeated calls do not start it again. The result is true
        // either way.
        VolumeStateHolder volumeHolder = editorFragment.volumeHolder;
        if (volumeHolder != null) {
            VolumeState volumeState = volumeHolder.value;
            int level = VolumeState.DEFAULT_LEVEL;
            if (!volumeState.started) {
                volumeState.started = true;
                volumeState.start();
            }
        }
        return true;
    }

    @Override
    public final void onEditorClosed() {
    }

    @Override
    public final void onSnippetSelected(TrackSnippet snippet, Integer index) {
    }

    @Override
    public final boolean showDurationPicker() {
        MusicClipFragment fragment = editorFragment;
        AudioOverlayTrack audioTrack = fragment.audioTrack;
        // Current length in whole seconds, from the track's end time or from fallbackDurationMs
        // when there is no track. Integer division drops the remainder, so 12750 ms becomes 12.
        int currentDurationSeconds = (audioTrack != null ? audioTrack.endTimeInVideoMs : fragment.fallbackDurationMs) / 1000;
        HashMatchReason overlayController = fragment.overlayController;
        // A missing overlay controller fails with the message musicOverlayEditController instead
        // of being skipped.
        if (overlayController == null) {
            Preconditions.failWithMessage("musicOverlayEditController");
            throw ExceptionFactory.createAndThrow();
        }
        // The overlay controller is cleared before the picker opens.
        overlayController.clear();
        DurationPickerFragment pickerFragment = new DurationPickerFragment(0);
        Bundle args = ObjectHelpers.newBundle();
        args.putInt("max_duration_seconds", 30);
        args.putInt("current_duration_seconds", currentDurationSeconds);
        pickerFragment.setArguments(args);
        // The picker's listener wraps the fragment, and the picker is shown through the child
        // fragment manager under the duration_picker tag.
        pickerFragment.listener = new DurationPickerCallback(fragment);
        FragmentManagerCompat fragmentManager = fragment.getChildFragmentManager();
        Preconditions.checkNotNull(fragmentManager);
        pickerFragment.show(fragmentManager, "duration_picker");
        return true;
    }

    @Override
    public final void setTrackStart(int snippetStartMs) {
        MusicClipFragment fragment = editorFragment;
        AudioOverlayTrack audioTrack = fragment.audioTrack;
        if (audioTrack != null) {
            // Without a track, both setters do nothing. With a track, it is replaced by a copy
            // carrying the new start time in milliseconds.
            fragment.audioTrack = ClassUtils.withStartTime(audioTrack, snippetStartMs);
        }
    }

    @Override
    public final void setTrackEnd(int snippetEndMs) {
        MusicClipFragment fragment = editorFragment;
        AudioOverlayTrack audioTrack = fragment.audioTrack;
        if (audioTrack != null) {
            // The end time goes through a builder seeded from the current track, and the built
            // result replaces the track.
            AudioOverlayTrackBuilder builder = new AudioOverlayTrackBuilder(audioTrack);
            builder.endTimeInVideoMs = snippetEndMs;
            fragment.audioTrack = builder.build();
        }
    }
}
