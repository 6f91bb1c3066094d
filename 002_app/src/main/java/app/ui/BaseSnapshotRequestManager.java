/*
 * Runs one snapshot fetch for either a single message thread or an inbox page, choosing its path
 * by whether the instance is a ThreadSnapshotRequestManager or an InboxSnapshotRequestManager.
 * fetchSnapshot builds and starts a FetchCall and returns it with a retry limit. setValue and
 * setResponse store the reply in result and post this object to the handler. handleResult then
 * sorts the status code into success, permanent failure or retryable failure. Cursor, tracking id,
 * fetch marker, retry count, items, pending requests and the callback live in the shared
 * RequestState, and handleResult acts only while that callback is set.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.perf.fetch.DirectSnapshotMarkerPoint;
import com.dalnera.direct.request.DirectThreadApi;
import com.lorvorio.componentslogger.MCIComponentAttributionLoggerAndroidBridge;
import com.lorvorio.componentslogger.components_loggerMCFBridgejniDispatcher;
import com.meta.foa.instagram.performancelogging.inboxnavigation.IGFOAMessagingInboxThreadListNavigationLogger;
import com.meta.foa.instagram.performancelogging.navigation.IGFOAMessagingThreadViewNavigationLogger;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every branch below casts this to one of those two subclasses, in fetchSnapshot,
 * onTemporaryFailure and handleResult alike. Any other subclass would fail those casts with a
 * ClassCastException.
 */
public abstract class BaseSnapshotRequestManager extends BaseCallback implements RequestManager {

    public final Context context;
    public final Handler handler;
    public final RequestState requestState;
    public final UserSession session;
    /**
     * Only used here to get the tracker that records snapshot fetch errors in handleResult.
     */
    public final SessionProvider3 perfLogger;
    /**
     * Reset to zero attempts and zero backoff whenever a fetch finishes or gives up; otherwise
     * handleResult asks it to schedule a retry.
     */
    public final RetryTracker retryState;
    /**
     * Latest reply, replaced by setValue or setResponse. While it is null, getStatusCode reports 0
     * and notifyResult substitutes ApiResponse.empty().
     */
    public ApiResponse result;

    /**
     * The first Handler goes into the RequestState, while handler2 is the one kept here and used
     * to post replies. l and list are passed through to RequestState unchanged.
     */
    public BaseSnapshotRequestManager(Context context, Handler handler, Handler handler2, SessionProvider3 sessionProvider3, UserSession userSession, RetryTracker retryTracker, Long l, List list) {
        RequestState requestState = new RequestState(handler, userSession, retryTracker, l, list);
        this.session = userSession;
        this.context = context;
        this.handler = handler2;
        this.retryState = retryTracker;
        this.perfLogger = sessionProvider3;
        this.requestState = requestState;
    }

    @Override
    public final void addListener(RequestListener requestListener) {
        requestState.addListener(requestListener);
    }

    @Override
    public void cancelRequest() {
        requestState.cancelRequest();
    }

    @Override
    public final void deliverResult(ApiResponse apiResponse, boolean z, boolean z2) {
        requestState.deliverResult(apiResponse, z, z2);
    }

