/*
 * Static helpers behind the thread composer read typeahead and schedule state, load and hydrate
 * thread items, discard drafts, fetch a single thread, run the DearAlgo check before publishing
 * and refresh expired attachments. Each suspending helper follows one shape: it reuses or creates
 * its own continuation frame, saves in that frame whatever must survive a suspension, returns
 * COROUTINE_SUSPENDED when its callee suspends, and continues from the saved label when resumed.
 * Composer state lives in uiStateFlow, and this code changes it only through compareAndSet retry
 * loops. Each loop builds the new ComposerState from the value it just read, so a write made by
 * another writer in between is not lost. hydrationGeneration is shared between hydrations so that
 * a result from an outdated hydration can be dropped.
 */
package com.dalnera.barcelona.creation.viewmodel;
import X.AttachmentController;
import X.AudienceLogger;
import X.AudienceSelector;
import X.BaseViewModel2;
import X.CollectionHelpers;
import X.ComposerConfig;
import X.ComposerController;
import X.ComposerDelegate;
import X.ComposerEntryType;
import X.ComposerEvent;
import X.ComposerEventBus;
import X.ComposerEvents;
import X.ComposerRouter;
import X.ComposerState;
import X.ComposerStateAccess;
import X.ComposerStateHolder;
import X.ConfirmationDialogModel;
import X.ContentFetchBlock;
import X.Continuation;
import X.CoroutineContexts;
import X.CoroutineResults;
import X.CoroutineScopes;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DearAlgoCheckResult;
import X.DearAlgoDialog;
import X.DearAlgoPassed;
import X.DearAlgoSuggestion;
import X.DearAlgoWarning;
import X.DelayHelper;
import X.DeviceContext;
import X.DialogActionType;
import X.DialogButton;
import X.DiscardContinuation;
import X.DraftDiscardTracker;
import X.DraftLifecycleLogger;
import X.DraftState;
import X.DraftUploader;
import X.EventLogger;
import X.ExpiryChecker;
import X.FeatureFlags;
import X.FetchResult;
import X.GenerationContinuation;
import X.GifController;
import X.HashtagStore;
import X.HydrationConfig;
import X.IdGenerator;
import X.IdParser;
import X.ImmutableListFactory;
import X.IntConstants;
import X.IterableHelpers;
import X.IterableUtils;
import X.LinkPreviewController;
import X.LoadContinuation;
import X.LocationController;
import X.Logger;
import X.MediaLoader;
import X.MediaSource;
import X.MentionState;
import X.MentionStore;
import X.MusicController;
import X.MutableStateFlow;
import X.NullChecks;
import X.PersonasDraftItem;
import X.PersonasHydrateContinuation;
import X.PersonasImageItem;
import X.PollController;
import X.ProgressSink;
import X.PublishLogger;
import X.QuoteController;
import X.ReplyController;
import X.ResourceHelper;
import X.ResultChecks;
import X.ResultFolder;
import X.ResultMapper;
import X.ScheduleConfig;
import X.SeededRequest;
import X.StateHelpers;
import X.ThreadContentLoader;
import X.ThreadItem;
import X.ThreadItemHydrationBlock;
import X.ThreadItemList;
import X.ThreadParticipant;
import X.TopicController;
import X.TypeaheadController;
import X.TypeaheadState;
import X.TypeaheadToken;
import X.UploadScheduler;
import X.ViewModelCallback;
import X.ViewModelContinuation;
import android.app.Application;
import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.share.data.PostSingleThreadRepository;
import com.dalnera.barcelona.stitched.data.attachment.StitchedProfileCardHydratorKt;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Composer view model; each static helper here takes the model as its first argument and reads or
 * writes its fields directly.
 */
