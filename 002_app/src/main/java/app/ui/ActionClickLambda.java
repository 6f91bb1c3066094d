/*
 * Runs one of twenty-four small coroutine bodies, picked by $r8$classId, each working on two
 * captured objects (this$0, this$1) and a captured string (note). The bodies schedule background
 * fetch jobs, fetch and submit community votes, collect derived state flows, show messages through
 * ComposerSettings, hide a bottom sheet and scroll a list. Each body is a state machine on label.
 * On the first pass (label 0) it sets label before a suspending call and returns
 * COROUTINE_SUSPENDED if that call suspends. invokeSuspend is then entered again with the call's
 * result, and the nonzero label skips to the code after the call. create copies the captured
 * values into a new instance for a continuation, and invoke builds such an instance and starts it.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingMutator;
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingRepository;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchJob;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchMetadata;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchPendingJob;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchTriggerType;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Several suspend lambdas merged into one class; {@code $r8$classId} selects which body runs.
 */
public final class ActionClickLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Read by create and invokeSuspend. Ids 0 through 22 each have their own case, and any other
     * value runs runBgFetch.
     */
    public final int $r8$classId;
    /**
     * Resume point: 0 before the first suspending call, then 1 once it has started.
     * dispatchVoteOutcome and delayThenRetry also use 2 and 3 for a second suspending call.
     */
    public int label;
    /**
     * Captured string whose role depends on the body. It is the community id in
     * dispatchVoteOutcome, the vote argument in fetchVoteResult, the label searched for in
     * scrollToItem and the value whose length emitTextLength takes.
     */
    public final String note;
    /**
     * The first captured object. Each body casts it to its own type, so an id paired with the
     * wrong object fails with ClassCastException when that body runs.
     */
    public final Object this$0;
    /**
     * The second captured object, cast per body like this$0.
     */
    public final Object this$1;

    /**
     * Used by create for most ids. delayThenRetry also calls it, with a null continuation, to
     * build the id-1 copy it launches.
     */
    @NeverInline
    public ActionClickLambda(Object obj, Object obj2, String str, SuspendContinuation continuation, int i) {
        this.$r8$classId = i;
        this.this$1 = obj2;
        this.this$0 = obj;
        this.note = str;
        super(2, continuation);
    }

    /**
     * Used by create for ids 13, 20, 21 and 22. Both branches store the same three fields, so the
     * id changes only the order of the stores, not what is kept.
     */
    @NeverInline
    public ActionClickLambda(BannerStateHolder bannerStateHolder, StateHolder31 stateHolder31, String str, SuspendContinuation continuation, int i) {
        this.$r8$classId = i;
        if (i != 13 && i != 20 && i != 21) {
            this.note = str;
            this.this$0 = bannerStateHolder;
        } else {
            this.this$0 = bannerStateHolder;
            this.note = str;
        }
        this.this$1 = stateHolder31;
        super(2, continuation);
    }

    /**
     * Asks alignment5 for a flow keyed by str, with null as the first argument, and wraps it in a
     * DelayedFlowHolder with variant 9. Ids 4 to 8 collect from the holder it returns.
     */
    @NeverInline
    public static DelayedFlowHolder createStateFlow(Alignment5 alignment5, String str) {
        FactoryResult factoryResult = alignment5.createFlow(null, str);
        return new DelayedFlowHolder(factoryResult, 9);
    }

    /**
     * Body for every id above 22. It first waits once on DelayHelper.awaitNext, then decides
     * whether the BgFetchController in this$0 should schedule a job for the trigger type in
     * this$1. A disabled controller returns Unit without recording anything. Every other outcome
     * is recorded as either a skip with a reason or a start followed by scheduling.
     */
    public static Object runBgFetch(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and anything else is the resume after awaitNext. Both paths
        // hand obj2 to ResultUtils.throwOnFailure before the shared code below.
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            function1.label = 1;
            if (DelayHelper.awaitNext(function1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Controller and trigger are read from the captured fields only after the wait, so the
        // first and resumed passes see the same values.
        BgFetchController bgFetchController = (BgFetchController) function1.this$0;
        if (bgFetchController.enabled) {
            IgBgFetchMetadata metadata = BgFetchController.getMetadata(bgFetchController);
            long currentTimeMillis = System.currentTimeMillis();
            BgFetchLadder bgFetchLadder = bgFetchController.ladder;
            // Negative only when the clock reads earlier than metadata.lastBackgroundTime. For
            // example, a last background time of 10000 and now 9500 gives -500, which is recorded
            // as too_soon_after_background. Zero or more passes.
            long elapsed = currentTimeMillis - metadata.lastBackgroundTime;
            IgBgFetchTriggerType igBgFetchTriggerType = (IgBgFetchTriggerType) function1.this$1;
            if (elapsed < 0L) {
                BgFetchController.recordSkip(igBgFetchTriggerType, bgFetchController, "too_soon_after_background");
            } else {
                if (igBgFetchTriggerType == IgBgFetchTriggerType.ON_WIFI_TRANSITION) {
                    List pendingJobs = metadata.pendingJobs;
                    // An empty pending list skips the scan, so a Wi-Fi trigger with no pending
                    // jobs goes straight to recordStart.
                    if (!(pendingJobs instanceof Collection) || !pendingJobs.isEmpty()) {
                        Iterator it = pendingJobs.iterator();
                        while (it.hasNext()) {
                            IgBgFetchJob job = ((IgBgFetchPendingJob) it.next()).job;
                            // A pending job at the current ladder level that is already due
                            if (job._ladderLevel == bgFetchLadder.level && job._dueTimeMs <= currentTimeMillis) {
                                // Stops at the first matching job. No start is recorded and
                                // nothing is scheduled, which leaves the already due job as the
                                // only one at this level.
                                BgFetchController.recordSkip(igBgFetchTriggerType, bgFetchController, "ladder_due");
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                // A start is recorded before the busy check, so a start can be followed by an
                // executor_busy skip for the same trigger.
                BgFetchController.recordStart(igBgFetchTriggerType, bgFetchController);
                if (igBgFetchTriggerType == IgBgFetchTriggerType.ON_WIFI_TRANSITION) {
                    Number number = FeatureFlags6.instance.getNumber(bgFetchController.session);
                    if (number != null && number.longValue() > 0L) {
                        System.currentTimeMillis();
                    }
                }
                // At most one job runs at a time. When activeJob is null, the new job gets the
                // ladder's current level and an IndexedSupplier with index 106.
                if (bgFetchController.activeJob == null) {
                    bgFetchController.scheduleJob(bgFetchController.session, igBgFetchTriggerType, new IndexedSupplier(106), bgFetchLadder.level);
                } else {
                    BgFetchController.recordSkip(igBgFetchTriggerType, bgFetchController, "executor_busy");
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 18. It fetches votes for the community of the CommunityImpressionHandler in
     * this$0, passing the callback in this$1, then updates the handler's stateFlow from the
     * outcome.
     */
    public static Object refreshCommunityVotes(Object obj, Object obj2) {
        ActionClickLambda function2 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function2.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            CommunityImpressionHandler communityImpressionHandler = (CommunityImpressionHandler) function2.this$0;
            CommunityVotingRepository communityVotingRepository = communityImpressionHandler.repository;
            String communityId = communityImpressionHandler.communityId;
            Function1 function1 = (Function1) function2.this$1;
            function2.label = 1;
            // Same call as in dispatchVoteOutcome except that it passes true as the last argument
            // and takes the community id from the handler instead of from note.
            obj2 = CommunityVotingRepository.fetchVotes(communityVotingRepository, communityId, null, function2, function1, true);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Success is judged on the fetch result, which is either the direct return value or the
        // resume value.
        boolean isSuccess = CollectionUtils4.isSuccess(obj2);
        CommunityImpressionHandler communityImpressionHandler2 = (CommunityImpressionHandler) function2.this$0;
        StateFlowHolder stateFlow = communityImpressionHandler2.stateFlow;
        if (isSuccess) {
            // On success the voting result is looked up again. A missing result, or an item that
            // fails any of the three checks, publishes EmptyUiState.EMPTY.
            VotingResult votingResult = StateFlowHolder.fetchVotingResult(communityImpressionHandler2.repository, communityImpressionHandler2.communityId);
            if (votingResult != null) {
                CommunityVotingItem item = votingResult.item;
                String itemCommunityId = item.communityId;
                String str = function2.note;
                // All three must hold: the item's community id equals note, the item is enabled,
                // and its status equals Constants2.ACTIVE_STATUS.
                if (itemCommunityId.equals(str) && item.enabled && item.status == Constants2.ACTIVE_STATUS) {
                    stateFlow.publish(CommunityImpressionHandler.buildState(communityImpressionHandler2, item));
                    // The handler's flags are updated after the state is published and before
                    // recordImpression receives note.
                    communityImpressionHandler2.impressionLogged = true;
                    communityImpressionHandler2.pending = false;
                    CommunityImpressionHandler.recordImpression(communityImpressionHandler2, str);
                } else {
                    stateFlow.publish(EmptyUiState.EMPTY);
                }
            } else {
                stateFlow.publish(EmptyUiState.EMPTY);
            }
        } else {
            // On failure only a current LoadingUiState is replaced. The new one keeps title,
            // channel and subtitle, with showEmpty false and showSpinner true. Any other current
            // state is left as it is.
            Object value = stateFlow.getValue();
            if (value instanceof LoadingUiState) {
                LoadingUiState loadingUiState = (LoadingUiState) value;
                if (loadingUiState != null) {
                    String str = loadingUiState.title;
                    StructHeader structHeader = loadingUiState.channel;
                    String str2 = loadingUiState.subtitle;
                    // title and channel are checked before the copy, but subtitle is copied
                    // unchecked and may be null.
                    Checks.requireNonNull(str);
                    Checks.requireNonNullValue(structHeader);
                    LoadingUiState loadingUiState2 = new LoadingUiState();
                    loadingUiState2.title = str;
                    loadingUiState2.channel = structHeader;
                    loadingUiState2.subtitle = str2;
                    loadingUiState2.showEmpty = false;
                    loadingUiState2.showSpinner = true;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    stateFlow.publish(loadingUiState2);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 9. It calls CoroutineRunner2.collectFlow with a BackgroundActionRunner for the
     * NewThreadViewModel in this$0 and note, over a derived state built from the BannerStateHolder
     * in this$1 (variant 20). It returns Unit once that call completes.
     */
    public static Object prefetchNewThread(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            FlowSource createDerivedState = StateHelpers.createDerivedState(new ContinuationRunner2((BannerStateHolder) function1.this$1, 20));
            NewThreadViewModel newThreadViewModel = (NewThreadViewModel) function1.this$0;
            String str = function1.note;
            BackgroundActionRunner backgroundActionRunner = new BackgroundActionRunner(newThreadViewModel, str, null);
            function1.label = 1;
            if (CoroutineRunner2.collectFlow(function1, backgroundActionRunner, createDerivedState) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 13. It runs collectFlow over a derived state from the BannerStateHolder in
     * this$0 (ErrorHandler variant 17), with a ThreadWorker variant 0 for the StateHolder31 in
     * this$1 and note. fetchPageData and fetchSuggestions have the same shape.
     */
    public static Object fetchInitialData(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            FlowSource createDerivedState = StateHelpers.createDerivedState(new ErrorHandler((BannerStateHolder) function1.this$0, 17));
            String str = function1.note;
            ThreadWorker threadWorker = new ThreadWorker((StateHolder31) function1.this$1, str, null, 0);
            function1.label = 1;
            if (CoroutineRunner2.collectFlow(function1, threadWorker, createDerivedState) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 20, the same as fetchInitialData except for ErrorHandler variant 28 and
     * ThreadWorker variant 4.
     */
    public static Object fetchPageData(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            FlowSource createDerivedState = StateHelpers.createDerivedState(new ErrorHandler((BannerStateHolder) function1.this$0, 28));
            String str = function1.note;
            ThreadWorker threadWorker = new ThreadWorker((StateHolder31) function1.this$1, str, null, 4);
            function1.label = 1;
            if (CoroutineRunner2.collectFlow(function1, threadWorker, createDerivedState) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 21, the same as fetchInitialData except for ErrorHandler variant 29 and
     * ThreadWorker variant 5.
     */
    public static Object fetchSuggestions(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            FlowSource createDerivedState = StateHelpers.createDerivedState(new ErrorHandler((BannerStateHolder) function1.this$0, 29));
            String str = function1.note;
            ThreadWorker threadWorker = new ThreadWorker((StateHolder31) function1.this$1, str, null, 5);
            function1.label = 1;
            if (CoroutineRunner2.collectFlow(function1, threadWorker, createDerivedState) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 16 and, unlike the others, it returns a value. It waits for the first item of a
     * DelayedFlowHolder over a derived state built from this$1, this$0 and note, and returns it.
     */
    public static Object mapFlowOnce(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
            // On resume, the resume value is that first item, so it is returned as is.
            return obj2;
        }
        ResultUtils.throwOnFailure(obj2);
        DelayedFlowHolder delayedFlowHolder = new DelayedFlowHolder(StateHelpers.createDerivedState(new ActionTask3(function1.this$1, function1.this$0, function1.note, 9)), 9);
        function1.label = 1;
        Object obj3 = CoroutineUtils.awaitFirst(function1, delayedFlowHolder);
        if (obj3 == coroutineSingletons) {
            return coroutineSingletons;
        }
        return obj3;
    }

    /**
     * Body for id 1, which is also the body that delayThenRetry launches on IO. It selects note in
     * the store of the PanelModel in this$0, then animates the animator of the AnimatedHolder in
     * this$1 to ComposeUtils.defaultFloat().
     */
    public static Object updateBadgeState(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            Object obj3 = function1.this$0;
            String str = function1.note;
            PanelModel panelModel = PanelModel.DEFAULT;
            ((PanelModel) obj3).store.select(str);
            // The selection happens before the only suspending call, so it is already applied even
            // if the animation never completes.
            Animator4 animator4 = ((AnimatedHolder) function1.this$1).animator;
            Float valueOf = ComposeUtils.defaultFloat();
            function1.label = 1;
            if (animator4.animateValue(valueOf, function1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 3. It calls showMinimal on the ComposerSettings in this$0 with
     * Constants2.DEFAULT_INDEX for both index arguments and note. Once that call finishes, it
     * notifies this$1.
     */
    public static Object resolveAndNotify(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            Object obj3 = function1.this$0;
            String str = function1.note;
            Integer num = Constants2.DEFAULT_INDEX;
            function1.label = 1;
            if (((ComposerSettings) obj3).showMinimal(num, num, str, function1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached on both the non-suspended path and the resumed path, so this$1 is notified
        // exactly once per run.
        ComposerHelpers.notifyUpdate(function1.this$1);
        return Unit.INSTANCE;
    }

    /**
     * Body for id 19. It submits note through the mutator of the CommunityVotingRepository in
     * this$0 and passes the result, whatever it is, to the Function1 in this$1.
     */
    public static Object fetchVoteResult(Object obj, Object obj2) {
        Object communityVotingResult;
        ActionClickLambda function2 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function2.label != 0) {
            ResultUtils.throwOnFailure(obj2);
            communityVotingResult = obj2;
        } else {
            ResultUtils.throwOnFailure(obj2);
            CommunityVotingMutator communityVotingMutator = ((CommunityVotingRepository) function2.this$0).mutator;
            String str = function2.note;
            function2.label = 1;
            communityVotingResult = communityVotingMutator.submitVote(str, function2);
            if (communityVotingResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ((Function1) function2.this$1).invoke(communityVotingResult);
        return Unit.INSTANCE;
    }

    /**
     * Body for id 15. It hides the ModalBottomSheetState in this$1 and only after hide returns
     * invokes the Function1 in this$0 with note.
     */
    public static Object hideSheetThenRun(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            Object obj3 = function1.this$1;
            function1.label = 1;
            if (((ModalBottomSheetState) obj3).hide(function1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ((Function1) function1.this$0).invoke(function1.note);
        return Unit.INSTANCE;
    }

    /**
     * Body for id 17. It fetches votes for community id note, passing false as the last argument
     * and the callback in this$1, then emits on one of two dispatchers of the SerpViewModel3 in
     * this$0.
     */
    public static Object dispatchVoteOutcome(Object obj, Object obj2) {
        ActionClickLambda function2 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        int i = function2.label;
        // Labels 2 and 3 mean a suspended emitEvent has resumed. That path only checks the result
        // and ends, while label 1 falls through to the dispatch step.
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(obj2);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            CommunityVotingRepository communityVotingRepository = ((SerpViewModel3) function2.this$0).communityVotingRepository;
            String str = function2.note;
            Function1 function1 = (Function1) function2.this$1;
            function2.label = 1;
            obj2 = CommunityVotingRepository.fetchVotes(communityVotingRepository, str, null, function2, function1, false);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        boolean isSuccess = CollectionUtils4.isSuccess(obj2);
        SerpViewModel3 serpViewModel3 = (SerpViewModel3) function2.this$0;
        ActionDispatcher33 dispatcher;
        Object event;
        // Success sends note to keywordState with label 2. Failure sends Unit to tagState with
        // label 3.
        if (isSuccess) {
            dispatcher = serpViewModel3.keywordState;
            event = function2.note;
            function2.label = 2;
        } else {
            dispatcher = serpViewModel3.tagState;
            event = Unit.INSTANCE;
            function2.label = 3;
        }
        // The label is set before emitEvent, so a suspended emit resumes into the finishing branch
        // instead of fetching or emitting again.
        if (dispatcher.emitEvent(event, function2) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 2. It waits on ReadyHelpers.awaitReady, then uses CoroutineLauncher.launchIn on
     * Dispatchers2.IO to start a copy with the same this$0, this$1 and note.
     */
    public static Object delayThenRetry(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        int i = function1.label;
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(obj2);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            function1.label = 1;
            if (ReadyHelpers.awaitReady(function1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Dispatchers2 dispatchers2 = Dispatchers2.IO;
        // The copy has id 1, so on IO it runs updateBadgeState rather than this body again.
        ActionClickLambda function12 = new ActionClickLambda(function1.this$0, function1.this$1, function1.note, null, 1);
        function1.label = 2;
        if (CoroutineLauncher.launchIn(function1, dispatchers2, function12) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 14. It calls showUnplaced on the ComposerSettings in this$0 with DEFAULT_INDEX,
     * ACTIVE_STATUS, note and the tag group_invite_link_toast, then acts on the ClickAction7
     * returned.
     */
    public static Object showInviteToast(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            Integer num = Constants2.ACTIVE_STATUS;
            Integer num2 = Constants2.DEFAULT_INDEX;
            Object obj3 = function1.this$0;
            String str = function1.note;
            function1.label = 1;
            obj2 = ((ComposerSettings) obj3).showUnplaced(num2, num, str, "group_invite_link_toast", function1);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Ordinals 0, 1 and 2 all lead to the same step, invoking this$1 through
        // CollectionUtils4.invokeStateFunction. Any other ordinal throws
        // CollectionUtils4.unexpectedState().
        int ordinal = ((ClickAction7) obj2).ordinal();
        if (ordinal != 2 && ordinal != 0 && ordinal != 1) {
            throw CollectionUtils4.unexpectedState();
        }
        CollectionUtils4.invokeStateFunction(function1.this$1);
        return Unit.INSTANCE;
    }

    /**
     * Body for id 11. After a 250 ms delay it may publish note to shareWorkflowMetrics of the
     * SearchHistoryState in this$0, then sets this$1 to false.
     */
    public static Object markSeen(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            function1.label = 1;
            if (DelayHelper.delayFor(function1, 250L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        SearchHistoryState searchHistoryState = (SearchHistoryState) function1.this$0;
        String str = function1.note;
        Checks.requireNonNull(str);
        // Publishes only terms not already in the browseSessionTracker set. For example, with a
        // set of {"a"}, note "a" is skipped and note "b" is published. Either way, this$1 is
        // cleared afterwards.
        if (!((Set) searchHistoryState.browseSessionTracker.getValue()).contains(str)) {
            searchHistoryState.shareWorkflowMetrics.publish(str);
        }
        ComposerHelpers.setStateFalse(function1.this$1);
        return Unit.INSTANCE;
    }

    /**
     * Body for id 12. It finds the first PairKey6 in the list in this$1 whose label equals note
     * and, if found, animates the LazyListState in this$0 to that index.
     */
    public static Object scrollToItem(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        int i = function1.label;
        if (i != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            List list = (List) function1.this$1;
            String str = function1.note;
            // i2 counts the entries passed. Labels [x, y, z] with note y stop at 1, and running
            // off the end sets -1, so no scroll happens and Unit is returned.
            int i2 = 0;
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (Checks.areEqual(((PairKey6) it.next()).label, str)) {
                        break;
                    }
                    i2++;
                } else {
                    i2 = -1;
                    break;
                }
            }
            if (i2 >= 0) {
                Object obj3 = function1.this$0;
                function1.label = 1;
                if (ImageUrlFactory.animateScrollToItem((LazyListState) obj3, function1, i2) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 10. It collects a FlowStage (variant 10) over a derived state from note and
     * this$0, using a FlowCollectorAdapter3 (variant 6) that holds this$1, this$0 and note. It
     * ends when the collection returns.
     */
    public static Object observeAndCollect(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            FlowStage flowStage = new FlowStage(StateHelpers.createDerivedState(new StateAction(function1.note, function1.this$0, 21)), 10);
            FlowCollectorAdapter3 flowCollectorAdapter3 = new FlowCollectorAdapter3(function1.this$1, function1.this$0, function1.note, 6);
            function1.label = 1;
            if (flowStage.collect(flowCollectorAdapter3, function1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 0. It calls the Function3 handler of the ActionHolder16 in this$0 with this$1
     * and note as arguments.
     */
    public static Object invokeAndRecord(Object obj, Object obj2) {
        Object invoke;
        ActionClickLambda function2 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function2.label != 0) {
            ResultUtils.throwOnFailure(obj2);
            invoke = obj2;
        } else {
            ResultUtils.throwOnFailure(obj2);
            Function3 function3 = ((ActionHolder16) function2.this$0).handler;
            Object obj4 = function2.this$1;
            String str = function2.note;
            function2.label = 1;
            invoke = function3.invoke(obj4, str, function2);
            if (invoke == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Only a failed result touches pendingKeys. This$1 is turned into a set first, so
        // duplicate elements make no difference to which keys are removed.
        if (!CollectionUtils4.isSuccess(invoke)) {
            Set pendingKeys = ((ActionHolder16) function2.this$0).pendingKeys;
            MutableCollectionUtilsKt.removeAllFrom(ListUtils4.toSet((Iterable) function2.this$1), pendingKeys);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 22. It collects a derived state from the BannerStateHolder in this$0 (variant
     * 57) with a TextLengthEmitter holding this$1 and note's length.
     */
    public static Object emitTextLength(Object obj, Object obj2) {
        ActionClickLambda function1 = (ActionClickLambda) obj;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        if (function1.label != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            // Taken once before collecting, so the emitter holds the same length for the whole
            // collection, e.g. 5 for "hello".
            int length = function1.note.length();
            BannerStateHolder bannerStateHolder = (BannerStateHolder) function1.this$0;
            DerivedFlow createDerivedState = StateHelpers.createDerivedState(new ContinuationRunner2(bannerStateHolder, 57));
            TextLengthEmitter textLengthEmitter = new TextLengthEmitter(function1.this$1, length, 0);
            function1.label = 1;
            if (createDerivedState.collect(textLengthEmitter, function1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies this$0, this$1 and note into a new instance bound to the given continuation. Any id
     * above 22 becomes 23, which still selects runBgFetch in invokeSuspend.
     */
    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 0);
            case 1:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 1);
            case 2:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 2);
            case 3:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 3);
            case 4:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 4);
            case 5:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 5);
            case 6:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 6);
            case 7:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 7);
            case 8:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 8);
            case 9:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 9);
            case 10:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 10);
            case 11:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 11);
            case 12:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 12);
            case 13:
                return new ActionClickLambda((BannerStateHolder) this.this$0, (StateHolder31) this.this$1, this.note, continuation, 13);
            case 14:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 14);
            case 15:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 15);
            case 16:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 16);
            case 17:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 17);
            case 18:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 18);
            case 19:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 19);
            case 20:
                return new ActionClickLambda((BannerStateHolder) this.this$0, (StateHolder31) this.this$1, this.note, continuation, 20);
            case 21:
                return new ActionClickLambda((BannerStateHolder) this.this$0, (StateHolder31) this.this$1, this.note, continuation, 21);
            case 22:
                return new ActionClickLambda((BannerStateHolder) this.this$0, (StateHolder31) this.this$1, this.note, continuation, 22);
            default:
                return new ActionClickLambda(this.this$0, this.this$1, this.note, continuation, 23);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // CollectionUtils4.createCoroutine receives both arguments and this, and its result is
        // cast back to ActionClickLambda and started with Unit as the first resume value.
        return ((ActionClickLambda) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        switch (this.$r8$classId) {
            case 0:
                result = invokeAndRecord(this, obj);
                break;
            case 1:
                result = updateBadgeState(this, obj);
                break;
            case 2:
                result = delayThenRetry(this, obj);
                break;
            case 3:
                result = resolveAndNotify(this, obj);
                break;
            // Ids 4 to 8 run inline with identical steps. Each collects createStateFlow(this$1,
            // note) with an adapter holding this$1, this$0 and note, and only the adapter variant
            // differs, 0 to 4 in id order.
            case 4: {
                CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    Alignment5 alignment5 = (Alignment5) this.this$1;
                    String str = this.note;
                    DelayedFlowHolder createStateFlow = createStateFlow(alignment5, str);
                    FlowCollectorAdapter3 flowCollectorAdapter3 = new FlowCollectorAdapter3(alignment5, this.this$0, str, 0);
                    this.label = 1;
                    if (createStateFlow.collect(flowCollectorAdapter3, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                // On resume (label 1) the value is only checked, and the collection is treated as
                // finished.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineState coroutineSingletons2 = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    Alignment5 alignment52 = (Alignment5) this.this$1;
                    String str2 = this.note;
                    DelayedFlowHolder createStateFlow2 = createStateFlow(alignment52, str2);
                    // Id 5 uses adapter variant 1.
                    FlowCollectorAdapter3 flowCollectorAdapter32 = new FlowCollectorAdapter3(alignment52, this.this$0, str2, 1);
                    this.label = 1;
                    if (createStateFlow2.collect(flowCollectorAdapter32, this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineState coroutineSingletons3 = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    Alignment5 alignment53 = (Alignment5) this.this$1;
                    String str3 = this.note;
                    DelayedFlowHolder createStateFlow3 = createStateFlow(alignment53, str3);
                    // Id 6 uses adapter variant 2.
                    FlowCollectorAdapter3 flowCollectorAdapter33 = new FlowCollectorAdapter3(alignment53, this.this$0, str3, 2);
                    this.label = 1;
                    if (createStateFlow3.collect(flowCollectorAdapter33, this) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineState coroutineSingletons4 = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    Alignment5 alignment54 = (Alignment5) this.this$1;
                    String str4 = this.note;
                    DelayedFlowHolder createStateFlow4 = createStateFlow(alignment54, str4);
                    // Id 7 uses adapter variant 3.
                    FlowCollectorAdapter3 flowCollectorAdapter34 = new FlowCollectorAdapter3(alignment54, this.this$0, str4, 3);
                    this.label = 1;
                    if (createStateFlow4.collect(flowCollectorAdapter34, this) == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineState coroutineSingletons5 = CoroutineState.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    Alignment5 alignment55 = (Alignment5) this.this$1;
                    String str5 = this.note;
                    DelayedFlowHolder createStateFlow5 = createStateFlow(alignment55, str5);
                    // Id 8 uses adapter variant 4.
                    FlowCollectorAdapter3 flowCollectorAdapter35 = new FlowCollectorAdapter3(alignment55, this.this$0, str5, 4);
                    this.label = 1;
                    if (createStateFlow5.collect(flowCollectorAdapter35, this) == coroutineSingletons5) {
                        return coroutineSingletons5;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 9:
                result = prefetchNewThread(this, obj);
                break;
            case 10:
                result = observeAndCollect(this, obj);
                break;
            case 11:
                result = markSeen(this, obj);
                break;
            case 12:
                result = scrollToItem(this, obj);
                break;
            case 13:
                result = fetchInitialData(this, obj);
                break;
            case 14:
                result = showInviteToast(this, obj);
                break;
            case 15:
                result = hideSheetThenRun(this, obj);
                break;
            case 16:
                result = mapFlowOnce(this, obj);
                break;
            case 17:
                result = dispatchVoteOutcome(this, obj);
                break;
            case 18:
                result = refreshCommunityVotes(this, obj);
                break;
            case 19:
                result = fetchVoteResult(this, obj);
                break;
            case 20:
                result = fetchPageData(this, obj);
                break;
            case 21:
                result = fetchSuggestions(this, obj);
                break;
            case 22:
                result = emitTextLength(this, obj);
                break;
            // Every id above 22 lands here, including the 23 that create assigns.
            default:
                result = runBgFetch(this, obj);
                break;
        }
        return result;
    }
}
