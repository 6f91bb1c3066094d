/*
 * Routes lifecycle events to one target, chosen by the kind fixed at construction. Each case casts
 * target to the type that kind expects and reacts only to the events it handles; all other events
 * return with no effect. The same instance serves as an EventListener5 and a _00E. Whoever
 * registers it supplies the event and the owner, but the owner argument is never read. If a kind
 * is paired with a target of another type, the cast fails with ClassCastException the first time a
 * matching event arrives, so callers must keep kind and target in step.
 */
package app.ui;

import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.hatch.BcnMusePlacementActivity;
import com.dalnera.barcelona.hatch.BcnMuseSetupActivity;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import X.C4S;
import X._00E;
import X._00V;

// Lifecycle callback; kind selects which target reacts to which event.
public final class ActionRunnable implements EventListener5, _00E {
    /**
     * Fixed for the life of the instance. Values 0 to 17 have their own case, and any other value
     * falls to the default branch, which treats target as a Function0.
     */
    public final int kind;
    /**
     * Its runtime type must match what the kind's case casts to, and nothing checks this before an
     * event arrives.
     */
    public final Object target;

    /**
     * Argument order is target first and kind second, the reverse of the field declarations.
     */
    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * At most one branch acts per call. Apart from a wrong cast, an error is thrown on purpose
     * only by kind 9, for a playback ordinal outside 0 to 3.
     */
    @Override
    public final void onLifecycleEvent(LifecycleEvent lifecycleEvent, _00V lifecycleOwner) {
        int i = this.kind;
        switch (i) {
            // Kinds 0 and 17 behave the same. On ON_STOP they read the Function0 out of the state
            // holder at call time, so the callback stored there at that moment runs, not one
            // captured when the listener was built.
            case 0:
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    ((Function0) ((StateHolder31) this.target).getValue()).invoke();
                }
                return;
            case 1:
                // Ordinal 2 resumes and ordinal 3 pauses the editor's player. The playing flag is
                // set before the player call so the two agree, and a null playback is skipped.
                switch (lifecycleEvent.ordinal()) {
                    case 2:
                        MemePlayback resumedPlayback = ((ThreadsMemeEditorViewModel) this.target).playback;
                        if (resumedPlayback != null) {
                            resumedPlayback.playing = true;
                            resumedPlayback.playerHolder.player.play();
                            return;
                        }
                        return;
                    case 3:
                        MemePlayback pausedPlayback = ((ThreadsMemeEditorViewModel) this.target).playback;
                        if (pausedPlayback != null) {
                            pausedPlayback.playing = false;
                            pausedPlayback.playerHolder.player.pause();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 2:
                // On ON_STOP the target is stopped outright, with no record kept for resuming
                // later.
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    ((ScrollProvider) this.target).stop();
                    return;
                }
                return;
            case 3:
                // wasPlaying links the two events. Ordinal 4 records the track state's isPlaying
                // and pauses only if it was true, and ordinal 1 resumes only if that record is
                // true. A track that was already paused therefore stays paused after the owner
                // comes back.
                switch (lifecycleEvent.ordinal()) {
                    case 1:
                        PlaybackController2 playbackController2 = (PlaybackController2) this.target;
                        if (playbackController2.wasPlaying) {
                            playbackController2.player.play();
                            return;
                        }
                        return;
                    case 2:
                    case 3:
                    default:
                        return;
                    case 4:
                        PlaybackController2 playbackController22 = (PlaybackController2) this.target;
                        playbackController22.wasPlaying = ((MusicTrackState) playbackController22.trackState.getValue()).isPlaying;
                        if (playbackController22.wasPlaying) {
                            playbackController22.player.pause();
                            return;
                        }
                        return;
                }
            case 4:
                // Ordinal 2 stamps startTime, and ordinal 4 logs a DWELL_TIME interaction from
                // that stamp to now. If ordinal 4 comes without an earlier ordinal 2, whatever
                // startTime already held is used as the start.
                switch (lifecycleEvent.ordinal()) {
                    case 2:
                        ((DwellTimeTracker) this.target).startTime = System.currentTimeMillis();
                        return;
                    case 3:
                    default:
                        return;
                    case 4:
                        DwellTimeTracker dwellTimeTracker = (DwellTimeTracker) this.target;
                        UserSession userSession = dwellTimeTracker.userSession;
                        ActionBarConfigurable actionBarConfigurable = dwellTimeTracker.analyticsModule;
                        MediaModel4 mediaModel4 = dwellTimeTracker.media;
                        // A missing media, a missing id, or an id for which parseLongOrNull
                        // returns null is logged as 0L.
                        String mediaId = mediaModel4 != null ? mediaModel4.getMediaId() : null;
                        Number parsedId = mediaId != null ? NumberParser.parseLongOrNull(mediaId, 10) : null;
                        DwellTimeLogger.log(InteractionType.DWELL_TIME, actionBarConfigurable, userSession, dwellTimeTracker.startTime, System.currentTimeMillis(), dwellTimeTracker.entryPoint, parsedId != null ? parsedId.longValue() : 0L);
                        return;
                }
            case 5:
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    ((DestroyListener) this.target).onDestroyed();
                    return;
                }
                return;
            case 6:
                // Two separate ifs: on ON_RESUME the placement hook runs, and on ON_PAUSE
                // placementState is cleared to null.
                if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    BcnMusePlacementActivity.onPlacementResumed((BcnMusePlacementActivity) this.target);
                }
                if (lifecycleEvent == LifecycleEvent.ON_PAUSE) {
                    ((BcnMusePlacementActivity) this.target).placementState.setValue(null);
                    return;
                }
                return;
            case 7:
                if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    BcnMuseSetupActivity.onSetupResumed((BcnMuseSetupActivity) this.target);
                    return;
                }
                return;
            case 8:
                // pausedWhileActive is set only if active is true when the pause happens. It is
                // never reset here.
                if (lifecycleEvent == LifecycleEvent.ON_PAUSE) {
                    PauseTracker pauseTracker = (PauseTracker) this.target;
                    if (((Boolean) pauseTracker.active.getValue()).booleanValue()) {
                        pauseTracker.pausedWhileActive.setValue(true);
                        return;
                    }
                }
                return;
            case 9:
                if (lifecycleEvent == LifecycleEvent.ON_PAUSE) {
                    MusicRecsItemModel musicRecsItemModel = (MusicRecsItemModel) this.target;
                    ReactionsState reactionsState = musicRecsItemModel.reactionsState;
                    // A missing current player or a null playback state counts as Default. Ordinal
                    // 0 stops the player held in playerState, 1 pauses the preview, 2 and 3 do
                    // nothing, and any other ordinal throws IllegalStateError.
                    ScrollProvider currentPlayer = ReactionsState.currentPlayer(reactionsState);
                    PlaybackState10 playbackState = currentPlayer != null ? currentPlayer.getPlaybackState() : null;
                    int ordinal = (playbackState == null ? PlaybackState10.Default : playbackState).ordinal();
                    if (ordinal == 0) {
                        // playerState is read again here rather than reusing currentPlayer, and a
                        // null value there is skipped.
                        ScrollProvider scrollProvider = (ScrollProvider) reactionsState.playerState.getValue();
                        if (scrollProvider != null) {
                            scrollProvider.stop();
                            return;
                        }
                        return;
                    } else if (ordinal != 1) {
                        if (ordinal == 2 || ordinal == 3) {
                            return;
                        }
                        throw new IllegalStateError(0);
                    } else {
                        musicRecsItemModel.pausePreview();
                        return;
                    }
                }
                return;
            case 10:
                if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    MegaphoneState megaphoneState = (MegaphoneState) this.target;
                    // The anchor is stored before show is called. When no anchor is found, nothing
                    // is shown and the previous anchor stays in the field.
                    TooltipAnchor tooltipAnchor = MegaphoneState.findAnchor(megaphoneState, null);
                    if (tooltipAnchor != null) {
                        megaphoneState.anchor = tooltipAnchor;
                        MegaphoneState.show(megaphoneState);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    ProfileEditorViewModel profileEditorViewModel = (ProfileEditorViewModel) this.target;
                    // On every resume the draft is brought in line with the session user. The flag
                    // passed on is the result of comparing profileFlag with Boolean.TRUE, and each
                    // setter runs only when the draft's value differs, so an unchanged profile
                    // causes no write.
                    Boolean bool = profileEditorViewModel.sessionState.user.profileFlag;
                    boolean areEqual = C4S.areEqual(Boolean.TRUE, bool);
                    EditProfileRepositoryProfileEditorImpl editProfileRepositoryProfileEditorImpl = profileEditorViewModel.repository;
                    if (((ProfileDraft) editProfileRepositoryProfileEditorImpl.draftState.getValue()).profileFlag != areEqual) {
                        editProfileRepositoryProfileEditorImpl.setProfileFlag(areEqual);
                    }
                    ProfileUpdateMeta profileUpdateMeta = profileEditorViewModel.sessionState.user.updateMeta;
                    // A null updateMeta gives a null label, which is still compared and can be
                    // written into the draft.
                    String label = profileUpdateMeta != null ? profileUpdateMeta.getLabel() : null;
                    EditProfileRepositoryProfileEditorImpl editProfileRepositoryProfileEditorImpl2 = profileEditorViewModel.repository;
                    if (!C4S.areEqual(((ProfileDraft) editProfileRepositoryProfileEditorImpl2.draftState.getValue()).label, label)) {
                        editProfileRepositoryProfileEditorImpl2.setLabel(label);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    NewsletterEditorViewModel newsletterEditorViewModel = (NewsletterEditorViewModel) this.target;
                    // The draft is rebuilt only if it still carries the current sourceId and is
                    // not modified. A modified draft is left as it is.
                    if (C4S.areEqual(((MessageDraft) newsletterEditorViewModel.draft.getValue()).sourceId, newsletterEditorViewModel.sourceId) && !((MessageDraft) newsletterEditorViewModel.draft.getValue()).modified) {
                        ContentItem contentItem = ((AfvStateHolder) ExperimentHelper.resolve(newsletterEditorViewModel.session, AfvStateHolder.KEY)).getContent();
                        // A missing content item or field gives an empty sourceId. Whether a
                        // content item was found is passed separately, as the fourth argument of
                        // MessageDraft.create.
                        String contentId = contentItem != null ? contentItem.fields.getString(-1385596165) : null;
                        if (contentId == null) {
                            contentId = "";
                        }
                        // sourceId is updated before the loop, so the new draft carries the new id
                        // and the next resume compares against it.
                        newsletterEditorViewModel.sourceId = contentId;
                        Object oldValue;
                        MessageDraft current;
                        // retry until the draft is replaced without a concurrent change
                        do {
                            // Every field after the first two is copied from the value read in
                            // this pass, so a retry rebuilds from the fresh value.
                            oldValue = newsletterEditorViewModel.draftFlow.getValue();
                            current = (MessageDraft) oldValue;
                        } while (!newsletterEditorViewModel.draftFlow.accept(oldValue, MessageDraft.create(Constants2.PENDING, newsletterEditorViewModel.sourceId, current.content, contentItem != null, current.firstToggle, current.secondToggle, current.thirdToggle, current.fourthToggle, current.modified, current.extra)));
                        return;
                    }
                    return;
                }
                return;
            case 13:
                if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    ProfilePodcastsEditorViewModel profilePodcastsEditorViewModel = (ProfilePodcastsEditorViewModel) this.target;
                    // Both refreshes run on every resume, podcasts first.
                    profilePodcastsEditorViewModel.refreshPodcasts();
                    profilePodcastsEditorViewModel.refreshState();
                    return;
                }
                return;
            case 14:
                switch (lifecycleEvent.ordinal()) {
                    // Ordinal 2 stamps resumeTime and ordinal 3 hands off to onScreenPaused. All
                    // other ordinals are ignored.
                    case 2:
                        ((ProfileViewModel) this.target).resumeTime = System.currentTimeMillis();
                        return;
                    case 3:
                        ((ProfileViewModel) this.target).onScreenPaused();
                        return;
                    default:
                        return;
                }
            case 15:
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    ((TypeaheadScreenViewModel) this.target).onScreenStopped();
                    return;
                }
                return;
            case 16:
                if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    // On ON_RESUME, a controller whose finished flag is false gets a new
                    // RefreshTask on the default dispatcher in the controller's own scope. The new
                    // job replaces whatever was stored in job.
                    RefreshController refreshController = (RefreshController) ((RefreshOwner) this.target).controllerState.getValue();
                    if (!((Boolean) refreshController.finished.getValue()).booleanValue()) {
                        refreshController.job = CoroutineLauncher.launchJob(DispatchersHolder.DEFAULT, new RefreshTask(refreshController, null, refreshController.interval, false), ScopeProvider2.scopeOf(refreshController));
                        return;
                    }
                    return;
                }
                return;
            case 17:
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    ((Function0) ((StateHolder31) this.target).getValue()).invoke();
                }
                return;
            default:
                // Any kind outside 0 to 17: target is a Function0 that runs on ON_DESTROY.
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    ((Function0) this.target).invoke();
                    return;
                }
                return;
        }
    }
}