public final class NewThreadViewModel extends BaseViewModel2 {
    public int activeIndex;
    public int focusIndex;
    /**
     * Snapshotted before a hydration suspends and compared afterwards; a mismatch makes
     * hydrateThreadItemsIfCurrent return null instead of items.
     */
    public int hydrationGeneration;
    public int retryCount;
    public int pendingCount;
    public int editIndex;
    public long startTimeMs;
    public Application application;
    public MutableState composeState;
    public EventLogger eventLogger;
    public ComposerController composerController;
    public MediaLoader mediaLoader;
    public ComposerDelegate composerDelegate;
    public DraftUploader draftUploader;
    public CloseThreadsRosterRepository closeThreadsRosterRepository;
    public CloseThreadsSearchRepository closeThreadsSearchRepository;
    public CloseThreadsMentionResultTransformer closeThreadsMentionResultTransformer;
    public AudienceSelector audienceSelector;
    public FeatureFlags composerFlags;
    public FeatureFlags editorFlags;
    /**
     * Only ComposerEntryType.MULTI_ITEM lets resolveTargetItemId swap the requested id for the
     * first item's id.
     */
    public ComposerEntryType entryType;
    public AttachmentController attachmentController;
    public DraftDiscardTracker draftDiscardTracker;
    public DraftsPreviewRepository draftsPreviewRepository;
    public ServerDraftRepository serverDraftRepository;
    public MusicController musicController;
    public LinkPreviewController linkPreviewController;
    public EditsSharePayload editsSharePayload;
    public EditsSharePayload initialEditsSharePayload;
    public PollController pollController;
    public TopicController topicController;
    public MentionStore mentionStore;
    public ThreadContentLoader threadContentLoader;
    public TypeaheadController typeaheadController;
    public ReplyController replyController;
    public DraftLifecycleLogger draftLifecycleLogger;
    public DearAlgoUseCase dearAlgoUseCase;
    public DraftManagementUseCase draftManagementUseCase;
    public EditorTypeaheadUseCase editorTypeaheadUseCase;
    public QuoteController quoteController;
    public GifController gifController;
    public PodcastDraftRestoreUseCase podcastDraftRestoreUseCase;
    public LocationController locationController;
    public HashtagStore hashtagStore;
    public UploadScheduler uploadScheduler;
    public SharedMusicPrefillUseCase sharedMusicPrefillUseCase;
    public AudienceLogger audienceLogger;
    public PublishLogger publishLogger;
    public ComposerRouter composerRouter;
    public ComposerEventBus composerEventBus;
    public UserSession userSession;
    public ComposerConfig composerConfig;
    public String entryPoint;
    public String sessionId;
    public String replyToId;
    public String quotedPostId;
    /**
     * Holds the ComposerState that the discard and DearAlgo helpers update, always by re-reading
     * and retrying compareAndSet until it succeeds.
     */
    public MutableStateFlow uiStateFlow;
    /**
     * Read by threadItemIterator for the current thread items; it is a separate holder from
     * uiStateFlow.
     */
    public ComposerStateHolder uiState;
    /**
     * Forwarded to the discard tracker's logger when a draft discard succeeds.
     */
    public boolean isEditing;

    /**
     * Returns the position of a mention token that has no text yet, but only when typeahead has
     * COMPLETED for exactly the query s; otherwise null. Example: state {query "al", status
     * COMPLETED, token MentionState(text "", position 5)} with s "al" gives 5, while s "a", or a
     * token whose text is not empty, gives null.
     */
    public static final Integer getPendingMentionPosition(NewThreadViewModel model, String s) {
        TypeaheadState value = (TypeaheadState) model.editorTypeaheadUseCase.typeaheadState.getValue();
        TypeaheadToken token = value.token;
        MentionState mention;
        Integer integer;
        if (token instanceof MentionState && (mention = (MentionState) token) != null && mention.text.length() == 0) {
            integer = mention.position;
        } else {
            integer = null;
        }
        // Both the query match and the completed status are required, so a finished result for an
        // older query never yields a position.
        if (NullChecks.areEqual(value.query, s) && value.status == IntConstants.COMPLETED) {
            return integer;
        }
        return null;
    }

