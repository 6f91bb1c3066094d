/*
 * Hosts nineteen unrelated coroutine bodies in one suspendable two-argument lambda class, and the
 * final kind field chooses which body runs: cases 0 to 17 each have their own branch, and every
 * other value goes to the default branch. Constructors park captured values in the generic fields
 * context, payload, session, argument, model and extra. create copies them into a fresh instance
 * for each call, and invoke starts invokeSuspend on that instance. invokeSuspend is a label-driven
 * state machine that stores live locals in those same fields before each suspension and reloads
 * them on resumption. Kind 1 runs a kind-0 instance under a timeout, and kind 0 shares
 * seedCoverStoryAndResume with its listener logic.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;

import androidx.compose.runtime.MutableState;

import com.dalnera.avatars.unlockables.data.AvatarQuestsInteractionsRepository;
import com.dalnera.avatars.unlockables.data.AvatarQuestsRepository;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.data.model.RewardID;
import com.dalnera.avatars.unlockables.domain.AlertUnlockablesUseCase;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.barcelona.creation.viewmodel.MuseDraftUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.hatch.BcnMuseSetupActivity;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingCoordinator;
import com.dalnera.barcelona.hatch.setup.BcnMuseQpCompletionPreferences;
import com.dalnera.barcelona.profile.multiplelinks.model.UserBioLink;
import com.dalnera.barcelona.share.usecase.storyasset.ShareToInstagramUtil;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.shortdrama.seriessheet.ui.ShortDramaSeriesSheetLauncher;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * The 2 passed to super in every constructor matches the two parameters that invoke receives.
 */
