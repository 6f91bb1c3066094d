/*
 * Keeps the current clips draft in a state store and sends draft reads and writes either to a
 * session manager or to a repository, chosen by FeatureCheck on the user session. updateDraft logs
 * an attempt tagged with the resolved session id. It then either saves through the repository, or
 * refreshes the session and optionally saves it, and it can suspend and resume between those
 * steps. updateDraftState publishes each new draft: it launches a sync job when the session id
 * matches the stored draft, and otherwise caches user-saved drafts by session id. onCleared undoes
 * that cache entry and cancels pending media work, and needsDraftRefresh decides from config flags
 * and the repository's draft whether a refresh is needed.
 */
package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts;

import X.AnalyticsLogger;
import X.AnalyticsSession;
import X.BaseViewModel;
import X.ByteUtils;
import X.CancellableScope;
import X.ClipSource;
import X.ClipsTimelineState;
import X.CollectionFactory;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineBuilders;
import X.CoroutineDispatcher2;
import X.CoroutineScope2;
import X.CoroutineSingletons;
import X.CoroutineUtils3;
import X.DispatcherDefaults;
import X.DraftEditor;
import X.DraftFlow;
import X.DraftMetadataStore;
import X.DraftMutation;
import X.DraftOptional;
import X.DraftSession;
import X.DraftSource;
import X.DraftState;
import X.DraftSyncAction;
import X.FeatureCheck;
import X.LazyValue;
import X.LogLevel;
import X.MusicDownloadState;
import X.MusicFeatureCheck;
import X.MutableStateStore;
import X.Preconditions;
import X.ResultUnwrapper;
import X.SaveMode;
import X.SavedDraftCache;
import X.StateHolder;
import X.StateStore;
import X.UpdateDraftContinuation;
import X.ValidationBoundary;
import X.ViewModelScopes;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.creation.sharesheet.helper.ClipsDraftPendingMediaHelper;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ClipsSharingDraftViewModel extends BaseViewModel {
    /**
     * Holds the latest DraftState; updateDraftState replaces its value, and syncCurrentSessionId
     * rebinds its source.
     */
    public MutableStateStore sessionState;
    public DraftFlow draftFlowFirst;
    public DraftFlow draftFlowSecond;
    public DraftFlow draftFlowThird;
    public UserSession userSession;
    public ClipsDraftPersistor draftPersistor;
    public DraftMetadataStore draftMetadataStore;
    public ClipsDraftRepository draftRepository;
    public SavedDraftCache savedDraftCache;
    public DraftEditor draftEditor;
    public ClipsDraftSessionManager sessionManager;
    public ClipsDraftPendingMediaHelper pendingMediaHelper;
    /**
     * Session id that needsDraftRefresh compares with the repository draft's session id.
     */
    public String currentSessionId;
    /**
     * Key of the last entry updateDraftState added to savedDraftCache, so that onCleared can
     * remove exactly that entry.
     */
    public String lastSavedSessionId;
    /**
     * Read only by resolveDraftStateFlow, and only when its config flag is on.
     */
    public LazyValue draftStateLazy;
    public CoroutineDispatcher2 draftStateFlow;
    public StateHolder draftStateHolder;
    public boolean isDraftDirty;

    /**
     * Upgrades a failed music download to error status: the input comes back unchanged unless the
     * reason is "music_download_failed", the status is not already LogLevel.ERROR, the draft is
     * non-null and MusicFeatureCheck.DEFAULT is enabled. In that case it returns a new state with
     * the same draft and reason and status ERROR, so a second pass over that result returns it as
     * is.
     */
    public static final MusicDownloadState handleMusicDownloadFailure(
            ClipsSharingDraftViewModel clipsSharingDraftViewModel, MusicDownloadState musicDownloadState) {
        MusicDownloadState eun = musicDownloadState;
        String str = eun.reason;
        Integer num = eun.status;
        if (!"music_download_failed".equals(str) || num == LogLevel.ERROR) return eun;
        ClipsTimelineState draft = eun.draft;
        if (draft == null || !MusicFeatureCheck.DEFAULT.isEnabled(clipsSharingDraftViewModel.userSession)) {
            return eun;
        }
        return new MusicDownloadState(draft, LogLevel.ERROR, str);
    }

    /**
     * Suspendable step machine whose continuation tag records where to resume. Tag 0 is a fresh
     * call, tag 1 resumes after refreshSession, and tags 2, 3 and 4 resume after one of the three
     * final saves. bl chooses whether a save follows the refresh, or, on the repository path,
     * which save method runs.
     */
    public static final Object updateDraft(
            ClipsSharingDraftViewModel clipsSharingDraftViewModel,
            DraftMutation draftMutation,
            Continuation continuation,
            boolean bl) {
        UpdateDraftContinuation updateDraftContinuation;
        int label;
        // Reuse the continuation when resuming, otherwise start a new one.
        if (continuation instanceof UpdateDraftContinuation
                && (updateDraftContinuation = (UpdateDraftContinuation) continuation).kind == 1
                && ((label = updateDraftContinuation.tag) & Integer.MIN_VALUE) != 0) {
            // Clearing the high bit that marks a resume leaves the plain step number.
            updateDraftContinuation.tag = label - Integer.MIN_VALUE;
        } else {
            updateDraftContinuation =
                    new UpdateDraftContinuation(clipsSharingDraftViewModel, continuation, 1);
        }
        Object object2 = updateDraftContinuation.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int tag = updateDraftContinuation.tag;
        Object object;
        saved:
        {
            if (tag != 0) {
                if (tag != 1) {
                    // Tags 2 to 4 are set just before the terminal save calls, so resuming there
                    // only unwraps the save result and finishes.
                    if (tag != 2 && tag != 3 && tag != 4) {
                        throw CollectionHelpers.illegalState();
                    }
                    ResultUnwrapper.unwrap(object2);
                    return Unit.INSTANCE;
                }
                // On resume the bl argument is not the caller's, so the value saved in flag before
                // suspending is restored.
                bl = updateDraftContinuation.flag;
                ResultUnwrapper.unwrap(object2);
            } else {
                ResultUnwrapper.unwrap(object2);
                DraftSession draftSession = DraftSession.fromSession(clipsSharingDraftViewModel.userSession);
                String sessionId;
                resolved:
                {
                    ClipsTimelineState draft;
                    // The logged session id comes from the session manager's flow when the feature
                    // is on, or from the repository's current draft when it is off; an empty
                    // optional, a null draft or a null sessionId all log "".
                    if (FeatureCheck.isEnabled(clipsSharingDraftViewModel.userSession)) {
                        DraftOptional rxb = ByteUtils.unwrap(clipsSharingDraftViewModel.sessionManager.sessionFlow);
                        if (rxb == null) {
                            sessionId = "";
                            break resolved;
                        }
                        draft = (ClipsTimelineState) rxb.value;
                    } else {
                        draft = clipsSharingDraftViewModel.draftRepository.getCurrentDraft();
                    }
                    if (draft == null || (sessionId = draft.sessionId) == null) {
                        sessionId = "";
                    }
                }
                AnalyticsSession analyticsSession = draftSession.analyticsSession;
                Preconditions.checkNotNull(analyticsSession);
                AbstractMap hashMap = CollectionHelpers.newMap();
                hashMap.put("clips_session_id", sessionId);
                AnalyticsLogger.log(analyticsSession, "draft_update_tried", hashMap);
                // With the feature off the repository saves directly: bl true uses saveWithMode
                // with SaveMode.REGULAR and ValidationBoundary(101), and false uses saveDefault;
                // both results go to the shared suspend check after the block.
                if (!FeatureCheck.isEnabled(clipsSharingDraftViewModel.userSession)) {
                    ClipsDraftRepository clipsDraftRepository =
                            clipsSharingDraftViewModel.draftRepository;
                    updateDraftContinuation.flag = bl;
                    if (bl) {
                        updateDraftContinuation.tag = 3;
                        object =
                                clipsDraftRepository.saveWithMode(
                                        draftMutation,
                                        SaveMode.REGULAR,
                                        updateDraftContinuation,
                                        new ValidationBoundary(101));
                        break saved;
                    }
                    updateDraftContinuation.tag = 4;
                    object = clipsDraftRepository.saveDefault(draftMutation, updateDraftContinuation);
                    break saved;
                }
                ClipsDraftSessionManager clipsDraftSessionManager =
                        clipsSharingDraftViewModel.sessionManager;
                updateDraftContinuation.flag = bl;
                updateDraftContinuation.tag = 1;
                // If the refresh suspends, the marker is returned and execution later re-enters
                // with tag 1, skipping the analytics log.
                if (clipsDraftSessionManager.refreshSession(draftMutation, updateDraftContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // A refresh alone finishes when bl is false; otherwise saveSession(null, ..., false)
            // persists the session afterwards.
            if (!bl) {
                return Unit.INSTANCE;
            }
            ClipsDraftSessionManager clipsDraftSessionManager =
                    clipsSharingDraftViewModel.sessionManager;
            updateDraftContinuation.flag = bl;
            updateDraftContinuation.tag = 2;
            long defaultSaveDelay = ClipsDraftSessionManager.DEFAULT_SAVE_DELAY;
            object = clipsDraftSessionManager.saveSession(null, updateDraftContinuation, false);
        }
        // object holds whichever save ran last; a suspend marker is passed up so the caller waits
        // for it.
        if (object == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses the dispatcher for the sync job that updateDraftState launches: the lazily held
     * dispatcher when the config flag is on, DispatcherDefaults.DEFAULT otherwise.
     */
    public static final CoroutineDispatcher2 resolveDraftStateFlow(
            ClipsSharingDraftViewModel clipsSharingDraftViewModel) {
        UserSession userSession = clipsSharingDraftViewModel.userSession;
        if (CollectionHelpers.isEnabled(
                CollectionHelpers.userConfig(userSession), 36323693768951580L)) {
            return (CoroutineDispatcher2) clipsSharingDraftViewModel.draftStateLazy.getValue();
        } else {
            return DispatcherDefaults.DEFAULT;
        }
    }

    /**
     * Points sessionState at the session manager's flow when FeatureCheck is on, or at the
     * repository's draftFlow when it is off, matching the backend that updateDraft writes to.
     */
    @NeverInline
    public static final void syncCurrentSessionId(
            ClipsSharingDraftViewModel clipsSharingDraftViewModel) {
        boolean isEnabled = FeatureCheck.isEnabled(clipsSharingDraftViewModel.userSession);
        clipsSharingDraftViewModel.sessionState.bindSource(
                isEnabled
                        ? clipsSharingDraftViewModel.sessionManager.sessionFlow
                        : clipsSharingDraftViewModel.draftRepository.draftFlow);
    }

    /**
     * Worked cases: if the stored draft has session "a" and w has "a", a DraftSyncAction gets the
     * new and previous drafts and runs on the view model scope. If w has "b" and source USER_SAVED
     * and "b" is not yet cached, then cache["b"] = w and lastSavedSessionId = "b". Every call ends
     * by storing a new DraftState that wraps w.
     */
    public static final void updateDraftState(
            ClipsSharingDraftViewModel clipsSharingDraftViewModel, ClipsTimelineState w) {
        StateStore stateStore = clipsSharingDraftViewModel.sessionState;
        DraftState bw = (DraftState) stateStore.getValue();
        ClipsTimelineState w2;
        if (bw != null
                && (w2 = bw.draft) != null
                && Preconditions.areEqual(w.sessionId, w2.sessionId)) {
            CoroutineScope2 scope = ViewModelScopes.viewModelScope(clipsSharingDraftViewModel);
            CoroutineBuilders.launch(
                    resolveDraftStateFlow(clipsSharingDraftViewModel),
                    new DraftSyncAction(w, w2, clipsSharingDraftViewModel, null, 18),
                    scope);
        } else if (w.source == DraftSource.USER_SAVED) {
            SavedDraftCache ht = clipsSharingDraftViewModel.savedDraftCache;
            String str = w.sessionId;
            Preconditions.checkNotNull(str);
            // Only the first USER_SAVED draft per session id is cached; later ones with that id
            // neither replace it nor change lastSavedSessionId.
            if (!ht.cache.containsKey(str)) {
                ht.cache.put(str, w);
                clipsSharingDraftViewModel.lastSavedSessionId = str;
            }
        }
        DraftState bw2 = new DraftState();
        bw2.draft = w;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        stateStore.setValue(bw2);
    }

    /**
     * The first config flag forces true. Otherwise the repository's draft counts only when its
     * optional has state 3 and its session id equals currentSessionId. Such a draft with a BASEL
     * or BASEL_IMPORTED_FROM_IG source returns true when the second flag is on. For example, a
     * matching draft with 2 clips and a music track gives false; with no music track, or with a
     * null optional, the result is true.
     */
    public static final boolean needsDraftRefresh(
            ClipsSharingDraftViewModel clipsSharingDraftViewModel) {
        UserSession userSession = clipsSharingDraftViewModel.userSession;
        if (!CollectionHelpers.isEnabled(
                CollectionHelpers.userConfigOrDefault(userSession, false), 36325098222800407L)) {
            ClipsDraftRepository clipsDraftRepository = clipsSharingDraftViewModel.draftRepository;
            DraftOptional rxb = ByteUtils.unwrap(clipsDraftRepository.draftFlow);
            ClipsTimelineState w;
            if (rxb != null && rxb.state == 3) {
                w = (ClipsTimelineState) rxb.get();
                if (Preconditions.areEqual(w.sessionId, clipsSharingDraftViewModel.currentSessionId)) {
                    ClipSource rz = w.clipSource;
                    if ((rz == ClipSource.BASEL || rz == ClipSource.BASEL_IMPORTED_FROM_IG)
                            && CollectionHelpers.isEnabled(
                                    CollectionHelpers.userConfigOrDefault(userSession, false),
                                    36325098222865944L)) {
                        return true;
                    }
                }
            } else {
                w = null;
            }
            // The state and session checks are repeated because w is null whenever the optional
            // was not in state 3.
            boolean hasClipsAndMusic = false;
            if (rxb != null
                    && rxb.state == 3
                    && Preconditions.areEqual(
                            w != null ? w.sessionId : null,
                            clipsSharingDraftViewModel.currentSessionId)) {
                List list = w.clips;
                if (list != null
                        && CollectionFactory.isNotEmpty(list)
                        && w.musicTrack != null) {
                    hasClipsAndMusic = true;
                }
            }
            return !hasClipsAndMusic;
        } else {
            return true;
        }
    }

    /**
     * Reads the helper's scope under the helper's lock and cancels it outside that lock. It then
     * drops the cache entry this view model added and, with the feature on, rebinds sessionState.
     */
    @Override
    public final void onCleared() {
        CancellableScope coroutineScope;
        ClipsDraftPendingMediaHelper clipsDraftPendingMediaHelper = this.pendingMediaHelper;
        synchronized (clipsDraftPendingMediaHelper) {
            coroutineScope = clipsDraftPendingMediaHelper.coroutineScope;
        }
        if (coroutineScope != null) {
            CoroutineUtils3.cancel(coroutineScope);
        }
        String str2 = this.lastSavedSessionId;
        if (str2 != null) {
            this.savedDraftCache.cache.remove(str2);
        }
        if (FeatureCheck.isEnabled(this.userSession)) {
            syncCurrentSessionId(this);
        }
    }
}
