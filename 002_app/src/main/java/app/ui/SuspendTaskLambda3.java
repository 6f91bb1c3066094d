/*
 * A two-argument suspending lambda whose stateKind picks one of five tasks, with create making a
 * copy per call and invokeSuspend resuming by label. Kind 0 updates reactions and, on success,
 * rewrites one flag of a UI state flow and notifies an optional media item. Kind 1 refreshes a
 * live-chat community repository while holding its mutex, and kind 2 collects view-model events
 * when primaryFlag is set. Kind 3 releases browser control under the controller's mutex and may
 * restore it afterwards. Any other kind saves edited credentials and publishes the next details
 * state. Kinds 1 and 3 keep their locals in extra, auxiliary and secondaryFlag across suspensions,
 * and every path in them that holds the lock unlocks before rethrowing.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.data.BcnSlideLiveChatCommunityRepository;
import com.dalnera.barcelona.reactions.api.ReactionApi;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * label holds the resume point, and the mutable fields carry both captured inputs and values that
 * must survive a suspension.
 */
public final class SuspendTaskLambda3 extends SuspendLambda2 implements SuspendFunction2 {
    public int label;
    public final int stateKind;
    public final Object receiver;
    public final boolean primaryFlag;
    /**
     * Not final, because kinds 1 and 3 store their working flag here before suspending so it can
     * be read back on resume.
     */
    public boolean secondaryFlag;
    /**
     * Kinds 0, 2 and the default read captured values here; kinds 1 and 3 reuse it to hold the
     * repository or controller across suspensions.
     */
    public Object extra;
    /**
     * Kinds 1 and 3 reuse this field to keep the mutex across suspensions so it can be unlocked on
     * resume.
     */
    public Object auxiliary;

    /**
     * Used for kinds 1 and 3, which need only the receiver and primaryFlag to start.
     */
    public SuspendTaskLambda3(Object receiver, CoroutineContinuation continuation, int kind, boolean primaryFlag) {
        this.stateKind = kind;
        this.receiver = receiver;
        this.primaryFlag = primaryFlag;
        super(2, continuation);
    }