    @Override
    public final Cancellable5 fetchSnapshot() {
        FetchCall createDirectThreadSnapshotTask;
        if (this instanceof ThreadSnapshotRequestManager) {
            ThreadSnapshotRequestManager threadSnapshotRequestManager = (ThreadSnapshotRequestManager) this;
            String str = threadSnapshotRequestManager.threadId;
            // With no thread id the fetch goes through the participants endpoint, and this label
            // is recorded on the marker.
            String str2 = str != null ? "thread" : "participants";
            ThreadQuery threadQuery = threadSnapshotRequestManager.threadInfo;
            String str3 = threadQuery.type;
            DurationHolder2 durationHolder2 = threadSnapshotRequestManager.durationHolder;
            UserSession userSession = durationHolder2.session;
            IGFOAMessagingThreadViewNavigationLogger logger = ThreadViewLoggerFactory.forSession(userSession);
            if (logger != null) {
                logger.onLogIrisThreadviewSnapshotStart(threadQuery.id);
            }
            // Snapshot fetches load fewer messages than other fetch types
            int i = "snapshot".equals(str3) ? 5 : 20;
            FetchLogger fetchLogger = durationHolder2.threadFetchLogger;
            RequestState requestState = ((BaseSnapshotRequestManager) threadSnapshotRequestManager).requestState;
            Long l = requestState.cursor;
            String str4 = requestState.trackingId;
            String str5 = threadSnapshotRequestManager.pendingThreadId;
            String str6 = threadSnapshotRequestManager.threadKey;
            // The pending thread id wins over the thread key when both are set; if both are null,
            // str7 is null.
            String str7 = str5 == null ? str6 : str5;
            requestState.marker = fetchLogger.startFetchMarker(userSession, threadQuery, Integer.valueOf(i), l, str, str2, "BaseSnapshotRequestManager", str4, "rest", str5, str6, str7, false);
            FetchMarker fetchMarker = requestState.marker;
            // Component attribution starts only when the logger returned a marker. Both rules use
            // that marker's id and instance key; the second one adds the "attributed_" prefix.
            if (fetchMarker != null) {
                int i2 = fetchMarker.markerId;
                int i3 = fetchMarker.instanceKey;
                components_loggerMCFBridgejniDispatcher.MCIComponentAttributionLoggerStartNative(i2, i3, Integer.MAX_VALUE);
                MCIComponentAttributionLoggerAndroidBridge.MCIComponentAttributionLoggerAddLoggingRule(i2, i3, Integer.MAX_VALUE, false, 4, false, 100, "");
                MCIComponentAttributionLoggerAndroidBridge.MCIComponentAttributionLoggerAddLoggingRule(i2, i3, Integer.MAX_VALUE, true, 4, false, 100, "attributed_");
            }
            // The message_limit annotation is added whether or not a marker was returned.
            fetchLogger.addIntAnnotation(requestState.marker, "message_limit", i);
            if (str != null) {
                // A secondary id type is sent only when a thread key or a pending id exists. For
                // example, threadKey set with pendingThreadId null gives SECONDARY; both null
                // sends null.
                Integer threadIdType = str6 == null && str5 == null ? null : Constants2.SECONDARY;
                createDirectThreadSnapshotTask = DirectThreadApi.A02(userSession, requestState.marker, threadIdType, Integer.valueOf(i), l, str, str6, str5, "iris", str4);
            } else {
                durationHolder2.logger.i("BaseSnapshotRequestManager", "fetch thread snapshot via get_by_participants api");
                List list = threadSnapshotRequestManager.participants;
                // The participants path needs a participant list, so arriving here with neither a
                // thread id nor participants throws.
                if (list == null) {
                    throw ViewUtils.missingValueException();
                }
                createDirectThreadSnapshotTask = DirectThreadApi.A03(userSession, requestState.marker, Integer.valueOf(i), l, str4, list);
            }
            createDirectThreadSnapshotTask.start(threadSnapshotRequestManager);
        } else {
            InboxSnapshotRequestManager inboxSnapshotRequestManager = (InboxSnapshotRequestManager) this;
            UserSession userSession2 = inboxSnapshotRequestManager.session;
            boolean z = inboxSnapshotRequestManager.isSnapshot;
            int statusCode = inboxSnapshotRequestManager.getStatusCode();
            DurationHolder2 durationHolder22 = inboxSnapshotRequestManager.durationHolder;
            int i4 = durationHolder22.initialRetries;
            int i5 = durationHolder22.maxRetries;
            boolean isFeatureEnabled = CollectionUtils4.isFeatureEnabled(durationHolder22.featureFlag);
            PagingMode pagingMode = inboxSnapshotRequestManager.pagingMode;
            NumberUtils.intValueOrZero(durationHolder22.pageCountA);
            int intValue = NumberUtils.intValueOrZero(durationHolder22.pageCountB);
            String str7 = inboxSnapshotRequestManager.fetchReason;
            // Both limits depend on the status code of any earlier reply held in result, so a
            // retry can ask for different sizes than the first attempt. With no reply yet, that
            // status code is 0.
            Integer threadLimit = RetryPolicy.getThreadLimit(userSession2, pagingMode, str7, statusCode, i4, i5, intValue, z, isFeatureEnabled);
            Integer messageLimit = RetryPolicy.getThreadMessageLimit(userSession2, inboxSnapshotRequestManager.getStatusCode(), z, durationHolder22.retryEnabled);
            MediaSource3 mediaSource3 = inboxSnapshotRequestManager.source;
            ThreadTypeConverter threadTypeConverter = mediaSource3.threadType;
            String resolve = pagingMode.resolve(userSession2, threadTypeConverter);
            IGFOAMessagingInboxThreadListNavigationLogger inboxLogger = InboxLoggerFactory.get();
            if (inboxLogger != null) {
                inboxLogger.onLogIrisInboxSnapshotStart(str7);
            }
            // This replaces a static provider shared by all LoggerFactory users, before the marker
            // session is looked up or created.
            LoggerFactory.provider = new DefaultMarkerProvider(0);
            RequestState requestState2 = ((BaseSnapshotRequestManager) inboxSnapshotRequestManager).requestState;
            String str8 = requestState2.trackingId;
            // The tracking id must be non-null here. The marker session is keyed by the hash of
            // that id, so retries with the same id reuse a cached session; only a newly created
            // session gets start().
            int hashCode = str8.hashCode();
            AtomicInteger atomicInteger = ObjectHelpers2.newAtomicInteger(hashCode);
            MarkerSession cachedTask = ContinuationSink.getCachedTask(atomicInteger.get());
            inboxSnapshotRequestManager.markerSession = cachedTask;
            if (cachedTask == null) {
                int markerKey = atomicInteger.get();
                DefaultSyncConfig defaultSyncConfig = DefaultSyncConfig.INSTANCE;
                ValueSupplier valueSupplier = new ValueSupplier(61);
                MarkerSession create = LoggerFactory.create(new BackgroundDetectorProviderImpl(0), defaultSyncConfig, valueSupplier, markerKey);
                inboxSnapshotRequestManager.markerSession = create;
                create.start();
            }
            MarkerSession markerSession = inboxSnapshotRequestManager.markerSession;
            if (markerSession != null) {
                markerSession.setTrackingId(str7, null);
            }
            MarkerSession markerSession2 = inboxSnapshotRequestManager.markerSession;
            if (markerSession2 != null) {
                // attempt_count is one-based. On the first try retryCount is 0 and the annotation
                // is 1; after two incrementRetryCount calls it is 3.
                int i6 = requestState2.retryCount + 1;
                MarkerTracker markerTracker = (MarkerTracker) markerSession2;
                int i7 = markerTracker.markerId;
                markerTracker.markerAnnotate(i7, "attempt_count", i6);
            }
            MarkerSession markerSession3 = inboxSnapshotRequestManager.markerSession;
            if (markerSession3 != null) {
                // The priority differs only between the PENDING thread type and every other type.
                markerSession3.setPriority(threadTypeConverter == ThreadTypeConverter.PENDING ? 236 : 223);
            }
            MarkerSession markerSession4 = inboxSnapshotRequestManager.markerSession;
            if (markerSession4 != null) {
                markerSession4.reset(null);
            }
            Long A003;
            // A003 is set only for a manual refresh with the mobile config flag on. Otherwise it
            // stays null and last_processed_seq_id is left out of the request further down.
            if ("manual_refresh".equals(str7) && CollectionUtils4.getBooleanConfig(CollectionUtils4.getMobileConfig(userSession2), 36316697269509504L)) {
                A003 = inboxSnapshotRequestManager.seqId;
            } else {
                A003 = null;
            }
            InboxFetchLogger inboxFetchLogger = durationHolder22.inboxFetchLogger;
            String str9 = "paging_new";
            long j = inboxSnapshotRequestManager.seqId;
            Integer num = mediaSource3.limit;
            int i8 = mediaSource3.pageSize;
            String str10 = "paging_new";
            // The marker label is "snapshot" for snapshot fetches and "paging_new" otherwise; the
            // same rule picks paginationType below.
            if (z) {
                str10 = "snapshot";
            }
            int i9 = requestState2.retryCount;
            Long l4 = requestState2.cursor;
            // The inbox path requires a cursor. A null cursor fails here, before the fetch marker
            // is started or any request is built.
            if (l4 == null) {
                throw CollectionUtils4.illegalState("Required value was null.");
            }
            // The seq id goes to the marker twice, alongside the cursor.
            Long valueOf2 = Long.valueOf(j);
            requestState2.marker = inboxFetchLogger.startInboxFetchMarker(userSession2, num, threadLimit, messageLimit, null, valueOf2, l4, valueOf2, A003, resolve, str10, str7, str8, "rest", null, "all", i8, i9);
            SearchFilter searchFilter = inboxSnapshotRequestManager.filter;
            // The presence of a filter is what selects the SECONDARY sort order recorded in the
            // store. Without a filter, the sort order name is the literal string "null".
            Integer valueOf3 = searchFilter != null ? Constants2.SECONDARY : null;
            ResponseStore responseStore = inboxSnapshotRequestManager.inboxStore;
            // A UiState is sent only when an inbox store is attached, and it is dispatched under
            // the tracking id.
            if (responseStore != null) {
                String filterValue = searchFilter != null ? searchFilter.getValue() : null;
                String sortOrderName = valueOf3 != null ? SortOrderNames.toSortOrderName(valueOf3) : "null";
                long cursorValue = l4.longValue();
                String paginationType = z ? "snapshot" : str9;
                Boolean flag = false;
                UiState uiState = new UiState();
                uiState.currentIndex = mediaSource3;
                uiState.isAnimating = filterValue;
                uiState.query = sortOrderName;
                uiState.inputValue = cursorValue;
                uiState.searchThreads = threadLimit;
                uiState.suggestions = messageLimit;
                uiState.snapshotImages = paginationType;
                uiState.extraFlag = flag;
                responseStore.dispatch(uiState, str8);
            }
            boolean A032 = ExperimentGate5.shouldSkipSecondaryFields(userSession2, str7);
            MarkerSession markerSession5 = inboxSnapshotRequestManager.markerSession;
            if (markerSession5 != null) {
                MarkerTracker.beginPoint((MarkerTracker) markerSession5, null, "create_fetch_inbox_task");
            }
            FetchMarker fetchMarker2 = requestState2.marker;
            DirectSnapshotMarkerPoint markerPoint = DirectSnapshotMarkerPoint.REQUEST_CREATION;
            CommonUtilsKt.annotateSnapshotFirst(fetchMarker2, markerPoint, inboxFetchLogger);
            long longValue = l4.longValue();
            FetchMarker requestMarker = requestState2.marker;
            RequestBuilderFactory builderFactory = RequestBuilders.FACTORY;
            DefaultRequestConfig requestConfig = DefaultRequestConfig.INSTANCE;
            ApiRequestBuilder apiRequestBuilder = builderFactory.create(requestConfig, requestConfig, userSession2, 1285251281);
            RequestBuilder requestBuilder = apiRequestBuilder;
            requestBuilder.setMethod(Constants2.GET);
            InboxRequestHolder requestHolder = new InboxRequestHolder();
            requestHolder.builder = requestBuilder;
            // This repeats the tracking-id hash lookup instead of using markerSession. The
            // add-params points are therefore logged only when the cache holds a session under
            // that key.
            MarkerSession paramsMarkerSession = ContinuationSink.getCachedTask(ObjectHelpers2.newAtomicInteger(hashCode).get());
            if (paramsMarkerSession != null) {
                MarkerTracker.beginPoint((MarkerTracker) paramsMarkerSession, null, "add_params_for_fetch_inbox_task");
            }
            int folder = mediaSource3.pageSize;
            Integer inboxType = mediaSource3.limit;
            RequestBuilder pathBuilder = requestHolder.builder;
            int inboxTypeValue = inboxType.intValue();
            // The inbox type picks the path segment: 2 gives spam_inbox, 3 bc_partnership_inbox, 4
            // locked_inbox, 5 support_inbox, 1 a StringTable entry, and any other value plain
            // inbox. For example, 4 yields direct_v2/locked_inbox/. A null limit throws on
            // intValue.
            pathBuilder.setPath("direct_v2/%s/",
                    inboxTypeValue != 1
                    ? inboxTypeValue != 2
                    ? inboxTypeValue != 3 ? inboxTypeValue != 4 ? inboxTypeValue != 5 ? "inbox" : "support_inbox" : "locked_inbox"
                    : "bc_partnership_inbox" : "spam_inbox" : StringTable.get(336));
            Integer primaryType = Constants2.PRIMARY;
            // The folder parameter is sent only for the primary inbox type, and only when the
            // folder is neither -1 nor 1000. Folder 7 also requires the source to be a
            // FolderMediaSource, because its name is read through a cast.
            if (inboxType == primaryType && folder != -1 && folder != 1000) {
                requestHolder.builder.addParam("folder", String.valueOf(folder));
                if (folder == 7) {
                    String folderName = ((FolderMediaSource) mediaSource3).folderName;
                    requestHolder.builder.addParam(ParamNames.get(13), folderName);
                }
            }
            int modeFolder = mediaSource3.pageSize;
            Integer modeInboxType = mediaSource3.limit;
            // mode=2 is sent only when either gate is on, the type is primary and the folder is
            // among the ids FolderUtils collects.
            if (InboxModeGate.isEnabled(userSession2) || InboxIaGate.isEnabled(userSession2)) {
                if (modeInboxType == primaryType) {
                    HashSet folderIds = CollectionHelpers.newHashSet();
                    FolderUtils.addFolderIds(userSession2, folderIds, false);
                    if (SetUtils.containsInt(folderIds, modeFolder)) {
                        requestHolder.builder.addIntParam("mode", 2);
                    }
                }
                if (modeInboxType == Constants2.SECONDARY && InboxIaGate.isEnabled(userSession2) && !InboxIaGate.isHoldout(userSession2)) {
                    requestHolder.builder.addBooleanParam("is_inbox_ia_enabled", true);
                }
            }
            // This check applies to any inbox type. With the gate on and not in holdout, every
            // inbox request carries the flag.
            if (InboxIaGate.isEnabled(userSession2) && !InboxIaGate.isHoldout(userSession2)) {
                requestHolder.builder.addBooleanParam("is_inbox_ia_enabled", true);
            }
            // Each filter entry becomes a query parameter, with its key and value used as given.
            if (searchFilter != null) {
                Iterator iterator = CollectionUtils4.entryIterator(searchFilter.getParams());
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                    String key = CollectionHelpers.entryKey(entry);
                    String value = CollectionHelpers.entryValue(entry);
                    requestHolder.builder.addParam(key, value);
                }
            }
            // A cursor of -1 leaves seq_id out of the request.
            if (longValue != -1L) {
                requestHolder.builder.addParam("seq_id", String.valueOf(longValue));
            }
            if (A003 != null) {
                long lastProcessedSeqId = A003.longValue();
                requestHolder.builder.addLongParam("last_processed_seq_id", lastProcessedSeqId);
            }
            // Null limits from RetryPolicy leave the matching parameters out instead of sending a
            // default.
            if (threadLimit != null) {
                int limitValue = threadLimit.intValue();
                requestHolder.builder.addParam("limit", String.valueOf(limitValue));
            }
            if (messageLimit != null) {
                int messageLimitValue = messageLimit.intValue();
                requestHolder.builder.addParam("thread_message_limit", String.valueOf(messageLimitValue));
            }
            requestHolder.builder.addParam("fetch_reason", str7);
            requestHolder.builder.addBooleanParam("include_old_mrs", false);
            requestHolder.builder.addParam("igd_request_log_tracking_id", str8);
            if (A032) {
                requestHolder.builder.addParam("skip_secondary_thread_fields", String.valueOf(true));
            }
            if (paramsMarkerSession != null) {
                MarkerTracker.endPoint((MarkerTracker) paramsMarkerSession, null, "add_params_for_fetch_inbox_task");
            }
            ApiRequest apiRequest = apiRequestBuilder.build();
            InboxResponseParser responseParser = new InboxResponseParser(6, userSession2, requestMarker);
            // Request and parser are attached before start. The call starts before
            // create_fetch_inbox_task ends, so that point covers starting it.
            createDirectThreadSnapshotTask = new FetchCall();
            createDirectThreadSnapshotTask.request = apiRequest;
            createDirectThreadSnapshotTask.parser = responseParser;
            createDirectThreadSnapshotTask.start(inboxSnapshotRequestManager);
            MarkerSession markerSession6 = inboxSnapshotRequestManager.markerSession;
            if (markerSession6 != null) {
                MarkerTracker.endPoint((MarkerTracker) markerSession6, null, "create_fetch_inbox_task");
            }
            CommonUtilsKt.annotateSnapshotSecond(requestState2.marker, markerPoint, inboxFetchLogger);
        }
        // Inbox manual refreshes take their retry limit from InboxIaGate. Every other fetch,
        // including all thread fetches, gets 3.
        int retryLimit;
        if (this instanceof InboxSnapshotRequestManager) {
            InboxSnapshotRequestManager inboxSnapshotRequestManager = (InboxSnapshotRequestManager) this;
            if ("manual_refresh".equals(inboxSnapshotRequestManager.fetchReason)) {
                retryLimit = InboxIaGate.INSTANCE.getManualRefreshRetries(inboxSnapshotRequestManager.session);
            } else {
                retryLimit = 3;
            }
        } else {
            retryLimit = 3;
        }
        FetchResult fetchResult = new FetchResult();
        fetchResult.call = createDirectThreadSnapshotTask;
        fetchResult.retryLimit = retryLimit;
        return fetchResult;
    }

    @Override
    public final int getItemCount() {
        // Counts the items held in RequestState, not anything in the current reply.
        return this.requestState.items.size();
    }

    /**
     * Returns 0 when there is no reply or the reply has no data. Because of the cast, any non-null
     * data must be a ParsedResult2.
     */
    public final int getStatusCode() {
        ApiResponse apiResponse = this.result;
        if (apiResponse != null) {
            ParsedResult2 parsedResult2 = (ParsedResult2) apiResponse.getData();
            if (parsedResult2 != null) {
                return parsedResult2.getStatusCode();
            }
        }
        return 0;
    }

    @Override
    public void incrementRetryCount() {
        int A03 = TraceTokens.beginTrace(1608393867);
        // The raised count is read later by fetchSnapshot for attempt_count and for the inbox
        // marker's retry count.
        this.requestState.retryCount++;
        TraceTokens.endTrace(1488939936, A03);
    }

    @Override
    public final boolean isComplete() {
        return this.requestState.isComplete();
    }

    @Override
    public final void removeListener(RequestListener requestListener) {
        requestState.removeListener(requestListener);
    }

    @Override
    public final void setCallback(Cancellable5 cancellable5) {
        this.requestState.callback = cancellable5;
    }

    @Override
    public void setSource(String str) {
        this.requestState.setSource(str);
        // Thread managers also forward the source to their DurationHolder2, after RequestState has
        // stored it.
        if (this instanceof ThreadSnapshotRequestManager) {
            ThreadSnapshotRequestManager threadSnapshotRequestManager = (ThreadSnapshotRequestManager) this;
            threadSnapshotRequestManager.durationHolder.updateSource(threadSnapshotRequestManager, str);
        }
    }

    @Override
    public final void setValue(Object obj) {
        int A03 = TraceTokens.beginTrace(1636231786);
        int i = ViewUtils.traceValue(obj, -1293103676);
        // The raw value is wrapped as a success and overwrites any earlier result before the post,
        // so the posted work sees this value.
        this.result = new ResponseSuccess(obj);
        ContinuationSink.post(this.handler, this, 2);
        TraceTokens.endTrace(-282096004, i);
        TraceTokens.endTrace(-989919707, A03);
    }

    public final void notifyResult() {
        ApiResponse apiResponse = this.result;
        if (apiResponse == null) {
            // A missing reply is replaced so that deliverResult never receives null.
            apiResponse = ApiResponse.empty();
        }
        Object data = apiResponse.getData();
        ParsedResult2 parsedResult2 = (ParsedResult2) data;
        boolean retryable;
        // The second argument to deliverResult is true only for a successful parsed reply whose
        // status is below 400, at least 500, or exactly 429. So 200 gives true, 404 false and 429
        // true, while failed or missing data gives false. The third argument is true when the
        // reply has no data.
        if (parsedResult2 != null && parsedResult2.isSuccess()) {
            int statusCode = getStatusCode();
            retryable = 400 > statusCode || statusCode >= 500 || statusCode == 429;
        } else {
            retryable = false;
        }
        deliverResult(apiResponse, retryable, data == null);
    }

    /**
     * z tells whether the fetch is being given up. handleResult passes true when offline with no
     * further retry, and false just before scheduling a retry.
     */
    public final void onTemporaryFailure(boolean z) {
        if (this instanceof ThreadSnapshotRequestManager) {
            ThreadSnapshotRequestManager threadSnapshotRequestManager = (ThreadSnapshotRequestManager) this;
            if (z) {
                ApiResponse apiResponse = ((BaseSnapshotRequestManager) threadSnapshotRequestManager).result;
                ErrorConverter errorConverter = apiResponse != null ? ErrorConverter.convert(apiResponse) : null;
                threadSnapshotRequestManager.durationHolder.logFailure(errorConverter, threadSnapshotRequestManager, "Temporary failure, will not retry", true);
            }
            // Thread managers always end the marker here, but log the failure only when giving up.
            threadSnapshotRequestManager.durationHolder.threadFetchLogger.endMarker(((BaseSnapshotRequestManager) threadSnapshotRequestManager).requestState.marker, z, true);
            return;
        }
        InboxSnapshotRequestManager inboxSnapshotRequestManager = (InboxSnapshotRequestManager) this;
        DurationHolder2 durationHolder2 = inboxSnapshotRequestManager.durationHolder;
        InboxFetchLogger inboxFetchLogger = durationHolder2.inboxFetchLogger;
        FetchMarker fetchMarker = ((BaseSnapshotRequestManager) inboxSnapshotRequestManager).requestState.marker;
        Boolean valueOf = z;
        ApiResponse apiResponse2 = ((BaseSnapshotRequestManager) inboxSnapshotRequestManager).result;
        PagedResponse pagedResponse = apiResponse2 == null ? null : (PagedResponse) apiResponse2.getData();
        Long l = pagedResponse == null ? null : pagedResponse.cursor;
        // For inbox managers the marker end is annotated with the cursor from the reply, or with
        // null if there is none.
        if (fetchMarker != null) {
            InboxFetchLogger.annotateMarkerEnd(fetchMarker, inboxFetchLogger, l);
            inboxFetchLogger.endMarker(fetchMarker, valueOf, true);
        }
        // Only when giving up is the performance flow failed, markerSession cleared and the result
        // delivered. The request is released in both cases.
        if (z) {
            FOAMessagingPerformanceLogger performanceLogger = inboxSnapshotRequestManager.markerSession;
            if (performanceLogger != null) {
                performanceLogger.onEndFlowFail("temporary_failure");
            }
            inboxSnapshotRequestManager.markerSession = null;
            inboxSnapshotRequestManager.notifyResult();
        }
        durationHolder2.releaseRequest(inboxSnapshotRequestManager, true);
    }

    @Override
    public final RetryTracker getRetryState() {
        return this.retryState;
    }

    @Override
    public final Long getCursor() {
        return this.requestState.cursor;
    }

    @Override
    public void setResponse(ApiResponse apiResponse) {
        int i = ViewUtils.traceValue(apiResponse, 734502534);
        // Unlike setValue, the response is stored as given, including any error it carries;
        // handleResult later reads that error through getError.
        this.result = apiResponse;
        ContinuationSink.post(this.handler, this, 2);
        TraceTokens.endTrace(2000931836, i);
    }

    public final void handleResult() {
        RequestState requestState = this.requestState;
        // handleResult runs only while a callback is set, and it clears the callback first. A
        // second post for the same reply therefore returns at once.
        if (requestState.callback == null) {
            return;
        }
        setCallback(null);
        int statusCode2 = getStatusCode();
        // Client errors other than rate limiting are not retried
        boolean z = false;
        if (400 <= statusCode2 && statusCode2 < 500 && statusCode2 != 429) {
            z = true;
        }
        // Status 0 from a missing reply, any 5xx and 429 all land here. For example, 503 is not
        // 200 and not a client error, so the network is checked: offline gives up through
        // onTemporaryFailure(true), while online ends the marker with false and schedules a retry.
        if (statusCode2 != 200 && !z) {
            int sdkInt = Build.VERSION.SDK_INT;
            Context context = this.context;
            // API 30 and later use a different availability check than older versions.
            boolean offline = sdkInt >= 30 ? !ActiveNetworkInfo.isNetworkAvailableApi30(context) : !ActiveNetworkInfo.isNetworkAvailable(context);
            // A thread manager still takes the retry path while offline if its DurationHolder2
            // says to retry over the current items.
            if (offline && (!(this instanceof ThreadSnapshotRequestManager) || !((ThreadSnapshotRequestManager) this).durationHolder.shouldRetry(((BaseSnapshotRequestManager) this).requestState.items, false, true, false))) {
                requestState.pendingRequests.remove(this);
                RetryTracker retryTracker = this.retryState;
                retryTracker.attempts = 0;
                retryTracker.backoff = 0;
                onTemporaryFailure(true);
                return;
            }
            onTemporaryFailure(false);
            this.retryState.scheduleRetry();
            return;
        }
        // Reached on 200 or on a client error other than 429. The request leaves the pending set,
        // and attempts and backoff are reset to 0.
        requestState.pendingRequests.remove(this);
        RetryTracker retryTracker2 = this.retryState;
        retryTracker2.attempts = 0;
        retryTracker2.backoff = 0;
        // Permanent failure. Thread managers log it, end the marker with no status value, and
        // deliver the result. Inbox managers end the marker with the reply cursor, deliver,
        // release the request and fail the performance flow.
        if (z) {
            if (getStatusCode() == 200) {
                ApiResponse apiResponse = this.result;
                if (apiResponse != null) {
                    Throwable error = apiResponse.getError();
                    if (error != null) {
                        ErrorLoggers.get(this.session).e("BaseSnapshotRequestManager", HashUtils3.concat("Failed to fetch snapshot ", error), null);
                        // Only network errors and NullPointerExceptions are committed to the
                        // snapshot fetch error tracker; any other error is just logged.
                        if ((error instanceof NetworkException) || (error instanceof NullPointerException)) {
                            TrackingLogger tracker = this.perfLogger.getLogger(Constants2.SNAPSHOT_FETCH_ERROR);
                            tracker.setError(error);
                            tracker.commit();
                        }
                    }
                }
            }
            if (this instanceof ThreadSnapshotRequestManager) {
                ThreadSnapshotRequestManager threadSnapshotRequestManager = (ThreadSnapshotRequestManager) this;
                ApiResponse apiResponse2 = ((BaseSnapshotRequestManager) threadSnapshotRequestManager).result;
                ErrorConverter errorConverter = apiResponse2 != null ? ErrorConverter.convert(apiResponse2) : null;
                DurationHolder2 durationHolder2 = threadSnapshotRequestManager.durationHolder;
                durationHolder2.logFailure(errorConverter, threadSnapshotRequestManager, "Permanent failure", false);
                durationHolder2.threadFetchLogger.endMarker(((BaseSnapshotRequestManager) threadSnapshotRequestManager).requestState.marker, null, false);
                threadSnapshotRequestManager.notifyResult();
                return;
            }
            InboxSnapshotRequestManager inboxSnapshotRequestManager = (InboxSnapshotRequestManager) this;
            DurationHolder2 durationHolder22 = inboxSnapshotRequestManager.durationHolder;
            InboxFetchLogger inboxFetchLogger = durationHolder22.inboxFetchLogger;
            FetchMarker fetchMarker = ((BaseSnapshotRequestManager) inboxSnapshotRequestManager).requestState.marker;
            ApiResponse apiResponse3 = ((BaseSnapshotRequestManager) inboxSnapshotRequestManager).result;
            PagedResponse pagedResponse3 = apiResponse3 == null ? null : (PagedResponse) apiResponse3.getData();
            Long l2 = pagedResponse3 == null ? null : pagedResponse3.cursor;
            if (fetchMarker != null) {
                InboxFetchLogger.annotateMarkerEnd(fetchMarker, inboxFetchLogger, l2);
                inboxFetchLogger.endMarker(fetchMarker, null, false);
            }
            inboxSnapshotRequestManager.notifyResult();
            durationHolder22.releaseRequest(inboxSnapshotRequestManager, false);
            FOAMessagingPerformanceLogger performanceLogger = inboxSnapshotRequestManager.markerSession;
            if (performanceLogger != null) {
                performanceLogger.onEndFlowFail("permanent_failure");
            }
            inboxSnapshotRequestManager.markerSession = null;
            return;
        }
        // Status 200 from here on. The thread snapshot goes to DurationHolder2 with a fresh
        // payload and a callback bound to this manager; the last argument is whether the thread
        // key has text.
        if (this instanceof ThreadSnapshotRequestManager) {
            ThreadSnapshotRequestManager threadSnapshotRequestManager = (ThreadSnapshotRequestManager) this;
            DurationHolder2 durationHolder2 = threadSnapshotRequestManager.durationHolder;
            PayloadHolder createPayload = threadSnapshotRequestManager.createPayload();
            FetchMarker fetchMarker = ((BaseSnapshotRequestManager) threadSnapshotRequestManager).requestState.marker;
            String str = threadSnapshotRequestManager.threadKey;
            String str2 = threadSnapshotRequestManager.threadId;
            boolean z2 = threadSnapshotRequestManager.isRefresh;
            DurationHolder2.processThreadSnapshot(fetchMarker, threadSnapshotRequestManager.threadInfo, durationHolder2, threadSnapshotRequestManager, createPayload, str2, threadSnapshotRequestManager.participants, new SnapshotCallback(threadSnapshotRequestManager, 32), z2, CollectionUtils4.hasText(str));
            return;
        }
        InboxSnapshotRequestManager inboxSnapshotRequestManager = (InboxSnapshotRequestManager) this;
        ApiResponse apiResponse2 = ((BaseSnapshotRequestManager) inboxSnapshotRequestManager).result;
        // The same data object is read both as a PagedResponse, which is mapped when present, and
        // as a GraphQlResult, whose success picks the branch below.
        PagedResponse pagedResponse = apiResponse2 != null ? (PagedResponse) apiResponse2.getData() : null;
        MappedResult map = pagedResponse != null ? ResponseMapper.map(pagedResponse) : null;
        ApiResponse apiResponse3 = ((BaseSnapshotRequestManager) inboxSnapshotRequestManager).result;
        GraphQlResult graphQlResult = apiResponse3 != null ? (GraphQlResult) apiResponse3.getData() : null;
        if (graphQlResult != null && graphQlResult.isSuccess()) {
            DurationHolder2 durationHolder22 = inboxSnapshotRequestManager.durationHolder;
            UserSession userSession = inboxSnapshotRequestManager.session;
            RequestState requestState2 = ((BaseSnapshotRequestManager) inboxSnapshotRequestManager).requestState;
            FetchMarker fetchMarker = requestState2.marker;
            InboxFetchLogger inboxFetchLogger = durationHolder22.inboxFetchLogger;
            SearchFilterFetcher searchFilterFetcher = inboxSnapshotRequestManager.inboxFetcher;
            ResponseStore responseStore = inboxSnapshotRequestManager.inboxStore;
            MarkerSession markerSession = inboxSnapshotRequestManager.markerSession;
            String str3 = requestState2.trackingId;
            long j = inboxSnapshotRequestManager.seqId;
            MediaSource3 mediaSource3 = inboxSnapshotRequestManager.source;
            PagingMode pagingMode = inboxSnapshotRequestManager.pagingMode;
            String str4 = inboxSnapshotRequestManager.fetchReason;
            boolean z3 = inboxSnapshotRequestManager.isSnapshot;
            DurationHolder2.processInboxSnapshot(userSession, searchFilterFetcher, responseStore, mediaSource3, fetchMarker, pagingMode, inboxFetchLogger, durationHolder22, inboxSnapshotRequestManager, map, markerSession, str3, str4, new SnapshotCallback(inboxSnapshotRequestManager, 25), j, z3, true);
            // A successful reply that maps to nothing keeps markerSession and only annotates the
            // marker.
            if (map == null) {
                CommonUtilsKt.annotateNetworkFetchResponse(requestState2.marker, inboxFetchLogger);
                return;
            }
        } else {
            // On an unsuccessful reply the result is delivered directly, with no snapshot
            // processing.
            InboxFetchLogger inboxFetchLogger2 = inboxSnapshotRequestManager.durationHolder.inboxFetchLogger;
            CommonUtilsKt.annotateNetworkFetchResponse(((BaseSnapshotRequestManager) inboxSnapshotRequestManager).requestState.marker, inboxFetchLogger2);
            inboxSnapshotRequestManager.notifyResult();
            if (map == null) {
                return;
            }
        }
        // markerSession is cleared only when the reply produced a mapped result.
        inboxSnapshotRequestManager.markerSession = null;
    }
}
