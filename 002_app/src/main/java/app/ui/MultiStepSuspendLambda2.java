/*
 * Runs one of seven coroutine bodies, chosen by the fixed state value, and writes each body as a
 * resumable state machine. invoke builds a fresh instance through create, which copies the
 * captured values into a new object bound to the given continuation, then starts it by calling
 * invokeSuspend with Unit. Before every call that may suspend, each body sets label, so a later
 * invokeSuspend call carrying that call's result jumps straight to the code after it; values still
 * needed after resumption are parked in the mutable payload, href and title fields. All bodies
 * share one outer try, so any throwable, including a failure delivered on resume, leaves through
 * rethrowUnchecked. The bodies await a started work future, search and filter share candidates,
 * collect a merged data source, update an interest preference with optimistic state swaps, load
 * chapter recommendations with logging and failure events, fetch notices into a holder, and turn
 * an action callback into a suspension.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.viewmodel.ShareSheetSearchUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.IGDMergedDataProvider;
import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;
import com.dalnera.share.facebook.cxpnotice.noticestate.internal.CXPNoticeStateRepository;
import com.dalnera.share.facebook.upsell.api.CLNoticeApi;
import com.dalnera.share.facebook.upsell.manager.CLNoticeManager;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository$updatePreference$2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Several suspend lambdas merged into one class; {@code state} selects which body runs
 * and {@code label} is the resume point inside that body.
 */
