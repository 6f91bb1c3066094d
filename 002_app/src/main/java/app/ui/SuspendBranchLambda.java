/*
 * Packs many suspendable three-argument callbacks into one class and picks the body by classId.
 * Branch 0 merges a paged fetch result into a PagedListState, and branch 4 builds and runs an
 * avatar profile-picture request. The remaining branches take an upstream value and collect or
 * emit a derived flow into a FlowSink. A configured instance acts as a template holding the
 * captured object (the session for id 4); invoke copies it with the caller's continuation, binds
 * the first two arguments and runs invokeSuspend. Apart from branch 0, which never suspends, step
 * marks whether the body has already run and suspended once.
 */
package app.ui;

import com.dalnera.avatars.common.AvatarInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.debug.devoptions.sandboxselector.SandboxRepository;
import com.dalnera.search.surface.repository.SerpRepository;
import com.dalnera.search.surface.viewmodel.MultiTurnSerpViewModel$gridShimmerVisible$lambda$0$$inlined$map$1;
import com.dalnera.search.typeahead.data.TypeaheadRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SuspendBranchLambda extends SuspendLambda implements Function3 {
    /**
     * Fixed at construction and selects the branch in both invoke and invokeSuspend. invoke keeps
     * the values 0–13 and turns any other value into 14, which invokeSuspend handles in its
     * default branch.
     */
    public final int classId;
    /**
     * Resume point for most branches: 0 means the body has not run yet, and 1 means it suspended,
     * so the next invokeSuspend only rethrows a failure and returns. Branch 0 stores the list
     * generation here instead.
     */
    public int step;
    /**
     * Captured object the branch works on, cast per branch to a repository, state holder or
     * handler. Branch 4 stores its second invoke argument here instead.
     */
    public Object source;
    /**
     * First invoke argument, which is usually the FlowSink to emit into. Branch 0 keeps its fetch
     * result here, and branch 4 its UserSession.
     */
    public Object target;
    /**
     * Second invoke argument, the upstream value the branch reacts to. In branch 4 it is the first
     * argument, a user id.
     */
    public Object extra;

    /**
     * General constructor in which the caller picks classId and the captured object, and step
     * starts at 0. createBranch passes a null continuation here to make a template.
     */
    public SuspendBranchLambda(Object source, Continuation continuation, int i) {
        super(3, continuation);
        this.classId = i;
        this.source = source;
    }

    /**
     * Constructor used only by branch 4. The session goes in target because invoke later fills
     * source and extra with the call arguments.
     */
    public SuspendBranchLambda(UserSession userSession, Continuation continuation) {
        super(3, continuation);
        this.classId = 4;
        this.target = userSession;
    }

    /**
     * Constructor for branch 0. i is the PagedListState generation at request time and is compared
     * with the live generation when the result arrives.
     */
    public SuspendBranchLambda(PagedListState pagedListState, Continuation continuation, int i) {
        super(3, continuation);
        this.classId = 0;
        this.step = i;
        this.source = pagedListState;
    }

    /**
     * Shared tail for branches 5–13. It drops the argument references before a possible
     * suspension, sets step to 1 so a resume reaches the common tail, then collects flow into
     * flowSink with the lambda as continuation.
     */
    public static Object collect(SuspendBranchLambda suspendBranchLambda, Flow flow, FlowSink flowSink) {
        suspendBranchLambda.target = null;
        suspendBranchLambda.extra = null;
        suspendBranchLambda.step = 1;
        return Collect.collect(suspendBranchLambda, flow, flowSink);
    }

    /**
     * Builds a branch-i template around obj with no continuation and passes it with flow to
     * FlowBuilder.createFlow. invoke never writes the template's fields; each call works on a
     * fresh copy.
     */
    public static StateFlow createBranch(Object obj, Flow flow, int i) {
        return FlowBuilder.createFlow(new SuspendBranchLambda(obj, null, i), flow);
    }

    /**
     * Makes a fresh instance for each call so repeated calls do not overwrite each other's
     * arguments. It copies classId and the captured state, binds first to target and second to
     * extra, takes third as the continuation, and starts the body with Unit. Example: for classId
     * 6, invoke(sink, "abc", cont) runs branch 6 with collector sink and query "abc".
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object captured;
        switch (this.classId) {
            case 0: {
                // Branch 0 carries the generation in step, so the copy must get it through the
                // PagedListState constructor rather than the general one.
                int i = this.step;
                PagedListState pagedListState = (PagedListState) this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda suspendBranchLambda = new SuspendBranchLambda(pagedListState, continuation, i);
                suspendBranchLambda.target = first;
                suspendBranchLambda.extra = second;
                Unit unit = Unit.INSTANCE;
                return suspendBranchLambda.invokeSuspend(unit);
            }
            case 1: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda lambda = new SuspendBranchLambda(captured, continuation, 1);
                lambda.target = first;
                lambda.extra = second;
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 2: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda lambda = new SuspendBranchLambda(captured, continuation, 2);
                lambda.target = first;
                lambda.extra = second;
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 3: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda lambda = new SuspendBranchLambda(captured, continuation, 3);
                lambda.target = first;
                lambda.extra = second;
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 4: {
                UserSession userSession = (UserSession) this.target;
                Continuation continuation = (Continuation) third;
                // Branch 4 binds its arguments differently because target already holds the
                // session: first becomes extra (the user id) and second becomes source (an extra
                // parameter).
                SuspendBranchLambda suspendBranchLambda2 = new SuspendBranchLambda(userSession, continuation);
                suspendBranchLambda2.extra = first;
                suspendBranchLambda2.source = second;
                Unit unit2 = Unit.INSTANCE;
                return suspendBranchLambda2.invokeSuspend(unit2);
            }
            case 5: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda suspendBranchLambda3 = new SuspendBranchLambda(captured, continuation, 5);
                suspendBranchLambda3.target = first;
                suspendBranchLambda3.extra = second;
                Unit unit = Unit.INSTANCE;
                return suspendBranchLambda3.invokeSuspend(unit);
            }
            case 6: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda suspendBranchLambda3 = new SuspendBranchLambda(captured, continuation, 6);
                suspendBranchLambda3.target = first;
                suspendBranchLambda3.extra = second;
                Unit unit = Unit.INSTANCE;
                return suspendBranchLambda3.invokeSuspend(unit);
            }
            case 7: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda lambda = new SuspendBranchLambda(captured, continuation, 7);
                lambda.target = first;
                lambda.extra = second;
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 8: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda suspendBranchLambda5 = new SuspendBranchLambda(captured, continuation, 8);
                suspendBranchLambda5.target = first;
                suspendBranchLambda5.extra = second;
                Unit unit = Unit.INSTANCE;
                return suspendBranchLambda5.invokeSuspend(unit);
            }
            case 9: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda lambda = new SuspendBranchLambda(captured, continuation, 9);
                lambda.target = first;
                lambda.extra = second;
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 10: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda lambda = new SuspendBranchLambda(captured, continuation, 10);
                lambda.target = first;
                lambda.extra = second;
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 11: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda lambda = new SuspendBranchLambda(captured, continuation, 11);
                lambda.target = first;
                lambda.extra = second;
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 12: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda lambda = new SuspendBranchLambda(captured, continuation, 12);
                lambda.target = first;
                lambda.extra = second;
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 13: {
                captured = this.source;
                Continuation continuation = (Continuation) third;
                SuspendBranchLambda lambda = new SuspendBranchLambda(captured, continuation, 13);
                lambda.target = first;
                lambda.extra = second;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
        // Reached for classId 14 and for any value outside 0–13. The copy is built with 14, which
        // also lands in invokeSuspend's default branch.
        captured = this.source;
        Continuation continuation2 = (Continuation) third;
        SuspendBranchLambda suspendBranchLambda6 = new SuspendBranchLambda(captured, continuation2, 14);
        suspendBranchLambda6.target = first;
        suspendBranchLambda6.extra = second;
        return suspendBranchLambda6.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each branch returns Unit if its collect or emit finished without suspending, and returns the
     * suspended marker otherwise. Branch 4 instead returns the request's response.
     */
    @Override
    public final Object invokeSuspend(Object resumeValue) {
        switch (this.classId) {
            case 0: {
                FetchResult fetchResult = (FetchResult) this.target;
                Iterable rawItems = (Iterable) this.extra;
                ResultKt.throwOnFailure(resumeValue);
                int generation = this.step;
                PagedListState pagedListState = (PagedListState) this.source;
                // Stale responses are dropped. If the generation has moved on since this request
                // started, nothing is written, not even isLoading. Example: a request started at
                // generation 3 while the state is now at 4 returns Unit at once.
                if (generation == pagedListState.generation) {
                    if (fetchResult instanceof SuccessResult) {
                        SuccessResult success = (SuccessResult) fetchResult;
                        ResponsePayload payload = success.payload;
                        // The raw items from the second argument are mapped with the state's
                        // mapper on every success, even when the payload turns out to be empty.
                        pagedListState.mappedItems = CollectionUtils.mapItems(rawItems, pagedListState.mapper);
                        EmptyList empty = EmptyList.INSTANCE;
                        List incomingItems = payload.items;
                        // A cached page is reward-sorted here, before anything reads it. A network
                        // page is sorted later, and only when the active list is empty.
                        if (payload.fromCache) {
                            incomingItems = incomingItems != null ? RewardOrderLists.sortByRewardOrder(incomingItems, empty) : null;
                        }
                        pagedListState.resultItems = incomingItems;
                        // A null item list counts as zero. The counters record sizes before
                        // de-duplication: with 20 active items and 10 incoming, size is 30 even if
                        // some incoming ids are skipped later.
                        int incomingSize = incomingItems != null ? incomingItems.size() : 0;
                        int offset = pagedListState.offset;
                        List activeItems = pagedListState.items;
                        int totalSize = activeItems.size() + incomingSize;
                        Counters count = new Counters();
                        count.incoming = incomingSize;
                        count.offset = offset;
                        count.size = totalSize;
                        // store fence so the counters are published before they are shared
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        List currentItems = pagedListState.resultItems;
                        if (currentItems != null && !currentItems.isEmpty()) {
                            ListState state = pagedListState.listState;
                            int cursor = pagedListState.cursor;
                            List resultItems = pagedListState.resultItems;
                            Collection seen;
                            if (resultItems != null) {
                                ArrayList names = ListFactory.newArrayList(resultItems);
                                seen = names;
                                Iterator iterator = resultItems.iterator();
                                while (iterator.hasNext()) {
                                    ParcelNumberReader.collectItemName(names, iterator);
                                }
                            } else {
                                seen = empty;
                            }
                            // The old cursor is passed to cacheWriter before the cursor is
                            // overwritten below. Moving this write after that assignment would
                            // write the new value instead.
                            state.cacheWriter.write(state.cursor);
                            Set set = state.seenSet;
                            set.clear();
                            state.buffer.clear();
                            // seenSet is cleared and then refilled, so it holds only the current
                            // page's names rather than an accumulation.
                            set.addAll(seen);
                            state.cursor = cursor;
                            // Every non-empty page gets a marker annotation saying whether it came
                            // from "cache" or "network".
                            String str = payload.fromCache ? "cache" : "network";
                            pagedListState.markers.markerAnnotate(pagedListState.markerId, "source", str);
                            MutableStateFlow mutableStateFlow;
                            // A cached page is published as the sorted cached list itself, and
                            // pagedListState.items is left untouched.
                            if (payload.fromCache) {
                                mutableStateFlow = pagedListState.stateFlow;
                                activeItems = pagedListState.resultItems;
                            } else {
                                // offset and hasMore change only when the payload supplies them; a
                                // null keeps the previous value.
                                Number reportedTotal = payload.total;
                                if (reportedTotal != null) {
                                    pagedListState.offset = reportedTotal.intValue();
                                }
                                Boolean hasMore = payload.hasMore;
                                if (hasMore != null) {
                                    pagedListState.hasMore = hasMore;
                                }
                                // Only the first network page into an empty list is reward-sorted.
                                // Later pages keep server order when they are appended.
                                boolean wasEmpty = activeItems.isEmpty();
                                List sourceItems = pagedListState.resultItems;
                                if (wasEmpty && sourceItems != null) {
                                    sourceItems = RewardOrderLists.sortByRewardOrder(sourceItems, empty);
                                }
                                if (sourceItems != null) {
                                    for (Object item : sourceItems) {
                                        String itemId = ((ListItem) item).id;
                                        Preconditions.checkNotNull(itemId);
                                        // Items are appended in place to pagedListState.items only
                                        // when their id is new to seenIds. seenIds lives on the
                                        // state, so ids from earlier pages also block duplicates,
                                        // and a null id fails checkNotNull. Example: seenIds {a,
                                        // b} and incoming [b, c] append only c.
                                        if (pagedListState.seenIds.add(itemId)) {
                                            activeItems.add(item);
                                        }
                                    }
                                }
                                mutableStateFlow = pagedListState.stateFlow;
                            }
                            UpdateSink updateSink = pagedListState.updateSink;
                            Cache cache = pagedListState.cache;
                            List mappedItems = pagedListState.mappedItems;
                            // Publishes the list chosen above, either the cached list or the grown
                            // items list. It goes out with the mapped items, the counters taken
                            // before de-duplication, the cache and the update sink.
                            mutableStateFlow.publish(new Update(cache, count, updateSink, activeItems, mappedItems));
                            String id = payload.id;
                            String name = payload.name;
                            String url = payload.url;
                            // Avatar info is refreshed from the payload's id, name and url only
                            // when the page had items.
                            pagedListState.avatarInfo = new AvatarInfo(id, name, url);
                        } else if (!payload.fromCache) {
                            PagedListState.resetState(pagedListState);
                        }
                        // Every cached success returns here with isLoading unchanged, so only a
                        // network success or a failure ends loading.
                        if (success.payload.fromCache) {
                            return Unit.INSTANCE;
                        }
                    } else {
                        // A result that is neither a SuccessResult nor a FailureResult throws the
                        // error that ComposerUtils.createIllegalState builds.
                        if (!(fetchResult instanceof FailureResult)) {
                            throw ComposerUtils.createIllegalState();
                        }
                        PagedListState.resetState(pagedListState);
                    }
                    pagedListState.isLoading = false;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FlowSink collector = (FlowSink) this.target;
                Object viewStateItems = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    // The second argument and the captured source go into a
                    // MultiBodySuspendLambda. That lambda is wrapped in a FetchRequest flow, which
                    // is collected into the first argument.
                    MultiBodySuspendLambda multiBodySuspend = new MultiBodySuspendLambda(viewStateItems, this.source, null, 3);
                    FetchRequest fetchRequest = new FetchRequest(multiBodySuspend);
                    // Arguments are cleared and step is set to 1 before the possible suspension,
                    // so a resume lands in the common tail instead of rerunning this body.
                    this.target = null;
                    this.extra = null;
                    this.step = 1;
                    Object outcome = Collect.collect(this, fetchRequest, collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 2: {
                FlowSink collector = (FlowSink) this.target;
                Object receivedValues = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    // The second argument is a Boolean array of at least six entries, read by
                    // fixed position.
                    Boolean[] values = (Boolean[]) receivedValues;
                    boolean shouldShowItems = false;
                    boolean hasPostCaptureItems = values[0].booleanValue();
                    boolean hasStoryRingItems = values[1].booleanValue();
                    boolean hasFsct = values[2].booleanValue();
                    boolean hasWatchTab = values[3].booleanValue();
                    boolean isLockedCameraVisible = values[4].booleanValue();
                    boolean hasProfileTab = values[5].booleanValue();
                    // Items are shown only when all of these hold: post-capture items exist;
                    // story-ring items, FSCT and the locked camera are absent; the watch tab is
                    // present. In addition, after the flag update the effect state must hold no
                    // present value and the profile tab must be absent. Example:
                    // [true,false,false,true,false,false] with an empty effect state emits true,
                    // and flipping any one of the six emits false.
                    if (hasPostCaptureItems && !hasStoryRingItems && !hasFsct && hasWatchTab && !isLockedCameraVisible) {
                        Controller controller = (Controller) this.source;
                        MutableStateFlow stateFlow = controller.effectStateFlow;
                        // The effect flag becomes true only for the avatar filter type when the
                        // flag read from the session passes isFlagEnabled. It is written before
                        // the effect state's value is checked below.
                        boolean isAvatarFilter = Preconditions.areEqual(controller.selectionState.filter.type, FilterKeyAlt.AVATAR_FILTER);
                        boolean hasAvatars = false;
                        if (isAvatarFilter) {
                            hasAvatars = ComposerUtils.isFlagEnabled(ComposerUtils.readFlag(controller.userSession, false), 36321361601313313L);
                        }
                        ContextUtils.setFlag(stateFlow, hasAvatars);
                        if (!ComposerUtils.isPresent(stateFlow.getValue()) && !hasProfileTab) {
                            shouldShowItems = true;
                        }
                    }
                    this.target = null;
                    this.extra = null;
                    this.step = 1;
                    // Emits exactly one Boolean per upstream value, and false whenever the outer
                    // condition fails.
                    Object outcome = collector.emit(Boolean.valueOf(shouldShowItems), this);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 3: {
                FlowSink collector = (FlowSink) this.target;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    SandboxRepository sandboxRepository = (SandboxRepository) this.source;
                    // Builds a cacheable request on the sandbox endpoint and turns it into a
                    // worker. Its output then passes through two MapFlow stages, the second
                    // carrying the repository, before collection. The second invoke argument is
                    // not used.
                    RequestBuilder builder = RequestFactory.createBinding(sandboxRepository.endpoint, EndpointConstants.ENDPOINT, null, -2);
                    builder.setMethod(RequestMethod.DEFAULT);
                    builder.allowCache = true;
                    builder.path = "bfad3e85bc/";
                    Worker worker = builder.build().create(685);
                    SandboxFlowLambda sandboxFlowLambda = new SandboxFlowLambda(13, null);
                    MapFlow mapFlow = new MapFlow(4, sandboxFlowLambda, worker);
                    MapFlow mapFlow2 = new MapFlow(7, sandboxRepository, mapFlow);
                    this.target = null;
                    this.extra = null;
                    this.step = 1;
                    Object outcome = Collect.collect(this, mapFlow2, collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 4: {
                String userId = (String) this.extra;
                String paramValue = (String) this.source;
                CoroutineSignal suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                // On resume, resumeValue is the response from execute and is returned as the
                // branch result instead of Unit.
                if (this.step != 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    return resumeValue;
                }
                ResultKt.throwOnFailure(resumeValue);
                RequestFactory factory = GraphQLClientHolder.factory;
                RequestBuilder builder2 = factory.createFetcherWithLimit(AvatarEndpoints.PROFILE_PIC, (UserSession) this.target, 987414878);
                builder2.setMethod(RequestMethod.DEFAULT);
                builder2.path = "creatives/avatar_profile_pic/";
                // user_id is sent only when a user id is given and ComposeFactory.toNumber yields
                // non-null, e.g. "123" becomes 123L; otherwise the field is left out.
                if (userId != null) {
                    Number pkAsNumber = ComposeFactory.toNumber(userId);
                    if (pkAsNumber != null) {
                        builder2.putLong("user_id", pkAsNumber.longValue());
                    }
                }
                // The extra parameter is added, under a key looked up from StringTable, only when
                // it is non-null.
                if (paramValue != null) {
                    builder2.putString(StringTable.get(2010), paramValue);
                }
                // Argument fields are cleared and step is set to 1 before execute, so a resume
                // takes the step != 0 path above. target keeps the session.
                this.extra = null;
                this.source = null;
                this.step = 1;
                Object response = builder2.execute(this);
                if (response == suspended) {
                    return suspended;
                }
                return response;
            }
            case 5: {
                FlowSink collector = (FlowSink) this.target;
                Object referrerAvatarAssetId = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    Flow createFlow;
                    // Without a present referrer avatar asset id the collector gets an empty flow,
                    // so nothing is emitted for that value.
                    if (ComposerUtils.isPresent(referrerAvatarAssetId)) {
                        Flow upstream = ((Holder) this.source).upstream;
                        createFlow = FlowOperators.apply(new Constant(75), upstream);
                    } else {
                        createFlow = EmptyFlow.INSTANCE;
                    }
                    Object outcome = SuspendBranchLambda.collect(this, createFlow, collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 6: {
                FlowSink collector = (FlowSink) this.target;
                Object queryValue = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    String query = (String) queryValue;
                    Repository repository = (Repository) this.source;
                    // Each query is fetched from the repository's store with the repository's
                    // limit.
                    Object outcome = SuspendBranchLambda.collect(this, repository.store.fetch(query, repository.limit), collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 7: {
                FlowSink collector = (FlowSink) this.target;
                Object indexedSessions = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    // Only the first session in the list drives the fetch, using its itemId and
                    // the captured serp tab.
                    SessionItem firstSession = (SessionItem) CollectionUtils.firstElement((List) indexedSessions);
                    ResultItem resultItem = (ResultItem) this.source;
                    Object outcome = SuspendBranchLambda.collect(this, resultItem.serpRepository.fetch(firstSession.itemId, resultItem.serpTab), collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 8: {
                FlowSink collector = (FlowSink) this.target;
                Object sessionItems = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    List sessions = (List) sessionItems;
                    AbstractCollection flows = ListFactory.newArrayList(sessions);
                    for (SessionItem session : (List<SessionItem>) sessions) {
                        ResultItem resultItem2 = (ResultItem) this.source;
                        flows.add(resultItem2.serpRepository.fetch(session.itemId, resultItem2.serpTab));
                    }
                    // Each session contributes one fetch flow to the list. The list is then copied
                    // into a Flow array, wrapped in an ArrayFlow and collected.
                    Object[] copy = CollectionUtils.copyList(flows).toArray(new Flow[0]);
                    Object outcome = SuspendBranchLambda.collect(this, new ArrayFlow(copy, 18), collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 9: {
                FlowSink collector = (FlowSink) this.target;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    // Ignores the second argument and collects the captured ResultItem's active
                    // results each time.
                    Object outcome = SuspendBranchLambda.collect(this, ResultItem.getActiveResults((ResultItem) this.source), collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 10: {
                FlowSink collector = (FlowSink) this.target;
                Object shouldShowShimmerObject = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    // Only the presence of the second argument matters. It becomes the shimmer
                    // flag passed with the active results into the mapping flow.
                    boolean shouldShowShimmer = ComposerUtils.isPresent(shouldShowShimmerObject);
                    ResultItem resultItem3 = (ResultItem) this.source;
                    ExecutorRef activeResults = resultItem3.activeResults;
                    Object outcome = SuspendBranchLambda.collect(this,
                            new MultiTurnSerpViewModel$gridShimmerVisible$lambda$0$$inlined$map$1(resultItem3, activeResults, shouldShowShimmer),
                            collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 11: {
                FlowSink collector = (FlowSink) this.target;
                Object query = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    String inputQuery = (String) query;
                    DataHost dataHost = (DataHost) this.source;
                    Object outcome = SuspendBranchLambda.collect(this, dataHost.serpRepository.fetch(inputQuery, dataHost.sessionId), collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 12: {
                FlowSink collector = (FlowSink) this.target;
                Object intent = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    String inputQuery2 = (String) intent;
                    DataHost dataHost2 = (DataHost) this.source;
                    SerpRepository serpRepository = dataHost2.serpRepository;
                    String sessionId = dataHost2.sessionId;
                    SessionParticipant scope = ScopeProvider.scopeOf(dataHost2);
                    // First computes the query's validity for this session and the repository's
                    // state flow for that pair. These are combined with the host's scope and the
                    // shared dispatcher into the flow to collect.
                    boolean valid = QueryChecks.isValid(1, inputQuery2, sessionId);
                    MutableStateFlow stateFlow = SerpRepository.getStateFlow(serpRepository, inputQuery2, sessionId);
                    DefaultDispatcher dispatcher = SharedCoroutineScope.dispatcher;
                    Object outcome = SuspendBranchLambda.collect(this, FactoryBuilder.build(valid, scope, stateFlow, dispatcher), collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            case 13: {
                FlowSink collector = (FlowSink) this.target;
                Object query = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    String inputQuery3 = (String) query;
                    DataHost dataHost3 = (DataHost) this.source;
                    // Same as branch 11, except the host's scope is also passed through
                    // fetchWithScope.
                    Object outcome = SuspendBranchLambda.collect(this,
                            dataHost3.serpRepository.fetchWithScope(inputQuery3, dataHost3.sessionId, ScopeProvider.scopeOf(dataHost3)),
                            collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
            default: {
                FlowSink collector = (FlowSink) this.target;
                Object extraParams = this.extra;
                Object suspended = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.step == 0) {
                    ResultKt.throwOnFailure(resumeValue);
                    Params params = (Params) extraParams;
                    SearchHandler handler;
                    CombinedFlow combinedFlow;
                    CombineLambda combineLambda;
                    // When params are enabled, the transformed source flow is combined with the
                    // secondary event bus. Otherwise the typeahead path below is used.
                    if (params.isEnabled()) {
                        Flow[] flowArr = new Flow[2];
                        handler = (SearchHandler) this.source;
                        EventFlow sourceFlow = handler.viewState.sourceFlow;
                        flowArr[0] = new TransformingFlow(sourceFlow, 25);
                        flowArr[1] = handler.secondaryEventBus;
                        combinedFlow = FlowBuilder.combine(flowArr);
                        combineLambda = new CombineLambda(54, null);
                    } else {
                        // In the disabled path, Args holding params seed a ValueHolder used by
                        // TypeaheadLambda. The repository is topSerpState's current value, and its
                        // results are mapped with params. That chain is combined with a second
                        // transform of the source flow.
                        Flow[] flowArr = new Flow[2];
                        ValueHolder valueHolder = new ValueHolder(0);
                        valueHolder.value = new Args(null, null, params, null);
                        handler = (SearchHandler) this.source;
                        TypeaheadRepository typeaheadRepository = (TypeaheadRepository) handler.viewState.topSerpState.getValue();
                        MutableStateFlow results = typeaheadRepository.results;
                        MapFlow mapFlow = new MapFlow(18, results, params);
                        Transformer perform = new Transformer(4, params, typeaheadRepository, mapFlow);
                        FlowTransform chained = FlowChains.chain(new TypeaheadLambda(valueHolder, handler, null, 6), perform);
                        flowArr[0] = new TransformingFlow(chained, 26);
                        EventFlow sourceFlow2 = handler.viewState.sourceFlow;
                        flowArr[1] = new TransformingFlow(sourceFlow2, 27);
                        combinedFlow = FlowBuilder.combine(flowArr);
                        combineLambda = new CombineLambda(55, null);
                    }
                    // Both paths end the same way: the combined flow goes through the chosen
                    // CombineLambda, is wrapped with params and handler, and is then collected
                    // after the usual clear-and-step-1 step.
                    FlowTransform combineStateFlows = new FlowTransform(combineLambda, combinedFlow, 7);
                    Transformer resultFlow = new Transformer(5, params, handler, combineStateFlows);
                    this.target = null;
                    this.extra = null;
                    this.step = 1;
                    Object outcome = Collect.collect(this, resultFlow, collector);
                    return outcome != suspended ? Unit.INSTANCE : suspended;
                }
                break;
            }
        }
        // Common tail for resumed frames. It rethrows a failure delivered on resume and otherwise
        // completes with Unit.
        ResultKt.throwOnFailure(resumeValue);
        return Unit.INSTANCE;
    }
}
