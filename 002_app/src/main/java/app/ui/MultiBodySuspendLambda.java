/*
 * Runs one of twenty suspend bodies, chosen by the fixed type field: emitting fetched effect
 * flows, loading quests, updating search-highlight state, setting event reminders, saving event
 * edits, showing a warning label, picking a sticker mode, running permalink jobs, loading a page,
 * and others. Constructors store up to three captured values in arg1 to arg3. create copies them
 * into a fresh instance bound to a new continuation and may store the lambda's incoming value in
 * one slot; invoke builds that instance and starts invokeSuspend with Unit. invokeSuspend is a
 * resumable state machine: label records which suspension point was passed, and the arg slots
 * double as saved locals across suspensions.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel;
import com.dalnera.barcelona.search.serp.viewmodel.SerpCommunityMediaHighlightsManager;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.TransparentModalActivity;
import com.dalnera.model.reels.ReelItem;
import com.dalnera.model.upcomingeventsmetadata.UpcomingEventMedia;
import com.dalnera.upcomingevents.common.model.UpcomingEventReminderAction;
import com.dalnera.upcomingevents.common.repository.UpcomingEventReminderRepository;
import com.dalnera.user.model.UpcomingEvent;
import com.dalnera.user.model.UpcomingEventImpl;
import com.dalnera.wellbeing.timespent.api.WarningLabelService;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;
import com.dalnera.wellbeing.timespent.model.WarningLabelContent;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by several call sites; {@code type} selects which body runs.
 */