    /**
     * Returns the publish time in milliseconds. With z true, the composer state's
     * scheduledPublishTimeMs is used without looking at the schedule config. With z false, the
     * config decides first.
     */
    public static final Long getScheduledTimeMillis(NewThreadViewModel model, boolean z) {
        ScheduleConfig config = getScheduleConfig(model);
        if (!z) {
            // A missing or unscheduled config means nothing is scheduled, so null is returned
            // without reading the composer state.
            if (config == null || !config.isScheduled) {
                return null;
            }
            // While this session flag is off, the config's seconds value is the source and is
            // converted to milliseconds: 1800 seconds becomes 1,800,000 ms, and a null seconds
            // value gives null. With the flag on, control falls through to the composer state's
            // value.
            if (!CoroutineUtils.isEnabled(CoroutineUtils.getSessionConfig(model.userSession), 2342161128115021698L)) {
                Number number = config.scheduledTimeSeconds;
                if (number != null) {
                    long longValue = number.longValue();
                    return TimeUnit.SECONDS.toMillis(longValue);
                }
                return null;
            }
        }
        return getComposerState(model).scheduledPublishTimeMs;
    }

    /**
     * Loads content for item s under the current composer session. It then notifies the model and
     * pushes the current thread items again, so the state reflects what was loaded.
     */
    public static final Object loadThreadContent(NewThreadViewModel model, String s, Continuation continuation) {
        LoadContinuation loadContinuation;
        int i;
        // The caller's frame is reused only when it is this method's own frame (kind 19) and its
        // label has the sign bit set, which marks a resumption; clearing that bit restores the
        // real label. Any other continuation gets a fresh frame.
        if (continuation instanceof LoadContinuation && (loadContinuation = (LoadContinuation) continuation).kind == 19 && ((i = loadContinuation.label) & 0x80000000) != 0) {
            loadContinuation.label = i - Integer.MIN_VALUE;
        } else {
            loadContinuation = LoadContinuation.create(model, continuation, 19);
        }
        Object o = loadContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = loadContinuation.label;
        String s1;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // Label 1 means the fetch suspended and has now resumed; the session id saved before
            // the suspension is recovered from the frame along with the result.
            s1 = CoroutineResults.resumeWithString(loadContinuation.savedValue, o);
        } else {
            ResultChecks.throwOnFailure(o);
            // The session id is read once, up front, so the progress sink and the callback after
            // loading both refer to the same session even if it changes during the fetch.
            s1 = getComposerStateSnapshot(model).composerSessionId;
            ThreadContentLoader loader = model.threadContentLoader;
            ProgressSink sink = ComposerStateAccess.progressSinkFor(model, s1);
            // Stored in the frame before any suspension can happen, because locals are lost once
            // the method returns COROUTINE_SUSPENDED.
            loadContinuation.savedValue = s1;
            loadContinuation.label = 1;
            long currentTimeMillis = System.currentTimeMillis();
            // A single Random, seeded with the current time, is shared by the request submitted to
            // the sink and by the fetch block, so both draw from the same sequence.
            Random random = new Random(currentTimeMillis);
            sink.submit(new SeededRequest(random, 2));
            Object o1 = CoroutineContexts.withContext(loadContinuation, loader.dispatchers.forTask(2014297921), new ContentFetchBlock(random, loader, sink, s, null, 1));
            // Any result that is not COROUTINE_SUSPENDED counts as completion (mapped to Unit);
            // only the suspension marker is passed back to the caller.
            if ((o1 != suspended ? Unit.INSTANCE : o1) == suspended) {
                return suspended;
            }
        }
        onThreadContentLoaded(model, s1);
        // Runs after the callback, so the items pushed are whatever the state holds once the load
        // has been applied.
        updateThreadItems(model, getThreadItems(model));
        return Unit.INSTANCE;
    }

    /**
     * Discards draft s through the draft use case. The state is marked as discard-pending first;
     * afterwards the Boolean the use case returns selects either a completed-discard update or a
     * rollback with a reset event.
     */
    public static final Object discardDraft(NewThreadViewModel model, String s, Continuation continuation) {
        DiscardContinuation discardContinuation;
        int i;
        if (continuation instanceof DiscardContinuation && (discardContinuation = (DiscardContinuation) continuation).kind == 70 && ((i = discardContinuation.label) & 0x80000000) != 0) {
            discardContinuation.label = i - Integer.MIN_VALUE;
        } else {
            discardContinuation = DiscardContinuation.create(model, continuation, 70);
        }
        Object o = discardContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = discardContinuation.label;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultChecks.throwOnFailure(o);
        } else {
            ResultChecks.throwOnFailure(o);
            MutableStateFlow stateFlow = model.uiStateFlow;
            Object value;
            // The pending mark is published before the suspending discard call, so it is visible
            // while the call runs. The loop re-reads and retries whenever another writer changed
            // the value between getValue and compareAndSet.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ComposerState.copyWithDiscardPending((ComposerState) value, -1, -9, false, true))) {}
            DraftManagementUseCase useCase = model.draftManagementUseCase;
            discardContinuation.label = 1;
            o = useCase.discardDraft(s, discardContinuation);
            if (o == suspended) {
                return suspended;
            }
        }
        // Whether the use case returned directly or through resumption, o holds a boxed Boolean;
        // true means the discard succeeded.
        boolean z = CoroutineUtils.unboxBoolean(o);
        MutableStateFlow stateFlow = model.uiStateFlow;
        if (z) {
            // closed is read before the state is updated below, so the DISCARDED lifecycle event
            // is logged only when the composer was not already closed.
            boolean z1 = ComposerStateAccess.currentComposerState(stateFlow).closed;
            DraftDiscardTracker tracker = model.draftDiscardTracker;
            boolean z2 = model.isEditing;
            // The tracker logs only when it is enabled; the state update and the event below
            // happen either way.
            if (tracker.enabled) {
                tracker.logger.logDiscard(z2);
            }
            Object o1;
            ComposerState state;
            boolean z3;
            do {
                Object value;
                o1 = value = stateFlow.getValue();
                state = (ComposerState) value;
                z3 = state.closed;
            } while (!stateFlow.compareAndSet(o1, ComposerState.copyWithDiscardComplete(state, 2147483631, -137, !z3, z3)));
            // Emitted once, only after the state write has succeeded.
            model.composerEventBus.emit(new ComposerEvent(null, false, true, true, false));
            if (!z1) {
                model.draftLifecycleLogger.logDraftState(DraftState.DISCARDED);
            }
        } else {
            // On failure the pending mark is rolled back: the loop repeats until tryUpdateFlags
            // reports success for the value just read. A reset event is then emitted.
            Object o1;
            Object value;
            do {
                o1 = value = stateFlow.getValue();
            } while (!StateHelpers.tryUpdateFlags((ComposerState) value, o1, stateFlow, -9));
            ComposerEvents.emitReset(model.composerEventBus);
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches one thread by id through a repository built for the current session. It then folds
     * the FetchResult through a ResultMapper and a ViewModelCallback bound to the model, and
     * returns whatever the fold yields.
     */
    public static final Object fetchSingleThread(NewThreadViewModel model, String s, Continuation continuation) {
        ViewModelContinuation r;
        int i;
        if (continuation instanceof ViewModelContinuation && (r = (ViewModelContinuation) continuation).kind == 0 && ((i = r.label) & 0x80000000) != 0) {
            r.label = i - Integer.MIN_VALUE;
        } else {
            r = ViewModelContinuation.create(model, continuation, 0);
        }
        Object o = r.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = r.label;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultChecks.throwOnFailure(o);
        } else {
            ResultChecks.throwOnFailure(o);
            UserSession session = model.userSession;
            PostSingleThreadRepository repository = new PostSingleThreadRepository(session);
            String s1 = IdParser.normalizeId(s);
            // When normalizeId returns null the raw id is used, so an id that cannot be normalized
            // is still sent as given.
            String s2 = s1 == null ? s : s1;
            r.label = 1;
            o = repository.fetchThread(s2, r);
            if (o == suspended) {
                return suspended;
            }
        }
        // Reached both on a direct return and after resumption; in both cases o holds the
        // FetchResult.
        return ResultFolder.fold((FetchResult) o, new ResultMapper(26), new ViewModelCallback(model, 4));
    }

    // Hydrates restored Personas items, retrying after a failure until the attempts run out.
    public static final Object hydratePersonasDraft(NewThreadViewModel model, List list, Continuation continuation) {
        // Checks whether the caller passed this method's own frame (kind 0); only then, and only
        // if its label carries the resume bit, is that frame reused.
        int i;
        if (continuation instanceof PersonasHydrateContinuation) {
            int i1 = ((PersonasHydrateContinuation) continuation).kind;
            i = 1;
            if (i1 != 0) {
                i = 0;
            }
        } else {
            i = 0;
        }
        PersonasHydrateContinuation hydrateContinuation;
        l1: {
            if (i != 0) {
                hydrateContinuation = (PersonasHydrateContinuation) continuation;
                int i1 = hydrateContinuation.label;
                if ((i1 & 0x80000000) != 0) {
                    hydrateContinuation.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            hydrateContinuation = new PersonasHydrateContinuation(model, continuation);
        }
        Object o = hydrateContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = hydrateContinuation.label;
        CancellationException e;
        l2: {
            // Loop locals: i4 is the attempt about to run, i2 the attempt that last ran, i3 the
            // attempt limit and e1 the last failure. i5 is the next step: 0 runs an attempt, 1
            // inspects its result, 2 logs a failure, and any other value advances to the next
            // attempt.
            int i2 = 0;
            int i3;
            int i4 = 0;
            Exception e1 = null;
            int i5;
            if (i1 != 0) {
                if (i1 != 1) {
                    if (i1 != 2) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    // Label 2 means the retry delay has just finished, so the counters and list
                    // are restored and the loop goes on to the next attempt.
                    i2 = hydrateContinuation.lastAttempt;
                    i3 = hydrateContinuation.maxAttempts;
                    list = ComposerStateAccess.resumeWithList(hydrateContinuation.savedList, o);
                    i5 = 3;
                } else {
                    // Label 1 means the hydrate call finished after suspending. Its outcome is
                    // checked as a direct return would be: a failure goes to step 2, and a
                    // cancellation leaves the loop to be rethrown.
                    i4 = hydrateContinuation.attempt;
                    i2 = hydrateContinuation.lastAttempt;
                    i3 = hydrateContinuation.maxAttempts;
                    list = (List) hydrateContinuation.savedList;
                    try {
                        try {
                            ResultChecks.throwOnFailure(o);
                            i5 = 1;
                        } catch (CancellationException e2) {
                            e = e2;
                            break l2;
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        i5 = 2;
                    }
                }
            } else {
                // A fresh call starts at attempt 0 with a limit of 2 attempts.
                ResultChecks.throwOnFailure(o);
                i4 = 0;
                i3 = 2;
                i5 = 0;
            }
            l3: while (true) {
                List list1;
                switch (i5) {
                    case 0:
                        list1 = null;
                        // Step 0: once the attempt count reaches the limit, the method gives up
                        // and returns null.
                        if (i4 < i3) {
                            try {
                                try {
                                    UserSession session = model.userSession;
                                    // Every counter is written to the frame before the call,
                                    // because hydrate may suspend and later resume this method at
                                    // label 1.
                                    hydrateContinuation.savedList = list;
                                    hydrateContinuation.maxAttempts = i3;
                                    hydrateContinuation.lastAttempt = i4;
                                    hydrateContinuation.attempt = i4;
                                    hydrateContinuation.label = 1;
                                    o = StitchedProfileCardHydratorKt.hydrate(list, hydrateContinuation, HydrationConfig.create(session, null, 19));
                                } catch (CancellationException e2) {
                                    e = e2;
                                    break l3;
                                }
                            } catch (Exception e2) {
                                e1 = e2;
                                i2 = i4;
                                break;
                            }
                            // A direct, non-suspended return goes straight to step 1 with the
                            // result in o.
                            if (o != suspended) {
                                i2 = i4;
                                i5 = 1;
                                continue;
                            }
                            return suspended;
                        }
                        return list1;
                    case 1:
                        try {
                            try {
                                list1 = (List) o;
                                // A null list counts as a failed attempt, logged only as a
                                // warning. It skips the error log and the delay and moves straight
                                // to the next attempt; a non-null list is returned as the result.
                                if (list1 == null) {
                                    Logger.warn("NewThreadViewModel", "Could not fetch every restored Personas result");
                                    i5 = 3;
                                    continue;
                                }
                                return list1;
                            } catch (CancellationException e2) {
                                e = e2;
                                break l3;
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            i5 = 2;
                            continue;
                        }
                    case 2:
                        break;
                    default:
                        i4 = i2 + 1;
                        i5 = 0;
                        continue;
                }
                // Step 2: a thrown failure is logged together with its exception before deciding
                // whether to retry.
                Logger.error("NewThreadViewModel", "Failed to hydrate a restored Personas draft", e1);
                // A retry happens only while another attempt remains. Trace: attempt 0 fails, 0 +
                // 1 < 2, so wait and move on to attempt 1. Attempt 1 fails, 1 + 1 >= 2, so skip
                // the wait, move to attempt 2, and step 0 returns null.
                if (i4 + 1 >= 2) {
                    i5 = 3;
                    continue;
                }
                hydrateContinuation.savedList = list;
                hydrateContinuation.maxAttempts = i3;
                hydrateContinuation.lastAttempt = i2;
                hydrateContinuation.attempt = i4;
                hydrateContinuation.label = 2;
                // The wait sits between attempts; if it suspends, the method resumes at label 2
                // with the counters saved just above.
                if (DelayHelper.awaitRetryDelay(hydrateContinuation) == suspended) {
                    return suspended;
                }
                i5 = 3;
            }
        }
        // Reached only on a CancellationException. Cancellation is never retried; it is rethrown
        // so it propagates to the caller.
        throw e;
    }

    /**
     * Runs the hydration block inside coroutineScope, so the method returns only after all work
     * the block starts has finished. Null entries are then dropped: a block result of [a, null, b]
     * becomes [a, b].
     */
    public static final Object hydrateThreadItems(NewThreadViewModel model, List list, Continuation continuation) {
        ViewModelContinuation r;
        int i;
        if (continuation instanceof ViewModelContinuation && (r = (ViewModelContinuation) continuation).kind == 12 && ((i = r.label) & 0x80000000) != 0) {
            r.label = i - Integer.MIN_VALUE;
        } else {
            r = ViewModelContinuation.create(model, continuation, 12);
        }
        Object o = r.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = r.label;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultChecks.throwOnFailure(o);
        } else {
            ResultChecks.throwOnFailure(o);
            ThreadItemHydrationBlock block = new ThreadItemHydrationBlock(list, model, null, 12, 42);
            r.label = 1;
            o = CoroutineScopes.coroutineScope(r, block);
            if (o == suspended) {
                return suspended;
            }
        }
        return IterableHelpers.filterNotNullToList((Iterable) o);
    }

    // Returns the hydrated items only if no newer hydration started meanwhile.
    public static final Object hydrateThreadItemsIfCurrent(NewThreadViewModel model, List list, Continuation continuation) {
        GenerationContinuation generationContinuation;
        int i;
        if (continuation instanceof GenerationContinuation && (generationContinuation = (GenerationContinuation) continuation).kind == 4 && ((i = generationContinuation.label) & 0x80000000) != 0) {
            generationContinuation.label = i - Integer.MIN_VALUE;
        } else {
            generationContinuation = new GenerationContinuation(model, continuation, 4);
        }
        Object o = generationContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = generationContinuation.label;
        int i2;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            i2 = generationContinuation.savedGeneration;
            ResultChecks.throwOnFailure(o);
        } else {
            ResultChecks.throwOnFailure(o);
            // The generation is captured before hydrating and kept in the frame, because the
            // hydration may suspend.
            i2 = model.hydrationGeneration;
            generationContinuation.savedGeneration = i2;
            generationContinuation.label = 1;
            o = hydrateThreadItems(model, list, generationContinuation);
            if (o == suspended) {
                return suspended;
            }
        }
        // If hydrationGeneration changed while hydrating, for example from 3 to 4, the items
        // belong to an outdated request and null is returned instead.
        if (i2 == model.hydrationGeneration) {
            return o;
        }
        return null;
    }

    /**
     * Returns a boxed Boolean. It is true when the thread needs no check, passes, or only produces
     * a suggestion; it is false when a warning or a dialog has been put into the state.
     */
    public static final Object runDearAlgoCheck(NewThreadViewModel model, Continuation continuation) {
        ViewModelContinuation r;
        int i;
        if (continuation instanceof ViewModelContinuation && (r = (ViewModelContinuation) continuation).kind == 13 && ((i = r.label) & 0x80000000) != 0) {
            r.label = i - Integer.MIN_VALUE;
        } else {
            r = ViewModelContinuation.create(model, continuation, 13);
        }
        Object o = r.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = r.label;
        boolean z = true;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultChecks.throwOnFailure(o);
        } else {
            ResultChecks.throwOnFailure(o);
            ThreadItemList items = getThreadItems(model);
            DearAlgoUseCase useCase = model.dearAlgoUseCase;
            // A thread that needs no check returns true at once and leaves the state untouched.
            if (!useCase.shouldCheck(items)) {
                return z;
            }
            MutableStateFlow stateFlow = model.uiStateFlow;
            Object value;
            // The checking state is published before the suspending check, so it is visible while
            // the check runs.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ComposerState.copyWithDearAlgoChecking((ComposerState) value, -16777217, -134217729, false, true))) {}
            r.label = 1;
            o = useCase.check(items, r);
            if (o == suspended) {
                return suspended;
            }
        }
        // A DearAlgoPassed result skips every branch below and keeps z true.
        DearAlgoCheckResult result = (DearAlgoCheckResult) o;
        if (!(result instanceof DearAlgoPassed)) {
            if (result instanceof DearAlgoWarning) {
                MutableStateFlow stateFlow = model.uiStateFlow;
                Object o1;
                ComposerState state;
                ConfirmationDialogModel dialog;
                // The dialog is rebuilt from string resources on each pass of the retry loop, so
                // every compareAndSet attempt installs a fresh dialog into the state it just read.
                // Its primary button is EDIT and its secondary button is REMOVE_AND_CONTINUE.
                do {
                    Object value;
                    o1 = value = stateFlow.getValue();
                    state = (ComposerState) value;
                    Resources resources = ResourceHelper.getResources(DeviceContext.getContext(model.userSession));
                    String s = ResourceHelper.getString(resources, 2131953891);
                    String s1 = ResourceHelper.getString(resources, 2131953890);
                    String s2 = ResourceHelper.getString(resources, 2131953889);
                    DialogActionType editAction = DialogActionType.EDIT;
                    DialogButton editButton = new DialogButton(editAction, s2);
                    String s3 = ResourceHelper.getString(resources, 2131953888);
                    DialogActionType removeAction = DialogActionType.REMOVE_AND_CONTINUE;
                    DialogButton removeButton = new DialogButton(removeAction, s3);
                    dialog = new ConfirmationDialogModel();
                    dialog.title = s;
                    dialog.message = s1;
                    dialog.primaryButton = editButton;
                    dialog.secondaryButton = removeButton;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!stateFlow.compareAndSet(o1, ComposerState.copyWithDialog(state, dialog)));
                z = false;
            } else if (result instanceof DearAlgoSuggestion) {
                MutableStateFlow stateFlow = model.uiStateFlow;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ComposerState.copyWithDearAlgoSuggestion((ComposerState) value, null, ((DearAlgoSuggestion) result).suggestion, null, -16777217, -671088641, -1, true))) {}
            } else {
                // A result type not handled above throws rather than being treated as passed.
                if (!(result instanceof DearAlgoDialog)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                MutableStateFlow stateFlow = model.uiStateFlow;
                Object value;
                // The dialog carried by the check result is stored as it is, and z becomes false.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ComposerState.copyWithDialog((ComposerState) value, ((DearAlgoDialog) result).dialog))) {}
                z = false;
            }
        }
        return z;
    }

    /**
     * Picks the item id that an action should target. Outside MULTI_ITEM entry, s is returned
     * unchanged. In MULTI_ITEM entry, s is kept when some item matches it; otherwise the first
     * item's id is used, and s is returned if there are no items. Example: items [x, y] give "y"
     * for s "y" and "x" for s "z".
     */
    public static final String resolveTargetItemId(NewThreadViewModel model, String s) {
        ThreadItemList items = getThreadItems(model);
        if (model.entryType == ComposerEntryType.MULTI_ITEM) {
            l1: {
                // An empty list skips the search; firstOrNull then finds nothing and s is
                // returned.
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break l1;
                        }
                    } while (!StateHelpers.matchesId(iterator.next(), s));
                    return s;
                }
            }
            ThreadItem item = (ThreadItem) IterableUtils.firstOrNull(items);
            if (item != null) {
                return item.id;
            }
        }
        return s;
    }

    /**
     * Iterates the items of the ComposerState held by uiState at the moment of the call.
     */
    @NeverInline
    public static Iterator threadItemIterator(NewThreadViewModel model) {
        return ((ComposerState) model.uiState.getValue()).items.iterator();
    }

    // Gives expired attachments a new id and timestamp when the config flag is on.
    public static final List refreshExpiredAttachments(NewThreadViewModel model, List list) {
        // One timestamp is taken up front, so the scan and the rebuild judge expiry against the
        // same moment.
        long currentTimeMillis = System.currentTimeMillis();
        // The first pass only looks for any expired item. If none is found, or the list is empty,
        // the input list itself is returned.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    return list;
                }
            } while (!ExpiryChecker.isItemExpired(ComposerStateAccess.nextThreadItem(iterator), currentTimeMillis));
            // With this config flag off, even a list that contains expired items is returned
            // unchanged.
            if (CoroutineUtils.isEnabled(CoroutineUtils.getUserConfig(model.userSession, false), 36324660136921998L)) {
                ArrayList list1 = CoroutineUtils.newArrayListSizedLike(list);
                // Items that are not expired are carried over as the same objects; only expired
                // items are rebuilt.
                for (ThreadItem item : (List<ThreadItem>) list) {
                    if (ExpiryChecker.isItemExpired(item, currentTimeMillis)) {
                        List list2 = item.attachments;
                        AbstractCollection collection = CoroutineUtils.newArrayListSizedLike(list2);
                        Iterator iterator1 = list2.iterator();
                        while (iterator1.hasNext()) {
                            ThreadParticipant attachment = CollectionHelpers.nextParticipant(iterator1);
                            NullChecks.checkNotNullAt(attachment, 0);
                            if (ExpiryChecker.isAttachmentExpired(attachment, currentTimeMillis)) {
                                // Only expired attachments are replaced, and only the two types
                                // below; an expired attachment of any other type is kept as it is.
                                if (attachment instanceof PersonasImageItem) {
                                    // The image copy gets a newly generated id and the shared
                                    // timestamp; the remaining arguments are passed through to
                                    // copy.
                                    attachment = PersonasImageItem.copy((PersonasImageItem) attachment, IdGenerator.newId(), 0, 6079, currentTimeMillis);
                                } else if (attachment instanceof PersonasDraftItem) {
                                    // Draft items are rebuilt field by field. Every field is kept
                                    // except localId and createdAtMs, which get a new id and the
                                    // shared timestamp.
                                    PersonasDraftItem draftItem = (PersonasDraftItem) attachment;
                                    String s = IdGenerator.newId();
                                    int i = draftItem.width;
                                    String s1 = draftItem.filePath;
                                    int i1 = draftItem.height;
                                    int i2 = draftItem.rotation;
                                    Medium medium = draftItem.medium;
                                    boolean z = draftItem.isEdited;
                                    MediaSource source = draftItem.source;
                                    boolean z1 = draftItem.isSelected;
                                    String s2 = draftItem.caption;
                                    boolean z2 = draftItem.isVideo;
                                    String s3 = draftItem.mimeType;
                                    // A null filePath or mimeType fails these checks and aborts
                                    // the whole refresh before the copy is built.
                                    NullChecks.checkNotNull(s1);
                                    NullChecks.checkNotNullValue(s3);
                                    PersonasDraftItem copy = new PersonasDraftItem();
                                    attachment = copy;
                                    copy.width = i;
                                    copy.filePath = s1;
                                    copy.height = i1;
                                    copy.rotation = i2;
                                    copy.medium = medium;
                                    copy.isEdited = z;
                                    copy.source = source;
                                    copy.localId = s;
                                    copy.isSelected = z1;
                                    copy.caption = s2;
                                    copy.isVideo = z2;
                                    copy.createdAtMs = currentTimeMillis;
                                    copy.mimeType = s3;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                            // Attachments keep their order, whether or not they were replaced.
                            collection.add(attachment);
                        }
                        // The expired item is swapped for a copy whose attachments are an
                        // immutable copy of the rebuilt list.
                        item = ThreadItem.copyWithAttachments(item, ImmutableListFactory.copyOf(collection));
                    }
                    list1.add(item);
                }
                return list1;
            }
        }
        return list;
    }
}