public final class MultiStepCoroutine2 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the state machine: 0 means first entry, and each branch sets a new value
     * just before a call that may suspend, so the next invokeSuspend jumps to the matching step.
     */
    public int label;
    /**
     * Fixed at construction and passed unchanged to the copy that create builds, so an instance
     * always runs the same branch of invokeSuspend.
     */
    public final int kind;
    /**
     * Generic slot whose meaning depends on kind; several branches also use it to hold a local (an
     * iterator, a job, a value) across a suspension.
     */
    public Object model;
    /**
     * Generic slot; for kinds 2 and 12 create fills it with the lambda's first argument, which
     * those branches use as the emitter or the scope.
     */
    public Object context;
    /**
     * Generic slot; for kind 5 create stores the lambda's first argument here, and kind 1 keeps
     * its optional progress flow here.
     */
    public Object argument;
    /**
     * The only final slot, so the captured input it holds stays fixed across every resumption of
     * the state machine.
     */
    public final Object payload;
    /**
     * Generic slot that is both captured input and, in kinds 2, 8, 9, 10 and 12, a place to keep
     * locals across suspensions.
     */
    public Object session;
    /**
     * Generic slot; kind 1 receives its coroutine scope here from create and clears it before
     * suspending, so the scope is not kept alive during the wait.
     */
    public Object extra;

    /**
     * Kind-5 constructor: the gallery controller, uri and context are captured, and the value
     * passed to create arrives later in argument.
     */
    public MultiStepCoroutine2(Context appContext, android.net.Uri uri, GalleryController controller, Continuation continuation) {
        super(2, continuation);
        this.kind = 5;
        this.model = controller;
        this.payload = uri;
        this.context = appContext;
    }

    /**
     * Six-value constructor that create uses for kinds 4, 6, 7, 11, 14 and 16, keeping each value
     * in the slot of the same name.
     */
    public MultiStepCoroutine2(Object context, Object payload, Object session, Object argument, Object model, Object extra, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.model = model;
        this.argument = argument;
        this.extra = extra;
        this.payload = payload;
        this.context = context;
        this.session = session;
    }

    /**
     * Kind-9 constructor: the thread item, view model, media ids and incoming items go into
     * context, model, argument and payload respectively.
     */
    public MultiStepCoroutine2(ThreadItem item, NewThreadViewModel viewModel, List mediaIds, List items, Continuation continuation) {
        super(2, continuation);
        this.kind = 9;
        this.model = viewModel;
        this.context = item;
        this.argument = mediaIds;
        this.payload = items;
    }

    /**
     * Three-value constructor used by kinds 0, 8 and 13; kind 1 also builds a kind-0 instance
     * through it with context, session and pending media.
     */
    public MultiStepCoroutine2(Object context, Object argument, Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.argument = argument;
    }

    /**
     * Kind-1 constructor; progressState may be null, in which case no progress collector is
     * launched.
     */
    public MultiStepCoroutine2(Context appContext, UserSession userSession, PendingMedia pendingMedia, Continuation continuation, MutableValueFlow progressState) {
        super(2, continuation);
        this.kind = 1;
        this.argument = progressState;
        this.payload = pendingMedia;
        this.context = appContext;
        this.session = userSession;
    }

    /**
     * Kind-10 constructor: the controller whose state is updated goes into payload, and the
     * deferred toggle result goes into context.
     */
    public MultiStepCoroutine2(PermalinkPodcastCardController controller, Continuation continuation, DeferredValue toggle) {
        super(2, continuation);
        this.kind = 10;
        this.payload = controller;
        this.context = toggle;
    }

    /**
     * Payload-only constructor for kinds 2 and 12; each of them gets its emitter or scope later,
     * through create.
     */
    public MultiStepCoroutine2(Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Five-value constructor that create uses for kinds 3, 15, 17 and the default branch.
     */
    public MultiStepCoroutine2(Object context, Object session, Object argument, Object payload, Object extra, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
        this.context = context;
        this.extra = extra;
        this.payload = payload;
        this.session = session;
    }

    /**
     * Tries to finish the upload wait by resuming the continuation at most once. The
     * coverStoryResumed flag is shared with the listener, the cancellation handler and the
     * start-failure path, so whichever of them first wins the compareAndSet does the cleanup and
     * the resume. A minted cover story resumes with its media id. Without one, it resumes with
     * null, and only when the gate allows it. Otherwise it returns without resuming, and the
     * continuation stays pending.
     */
    public static final void seedCoverStoryAndResume(UserSession userSession, PendingMedia pendingMedia,
                                                     PendingMediaListener listener,
                                                     AtomicBoolean coverStoryResumed, ResumableContinuation continuation) {
        boolean minted = pendingMedia.hasMintedCoverStory();
        String coverStoryId = null;
        if (minted) {
            // Losing the race means another holder of the flag has already detached the listener
            // and resumed, so this call must do nothing.
            if (!coverStoryResumed.compareAndSet(false, true)) {
                return;
            }
            // Detaching the listener and releasing the upload's media id happen before the resume,
            // so no later callback sees a finished wait.
            pendingMedia.detachCoverStory(listener);
            String mediaId = pendingMedia.uploadState.mediaId;
            if (mediaId != null) {
                ViewUtils.releaseResource(mediaId);
            }
            MediaModel4 coverStory = pendingMedia.coverStory;
            if (coverStory != null) {
                // A cache-seeding failure is only reported as a soft error; the cover story id is
                // still returned, so the caller is not failed by a cache problem.
                try {
                    MediaCache.getInstance(userSession).seed(coverStory);
                } catch (Exception e) {
                    SoftErrors.report(ErrorReporter3.INSTANCE,
                            "MusicHighlightCoverStoryUploadFailure: Failed to seed minted cover story in cache", e,
                            817905066);
                }
                coverStoryId = coverStory.media.id;
            }
        } else {
            // Without a minted cover story, the gate must allow going on before the flag is
            // claimed; if the gate is closed the flag stays unclaimed, so a later caller can still
            // resume.
            if (!pendingMedia.coverStoryGate.isAllowed() || !coverStoryResumed.compareAndSet(false, true)) {
                return;
            }
            pendingMedia.detachCoverStory(listener);
            String mediaId = pendingMedia.uploadState.mediaId;
            if (mediaId != null) {
                ViewUtils.releaseResource(mediaId);
            }
        }
        // coverStoryId is null in every path except a minted cover story that is not null.
        continuation.resumeWith(coverStoryId);
    }

    /**
     * Builds a fresh instance of the same kind from the captured slots for each call, so every run
     * starts with label 0 and its own stored locals. Only kinds 1, 2, 5 and 12 keep the incoming
     * value: kind 1 puts it in extra (its scope), kinds 2 and 12 in context (emitter or scope),
     * and kind 5 in argument. The other kinds ignore it. Any kind outside 0 to 17 produces a
     * kind-18 copy, which invokeSuspend also sends to its default branch.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new MultiStepCoroutine2(this.context, this.argument, this.payload, continuation, 0);
            case 1: {
                MultiStepCoroutine2 coverStoryCoroutine = new MultiStepCoroutine2((Context) this.context, (UserSession) this.session, (PendingMedia) this.payload, continuation, (MutableValueFlow) this.argument);
                coverStoryCoroutine.extra = value;
                return coverStoryCoroutine;
            }
            case 2: {
                MultiStepCoroutine2 questsCoroutine = new MultiStepCoroutine2(this.payload, continuation, 2);
                questsCoroutine.context = value;
                return questsCoroutine;
            }
            case 3:
                return new MultiStepCoroutine2(this.context, this.session, this.argument, this.payload, this.extra, continuation, 3);
            case 4:
                return new MultiStepCoroutine2(this.context, this.payload, this.session, this.argument, this.model, this.extra, continuation, 4);
            case 5: {
                MultiStepCoroutine2 galleryCoroutine = new MultiStepCoroutine2((Context) this.context, (android.net.Uri) this.payload, (GalleryController) this.model, continuation);
                galleryCoroutine.argument = value;
                return galleryCoroutine;
            }
            case 6:
                return new MultiStepCoroutine2(this.context, this.payload, this.session, this.argument, this.model, this.extra, continuation, 6);
            case 7:
                return new MultiStepCoroutine2(this.context, this.payload, this.session, this.argument, this.model, this.extra, continuation, 7);
            case 8:
                return new MultiStepCoroutine2(this.context, this.argument, this.payload, continuation, 8);
            case 9:
                return new MultiStepCoroutine2((ThreadItem) this.context, (NewThreadViewModel) this.model, (List) this.argument, (List) this.payload, continuation);
            case 10:
                return new MultiStepCoroutine2((PermalinkPodcastCardController) this.payload, continuation, (DeferredValue) this.context);
            case 11:
                return new MultiStepCoroutine2(this.context, this.payload, this.session, this.argument, this.model, this.extra, continuation, 11);
            case 12: {
                MultiStepCoroutine2 loadCoroutine = new MultiStepCoroutine2(this.payload, continuation, 12);
                loadCoroutine.context = value;
                return loadCoroutine;
            }
            case 13:
                return new MultiStepCoroutine2(this.context, this.argument, this.payload, continuation, 13);
            case 14:
                return new MultiStepCoroutine2(this.context, this.payload, this.session, this.argument, this.model, this.extra, continuation, 14);
            case 15:
                return new MultiStepCoroutine2(this.context, this.session, this.argument, this.payload, this.extra, continuation, 15);
            case 16:
                return new MultiStepCoroutine2(this.context, this.payload, this.session, this.argument, this.model, this.extra, continuation, 16);
            case 17:
                return new MultiStepCoroutine2(this.context, this.session, this.argument, this.payload, this.extra, continuation, 17);
            default:
                return new MultiStepCoroutine2(this.context, this.session, this.argument, this.payload, this.extra, continuation, 18);
        }
    }

    @Override
    public final Object invoke(Object entityId, Object continuation) {
        return ((MultiStepCoroutine2) CollectionUtils4.createLambda(continuation, entityId, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object resumed = result;
            switch (this.kind) {
                // Kind 0 starts the pending-media upload and suspends until the cover story is
                // ready, resolving to its media id, or to null when the upload could not start or
                // the gate let the wait end without one.
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On re-entry the continuation handle has already delivered the id, so the
                    // result is returned as it is.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    ResultUtils.throwOnFailure(result);
                    PendingMedia pendingMedia = (PendingMedia) this.payload;
                    Context appContext = (Context) this.context;
                    UserSession userSession = (UserSession) this.argument;
                    // The pending media, context and session are copied into the other slots
                    // before suspending, so they stay reachable from this object during the wait.
                    this.session = pendingMedia;
                    this.extra = appContext;
                    this.model = userSession;
                    this.label = 1;
                    // label is set to 1 before the handle is created, so a resumption through this
                    // object takes the early-return path above instead of restarting the upload.
                    ContinuationHandle contHandle = CommonUtils.suspendWithCoroutine(this);
                    // One flag, starting false, is shared by the listener, the cancellation
                    // handler, the failure path and seedCoverStoryAndResume; only the first
                    // compareAndSet from false to true may resume the handle.
                    AtomicBoolean coverStoryResumed = ObjectHelpers.newAtomicBoolean(false);
                    CoverStoryCallback0 listener = new CoverStoryCallback0(0, coverStoryResumed, userSession,
                            pendingMedia, contHandle);
                    // On cancellation the handler gets the same listener, session, media and flag,
                    // so it can take part in the same once-only cleanup.
                    contHandle.invokeOnCancellation(new CoverStoryCancellation(0, appContext, listener, userSession,
                            pendingMedia, coverStoryResumed));
                    // The listener is attached before addPendingMedia and startUpload run, so it
                    // is already in place for any callback those calls cause.
                    pendingMedia.setListener(listener);
                    PendingMediaManager pendingMediaStore = PendingMediaManager.Companion.getInstance(appContext,
                            userSession);
                    // The labeled block lets a start failure skip the immediate seeding check and
                    // go straight to waiting on the handle, which the catch has already resumed
                    // with null if it won the flag.
                    startUpload: {
                        try {
                            pendingMediaStore.addPendingMedia(pendingMedia);
                            pendingMediaStore.startUpload(pendingMedia);
                        } catch (Throwable th) {
                            // The upload could not be started: resume once, without a cover story id
                            if (coverStoryResumed.compareAndSet(false, true)) {
                                pendingMedia.detachCoverStory(listener);
                                String mediaId = pendingMedia.uploadState.mediaId;
                                if (mediaId != null) {
                                    ViewUtils.releaseResource(mediaId);
                                }
                                contHandle.resumeWith(null);
                            }
                            break startUpload;
                        }
                        // After a successful start, the cover story may already be minted or the
                        // gate open, so this check can complete the wait at once instead of
                        // waiting for the listener.
                        seedCoverStoryAndResume(userSession, pendingMedia, listener, coverStoryResumed, contHandle);
                    }
                    // awaitResult yields COROUTINE_SUSPENDED while the handle is still pending,
                    // which is passed up unchanged; otherwise it is the id or null.
                    Object awaited = contHandle.awaitResult();
                    if (awaited == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return awaited;
                }
                // Kind 1 runs the kind-0 upload wait under a 60,000 ms (60 second) timeout and
                // returns the cover story id as a String or null. When a progress flow was given,
                // a collector job mirrors the pending media's state into it for the length of the
                // wait. That job is cancelled on both success and failure.
                case 1: {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.extra;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CancellableJob progressJob;
                    Throwable error;
                    // Every failure, whether a failed resumption, an exception from the timeout
                    // call or a bad cast, is sent to the block end, where the progress job is
                    // cancelled before the error is rethrown.
                    failed: {
                        if (this.label != 0) {
                            // On re-entry the job launched before suspending is reloaded from
                            // model; it may be null when no progress flow was given.
                            progressJob = (CancellableJob) this.model;
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            MutableValueFlow progressState = (MutableValueFlow) this.argument;
                            if (progressState != null) {
                                PendingMedia pendingMedia = (PendingMedia) this.payload;
                                // The collector is launched in the scope passed through create, so
                                // it runs alongside the wait rather than blocking it.
                                progressJob = ObjectHelpers.launchCoroutine(
                                        new PendingMediaStateCollector(pendingMedia, null, progressState), scope);
                            } else {
                                progressJob = null;
                            }
                            try {
                                PendingMedia pendingMedia = (PendingMedia) this.payload;
                                Context appContext = (Context) this.context;
                                UserSession userSession = (UserSession) this.session;
                                // The inner coroutine is built with a null continuation and kind
                                // 0; Await.withTimeout supplies the way to resume it.
                                MultiStepCoroutine2 coverStoryCoroutine = new MultiStepCoroutine2(appContext, userSession,
                                        pendingMedia, null, 0);
                                // The scope is no longer needed once the job exists, so extra is
                                // cleared and model keeps the job across the suspension.
                                this.extra = null;
                                this.model = progressJob;
                                this.label = 1;
                                resumed = Await.withTimeout(this, coverStoryCoroutine, 60000L);
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                            if (resumed == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        String coverStoryId;
                        try {
                            coverStoryId = (String) resumed;
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        // Both exits return the same id; the only difference is that a job, when
                        // present, is cancelled first so the progress flow stops being updated.
                        if (progressJob != null) {
                            progressJob.cancel(null);
                            return coverStoryId;
                        }
                        return coverStoryId;
                    }
                    if (progressJob != null) {
                        progressJob.cancel(null);
                        throw error;
                    }
                    throw error;
                }
                // Kind 2 emits one list: the RewardIDs of those quests whose interaction state
                // StalenessCheck reports as stale. Labels: 0 fetches the quests, 1 resumes after
                // that fetch, 2 resumes after one quest's interaction-state fetch, 3 follows the
                // final emit, and 4 follows the empty emit after a failed query. Labels 3 and 4
                // just return Unit. Example: quests A (reward r1, stale) and B (reward r2, not
                // stale) emit [RewardID(r1)].
                case 2: {
                    Emitter emitter = (Emitter) this.context;
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Object emitted;
                    emit: {
                        AlertUnlockablesUseCase useCase;
                        Collection staleQuests;
                        Iterator questIterator;
                        filter: {
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        ResultUtils.throwOnFailure(result);
                                        return Unit.INSTANCE;
                                    }
                                    // Resuming after one quest's interaction fetch: the current
                                    // quest, iterator, stale list and use case are reloaded from
                                    // the slots stored before suspending, so the loop continues
                                    // with the next quest.
                                    Object quest = this.session;
                                    questIterator = (Iterator) this.model;
                                    staleQuests = (Collection) this.extra;
                                    useCase = (AlertUnlockablesUseCase) this.argument;
                                    ResultUtils.throwOnFailure(result);
                                    InteractionState interactionState = (InteractionState) resumed;
                                    // A missing interaction state is replaced by
                                    // InteractionState.Companion.create(0L, 0L) before the check,
                                    // the same default the loop below uses.
                                    if (StalenessCheck.isStale(interactionState == null
                                            ? InteractionState.Companion.create(0L, 0L) : interactionState)) {
                                        staleQuests.add(quest);
                                    }
                                    break filter;
                                }
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                // The quests query is called with the constants shown and two null
                                // arguments, and this object is passed as the continuation that
                                // receives the result.
                                AvatarQuestsRepository questsRepository = ((AlertUnlockablesUseCase) this.payload).questsRepository;
                                Integer num = Constants2.DEFAULT_FLAGS;
                                QuestsSearchSource questsSearchSource = QuestsSearchSource.SOURCE_QUESTS;
                                Integer num2 = Constants2.DEFAULT_LIMIT;
                                this.context = emitter;
                                this.label = 1;
                                resumed = questsRepository.fetchQuests(questsSearchSource, num, num2, null, null, this);
                                if (resumed == coroutineSingletons2) {
                                    return coroutineSingletons2;
                                }
                            }
                            QueryResult queryResult = (QueryResult) resumed;
                            // Any result other than QuerySuccess still emits, but an empty list,
                            // so collectors always receive exactly one value.
                            if (!(queryResult instanceof QuerySuccess)) {
                                emitted = EmptyList2.EMPTY;
                                this.context = null;
                                this.label = 4;
                                break emit;
                            }
                            List quests = ((QuerySuccess) queryResult).value;
                            useCase = (AlertUnlockablesUseCase) this.payload;
                            staleQuests = CollectionUtils4.newArrayList();
                            questIterator = quests.iterator();
                        }
                        // Each quest needs a reward id; checkNotNull throws on a missing one,
                        // which fails the whole flow rather than skipping that quest.
                        while (questIterator.hasNext()) {
                            Object element = questIterator.next();
                            AvatarQuestModel questModel = (AvatarQuestModel) element;
                            AvatarQuestsInteractionsRepository interactionsRepository = useCase.interactionsRepository;
                            String rewardId = questModel.getQuestInfo().details.rewardId;
                            Preconditions.checkNotNull(rewardId);
                            // All loop state is stored before the interaction fetch, because a
                            // suspension here re-enters at label 2 with only these slots to go on.
                            this.context = emitter;
                            this.argument = useCase;
                            this.extra = staleQuests;
                            this.model = questIterator;
                            this.session = element;
                            this.label = 2;
                            Object fetchInteractionState = interactionsRepository.fetchInteractionState(rewardId, this);
                            if (fetchInteractionState == coroutineSingletons2) {
                                return coroutineSingletons2;
                            }
                            // When the fetch returns at once, without suspending, the same null
                            // default and staleness check run inline as in the label-2 path.
                            InteractionState interactionState = (InteractionState) fetchInteractionState;
                            if (interactionState == null) {
                                interactionState = InteractionState.Companion.create(0L, 0L);
                            }
                            if (StalenessCheck.isStale(interactionState)) {
                                staleQuests.add(element);
                            }
                        }
                        // Stale quests are mapped to RewardIDs in the order they were found, and
                        // each reward id is checked again for null.
                        List staleList = (List) staleQuests;
                        ArrayList rewardIds = CollectionBuilders.newArrayListFor(staleList);
                        emitted = rewardIds;
                        for (AvatarQuestModel questModel : (List<AvatarQuestModel>) staleList) {
                            String rewardId = questModel.getQuestInfo().details.rewardId;
                            Preconditions.checkNotNull(rewardId);
                            rewardIds.add(new RewardID(rewardId));
                        }
                        // The slots are cleared before the final emit, so the quests and the
                        // iterator are not kept alive while the collector runs.
                        this.context = null;
                        this.argument = null;
                        this.extra = null;
                        this.model = null;
                        this.session = null;
                        this.label = 3;
                    }
                    if (emitter.emit(emitted, this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                    return Unit.INSTANCE;
                }
                // Kind 3 launches a link flow through GarvoriaLauncher3, using a one-entry
                // parameter map keyed by the string-table entry at index 411 and valued with the
                // share target's label. It then posts a failure or success event for that target
                // on the account's event bus. ApiError2 always leads to a failed event. Otherwise,
                // when HashUtils3.isActive is true for the ContextStateCheck, it returns without
                // posting anything.
                case 3: {
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Function0 isActive;
                    if (this.label != 0) {
                        // The ContextStateCheck built on first entry is kept in model, so the same
                        // check is used after the launch resumes.
                        isActive = (Function0) this.model;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        Context appContext = (Context) this.context;
                        isActive = new ContextStateCheck(appContext, 3);
                        String label = ShareTargetLabel.labelFor((ShareTarget4) this.argument);
                        HashMap params = MapUtils2.mapOf(PairUtils.pairOf(StringConstants2.getStringByIndex(411), label));
                        EventFactory eventFactory = (EventFactory) this.extra;
                        AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) this.payload;
                        HomeTabsConfig tabsConfig = (HomeTabsConfig) this.session;
                        this.model = isActive;
                        this.label = 1;
                        resumed = GarvoriaLauncher3.launch(appContext, tabsConfig, analyticsLogger, eventFactory,
                                "com.garvoria.www.th.audio.music_app.link.async", params, this, isActive);
                        if (resumed == coroutineSingletons3) {
                            return coroutineSingletons3;
                        }
                    }
                    Object outcome;
                    if (resumed instanceof ApiError2) {
                        ShareTarget4 target = (ShareTarget4) this.argument;
                        outcome = new VenueEventFailed(target);
                    } else {
                        if (HashUtils3.isActive(isActive)) {
                            return Unit.INSTANCE;
                        }
                        ShareTarget4 target = (ShareTarget4) this.argument;
                        outcome = new VenueEventSuccess(target);
                    }
                    VenueEvent event = (VenueEvent) outcome;
                    // The bus is looked up with extra cast to AccountScope; earlier, the same slot
                    // was passed to the launcher as the EventFactory.
                    EventBus4 eventBus = EventBus4.forAccount((AccountScope) this.extra);
                    OrderEvent orderEvent = new OrderEvent();
                    orderEvent.event = event;
                    // The volatile write comes after the event field is set and before post, which
                    // keeps that store ordered ahead of publishing the event.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventBus.post(orderEvent);
                    return Unit.INSTANCE;
                }
                // Kind 4 turns snapshot reads of the value in model into a flow and collects it
                // with a CollectorAdapter built from the other five slots. It stays suspended for
                // as long as collection runs and returns Unit once the flow completes.
                case 4: {
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        Object source = this.model;
                        Flow flow = ComposeUtils.asFlow(new SnapshotReader(source, 3));
                        Object payloadValue = this.payload;
                        Object extraValue = this.extra;
                        Object contextValue = this.context;
                        Object argumentValue = this.argument;
                        Object sessionValue = this.session;
                        CollectorAdapter collector = new CollectorAdapter(0, contextValue, argumentValue, extraValue,
                                sessionValue, payloadValue);
                        this.label = 1;
                        if (flow.collect(collector, this) == coroutineSingletons4) {
                            return coroutineSingletons4;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Kind 5 refreshes the gallery. It first resolves the uri against a copy of the
                // current selection on the controller's dispatcher. It then loads media for the
                // resolved item followed by the selection, drops entries that give no Medium,
                // sorts the rest, and publishes them. Labels: 1 resumes after the resolve, 2 after
                // the load. The value create passed in stays in argument as createValue and is put
                // back before the first suspension.
                case 5: {
                    Object createValue = this.argument;
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    loaded: {
                        Collection selected;
                        resolved: {
                            GalleryController controller;
                            if (state != 0) {
                                if (state != 1) {
                                    ResultUtils.throwOnFailure(result);
                                    break loaded;
                                }
                                controller = (GalleryController) this.extra;
                                selected = (Collection) this.session;
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                controller = (GalleryController) this.model;
                                // The selection is copied into a mutable list, so later changes to
                                // the controller's selection state do not affect this run.
                                selected = ListUtils.toMutableList(
                                        Collections.unmodifiableList(controller.selectionState.selectedItems));
                                Object uri = this.payload;
                                // A null uri skips the resolve task; resumed stays null, and
                                // control jumps past the null check below straight to the load
                                // step.
                                if (uri == null) {
                                    resumed = null;
                                    break resolved;
                                }
                                CoroutineContextHolder dispatcher = controller.dispatcher;
                                CoroutineTask5 resolveTask = new CoroutineTask5(selected, controller, uri, null, 2);
                                this.argument = createValue;
                                this.session = selected;
                                this.extra = controller;
                                this.label = 1;
                                resumed = CoroutineLauncher.runOn(this, dispatcher, resolveTask);
                                if (resumed == coroutineSingletons5) {
                                    return coroutineSingletons5;
                                }
                            }
                            // When the resolve task yields null, the flagged copy of the UI state
                            // is written with a compareAndSet retry loop, which re-reads the
                            // latest state each time, and the body ends without loading.
                            if (resumed == null) {
                                MutableValueFlow uiState = controller.uiState;
                                Object value;
                                while (!uiState.compareAndSet(value = uiState.getValue(),
                                        GalleryUiState.copyWithFlag((GalleryUiState) value, 1917, true))) {
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        // The resolved item is put ahead of the previous selection. Example:
                        // resolved X with selection [A, B] gives [X, A, B].
                        ArrayList merged = ListUtils.plus(SingletonLists.of(resumed), selected);
                        GalleryController controller = (GalleryController) this.model;
                        // The load task gets a copy of the controller's media index, so that task
                        // does not read the controller's map while it runs.
                        java.util.Map mediaIndex = MapCopies.copyOf(controller.mediaIndex);
                        CoroutineContextHolder dispatcher = controller.dispatcher;
                        Object target = this.context;
                        KeyedJob loadTask = new KeyedJob(mediaIndex, target, controller, merged, null, 5);
                        this.argument = null;
                        this.session = null;
                        this.extra = null;
                        this.label = 2;
                        resumed = CoroutineLauncher.runOn(this, dispatcher, loadTask);
                        if (resumed == coroutineSingletons5) {
                            return coroutineSingletons5;
                        }
                    }
                    List loadedMedia = (List) resumed;
                    ArrayList media = CollectionUtils4.newArrayList();
                    Iterator mediaIterator = loadedMedia.iterator();
                    // MiscHelpers.nextMedium may give null for an entry; those entries are
                    // dropped, so media holds only real Medium objects before sorting.
                    while (mediaIterator.hasNext()) {
                        Medium medium = MiscHelpers.nextMedium(mediaIterator);
                        if (medium != null) {
                            media.add(medium);
                        }
                    }
                    ListSorting.sortWith(media, new MediumComparator(1));
                    GalleryController controller = (GalleryController) this.model;
                    MutableValueFlow uiState = controller.uiState;
                    Object expected;
                    GalleryUiState current;
                    ImmutableItems items;
                    ArrayList matchingIds;
                    // The new state is rebuilt inside the loop and compareAndSet is retried, so an
                    // update made by someone else between read and write is never silently
                    // overwritten. Each attempt also rebuilds the ids from controller.ids that
                    // ItemFilters.addIfContained finds in controller.idSet.
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        current = (GalleryUiState) value;
                        items = ImmutableLists.toImmutableList(media);
                        List ids = controller.ids;
                        matchingIds = CollectionUtils4.newArrayList();
                        for (Object id : ids) {
                            int intId = CollectionUtils4.toInt(id);
                            java.util.Set idSet = controller.idSet;
                            ItemFilters.addIfContained(ObjectHelpers.boxInt(intId), id, matchingIds, idSet);
                        }
                    } while (!uiState.compareAndSet(expected,
                            GalleryUiState.copy(null, null, current, null, items, ImmutableLists.toImmutableList(matchingIds), 0,
                                    2033, false, false, false, false)));
                    return Unit.INSTANCE;
                }
                // Kind 6 loads the thread state. It bumps a count when the state flag is not
                // dirty, and it calls the extra callback with Audience.NUX exactly when the load
                // returned true. In every outcome it sets the loading flag in session and the
                // payload state to false. A failure at any step clears both through StateFlags and
                // StateSetter and then rethrows.
                case 6: {
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Throwable failure;
                    failed: {
                        if (this.label != 0) {
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            try {
                                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                                this.label = 1;
                                resumed = viewModel.loadThreadState(this);
                                if (resumed == coroutineSingletons6) {
                                    return coroutineSingletons6;
                                }
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                        boolean loaded;
                        MutableState state;
                        boolean dirty;
                        NewThreadViewModel viewModel;
                        ThreadsFilter filter;
                        ThreadsFilter buddies;
                        try {
                            loaded = CollectionUtils4.unboxBoolean(resumed);
                            state = (MutableState) this.payload;
                            // updateCount(1) runs only while the state is not dirty, and dirty is
                            // read again right after, in case that call changed it.
                            if (!HashUtils3.isDirty(state)) {
                                ((ChatSession2) this.argument).updateCount(1);
                            }
                            dirty = HashUtils3.isDirty(state);
                            viewModel = (NewThreadViewModel) this.model;
                            filter = NewThreadViewModel.stateOf(viewModel).filter;
                            buddies = ThreadsFilter.THREADS_BUDDIES;
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        boolean isBuddies = CollectionUtils4.isEqual(filter, buddies);
                        try {
                            // Decision table: a true loaded value always invokes the callback.
                            // With loaded false, nothing is invoked; but if the state is also not
                            // dirty, the filter is THREADS_BUDDIES and the session flag check
                            // passes, an interaction is logged. Example: dirty false, loaded
                            // false, buddies filter, flag set gives a logged interaction and no
                            // callback.
                            handled: {
                                if (!dirty) {
                                    if (!loaded) {
                                        if (isBuddies && CollectionUtils4.hasFlag(
                                                CollectionUtils4.toSessionKey(viewModel.sessionKey), 36329350242264407L)) {
                                            ChangeTracker2.logInteraction((InteractionTarget) this.context);
                                        }
                                        break handled;
                                    }
                                } else if (!loaded) {
                                    break handled;
                                }
                                ((Function1) this.extra).invoke(Audience.NUX);
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        // Reached on success only: the loading state is set to false, and the same
                        // false value is written to the payload state, which is also returned.
                        MutableState loading = (MutableState) this.session;
                        Boolean no = ComposeUtils.newFalse();
                        loading.setValue(no);
                        return ViewMathUtils.setStateAndReturnUnit(state, no);
                    }
                    Boolean cleared = StateFlags.clear(this.session);
                    StateSetter.set(this.payload, cleared);
                    throw failure;
                }
                // Kind 7 saves a draft in one suspending call, passing the target, use case,
                // content, options, session and draft id from their slots, and returns Unit once
                // the save completes.
                case 7: {
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        MuseDraftUseCase useCase3 = (MuseDraftUseCase) this.model;
                        UserSession userSession = (UserSession) this.argument;
                        DraftTarget draftTarget = (DraftTarget) this.extra;
                        DraftContent content = (DraftContent) this.context;
                        DraftOptions options = (DraftOptions) this.session;
                        Long draftId = (Long) this.payload;
                        this.label = 1;
                        if (MuseDraftUseCase.saveDraft(draftTarget, useCase3, content, options, userSession, draftId, this)
                                == coroutineSingletons7) {
                            return coroutineSingletons7;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Kind 8 attaches each media id to the composer one at a time, waiting for each
                // attach to finish before starting the next.
                case 8: {
                    CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    NewThreadViewModel viewModel;
                    ComposerState composer;
                    Iterator it;
                    if (this.label != 0) {
                        // The iterator is reloaded from model, so after a suspension the loop
                        // continues with the next id instead of starting over.
                        it = (Iterator) this.model;
                        composer = (ComposerState) this.extra;
                        viewModel = (NewThreadViewModel) this.session;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        List ids = (List) this.context;
                        viewModel = (NewThreadViewModel) this.argument;
                        composer = (ComposerState) this.payload;
                        it = ids.iterator();
                    }
                    while (it.hasNext()) {
                        // Each id is turned into an int by CollectionUtils4.toInt before it is
                        // handed to attachItem.
                        int id = CollectionUtils4.toInt(it.next());
                        MediaAttachmentUseCase attachmentUseCase = viewModel.attachmentUseCase;
                        // Loop state is stored before each attach, because that call may suspend
                        // and re-enter at label 1.
                        this.session = viewModel;
                        this.extra = composer;
                        this.model = it;
                        this.label = 1;
                        if (attachmentUseCase.attachItem(composer, this, id) == coroutineSingletons8) {
                            return coroutineSingletons8;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Kind 9 attaches the chosen media to a new thread's composer, then applies
                // prefills, merges items and saves the draft. Labels: 1 resumes after a plain
                // media upload, 2 after tappable-element processing, 3 after the draft save.
                // Labels 1 and 2 share one resume path, since both only reload the composer and
                // the pending reply.
                case 9: {
                    CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ComposerState composer;
                    PendingReply pendingReply;
                    if (state != 0) {
                        if (state != 1 && state != 2) {
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        pendingReply = (PendingReply) this.extra;
                        composer = (ComposerState) this.session;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                        composer = ViewMathUtils.composerFor(viewModel, ((ThreadItem) this.context).threadId);
                        EntryPointSource entryPoint = viewModel.entryPoint;
                        List mediaIds = (List) this.argument;
                        // mediaIds must pass Preconditions.checkParameter before it is used below.
                        Preconditions.checkParameter(mediaIds, 1);
                        found: {
                            none: {
                                // Only reply and share entry points consult the pending-reply
                                // registry. Media ids are tried in order, and each one's entry is
                                // removed under the registry lock until one is found. Example: ids
                                // [a, b, c] with an entry only under b removes the entries for a
                                // and b, claims b's reply, and leaves c untouched.
                                if (entryPoint == EntryPointSource.REPLY || entryPoint == EntryPointSource.SHARE) {
                                    PendingReplies registry = PendingReplies.INSTANCE;
                                    Iterator iterator = mediaIds.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break none;
                                        }
                                        Object key = iterator.next();
                                        synchronized (registry) {
                                            Preconditions.checkNotNullValue(key);
                                            pendingReply = (PendingReply) PendingReplies.pendingByKey.remove(key);
                                        }
                                    } while (pendingReply == null);
                                    break found;
                                }
                            }
                            pendingReply = null;
                        }
                        // Three attach paths. No JSON payloads and no non-empty reply elements
                        // means a plain upload at label 1. No JSON payloads but reply elements
                        // present means processing those elements as a single payload. JSON
                        // payloads present means parsing each one, with the results processed at
                        // label 2.
                        List jsonPayloads = viewModel.draft.jsonPayloads;
                        Object attachResult;
                        attach: {
                            List tappablePayloads;
                            if (jsonPayloads == null) {
                                List elements;
                                if (pendingReply == null || (elements = pendingReply.elements) == null || elements.isEmpty()) {
                                    MediaAttachmentUseCase attachmentUseCase = viewModel.attachmentUseCase;
                                    List media = MediaModel6.mapItems(mediaIds);
                                    this.session = composer;
                                    this.extra = pendingReply;
                                    this.label = 1;
                                    attachResult = attachmentUseCase.uploadMedia(composer, media, null, this, null, false);
                                    break attach;
                                }
                                tappablePayloads = Collections.singletonList(elements);
                            } else {
                                // parsedPayloads receives one list per JSON string, in the same
                                // order, even when a string is blank or malformed, so positions
                                // line up with the source payloads.
                                ArrayList parsedPayloads = CollectionBuilders.newArrayListFor(jsonPayloads);
                                tappablePayloads = parsedPayloads;
                                Iterator iterator = jsonPayloads.iterator();
                                while (iterator.hasNext()) {
                                    String json = CollectionUtils4.nextString(iterator);
                                    Object parsedElements;
                                    try {
                                        // A blank string maps to an empty element list without any
                                        // parsing.
                                        if (TextChecks.isBlank(json)) {
                                            parsedElements = EmptyList2.EMPTY;
                                        } else {
                                            JSONArray jsonArray = ObjectHelpers.parseJson(json).getJSONArray("elements");
                                            ListBuilder builder = new ListBuilder<>(10);
                                            int length = jsonArray.length();
                                            for (int i = 0; i < length; i++) {
                                                try {
                                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                    Preconditions.checkNotNullObject(jsonObject);
                                                    // Only post overlays are kept; other element types are skipped
                                                    if ("post".equals(jsonObject.optString("element_type"))
                                                            && "overlay".equals(jsonObject.optString("placement", "overlay"))) {
                                                        JSONObject transform = jsonObject.getJSONObject("transform");
                                                        String clientElementId = MiscHelpers.getString(jsonObject,
                                                                "client_element_id");
                                                        String mediaId = MiscHelpers.getString(jsonObject.getJSONObject("post"),
                                                                "media_id");
                                                        float x = ViewMathUtils.getFloat("x", transform);
                                                        float y = ViewMathUtils.getFloat("y", transform);
                                                        float width = ViewMathUtils.getFloat("width", transform);
                                                        float height = ViewMathUtils.getFloat("height", transform);
                                                        float rotation = ViewMathUtils.getFloat("rotation", transform);
                                                        // z is read with getInt, so a missing or non-integer
                                                        // z throws JSONException and only this element is
                                                        // skipped.
                                                        int z = transform.getInt("z");
                                                        TappableElement element = new TappableElement(clientElementId, mediaId,
                                                                x, y, width, height, rotation, z);
                                                        // Requirements on a kept element: non-blank client
                                                        // and media ids, finite x, y and rotation, finite
                                                        // width and height greater than zero, and z at least
                                                        // 0. The abs checks against Float.MAX_VALUE reject
                                                        // NaN and infinities. A failing element ends at the
                                                        // thrown IllegalArgumentException, which the
                                                        // per-element catch logs.
                                                        if (!TextChecks.isBlank(element.clientElementId)
                                                                && !TextChecks.isBlank(element.mediaId)
                                                                && Math.abs(element.x) <= Float.MAX_VALUE
                                                                && Math.abs(element.y) <= Float.MAX_VALUE) {
                                                            float elementWidth = element.width;
                                                            if (Math.abs(elementWidth) <= Float.MAX_VALUE && elementWidth > 0.0F) {
                                                                float elementHeight = element.height;
                                                                if (Math.abs(elementHeight) <= Float.MAX_VALUE && elementHeight > 0.0F
                                                                        && Math.abs(element.rotation) <= Float.MAX_VALUE
                                                                        && element.zIndex >= 0) {
                                                                    builder.add(element);
                                                                    continue;
                                                                }
                                                            }
                                                        }
                                                        throw CollectionUtils4.illegalArgument("Failed requirement.");
                                                    }
                                                } catch (JSONException e) {
                                                    LogHelper.warn("TappableElementsPayload", "Ignoring malformed tappable element", e);
                                                } catch (IllegalArgumentException e) {
                                                    LogHelper.warn("TappableElementsPayload",
                                                            "Ignoring invalid tappable element values", e);
                                                }
                                            }
                                            parsedElements = CollectionBuilders.toList(builder);
                                        }
                                    } catch (JSONException e) {
                                        LogHelper.warn("TappableElementsPayload", "Ignoring malformed tappable-elements JSON", e);
                                        parsedElements = EmptyList2.EMPTY;
                                    } catch (IllegalArgumentException e) {
                                        LogHelper.warn("TappableElementsPayload", "Ignoring invalid tappable-elements values", e);
                                        parsedElements = EmptyList2.EMPTY;
                                    }
                                    parsedPayloads.add(parsedElements);
                                }
                            }
                            MediaAttachmentUseCase attachmentUseCase = viewModel.attachmentUseCase;
                            this.session = composer;
                            this.extra = pendingReply;
                            this.label = 2;
                            attachResult = attachmentUseCase.processAttachments(composer, mediaIds, tappablePayloads, this);
                        }
                        if (attachResult == coroutineSingletons9) {
                            return coroutineSingletons9;
                        }
                    }
                    // A music track from the claimed reply is prefilled only while the composer
                    // still has a current state.
                    if (pendingReply != null) {
                        MusicTrackModel track = pendingReply.track;
                        if (track != null) {
                            Object viewModelRef = this.model;
                            if (composer.currentState() != null) {
                                composer.dispatch(new MusicPrefillLambda(2, track, viewModelRef));
                            }
                        }
                    }
                    NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                    ThreadDraft draft = viewModel.draft;
                    String tappableJson = draft.tappableJson;
                    // A stored tappable JSON string from the draft is sent to this thread as an
                    // update action.
                    if (tappableJson != null) {
                        NewThreadViewModel.dispatchUpdate(viewModel, ((ThreadItem) this.context).threadId,
                                new ActionHandler9(tappableJson, viewModel, 7));
                    }
                    // For compose entry, incoming items are merged with the current UI items by
                    // threadId. A match keeps its participants, media, tags and caption source
                    // from the existing item; an unmatched item is added as it is. The result
                    // becomes the view model's thread list.
                    if (viewModel.entryPoint == EntryPointSource.COMPOSE) {
                        List items = (List) this.payload;
                        MutableValueFlow stateFlow = viewModel.stateFlow;
                        List currentItems = ViewMathUtils.currentUiState(stateFlow).items;
                        AbstractCollection mergedItems = CollectionBuilders.newArrayListFor(items);
                        for (ThreadItem item : (List<ThreadItem>) items) {
                            Iterator iterator = currentItems.iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!Preconditions.areEqual(((ThreadItem) match).threadId, item.threadId));
                            ThreadItem existing = (ThreadItem) match;
                            if (existing != null) {
                                ItemSet mediaList = existing.mediaList;
                                CaptionBannerMetadata captionSource = existing.captionSource;
                                ItemSet tagList = existing.tagList;
                                item = ThreadItem.copy(null, item, existing.participants, mediaList, tagList, null,
                                        captionSource, -8385, -1, 509, false, false);
                            }
                            mergedItems.add(item);
                        }
                        viewModel.threadList = ImmutableLists.copyOf(mergedItems);
                        Object expected;
                        NewThreadUiState uiState;
                        ArrayList updatedItems;
                        // The items list is rebuilt from the latest state and
                        // NewThreadViewModel.updateItems is retried until it reports success, so a
                        // concurrent state change forces another pass.
                        do {
                            Object value;
                            expected = value = stateFlow.getValue();
                            uiState = (NewThreadUiState) value;
                            List stateItems = uiState.items;
                            updatedItems = CollectionUtils4.newArrayList();
                            Iterator iterator = stateItems.iterator();
                            while (iterator.hasNext()) {
                                ItemCollectors.addNext(updatedItems, iterator);
                            }
                        } while (!NewThreadViewModel.updateItems(uiState, viewModel, updatedItems, expected, stateFlow));
                    }
                    // The current draft is applied before saving, so the save at label 3 sees the
                    // state built above.
                    NewThreadViewModel.applyDraft(viewModel, NewThreadViewModel.currentDraft(viewModel));
                    String threadId = ((ThreadItem) this.context).threadId;
                    String draftThreadId = draft.threadId;
                    this.session = null;
                    this.extra = null;
                    this.label = 3;
                    if (NewThreadViewModel.saveDraft(viewModel, threadId, draftThreadId, this) == coroutineSingletons9) {
                        return coroutineSingletons9;
                    }
                    return Unit.INSTANCE;
                }
                // Kind 10 waits for the deferred toggle result, then writes a copy of the current
                // reaction state in which only the toggled flag changes. If compareAndSet fails
                // because the state changed, it re-reads the state, stores the locals again, and
                // waits on the same deferred once more before retrying. A suspension during that
                // retry wait ends the loop with COROUTINE_SUSPENDED, and the next resumption
                // enters at label 1.
                case 10: {
                    CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    MutableValueFlow state;
                    DeferredValue toggle;
                    Object expected;
                    ReactionUiState current;
                    if (this.label != 0) {
                        // The snapshot read before suspending is reloaded, so the compareAndSet is
                        // compared against the value the copy was based on.
                        current = (ReactionUiState) this.argument;
                        expected = this.extra;
                        toggle = (DeferredValue) this.model;
                        state = (MutableValueFlow) this.session;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        state = ((PermalinkPodcastCardController) this.payload).state;
                        toggle = (DeferredValue) this.context;
                        expected = state.getValue();
                        current = (ReactionUiState) expected;
                        this.session = state;
                        this.model = toggle;
                        this.extra = expected;
                        this.argument = current;
                        this.label = 1;
                        resumed = ObjectHelpers.await(toggle, this);
                        if (resumed == coroutineSingletons10) {
                            return coroutineSingletons10;
                        }
                    }
                    do {
                        boolean toggled = ((ToggleResult) resumed).value;
                        AudienceInfo audience = current.audience;
                        boolean isPublic = current.isPublic;
                        boolean isPinned = current.isPinned;
                        boolean isMuted = current.isMuted;
                        boolean isArchived = current.isArchived;
                        boolean isBlocked = current.isBlocked;
                        boolean isSilenced = current.isSilenced;
                        boolean isSaved = current.isSaved;
                        boolean isFollowing = current.isFollowing;
                        boolean isMentioned = current.isMentioned;
                        // The toggled value takes the ninth constructor position, between isSaved
                        // and isFollowing; the other ten fields are copied unchanged from current.
                        if (state.compareAndSet(expected, new ReactionUiState(audience, isPublic, isPinned, isMuted,
                                isArchived, isBlocked, isSilenced, isSaved, toggled, isFollowing, isMentioned))) {
                            return Unit.INSTANCE;
                        }
                        expected = state.getValue();
                        current = (ReactionUiState) expected;
                        this.session = state;
                        this.model = toggle;
                        this.extra = expected;
                        this.argument = current;
                        this.label = 1;
                        resumed = ObjectHelpers.await(toggle, this);
                    } while (resumed != coroutineSingletons10);
                    return coroutineSingletons10;
                }
                // Kind 11 runs a reward celebration. It waits up to 2,000 ms on a task, plays a
                // sound at most once, fills the gem progress to 1.0, then sets three boolean
                // states one after another: argument at once, extra after one frame, session after
                // a further 120 ms. Labels 1 to 3 resume after the wait, the frame and the delay.
                case 11: {
                    CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    revealed: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    ResultUtils.throwOnFailure(result);
                                    // Resuming after the 120 ms delay only has to set the last of
                                    // the three states.
                                    BooleanStates.set(this.session, true);
                                    return Unit.INSTANCE;
                                }
                                ResultUtils.throwOnFailure(result);
                                break revealed;
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            Object target = this.payload;
                            CelebrationWaitTask waitTask = new CelebrationWaitTask(target, null, 3);
                            this.label = 1;
                            if (Await.withTimeout(this, waitTask, 2000L) == coroutineSingletons11) {
                                return coroutineSingletons11;
                            }
                        }
                        RewardCelebrationParams celebration = (RewardCelebrationParams) this.context;
                        Object lock = celebration.lock;
                        playSound: {
                            // The sound is played at most once per celebration
                            synchronized (lock) {
                                // isStarted is checked and set inside one lock, so even concurrent
                                // runs for the same celebration play the sound at most once.
                                if (celebration.isStarted) {
                                    break playSound;
                                }
                                celebration.isStarted = true;
                            }
                            UserSession userSession = celebration.session;
                            // Sound needs both the session's audio setting and the session config
                            // flag; if either is off, nothing plays, but isStarted stays set.
                            if (AudioSettings.forSession(userSession).isEnabled(false)
                                    && CollectionUtils4.hasFlag(MobileConfigs.forSession(userSession, false),
                                    2342172917800462375L)) {
                                synchronized (lock) {
                                    // If the sound pool is not ready yet, pendingPlay is set
                                    // instead, for whatever code runs once loading finishes.
                                    if (celebration.isReady) {
                                        SoundPool soundPool = celebration.soundPool;
                                        if (soundPool != null) {
                                            soundPool.play(celebration.soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                                        }
                                    } else {
                                        celebration.pendingPlay = true;
                                    }
                                }
                            }
                        }
                        ((GemState) this.model).phase.setProgress(1.0F);
                        BooleanStates.set(this.argument, true);
                        this.label = 2;
                        if (DelayHelper.awaitFrame(this) == coroutineSingletons11) {
                            return coroutineSingletons11;
                        }
                    }
                    BooleanStates.set(this.extra, true);
                    this.label = 3;
                    if (DelayHelper.delayMillis(this, 120L) == coroutineSingletons11) {
                        return coroutineSingletons11;
                    }
                    BooleanStates.set(this.session, true);
                    return Unit.INSTANCE;
                }
                // Kind 12 starts three ControllerLoadTask jobs at once on the default dispatcher
                // in the scope from create, with codes 52, 51 and 50. It then awaits them in that
                // order and returns a triple of their results. Because all three start before any
                // await, they run concurrently, and the order of awaiting only fixes the triple's
                // layout.
                case 12: {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.context;
                    CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    DeferredValue thirdDeferred;
                    Object first;
                    Object second;
                    awaitThird: {
                        DeferredValue secondDeferred;
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    // Resuming after the third await: the first result was stored
                                    // in extra and the second in model, and the incoming result is
                                    // the third value.
                                    second = this.model;
                                    first = this.extra;
                                    ResultUtils.throwOnFailure(result);
                                    return ViewMathUtils.newTriple(first, second, resumed);
                                }
                                first = this.extra;
                                thirdDeferred = (DeferredValue) this.session;
                                ResultUtils.throwOnFailure(result);
                                break awaitThird;
                            }
                            thirdDeferred = (DeferredValue) this.session;
                            secondDeferred = (DeferredValue) this.argument;
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            Object controller = this.payload;
                            ControllerLoadTask firstTask = new ControllerLoadTask(controller, null, 52);
                            DispatchersHolder dispatcher = DispatchersHolder.DEFAULT;
                            DeferredJob firstDeferred = CoroutineLauncher.launchOn(dispatcher, firstTask, scope);
                            secondDeferred = CoroutineLauncher.launchOn(dispatcher, new ControllerLoadTask(controller, null, 51), scope);
                            thirdDeferred = CoroutineLauncher.launchOn(dispatcher, new ControllerLoadTask(controller, null, 50), scope);
                            // The scope is cleared after the launches, and the second and third
                            // deferreds are kept in argument and session for the awaits that
                            // follow.
                            this.context = null;
                            this.argument = secondDeferred;
                            this.session = thirdDeferred;
                            this.label = 1;
                            resumed = firstDeferred.await(this);
                            if (resumed == coroutineSingletons12) {
                                return coroutineSingletons12;
                            }
                        }
                        this.context = null;
                        this.argument = null;
                        this.session = thirdDeferred;
                        // The first value is stored in extra before awaiting the second, because
                        // it must survive that suspension.
                        this.extra = resumed;
                        this.label = 2;
                        Object secondValue = ObjectHelpers.await(secondDeferred, this);
                        if (secondValue == coroutineSingletons12) {
                            return coroutineSingletons12;
                        }
                        first = resumed;
                        resumed = secondValue;
                    }
                    this.context = null;
                    this.argument = null;
                    this.session = null;
                    // Before the last await, both earlier values are stored in extra and model,
                    // the slots the label-3 path reads them back from.
                    this.extra = first;
                    this.model = resumed;
                    this.label = 3;
                    Object thirdValue = ObjectHelpers.await(thirdDeferred, this);
                    if (thirdValue == coroutineSingletons12) {
                        return coroutineSingletons12;
                    }
                    second = resumed;
                    resumed = thirdValue;
                    return ViewMathUtils.newTriple(first, second, resumed);
                }
                // Kind 13 submits the setup ids and chooses how the setup activity goes on. A null
                // outcome, a check reporting inactive, or a signup whose topic join returns false
                // all fall back to the onboarding path. Otherwise, with the check still active,
                // the activity gets RESULT_OK (-1) with the request applied to an Intent. It then
                // continues setup for a placement outcome, or finishes for any other.
                case 13: {
                    CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    int placement = 0;
                    finishSetup: {
                        Function0 isActive;
                        handleOutcome: {
                            Object outcome;
                            checkSignup: {
                                BcnMuseQpCompletionPreferences prefs;
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            ResultUtils.throwOnFailure(result);
                                            return Unit.INSTANCE;
                                        }
                                        outcome = this.model;
                                        isActive = (Function0) this.session;
                                        ResultUtils.throwOnFailure(result);
                                        break checkSignup;
                                    }
                                    prefs = (BcnMuseQpCompletionPreferences) this.extra;
                                    isActive = (Function0) this.session;
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    UserSession userSession = (UserSession) this.payload;
                                    // The TaggedDispatcher built from the session's action and the
                                    // activity acts as the liveness check, and it is tested after
                                    // each step that may suspend.
                                    ConditionalAction2 action = ConditionalActions.forSession(userSession).getAction();
                                    Object activity = this.argument;
                                    isActive = new TaggedDispatcher(12, action, activity);
                                    prefs = BcnMuseQpCompletionPreferences.forSession(userSession);
                                    MuseSetupRequest request = (MuseSetupRequest) this.context;
                                    String primaryId = request.primaryId;
                                    String secondaryId = request.secondaryId;
                                    this.session = isActive;
                                    this.extra = prefs;
                                    this.label = 1;
                                    // The submit runs on the preferences' own scope, and the
                                    // result is the setup outcome, or null.
                                    resumed = CoroutineLauncher.runOn(this, prefs.scope,
                                            new SubmitJob(prefs, primaryId, secondaryId, null, 1));
                                    if (resumed == coroutineSingletons13) {
                                        return coroutineSingletons13;
                                    }
                                }
                                if (resumed == null || !HashUtils3.isActive(isActive)) {
                                    break finishSetup;
                                }
                                // Only a signup outcome needs the extra topic join; any other
                                // non-null outcome goes straight to the result handling.
                                if (resumed != SetupOutcome.SIGNUP) {
                                    break handleOutcome;
                                }
                                this.session = isActive;
                                this.extra = null;
                                this.model = resumed;
                                this.label = 2;
                                Object joined = CoroutineLauncher.runOn(this, prefs.scope,
                                        new TopicJoinJob(isActive, prefs, null, 6));
                                if (joined == coroutineSingletons13) {
                                    return coroutineSingletons13;
                                }
                                // After a successful join, resumed is reset to the signup outcome,
                                // so the placement test below is false and the activity finishes.
                                outcome = resumed;
                                resumed = joined;
                            }
                            boolean joinedTopic = CollectionUtils4.unboxBoolean(resumed);
                            resumed = outcome;
                            if (!joinedTopic) {
                                break finishSetup;
                            }
                        }
                        if (HashUtils3.isActive(isActive)) {
                            BcnMuseSetupActivity setupActivity = (BcnMuseSetupActivity) this.argument;
                            if (resumed == SetupOutcome.PLACEMENT) {
                                placement = 1;
                            }
                            MuseSetupRequest request = setupActivity.request;
                            // The activity's request must already be set; if it is not, an
                            // uninitialized-property error is thrown.
                            if (request == null) {
                                Preconditions.throwUninitialized("request");
                                throw ThrowHelper.createAndThrow();
                            }
                            setupActivity.setResult(-1, request.applyTo(new Intent()));
                            if (placement != 0) {
                                setupActivity.setupContinued = true;
                                BcnMuseSetupActivity.continueSetupFlow(setupActivity);
                                return Unit.INSTANCE;
                            }
                            setupActivity.finish();
                            return Unit.INSTANCE;
                        }
                    }
                    BcnMuseSetupActivity setupActivity = (BcnMuseSetupActivity) this.argument;
                    // Fallback path: with onboarding disabled, setup simply continues. Otherwise
                    // the onboarding coordinator is started when onboarding is to be shown and
                    // completed steps exist, and a task is then run once the activity reaches the
                    // RESUMED lifecycle state.
                    if (!BcnMuseSetupActivity.setupStateOf(setupActivity).isOnboardingEnabled) {
                        setupActivity.setupContinued = true;
                        BcnMuseSetupActivity.continueSetupFlow(setupActivity);
                    } else {
                        if (setupActivity.showOnboarding
                                && !MiscChecks.isNullOrEmpty(BcnMuseSetupActivity.setupStateOf(setupActivity).completedSteps)) {
                            OnboardingHost onboardingHost = BcnMuseSetupActivity.setupStateOf(setupActivity).onboardingHost;
                            if (onboardingHost != null) {
                                BcnMuseOnboardingCoordinator coordinator = onboardingHost.coordinator;
                                if (coordinator != null) {
                                    coordinator.start();
                                }
                            }
                        }
                        LifecycleState resumedState = LifecycleState.RESUMED;
                        Object userSession = this.payload;
                        ResumedSetupTask resumedTask = new ResumedSetupTask(setupActivity, null, userSession, 34);
                        this.session = null;
                        this.extra = null;
                        this.model = null;
                        this.label = 3;
                        if (LifecycleLauncher.launchWhenState(resumedState, setupActivity, this, resumedTask)
                                == coroutineSingletons13) {
                            return coroutineSingletons13;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Kind 14 hides the bottom sheet and, once the hide completes, clears the state in
                // session, logs SHARE_CARD_CREATED, and calls the callback with the value held in
                // context.
                case 14: {
                    CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        ModalBottomSheetState sheetState = (ModalBottomSheetState) this.extra;
                        this.label = 1;
                        if (sheetState.hide(this) == coroutineSingletons14) {
                            return coroutineSingletons14;
                        }
                    }
                    ((MutableState) this.session).setValue(null);
                    UserSession userSession = (UserSession) this.model;
                    ShareCardLogger.log((AnalyticsLogger10) this.payload, userSession, "SHARE_CARD_CREATED", null);
                    Function1 callback = (Function1) this.argument;
                    return ViewMathUtils.invokeAndReturnUnit(this.context, callback);
                }
                // Kind 15 posts a profile update. When the website link type is present and the
                // first bio link's url differs from the current preview's url, it fetches a fresh
                // preview with a 3,000 ms timeout. It then logs the upsell and sends the
                // attachments. Any exception other than CancellationException is reported under
                // ProfileUpdatePostUseCase::postIfOn and swallowed, so the body returns Unit.
                // CancellationException is always rethrown, so cancellation still spreads.
                case 15: {
                    CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    report: {
                        Exception failure;
                        failed: {
                            LinkPreview linkPreview;
                            post: {
                                String url;
                                if (this.label != 0) {
                                    url = (String) this.model;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    try {
                                        ProfileUpdatePostUseCase useCase = (ProfileUpdatePostUseCase) this.extra;
                                        linkPreview = (LinkPreview) useCase.linkPreviewState.getValue();
                                        // Only the first bio link is looked at; with no links, url
                                        // is null and no fetch happens.
                                        UserBioLink link = (UserBioLink) ListUtils.firstOrNull(((ProfileDraft) this.session).links);
                                        if (link != null) {
                                            url = link.url;
                                        } else {
                                            url = null;
                                        }
                                        // Fetch a preview only for a changed website link
                                        if (!((ItemSet) this.payload).contains(ProfileLinkType.WEBSITE) || url == null
                                                || url.equals(linkPreview != null ? linkPreview.url : null)) {
                                            // Skipping the fetch keeps the preview that is already
                                            // in the use case's state, which may be null.
                                            break post;
                                        }
                                        LinkPreviewFetchTask fetchTask = new LinkPreviewFetchTask(useCase, url, null, 34);
                                        this.model = url;
                                        this.label = 1;
                                        resumed = Await.withTimeout(this, fetchTask, 3000L);
                                        if (resumed == coroutineSingletons15) {
                                            return coroutineSingletons15;
                                        }
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                try {
                                    LinkPreviewData previewData = (LinkPreviewData) resumed;
                                    // url cannot be null here, since the fetch only runs for a
                                    // non-null url; the check enforces that after the resumption.
                                    Preconditions.checkNotNullValue(url);
                                    linkPreview = new LinkPreview();
                                    linkPreview.url = url;
                                    linkPreview.data = previewData;
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            try {
                                UpsellEventLogger2 upsellLogger = UpsellEventLogger2.INSTANCE;
                                ProfileUpdatePostUseCase useCase = (ProfileUpdatePostUseCase) this.extra;
                                UserSession userSession = useCase.userSession;
                                AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) this.context;
                                // The upsell event and the attachment send run on both paths, with
                                // a fresh preview or the existing one.
                                upsellLogger.logUpsell(analyticsLogger, userSession, Constants2.DEFAULT_SOURCE, (List) this.argument);
                                ProfileUpdateSender.INSTANCE.sendProfileUpdateAttachments(
                                        ProfileUpdatePostUseCase.buildBioLinkState(linkPreview, useCase,
                                                (ProfileDraft) this.session, (ItemSet) this.payload),
                                        analyticsLogger, userSession);
                                break report;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        MiscChecks.reportError(ErrorReporter3.INSTANCE, Constants2.DEFAULT_FLAGS,
                                "ProfileUpdatePostUseCase::postIfOn", failure);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 16 runs a first suspending step, then calls HashUtils3.runGuarded with a
                // ThreadActionFunction and the guard check, and stores the boolean it returns in
                // the FlagHolder20 from context. Only when that value is false does it run the
                // fallback, at label 2, whose resumption goes straight to returning Unit.
                case 16: {
                    CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        Function1 firstStep = (Function1) this.payload;
                        this.label = 1;
                        if (firstStep.invoke(this) == coroutineSingletons16) {
                            return coroutineSingletons16;
                        }
                    }
                    FlagHolder20 outcome = (FlagHolder20) this.context;
                    Function1 guardCheck = (Function1) this.argument;
                    Object sessionValue = this.session;
                    Function1 fallback = (Function1) this.extra;
                    Object modelValue = this.model;
                    if (!(outcome.value = HashUtils3.runGuarded(new ThreadActionFunction(20, sessionValue, fallback, modelValue),
                            guardCheck))) {
                        this.label = 2;
                        if (fallback.invoke(this) == coroutineSingletons16) {
                            return coroutineSingletons16;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Kind 17 exports a story asset. It builds stickers from the media, shares them
                // with an option chosen by style, and wraps the resulting Medium with a crop
                // rectangle that removes the insets. A null Medium returns null.
                case 17: {
                    CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ShareOption shareOption;
                    if (this.label != 0) {
                        shareOption = (ShareOption) this.model;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        MediaBuilder mediaBuilder = MediaBuilder.INSTANCE;
                        MediaModel4 media = (MediaModel4) this.context;
                        StoryAssetExporter exporter = (StoryAssetExporter) this.extra;
                        UserSession userSession = exporter.userSession;
                        List mediaList = (List) this.argument;
                        // Integer.MAX_VALUE is passed as buildMediaList's limit argument.
                        List stickers = StickerShareOptions.toStickers(mediaBuilder.buildMediaList(userSession, media,
                                (MediaModel4) this.payload, mediaList, Integer.MAX_VALUE, true, true));
                        StickerStyle style = (StickerStyle) this.session;
                        Preconditions.checkNotNullValue(style);
                        // An ImageStyle uses the default sticker share option; every other style
                        // uses NONE, and the choice is kept in model for use after resumption.
                        if (style instanceof ImageStyle) {
                            shareOption = StickerShareOptions.DEFAULT;
                        } else {
                            shareOption = ShareOption.NONE;
                        }
                        ShareToInstagramUtil util = ShareToInstagramUtil.INSTANCE;
                        Context appContext = exporter.context;
                        ShareScope shareScope = exporter.shareScope;
                        ShareState shareState = MiscHelpers.defaultShareState();
                        this.model = shareOption;
                        this.label = 1;
                        resumed = util.share(appContext, shareOption, style, null, shareState, shareScope, userSession, null, "",
                                null, stickers, this, null, false, true);
                        if (resumed == coroutineSingletons17) {
                            return coroutineSingletons17;
                        }
                    }
                    Medium medium = (Medium) resumed;
                    if (medium == null) {
                        return null;
                    }
                    ShareOverlay overlay = shareOption.overlay;
                    EdgeInsets insets;
                    // Insets come from the share option's overlay when it has them; otherwise they
                    // come from the style, using shadow for ReshareDefaults and layout for any
                    // other style.
                    if (overlay == null || (insets = overlay.insets) == null) {
                        StickerStyle style = (StickerStyle) this.session;
                        if (style instanceof ReshareDefaults) {
                            insets = ((ReshareDefaults) style).shadow;
                        } else {
                            insets = style.layout;
                        }
                    }
                    String mediaId = ((MediaModel4) this.context).getMediaId();
                    File file = ObjectHelpers.newFile(medium.filePath);
                    int width = medium.width;
                    int height = medium.height;
                    StoryAssetExporter exporter = (StoryAssetExporter) this.extra;
                    int left = ViewMathUtils.dpToPx(insets.left, CommonUtils.displayDensity(exporter.context));
                    int top = ViewMathUtils.dpToPx(insets.top, CommonUtils.displayDensity(exporter.context));
                    int right = ViewMathUtils.dpToPx(insets.right, CommonUtils.displayDensity(exporter.context));
                    int bottom = ViewMathUtils.dpToPx(insets.bottom, CommonUtils.displayDensity(exporter.context));
                    NormalizedRect cropRect;
                    // Crop the insets away only when they leave a non-empty area
                    if (width > left + right && height > top + bottom) {
                        float widthF = width;
                        float heightF = height;
                        cropRect = NormalizedRect.of(left / widthF, top / heightF, (width - right) / widthF,
                                (height - bottom) / heightF);
                    } else {
                        cropRect = NormalizedRects.FULL;
                    }
                    ExportedAsset asset = new ExportedAsset();
                    asset.mediaId = mediaId;
                    asset.file = file;
                    asset.width = width;
                    asset.height = height;
                    asset.cropRect = cropRect;
                    // The volatile write comes after all field stores and before the asset is
                    // returned, which keeps those stores ordered ahead of publishing the asset.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return asset;
                }
                // Covers every kind outside 0 to 17: it launches the series sheet with the
                // context, trigger, session and arguments, then passes whatever the launch
                // resolves to into the onResult callback.
                default: {
                    CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Function1 onResult;
                    if (this.label != 0) {
                        onResult = (Function1) this.model;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        onResult = (Function1) this.payload;
                        ShortDramaSeriesSheetLauncher launcher = ShortDramaSeriesSheetLauncher.INSTANCE;
                        Context appContext = (Context) this.context;
                        UserSession userSession = (UserSession) this.extra;
                        SeriesSheetTrigger trigger = (SeriesSheetTrigger) this.argument;
                        SeriesSheetArgs seriesSheetArgs = (SeriesSheetArgs) this.session;
                        this.model = onResult;
                        this.label = 1;
                        resumed = ShortDramaSeriesSheetLauncher.launch(appContext, trigger, userSession, seriesSheetArgs,
                                launcher, this);
                        if (resumed == coroutineSingletons18) {
                            return coroutineSingletons18;
                        }
                    }
                    return ViewMathUtils.invokeAndReturnUnit(resumed, onResult);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, leaves invokeSuspend unchanged and is not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as the suspend body may throw checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