public final class MultiBodySuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume state of invokeSuspend: 0 on first entry, and each body sets it just before a
     * suspending call so that a resumed call skips the finished steps. For example, type 0 uses 1
     * after its first emission and 2 after its second, and type 3 uses 1 to 3 for whichever loader
     * ran and 4 for the final emission.
     */
    public int label;
    /**
     * Chosen once per instance and read by create, invoke and invokeSuspend. create rebuilds with
     * the same value, except that any type outside 0 to 18 is rebuilt as 19, which still runs the
     * default body.
     */
    public final int type;
    /**
     * The three slots have no fixed meaning; each type decides what it keeps in arg1, arg2 and
     * arg3. Several bodies overwrite them with values that must survive a suspension and set them
     * to null once they are no longer needed. For example, type 4 saves the previously shown
     * section in arg3 while its fetch is pending.
     */
    public Object arg3;
    public Object arg2;
    public Object arg1;

    /**
     * Fills arg1 and arg3 and leaves arg2 empty; types 0 and 3 use it, and create then puts the
     * incoming value in arg2. The arity 2 passed to super matches the two-argument invoke.
     */
    public MultiBodySuspendLambda(Object first, Object third, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        this.arg3 = third;
        this.arg1 = first;
    }

    /**
     * Fills all three slots from captured values; used by the types whose create ignores the
     * incoming value and copies arg1, arg3 and arg2 unchanged.
     */
    public MultiBodySuspendLambda(Object first, Object third, Object second, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        this.arg2 = second;
        this.arg3 = third;
        this.arg1 = first;
    }

    /**
     * Type 4 only: the manager goes in arg2, and create later puts the incoming query in arg1, so
     * arg1 stays null until then.
     */
    public MultiBodySuspendLambda(SerpCommunityMediaHighlightsManager manager, Continuation completion) {
        super(2, completion);
        this.type = 4;
        this.arg2 = manager;
    }

    /**
     * Type 5 only: arg1 holds the function that produces the flow, and create puts the incoming
     * collector in arg2.
     */
    public MultiBodySuspendLambda(Function1 function, Continuation completion) {
        super(2, completion);
        this.type = 5;
        this.arg1 = function;
    }

    /**
     * Type 17 only: the holder goes in arg3, and invoke for this type rebuilds through this
     * constructor directly instead of going through create.
     */
    public MultiBodySuspendLambda(ConfigHolderM configHolderM, Continuation completion) {
        super(2, completion);
        this.type = 17;
        this.arg3 = configHolderM;
    }

    /**
     * Fills arg1 and arg2 and leaves arg3 empty. Types 2 and 10 receive the incoming value into
     * arg3 through create, while type 11 keeps arg3 free to save its holder across a suspension.
     */
    public MultiBodySuspendLambda(Object first, Continuation completion, Object second, int type) {
        super(2, completion);
        this.type = type;
        this.arg2 = second;
        this.arg1 = first;
    }

    /**
     * Builds a fresh instance with the same captured slots, bound to the given completion, so each
     * call of the lambda runs its own state machine from label 0. The value is the lambda's first
     * argument: types 0, 3 and 5 store it in arg2, types 2 and 10 in arg3, type 4 in arg1, and
     * every other type drops it.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.type) {
            case 0:
                // The new instance inherits arg1 and arg3, and arg2 receives the incoming
                // collector for type 0 or 3.
                MultiBodySuspendLambda suspendLambda = new MultiBodySuspendLambda(this.arg1, this.arg3, completion, 0);
                suspendLambda.arg2 = value;
                return suspendLambda;
            case 1:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 1);
            case 2:
                MultiBodySuspendLambda suspendLambda2 = new MultiBodySuspendLambda(this.arg1, completion, this.arg2, 2);
                suspendLambda2.arg3 = value;
                return suspendLambda2;
            case 3:
                MultiBodySuspendLambda suspendLambda3 = new MultiBodySuspendLambda(this.arg1, this.arg3, completion, 3);
                suspendLambda3.arg2 = value;
                return suspendLambda3;
            case 4:
                // The cast selects the manager constructor, which restores type 4 with the manager
                // in arg2.
                SerpCommunityMediaHighlightsManager manager = (SerpCommunityMediaHighlightsManager) this.arg2;
                MultiBodySuspendLambda suspendLambda4 = new MultiBodySuspendLambda(manager, completion);
                suspendLambda4.arg1 = value;
                return suspendLambda4;
            case 5:
                MultiBodySuspendLambda suspendLambda5 = new MultiBodySuspendLambda((Function1) this.arg1, completion);
                suspendLambda5.arg2 = value;
                return suspendLambda5;
            case 6:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 6);
            case 7:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 7);
            case 8:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 8);
            case 9:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 9);
            case 10:
                MultiBodySuspendLambda suspendLambda6 = new MultiBodySuspendLambda(this.arg1, completion, this.arg2, 10);
                suspendLambda6.arg3 = value;
                return suspendLambda6;
            case 11:
                return new MultiBodySuspendLambda(this.arg1, completion, this.arg2, 11);
            case 12:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 12);
            case 13:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 13);
            case 14:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 14);
            case 15:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 15);
            case 16:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 16);
            case 17:
                // Only the holder is carried over, because type 17 has no per-call value.
                ConfigHolderM configHolderM = (ConfigHolderM) this.arg3;
                return new MultiBodySuspendLambda(configHolderM, completion);
            case 18:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 18);
            // Type 19 and any unlisted value land here and become type 19.
            default:
                return new MultiBodySuspendLambda(this.arg1, this.arg3, this.arg2, completion, 19);
        }
    }

    /**
     * Starts one run. For every type except 17, the new instance comes from
     * CoreHelpers.createFrom, given the completion, the value and this lambda. Type 17 builds one
     * directly from the holder in arg3 and so ignores value. The first invokeSuspend call gets
     * Unit, and its return, either COROUTINE_SUSPENDED or the body's result, is handed back
     * unchanged.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        MultiBodySuspendLambda lambda;
        if (this.type != 17) {
            lambda = (MultiBodySuspendLambda) CoreHelpers.createFrom(completion, value, this);
        } else {
            Continuation continuation = (Continuation) completion;
            ConfigHolderM configHolderM = (ConfigHolderM) this.arg3;
            lambda = new MultiBodySuspendLambda(configHolderM, continuation);
        }
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Called first with Unit, then once per resumption with the outcome of the last suspending
     * call; throwOnFailure rethrows a failure outcome on each entry. Breaking out of done returns
     * Unit, and breaking out of awaitCall checks callResult for suspension. Breaking out of
     * emitFlow emits flow into collector, and breaking out of collectFlow collects sourceFlow with
     * an IndexedFlowCollector. A plain break from the switch checks stepResult. Type 18 returns
     * its own value directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        done: {
            CoroutineSingletons suspended;
            Object callResult;
            awaitCall: {
                FlowCollector collector;
                Flow flow;
                emitFlow: {
                    Object collectorTarget;
                    Object accumulator;
                    Flow sourceFlow;
                    Object collectorArg;
                    int collectorType;
                    collectFlow: {
                        EventEmitter emitter;
                        ApiResult mapped;
                        CoroutineSingletons suspendedMarker;
                        Object stepResult;
                        Object pending;
                        switch (this.type) {
                            // Emits two flows into the collector, in order. The first comes from a
                            // copy of the query whose timestamp is replaced by the service's
                            // cachedTimestamp and whose fifth argument is true. Only after that
                            // emission completes is a second copy built with the query's own
                            // timestamp and false. Label 1 means the first emission finished;
                            // label 2, set in the emitFlow tail, means the second one did.
                            case 0: {
                                collector = (FlowCollector) this.arg2;
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int state = this.label;
                                if (state != 0) {
                                    // Any state other than 0 or 1 is the resume after the second
                                    // emission, so all that remains is rethrowing a failure.
                                    if (state != 1) {
                                        ResultUtils.throwOnFailure(result);
                                        break done;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    EffectCollectionService service = (EffectCollectionService) this.arg3;
                                    EffectQuery query = (EffectQuery) this.arg1;
                                    long timestamp = service.cachedTimestamp;
                                    EffectSurface surface = query.surface;
                                    String cursor = query.cursor;
                                    Integer limit = query.limit;
                                    boolean isRefresh = query.isRefresh;
                                    boolean isPaginated = query.isPaginated;
                                    boolean isPreview = query.isPreview;
                                    boolean isPersonalized = query.isPersonalized;
                                    EffectsFlow cachedEffects = EffectCollectionService.fetchEffects(new EffectQuery(surface, limit,
                                            cursor, timestamp, true, isRefresh, isPaginated, isPreview, isPersonalized), service);
                                    // The collector is put back in arg2 before suspending, because
                                    // this case re-reads it from arg2 at its top on resume.
                                    this.arg2 = collector;
                                    this.label = 1;
                                    // If emitAll completes without suspending, control falls
                                    // straight through and builds the second query in the same
                                    // call.
                                    if (FlowHelpers.emitAll(this, cachedEffects, collector) == suspended) {
                                        return suspended;
                                    }
                                }
                                EffectCollectionService service = (EffectCollectionService) this.arg3;
                                EffectQuery query = (EffectQuery) this.arg1;
                                EffectSurface surface = query.surface;
                                long timestamp = query.timestamp;
                                String cursor = query.cursor;
                                Integer limit = query.limit;
                                boolean isRefresh = query.isRefresh;
                                boolean isPaginated = query.isPaginated;
                                boolean isPreview = query.isPreview;
                                boolean isPersonalized = query.isPersonalized;
                                flow = EffectCollectionService.fetchEffects(new EffectQuery(surface, limit, cursor, timestamp,
                                        false, isRefresh, isPaginated, isPreview, isPersonalized), service);
                                // Clearing arg2 drops the saved collector; the local collector
                                // still carries it into the emitFlow tail.
                                this.arg2 = null;
                                break emitFlow;
                            }
                            // Makes one syncCollection call with the service, the previous
                            // snapshot from arg1 and the current snapshot from arg2. Its result
                            // goes through the awaitCall check, and a resume with label 1 only
                            // rethrows a failure.
                            case 1:
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    EffectCollectionService service = (EffectCollectionService) this.arg3;
                                    EffectCollectionSnapshot previous = (EffectCollectionSnapshot) this.arg1;
                                    EffectCollectionSnapshot current = (EffectCollectionSnapshot) this.arg2;
                                    this.label = 1;
                                    callResult = EffectCollectionService.syncCollection(service, previous, current, this);
                                    break awaitCall;
                                }
                                ResultUtils.throwOnFailure(result);
                                break done;
                            // Collects the flow in arg2 with an IndexedFlowCollector of kind 2.
                            // The accumulator is a Counter starting at 0, the target is arg3 (the
                            // value given to create) and the extra argument is arg1. The
                            // collectFlow tail sets label 1, so a resume only rethrows a failure.
                            case 2:
                                collectorTarget = this.arg3;
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    accumulator = new Counter(0);
                                    sourceFlow = (Flow) this.arg2;
                                    collectorArg = this.arg1;
                                    collectorType = 2;
                                    break collectFlow;
                                }
                                ResultUtils.throwOnFailure(result);
                                break done;
                            // Clears the view model's loaded quests, obtains a quest flow from one
                            // of three loaders, then emits it into the collector kept in arg2.
                            // With tabs, FOR_YOU uses loadForYouQuests under label 1 and any other
                            // tab uses loadQuestsForTab under label 2. Without tabs, loadQuests
                            // runs under label 3. All three labels resume into the same emission
                            // step, and label 4 marks the emission as finished.
                            case 3: {
                                FlowCollector questCollector = (FlowCollector) this.arg2;
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int state = this.label;
                                if (state != 0) {
                                    // Label 4 reaches this branch, as would any unexpected state,
                                    // and the body ends.
                                    if (state != 1 && state != 2 && state != 3) {
                                        ResultUtils.throwOnFailure(result);
                                        break done;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    AvatarQuestsViewModel model = (AvatarQuestsViewModel) this.arg3;
                                    model.loadedQuests.clear();
                                    if (model.hasTabs) {
                                        QuestTab tab = (QuestTab) this.arg1;
                                        QuestTab forYouTab = QuestTab.FOR_YOU;
                                        this.arg2 = questCollector;
                                        if (tab == forYouTab) {
                                            this.label = 1;
                                            value = AvatarQuestsViewModel.loadForYouQuests(model, this);
                                        } else {
                                            this.label = 2;
                                            value = AvatarQuestsViewModel.loadQuestsForTab(model, tab, this);
                                        }
                                    } else {
                                        this.arg2 = questCollector;
                                        this.label = 3;
                                        value = AvatarQuestsViewModel.loadQuests(model, this);
                                    }
                                    if (value == suspendedMarker) {
                                        return suspendedMarker;
                                    }
                                }
                                // value is the loader's result, either returned directly or
                                // delivered as result on resume, and must be a Flow.
                                Flow quests = (Flow) value;
                                this.arg2 = null;
                                this.label = 4;
                                stepResult = FlowHelpers.emitAll(this, quests, questCollector);
                                // Leaves the switch so that the shared stepResult check returns
                                // COROUTINE_SUSPENDED if emitAll parked.
                                break;
                            }
                            // Updates the manager's highlight state for the query in arg1. A null
                            // query empties mediaItems and publishes the cleared state without
                            // fetching. During the fetch the state is refreshing, keeping the
                            // current section visible, when that section has the same query, and
                            // loading otherwise. After fetchSection, a section gives loaded; null
                            // with a remembered section gives stale with that section; null
                            // without one gives empty. For example, showing "cats" and refetching
                            // "cats" with a null result yields stale "cats", while fetching "dogs"
                            // with a null result yields empty.
                            case 4: {
                                String query = (String) this.arg1;
                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                SerpSection previousSection;
                                // On resume, the section remembered before the fetch is read back
                                // from arg3.
                                if (this.label != 0) {
                                    previousSection = (SerpSection) this.arg3;
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    SerpCommunityMediaHighlightsManager manager = (SerpCommunityMediaHighlightsManager) this.arg2;
                                    if (query == null) {
                                        manager.mediaItems = EmptyCollection.INSTANCE;
                                        SerpCommunityMediaHighlightsManager.updateState(StateCleared.INSTANCE, manager);
                                        break done;
                                    }
                                    // The current state is read from the manager's state flow; a
                                    // state with no section counts as a different query.
                                    SerpSection currentSection = ((HighlightsState) manager.stateFlow.getValue()).getSection();
                                    previousSection = null;
                                    Object nextState;
                                    if (currentSection != null && query.equals(currentSection.query)) {
                                        previousSection = currentSection;
                                        StateRefreshing refreshing = new StateRefreshing();
                                        nextState = refreshing;
                                        refreshing.section = currentSection;
                                        refreshing.visibleSection = currentSection;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    } else {
                                        nextState = StateLoading.INSTANCE;
                                    }
                                    SerpCommunityMediaHighlightsManager.updateState((HighlightsState) nextState, manager);
                                    // The query is no longer needed once the fetch call is made,
                                    // so arg1 is cleared, and arg3 now holds the section to fall
                                    // back on.
                                    this.arg1 = null;
                                    this.arg3 = previousSection;
                                    this.label = 1;
                                    value = SerpCommunityMediaHighlightsManager.fetchSection(manager, query, this);
                                    if (value == pending) {
                                        return pending;
                                    }
                                }
                                // The manager is re-read from arg2 because locals from the first
                                // pass are gone after a resume.
                                SerpSection loadedSection = (SerpSection) value;
                                SerpCommunityMediaHighlightsManager manager = (SerpCommunityMediaHighlightsManager) this.arg2;
                                Object nextState;
                                if (loadedSection != null) {
                                    StateLoaded loaded = new StateLoaded();
                                    nextState = loaded;
                                    loaded.section = loadedSection;
                                    loaded.visibleSection = loadedSection;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else if (previousSection == null) {
                                    nextState = StateEmpty.INSTANCE;
                                } else {
                                    StateStale stale = new StateStale();
                                    nextState = stale;
                                    stale.section = previousSection;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                                SerpCommunityMediaHighlightsManager.updateState((HighlightsState) nextState, manager);
                                break done;
                            }
                            // Calls the function in arg1 to obtain a flow, then emits that flow
                            // into the collector passed through create. Across the call, the
                            // collector moves from arg2 to arg3 and is restored from arg3 on
                            // resume. Both slots are cleared before the emission, which runs under
                            // label 2 in the emitFlow tail.
                            case 5: {
                                collector = (FlowCollector) this.arg2;
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int state = this.label;
                                if (state != 0) {
                                    // Label 2 is the resume after the emission, which only
                                    // rethrows a failure.
                                    if (state != 1) {
                                        ResultUtils.throwOnFailure(result);
                                        break done;
                                    }
                                    collector = (FlowCollector) this.arg3;
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    Function1 function = (Function1) this.arg1;
                                    this.arg2 = null;
                                    this.arg3 = collector;
                                    this.label = 1;
                                    value = function.invoke(this);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                }
                                flow = (Flow) value;
                                this.arg2 = null;
                                this.arg3 = null;
                                break emitFlow;
                            }
                            // Collects the events flow of the view model in arg1 with a
                            // MultiBodyFlowCollector of kind 8, given arg2 and arg3. The body
                            // treats collect as never returning normally: if it does return, on
                            // the first pass or after a resume, UnreachableException is thrown.
                            case 6: {
                                CoroutineSingletons pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label != 0) {
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    HotFlow events = ((EventsViewModel) this.arg1).events;
                                    Object third = this.arg3;
                                    Object second = this.arg2;
                                    MultiBodyFlowCollector eventCollector = new MultiBodyFlowCollector(8, second, third);
                                    this.label = 1;
                                    if (events.collect(eventCollector, this) == pendingMarker) {
                                        return pendingMarker;
                                    }
                                }
                                throw new UnreachableException(0);
                            }
                            // Builds a PromptsFetcher for the session of the request object in
                            // arg3 and starts a fetch of the batch request in arg2. The fetch gets
                            // a CallbackAdapter of kind 6 wrapping the function in arg1, and the
                            // body ends without waiting for it. An exception thrown during this
                            // setup, or a failure rethrown on a resume, is caught and answered by
                            // invoking the function with null. That exception does not propagate
                            // to the caller.
                            case 7: {
                                Exception error;
                                if (this.label != 0) {
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    try {
                                        UserSession session = ((SuggestionsRequestImpl) this.arg3).session;
                                        PromptsFetcher promptsFetcher = new PromptsFetcher(session);
                                        PromptsBatchRequest promptsBatchRequest = (PromptsBatchRequest) this.arg2;
                                        Function1 function = (Function1) this.arg1;
                                        CallbackAdapter callback = new CallbackAdapter(function, 6);
                                        this.label = 1;
                                        promptsFetcher.fetch(callback, promptsBatchRequest);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                                ((Function1) this.arg1).invoke(null);
                                break done;
                            }
                            // Maps the result in arg1 with the integer in arg2 through mapPrimary
                            // and emits it to the primary results emitter of the view model in
                            // arg3. Type 9 does the same with mapSecondary and the secondary
                            // emitter.
                            case 8:
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    emitter = ((ResultViewModel) this.arg3).primaryResults;
                                    mapped = ResultMapper.mapPrimary((ApiResult) this.arg1, (Integer) this.arg2);
                                    this.label = 1;
                                    callResult = emitter.emit(mapped, this);
                                    break awaitCall;
                                }
                                ResultUtils.throwOnFailure(result);
                                break done;
                            case 9:
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    emitter = ((ResultViewModel) this.arg3).secondaryResults;
                                    mapped = ResultMapper.mapSecondary((ApiResult) this.arg1, (Integer) this.arg2);
                                    this.label = 1;
                                    callResult = emitter.emit(mapped, this);
                                    break awaitCall;
                                }
                                ResultUtils.throwOnFailure(result);
                                break done;
                            // Same shape as type 2, but collects into a new list with an
                            // IndexedFlowCollector of kind 4.
                            case 10:
                                collectorTarget = this.arg3;
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    accumulator = ObjectHelpers.newList();
                                    sourceFlow = (Flow) this.arg2;
                                    collectorArg = this.arg1;
                                    collectorType = 4;
                                    break collectFlow;
                                }
                                ResultUtils.throwOnFailure(result);
                                break done;
                            // Awaits the function in arg1 and stores its Boolean result, unboxed,
                            // into the holder from arg2. The holder is copied to arg3 before the
                            // call because arg3 is the slot read back on resume.
                            case 11: {
                                CoroutineSingletons pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                BooleanHolder holder;
                                if (this.label != 0) {
                                    holder = (BooleanHolder) this.arg3;
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    holder = (BooleanHolder) this.arg2;
                                    Function1 function = (Function1) this.arg1;
                                    this.arg3 = holder;
                                    this.label = 1;
                                    value = function.invoke(this);
                                    if (value == pendingMarker) {
                                        return pendingMarker;
                                    }
                                }
                                holder.value = CoreHelpers.unboxBoolean(value);
                                break done;
                            }
                            // Sets or changes the reminder for the event named by the request,
                            // with no suspension until the final handleResponse call, whose result
                            // goes to the stepResult check. A missing event calls the optional
                            // callback's onFinished and stops with nothing logged or sent.
                            // Otherwise the action is logged to the logger and to analytics and
                            // sent through the reminders client. The event is rebuilt with
                            // isReminderSet true only when the response's action equals
                            // SET_REMINDER, then dispatched as a change on the repository's event
                            // bus.
                            case 12:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    UpcomingEventReminderRepository repository = (UpcomingEventReminderRepository) this.arg3;
                                    ReminderRequest request = (ReminderRequest) this.arg2;
                                    ReminderCallback callback = (ReminderCallback) this.arg1;
                                    // The label is set before the work begins, so a resume after
                                    // handleResponse goes straight to the rethrow branch.
                                    this.label = 1;
                                    UpcomingEvent event = repository.eventStore.getEvent(request.eventId);
                                    if (event == null) {
                                        if (callback != null) {
                                            callback.onFinished();
                                        }
                                        break done;
                                    }
                                    ReminderLogger logger = repository.logger;
                                    UpcomingEventReminderAction action = request.action;
                                    ReminderLogAction logAction = UpcomingEventReminderRepository.toLogAction(action);
                                    String source = request.source;
                                    String category = event.getCategory().toString();
                                    MediaModel media = request.media;
                                    String mediaId = null;
                                    String treeId;
                                    // With no media on the request, the logged tree id is null.
                                    if (media != null) {
                                        TreeNode tree = media.tree.getTree(1934858216);
                                        treeId = new TreeIdReader(tree).read();
                                    } else {
                                        treeId = null;
                                    }
                                    logger.logReminderAction(logAction, source, category, treeId);
                                    ReminderAnalytics analytics = repository.analytics;
                                    EventLoggingInfo loggingInfo = LoggingInfoMapper.fromEvent(event);
                                    String loggedMediaId;
                                    // The media id prefers the id read from the request's media.
                                    // If there is no media, or it has no id, the event's own media
                                    // id is used, and null when the event has no media either. The
                                    // same choice is repeated below for the id sent to the
                                    // reminders client.
                                    if (media == null || (loggedMediaId = TreeNode.getMediaId(media)) == null) {
                                        UpcomingEventMedia eventMedia = event.getMedia();
                                        if (eventMedia != null) {
                                            loggedMediaId = eventMedia.getId();
                                        } else {
                                            loggedMediaId = null;
                                        }
                                    }
                                    ReminderActionMappings mappings = ReminderActionMappings.$redex_init_class;
                                    int ordinal = action.ordinal();
                                    String actionName;
                                    // Ordinal 1 selects one action name and ordinals 0 and 2
                                    // select the other, which is assigned before the range check;
                                    // any other ordinal throws before anything is sent.
                                    if (ordinal != 1) {
                                        actionName = EncodedStrings.get(2625);
                                        if (ordinal != 2 && ordinal != 0) {
                                            throw CoreHelpers.noWhenBranchMatched();
                                        }
                                    } else {
                                        actionName = EncodedStrings.get(2626);
                                    }
                                    analytics.logReminder(loggingInfo, loggedMediaId, actionName, source);
                                    RemindersClient client = repository.remindersClient;
                                    String id = event.getId();
                                    EventCategory eventCategory = event.getCategory();
                                    String resolvedMediaId;
                                    if (media != null && (resolvedMediaId = TreeNode.getMediaId(media)) != null) {
                                        mediaId = resolvedMediaId;
                                    } else {
                                        UpcomingEventMedia eventMedia = event.getMedia();
                                        if (eventMedia != null) {
                                            mediaId = eventMedia.getId();
                                        }
                                    }
                                    ReminderResponse response = client.setReminder(eventCategory, action, id, mediaId);
                                    UpcomingEventBuilder builder = new UpcomingEventBuilder(event);
                                    builder.isReminderSet = CoreHelpers.areEqual(response.getAction(),
                                            UpcomingEventReminderAction.SET_REMINDER);
                                    UpcomingEventImpl updatedEvent = builder.build();
                                    EventDispatcher.dispatch(repository.eventBus, EventChangeFactory.forEvent(updatedEvent));
                                    stepResult = UpcomingEventReminderRepository.handleResponse(callback, response, request,
                                            repository, event, this);
                                    break;
                                }
                                ResultUtils.throwOnFailure(result);
                                break done;
                            // Saves edits to the event behind the media in arg1, using the form
                            // state in arg2 and the controller in arg3. The view is set to
                            // loading, and an edit request is built and run by the repository on
                            // its IO dispatcher. The view returns to loaded after either outcome.
                            // A success maps the response to an event, caches it for the session,
                            // notifies the optional listener and dismisses the controller. A
                            // failure shows the error with a fixed tag, and any other result type
                            // throws.
                            case 13: {
                                CoroutineSingletons pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label != 0) {
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    UpcomingEventEditController controller = (UpcomingEventEditController) this.arg3;
                                    EventViewBinder viewBinder = controller.viewBinder;
                                    if (viewBinder == null) {
                                        NullChecks.throwUninitialized("viewBinder");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    viewBinder.setState(Constants2.LOADING);
                                    UpcomingEventRepository eventRepository = controller.upcomingEventRepository;
                                    if (eventRepository == null) {
                                        NullChecks.throwUninitialized("upcomingEventRepository");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    TreeNode mediaTree = ((MediaModel) this.arg1).tree;
                                    String mediaId = GraphHelpers.getStrictId(mediaTree);
                                    EventFormState formState = (EventFormState) this.arg2;
                                    String title = formState.title;
                                    Date startDate = formState.startDate;
                                    // A form without a start date throws before any request is
                                    // built.
                                    if (startDate == null) {
                                        throw GraphHelpers.missingField();
                                    }
                                    Date endDate = formState.endDate;
                                    TreeNode eventTree = GraphHelpers.getRequiredTree(mediaTree, -663477778);
                                    boolean openEnded;
                                    // openEnded is true only when the combined value read from the
                                    // event's subtree is non-zero and the form has no end date.
                                    // For example, a non-zero value with a null endDate gives
                                    // true, the same value with an end date gives false, and a
                                    // zero value gives false whatever the end date.
                                    if (TimeHelpers.combine(eventTree.readLong(-1573145462), eventTree.readValue(1725551537)) != 0L) {
                                        openEnded = true;
                                        if (endDate != null) {
                                            openEnded = false;
                                        }
                                    } else {
                                        openEnded = false;
                                    }
                                    boolean shouldNotify = formState.shouldNotify;
                                    NullChecks.checkNotNull(mediaId);
                                    NullChecks.checkNotNullParameter(title, 1);
                                    EventEditRequest editRequest = new EventEditRequest();
                                    editRequest.mediaId = mediaId;
                                    editRequest.title = title;
                                    editRequest.startDate = startDate;
                                    editRequest.endDate = endDate;
                                    editRequest.openEnded = openEnded;
                                    editRequest.shouldNotify = shouldNotify;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    this.label = 1;
                                    // withContext suspends under label 1, and its result is the
                                    // ApiResult examined below.
                                    value = ContextSwitcher.withContext(this,
                                            eventRepository.dispatcherProvider.getIoDispatcher(),
                                            new RepositoryTask(editRequest, eventRepository, null, 52));
                                    if (value == pendingMarker) {
                                        return pendingMarker;
                                    }
                                }
                                // On resume this is the value delivered in result, after
                                // throwOnFailure has rethrown any failure.
                                ApiResult response = (ApiResult) value;
                                EventViewBinder viewBinder;
                                if (response instanceof SuccessResult) {
                                    UpcomingEventImpl updatedEvent = EventMapper.toEvent((EventResponse) ((SuccessResult) response).value);
                                    UpcomingEventEditController controller = (UpcomingEventEditController) this.arg3;
                                    // The updated event is stored in the cache of the controller's
                                    // session before the listener is told about it.
                                    EventCache.getInstance(ObjectHelpers.getSession(controller.sessionProvider)).put(updatedEvent);
                                    EventUpdateListener listener = controller.listener;
                                    if (listener != null) {
                                        listener.onEventUpdated(updatedEvent);
                                    }
                                    UpcomingEventEditController.dismiss(controller);
                                    viewBinder = controller.viewBinder;
                                    if (viewBinder == null) {
                                        NullChecks.throwUninitialized("viewBinder");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                } else {
                                    if (!(response instanceof FailureResult)) {
                                        throw CoreHelpers.noWhenBranchMatched();
                                    }
                                    UpcomingEventEditController controller = (UpcomingEventEditController) this.arg3;
                                    UpcomingEventEditController.showError(ResultHelpers.getError(response), controller,
                                            "upcoming_event_edit_request_failure");
                                    viewBinder = controller.viewBinder;
                                    if (viewBinder == null) {
                                        NullChecks.throwUninitialized("viewBinder");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                }
                                viewBinder.setState(Constants2.LOADED);
                                break done;
                            }
                            // Same pattern as type 6, but collects the feed of the view model in
                            // arg2 with a MultiBodyFlowCollector of kind 21, given arg1 and arg3.
                            case 14: {
                                CoroutineSingletons pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label != 0) {
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    HotFlow feed = ((PostsViewModel) this.arg2).feed;
                                    Object third = this.arg3;
                                    Object first = this.arg1;
                                    MultiBodyFlowCollector feedCollector = new MultiBodyFlowCollector(21, first, third);
                                    this.label = 1;
                                    if (feed.collect(feedCollector, this) == pendingMarker) {
                                        return pendingMarker;
                                    }
                                }
                                throw new UnreachableException(0);
                            }
                            // Fetches warning label content for the manager's elapsed
                            // milliseconds, using the app context, with the manager in arg3. A
                            // non-null label is shown over the activity in arg1 with the reminder
                            // data in arg2, using TransparentModalActivity and the animated
                            // option. With or without a label, the catalog listener's onCatalogEnd
                            // runs and the manager refreshes. A failed fetch rethrows on resume
                            // and skips both steps.
                            case 15: {
                                CoroutineSingletons pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (this.label != 0) {
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    InstagramTimeSpentManagerImpl manager = (InstagramTimeSpentManagerImpl) this.arg3;
                                    WarningLabelService service = WarningLabelService.create(manager.warningApi);
                                    Context context = AppContextProvider.getContext();
                                    long elapsedMillis = manager.getElapsedMillis();
                                    this.label = 1;
                                    value = service.fetchLabel(context, this, elapsedMillis);
                                    if (value == pendingMarker) {
                                        return pendingMarker;
                                    }
                                }
                                WarningLabelContent warningLabelContent = (WarningLabelContent) value;
                                // A null result means no label is shown, but the steps after this
                                // check still run.
                                if (warningLabelContent != null) {
                                    ((InstagramTimeSpentManagerImpl) this.arg3)
                                            .showWarning((FragmentActivity) this.arg1, (ReminderData) this.arg2, warningLabelContent,
                                            TransparentModalActivity.class, Constants2.ANIMATED);
                                }
                                // The manager is re-read from arg3 because first-pass locals do
                                // not survive a resume.
                                InstagramTimeSpentManagerImpl manager = (InstagramTimeSpentManagerImpl) this.arg3;
                                ((CatalogListener) manager.catalogListener.getValue()).onCatalogEnd();
                                manager.refresh();
                                break done;
                            }
                            // Applies the new reminder times and enabled flag to the current
                            // user's time-spent settings without suspending; if the user has no
                            // settings, nothing changes. After saving and notifying the change,
                            // the scan below checks each ReminderData value. If values() were
                            // empty, the scan would go straight to the reset branch. Afterwards, a
                            // scheduled break schedules SCHEDULED_BREAK_NEAR with a delay of 0,
                            // and the session's manager is refreshed.
                            case 16:
                                if (this.label == 0) {
                                    ResultUtils.throwOnFailure(result);
                                    TimeSpentSettingsUpdater updater = (TimeSpentSettingsUpdater) this.arg3;
                                    List reminderTimes = (List) this.arg2;
                                    Boolean enabled = (Boolean) this.arg1;
                                    this.label = 1;
                                    UserSession session = updater.session;
                                    CachedUser user = UserCache.getInstance(session).getCurrentUser();
                                    TimeSpentSettings settings = user.fields.timeSpentSettings;
                                    if (settings != null) {
                                        TimeSpentSettingsBuilder builder = settings.toBuilder();
                                        builder.reminderTimes = reminderTimes;
                                        builder.enabled = enabled;
                                        user.setTimeSpentSettings(builder.build());
                                        user.notifyChanged(session);
                                        ReminderData[] reminderTypes = ReminderData.values();
                                        int length = reminderTypes.length;
                                        int index = 0;
                                        // Reset reminders only when no reminder type is still enabled
                                        while (true) {
                                            if (index >= length) {
                                                ReminderScheduler.INSTANCE.schedule(session, ReminderTrigger.SETTINGS_UPDATED, null,
                                                        null, NoOpListener.INSTANCE);
                                                TimeSpentState.reset();
                                                TimeSpentManagers.forSession(session).cancelReminders();
                                                break;
                                            }
                                            // The first enabled type stops the scan and skips the
                                            // reset.
                                            if (ReminderPrefs.isEnabled(session, reminderTypes[index])) {
                                                break;
                                            }
                                            index++;
                                        }
                                        // Runs whether or not the reset happened.
                                        if (TimeSpentState.isBreakScheduled(session)) {
                                            ReminderNotifier.INSTANCE.scheduleReminder(session, ReminderData.SCHEDULED_BREAK_NEAR, 0L);
                                        }
                                        TimeSpentManagers.forSession(session).refresh();
                                    }
                                    break done;
                                }
                                ResultUtils.throwOnFailure(result);
                                break done;
                            // Sets the holder's sticker mode after fetching the avatar state from
                            // the AvatarStore for its session. The holder is saved in both arg1
                            // and arg2, and on resume holder and target are restored from them.
                            // Remote stickers win first. Otherwise, a DefaultAvatar result selects
                            // STICKER_EMOJI_AVATARS_AND_GIFS only when the story experiment gate
                            // is off, and every other case gets STICKER_EMOJI_AND_GIFS. For
                            // example, no remote stickers, gate off and DefaultAvatar gives the
                            // avatars mode, while the same with the gate on does not.
                            case 17: {
                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                ConfigHolderM holder;
                                ConfigHolderM target;
                                if (this.label != 0) {
                                    holder = (ConfigHolderM) this.arg2;
                                    target = (ConfigHolderM) this.arg1;
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    holder = (ConfigHolderM) this.arg3;
                                    AvatarStore store = AvatarStore.getInstance(holder.session);
                                    this.arg1 = holder;
                                    this.arg2 = holder;
                                    this.label = 1;
                                    value = store.fetchAvatarState(this);
                                    if (value == pending) {
                                        return pending;
                                    }
                                    target = holder;
                                }
                                // value here is the fetched avatar state, from the first pass or
                                // from result on resume, and it is compared by identity with
                                // DefaultAvatar.INSTANCE.
                                target.stickerMode = holder.usesRemoteStickers() ? StickerMode.REMOTE_STICKER_EMOJI
                                        : !StoryExperimentGate.isEnabled(holder.session) && value == DefaultAvatar.INSTANCE
                                        ? StickerMode.STICKER_EMOJI_AVATARS_AND_GIFS
                                        : StickerMode.STICKER_EMOJI_AND_GIFS;
                                break done;
                            }
                            // Unlike the other bodies, this one returns a value: null when the
                            // content type in arg2 or the item in arg1 does not match, otherwise
                            // whatever the chosen job returns. Ordinals 27, 28, 43, 44, 52 and 56
                            // need a MediaItem and run permalinkJob under label 1. Ordinals 35 and
                            // 36 need a ReelItem and run fallbackJob under label 2. Both jobs come
                            // from the generator in arg3.
                            case 18: {
                                CoroutineSingletons pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                // On resume from either job, its outcome in result is returned as
                                // this body's value.
                                if (this.label != 0) {
                                    ResultUtils.throwOnFailure(result);
                                    return result;
                                }
                                ResultUtils.throwOnFailure(result);
                                ContentType contentType = (ContentType) this.arg2;
                                ContentTypeMappings mappings = ContentTypeMappings.$redex_init_class;
                                int ordinal = contentType.ordinal();
                                Object item;
                                SuspendFunction2 handler;
                                dispatch: {
                                    // For 27 and 28 this if is skipped, so control falls through
                                    // to the MediaItem check shared with 43, 44, 52 and 56.
                                    if (ordinal != 27 && ordinal != 28) {
                                        if (ordinal == 35 || ordinal == 36) {
                                            item = this.arg1;
                                            if (item instanceof ReelItem && item != null) {
                                                handler = ((PermalinkGenerator) this.arg3).fallbackJob;
                                                this.label = 2;
                                                break dispatch;
                                            }
                                            return null;
                                        }
                                        if (ordinal != 43 && ordinal != 44 && ordinal != 52 && ordinal != 56) {
                                            return null;
                                        }
                                    }
                                    item = this.arg1;
                                    if (!(item instanceof MediaItem) || item == null) {
                                        return null;
                                    }
                                    handler = ((PermalinkGenerator) this.arg3).permalinkJob;
                                    this.label = 1;
                                }
                                pending = handler.invoke(item, this);
                                if (pending == pendingMarker) {
                                    return pendingMarker;
                                }
                                return pending;
                            }
                            // Handles type 19 and any other value. It awaits the function in arg1
                            // for an ApiResult, updates the loader state in arg3, and passes the
                            // loaded page, or null, to the function in arg2. A success yields the
                            // page, and a failure result yields null without a report. Any other
                            // exception, including one from an unexpected result type, is
                            // soft-reported and also yields null. Each catch rethrows
                            // CancellationException, so cancellation is not turned into an empty
                            // page.
                            default: {
                                CoroutineSingletons pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int state = this.label;
                                LongformPage page = null;
                                handled: {
                                    Exception error;
                                    failed: {
                                        if (state != 0) {
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                            } catch (CancellationException e) {
                                                throw e;
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        } else {
                                            ResultUtils.throwOnFailure(result);
                                            try {
                                                Function1 function = (Function1) this.arg1;
                                                this.label = 1;
                                                value = function.invoke(this);
                                                if (value == pendingMarker) {
                                                    return pendingMarker;
                                                }
                                            } catch (CancellationException e) {
                                                throw e;
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        }
                                        try {
                                            ApiResult apiResult = (ApiResult) value;
                                            if (apiResult instanceof SuccessResult) {
                                                page = (LongformPage) ((SuccessResult) apiResult).value;
                                                break handled;
                                            }
                                            if (!(apiResult instanceof FailureResult)) {
                                                throw CoreHelpers.noWhenBranchMatched();
                                            }
                                            break handled;
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                            error = e;
                                        }
                                    }
                                    ErrorReporter.softReport("LongformSerpPageLoader", "Long-form search page failed", error);
                                }
                                // A null page marks the state empty; otherwise the state is marked
                                // loaded and records the page id. The function in arg2 is then
                                // invoked with the page, null included.
                                LongformLoaderState longformLoaderState = (LongformLoaderState) this.arg3;
                                if (page == null) {
                                    longformLoaderState.isEmpty = true;
                                } else {
                                    longformLoaderState.isLoaded = true;
                                    longformLoaderState.pageId = page.pageId;
                                }
                                ((Function1) this.arg2).invoke(page);
                                break done;
                            }
                        }
                        // Shared by types 3 and 12, whose last call is made inside the switch.
                        if (stepResult == suspendedMarker) {
                            return suspendedMarker;
                        }
                        break done;
                    }
                    // The target from arg3 now lives in the collector, so the slot is cleared.
                    // Label 1 makes a resume after collect take each body's finishing branch.
                    IndexedFlowCollector flowCollector = new IndexedFlowCollector(collectorType, accumulator, collectorTarget,
                            collectorArg);
                    this.arg3 = null;
                    this.label = 1;
                    callResult = sourceFlow.collect(flowCollector, this);
                    break awaitCall;
                }
                // Reached by types 0 and 5; label 2 makes their resumption take the finishing
                // branch.
                this.label = 2;
                callResult = FlowHelpers.emitAll(this, flow, collector);
            }
            // Shared by each path that ends in a single suspending call: types 1, 8 and 9, the
            // collectFlow tail and the emitFlow tail.
            if (callResult == suspended) {
                return suspended;
            }
        }
        // Bodies that finish without a pending suspension return Unit here; type 18 never reaches
        // this line.
        return Unit.INSTANCE;
    }
}
