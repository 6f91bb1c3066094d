/*
 * Runs one of six suspendable jobs picked by kind: a streaming For You feed prefetch into a
 * prefetch session (0), an epoch-guarded block store write followed by a notification settings
 * action (1), a screenshot-based feedback event sent from an activity (2), a file icon fetch (3)
 * or a file share (4) with success and failure logging, and a prepare-then-upload share that hands
 * a temp file to a handler (5). The three constructors fill the same generic fields with objects
 * specific to each kind. For each run, create copies those fields into a new instance, and
 * invokeSuspend reads them back by casting. Each body is a label-driven state machine: label is
 * set before every suspending call, and state needed afterwards is kept in fields. A re-entry with
 * a nonzero label skips straight to the code after the suspension.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.core.app.ComponentActivity;

import com.facebook.secure.securewebview.SecureWebView;
import com.dalnera.barcelona.feed.data.delivery.replay.ReplayablePrefetchJob;
import com.dalnera.barcelona.feed.data.remote.ForYouFeedRemoteDataSource$fetchFeedStreaming$2;
import com.dalnera.common.session.UserSession;
import com.dalnera.service.onetaphelper.BlockStoreHelper;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.library.spaces.preload.SpacesShareFileJson;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Suspend block shared by several call sites; kind selects which body runs.
public final class FeedPrefetchCoroutine extends SuspendLambda implements Function2 {
    /**
     * Its meaning depends on kind: the feed id streamed in kind 0, the chaining session id in kind
     * 2, the event dispatched on failure in kinds 3 and 4, and an argument of the background job
     * in kind 5.
     */
    public final String tag;
    /**
     * Holds the ReplayablePrefetchJob in kind 0, the ComponentActivity in kind 2, the Context used
     * for dispatch in kinds 3 and 4, and the handed-off flag holder in kind 5.
     */
    public final Object context;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final String url;
    public final String title;
    /**
     * Not final because create assigns the CoroutineScope to it in kind 0; in kind 5 it holds the
     * SecureWebView and in kinds 3 and 4 the repository.
     */
    public Object receiver;
    /**
     * Carries state across suspensions: the prefetch session in kind 0, the user session in kind
     * 1, ActionState or ShareParams in kinds 3 and 4, and the parsed share JSON after the first
     * stage of kind 5.
     */
    public Object value;
    /**
     * Zero on first entry; it is raised before each suspending call so that the next invokeSuspend
     * resumes after that call.
     */
    public int label;
    public final int kind;

    /**
     * Used by create for kinds 1 to 4, passing every field through unchanged with the kind given
     * explicitly.
     */
    public FeedPrefetchCoroutine(Object context, Object secondary, Object extra, Object primary, Object receiver, Object value, String url, String title, String tag, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
        this.secondary = secondary;
        this.extra = extra;
        this.url = url;
        this.primary = primary;
        this.context = context;
        this.title = title;
        this.tag = tag;
    }

    /**
     * Kind 5 mapping: handedOff goes to context, stage to secondary, tempFile to extra and webView
     * to receiver; value starts null until the first stage finishes.
     */
    public FeedPrefetchCoroutine(SecureWebView webView, ShareRequest request, String url, String title, String tag, Continuation completion, FlagHolder20 handedOff, ValueHolder30 stage, ValueHolder30 tempFile) {
        super(2, completion);
        this.kind = 5;
        primary = request;
        secondary = stage;
        this.url = url;
        receiver = webView;
        this.title = title;
        extra = tempFile;
        context = handedOff;
        this.tag = tag;
    }

    /**
     * Kind 0 leaves receiver null here; create fills it with the scope before the body runs.
     */
    public FeedPrefetchCoroutine(StringPair5 pair, ReplayablePrefetchJob job, PrefetchContext prefetchContext, FeedRefreshKey refreshKey, String url, String title, String tag, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        primary = prefetchContext;
        secondary = pair;
        context = job;
        extra = refreshKey;
        this.url = url;
        this.title = title;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        switch (this.kind) {
            case 0:
                FeedPrefetchCoroutine coroutine0 = new FeedPrefetchCoroutine(
                    (StringPair5) this.secondary,
                    (ReplayablePrefetchJob) this.context,
                    (PrefetchContext) this.primary,
                    (FeedRefreshKey) this.extra,
                    this.url,
                    this.title,
                    this.tag,
                    completion
                );
                // The kind 0 constructor has no receiver parameter, so the scope is assigned
                // afterwards; invokeSuspend casts it back to CoroutineScope.
                coroutine0.receiver = receiver;
                return coroutine0;
            case 1:
                return new FeedPrefetchCoroutine(
                    this.context,
                    this.secondary,
                    this.extra,
                    this.primary,
                    this.receiver,
                    this.value,
                    this.url,
                    this.title,
                    this.tag,
                    completion,
                    1
                );
            case 2:
                return new FeedPrefetchCoroutine(
                    this.context,
                    this.secondary,
                    this.extra,
                    this.primary,
                    this.receiver,
                    this.value,
                    this.url,
                    this.title,
                    this.tag,
                    completion,
                    2
                );
            case 3:
                return new FeedPrefetchCoroutine(
                    this.context,
                    this.secondary,
                    this.extra,
                    this.primary,
                    this.receiver,
                    this.value,
                    this.url,
                    this.title,
                    this.tag,
                    completion,
                    3
                );
            case 4:
                return new FeedPrefetchCoroutine(
                    this.context,
                    this.secondary,
                    this.extra,
                    this.primary,
                    this.receiver,
                    this.value,
                    this.url,
                    this.title,
                    this.tag,
                    completion,
                    4
                );
            // Handles kind 5 and any kind value that has no case of its own.
            default:
                FeedPrefetchCoroutine coroutine5 = new FeedPrefetchCoroutine(
                    (SecureWebView) this.receiver,
                    (ShareRequest) this.primary,
                    this.url,
                    this.title,
                    this.tag,
                    completion,
                    (FlagHolder20) this.context,
                    (ValueHolder30) this.secondary,
                    (ValueHolder30) this.extra
                );
                return coroutine5;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The coroutine obtained from CollectionUtils4.createCoroutine is started with Unit as its
        // resumed value, so the result is either COROUTINE_SUSPENDED or Unit.
        FeedPrefetchCoroutine coroutine = (FeedPrefetchCoroutine) CollectionUtils4.createCoroutine(completion, receiver, this);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object resultObj = result;
        // The default case sits between case 1 and case 3, but Java still routes kinds 2, 3 and 4
        // to their own cases; only kind 5 or an unknown kind reaches the default body.
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                PrefetchSession session;
                // On resumption the session built on first entry is read back from value, so the
                // collector and the error path work on the same session instead of a new one.
                if (this.label != 0) {
                    session = (PrefetchSession) this.value;
                } else {
                    ResultKt.throwOnFailure(resultObj);
                    session = new DefaultPrefetchSession(
                        (StringPair5) this.secondary,
                        (ReplayablePrefetchJob) this.context,
                        (PrefetchContext) this.primary
                    );
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(resultObj);
                    } else {
                        PrefetchContext context = (PrefetchContext) this.primary;
                        FeedRefreshKey refreshKey = (FeedRefreshKey) this.extra;
                        String token = this.url;
                        String clientApps = this.title;
                        String feedId = this.tag;
                        LoadRequest request = LoadRequest.of(refreshKey);
                        String feedKey = context.configHolder.logicalValue;
                        // The feed key from the config holder must be non-null before the stream
                        // is requested.
                        StringUtils.checkNotNullAt(feedKey, 0);
                        ContentType contentType = new ContentType(99);
                        // Scope and session are stored before any suspension, which is what lets
                        // the resumed path above recover them.
                        this.receiver = scope;
                        this.value = session;
                        this.label = 1;
                        MultiCaseLambda5 callback = new MultiCaseLambda5(23);
                        // The response holder starts as true and the fallback holder as null; both
                        // are handed only to the collector built below.
                        var responseHolder = KotlinUtils.newZeroHolder();
                        responseHolder.value = true;
                        var fallbackHolder = KotlinUtils.newZeroHolderB();
                        fallbackHolder.value = null;
                        FeedStreamLoader feedLoader = context.repository.feedLoader;
                        FeedType feedType = FeedType.FOR_YOU;
                        FeedLoadReason reason = refreshKey.reason;
                        boolean forceRefresh = request.forceRefresh;
                        var sessionId = context.repository.sessionId;
                        // The request id is built from the repository's session config and bound
                        // to the callback before streaming starts, so the callback is registered
                        // under that id first.
                        var sessionConfig = SessionConfigs.forSession(sessionId);
                        String requestId = sessionConfig.build();
                        FeedRepository.bindSession(requestId, callback);
                        boolean skipFeedCache = request.skipCache;
                        // isPrefetch is encoded as 1 or 0 and turned back into a boolean through
                        // toBoolean, giving the prefetch flag passed to the stream.
                        int skipTTICache = request.isPrefetch ? 1 : 0;
                        boolean prefetch = CollectionUtils4.toBoolean(skipTTICache);
                        FeedLoadReason fallbackReason = request.fallbackReason;
                        // For example, a request with no fallback reason and refresh reason R
                        // passes R as both the reason and the fallback reason.
                        if (fallbackReason == null) {
                            fallbackReason = reason;
                        }
                        // Most optional arguments are null. The session is wrapped in
                        // PrefetchLambda, and the trailing booleans carry the force-refresh,
                        // skip-cache and prefetch choices of the request.
                        var flow = feedLoader.streamFeedPage(
                            feedType,
                            reason,
                            fallbackReason,
                            feedKey,
                            null,
                            null,
                            token,
                            null,
                            clientApps,
                            feedId,
                            null,
                            requestId,
                            null,
                            null,
                            null,
                            null,
                            null,
                            new PrefetchLambda(session, 10),
                            new ReleaseHook(null, 11),
                            forceRefresh,
                            false,
                            skipFeedCache,
                            prefetch,
                            false
                        );
                        ForYouFeedRemoteDataSource$fetchFeedStreaming$2 collector = new ForYouFeedRemoteDataSource$fetchFeedStreaming$2(
                            session,
                            contentType,
                            responseHolder,
                            fallbackHolder
                        );
                        // The collector is built with the session and both holders. If collect
                        // suspends, control returns to the caller; the resumed call enters with
                        // label 1 and only checks the result.
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                } catch (CancellationException e) {
                    // Cancellation is rethrown so that it propagates instead of being recorded as
                    // a prefetch failure.
                    throw e;
                } catch (Exception e) {
                    // Other exceptions are not rethrown: the scope goes through
                    // ScopeGuards.checkActive, the session is failed with the wrapped error, the
                    // error is logged, and the coroutine then completes with Unit.
                    ScopeGuards.checkActive(scope);
                    session.fail(new ApiError2(e));
                    Logger9.error("BcnInjectedPostPrefetcher", "Injected post prefetch failed", e);
                }
                break;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Resumption after writeBlockStore; throwOnFailure raises any failure of the write
                // here.
                if (this.label != 0) {
                    ResultKt.throwOnFailure(resultObj);
                } else {
                    ResultKt.throwOnFailure(resultObj);
                    Number epoch = (Number) this.secondary;
                    boolean shouldSkip = false;
                    // A null epoch means no guard at all: the write proceeds and the follow-up
                    // action runs directly.
                    if (epoch != null) {
                        UserSession session = (UserSession) this.value;
                        SessionStore store = SessionStore.forSession(session);
                        String userId = session.userId;
                        long epochValue = epoch.longValue();
                        StringUtils.checkNotNullValue(userId);
                        // Only write when the stored epoch for this user still matches.
                        synchronized (store.lock) {
                            Long lastEpoch = (Long) store.map.get(userId);
                            // For example, with epoch 7 a stored value of 7 allows the write,
                            // while a stored 8 or a missing entry sets shouldSkip.
                            if (lastEpoch == null || lastEpoch.longValue() != epochValue) {
                                shouldSkip = true;
                            }
                        }
                    }
                    // A skipped run ends with Unit without writing and without any follow-up
                    // action.
                    if (shouldSkip) {
                        break;
                    }
                    this.label = 1;
                    // The Context comes from extra, the helper from primary and the Integer
                    // argument from receiver; label 1 is set first so a suspended write resumes in
                    // the branch above.
                    resultObj = BlockStoreHelper.writeBlockStore((Context) this.extra, (UserSession) this.value, (BlockStoreHelper) this.primary, (Integer) this.receiver, this);
                    if (resultObj == suspended) {
                        return suspended;
                    }
                }

                // Any result other than BlockResult.FAILED leads to the follow-up action,
                // including the value delivered on resumption.
                if (resultObj != BlockResult.FAILED) {
                    UserSession session = (UserSession) this.value;
                    NotificationSettingsAction action = new NotificationSettingsAction(
                        this.extra,
                        session,
                        resultObj,
                        this.primary,
                        this.receiver,
                        this.context,
                        this.title,
                        this.url,
                        this.tag,
                        5
                    );
                    Number epoch = (Number) this.secondary;
                    if (epoch == null) {
                        action.invoke();
                    } else {
                        // With an epoch the action is not run here; it is scheduled in the user's
                        // session store under the user id and that epoch.
                        SessionStore.forSession(session).scheduleAction(session.userId, action, epoch.longValue());
                    }
                }
                break;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                SpacesShareFileJson json;
                // The labeled block lets label 2 jump straight out with the JSON restored,
                // skipping both launches.
                upload: {
                    if (label != 0) {
                        if (label != 1) {
                            json = (SpacesShareFileJson) this.value;
                            ResultKt.throwOnFailure(resultObj);
                            break upload;
                        }
                        ResultKt.throwOnFailure(resultObj);
                    } else {
                        ResultKt.throwOnFailure(resultObj);
                        ShareRequest request = (ShareRequest) this.primary;
                        Dispatcher7 dispatcher = request.dispatcher;
                        // The first stage runs on the request's dispatcher and receives the stage
                        // holder from secondary; a suspension resumes at the Pair2 cast with label
                        // 1.
                        BackgroundJob job = new BackgroundJob(request, this.secondary, this.tag, null, 13);
                        this.label = 1;
                        resultObj = CoroutineLauncher.launch(this, dispatcher, job);
                        if (resultObj == suspended) {
                            return suspended;
                        }
                    }
                    // The first stage must yield a Pair2 of the parsed share JSON and a prepared
                    // payload for the upload.
                    Pair2 pair = (Pair2) resultObj;
                    json = (SpacesShareFileJson) pair.first;
                    Object prepared = pair.second;
                    ((ValueHolder30) this.secondary).value = "write";
                    ShareRequest request = (ShareRequest) this.primary;
                    Dispatcher7 ioDispatcher = request.ioDispatcher;
                    UploadCoroutine job = new UploadCoroutine(prepared, this.extra, request, json, null, 6);
                    // The JSON is kept in value because only fields survive the upload suspension;
                    // the label 2 path reads it back.
                    this.value = json;
                    this.label = 2;
                    // The upload runs on the IO dispatcher with the prepared payload and the temp
                    // file holder; its result becomes resultObj and is later handed to the
                    // handler.
                    resultObj = CoroutineLauncher.launch(this, ioDispatcher, job);
                    if (resultObj == suspended) {
                        return suspended;
                    }
                }
                ShareRequest request2 = (ShareRequest) this.primary;
                AnimatedContent2 handler = request2.palette;
                String url = this.url;
                SecureWebView webView = (SecureWebView) this.receiver;
                String currentUrl = webView.getUrl();
                // The handoff happens only if the web view still shows the captured URL, canShare
                // allows it and a palette handler exists. For example, if the view navigated
                // elsewhere, getUrl differs and the run ends without setting the flag.
                if (!StringUtils.areEqual(url, currentUrl) || !ShareRequest.canShare(webView, request2, this.title) || handler == null) {
                    break;
                }
                ((ValueHolder30) this.secondary).value = "handoff";
                Object tempFile = ((ValueHolder30) this.extra).value;
                // The upload stage is expected to have stored the temp file in the holder; an
                // empty holder raises the wrapped error instead of handing off.
                if (tempFile == null) {
                    throw ViewUtils.newWrappedError();
                }
                File file = (File) tempFile;
                String baseUrl = json.baseUrl;
                String fileName = file.getName();
                StringUtils.checkNotNull(fileName);
                String displayName = json.displayName;
                // The display name is cut to 256 characters; a null or empty result falls back to
                // the temp file's name, so a blank display name yields a name such as report.pdf.
                String trimmedName = CharAccess.truncate(displayName, 256);
                if (StringUtils2.isNullOrEmpty(trimmedName)) {
                    trimmedName = file.getName();
                }
                StringUtils.requireNotNull(trimmedName);
                // The handler receives the file, the upload result, the base URL and both names;
                // the handed-off flag is set only after this call returns.
                handler.invoke(file, resultObj, baseUrl, fileName, trimmedName);
                ((FlagHolder20) this.context).value = true;
                break;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On first entry a failed input is thrown outside the try. On resumption it is
                // thrown inside the try, so a failed icon fetch is logged and dispatches tag.
                boolean resumed = this.label != 0;
                if (!resumed) {
                    ResultKt.throwOnFailure(resultObj);
                }
                try {
                    if (resumed) {
                        ResultKt.throwOnFailure(resultObj);
                    } else {
                        HatchFileActionRepository repository = (HatchFileActionRepository) this.receiver;
                        ActionState state = (ActionState) this.value;
                        FileActionRequest actionRequest = state.request;
                        ViewerMode mode = state.mode;
                        Uri fileUri = (Uri) this.secondary;
                        this.label = 1;
                        // The value returned by getFileIcon is not used; only its completion or
                        // failure matters.
                        if (repository.getFileIcon(fileUri, actionRequest, mode, this) == suspended) {
                            return suspended;
                        }
                    }
                    // On success the url field serves as the event name for logSuccess, and the
                    // title event is dispatched.
                    EventHelper analytics = EventHelper.INSTANCE;
                    AnalyticsLogger6 logger = (AnalyticsLogger6) this.extra;
                    String eventName = this.url;
                    analytics.logSuccess(logger, ((ActionState) this.value).logContext, eventName);
                    ((ActionDispatcher7) this.primary).dispatchEvent((Context) this.context, this.title);
                } catch (CancellationException e) {
                    // Cancellation is logged as a failure and then rethrown so that it still
                    // propagates.
                    EventHelper analytics = EventHelper.INSTANCE;
                    AnalyticsLogger6 logger = (AnalyticsLogger6) this.extra;
                    String errorName = this.url;
                    ViewerRequest2 request = ((ActionState) this.value).logContext;
                    analytics.logFailure(logger, request, errorName, e);
                    throw e;
                } catch (Exception e) {
                    // Any other exception is logged and answered by dispatching the tag event; the
                    // coroutine then completes normally.
                    EventHelper analytics = EventHelper.INSTANCE;
                    AnalyticsLogger6 logger = (AnalyticsLogger6) this.extra;
                    String errorName = this.url;
                    ViewerRequest2 request = ((ActionState) this.value).logContext;
                    analytics.logFailure(logger, request, errorName, e);
                    ((ActionDispatcher7) this.primary).dispatchEvent((Context) this.context, this.tag);
                }
                break;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                boolean resumed = this.label != 0;
                if (!resumed) {
                    ResultKt.throwOnFailure(resultObj);
                }
                try {
                    if (resumed) {
                        ResultKt.throwOnFailure(resultObj);
                    } else {
                        // Same flow as kind 3, but ShareParams supplies a client token and client
                        // apps for shareFile, and the log calls pass no request context.
                        HatchFileActionRepository repository = (HatchFileActionRepository) this.receiver;
                        ShareParams params = (ShareParams) this.value;
                        String clientToken = params.first;
                        String clientApps = params.second;
                        Uri fileUri = (Uri) this.secondary;
                        this.label = 1;
                        if (repository.shareFile(fileUri, clientToken, clientApps, this) == suspended) {
                            return suspended;
                        }
                    }
                    EventHelper analytics = EventHelper.INSTANCE;
                    AnalyticsLogger6 logger = (AnalyticsLogger6) this.extra;
                    String eventName = this.url;
                    analytics.logSuccess(logger, null, eventName);
                    ((ActionDispatcher7) this.primary).dispatchEvent((Context) this.context, this.title);
                } catch (CancellationException e) {
                    EventHelper analytics = EventHelper.INSTANCE;
                    AnalyticsLogger6 logger = (AnalyticsLogger6) this.extra;
                    String errorName = this.url;
                    ViewerRequest2 request = null;
                    analytics.logFailure(logger, request, errorName, e);
                    throw e;
                } catch (Exception e) {
                    EventHelper analytics = EventHelper.INSTANCE;
                    AnalyticsLogger6 logger = (AnalyticsLogger6) this.extra;
                    String errorName = this.url;
                    ViewerRequest2 request = null;
                    analytics.logFailure(logger, request, errorName, e);
                    ((ActionDispatcher7) this.primary).dispatchEvent((Context) this.context, this.tag);
                }
                break;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(resultObj);
                } else {
                    ResultKt.throwOnFailure(resultObj);
                    // The worker runs on the context obtained from AppCoroutineDispatchers and
                    // must yield a Pair2 whose first value is the base64 screenshot and whose
                    // second is the item screenshot.
                    CoroutineContextHolder context = AppCoroutineDispatchers.INSTANCE.get(981314056);
                    SuspendWorker worker = new SuspendWorker(this.receiver, this.value, null, 5);
                    this.label = 1;
                    resultObj = CoroutineLauncher.launch(this, context, worker);
                    if (resultObj == suspended) {
                        return suspended;
                    }
                }
                Pair2 pair6 = (Pair2) resultObj;
                Object base64Screenshot = pair6.first;
                Object itemScreenshot = pair6.second;
                ComponentActivity activity = (ComponentActivity) this.context;
                // The event is built only when this check against RESUMED passes; otherwise the
                // run ends with Unit and the screenshots are dropped.
                if (activity.A00.A04().A00(LifecycleState.RESUMED)) {
                    // The entry point code maps 1 to reelsUfi, 2 to reelsDebugOverlay, 3 to
                    // feedDebugOverlay, 4 to serpProductCell and 5 to serpOrganic; any other
                    // value, such as 0, gives reelsCTA.
                    int entryPoint = CollectionUtils4.toInt(this.extra);
                    String entryPointType = entryPoint != 1
                            ? entryPoint != 2
                            ? entryPoint != 3
                            ? entryPoint != 4
                            ? entryPoint != 5 ? "reelsCTA" : "serpOrganic"
                            : "serpProductCell"
                            : "feedDebugOverlay"
                            : "reelsDebugOverlay"
                            : "reelsUfi";
                    // Metadata values are looked up by fixed keys, and a key absent from the map
                    // contributes whatever get returns for it.
                    Map metadata = (Map) this.secondary;
                    // The url field must be non-null because it becomes seed_media_id.
                    StringUtils.checkNotNullAt(this.url, 10);
                    Pair2[] pairs = {
                        CollectionUtils4.pairOf("chaining_session_id", this.tag),
                        CollectionUtils4.pairOf("cta_text", metadata.get("CTA")),
                        CollectionUtils4.pairOf("entry_point", entryPointType),
                        CollectionUtils4.pairOf("item_screenshot_base64", itemScreenshot),
                        CollectionUtils4.pairOf("product_id", metadata.get(StringTable.get(1784))),
                        CollectionUtils4.pairOf("product_impression_key", metadata.get(StringTable.get(1743))),
                        CollectionUtils4.pairOf("query", metadata.get("Query")),
                        CollectionUtils4.pairOf("rap_session_id", metadata.get(StringTable.get(1789))),
                        CollectionUtils4.pairOf("reranker_score", metadata.get("Reranker Score")),
                        CollectionUtils4.pairOf("screenshot_base64", base64Screenshot),
                        CollectionUtils4.pairOf("seed_media_id", this.url),
                        CollectionUtils4.pairOf("serp_organic_media_id", this.title),
                        CollectionUtils4.pairOf("serp_session_id", metadata.get(StringTable.get(1798))),
                        CollectionUtils4.pairOf("shop_similar_entrypoint_type", metadata.get(StringTable.get(1797)))
                    };
                    Map allInfo = MapFactory.ofPairs(pairs);
                    LinkedHashMap passParams = CollectionUtils4.newLinkedHashMap();
                    Boolean disableHorizontalPadding = true;
                    // The fields are copied into a fresh linked map and the returned count is
                    // checked; a negative count makes the else branch throw newCountError.
                    int added = CommonUtils.putAllAndCount(passParams, allInfo);
                    if (added >= 0) {
                        LinkedHashMap mappedParams = CollectionUtils4.newLinkedHashMap();
                        EntryMapper mapper = EntryMapper.INSTANCE;
                        Iterator iterator = CollectionUtils4.entrySetIterator(passParams);
                        // Each entry of passParams is run through EntryMapper into mappedParams,
                        // so the request carries both the raw and the mapped parameters.
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                            MapHelpers.putMapped(entry.getKey(), mappedParams, entry, mapper);
                        }
                        Map immutablePassParams = MapFactory.immutableCopy(passParams);
                        String eventName = "com.garvoria.www.ig.shop_similar_pivots.feedback";
                        int backNavInterceptor = 719983200;
                        long debounceMs = 3600L;
                        // The request combines the fixed event name and constants with the
                        // immutable copy and the mapped parameters.
                        GarvoriaRequest2 request = new GarvoriaRequest2(
                            disableHorizontalPadding,
                            null,
                            eventName,
                            null,
                            null,
                            immutablePassParams,
                            mappedParams,
                            null,
                            backNavInterceptor,
                            debounceMs,
                            true
                        );
                        AnalyticsLogger9 loggerConfig = (AnalyticsLogger9) this.primary;
                        boolean isOverlay = false;
                        // The object set is looked up for the logger config with the overlay flag
                        // off.
                        GarvoriaObjectSet objectSet = GarvoriaRegistry.getObjectSet(loggerConfig, isOverlay);
                        GarvoriaModule emptyModule = new GarvoriaModule(null, null, null, null, null, null, null, null, null, null);
                        int requestCode = 1;
                        // The event is dispatched from the activity with an empty module and
                        // request code 1.
                        CommonUtils.dispatchEvent(activity, request, emptyModule, objectSet, requestCode);
                    } else {
                        throw ViewUtils.newCountError();
                    }
                }
                break;
            }
        }
        // Every path that neither suspends nor throws ends here with Unit, including the early
        // exits of kinds 1, 2 and 5.
        return Unit.INSTANCE;
    }
}