    public SuspendTaskLambda3(Object extra, Object auxiliary, Object receiver, CoroutineContinuation continuation, int kind, boolean primaryFlag, boolean secondaryFlag) {
        this.stateKind = kind;
        this.primaryFlag = primaryFlag;
        this.receiver = receiver;
        this.secondaryFlag = secondaryFlag;
        this.extra = extra;
        this.auxiliary = auxiliary;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        switch (this.stateKind) {
            case 0:
                return new SuspendTaskLambda3(this.extra, this.auxiliary, this.receiver, completion, 0, this.primaryFlag, this.secondaryFlag);
            case 1:
            case 3:
                Object obj = this.receiver;
                boolean z = this.primaryFlag;
                return new SuspendTaskLambda3(obj, completion, this.stateKind, z);
            case 2:
                return new SuspendTaskLambda3(this.extra, this.auxiliary, this.receiver, completion, 2, this.primaryFlag, this.secondaryFlag);
            default:
                // Any other kind is stored as 4, so the copy takes invokeSuspend's default branch.
                return new SuspendTaskLambda3(this.extra, this.auxiliary, this.receiver, completion, 4, this.primaryFlag, this.secondaryFlag);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The prepared copy starts with Unit as its first result, so label 0 never sees a failure
        // on entry.
        return ((SuspendTaskLambda3) KotlinHelpers.prepareInvocation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The catch at the end rethrows anything unchanged, checked exceptions included.
        try {
            // Starts as the resume value, so a branch resuming after its suspending call finds
            // that call's result here.
            Object outcome = result;
            switch (this.stateKind) {
                case 0: {
                    Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ReactionApi api = ReactionApi.INSTANCE;
                        PermalinkPodcastCardController ctrl = (PermalinkPodcastCardController) this.receiver;
                        UserSession userSession = ctrl.userSession;
                        String audienceKey = AudienceMapper.mapAudience(ctrl.item);
                        boolean enabled = this.primaryFlag;
                        this.label = 1;
                        // Sends the reaction update for the controller's session and mapped
                        // audience, with primaryFlag as the enabled value.
                        outcome = api.updateReactions(userSession, audienceKey, this, enabled);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // On failure the UI state is left untouched and only Unit is returned.
                    if (!KotlinHelpers.isFailure(outcome)) {
                        MutableValueFlow uiState = ((PermalinkPodcastCardController) this.receiver).uiState;
                        boolean reactionsEnabled = this.secondaryFlag;
                        Object value;
                        ReactionUiState reactionUiState;
                        // Compare-and-set loop: the new state is built from the value just read
                        // and retried if another writer changed the flow in between; only the
                        // sixth field is replaced, by secondaryFlag.
                        do {
                            value = uiState.getValue();
                            reactionUiState = (ReactionUiState) value;
                        } while (!uiState.compareAndSet(value, new ReactionUiState(reactionUiState.audience, reactionUiState.isEnabled, reactionUiState.isRefreshing, reactionUiState.hasMore, reactionUiState.isVisible, reactionsEnabled, reactionUiState.isMuted, reactionUiState.isExpanded, reactionUiState.isSelected, reactionUiState.isPinned, reactionUiState.isHidden)));
                        MediaItem12 mediaItem12 = (MediaItem12) this.auxiliary;
                        if (mediaItem12 != null) {
                            // auxiliary may be null, in which case no item is notified.
                            mediaItem12.onItemUpdated((BarcelonaItem) this.extra);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                    int currentLabel = this.label;
                    CoroutineMutex mutex;
                    // Labels 0 and 1 share the check-and-refresh body; label 2, the resume after
                    // refresh, takes the else branch.
                    if (currentLabel == 0 || currentLabel == 1) {
                        boolean forceRefresh;
                        BcnSlideLiveChatCommunityRepository repository;
                        if (currentLabel == 0) {
                            ResultChecks.throwOnFailure(result);
                            repository = (BcnSlideLiveChatCommunityRepository) this.receiver;
                            mutex = repository.mutex;
                            forceRefresh = this.primaryFlag;
                            // The mutex, repository and flag are stored in fields so the label-1
                            // resume can read them back.
                            this.auxiliary = mutex;
                            this.extra = repository;
                            this.secondaryFlag = forceRefresh;
                            this.label = 1;
                            if (mutex.lock(null, this) == suspended) {
                                return suspended;
                            }
                        } else {
                            forceRefresh = this.secondaryFlag;
                            repository = (BcnSlideLiveChatCommunityRepository) this.extra;
                            mutex = (CoroutineMutex) this.auxiliary;
                            ResultChecks.throwOnFailure(result);
                        }
                        // From here on the lock is held, so every failure unlocks it before
                        // propagating.
                        try {
                            // Refresh when nothing is loaded yet, or when forced.
                            if (!repository.isLoaded || forceRefresh) {
                                this.auxiliary = mutex;
                                // The repository is no longer needed after refresh, so only the
                                // mutex is kept for the label-2 resume.
                                this.extra = null;
                                this.label = 2;
                                if (BcnSlideLiveChatCommunityRepository.refresh(repository, this) == suspended) {
                                    return suspended;
                                }
                            }
                        } catch (Throwable e) {
                            mutex.unlock(null);
                            throw e;
                        }
                    } else {
                        mutex = (CoroutineMutex) this.auxiliary;
                        try {
                            ResultChecks.throwOnFailure(result);
                        } catch (Throwable e) {
                            mutex.unlock(null);
                            throw e;
                        }
                    }
                    try {
                        // The result comes from completeLocked with the held mutex; if that call
                        // throws, the mutex is unlocked before the exception leaves.
                        return CoroutineHelpers.completeLocked(mutex);
                    } catch (Throwable e) {
                        mutex.unlock(null);
                        throw e;
                    }
                }
                case 2: {
                    Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                        // Any resume here means the collection ended, which this kind treats as an
                        // error.
                        throw FlowErrors.unexpectedCompletion();
                    }
                    ResultChecks.throwOnFailure(result);
                    // Without primaryFlag nothing is collected and the lambda ends at once.
                    if (this.primaryFlag) {
                        FlowHost host = (FlowHost) this.receiver;
                        EventFlow events = host.viewModel.events;
                        boolean z = this.secondaryFlag;
                        Object first = this.extra;
                        Object second = this.auxiliary;
                        // The collector receives extra, auxiliary, the host and secondaryFlag.
                        CollectorLambda collector = new CollectorLambda(1, first, second, host, z);
                        this.label = 1;
                        // The collected flow is not expected to complete.
                        if (events.collect(collector, this) != suspended) {
                            throw FlowErrors.unexpectedCompletion();
                        }
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                    int currentLabel = this.label;
                    // Label 3 is the resume after restoreControl; labels 1 and 2 come after
                    // locking and releasing.
                    boolean resumedAfterRestore = currentLabel != 0 && currentLabel != 1 && currentLabel != 2;
                    HatchBrowserController controller = null;
                    CoroutineMutex mutex = null;
                    boolean restoreAfterRelease = false;
                    if (currentLabel == 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        if (!resumedAfterRestore) {
                            // After a restore, the flag is not read, because restore is forced
                            // true further down.
                            restoreAfterRelease = this.secondaryFlag;
                        }
                        controller = (HatchBrowserController) this.extra;
                        mutex = (CoroutineMutex) this.auxiliary;
                    }
                    try {
                        if (currentLabel == 0 || currentLabel == 1) {
                            if (currentLabel == 0) {
                                controller = (HatchBrowserController) this.receiver;
                                mutex = controller.browserMutex;
                                restoreAfterRelease = this.primaryFlag;
                                this.auxiliary = mutex;
                                this.extra = controller;
                                this.secondaryFlag = restoreAfterRelease;
                                this.label = 1;
                                if (mutex.lock(null, this) == suspended) {
                                    return suspended;
                                }
                            } else {
                                ResultChecks.throwOnFailure(result);
                            }
                            try {
                                // Before releasing, the release counter is bumped, pending loads
                                // are stopped and any pending job is cancelled.
                                controller.releaseCounter.incrementAndGet();
                                HatchBrowserController.stopPendingLoads(controller);
                                CancellableJob pendingJob = controller.pendingJob;
                                if (pendingJob != null) {
                                    pendingJob.cancel(null);
                                }
                                this.auxiliary = mutex;
                                this.extra = controller;
                                this.secondaryFlag = restoreAfterRelease;
                                this.label = 2;
                                // On a label-2 resume this call is skipped and outcome keeps the
                                // resumed result set at the top.
                                outcome = HatchBrowserController.releaseControl(controller, this);
                            } catch (Throwable e) {
                                mutex.unlock(null);
                                throw e;
                            }
                            if (outcome == suspended) {
                                return suspended;
                            }
                        } else if (currentLabel == 2) {
                            try {
                                ResultChecks.throwOnFailure(result);
                            } catch (Throwable e) {
                                mutex.unlock(null);
                                throw e;
                            }
                        }
                        try {
                            boolean restore;
                            if (resumedAfterRestore) {
                                restore = true;
                            } else {
                                // The release callback runs only when the release itself did not
                                // fail.
                                if (!KotlinHelpers.isFailure(outcome)) {
                                    HatchBrowserController.onControlReleased(controller);
                                }
                                // Restore is attempted only when requested and the browser is
                                // neither active, loading nor navigating.
                                restore = restoreAfterRelease && !CoroutineHelpers.isBrowserActive(controller)
                                        && !FlagReaders.isSet(controller.loadingFlag)
                                        && !FlagReaders.isSet(controller.navigatingFlag);
                            }
                            if (restore) {
                                try {
                                    if (resumedAfterRestore) {
                                        // A failed restore arriving on resume is handled by the
                                        // Exception catch below, like one thrown directly.
                                        ResultChecks.throwOnFailure(result);
                                    } else {
                                        this.auxiliary = mutex;
                                        this.extra = controller;
                                        this.label = 3;
                                        if (HatchBrowserController.restoreControl(controller, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                } catch (CancellationException e) {
                                    // Cancellation is rethrown so it is not treated as a restore
                                    // failure.
                                    throw e;
                                } catch (Exception e) {
                                    // A failed restore is surfaced unless the session is closing.
                                    if (!controller.session.isClosing) {
                                        StateWriters.setBoolean(controller.errorState, true);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            mutex.unlock(null);
                            throw e;
                        }
                        try {
                            // finishRelease runs whether the restore was skipped, succeeded or
                            // failed.
                            HatchBrowserController.finishRelease(controller);
                        } catch (Throwable e) {
                            mutex.unlock(null);
                            throw e;
                        }
                        // On the normal path the lock is released here; each throwing step above
                        // has already unlocked in its own catch.
                        mutex.unlock(null);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Other exceptions are logged and swallowed, so the lambda still returns
                        // Unit.
                        Logger.error("HatchBrowserController", "Browser control release failed", e);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                    boolean hasPassword = true;
                    Object updateResult;
                    if (this.label != 0) {
                        // On resume, the update result is unwrapped from the resumed value.
                        updateResult = ResultUnwrapper.unwrap(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        Editor editor = (Editor) this.receiver;
                        HatchCredentialsRepository repository = editor.repository;
                        String credentialId = editor.credentialId;
                        CredentialDetailsState credentialDetailsState = (CredentialDetailsState) this.auxiliary;
                        String username = credentialDetailsState.username;
                        boolean credentialsChanged = this.primaryFlag;
                        // Username and password are sent only when primaryFlag is set, and the
                        // token only when secondaryFlag is set; for example, false and true sends
                        // just the token.
                        String newUsername = credentialsChanged ? username : null;
                        String password = credentialDetailsState.password;
                        String newPassword = !credentialsChanged ? null : password;
                        CredentialsToken token = credentialDetailsState.token;
                        CredentialsToken newToken = !this.secondaryFlag ? null : token;
                        this.label = 1;
                        updateResult = repository.updateCredentials(newToken, credentialId, newUsername, newPassword, this);
                        if (updateResult == suspended) {
                            return suspended;
                        }
                    }
                    Editor editor = (Editor) this.receiver;
                    CredentialSnapshot credentialSnapshot = (CredentialSnapshot) this.extra;
                    boolean credentialsChanged = this.primaryFlag;
                    CredentialDetailsState credentialDetailsState = (CredentialDetailsState) this.auxiliary;
                    MutableValueFlow state;
                    CredentialDetailsState nextState;
                    // A result with no exception counts as a successful save.
                    if (ResultFailures.exceptionOrNull(updateResult) == null) {
                        CredentialsToken savedToken = (CredentialsToken) updateResult;
                        editor.logger.logEvent(CredentialEvent.SAVE_CLICK, editor.credentialId);
                        state = editor.state;
                        String username;
                        // hasPassword stays true when new credentials were sent; otherwise it is
                        // copied from the previous snapshot.
                        if (credentialsChanged) {
                            username = credentialDetailsState.username;
                        } else {
                            username = credentialSnapshot.username;
                            if (!credentialSnapshot.hasPassword) {
                                hasPassword = false;
                            }
                        }
                        // A null token from the save keeps the previous snapshot's token.
                        CredentialsToken token = savedToken == null ? credentialSnapshot.token : savedToken;
                        boolean autoFill = credentialSnapshot.autoFill;
                        CredentialSnapshot updatedSnapshot = new CredentialSnapshot();
                        updatedSnapshot.username = username;
                        updatedSnapshot.hasPassword = hasPassword;
                        updatedSnapshot.autoFill = autoFill;
                        updatedSnapshot.token = token;
                        // Store fence so the snapshot's fields are visible before it is shared.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // On success the snapshot is replaced and the edit fields reset to empty
                        // strings and false flags.
                        nextState = new CredentialDetailsState(null, updatedSnapshot, null, "", "", false, false, false);
                    } else {
                        // On failure the entered username, password, token and flags are kept and
                        // the UPDATE action is recorded in the state.
                        editor.logger.logFailure(editor.credentialId, StringPool.get(113));
                        state = editor.state;
                        CredentialAction action = CredentialAction.UPDATE;
                        CredentialSnapshot snapshot = credentialDetailsState.snapshot;
                        boolean isEditing = credentialDetailsState.isEditing;
                        boolean isDirty = credentialDetailsState.isDirty;
                        String username = credentialDetailsState.username;
                        String password = credentialDetailsState.password;
                        CredentialsToken token = credentialDetailsState.token;
                        nextState = new CredentialDetailsState(token, snapshot, action, username, password, isEditing, isDirty, false);
                    }
                    state.setValue(nextState);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The generic helper lets any caught throwable, checked or not, leave the method
            // unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
