/*
 * Runs one of two suspendable jobs, chosen by kind. Kind 0 opens a safety notice bottom sheet for
 * an Activity and waits for its outcome. Kind 1 fetches one page of the activity feed and turns it
 * into items grouped by day. invokeSuspend is a resumable state machine: state names the step to
 * resume at, and savedState, savedFirst, savedSecond, session and limit carry values across each
 * suspension, so they are written before every suspending call. create builds a fresh copy from
 * the same constructor arguments, and invoke starts that copy at its first step.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.activity.data.ActivityDayResponseJson;
import com.meta.hatch.ui.status.activity.data.ActivityListResponseJson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class ActivityFetchCoroutine extends SuspendLambda2 implements BinaryFunction {
    /**
     * The Activity for kind 0 or the ActivityDataSource for kind 1. Each path casts it to its own
     * type, so a host of the other type fails with ClassCastException.
     */
    public final Object host;

    /**
     * Resume step, 0 meaning start. In kind 0, 1 waits for the sheet to be displayed and 2 waits
     * for its result. In kind 1, 1 waits for the network client to become idle and 2 waits for the
     * response.
     */
    public int state;
    /**
     * These three hold locals across a suspension: the navigator and the two signals in kind 0, or
     * the path, method and query pairs while kind 1 waits for idle. Kind 1 clears them before it
     * sends the request.
     */
    public Object savedState;
    public Object savedFirst;
    public Object savedSecond;

    /**
     * Holds the UserSession in kind 0. Kind 1 reuses it to carry the ActivityDataSource across the
     * idle wait, then sets it to null before the request.
     */
    public Object session;

    /**
     * Page size sent as the limit query parameter in kind 1. Kind 0 reuses it to remember, across
     * suspensions, that the sheet's first open call succeeded (1), so cleanup knows whether to
     * dismiss. Copies made by create for kind 0 start at 0.
     */
    public int limit;
    /**
     * Kind 0 sends it as the peer_id sheet parameter. Kind 1 sends it as the cursor query
     * parameter, and also uses it for the 400 cursor reset and for the hasMore rule.
     */
    public final String peerId;
    /**
     * 0 selects the sheet path and any other value the feed path; the two constructors set 0 and
     * 1.
     */
    public final int kind;

    /**
     * Kind 0 sends it as the notice_id sheet parameter, the one marked required. Kind 1 sends it
     * as the before query parameter, but only when peerId is null.
     */
    public final String noticeId;

    /**
     * Feed constructor: the first string becomes peerId, which is sent as the cursor, and the
     * second becomes noticeId, which is sent as before.
     */
    public ActivityFetchCoroutine(ActivityDataSource carried, String s, String s1, SuspendContinuation continuation, int i) {
        super(2, continuation);
        this.kind= 1;
        this.host = carried;
        this.peerId = s;
        this.limit = i;
        this.noticeId = s1;
    }

    /**
     * Sheet constructor: its strings come in the opposite order to the feed one, notice id first
     * and peer id second; limit stays 0.
     */
    public ActivityFetchCoroutine(Activity carried, UserSession userSession, String s, String s1, SuspendContinuation continuation) {
        super(2, continuation);
        this.kind= 0;
        this.session = userSession;
        this.host = carried;
        this.noticeId = s;
        this.peerId = s1;
    }

    /**
     * Returns a new instance of the same kind with the same constructor arguments, so each run
     * gets its own resume state; obj is not used.
     */
    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        if (kind != 0) {
            ActivityDataSource dataSource = (ActivityDataSource) host;
            ActivityFetchCoroutine coro = new ActivityFetchCoroutine(dataSource, peerId, noticeId, continuation, limit);
            return coro;
        } else {
            UserSession session = (UserSession) this.session;
            Activity activity = (Activity) host;
            ActivityFetchCoroutine coro = new ActivityFetchCoroutine(activity, session, noticeId, peerId, continuation);
            return coro;
        }
    }

    /**
     * Gets an instance from CollectionUtils4.createCoroutine, passing the two arguments in reverse
     * order and this, then runs it from its first step with Unit as the starting result. The
     * return value is either the job's result or the suspension marker.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object create = CollectionUtils4.createCoroutine(obj2, obj, this);
        Object result = ((ActivityFetchCoroutine) create).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    // kind 0 opens the safety notice sheet, kind 1 loads one page of the activity feed
    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable from either path, checked or not, leaves through sneakyThrow unchanged.
        try {
            if (kind == 0) {
                Object coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
                int label = this.state;
                Object result1 = result;
                int hopSheetOpened;
                EmptyResult3 resultA;
                EmptyResult3 resultB;
                BottomSheetBase navigator;
                SheetOpenResult sheetOpenResult = null;
                // First entry: without an allowed session, or without a bottom sheet navigator for
                // the activity, it returns FAILED_TO_OPEN before creating anything that would need
                // cleanup.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    UserSession session = (UserSession) this.session;
                    if (!SessionGate.isAllowed(session)) {
                        return SheetOpenResult.FAILED_TO_OPEN;
                    }
                    Activity activity = (Activity) this.host;
                    navigator = BottomSheetBase.findFor(activity);
                    if (navigator == null) {
                        ConfigManager.INSTANCE.logMarker(817899461, "SafetyNoticeSheetActions: bottom sheet navigator unavailable");
                        return SheetOpenResult.FAILED_TO_OPEN;
                    }
                    // Signal A feeds the sheet content callback and the timed display wait. Signal
                    // B is awaited for the final SheetOpenResult and is handed to the completion
                    // task along with the navigator. Both are closed when the job finishes after
                    // the open attempt.
                    CompletableSignal oneshotA = new CompletableSignal(null);
                    resultA = oneshotA;
                    CompletableSignal oneshotB = new CompletableSignal(null);
                    resultB = oneshotB;

                    SheetListener sheetListener = new SheetListener(oneshotA, oneshotB);
                    AbstractMap hopParams = CollectionUtils4.newLinkedHashMap();
                    Boolean enabled = true;
                    BitSet requiredParams = new BitSet(1);
                    String noticeIdParam = this.noticeId;
                    NullChecks.checkParameterNotNull(noticeIdParam, 0);
                    hopParams.put("notice_id", noticeIdParam);
                    requiredParams.set(0);
                    hopParams.put("peer_id", peerId);
                    SheetCompletionTask completionTask = new SheetCompletionTask(9, resultB, navigator, resultA);
                    SheetCallbackWrapper callbackWrapper = new SheetCallbackWrapper(completionTask, 2);
                    hopParams.put("on_complete", new GarvoriaCallback(callbackWrapper));
                    // every required parameter has to be set before the sheet is built
                    if (requiredParams.nextClearBit(0) < 1) {
                        throw CollectionUtils4.createIllegalState(StringTable2.getString(3));
                    }
                    // allowedParams keeps only the entries whose key is in SheetParamKeys.ALLOWED.
                    // paramsCopy gets every entry through MapUtils.toReadOnly, and both maps go
                    // into NavigationOptions.
                    LinkedHashMap allowedParams = CollectionUtils4.newLinkedHashMap();
                    Iterator iterator = CollectionUtils4.entryIterator(hopParams);
                    while (iterator.hasNext()) {
                        Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                        Object key = entry.getKey();
                        if (SheetParamKeys.ALLOWED.contains(key)) {
                            EntryUtils.putEntry(allowedParams, entry);
                        }
                    }
                    Map paramsCopy = MapUtils.toReadOnly(hopParams);
                    String screenId = StringPool.getString(152);
                    NavigationOptions deepLinkOptions = new NavigationOptions(enabled, null, screenId, null, null, paramsCopy, allowedParams, null, 719983200, 0L, false);

                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    GarvoriaObjectSet garvoriaRegistry = GarvoriaRegistry.forSession(session, false);
                    ContainerSource contentHeightSource = new ContainerSource(sheetListener, null, null, null, null, null, 1.0F, 1.0F, true, true, true, true, false, false);

                    hopSheetOpened = 0;
                    Exception openFailure = null;
                    // hopSheetOpened becomes 1 only after openSheet returns. So if
                    // openSheetFromActivity then throws, cleanup dismisses the navigator, provided
                    // B is not closed. If openSheet itself throws, nothing is dismissed.
                    try {
                        try {
                            deepLinkOptions.openSheet(garvoriaRegistry, Arrays.copyOf(new SheetConfig[]{contentHeightSource}, 1));
                            hopSheetOpened = 1;
                            SheetConfig[] arg1 = {contentHeightSource};
                            SheetContentCallback hopCallback = new SheetContentCallback(oneshotA);
                            NullChecks.checkParameterNotNull(activity, 0);
                            deepLinkOptions.openSheetFromActivity(activity, garvoriaRegistry, hopCallback, Arrays.copyOf(arg1, 1));
                        } catch (Exception e2) {
                            openFailure = e2;
                        }
                        if (openFailure != null) {
                            ComposeUtils3.logWithError(ConfigManager.INSTANCE, Constants2.LOG_ERROR, "SafetyNoticeSheetActions: hop 2 sheet failed to open", openFailure);
                            sheetOpenResult = SheetOpenResult.FAILED_TO_OPEN;
                        } else {
                            // Before suspending on the timed display wait, it saves the navigator,
                            // both signals and the opened flag (in limit) and sets state to 1, so
                            // the resume branch can rebuild them.
                            ChatViewModelCoroutine displayWait = new ChatViewModelCoroutine(resultA, null, 21);
                            this.savedState = navigator;
                            this.savedFirst = resultA;
                            this.savedSecond = resultB;
                            this.limit = 1;
                            this.state = 1;
                            result1 = ComposeHelpers2.awaitWithTimeout(this, displayWait);
                        }
                    } catch (Throwable t1) {
                        if (hopSheetOpened != 0 && !resultB.isClosed()) {
                            navigator.dismiss();
                        }
                        resultA.close(null);
                        resultB.close(null);
                        throw t1;
                    }
                    // Open-failure exit: the same cleanup runs, then FAILED_TO_OPEN is returned.
                    // It sits outside the try, so a throw from the cleanup is not caught and
                    // cleaned up a second time.
                    if (openFailure != null) {
                        if (hopSheetOpened != 0 && !resultB.isClosed()) {
                            navigator.dismiss();
                        }
                        resultA.close(null);
                        resultB.close(null);
                        return sheetOpenResult;
                    }
                    // Suspended on the display wait: it returns the marker with both signals still
                    // open, and the next call resumes with state 1.
                    if (result1 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    hopSheetOpened = 1;
                } else {
                    // Resume after a suspension. Every suspension point stored 1 in limit, so
                    // hopSheetOpened is 1 here.
                    hopSheetOpened = this.limit;
                    resultB = (EmptyResult3) this.savedSecond;
                    resultA = (EmptyResult3) this.savedFirst;
                    navigator = (BottomSheetBase) this.savedState;
                    // A resume that carries a failure runs the same cleanup and rethrows.
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (Throwable t1) {
                        if (hopSheetOpened != 0 && !resultB.isClosed()) {
                            navigator.dismiss();
                        }
                        resultA.close(null);
                        resultB.close(null);
                        throw t1;
                    }
                }

                // Steps 0 and 1 hold the display result. Step 2 already holds the final
                // SheetOpenResult from signal B.
                if (label == 0 || label == 1) {
                    try {
                        // whether the sheet was displayed; null means it never showed up
                        Boolean displayed = (Boolean) result1;
                        // Displayed true: it saves the locals again, sets state 2 and awaits
                        // signal B. If B completes with a result R, the job returns R after the
                        // closing cleanup. If await suspends, both signals stay open for the
                        // resume at state 2.
                        if (CollectionUtils4.booleanEquals(displayed, true)) {
                            this.savedState = navigator;
                            this.savedFirst = resultA;
                            this.savedSecond = resultB;
                            this.limit = hopSheetOpened;
                            this.state = 2;
                            result1 = resultB.await(this);
                            if (result1 == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            sheetOpenResult = (SheetOpenResult) result1;
                        } else if (CollectionUtils4.booleanEquals(displayed, false)) {
                            sheetOpenResult = SheetOpenResult.FAILED_TO_OPEN;
                        } else if (displayed != null) {
                            throw CollectionUtils4.noMatchingBranch();
                        } else {
                            ComposeUtils3.logWarning(ConfigManager.INSTANCE, Constants2.LOG_WARNING, "SafetyNoticeSheetActions: hop 2 sheet never displayed");
                            sheetOpenResult = SheetOpenResult.FAILED_TO_OPEN;
                        }
                    } catch (Throwable t1) {
                        if (hopSheetOpened != 0 && !resultB.isClosed()) {
                            navigator.dismiss();
                        }
                        resultA.close(null);
                        resultB.close(null);
                        throw t1;
                    }
                } else {
                    try {
                        // Step 2: the value from B is the final result. A value of another type
                        // fails the cast and takes the cleanup path.
                        sheetOpenResult = (SheetOpenResult) result1;
                    } catch (Throwable t1) {
                        if (hopSheetOpened != 0 && !resultB.isClosed()) {
                            navigator.dismiss();
                        }
                        resultA.close(null);
                        resultB.close(null);
                        throw t1;
                    }
                }
                // Normal exit: it dismisses only when the sheet was opened and B is not already
                // closed, then closes both signals.
                if (hopSheetOpened != 0 && !resultB.isClosed()) {
                    navigator.dismiss();
                }
                resultA.close(null);
                resultB.close(null);
                return sheetOpenResult;
            }

            // Feed path. Labeled blocks route the exits. responseReady ends with result2 holding
            // either the decoded response or a wrapped failure. parseFailed ends with parseFailure
            // set. requestFailed ends with failure set and leads to the error-state update at the
            // end.
            Object coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
            int label = this.state;
            Exception failure;
            requestFailed: {
                Object result2;
                responseReady: {
                    Pair2[] requestData = null;
                    HttpMethod requestMethod = null;
                    String requestPath = null;
                    ActivityDataSource requestContext = null;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                    } else if (label == 1) {
                        requestData = (Pair2[]) this.savedSecond;
                        requestMethod = (HttpMethod) this.savedFirst;
                        requestPath = (String) this.savedState;
                        requestContext = (ActivityDataSource) this.session;
                    }
                    try {
                        Object response1 = result;
                        if (label == 0 || label == 1) {
                            if (label == 0) {
                                try {
                                    // The query is built in order: limit, two capabilities values
                                    // under the same key, then either cursor=peerId or, only if
                                    // peerId is null, before=noticeId. For example, limit 20 with
                                    // both null yields limit, capabilities and capabilities only.
                                    int limit = this.limit;
                                    String peerIdBefore = this.peerId;
                                    String noticeCursor = this.noticeId;

                                    EntryList entryList = ComposeUtils.newEntryList();
                                    ComposeUtils.addParam("limit", ObjectHelpers.boxInt(limit), entryList);
                                    ComposeUtils.addParam("capabilities", "ACTIVITY_FEED_GOALS", entryList);
                                    ComposeUtils.addParam("capabilities", "ACTIVITY_FEED_GOAL_ACTIONS_LAZY", entryList);

                                    Pair2 pair;
                                    if (peerIdBefore != null) {
                                        pair = CollectionUtils4.pairOf("cursor", peerIdBefore);
                                        entryList.add(pair);
                                    } else if (noticeCursor != null) {
                                        pair = CollectionUtils4.pairOf("before", noticeCursor);
                                        entryList.add(pair);
                                    }

                                    // The entries are copied into an array so they can be saved
                                    // across the idle wait.
                                    requestData = (Pair2[]) ListFactory2.fromEntries(entryList).toArray(new Pair2[0]);
                                    requestContext = (ActivityDataSource) host;
                                    requestPath = "activity";
                                    ApiPaths.checkPath("activity");
                                    requestMethod = HttpMethod.GET;
                                } catch (Exception e) {
                                    failure = e;
                                    break requestFailed;
                                }

                                // If the network client is not idle, it saves the request parts
                                // and suspends with state 1 until awaitIdle resumes the job.
                                // Otherwise the request is sent at once.
                                HatchNoiseNetworkClient clientMain = requestContext.networkClient;
                                if (!ComposeUtils3.isNoiseClientIdle(clientMain)) {
                                    this.session = requestContext;
                                    this.savedState = "activity";
                                    this.savedFirst = requestMethod;
                                    this.savedSecond = requestData;
                                    this.state = 1;
                                    if (clientMain.awaitIdle(this) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                            }

                            HatchNoiseNetworkClient client = requestContext.networkClient;
                            int length = requestData.length;
                            // Each pair's value is turned into text with toString, so a boxed
                            // limit of 20 is sent as the string 20.
                            ArrayList params = ListUtils.newArrayListWithCapacity(length);
                            for (int index = 0; index < length; index++) {
                                Pair2 pair = requestData[index];
                                ComposeUtils.addParam(pair.first, pair.second.toString(), params);
                            }
                            NetworkRequest request = new NetworkRequest(requestMethod, null, requestPath, params, null, null, null, 7932, 0L, 0L, 0L, false,
                                    false, false);
                            // Saved references are dropped before the request, so none are held
                            // while it runs. State 2 makes the next resume treat its result as the
                            // response.
                            this.session = null;
                            this.savedState = null;
                            this.savedFirst = null;
                            this.savedSecond = null;
                            this.state = 2;
                            // execute either returns the response directly or suspends. After a
                            // resume at state 2, the response arrives as result and lands in
                            // response1.
                            response1 = client.execute(request, this);
                            if (response1 == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                        }

                        NetworkResponse response = (NetworkResponse) response1;
                        ViewUtils.ensureActive(this);
                        JournalCodec codec = HatchCodecs.cacheLoader;
                        JsonElement element = SessionProvider5.decodeBody(response, codec);
                        // A JSON object from a successful response whose ok is not false decodes
                        // its result element. Any other JSON object throws with error.code, or
                        // with the request_failed code. A body that is not a JSON object throws
                        // with the invalid_response code. For example, an unsuccessful response
                        // carrying error.code X throws with X.
                        if (element instanceof JsonObject) {
                            JsonObject object = (JsonObject) element;
                            if (response.isSuccessful()) {
                                Object ok = object.get("ok");
                                // anything but an explicit "ok": false counts as success
                                if (!(ok instanceof JsonPrimitive)
                                        || !ComposeUtils3.primitiveBooleanEquals((JsonPrimitive) ok, false)) {
                                    // A result element that is missing or is JSON null is an error
                                    // even on success, and is thrown with the missing_result code.
                                    JsonElement resultElement = SessionProvider5.findResultElement(object);
                                    if (resultElement == null || resultElement instanceof JsonNull) {
                                        throw ComputerEventException.fromResponse(response, "hatch.activity.missing_result");
                                    }
                                    FieldSerializer[] serializers = ActivityListResponseJson.serializers;
                                    result2 = codec.decode(ListFactory.INSTANCE, resultElement);
                                    break responseReady;
                                }
                            }
                            Object error = object.get("error");
                            JsonElement codeElement;
                            if (error instanceof JsonObject) {
                                codeElement = ComposeModifierHelpers.getJsonElementByKey("code", (JsonObject) error);
                            } else {
                                codeElement = null;
                            }
                            String code;
                            // The fallback code is used when error is absent or not an object,
                            // when code is absent or not a primitive, or when its content is null.
                            if (!(codeElement instanceof JsonPrimitive)
                                    || (code = BooleanBoxing.contentOrNull((JsonPrimitive) codeElement)) == null) {
                                code = "hatch.activity.request_failed";
                            }
                            throw ComputerEventException.fromResponse(response, code);
                        }
                        throw ComputerEventException.fromResponse(response, "hatch.activity.invalid_response");
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        try {
                            result2 = ObjectHelpers.newWrappedError(e);
                        } catch (Exception e2) {
                            failure = e2;
                            break requestFailed;
                        }
                    }
                }

                String cursor3;
                ActivityListResponseJson response;
                try {
                    // Only a request that carried peerId as its cursor can trigger the reset. A
                    // ComputerEventException with status 400 replaces the state with one whose
                    // cursor is null, keeping items, flags and error.
                    cursor3 = peerId;
                    if (cursor3 != null) {
                        Throwable error = Result4.exceptionOf(result2);
                        if (error instanceof ComputerEventException) {
                            Number statusCode = ((ComputerEventException) error).statusCode;
                            // a rejected cursor resets the stored one
                            if (statusCode != null && statusCode.intValue() == 400) {
                                StateCell stateFlow = ((ActivityDataSource) host).stateFlow;
                                boolean updated;
                                // The new state is rebuilt from a fresh read on each pass until
                                // accept returns true.
                                do {
                                    Object currentState = stateFlow.getValue();
                                    ActivityState current = (ActivityState) currentState;
                                    ItemList items = current.items;
                                    boolean loading = current.loading;
                                    boolean hasMore = current.hasMore;
                                    boolean refreshing = current.refreshing;
                                    boolean paused = current.paused;
                                    ErrorState errorState = current.error;
                                    updated = stateFlow.accept(currentState, new ActivityState(errorState, null, items, loading, hasMore, refreshing, paused));
                                } while (!updated);
                            }
                        }
                    }
                    // A wrapped failure ends here with null. Apart from the 400 reset, it leaves
                    // the state cell untouched; only failures routed to requestFailed write an
                    // error state.
                    response = (ActivityListResponseJson) (result2 instanceof ResultFailure ? null : result2);
                    if (response == null) {
                        return null;
                    }
                } catch (Exception e) {
                    failure = e;
                    break requestFailed;
                }

                // Records whether this request carried a cursor; only the hasMore rule below reads
                // it.
                boolean noCursor = CollectionUtils4.isEmptyString(cursor3);
                Exception parseFailure;
                parseFailed: {
                    ActivityPage page;
                    try {
                        List days = response.days;
                        List itemsJson;
                        // Day buckets take priority, and their items are concatenated in order.
                        // The flat items list is used only when days is null or empty, and if that
                        // list is also null the page is null.
                        if (days != null && !days.isEmpty()) {
                            itemsJson = CollectionUtils4.newArrayList();
                            for (ActivityDayResponseJson day : (List<ActivityDayResponseJson>) days) {
                                CollectionAdds.addAll(day.items, itemsJson);
                            }
                        } else {
                            itemsJson = response.items;
                            if (itemsJson == null) {
                                return null;
                            }
                        }

                        // Items for which toItem returns null are dropped, and so are items whose
                        // status is hidden.
                        ArrayList fieldItems = CollectionUtils4.newArrayList();
                        for (ActivityItemJson itemJson : (List<ActivityItemJson>) itemsJson) {
                            FieldItem fieldItem = ActivityDataSource.toItem(itemJson);
                            if (fieldItem != null) {
                                fieldItems.add(fieldItem);
                            }
                        }

                        AbstractCollection visibleItems = CollectionUtils4.newArrayList();
                        Iterator iterator = fieldItems.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (ComposeModifierHelpers.notEqualsString("hidden", ((FieldItem) next).status)) {
                                visibleItems.add(next);
                            }
                        }

                        // Items are sorted, then grouped by createdAt formatted as yyyy-MM-dd with
                        // the default locale and time zone. The LinkedHashMap keeps the sorted
                        // order inside each day, and the groups are then sorted themselves. For
                        // example, two items from one day and one from the next give two groups,
                        // of sizes 2 and 1.
                        List sorted = ListSlicer.sortedBy(visibleItems, 60);
                        Locale ifmt = Locale.getDefault();
                        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", ifmt);
                        AbstractMap groupedMap = CollectionUtils4.newLinkedHashMap();
                        for (Object item : sorted) {
                            String dayKey = fmt.format(((FieldItem) item).createdAt);
                            List orCreate = (List) UiHelpers.getOrCreateList(dayKey, groupedMap);
                            orCreate.add(item);
                        }

                        List activityPageGroups = ListSlicer.sortedBy(groupedMap.entrySet(), 61);
                        AbstractCollection serializedElements = CollectionUtils4.newArrayList();
                        Iterator groupIterator = activityPageGroups.iterator();
                        while (groupIterator.hasNext()) {
                            Map.Entry next = CollectionUtils4.nextEntry(groupIterator);
                            String key = ObjectHelpers.getEntryStringKey(next);
                            List items = (List) next.getValue();
                            NullChecks.checkNotNull(key);
                            int size = items.size();
                            ItemList immutableItems = ItemLists.of(items);
                            // Each group becomes an ActivityItemsJson holding the day key, its
                            // items passed through ItemLists.of, and their count.
                            serializedElements.add(new ActivityItemsJson(key, immutableItems, size));
                        }

                        ItemList immVal = ItemLists.of(serializedElements);
                        // A response cursor always means more. Without one, more is assumed only
                        // when the request carried a cursor, the page is not empty and no raw
                        // item, hidden or unmapped ones included, has flagged details. For
                        // example: cursor sent, none returned, three groups, none flagged gives
                        // true, while one flagged item gives false.
                        boolean hasMore = false;
                        if (!noCursor && response.cursor == null) {
                            boolean flagged = false;
                            if (!(itemsJson instanceof Collection) || !itemsJson.isEmpty()) {
                                for (ActivityItemJson itemJson : (List<ActivityItemJson>) itemsJson) {
                                    ItemDetails details = itemJson.details;
                                    if (details != null && details.flagged) {
                                        flagged = true;
                                        break;
                                    }
                                }
                            }
                            if (!flagged && !immVal.isEmpty()) {
                                hasMore = true;
                            }
                        } else if (response.cursor != null) {
                            hasMore = true;
                        }

                        String cursor = response.cursor;
                        NullChecks.checkParameterNotNull(immVal, 0);
                        page = new ActivityPage();
                        page.items = immVal;
                        page.hasMore = hasMore;
                        page.cursor = cursor;
                    } catch (Exception e) {
                        parseFailure = e;
                        break parseFailed;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return page;
                }

                // Parse failures other than cancellation are logged as a warning and return null
                // without touching the state cell. A cancellation is rethrown, caught just below,
                // sent through requestFailed and rethrown there.
                try {
                    if (parseFailure instanceof CancellationException) {
                        throw parseFailure;
                    }
                    Logger9.warning("ActivityDataSource", StringUtils2.concat("Failed to parse activity payload: ", parseFailure.getMessage()));
                    return null;
                } catch (Exception e) {
                    failure = e;
                    break requestFailed;
                }
            }

            // Error exit: cancellation is rethrown. Anything else is logged and stored as a new
            // ActivityErrorState in the state cell, keeping cursor, items and flags and retrying
            // from a fresh read until accept returns true. The job then returns null.
            if (failure instanceof CancellationException) {
                throw failure;
            }
            Logger9.error("ActivityDataSource", StringUtils2.concat("GET /activity failed: ", failure.getMessage()));
            StateCell stateFlow = ((ActivityDataSource) host).stateFlow;
            Object currentState;
            ActivityState activityState;
            do {
                currentState = stateFlow.getValue();
                ActivityState stateVal = (ActivityState) currentState;
                ActivityErrorState errorState = new ActivityErrorState();
                errorState.cause = failure;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                activityState = new ActivityState(errorState, stateVal.cursor, stateVal.items, stateVal.loading, stateVal.hasMore, stateVal.refreshing, stateVal.paused);
            } while (!stateFlow.accept(currentState, activityState));
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is, checked or not,
        // and the declared RuntimeException return is never reached.
        throw (T) thrown;
    }
}
