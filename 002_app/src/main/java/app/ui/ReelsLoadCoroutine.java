/*
 * Packs six suspendable tasks into one coroutine class, chosen by kind: selecting and scrolling to
 * a profile item, running a permalink chaining query with start, cancel, failure and success
 * logging, launching capture jobs in parallel and awaiting them all, matching loaded media to an
 * id list and reporting the selected reel code, handling a cache removal by id list under a mutex,
 * and holding a loaded bitmap until cancellation. A constructor fills the shared argument slots,
 * create copies those slots into a fresh instance for each call, and invokeSuspend runs the body
 * for the kind. Bodies that suspend first save what they need in the slots, index and label, then
 * read them back when resumed.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.clips.intf.ClipsViewerConfig;
import com.dalnera.clips.intf.ClipsViewerSource;
import com.dalnera.clips.model.metadata.PlaylistContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.flashcache.FlashMediaRepository;
import com.dalnera.flashcache.MostRecentReelsCache;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ReelsLoadCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects which body invokeSuspend runs; 0 to 4 have their own case, and create turns any
     * other value into 5, which the default case handles.
     */
    public final int kind;
    /**
     * The six argument slots hold different values per kind, and several kinds overwrite them to
     * carry locals across a suspension; each case says what it reads from where.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;
    public final Object sixthArg;
    /**
     * Integer captured per kind: the scroll position for 0, the saved request id for 1, the start
     * position for 3, the fetch id for 4, and a value passed on unchanged for 2 and 5.
     */
    public int index;
    /**
     * Resume point: 0 on first entry, and each body sets it before a call that may suspend so the
     * next invokeSuspend skips to the step after that call.
     */
    public int label;

    /**
     * Kind 1: the mention state, the seed ids and the ids to exclude go to thirdArg, firstArg and
     * sixthArg; create later stores the result sink in secondArg.
     */
    @NeverInline
    public ReelsLoadCoroutine(MentionSessionState mentionSessionState, List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.thirdArg = mentionSessionState;
        this.firstArg = list;
        this.sixthArg = list2;
    }

    /**
     * Used for kinds 0 and 3: obj goes to secondArg, obj2 to fourthArg, obj3 to thirdArg, obj4 to
     * firstArg, obj5 to sixthArg and obj6 to fifthArg, the order create follows so every slot is
     * copied back to the same place.
     */
    public ReelsLoadCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Continuation continuation, int i, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.sixthArg = obj5;
        this.index = i;
        this.fifthArg = obj6;
        this.firstArg = obj4;
        this.secondArg = obj;
        this.fourthArg = obj2;
        this.thirdArg = obj3;
    }

    /**
     * Kind 4: the repository sits in fifthArg and the id list in sixthArg, and neither is
     * overwritten, so the failure path can still read them after the other slots are reused.
     */
    @NeverInline
    public ReelsLoadCoroutine(FlashMediaRepository flashMediaRepository, List list, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.fifthArg = flashMediaRepository;
        this.sixthArg = list;
    }

    /**
     * Used for kinds 2 and 5: obj goes to sixthArg, obj2 to firstArg, obj3 to thirdArg, obj4 to
     * fourthArg and obj5 to secondArg, leaving fifthArg for the scope from create (kind 2) or the
     * loaded bitmap (kind 5).
     */
    @NeverInline
    public ReelsLoadCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation, int i, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = obj2;
        this.secondArg = obj5;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.sixthArg = obj;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance per call through the matching constructor, so each captured slot
        // lands where it started; only kinds 1 and 2 keep the receiver obj, every other kind
        // ignores it.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ReelsLoadCoroutine coroutine = new ReelsLoadCoroutine((MentionSessionState) this.thirdArg, (List) this.firstArg, (List) this.sixthArg, continuation);
                // Kind 1 keeps the receiver as the sink its collector is given.
                coroutine.secondArg = obj;
                return coroutine;
            }
            if (i == 2) {
                ReelsLoadCoroutine coroutine = new ReelsLoadCoroutine(this.sixthArg, this.firstArg, this.thirdArg, this.fourthArg, this.secondArg, continuation, this.index, 2);
                // Kind 2 keeps the receiver as the scope the capture jobs are launched in.
                coroutine.fifthArg = obj;
                return coroutine;
            }
            if (i == 3) {
                return new ReelsLoadCoroutine(this.secondArg, this.fourthArg, this.thirdArg, this.firstArg, this.sixthArg, this.fifthArg, continuation, this.index, 3);
            }
            if (i != 4) {
                // Any kind outside 0 to 4 is rebuilt as kind 5.
                return new ReelsLoadCoroutine(this.sixthArg, this.firstArg, this.thirdArg, this.fourthArg, this.secondArg, continuation, this.index, 5);
            }
            return new ReelsLoadCoroutine((FlashMediaRepository) this.fifthArg, (List) this.sixthArg, continuation);
        }
        return new ReelsLoadCoroutine(this.secondArg, this.fourthArg, this.thirdArg, this.firstArg, this.sixthArg, this.fifthArg, continuation, this.index, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the instance CollectionUtils4.createForInvoke returns for this receiver and
        // continuation, starting it with Unit as the first result.
        return ((ReelsLoadCoroutine) CollectionUtils4.createForInvoke(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            // Each kind is a separate coroutine body sharing this class.
            switch (this.kind) {
                case 0: {
                    // A callee returning this marker has suspended; the body returns it at once
                    // and continues in the next invokeSuspend call, guided by label.
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    // Resumed after the scroll: set the flag in secondArg, the same flag checked
                    // below, so a later run does not select and scroll again.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(o);
                        StateSetters.setBoolean(this.secondArg, true);
                    } else {
                        CollectionUtils4.checkResult(o);
                        // Acts only when sixthArg is null, the position is non-negative and
                        // neither flag in secondArg nor fourthArg is set; an index of -1, for
                        // example, returns Unit without selecting or scrolling.
                        if (this.sixthArg == null) {
                            int position = this.index;
                            if (position >= 0 && !StateChecks.isTrue(this.secondArg) && !StateChecks.isTrue(this.fourthArg)) {
                                ((ProfileViewModel) this.fifthArg).selectItem(
                                        (ProfileItem) ((ProfileState) CollectionUtils4.getValue(this.thirdArg)).items.get(position));
                                // The item is selected before scrolling starts, and label becomes
                                // 1 first so a suspended scroll resumes in the branch above, which
                                // then sets the flag.
                                ListScroller scroller = (ListScroller) this.firstArg;
                                this.label = 1;
                                if (ListScroller.scrollTo(scroller, this, position) == suspended) {
                                    return suspended;
                                }
                                // The scroll finished without suspending, so the flag is set here
                                // instead of on resume.
                                StateSetters.setBoolean(this.secondArg, true);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // secondArg is the sink stored by create; it is handed to the collector and
                    // cleared before collect can suspend.
                    ChainingResultSink sink = (ChainingResultSink) this.secondArg;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    int requestId;
                    ObjectHolder errorRef;
                    IntHolder countRef;
                    collected:
                    {
                        Throwable failure;
                        if (this.label != 0) {
                            // Resumed after collect: restore the request id and the two holders
                            // saved before suspending; a failure from collect falls through to the
                            // shared failure logging below.
                            requestId = this.index;
                            errorRef = (ObjectHolder) this.fourthArg;
                            countRef = (IntHolder) this.fifthArg;
                            try {
                                ResultUtils.throwOnFailure(o);
                                break collected;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            ResultUtils.throwOnFailure(o);
                            MentionSessionState mentionState = (MentionSessionState) this.thirdArg;
                            UserSession session = mentionState.userSession;
                            // includeFlag comes from a session config check and is sent as a query
                            // variable as well as passed to the start log and the collector.
                            boolean includeFlag = CollectionUtils4.isEnabled(CollectionUtils4.sessionConfig(session, false), 2342174223470325467L);
                            ParamsBuilder variables = CommonHelpers.newParamsBuilder();
                            ParamsBuilder extraParams = CommonHelpers.newParamsBuilder();
                            List seedIds = CollectionsHelper.take((Iterable) this.firstArg, 10);
                            NullChecks.checkNotNull(seedIds, 0);
                            variables.put("seed_media_ids", seedIds);
                            ParamsHelper.putBoolean(variables, StringTable.getString(2246), includeFlag);
                            variables.put("exclude_ids", CollectionsHelper.take((Iterable) this.sixthArg, 100));
                            PandoQueryContext queryContext = CommonHelpers.newQueryContext();
                            TreeMap variableMap = CollectionUtils4.toTreeMap(variables);
                            TreeMap extraMap = CollectionUtils4.toTreeMap(extraParams);
                            ResponseParser parser = ResponseParser.INSTANCE;
                            PandoGraphQLRequest request = PandoRequests.create(queryContext, "PermalinkChainingQuery",
                                    "xdt_text_app_permalink_chaining", CollectionUtils4.defaultOptions(), variableMap, extraMap, parser);
                            RequestTracker tracker = RequestTracker.forSession(session);
                            // Each query takes a new id from the shared counter, and that id ties
                            // its start, cancel, failure and success log entries together.
                            requestId = ChainingQueryLogger.REQUEST_COUNTER.getAndIncrement();
                            // Holders shared with the collector: positionRef starts at -1,
                            // countRef at 0, and errorRef is read after collect ends to decide
                            // between failure and success logging.
                            IntHolder positionRef = new IntHolder(0);
                            positionRef.value = -1;
                            countRef = new IntHolder(0);
                            errorRef = CommonHelpers.newObjectHolder();
                            mentionState.queryLogger.logStart(includeFlag, true, false, false, requestId);
                            try {
                                ResultFlow flow = GraphQLFlows.execute(GraphQLServices.getClient(session), request, ResponseMapper.INSTANCE);
                                ChainingResultCollector collector = new ChainingResultCollector(mentionState, tracker, positionRef, countRef, errorRef, sink, requestId, includeFlag);
                                // Stores what the resume path needs in the slots before collect
                                // can suspend; the sink is dropped because the collector already
                                // holds it.
                                this.secondArg = null;
                                this.fifthArg = countRef;
                                this.fourthArg = errorRef;
                                this.index = requestId;
                                this.label = 1;
                                if (flow.collect(collector, this) == suspended) {
                                    return suspended;
                                }
                                break collected;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // Cancellation is logged only as a cancel for this request id and rethrown
                        // unchanged.
                        if (failure instanceof CancellationException) {
                            ((MentionSessionState) this.thirdArg).queryLogger.logCancel(requestId);
                            throw failure;
                        }
                        // The logged description and classification prefer an error the collector
                        // recorded over the thrown one, yet the thrown failure is what propagates;
                        // countRef.value > 0 tells the log whether anything was counted before
                        // failing.
                        Throwable cause = (Throwable) errorRef.value;
                        if (cause == null) {
                            cause = failure;
                        }
                        MentionSessionState mentionState = (MentionSessionState) this.thirdArg;
                        ChainingQueryLogger logger = mentionState.queryLogger;
                        String description = cause.toString();
                        logger.logFailure(countRef.value > 0, description, ErrorClassifier.classify(mentionState.userSession, cause), requestId);
                        throw failure;
                    }
                    // Normal completion: an error recorded in errorRef is still logged as a
                    // failure but not thrown; otherwise success is logged with the count, so a
                    // count of 3 gives logSuccess(true, 3, requestId).
                    Throwable error = (Throwable) errorRef.value;
                    MentionSessionState mentionState = (MentionSessionState) this.thirdArg;
                    ChainingQueryLogger logger = mentionState.queryLogger;
                    if (error != null) {
                        String description = error.toString();
                        logger.logFailure(countRef.value > 0, description, ErrorClassifier.classify(mentionState.userSession, error), requestId);
                    } else {
                        int count = countRef.value;
                        Integer boxedCount = CommonHelpers.boxInt(count);
                        logger.logSuccess(count > 0, boxedCount, requestId);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // fifthArg is the scope stored by create; it is cleared before the await,
                    // after all jobs are launched in it.
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.fifthArg;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(o);
                        return o;
                    }
                    ResultUtils.throwOnFailure(o);
                    List items = (List) this.fourthArg;
                    Object obj3 = this.thirdArg;
                    Object obj4 = this.firstArg;
                    Object obj5 = this.secondArg;
                    int i3 = this.index;
                    Object obj6 = this.sixthArg;
                    AbstractCollection jobs = ListFactory.newSizedList(items);
                    // One CaptureCoroutine per item, given the item, the shared slots and index,
                    // started with async on the default dispatcher in that scope; the jobs list
                    // keeps item order.
                    for (Object next : items) {
                        CaptureCoroutine capture = new CaptureCoroutine(next, obj6, obj4, obj3, obj5, null, i3, 3);
                        jobs.add(CoroutineLauncher.async(CoroutineDispatchers.defaultDispatcher, capture, coroutineScopeHolder));
                    }
                    this.fifthArg = null;
                    this.label = 1;
                    // The awaited value is this coroutine's result, returned directly here or from
                    // the resume branch above when the await suspended.
                    Object result = AwaitHelper.awaitAll(jobs, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                case 3: {
                    Object result = o;
                    ArrayList reelCodes = null;
                    int selectedIndex = 0;
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(o);
                    } else {
                        ResultUtils.throwOnFailure(o);
                        // firstArg is a suspend loader called with thirdArg, the same id list
                        // matched below; a null result counts as a failed load.
                        SuspendFunction2 loader = (SuspendFunction2) this.firstArg;
                        Object loaderArg = this.thirdArg;
                        this.label = 1;
                        result = loader.invoke(loaderArg, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    List list = (List) result;
                    boolean resolved;
                    if (list != null) {
                        List list2 = (List) this.thirdArg;
                        int startPosition = this.index;
                        // Indexes the loaded items by key so each id needs only one map lookup.
                        AbstractMap mediaByKey = CommonHelpers.newLinkedHashMap(MapSizes.capacityFor(list));
                        for (Object item : list) {
                            mediaByKey.put(((MediaItem12) item).getKey(), item);
                        }
                        ArrayList matches = ArrayLists.withCapacityOf(list2, 0);
                        int matchIndex = 0;
                        int position = 0;
                        // Walks the ids with their positions and records a (position, shortCode)
                        // pair for each id whose MediaUtils.getPrefixBeforeUnderscore key finds an
                        // item; if only the first and third ids match, the pairs are (0, first
                        // code) and (2, third code).
                        for (Object id : list2) {
                            int nextPosition = position + 1;
                            // A position counter that has wrapped past Integer.MAX_VALUE is
                            // negative, and the loop stops with an overflow error.
                            if (position < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw NothingErrors.createAndThrow();
                            }
                            String str = (String) id;
                            NullChecks.checkNotNull(str, 0);
                            MediaItem12 mediaItem = (MediaItem12) mediaByKey.get(MediaUtils.getPrefixBeforeUnderscore(str));
                            if (mediaItem != null) {
                                String shortCode = mediaItem.info.shortCode;
                                Integer num = position;
                                matches.add(new Pair2(num, shortCode));
                            }
                            position = nextPosition;
                        }
                        if (!matches.isEmpty()) {
                            // index of the first match at or after the start position, -1 if none
                            Iterator iterator = matches.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    matchIndex = -1;
                                    break;
                                }
                                // With pairs at positions 0 and 2 and a start position of 1, the
                                // first pair is skipped and matchIndex stops at 1; a start of 3
                                // exhausts the pairs and gives -1.
                                if (((Number) ((Pair2) iterator.next()).first).intValue() >= startPosition) {
                                    break;
                                }
                                matchIndex++;
                            }
                            // A negative index from resolveIndex is replaced by one
                            // ImageUrlFactory.createFallback computes from the matches.
                            selectedIndex = IndexUtils.resolveIndex(matchIndex);
                            if (selectedIndex < 0) {
                                selectedIndex = ImageUrlFactory.createFallback(matches);
                            }
                            // The short codes keep match order, so selectedIndex points at the
                            // same entry in this list.
                            reelCodes = ListFactory.newSizedList(matches);
                            Iterator codeIterator = matches.iterator();
                            while (codeIterator.hasNext()) {
                                reelCodes.add(((Pair2) codeIterator.next()).second);
                            }
                            resolved = true;
                        } else {
                            resolved = false;
                        }
                    } else {
                        resolved = false;
                    }
                    // When getActivity returns null nothing further happens: no callback, no error
                    // log and no toast.
                    FragmentActivity activity = ((Fragment) this.sixthArg).getActivity();
                    if (activity != null) {
                        // Two failure reasons are logged: media_infos_failed when the loader
                        // returned null, no_reel_resolved when it returned items but no id
                        // matched; the error toast is shown whether or not a logger is set.
                        if (!resolved) {
                            UiEventLogger uiEventLogger = (UiEventLogger) this.secondArg;
                            if (uiEventLogger != null) {
                                uiEventLogger.logSectionError(ContentSection2.UGC_SECTION, null, "media_infos",
                                        list == null ? "media_infos_failed" : "no_reel_resolved", EmptyExtras.INSTANCE);
                            }
                            ToastHelper.showError(activity, "native_pdp_ugc_open_failed", 2131968437, 0);
                        } else {
                            ((Function3) this.fourthArg).invoke(reelCodes.get(selectedIndex), CommonHelpers.boxInt(selectedIndex),
                                    CommonHelpers.boxInt(reelCodes.size()));
                            // The callback in fourthArg has just received the selected code, its
                            // index and the total count; the session in fifthArg must be non-null
                            // for the setup that follows.
                            UserSession session = (UserSession) this.fifthArg;
                            NullChecks.checkNotNull(session, 0);
                            ClipsViewerSource clipsViewerSource = ClipsViewerSource.PRODUCT_UGC;
                            Boolean requestNoExtra = true;
                            Integer defaultValue = Constants2.DEFAULT_VALUE;
                            PlaylistContext playlistContext = new PlaylistContext(null);
                            FeatureGates.isAltSessionFeatureEnabled(session);
                            boolean isNonZero = MapFactory.isNonZero(FeatureGates.isAltSessionFeatureEnabled(session) ? 1 : 0);
                            boolean isSessionFeatureEnabled = FeatureGates.isSessionFeatureEnabled(session);
                            ViewerDefaults viewerDefaults = ViewerDefaults.DEFAULT;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            String selectedItem = CommonHelpers.stringAt(reelCodes, selectedIndex);
                            ImmutableList copyOf = ImmutableList.copyOf(reelCodes);
                            try {
                                // Warming the session is best effort: any exception it throws is
                                // ignored and the setup continues.
                                SessionWarmer.INSTANCE.warm(session);
                            } catch (Exception unused) {
                            }
                            String sessionToken = CollectionUtils4.newSessionToken();
                            Boolean disabled = false;
                            new ClipsViewerConfig(null, null, null, null, null, null, null, null, copyOf, null,
                                    null, null, null, null, null, null, null, null, clipsViewerSource, null, null, null,
                                    null, null, playlistContext, null, null, null, requestNoExtra, null, disabled, null, null, null,
                                    defaultValue, defaultValue, null, null, defaultValue, defaultValue, null, null, defaultValue, null,
                                    null, null, null, defaultValue, null, null, null, null, null, null, null, null,
                                    null, defaultValue, null, null, selectedItem, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, sessionToken, null, null, null, null, null, null, viewerDefaults, viewerDefaults, null,
                                    null, null, 1.0F, -1, 0, 5, 0, false, false, false, false, true, false,
                                    false, false, false, false, true, true, false, false, false, false, false,
                                    true, false, false, false, false, false, false, false, false, false, false,
                                    false, false, isNonZero, false, false, true, false, false, false, false, isSessionFeatureEnabled, false,
                                    false, false, false, false, false, false, false, false, true, false, false,
                                    false, false, false, false, false, false, false, false, false, false, false,
                                    false, false, false, false, false, true, true, false, false, false, false,
                                    false, false, false, false, false, false, false, false, false, false, false,
                                    false, false, false, false, false, false, false, false, false, false, false,
                                    false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    // label 0 starts, 1 resumes after the mutex is acquired and 2 after the store
                    // call; the labelled blocks send a failure raised while the lock is held
                    // through unlock first, and other exceptions straight to the logging at the
                    // end.
                    int state = this.label;
                    String logTag = StringTable.getString(2714);
                    int fetchId;
                    String storeName;
                    Exception failure;
                    removal:
                    {
                        MutexLock mutex;
                        Throwable lockedFailure;
                        unlockAndRethrow:
                        {
                            List list;
                            FlashMediaRepository repository;
                            removed:
                            {
                                // Resumed: restore the store name, mutex, repository, list and
                                // fetch id saved before the suspension.
                                if (state != 0) {
                                    fetchId = this.index;
                                    list = (List) this.fourthArg;
                                    repository = (FlashMediaRepository) this.thirdArg;
                                    mutex = (MutexLock) this.secondArg;
                                    storeName = (String) this.firstArg;
                                    // State 2: the store call has finished, and a failure it
                                    // reports is still under the lock, so it goes through the
                                    // unlock block.
                                    if (state != 1) {
                                        try {
                                            ResultUtils.throwOnFailure(o);
                                            break removed;
                                        } catch (Throwable e) {
                                            lockedFailure = e;
                                            break unlockAndRethrow;
                                        }
                                    }
                                    // State 1: a failure while acquiring the lock means it is not
                                    // held, so it skips the unlock and goes to logging.
                                    try {
                                        ResultUtils.throwOnFailure(o);
                                    } catch (Exception e) {
                                        failure = e;
                                        break removal;
                                    }
                                } else {
                                    ResultUtils.throwOnFailure(o);
                                    repository = (FlashMediaRepository) this.fifthArg;
                                    // Store name and fetch id are set before locking, so the
                                    // failure log can report them even when locking fails.
                                    storeName = ((SendTask) repository.storeProvider.getValue()).getName();
                                    list = (List) this.sixthArg;
                                    fetchId = repository.fetchLogger.startFetch(StringTable.getString(2247));
                                    try {
                                        mutex = repository.cacheMutex;
                                        // The slots are saved before each suspension, while
                                        // fifthArg and sixthArg keep the original repository and
                                        // ids for the failure path.
                                        this.firstArg = storeName;
                                        this.secondArg = mutex;
                                        this.thirdArg = repository;
                                        this.fourthArg = list;
                                        this.index = fetchId;
                                        this.label = 1;
                                        if (mutex.lock(null, this) == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        break removal;
                                    }
                                }
                                // the cache lock is held from here on
                                Object result;
                                try {
                                    SendTask store = (SendTask) repository.storeProvider.getValue();
                                    this.firstArg = storeName;
                                    this.secondArg = mutex;
                                    this.thirdArg = repository;
                                    this.fourthArg = list;
                                    this.index = fetchId;
                                    this.label = 2;
                                    // The id list is passed to the store's fetchPage; label is set
                                    // to 2 first so a suspension here resumes past this call.
                                    result = store.fetchPage(list, this);
                                } catch (Throwable e) {
                                    lockedFailure = e;
                                    break unlockAndRethrow;
                                }
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            try {
                                repository.cacheEventLogger.logRemoval(list.size(), storeName,
                                        ((SendTask) repository.storeProvider.getValue()).getStoreInfo());
                                MostRecentReelsCache cache = repository.mostRecentReelsCache;
                                String mostRecentId = cache.mostRecentId;
                                // The most-recent reels cache is cleared only when its id is among
                                // the listed ids and a config check for the repository's session
                                // passes.
                                if (mostRecentId != null && list.contains(mostRecentId)
                                        && CollectionUtils4.isEnabled(CollectionUtils4.configFor(repository.userSession), 36318647182044011L)) {
                                    cache.clear();
                                }
                                repository.fetchLogger.logSuccess(storeName, fetchId, CommonHelpers.boxInt(list.size()));
                                list.size();
                                FlashMediaRepository.getCacheIndex(repository).entries.size();
                            } catch (Throwable e) {
                                lockedFailure = e;
                                break unlockAndRethrow;
                            }
                            try {
                                // On success the lock is released only after all logging, so a
                                // logging failure still unlocks through the block below.
                                mutex.unlock(null);
                            } catch (Exception e) {
                                failure = e;
                                break removal;
                            }
                            return Unit.INSTANCE;
                        }
                        try {
                            // Unlocks, then rethrows the failure from under the lock; an Exception
                            // from either step is caught into failure for logging, while other
                            // Throwables propagate.
                            mutex.unlock(null);
                            throw lockedFailure;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Exceptions end here: logged with the original ids, reported to the fetch
                    // logger and cache event logger with the same store name and fetch id, and not
                    // rethrown, so the coroutine returns Unit.
                    List ids = (List) this.sixthArg;
                    ErrorLog.logError(logTag, StringConcat.concat("removeFromCacheByIDs: failed for ids=", ids), failure);
                    FlashMediaRepository repository = (FlashMediaRepository) this.fifthArg;
                    FetchLogger fetchLogger = repository.fetchLogger;
                    String message = failure.getMessage();
                    fetchLogger.logFailure(CommonHelpers.boxInt(ids.size()), message, storeName, fetchId);
                    repository.cacheEventLogger.logRemoval(ids.size(), storeName, failure);
                    return Unit.INSTANCE;
                }
                default: {
                    Object suspended = SuspendState.COROUTINE_SUSPENDED;
                    // label 0 starts loading, 1 resumes after the load, and 2 resumes after
                    // awaiting cancellation, with the bitmap recovered from fifthArg.
                    int state = this.label;
                    Bitmap bitmap = null;
                    if (state == 0) {
                        ResultUtils.throwOnFailure(o);
                    } else if (state != 1) {
                        bitmap = (Bitmap) this.fifthArg;
                    }
                    try {
                        if (state == 0 || state == 1) {
                            Object result = o;
                            if (state == 0) {
                                DispatcherContext context = (DispatcherContext) this.secondArg;
                                BitmapRequest request = (BitmapRequest) this.fourthArg;
                                BitmapDecoder decoder = (BitmapDecoder) this.thirdArg;
                                // The load runs in the context from secondArg, using the decoder
                                // in thirdArg, the request in fourthArg and index passed through.
                                BitmapLoadCoroutine loader = new BitmapLoadCoroutine(decoder, request, null, this.index);
                                this.label = 1;
                                result = CoroutineLauncher.withContext(this, context, loader);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } else {
                                ResultUtils.throwOnFailure(o);
                            }
                            bitmap = (Bitmap) result;
                            // The bitmap is published to the state in sixthArg and also kept in
                            // fifthArg, so the cleanup can still reach it after resuming from the
                            // wait.
                            StateHelpers.setValue(this.sixthArg, bitmap);
                            this.fifthArg = bitmap;
                            this.label = 2;
                            if (CancellationAwaiter.awaitCancellation(this) == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultUtils.throwOnFailure(o);
                        }
                        // awaiting cancellation only ends by throwing
                        throw CommonHelpers.nothingValueException();
                    } catch (CancellationException e) {
                        // On cancellation the state is cleared and the bitmap, if one was loaded,
                        // is recycled before the cancellation propagates; a load that failed
                        // leaves bitmap null, so nothing is recycled.
                        StateHelpers.setValue(this.sixthArg, null);
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        throw e;
                    } catch (Exception e) {
                        try {
                            // Other exceptions run the callback in firstArg and are then
                            // swallowed; the finally clears the state and recycles even if the
                            // callback throws.
                            Callbacks.run(this.firstArg);
                        } finally {
                            StateHelpers.setValue(this.sixthArg, null);
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                        }
                    } catch (Throwable e) {
                        // Errors and other Throwables get the same cleanup and are rethrown.
                        StateHelpers.setValue(this.sixthArg, null);
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        throw e;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable leaving a case passes through rethrowUnchecked unchanged, so checked
            // ones need no throws clause on invokeSuspend.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
