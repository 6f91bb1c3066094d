/*
 * Bundles many small zero-argument actions into one Function0: the constructor stores a selector
 * kind and one argument, and invoke() casts that argument to the type the kind expects and runs
 * the matching body. Most bodies change a view model's state holder with a read-and-retry loop:
 * read the current value, build a changed copy, pass both to ANV, and repeat until ANV returns
 * true. Other bodies return a value (a boxed flag, a URI string, a client object) or launch
 * coroutine work on a view model scope or a prefetch repo's scope. The kind must match the
 * argument's runtime type, or the cast inside invoke() throws ClassCastException.
 */
package app.ui;

import com.facebook.smartcapture.view.IdCaptureActivity;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.hatch.IgHatchSession;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.activation.HatchVmRepository$Companion;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.discovery.HatchMuseEligibilityCache$Companion$watchTokens$1;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.onboarding.HatchOnboardingAssetPrefetchRepo;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchAvatarClipPosters;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction12 extends LambdaBase implements Function0 {
    // Selects which body invoke() runs.
    public final int kind;
    /**
     * Receiver for the selected body; its runtime type depends on kind, e.g. IdCaptureActivity for
     * 0, ProfileEditorViewModel for 5 to 11 and HatchChatClient for 24, 25, 27 and 28.
     */
    public final Object arg;

    /**
     * Stores kind and arg without checking that they fit together; a mismatch only shows up when
     * invoke() casts arg.
     */
    public DeferredAction12(Object obj, int i) {
        super(0);
        this.kind = i;
        this.arg = obj;
    }

    /**
     * Hands the new action to the registry before returning it, so the registry and the caller
     * hold the same instance.
     */
    public static DeferredAction12 create(ActionRegistry registry, Object obj, int i) {
        DeferredAction12 action = new DeferredAction12(obj, i);
        registry.register(action);
        return action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IdCaptureActivity idCaptureActivity = (IdCaptureActivity) this.arg;
                // A null mode or -1 skips both capture branches and drops to the reset path below.
                Number captureMode = idCaptureActivity.captureMode;
                if (captureMode != null) {
                    int intValue = captureMode.intValue();
                    if (intValue != -1) {
                        // Mode 0 moves the state to TWO first, then reports manual capture
                        // unavailable when there is no document capture or it has manual capture
                        // off.
                        if (intValue == 0) {
                            IdCaptureActivity.setCaptureState(idCaptureActivity, Constants2.TWO);
                            DocumentCaptureBase ete = idCaptureActivity.documentCapture;
                            if (ete == null || !ete.isManualCaptureEnabled()) {
                                idCaptureActivity.onManualCaptureUnavailable();
                            }
                            return Unit.INSTANCE;
                        }
                        // Beyond -1 only 0 and 1 are accepted; any other mode throws instead of
                        // falling through to the reset.
                        if (intValue != 1) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        // Mode 1 mirrors mode 0 but checks automatic capture instead of manual.
                        IdCaptureActivity.setCaptureState(idCaptureActivity, Constants2.TWO);
                        DocumentCaptureBase ete2 = idCaptureActivity.documentCapture;
                        if (ete2 == null || !ete2.isAutoCaptureEnabled()) {
                            idCaptureActivity.onAutoCaptureUnavailable();
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Reached only for a null or -1 mode: the presenter is reset before the state
                // moves to THREE.
                IdCapturePresenter.reset(idCaptureActivity.presenter);
                IdCaptureActivity.setCaptureState(idCaptureActivity, Constants2.THREE);
                return Unit.INSTANCE;
            case 1:
                ARP counterFlow = ((CounterHolder) this.arg).counter;
                // The loop body is empty, so incrementAndCheck is called repeatedly until it
                // returns true and may run several times before the action finishes.
                do {
                } while (!SharedHelpers2.incrementAndCheck(counterFlow));
                return Unit.INSTANCE;
            case 2:
                TimedMediaRef timedMediaRef = (TimedMediaRef) ((AvatarUriProvider) this.arg).avatarSource.currentAvatar.getValue();
                if (timedMediaRef != null) {
                    android.net.Uri uri = timedMediaRef.ref.uri;
                    if (uri != null) {
                        return uri.toString();
                    }
                    return null;
                }
                return null;
            case 3:
                ScreenHolder ecj = ((ScreenController) this.arg).screenHolder;
                // The pending result is cleared before the state is replaced by a SUCCESS snapshot
                // that keeps first and second and sets the last flag false.
                ecj.pendingResult = null;
                ARP state = ecj.stateHolder.state;
                while (true) {
                    Object value = state.getValue();
                    Snapshot2 snapshot2 = (Snapshot2) value;
                    if (state.ANV(value, Snapshot2.of(LoadingState20.SUCCESS, snapshot2.first, snapshot2.second, false))) {
                        return Unit.INSTANCE;
                    }
                }
            case 4:
                PodcastFollowController controller = (PodcastFollowController) this.arg;
                // Mode 1 is handled inside this block and mode 0 after it; any other mode throws.
                int intValue2 = ((FollowUiState) controller.uiState.getValue()).mode.intValue();
                if (intValue2 != 0) {
                    if (intValue2 != 1) {
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                    MediaSource3 kad = controller.content;
                    String str;
                    // The id comes from an episode or a show preview; any other content type, or a
                    // null id, returns without changing state or launching work.
                    if (kad instanceof EpisodePreviewContent) {
                        str = ((EpisodePreviewContent) kad).episode.episodeId;
                    } else if (kad instanceof ShowPreviewContent) {
                        str = ((ShowPreviewContent) kad).show.showId;
                    } else {
                        return Unit.INSTANCE;
                    }
                    if (str == null) {
                        return Unit.INSTANCE;
                    }
                    ARP stateFlow2 = controller.mutableUiState;
                    while (true) {
                        Object value2 = stateFlow2.getValue();
                        FollowUiState ll = (FollowUiState) value2;
                        Integer num = Constants2.ZERO;
                        // The new state keeps mode, text and extras, resets the count to ZERO and
                        // sets the flag true; the loop exits only once ANV accepts it.
                        if (stateFlow2.ANV(value2, FollowUiState.create(ll.mode, num, ll.text, true, ll.extras))) {
                            break;
                        }
                    }
                    // The task is launched only after the state update has landed, carrying the id
                    // and code 26.
                    ViewModelScopeHandle scope = ScopeProvider2.scopeOf(controller);
                    CollectionUtils4.launch(new SuspendingTask3(controller, str, null, 26), scope);
                    return Unit.INSTANCE;
                }
                // Mode 0 reads the text before the update loop, so the launched task gets the text
                // as it stood when the action started.
                String str2 = ((FollowUiState) controller.uiState.getValue()).text;
                ARP stateFlow3 = controller.mutableUiState;
                while (true) {
                    Object value3 = stateFlow3.getValue();
                    FollowUiState ll2 = (FollowUiState) value3;
                    Integer num2 = Constants2.ZERO;
                    if (stateFlow3.ANV(value3, FollowUiState.create(ll2.mode, num2, ll2.text, true, ll2.extras))) {
                        ViewModelScopeHandle scope2 = ScopeProvider2.scopeOf(controller);
                        // Same state change as mode 1, but the launch sits inside the successful
                        // branch and carries the text and code 27.
                        CollectionUtils4.launch(new SuspendingTask3(controller, str2, null, 27), scope2);
                        return Unit.INSTANCE;
                    }
                }
            case 5:
                ARP stateFlow4 = ((ProfileEditorViewModel) this.arg).uiState;
                while (true) {
                    Object value4 = stateFlow4.getValue();
                    // Kinds 5, 8 and 9 differ only in the mask passed to copyFlags.
                    if (stateFlow4.ANV(value4, ProfileEditorUiState.copyFlags((ProfileEditorUiState) value4, 16382))) {
                        return Unit.INSTANCE;
                    }
                }
            case 6:
                ProfileEditorViewModel profileEditorViewModel = (ProfileEditorViewModel) this.arg;
                // Logs the remove tap, closes the selector, then clears the cover photo; kind 10
                // does the same but leaves the selector alone.
                ProfileEventLogger.log(profileEditorViewModel.logger, "edit_profile_cover_photo_remove_option_tap", profileEditorViewModel.userSession.userId, null);
                profileEditorViewModel.closeCoverPhotoSelector();
                ARP stateFlow5 = profileEditorViewModel.coverPhotoState;
                while (true) {
                    Object value5 = stateFlow5.getValue();
                    // The dispatch with code 56 is sent once, only after updateCoverPhoto has
                    // returned true for the cleared photo.
                    if (ProfileEditorViewModel.updateCoverPhoto((CoverPhotoState) value5, null, value5, stateFlow5)) {
                        FeedDispatcher.dispatch(profileEditorViewModel, ScopeProvider2.scopeOf(profileEditorViewModel), 56);
                        return Unit.INSTANCE;
                    }
                }
            case 7:
                ProfileEditorViewModel profileEditorViewModel2 = (ProfileEditorViewModel) this.arg;
                // Logs and closes only while the selector is visible, so a dismiss on a hidden
                // selector logs nothing.
                if (((ProfileEditorUiState) profileEditorViewModel2.uiState.getValue()).coverPhotoSelectorVisible) {
                    ProfileEventLogger.log(profileEditorViewModel2.logger, "edit_profile_cover_photo_selector_dismiss", profileEditorViewModel2.userSession.userId, null);
                    profileEditorViewModel2.closeCoverPhotoSelector();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 8:
                ARP stateFlow6 = ((ProfileEditorViewModel) this.arg).uiState;
                while (true) {
                    Object value6 = stateFlow6.getValue();
                    if (stateFlow6.ANV(value6, ProfileEditorUiState.copyFlags((ProfileEditorUiState) value6, 16367))) {
                        return Unit.INSTANCE;
                    }
                }
            case 9:
                ARP stateFlow7 = ((ProfileEditorViewModel) this.arg).uiState;
                while (true) {
                    Object value7 = stateFlow7.getValue();
                    if (stateFlow7.ANV(value7, ProfileEditorUiState.copyFlags((ProfileEditorUiState) value7, 16351))) {
                        return Unit.INSTANCE;
                    }
                }
            case 10:
                // Same steps as kind 6 except that closeCoverPhotoSelector is not called.
                ProfileEditorViewModel profileEditorViewModel3 = (ProfileEditorViewModel) this.arg;
                ProfileEventLogger.log(profileEditorViewModel3.logger, "edit_profile_cover_photo_remove_option_tap", profileEditorViewModel3.userSession.userId, null);
                ARP stateFlow8 = profileEditorViewModel3.coverPhotoState;
                while (true) {
                    Object value8 = stateFlow8.getValue();
                    if (ProfileEditorViewModel.updateCoverPhoto((CoverPhotoState) value8, null, value8, stateFlow8)) {
                        FeedDispatcher.dispatch(profileEditorViewModel3, ScopeProvider2.scopeOf(profileEditorViewModel3), 56);
                        return Unit.INSTANCE;
                    }
                }
            case 11:
                ProfileEditorViewModel profileEditorViewModel4 = (ProfileEditorViewModel) this.arg;
                // All four must hold for copyDefaults: no pending draft changes, no toggle
                // changes, no save in progress, and a playback range start other than ONE. If any
                // fails, copyWithFlags runs below with the first flag true and the other four
                // false.
                if (!ProfileEditorViewModel.hasPendingChanges(profileEditorViewModel4, (ProfileDraft) profileEditorViewModel4.draftStore.draft.getValue()) && !((ToggleState8) profileEditorViewModel4.toggleState.getValue()).hasChanges() && profileEditorViewModel4.saveStatus.getValue() != SaveStatus.InProgress && ((PlaybackRange) profileEditorViewModel4.playback.range.getValue()).start != Constants2.ONE) {
                    ARP stateFlow9 = profileEditorViewModel4.uiState;
                    while (true) {
                        Object value9 = stateFlow9.getValue();
                        if (stateFlow9.ANV(value9, ProfileEditorUiState.copyDefaults((ProfileEditorUiState) value9, 12287))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                ARP stateFlow10 = profileEditorViewModel4.uiState;
                while (true) {
                    Object value10 = stateFlow10.getValue();
                    if (stateFlow10.ANV(value10, ProfileEditorUiState.copyWithFlags((ProfileEditorUiState) value10, 16382, true, false, false, false, false))) {
                        return Unit.INSTANCE;
                    }
                }
            case 12:
                ARP stateFlow11 = ((ProfilePodcastsEditorViewModel) this.arg).uiState;
                while (true) {
                    Object value11 = stateFlow11.getValue();
                    // Kinds 12, 15, 16 and default each apply PodcastsEditorUiState.copy with
                    // their own mask and otherwise match.
                    if (stateFlow11.ANV(value11, PodcastsEditorUiState.copy((PodcastsEditorUiState) value11, 65471))) {
                        return Unit.INSTANCE;
                    }
                }
            // Catches kinds 13, 14 and every unlisted value; its place before case 15 does not
            // affect which label matches.
            default:
                ARP stateFlow12 = ((ProfilePodcastsEditorViewModel) this.arg).uiState;
                while (true) {
                    Object value12 = stateFlow12.getValue();
                    if (stateFlow12.ANV(value12, PodcastsEditorUiState.copy((PodcastsEditorUiState) value12, 65531))) {
                        return Unit.INSTANCE;
                    }
                }
            case 15:
                ARP stateFlow15 = ((ProfilePodcastsEditorViewModel) this.arg).uiState;
                while (true) {
                    Object value15 = stateFlow15.getValue();
                    if (stateFlow15.ANV(value15, PodcastsEditorUiState.copy((PodcastsEditorUiState) value15, 65527))) {
                        return Unit.INSTANCE;
                    }
                }
            case 16:
                ARP stateFlow16 = ((ProfilePodcastsEditorViewModel) this.arg).uiState;
                while (true) {
                    Object value16 = stateFlow16.getValue();
                    if (stateFlow16.ANV(value16, PodcastsEditorUiState.copy((PodcastsEditorUiState) value16, 65503))) {
                        return Unit.INSTANCE;
                    }
                }
            case 17:
                IgHatchSession igHatchSession = (IgHatchSession) this.arg;
                // Folds a pending avatar update into the current one only when it is strictly
                // newer. E.g. current at 1200 and pending at 1500 gives a ref stamped 1500 that
                // takes the pending key and rank where they are non-null; pending at 1200 returns
                // the current value unchanged.
                TimedMediaRef timedMediaRef2 = (TimedMediaRef) igHatchSession.avatarSource.currentAvatar.getValue();
                if (timedMediaRef2 != null) {
                    AvatarUpdate gla = igHatchSession.pendingAvatar;
                    if (gla != null) {
                        long j = gla.timestampMs;
                        Number number = timedMediaRef2.timestampMs;
                        // A null current timestamp compares as Long.MIN_VALUE, so any pending
                        // timestamp above that wins.
                        if (j > (number != null ? number.longValue() : Long.MIN_VALUE)) {
                            String str3 = gla.key;
                            if (str3 == null) {
                                str3 = timedMediaRef2.key;
                            }
                            Long valueOf = Long.valueOf(j);
                            Number number2 = gla.rank;
                            // The media ref always comes from the current value, and the last flag
                            // is set false.
                            return TimedMediaRef.create(timedMediaRef2.ref, valueOf, str3, number2 != null ? number2.intValue() : timedMediaRef2.rank, false);
                        }
                    }
                    return timedMediaRef2;
                }
                // With no current avatar the result is null even if a pending update exists.
                return null;
            case 18:
                // Kinds 18 to 22 each return a single field of the handle's config, with the
                // booleans boxed.
                return Boolean.valueOf(((ChatClientHandle) this.arg).getConfig().enabled);
            case 19:
                return ((ChatClientHandle) this.arg).getConfig().settings;
            case 20:
                return Boolean.valueOf(((ChatClientHandle) this.arg).getConfig().visible);
            case 21:
                return Boolean.valueOf(((ChatClientHandle) this.arg).getConfig().active);
            case 22:
                return Boolean.valueOf(((ChatClientHandle) this.arg).getConfig().ready);
            case 23:
                return new HatchAvatarClipPosters(((HatchSession) this.arg).handle);
            case 24:
                ChatClientHandle handle = ((HatchChatClient) this.arg).handle;
                ControlPlaneTransport transport = handle.getTransport();
                HatchVmRepository$Companion companion = HatchVmRepository.Companion;
                TokenSource tokenSource = handle.getTokenSource();
                // Without a token source the control-plane client is built with a null token
                // watcher.
                HatchMuseEligibilityCache$Companion$watchTokens$1 watchTokens = tokenSource != null
                        ? new HatchMuseEligibilityCache$Companion$watchTokens$1(tokenSource, handle) : null;
                return new HatchControlPlaneClient(watchTokens, transport);
            case 25:
                return Boolean.valueOf(CollectionUtils4.isTrue(HatchGateResolver.resolveGate(((HatchChatClient) this.arg).handle.getConfig())));
            case 26:
                return new HatchAvatarClipPosters(((HatchChatViewModel) this.arg).client.handle);
            case 27:
                return Boolean.valueOf(((HatchChatClient) this.arg).handle.getConfig().onboarded);
            case 28:
                HatchChatClient hatchChatClient = (HatchChatClient) this.arg;
                ChatClientHandle handle2 = hatchChatClient.handle;
                ControlPlaneTransport transport2 = handle2.getTransport();
                TokenSource tokenSource2 = handle2.getTokenSource();
                // Unlike kind 24, the token source goes to the client directly rather than wrapped
                // in a watcher.
                HatchControlPlaneClient controlPlaneClient = new HatchControlPlaneClient(tokenSource2, transport2);
                AsyncQuery qew = handle2.getOnboardingQuery();
                HatchOnboardingAssetPrefetchRepo hatchOnboardingAssetPrefetchRepo = (HatchOnboardingAssetPrefetchRepo) hatchChatClient.getOrCreate(HatchOnboardingAssetPrefetchRepo.class, new MviProvider(10, controlPlaneClient, qew, hatchChatClient));
                // Only the first call starts the prefetch.
                synchronized (hatchOnboardingAssetPrefetchRepo.lock) {
                    if (hatchOnboardingAssetPrefetchRepo.started) {
                        return Unit.INSTANCE;
                    }
                    hatchOnboardingAssetPrefetchRepo.started = true;
                }
                // The launch runs outside the lock; started is already true by then, so a
                // concurrent caller returns early instead of launching a second prefetch.
                CoroutineScopeHandle prefetchScope = hatchOnboardingAssetPrefetchRepo.scope;
                CollectionUtils4.launch(new PrefetchTask(hatchOnboardingAssetPrefetchRepo, null, 18), prefetchScope);
                return Unit.INSTANCE;
        }
    }
}
