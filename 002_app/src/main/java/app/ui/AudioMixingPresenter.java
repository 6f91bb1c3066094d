/*
 * Connects the audio mixing drawer's listener callbacks to its controller. Selecting, replacing
 * and clearing overlay tracks updates the controller's selected track ids and posts loading states
 * to the creation repository. A track whose music asset has no download URL also gets an
 * AudioOverlayHolder started through attachTrackToMix. The browse session id is read once from the
 * controller's session provider at construction. updateCaptureMode pushes one of three actions to
 * the quick-capture state, chosen by whether mixing is active or the repository is in the capture
 * mode.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import instagram.features.creation.capture.quickcapture.sundial.ClipsAudioMixingDrawerController;

public final class AudioMixingPresenter implements AudioMixingDrawerListener {
    public final ClipsAudioMixingDrawerController controller;
    /**
     * Never null: falls back to an empty string when there is no provider or the provider has no
     * description.
     */
    public final String browseSessionId;

    public AudioMixingPresenter(ClipsAudioMixingDrawerController controller) {
        this.controller = controller;
        MusicBrowseSessionProvider provider = controller.musicBrowseSessionProvider;
        String sessionId = provider != null ? provider.getDescription() : null;
        if (sessionId == null) {
            sessionId = "";
        }
        this.browseSessionId = sessionId;
    }

    /**
     * Static, so it takes the presenter explicitly. When clearSelection is true, earlier selected
     * ids are dropped first and the track becomes the only selection.
     */
    public static final void attachTrackToMix(AudioOverlayTrack track, AudioMixingPresenter presenter, boolean clearSelection) {
        ClipsAudioMixingDrawerController controller = presenter.controller;
        Context context = controller.context;
        // Without a context the overlay cannot be built. The coordinator is told the track is
        // detached, and the selection set is left unchanged.
        if (context == null) {
            controller.overlayCoordinator.reportDetached(track, "no longer attached to a fragment");
            return;
        }
        if (clearSelection) {
            controller.selectedTrackIds.clear();
        }
        // The id is added before loading starts, so the track already counts as selected while its
        // overlay loads.
        controller.selectedTrackIds.add(track.trackId);
        AudioOverlayCoordinator coordinator = controller.overlayCoordinator;
        Preconditions.requireNonNull(track.trackId);
        // The track is marked active in the helper before the holder starts; the requireNonNull
        // just above stops early when the id is missing.
        coordinator.trackHelper.markActive(track.trackId, true);
        UserSession userSession = controller.userSession;
        // The callback carries the same track, presenter, controller and flag, so completion is
        // handled against this selection.
        AttachCallback callback = new AttachCallback(track, presenter, controller, clearSelection);
        new AudioOverlayHolder(context, userSession, callback, track).start();
    }

    /**
     * Priority order: an active mix shows the mixing UI; otherwise the repository capture mode
     * equal to Constants2.CAPTURE_MODE hides it; any other mode gets the default action. Each
     * branch does nothing when no quick-capture state is attached.
     */
    public final void updateCaptureMode() {
        ClipsAudioMixingDrawerController controller = this.controller;
        boolean active = ClipsAudioMixingDrawerController.isMixingActive(controller);
        QuickCaptureState qcs;
        if (active) {
            qcs = controller.quickCaptureState;
            if (qcs == null) return;
            qcs.applyAction(new ShowMixingAction());
            return;
        }
        if (controller.repository.captureMode == Constants2.CAPTURE_MODE) {
            qcs = controller.quickCaptureState;
            if (qcs == null) return;
            qcs.applyAction(new HideMixingAction());
            return;
        }
        qcs = controller.quickCaptureState;
        if (qcs == null) return;
        qcs.applyAction(new DefaultCaptureAction());
    }

    @Override
    public String browseSessionId() { return this.browseSessionId; }

    @Override
    public void clearAudioSelection() {
        // Empties the id set, then asks the coordinator to clear its track with no replacement,
        // tagged "audio_mixing".
        this.controller.selectedTrackIds.clear();
        this.controller.overlayCoordinator.clearTrack(null, "audio_mixing");
    }

    @Override
    public void replaceTrack(AudioOverlayTrack current, AudioOverlayTrack updated, boolean immediate) {
        Preconditions.checkIndex(updated, 1);
        // An equal replacement only refreshes the session's mixing state; nothing is posted and
        // needsUpdate is left as it was.
        if (current.equals(updated)) {
            MixingSessionHelper.forSession(this.controller.userSession).refreshState();
            return;
        }
        updated.needsUpdate = true;
        ClipsAudioMixingDrawerController controller = this.controller;
        // The old id leaves the set and the new track becomes the selected one. immediate is
        // inverted for postState, so immediate=true posts with false.
        controller.selectedTrackIds.remove(current.trackId);
        controller.selectedTrackId = updated.trackId;
        MusicAssetModel model = updated.musicAsset;
        boolean hasDownload = model != null && model.downloadUrl != null;
        ClipsCreationRepository repo = controller.repository;
        if (hasDownload) {
            repo.postState(new LoadingWithState(updated), !immediate);
        } else {
            repo.postState(new LoadingWithData(updated), !immediate);
            // Passes false, so selected ids other than the removed one are kept alongside the new
            // track.
            attachTrackToMix(updated, this, false);
        }
    }

    @Override
    public void selectTrack(AudioOverlayTrack track) {
        Preconditions.requireNonNull(track);
        // Delegates with Constants2.DEFAULT as the reason code.
        applyTrackSelection(track, Constants2.DEFAULT);
    }

    @Override
    public void applyTrackSelection(AudioOverlayTrack track, Integer integer) {
        Preconditions.requireNonNullValue(integer);
        ClipsAudioMixingDrawerController controller = this.controller;
        controller.selectedTrackId = track.trackId;
        if (integer == Constants2.PINNED) {
            controller.pinnedTrackId = controller.selectedTrackId;
        }
        // timelineEmpty is true when playback is not PLAYING, or when it is PLAYING and the
        // snapshot holds zero clips.
        boolean timelineEmpty = false;
        if (controller.modeHolder.mode == PlaybackMode.PLAYING) {
            if (controller.repository.timelineStore.snapshot().clips.size() == 0) timelineEmpty = true;
        } else {
            timelineEmpty = true;
        }
        boolean immediate = integer != Constants2.PINNED && (integer == Constants2.AUTO || timelineEmpty);
        AudioOverlayCoordinator coordinator = controller.overlayCoordinator;
        AudioOverlayTrack track2 = coordinator.getCurrentTrack();
        // Same track already selected: only refresh instead of reloading it
        if (Preconditions.areEqual(track2 != null ? track2.assetId : null, track.assetId)) {
            track2 = coordinator.getCurrentTrack();
            if (track2 != null && track2.segmentId == track.segmentId) {
                track2 = coordinator.getCurrentTrack();
                if (track2 != null && track2.index == track.index) {
                    AudioOverlayTrack current = coordinator.getCurrentTrack();
                    String s = null;
                    if (current != null) {
                        s = TrackIdResolver.resolve(current);
                    }
                    // A reload is skipped only when asset id, segment id, index and resolved id
                    // all match and the selection is immediate. A deferred reselection of the same
                    // track still reloads it.
                    if (Preconditions.areEqual(s, TrackIdResolver.resolve(track)) && immediate) {
                        MixingSessionHelper.forSession(controller.userSession).refreshState();
                        return;
                    }
                }
            }
        }
        // The source is recorded on the coordinator before any load state is posted.
        coordinator.selectedSource = track.source;
        MusicAssetModel model = track.musicAsset;
        // A track whose music asset has a download URL is logged as a timeline add and only posted
        // as LoadingWithState; no holder is started on this path.
        if (model != null && model.downloadUrl != null) {
            AudioLogger audioLogger = ServiceRegistry.forSession(controller.userSession).audioLogger;
            AdsTargetId target = AdsTargetId.AUDIO_MIXING;
            audioLogger.logAudioTimelineAdd(ChatTarget.CLIPS, target);
            ClipsCreationRepository r = controller.repository;
            // Immediate selections use postStateNow; deferred ones use postState with true.
            if (immediate) r.postStateNow(new LoadingWithState(track));
            else r.postState(new LoadingWithState(track), true);
        } else {
            ClipsCreationRepository r2 = controller.repository;
            if (immediate) r2.postStateNow(new LoadingWithData(track));
            else r2.postState(new LoadingWithData(track), true);
            // immediate doubles as clearSelection, so an immediate pick replaces every selected id
            // while a deferred one is added next to them.
            attachTrackToMix(track, this, immediate);
        }
    }
}