public final class MultiStepSuspendLambda2 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Starts at 0 in every new instance; a body sets it to a nonzero value just before a call that
     * may suspend, and invokeSuspend reads it on re-entry to pick the code that runs after that
     * call.
     */
    public int label;
    /**
     * Body selector, set only by the constructors; create, invoke and invokeSuspend handle only 0
     * to 6, and any other value makes create throw while invoke and invokeSuspend return null.
     */
    public final int state;
    public final Object holder;
    public final Object description;
    public final String text;
    /**
     * Unlike holder, description and text, payload, href and title are not final: some bodies
     * overwrite them to keep local values across a suspension, for example the collector in state
     * 1, the fetch result or error in state 4, the result holder in state 5 and the inputs in
     * state 6.
     */
    public Object payload;
    public Object href;
    public Object title;

    /**
     * Used for states 0, 2 and 3; obj goes into holder, obj2 into title, obj3 into description,
     * obj4 into href and obj5 into payload, so the argument order differs from the field order and
     * callers must follow it exactly. The 2 passed to super is the arity that matches the
     * two-argument invoke.
     */
    public MultiStepSuspendLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.title = obj2;
        this.payload = obj5;
        this.holder = obj;
        this.href = obj4;
        this.text = str;
        this.description = obj3;
    }

    /**
     * State 5 constructor; the result holder goes into payload, the manager into description, the
     * notice list into href and the context into holder, and title stays null until the body parks
     * the holder there.
     */
    public MultiStepSuspendLambda2(Context context, ImmutableList immutableList, CLNoticeManager cLNoticeManager, String str, Continuation continuation, ValueHolder valueHolder) {
        super(2, continuation);
        this.state = 5;
        this.payload = valueHolder;
        this.description = cLNoticeManager;
        this.href = immutableList;
        this.holder = context;
        this.text = str;
    }

    /**
     * Used for states 1 and 4; obj goes into description, obj2 into holder and obj3 into href,
     * while payload and title start null and are filled only by the body as it runs.
     */
    public MultiStepSuspendLambda2(Object obj, Object obj2, Object obj3, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.holder = obj2;
        this.href = obj3;
        this.description = obj;
        this.text = str;
    }

    /**
     * State 6 constructor; only holder, description and text are set, and the body later copies
     * the same three values into href, payload and title before it suspends.
     */
    public MultiStepSuspendLambda2(Context context, SessionHolder sessionHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.state = 6;
        this.holder = context;
        this.description = sessionHolder;
        this.text = str;
    }

    /**
     * Returns a new instance with the same state and captured values but with label back at 0, so
     * each call runs its body from the start; obj is not read in the handled states. For states 0,
     * 2 and 3 the locals are handed to the seven-value constructor in its own argument order,
     * which puts each value back in the field it came from: this.title is passed as obj2 and lands
     * in title again, and this.holder is passed as obj and lands in holder.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        String str;
        Object obj6;
        int i;
        switch (this.state) {
            case 0:
                obj2 = this.title;
                obj3 = this.payload;
                obj4 = this.holder;
                obj5 = this.href;
                str = this.text;
                obj6 = this.description;
                i = 0;
                break;
            case 1:
                // The three-value constructor takes description first, then holder and href, which
                // restores each value to its original field.
                return new MultiStepSuspendLambda2(this.description, this.holder, this.href, this.text, continuation, 1);
            case 2:
                obj6 = this.description;
                str = this.text;
                obj5 = this.href;
                obj3 = this.payload;
                obj4 = this.holder;
                obj2 = this.title;
                i = 2;
                break;
            case 3:
                obj6 = this.description;
                str = this.text;
                obj5 = this.href;
                obj2 = this.title;
                obj3 = this.payload;
                obj4 = this.holder;
                i = 3;
                break;
            case 4:
                return new MultiStepSuspendLambda2(this.description, this.holder, this.href, this.text, continuation, 4);
            case 5:
                return new MultiStepSuspendLambda2((Context) this.holder, (ImmutableList) this.href, (CLNoticeManager) this.description, this.text, continuation, (ValueHolder) this.payload);
            case 6:
                return new MultiStepSuspendLambda2((Context) this.holder, (SessionHolder) this.description, this.text, continuation);
            default:
                // An unknown state falls back to the superclass create and then throws, so no
                // instance is ever built for it.
                super.create(obj, continuation);
                throw ExceptionFactory.createAndThrow();
        }
        return new MultiStepSuspendLambda2(obj4, obj2, obj6, obj5, obj3, str, continuation, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return ((MultiStepSuspendLambda2) KotlinHelpers.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = obj;
            Throwable failure;
            switch (this.state) {
                case 0: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    // Any nonzero label is the resume after the awaited future, and obj is then
                    // the future's result.
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        // title carries the worker. When the worker is null but payload holds a
                        // throwable, the loop breaks out and that throwable is thrown at the end
                        // of the method instead of starting any work.
                        WorkRunner worker = (WorkRunner) this.title;
                        int hasWorker;
                        if (worker == null) {
                            failure = (Throwable) this.payload;
                            if (failure != null) {
                                break;
                            }
                            hasWorker = 0;
                        } else {
                            hasWorker = 1;
                        }
                        String workName = this.text;
                        // A null worker without a stored failure is rejected with a message that
                        // starts with "Unexpected input for (" followed by text.
                        if (hasWorker == 0) {
                            throw KotlinHelpers.exceptionFor(StringHelpers.concat("Unexpected input for (", workName));
                        }
                        ListenableFuture future = worker.startWork();
                        // label jumps straight to 2; because the resume branch only tests for
                        // nonzero, the exact value does not matter here.
                        this.label = 2;
                        result = FutureAwaiter.awaitFuture(worker, future, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The awaited result must be non-null before it is returned, both when the
                    // await completes at once and after a resume.
                    Checks.checkReturnNotNull(result);
                    return result;
                }
                case 1: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    // Label steps: 0 yields once, 1 fetches candidates, 2 filters them, 3 hands
                    // the filtered value to the collector, and any later value just returns Unit.
                    int step = this.label;
                    SuspendFunction2 collector;
                    filtered: {
                        ShareSheetSearchUseCase useCase;
                        fetched: {
                            if (step != 0) {
                                if (step != 1) {
                                    if (step != 2) {
                                        if (step != 3) {
                                            ResultChecks.throwOnFailure(obj);
                                            return Unit.INSTANCE;
                                        }
                                        // At label 3, obj is the filtered result and only the
                                        // collector, parked in payload, is needed again.
                                        collector = (SuspendFunction2) this.payload;
                                        ResultChecks.throwOnFailure(obj);
                                        break filtered;
                                    }
                                    // At label 2, obj is the fetched candidate result, and the use
                                    // case and collector are restored from title and payload where
                                    // they were parked before the fetch.
                                    useCase = (ShareSheetSearchUseCase) this.title;
                                    collector = (SuspendFunction2) this.payload;
                                    ResultChecks.throwOnFailure(obj);
                                    break fetched;
                                }
                                ResultChecks.throwOnFailure(obj);
                            } else {
                                ResultChecks.throwOnFailure(obj);
                                // Yields once before the fetch; when the yield does not suspend,
                                // execution falls through to the fetch in the same call.
                                this.label = 1;
                                if (YieldHelper.yieldControl(this) == suspended) {
                                    return suspended;
                                }
                            }
                            // holder is passed to KotlinHelpers.consumeValue and not read again in
                            // this body.
                            KotlinHelpers.consumeValue(this.holder);
                            collector = (SuspendFunction2) this.href;
                            useCase = (ShareSheetSearchUseCase) this.description;
                            MessageCandidatesSuggestionsRepository repository = useCase.suggestionsRepository;
                            String query = this.text;
                            // Collector and use case are parked in fields because locals do not
                            // survive a suspension.
                            this.payload = collector;
                            this.title = useCase;
                            this.label = 2;
                            result = repository.fetchCandidates(query, "SHARE_SHEET_QUERY_STATE", this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        ApiResult candidates = (ApiResult) result;
                        // The filter is read from description even after a resume; title held that
                        // same use case, so both lead to the same object.
                        SearchFilter filter = ((ShareSheetSearchUseCase) this.description).searchFilter;
                        this.payload = collector;
                        // title is cleared once the use case is no longer needed, and payload
                        // keeps only the collector for the next step.
                        this.title = null;
                        this.label = 3;
                        result = ShareSheetSearchUseCase.filterResults(useCase, candidates, "account", this, filter);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // payload is cleared before the last call, so no captured value is left in
                    // fields after the collector runs.
                    this.payload = null;
                    this.label = 4;
                    if (collector.invoke(result, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        IGDMergedDataProvider provider = (IGDMergedDataProvider) this.description;
                        // Wraps the provider's update source in a flow built with the given 8,
                        // then collects it with a collector that receives every captured value.
                        StateSource source = provider.mergedSource.updates;
                        SourceFlow flow = new SourceFlow(source, 8);
                        String key = this.text;
                        Object first = this.href;
                        Object second = this.payload;
                        Object third = this.holder;
                        Object fourth = this.title;
                        // The collector takes holder, payload, href and title in that order, which
                        // is not the field declaration order.
                        MergedDataCollector collector = new MergedDataCollector(third, second, first, fourth, provider, key, 0);
                        this.label = 1;
                        // Any nonzero label means collection has ended, and the body returns Unit.
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        // The body updates one interest preference remotely, then applies the
                        // outcome to the view model state, keeping the new entry on success or
                        // moving the interest back on error.
                        PreferencesModule module = ((YourAlgoNuxViewModel) this.description).preferencesModule;
                        String fallbackKey = this.text;
                        String interestLabel = ((TuningInterest) (CodeLabelSource) this.href).label;
                        // Ordinal 0 maps to INTERESTED and 1 to UNINTERESTED; any other ordinal
                        // stores a no-branch error in failure and breaks out, so it is thrown at
                        // the end of the method.
                        int ordinal = ((InterestChoice) this.title).ordinal();
                        PreferenceUiState preference;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                failure = KotlinHelpers.noWhenBranchMatched();
                                break;
                            }
                            preference = PreferenceUiState.UNINTERESTED;
                        } else {
                            preference = PreferenceUiState.INTERESTED;
                        }
                        this.label = 1;
                        YourAlgoPreferencesRepository repository = (YourAlgoPreferencesRepository) module.repository.getValue();
                        // The request lambda receives the repository, the mapped preference, text
                        // as a key, the interest label and the fixed source string, and the
                        // trailing true is passed straight through to runRequest.
                        result = YourAlgoPreferencesRepository.runRequest(repository, this,
                                new YourAlgoPreferencesRepository$updatePreference$2(repository, preference, null, fallbackKey, interestLabel,
                                "tune_your_algo", null, null), true);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    ApiResult apiResult = (ApiResult) result;
                    // Only ApiSuccess and ApiError are expected; any other result throws a
                    // no-branch error.
                    if (apiResult instanceof ApiSuccess) {
                        YourAlgoNuxViewModel viewModel = (YourAlgoNuxViewModel) this.description;
                        String interestLabel = ((TuningInterest) (CodeLabelSource) this.href).label;
                        InterestChoice choice = (InterestChoice) this.title;
                        ThreadSourceItem item = (ThreadSourceItem) ((ApiSuccess) apiResult).data;
                        String sourceKey = item.sourceKey;
                        String fallbackKey = this.text;
                        // An empty source key from the response falls back to text, so the new
                        // entry always gets a key.
                        if (sourceKey.length() == 0) {
                            sourceKey = fallbackKey;
                        }
                        Long timestamp = Boxing.boxLong(item.timestampMs);
                        // A timestamp of zero or less falls back to the one on the TuningInterest
                        // in payload; a response value of 0 means the stored timestamp is used.
                        if (timestamp.longValue() <= 0L) {
                            timestamp = ((TuningInterest) this.payload).timestamp;
                        }
                        StateHolder uiState = viewModel.uiState;
                        Object current;
                        ViewModelState updated;
                        // Retry until the state is swapped without a concurrent change.
                        do {
                            // Each pass rereads the current value and rebuilds the update from it,
                            // so a concurrent change just leads to another pass.
                            current = uiState.getValue();
                            updated = (ViewModelState) current;
                            // States other than TuneYourAlgoState are written back unchanged,
                            // which makes accept succeed without any edit.
                            if (updated instanceof TuneYourAlgoState) {
                                TuneYourAlgoState algoState = (TuneYourAlgoState) updated;
                                List interests = TuneYourAlgoReducer.interestsFor(algoState, choice);
                                ArrayList newInterests = ListFactory.newArrayList(interests);
                                for (CodeLabelSource interest : (List<CodeLabelSource>) interests) {
                                    // Only a placeholder whose label equals the updated label is
                                    // replaced, and the new TuningInterest keeps that
                                    // placeholder's position.
                                    if (Checks.areEqual(interest.getLabel(), interestLabel) && interest instanceof PlaceholderInterest) {
                                        Integer position = ((PlaceholderInterest) interest).position;
                                        interest = new TuningInterest(interestLabel, sourceKey, timestamp, position);
                                    }
                                    newInterests.add(interest);
                                }
                                updated = TuneYourAlgoReducer.withInterests(algoState, choice, newInterests);
                            }
                        } while (!uiState.accept(current, updated));
                    } else {
                        if (!(apiResult instanceof ApiError)) {
                            throw KotlinHelpers.noWhenBranchMatched();
                        }
                        YourAlgoNuxViewModel viewModel = (YourAlgoNuxViewModel) this.description;
                        CodeLabelSource interest = (CodeLabelSource) this.href;
                        // holder carries the choice the interest had before the change; on error
                        // the interest is added back to that list.
                        InterestChoice previousChoice = (InterestChoice) this.holder;
                        InterestChoice choice = (InterestChoice) this.title;
                        StateHolder uiState = viewModel.uiState;
                        Object current;
                        ViewModelState updated;
                        // Move the interest back to its previous list.
                        do {
                            current = uiState.getValue();
                            updated = (ViewModelState) current;
                            if (updated instanceof TuneYourAlgoState) {
                                TuneYourAlgoState algoState = (TuneYourAlgoState) updated;
                                List interests = TuneYourAlgoReducer.interestsFor(algoState, choice);
                                ArrayList remaining = KotlinHelpers.newArrayList();
                                for (Object element : interests) {
                                    CodeLabelSource candidate = (CodeLabelSource) element;
                                    // Placeholders with the same label are dropped from the target
                                    // list, and all other entries are kept in their order.
                                    if (Checks.areEqual(candidate.getLabel(), interest.getLabel()) && candidate instanceof PlaceholderInterest) {
                                        continue;
                                    }
                                    remaining.add(element);
                                }
                                // Two updates are chained: first the target list loses its
                                // placeholder, then the previous list gets the interest appended
                                // through plusElement.
                                updated = TuneYourAlgoReducer.withInterests(TuneYourAlgoReducer.withInterests(algoState, choice, remaining), previousChoice,
                                        ImmutableListUtils.plusElement(interest, TuneYourAlgoReducer.interestsFor(algoState, previousChoice)));
                            }
                        } while (!uiState.accept(current, updated));
                        // The error message from the response is sent as an event through the view
                        // model's dispatch after the state has been rolled back.
                        String message = ((ErrorPayload) ((ApiError) apiResult).error).message;
                        StringKey event = new StringKey(0);
                        event.text = message;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        YourAlgoNuxViewModel.dispatch(event, viewModel);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    // Label steps: 0 starts loading, 1 receives the fetch result, 2 resumes after
                    // the failure event for a FetchFailure, and any other value resumes after the
                    // failure event for a thrown exception.
                    int step = this.label;
                    // errorMessage stays null on every path that counts as success, and the final
                    // outcome is chosen from whether it is null.
                    String unknownError = "Unknown error";
                    String errorMessage = null;
                    finished: {
                        cancelled: {
                            Throwable error;
                            failed: {
                                caught: {
                                    FetchResult fetchResult;
                                    CancellationException cancellation;
                                    failedResult: {
                                        if (step != 0) {
                                            if (step != 1) {
                                                if (step != 2) {
                                                    // Resume after the exception path's event; the
                                                    // exception was parked in title before that emit.
                                                    error = (Throwable) this.title;
                                                    ResultChecks.throwOnFailure(obj);
                                                    break failed;
                                                }
                                                // Resume after the FetchFailure event; the result
                                                // parked in payload is needed to report its error.
                                                fetchResult = (FetchResult) this.payload;
                                                try {
                                                    ResultChecks.throwOnFailure(obj);
                                                    break failedResult;
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break caught;
                                                }
                                            }
                                            try {
                                                // At label 1, obj is the fetch result, which is
                                                // checked here and then read below as result.
                                                ResultChecks.throwOnFailure(obj);
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                error = e;
                                                break caught;
                                            }
                                        } else {
                                            ResultChecks.throwOnFailure(obj);
                                            // Swaps in a LOADING copy of the current state,
                                            // retrying until accept succeeds against the value
                                            // just read.
                                            StateHolder stateHolder = (StateHolder) this.href;
                                            Object value;
                                            while (!stateHolder.accept(value = stateHolder.getValue(),
                                                    RecommendationsState.withStatus((RecommendationsState) value, LoadStates.LOADING))) {}
                                            ChapterRecommendationsController controller = (ChapterRecommendationsController) this.description;
                                            controller.performanceLogger.logStage(LoadStates.START, EmptyLists.INSTANCE);
                                            try {
                                                RecommendationsFetcher fetcher = controller.fetcher;
                                                String chapterId = this.text;
                                                this.label = 1;
                                                // The fetch runs on the fetcher's io dispatcher;
                                                // label 1 is set first so a suspended fetch resumes
                                                // at the result handling.
                                                result = CoroutineContexts.runIn(this, fetcher.dispatchers.io(), new FetchSuspendLambda(fetcher, chapterId, null, 19));
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                error = e;
                                                break caught;
                                            }
                                        }
                                        PerformanceLogger logger;
                                        Integer stage;
                                        Object items;
                                        FetchMetrics metrics;
                                        loaded: {
                                            Object stateRef;
                                            try {
                                                fetchResult = (FetchResult) result;
                                                // A skipped fetch goes straight to the end with no
                                                // error message, so it ends the flow as a success
                                                // and leaves the state at LOADING.
                                                if (fetchResult instanceof FetchSkipped) {
                                                    break finished;
                                                }
                                                if (fetchResult instanceof FetchSuccess) {
                                                    logger = ((ChapterRecommendationsController) this.description).performanceLogger;
                                                    stage = LoadStates.LOADING;
                                                    items = ((FetchSuccess) fetchResult).items;
                                                    // The item count feeds both metric fields, so 3
                                                    // items give count 3 and a CountAnnotation built
                                                    // from 3.
                                                    int size = ((List) items).size();
                                                    metrics = new FetchMetrics();
                                                    metrics.count = size;
                                                    metrics.countAnnotation = new CountAnnotation(size);
                                                    break loaded;
                                                }
                                                if (!(fetchResult instanceof FetchFailure)) {
                                                    throw KotlinHelpers.noWhenBranchMatched();
                                                }
                                                ((ChapterRecommendationsController) this.description).performanceLogger.logStage(LoadStates.LOADING, EmptyLists.INSTANCE);
                                                stateRef = this.href;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                error = e;
                                                break caught;
                                            }
                                            StateHolder stateHolder = (StateHolder) stateRef;
                                            try {
                                                Object value;
                                                while (!stateHolder.accept(value = stateHolder.getValue(),
                                                        RecommendationsState.withStatus((RecommendationsState) value, LoadStates.ERROR))) {}
                                                EventSink events = (EventChannel) this.holder;
                                                FetchFailedEvent event = FetchFailedEvent.INSTANCE;
                                                // The fetch result is parked in payload across the
                                                // emit, so the resume at label 2 can still report
                                                // its error.
                                                this.payload = fetchResult;
                                                this.label = 2;
                                                if (events.emit(event, this) == suspended) {
                                                    return suspended;
                                                }
                                                break failedResult;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                error = e;
                                                break caught;
                                            }
                                        }
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        Object stateRef;
                                        try {
                                            // The success path logs the LOADING stage with the one
                                            // metrics object built above.
                                            logger.logStage(stage, Collections.singletonList(metrics));
                                            stateRef = this.href;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            error = e;
                                            break caught;
                                        }
                                        StateHolder stateHolder = (StateHolder) stateRef;
                                        try {
                                            Object current;
                                            RecommendationsState currentState;
                                            ItemList itemList;
                                            // The item list is rebuilt from the fetched items on
                                            // every retry, and a LOADED copy of the latest state
                                            // is swapped in.
                                            do {
                                                current = stateHolder.getValue();
                                                currentState = (RecommendationsState) current;
                                                itemList = ItemLists.fromIterable((Iterable) items);
                                            } while (!stateHolder.accept(current,
                                                    RecommendationsState.copy(currentState, LoadStates.LOADED, null, itemList, null, null, null, 67108839)));
                                            break finished;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            error = e;
                                            break caught;
                                        }
                                    }
                                    try {
                                        Object failureError = ((FetchFailure) fetchResult).error;
                                        // An exception without a message is reported as "Unknown
                                        // error", and that text also becomes the failure outcome.
                                        errorMessage = ((Exception) failureError).getMessage();
                                        if (errorMessage == null) {
                                            errorMessage = "Unknown error";
                                        }
                                        ((ChapterRecommendationsController) this.description).errorReporter
                                                .report("fetch_recommendations", "chapter", errorMessage,
                                                ThrowableDetails.from((Throwable) failureError));
                                        break finished;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                                ((ChapterRecommendationsController) this.description).performanceLogger.logStage(LoadStates.LOADING, EmptyLists.INSTANCE);
                                StateHolder stateHolder = (StateHolder) this.href;
                                Object value;
                                while (!stateHolder.accept(value = stateHolder.getValue(),
                                        RecommendationsState.withStatus((RecommendationsState) value, LoadStates.ERROR))) {}
                                EventSink events = (EventSink) this.holder;
                                FetchFailedEvent event = FetchFailedEvent.INSTANCE;
                                // payload is cleared and the exception is parked in title, so the
                                // resume at label 3 can rebuild its message.
                                this.payload = null;
                                this.title = error;
                                this.label = 3;
                                if (events.emit(event, this) == suspended) {
                                    return suspended;
                                }
                            }
                            String message = error.getMessage();
                            // A null exception message becomes "Unknown error".
                            errorMessage = message != null ? message : unknownError;
                            break finished;
                        }
                        // Cancellation ends the performance flow with the cancelled outcome and
                        // never reports an error or emits an event.
                        PerformanceLogger logger = ((ChapterRecommendationsController) this.description).performanceLogger;
                        PerformanceLogger.endFlow(CancelledOutcome.INSTANCE, logger, 1035741768, 0);
                        return Unit.INSTANCE;
                    }
                    PerformanceLogger logger = ((ChapterRecommendationsController) this.description).performanceLogger;
                    // A null errorMessage, after a skipped or successful fetch, ends the flow as
                    // succeeded; any message ends it as failed with that text.
                    PerformanceLogger.endFlow((FlowOutcome) (errorMessage != null ? new FailedOutcome(errorMessage) : SucceededOutcome.INSTANCE), logger, 1035741768, 0);
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    ValueHolder resultHolder;
                    if (this.label != 0) {
                        // On resume, the holder parked in title receives the fetched notices
                        // carried in obj.
                        resultHolder = (ValueHolder) this.title;
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        ResultChecks.throwOnFailure(obj);
                        resultHolder = (ValueHolder) this.payload;
                        CLNoticeManager manager = (CLNoticeManager) this.description;
                        UserSession userSession = manager.userSession;
                        ImmutableList notices = (ImmutableList) this.href;
                        // The request variant is built from the context, the manager's session and
                        // text; the remaining arguments also come from the manager.
                        GraphQlInputVariant variant = VariantFactory.INSTANCE.createVariant((Context) this.holder, userSession, this.text);
                        CLLoggingConfig loggingConfig = manager.loggingConfig;
                        CXPNoticeStateRepository repository = manager.noticeStateRepository;
                        NoticeKey noticeKey = CLNoticeManager.createNoticeKey(userSession);
                        this.title = resultHolder;
                        this.label = 1;
                        result = CLNoticeApi.fetchNotices(variant, notices, userSession, repository, noticeKey, loggingConfig, this, false);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Whatever the fetch returned, including null, is stored in the holder, and
                    // the lambda itself returns Unit.
                    resultHolder.value = result;
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    // On resume, obj is the value the completion listener delivered, and it is
                    // returned as this body's result.
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(obj);
                        return obj;
                    }
                    ResultChecks.throwOnFailure(obj);
                    Context context = (Context) this.holder;
                    SessionHolder sessionHolder = (SessionHolder) this.description;
                    String actionName = this.text;
                    // Inputs are copied into the mutable fields before suspending, matching the
                    // other bodies' practice of keeping values in fields across a suspension.
                    this.href = context;
                    this.payload = sessionHolder;
                    this.title = actionName;
                    this.label = 1;
                    // The suspended call is tied to this continuation, and the CompletionListener
                    // built from it is the callback the action reports to.
                    SuspendedCall call = SuspendSupport.createSuspendedCall(this);
                    Context appContext = ContextUtils.getAppContext(context);
                    long timeout = SessionHolder.DEFAULT_TIMEOUT;
                    UserSession userSession = sessionHolder.userSession;
                    CompletionListener completionListener = new CompletionListener(call);
                    // The session must be non-null before it is placed in the action context.
                    Checks.checkParameterNotNull(userSession, 1);
                    ActionContext actionContext = new ActionContext();
                    actionContext.context = appContext;
                    actionContext.userSession = userSession;
                    actionContext.callback = completionListener;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Checks.checkNotNull(actionName);
                    // The request id is the current nanoTime cast to int, so it keeps only the low
                    // 32 bits and can be negative.
                    int requestId = (int) System.nanoTime();
                    ActionRunnable actionRunnable = new ActionRunnable(actionName, actionContext, 2);
                    ProviderFlow providerFlow = new ProviderFlow(actionRunnable, requestId);
                    providerFlow.resultCallback = new ResultCallback(actionContext, 5);
                    ActionDispatcher.submit(providerFlow);
                    // If the action finished before this point, its result is returned at once;
                    // otherwise the body suspends until the listener resumes it.
                    Object callResult = call.getResult();
                    if (callResult == suspended) {
                        return suspended;
                    }
                    return callResult;
                }
                // Unknown states return null without doing any work.
                default:
                    return null;
            }
            // Reached only through the breaks in states 0 and 3, which throw the failure they
            // stored.
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as is and not wrapped, so callers see
            // the original exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased, so it does nothing at runtime, and since T can be
        // taken as an unchecked type Java needs no throws clause. Callers write throw before the
        // call only to end their control flow, because this method throws on every call and never
        // returns.
        throw (T) th;
    }
}
