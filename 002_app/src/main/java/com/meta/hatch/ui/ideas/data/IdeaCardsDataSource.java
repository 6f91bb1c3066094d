/*
 * Keeps the idea-card screen's state and loads it. uiState holds the load state, sections, cursor
 * and flags, and sharingState maps idea ids to sharing status; both are changed through
 * compareAndSet loops so concurrent writers do not lose updates. refresh and loadNextPage each
 * create their deferred job under their own mutex and reuse it for every caller that arrives while
 * it is set, and refresh first cancels any pending page job. shareIdea calls the share task on the
 * IO dispatcher with bounded retries and turns the answer into a success, failure or skip result.
 * loadSavedPage can seed the list from an offline snapshot, and close resets both states and
 * cancels the scope.
 */
package com.meta.hatch.ui.ideas.data;

import X.StringPool;
import X.RuntimeHelpers;
import X.MapFactory;
import X.BooleanResults;
import X.FilterHelpers;
import X.ResultFailures;
import X.KotlinHelpers;
import X.DataHelpers;
import X.MapEntries;
import X.CoroutineScopeHandle;
import X.CoroutineContextHandle;
import X.FailureResult;
import X.Scopes;
import X.SuspendContinuation;
import X.ContextSwitch;
import X.ResultValue;
import X.LaunchedDeferred;
import X.DeferredValue;
import X.CoroutineState;
import X.DataSourceCallback;
import X.KeyValuePair;
import X.IdeaApiError;
import X.SuspendLock;
import X.Delays;
import X.ResultChecks;
import X.QueryMap;
import X.LoadState;
import X.MutableState;
import X.ResponseSerializer;
import X.ResponseDecoder;
import X.EmptyMaps;
import X.MapOps;
import X.CancellableJob;
import X.ReadOnlyList;
import X.SerializerHandle;
import X.IdeaShareResult;
import X.DispatcherProvider;
import X.EmptyReadOnlyList;
import X.IdeaSection;
import X.CardsUiState;
import X.IdeaCardDetail;
import X.ReadOnlyLists;
import X.ShareFailure;
import X.ShareSuccess;
import X.ShareSkipped;
import X.NullChecks;
import X.ShareContinuation;
import X.RefreshContinuation;
import X.DataSourceContinuation;
import X.PageContinuation;
import X.RequestContinuation;
import X.DataSourceTask;
import X.RefreshTask;
import X.ListOps;
import X.TextChecks;
import X.DispatcherHandle;
import X.JobCompletionHandler;
import X.HttpMethod;
import X.JsonCodec;
import X.IdeaItem;
import X.StateView;

import com.meta.hatch.common.offlinesnapshot.HatchOfflineSnapshotStore;
import com.meta.hatch.common.offlinesnapshot.HatchSavedPage;
import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaSharingKind;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.io.Closeable;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

public final class IdeaCardsDataSource implements Closeable {
    /**
     * Offline snapshot store; when it is null, loadSavedPage returns without changing anything.
     */
    public HatchSavedPage savedPage;
    public HatchNoiseNetworkClient networkClient;
    public Function0 callback;
    public CoroutineContextHandle ioDispatcher;
    public CoroutineScopeHandle scope;
    /**
     * In-flight refresh job; refresh reuses it while it is non-null and touches it only while
     * holding refreshMutex.
     */
    public DeferredValue refreshJob;
    /**
     * In-flight next-page job; loadNextPage writes it under pageMutex, and refresh cancels and
     * clears it under the same lock.
     */
    public DeferredValue nextPageJob;
    public MutableState uiState;
    public MutableState sharingState;
    public StateView uiStateView;
    public StateView sharingStateView;
    /**
     * refreshMutex guards refreshJob and pageMutex guards nextPageJob. Each lock is held only
     * while its field is read or replaced, not while the job runs.
     */
    public SuspendLock refreshMutex;
    public SuspendLock pageMutex;

    // Sends a request and decodes the JSON response with the given serializer.
    public static final Object sendRequest(HttpMethod method, IdeaCardsDataSource source, String path, Map query,
            SuspendContinuation continuation, ResponseSerializer serializer, JsonElement body, long timeoutMs) {
        ResponseDecoder decoder = serializer;
        int matches;
        // The continuation is reused only when it carries this method's tag 48 and its label has
        // the sign bit set, which marks a resume into this frame. Clearing that bit restores the
        // stored step; any other continuation gets a fresh state object.
        if (continuation instanceof RequestContinuation) {
            int tag = ((RequestContinuation) continuation).typeTag;
            matches = 1;
            if (tag != 48) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        RequestContinuation state;
        if (matches != 0) {
            state = (RequestContinuation) continuation;
            int pending = state.label;
            if ((pending & 0x80000000) != 0) {
                state.label = pending - Integer.MIN_VALUE;
            } else {
                state = RequestContinuation.create(source, continuation, 48);
            }
        } else {
            state = RequestContinuation.create(source, continuation, 48);
        }
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = state.label;
        Object response;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.resumeError();
            }
            decoder = (ResponseDecoder) state.savedDecoder;
            response = DataHelpers.unwrapResult(result);
        } else {
            ResultChecks.throwOnFailure(result);
            HatchNoiseNetworkClient client = source.networkClient;
            // The serializer is stored in the state before the call because after a suspension
            // this method is re-entered with only the state object, and the decoder is read back
            // from it.
            state.savedDecoder = serializer;
            state.label = 1;
            response = IdeaCardsHttpKt.request(client, method, path, query, state, body, timeoutMs, true, false, false, true);
            if (response == suspended) {
                return suspended;
            }
        }
        // A failure result from the request is returned unchanged. A success is decoded, and a
        // decoding exception is wrapped as a failure result instead of being thrown.
        if (!(response instanceof FailureResult)) {
            try {
                JsonElement element = (JsonElement) response;
                return JsonCodec.INSTANCE.decode(decoder, element);
            } catch (Throwable e) {
                return ResultFailures.wrap(e);
            }
        }
        return response;
    }

    /**
     * Runs the share task for ideaId on ioDispatcher and returns the value held in the ResultValue
     * that withContext yields. A failed share therefore comes back as a failure object that
     * callers inspect with exceptionOrNull, not as a thrown exception.
     */
    public static final Object requestShare(IdeaCardsDataSource source, String ideaId, SuspendContinuation continuation) {
        DataSourceContinuation state;
        int pending;
        // Same resume check as sendRequest, here with tag 18.
        if (continuation instanceof DataSourceContinuation && (state = (DataSourceContinuation) continuation).typeTag == 18
                && ((pending = state.label) & 0x80000000) != 0) {
            state.label = pending - Integer.MIN_VALUE;
        } else {
            state = new DataSourceContinuation(source, continuation, 18);
        }
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.resumeError();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            CoroutineContextHandle context = source.ioDispatcher;
            DataSourceTask task = new DataSourceTask(source, ideaId, null, 64);
            state.label = 1;
            result = ContextSwitch.withContext(state, context, task);
            if (result == suspended) {
                return suspended;
            }
        }
        return ((ResultValue) result).value;
    }

    /**
     * Loads the cached first page and, when one exists, shows it as offline content with an ERROR
     * load state, no cursor and hasMore false. With that state, loadNextPage returns false instead
     * of paging from the snapshot.
     */
    public static final Object loadSavedPage(IdeaCardsDataSource source, SuspendContinuation continuation) {
        DataSourceContinuation state;
        int pending;
        if (continuation instanceof DataSourceContinuation && (state = (DataSourceContinuation) continuation).typeTag == 19
                && ((pending = state.label) & 0x80000000) != 0) {
            state.label = pending - Integer.MIN_VALUE;
        } else {
            state = new DataSourceContinuation(source, continuation, 19);
        }
        Object result = state.value;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.resumeError();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            HatchSavedPage page = source.savedPage;
            if (page == null) {
                return Unit.INSTANCE;
            }
            DispatcherHandle dispatcher = DispatcherProvider.DEFAULT;
            // The key is built from the same path and the cursor-less query used for the first
            // page, so it names the first page's snapshot.
            String key = HatchOfflineSnapshotStore.snapshotKey("api/idea-cards", buildQuery(null));
            DataSourceCallback pageCallback = new DataSourceCallback(source, 35);
            state.label = 1;
            result = page.load(key, state, pageCallback);
            if (result == suspended) {
                return suspended;
            }
        }
        IdeaCardsResponseJson response = (IdeaCardsResponseJson) result;
        // A null response means no snapshot was found, and uiState is left as it is.
        if (response != null) {
            ReadOnlyList sections = DataHelpers.toSections(response);
            IdeaCardsViewerStateJson viewer = response.viewerState;
            // viewerEnabled falls back to false when the snapshot carries no viewer state.
            boolean viewerEnabled = viewer != null ? viewer.viewerEnabled : false;
            NullChecks.checkNotNullAt(sections, 0);
            MutableState ui = source.uiState;
            LoadState error = LoadState.ERROR;
            ui.setValue(new CardsUiState(error, null, sections, viewerEnabled, false, true));
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the idea-cards query. It always holds one fixed entry and adds pageCursor only for a
     * non-empty cursor, so buildQuery(null) and buildQuery("") both give just the fixed entry.
     */
    public static final QueryMap buildQuery(String cursor) {
        QueryMap query = KotlinHelpers.newQueryMap();
        query.put(StringPool.get(954), "color");
        if (cursor != null && cursor.length() > 0) {
            query.put("pageCursor", cursor);
        }
        return query.build();
    }

    // Adds the given pairs to the sharing state, keeping only keys that are already present.
    public static final void mergeSharing(IdeaCardsDataSource source, List list) {
        MutableState sharing = source.sharingState;
        Object expected;
        Map current;
        AbstractCollection known;
        // Loops until the map was not replaced by another writer between the read and the write.
        // For example, current {a=x} with pairs (a,y) and (b,z) becomes {a=y}: b is dropped
        // because it is not yet a key, and a's value is replaced.
        do {
            Object value;
            expected = value = sharing.getValue();
            current = (Map) value;
            known = RuntimeHelpers.newArrayList();
            for (Object item : list) {
                if (current.containsKey(((KeyValuePair) item).first)) {
                    known.add(item);
                }
            }
        } while (!sharing.compareAndSet(expected, MapOps.plus(current, MapOps.toMap(known))));
    }

    /**
     * True only for an IdeaApiError whose code is idea_share_unavailable and whose retryable flag
     * equals true. Any other throwable, including null, leaves code null, so the string check
     * fails before the flag is read.
     */
    public static final boolean isRetryableShareError(Throwable error) {
        boolean isApiError = error instanceof IdeaApiError;
        String code = null;
        IdeaApiError apiError;
        if (isApiError) {
            apiError = (IdeaApiError) error;
            if (apiError != null) {
                code = apiError.code;
            }
        } else {
            apiError = null;
        }
        return "idea_share_unavailable".equals(code) && RuntimeHelpers.isEqual(apiError.retryable, true);
    }

    /**
     * Requests a share for ideaId and returns ShareSuccess, ShareFailure or ShareSkipped. A
     * successful response with a blank or missing token yields ShareSkipped. So does the
     * idea_not_shareable error, which also marks the idea UNAVAILABLE in sharingState.
     */
    public final Object shareIdea(String ideaId, SuspendContinuation continuation) {
        int matches;
        if (continuation instanceof ShareContinuation) {
            int tag = ((ShareContinuation) continuation).typeTag;
            matches = 1;
            if (tag != 6) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ShareContinuation state;
        resume: {
            if (matches != 0) {
                state = (ShareContinuation) continuation;
                int pending = state.label;
                if ((pending & 0x80000000) != 0) {
                    state.label = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ShareContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Resume steps: 1 after the first request, 2 after a retry delay, 3 after a retry request.
        // attempt and the id are saved in the state before each suspension because locals do not
        // survive it.
        int label = state.label;
        Object response;
        retry: {
            int attempt;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw RuntimeHelpers.resumeError();
                        }
                        attempt = state.attempt;
                        ideaId = (String) state.savedId;
                        response = DataHelpers.unwrapResult(result);
                    } else {
                        attempt = state.attempt;
                        ideaId = KotlinHelpers.restoreString(state.savedId, result);
                        state.savedId = ideaId;
                        state.attempt = attempt;
                        state.label = 3;
                        response = requestShare(this, ideaId, state);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    // Counts the retry just completed; once attempt reaches 2, retrying stops
                    // whatever the response was.
                    if (++attempt >= 2) {
                        break retry;
                    }
                } else {
                    ideaId = (String) state.savedId;
                    response = DataHelpers.unwrapResult(result);
                    attempt = 0;
                }
            } else {
                ResultChecks.throwOnFailure(result);
                state.savedId = ideaId;
                state.label = 1;
                response = requestShare(this, ideaId, state);
                if (response == suspended) {
                    return suspended;
                }
                attempt = 0;
            }
            // Retries with a growing delay while the server reports a retryable unavailable share.
            while (true) {
                if (isRetryableShareError(ResultValue.exceptionOrNull(response))) {
                    state.savedId = ideaId;
                    state.attempt = attempt;
                    state.label = 2;
                    // The delay doubles per attempt: 500 ms before the first retry and 1000 ms
                    // before the second. At most three requests are made in total.
                    if (Delays.delay(state, 500L << attempt) == suspended) {
                        return suspended;
                    }
                    state.savedId = ideaId;
                    state.attempt = attempt;
                    state.label = 3;
                    response = requestShare(this, ideaId, state);
                    if (response == suspended) {
                        break;
                    }
                    if (++attempt < 2) {
                        continue;
                    }
                }
                break retry;
            }
            return suspended;
        }
        // error is null for a successful response and holds the last request's exception
        // otherwise.
        Throwable error = ResultValue.exceptionOrNull(response);
        if (error == null) {
            IdeaCardShareResponseJson json = (IdeaCardShareResponseJson) response;
            String token = json.shareToken;
            // A blank or missing token bypasses the success path, and the method falls through to
            // ShareSkipped.
            if (token != null && !TextChecks.isBlank(token)) {
                Object outcome;
                build: {
                    // A missing URL or card, or a blank title, throws inside the try. The catch
                    // turns that into a failure result, which becomes a non-retryable ShareFailure
                    // below.
                    try {
                        String shareUrl = json.shareUrl;
                        if (TextChecks.isBlank(shareUrl)) {
                            throw RuntimeHelpers.illegalArgument("Missing idea share result");
                        }
                        IdeaCardDetailJson cardJson = json.card;
                        if (cardJson == null) {
                            throw RuntimeHelpers.illegalArgument("Missing idea share card");
                        }
                        // Title, subtitle, description and image come from the card converted to
                        // its detail form; of these, only the title must be non-blank.
                        IdeaCardDetail detail = cardJson.toDetail();
                        String title = detail.title;
                        if (TextChecks.isBlank(title)) {
                            throw RuntimeHelpers.illegalArgument("Missing idea share title");
                        }
                        String rawToken = json.shareToken;
                        String shareToken = rawToken == null ? "" : rawToken;
                        String subtitle = detail.subtitle;
                        String description = detail.description;
                        String imageUrl = detail.imageUrl;
                        IdeaShareResult shareResult = new IdeaShareResult();
                        shareResult.shareUrl = shareUrl;
                        shareResult.shareToken = shareToken;
                        shareResult.title = title;
                        shareResult.subtitle = subtitle;
                        shareResult.description = description;
                        shareResult.imageUrl = imageUrl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ShareSuccess success = new ShareSuccess();
                        outcome = success;
                        success.result = shareResult;
                    } catch (Throwable e) {
                        outcome = ResultFailures.wrap(e);
                        break build;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                if (ResultValue.exceptionOrNull(outcome) == null) {
                    return outcome;
                }
                ShareFailure failure = new ShareFailure();
                failure.retryable = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return failure;
            }
        } else {
            // Errors other than idea_not_shareable become a ShareFailure. It is retryable only
            // when the last error is still a retryable unavailable error, that is, when the
            // retries ran out.
            if (!"idea_not_shareable".equals(error instanceof IdeaApiError ? ((IdeaApiError) error).code : null)) {
                boolean retryable = isRetryableShareError(error);
                ShareFailure failure = new ShareFailure();
                failure.retryable = retryable;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return failure;
            }
            NullChecks.checkNotNull(ideaId);
            MutableState sharing = sharingState;
            Object expected;
            AbstractMap updated;
            do {
                Object value;
                expected = value = sharing.getValue();
                // The idea is removed and then re-added as UNAVAILABLE, so it has a single entry.
                // takeLast then keeps only the final 256 entries in iteration order, which bounds
                // the map's size.
                Map withoutIdea = MapOps.without(ideaId, (Map) value);
                SerializerHandle[] childSerializers = IdeaSharing.$childSerializers;
                IdeaSharingKind kind = IdeaSharingKind.UNAVAILABLE;
                List entries = ListOps.takeLast(
                        ListOps.toList(MapEntries.withEntry(ideaId, new IdeaSharing(kind, null), withoutIdea).entrySet()), 256);
                // The kept entries are copied into a new linked map so their order is preserved.
                // If sharingState changed meanwhile, compareAndSet fails and the whole rebuild
                // runs again.
                updated = MapFactory.newLinkedHashMap(MapFactory.capacityFor(entries));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = RuntimeHelpers.nextEntry(iterator);
                    KeyValuePair pair = RuntimeHelpers.pairOf(entry.getKey(), entry.getValue());
                    updated.put(pair.first, pair.second);
                }
            } while (!sharing.compareAndSet(expected, updated));
            // Starts a task for this idea in the data source's scope without waiting for it, then
            // reports the share as skipped.
            DataSourceTask.launch(this, ideaId, scope, 63);
        }
        return ShareSkipped.INSTANCE;
    }

    /**
     * Loads the page after the current cursor and returns the shared page job's result. It returns
     * false at once when there is no cursor or hasMore is false.
     */
    public final Object loadNextPage(SuspendContinuation continuation) {
        int matches;
        if (continuation instanceof PageContinuation) {
            int tag = ((PageContinuation) continuation).typeTag;
            matches = 1;
            if (tag != 28) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        PageContinuation state;
        resume: {
            if (matches != 0) {
                state = (PageContinuation) continuation;
                int pending = state.label;
                if ((pending & 0x80000000) != 0) {
                    state.label = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new PageContinuation(this, continuation, 28);
        }
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = state.label;
        SuspendLock lock;
        String cursor;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw RuntimeHelpers.resumeError();
                }
                ResultChecks.throwOnFailure(result);
                return result;
            }
            lock = (SuspendLock) state.savedLock;
            cursor = KotlinHelpers.restoreString(state.savedCursor, result);
        } else {
            ResultChecks.throwOnFailure(result);
            MutableState ui = uiState;
            cursor = ((CardsUiState) ui.getValue()).cursor;
            // The cursor and hasMore are checked before the lock is taken, so a call with nothing
            // to load never waits on pageMutex.
            if (cursor == null || cursor.length() == 0 || !((CardsUiState) ui.getValue()).hasMore) {
                return BooleanResults.falseResult();
            }
            lock = pageMutex;
            // Cursor and lock are saved with step 1 so that, if lock() suspends, the resume can
            // continue with them.
            PageContinuation.saveState(cursor, lock, state, 1);
            if (lock.lock(null, state) == suspended) {
                return suspended;
            }
        }
        DeferredValue job;
        // Callers that find nextPageJob set await that same job instead of starting another
        // request for the page.
        try {
            job = nextPageJob;
            if (job == null) {
                CoroutineScopeHandle jobScope = scope;
                LaunchedDeferred launched = KotlinHelpers.async(new DataSourceTask(this, cursor, null, 61), jobScope);
                job = launched;
                nextPageJob = job;
                launched.invokeOnCompletion(new JobCompletionHandler(31, job, this));
            }
        } finally {
            lock.unlock(null);
        }
        // Saved references are cleared before awaiting, so the suspended state does not hold the
        // cursor or the lock while the page loads. On resume at step 2, a failure is rethrown and
        // otherwise the job's result is returned.
        state.savedCursor = null;
        state.savedLock = null;
        state.label = 2;
        result = KotlinHelpers.await(job, state);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /**
     * Reloads the list through a shared refresh job and returns its Boolean outcome. With silent
     * true and sections already shown, the load state becomes REFRESH_SILENTLY while the job runs,
     * and a false outcome then sets it to ERROR. Both updates keep the sections, cursor and flags.
     */
    public final Object refresh(boolean silent, SuspendContinuation continuation) {
        int silentFlag = silent ? 1 : 0;
        int matches;
        if (continuation instanceof RefreshContinuation) {
            int tag = ((RefreshContinuation) continuation).typeTag;
            matches = 1;
            if (tag != 8) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        RefreshContinuation state;
        resume: {
            if (matches != 0) {
                state = (RefreshContinuation) continuation;
                int pending = state.label;
                if ((pending & 0x80000000) != 0) {
                    state.label = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new RefreshContinuation(this, continuation, 8, 42);
        }
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = state.label;
        awaitRefresh: {
            SuspendLock refreshLock;
            startRefresh: {
                SuspendLock pageLock;
                // Resume steps: 1 after taking pageMutex, 2 after taking refreshMutex, 3 after the
                // job finished. silent is read back from the state because the parameter is not
                // kept across suspension.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw RuntimeHelpers.resumeError();
                            }
                            silentFlag = state.silent ? 1 : 0;
                            ResultChecks.throwOnFailure(result);
                            break awaitRefresh;
                        }
                        silentFlag = state.silent ? 1 : 0;
                        refreshLock = (SuspendLock) state.savedLock;
                        ResultChecks.throwOnFailure(result);
                        break startRefresh;
                    }
                    silentFlag = state.silent ? 1 : 0;
                    pageLock = (SuspendLock) state.savedLock;
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    if (silent) {
                        MutableState ui = uiState;
                        // An empty list gets no REFRESH_SILENTLY state.
                        if (!((CardsUiState) ui.getValue()).sections.isEmpty()) {
                            Object expected;
                            LoadState loadState;
                            ReadOnlyList sections;
                            boolean viewerEnabled;
                            String cursor;
                            boolean hasMore;
                            boolean offline;
                            do {
                                Object value;
                                expected = value = ui.getValue();
                                CardsUiState current = (CardsUiState) value;
                                loadState = LoadState.REFRESH_SILENTLY;
                                sections = current.sections;
                                viewerEnabled = current.viewerEnabled;
                                cursor = current.cursor;
                                hasMore = current.hasMore;
                                offline = current.offline;
                            } while (!ui.compareAndSet(expected,
                                    new CardsUiState(loadState, cursor, sections, viewerEnabled, hasMore, offline)));
                        }
                    }
                    pageLock = pageMutex;
                    RefreshContinuation.saveState(pageLock, state, silent ? 1 : 0, 1);
                    if (pageLock.lock(null, state) == suspended) {
                        return suspended;
                    }
                }
                try {
                    // Any pending page job is cancelled and cleared under pageMutex. A page load
                    // started from the pre-refresh cursor therefore does not continue, and the
                    // next loadNextPage call launches a new job.
                    CancellableJob pendingPage = nextPageJob;
                    if (pendingPage != null) {
                        pendingPage.cancel(null);
                    }
                    nextPageJob = null;
                } finally {
                    pageLock.unlock(null);
                }
                // pageMutex is released before refreshMutex is taken, so the two locks are never
                // held at the same time.
                refreshLock = refreshMutex;
                RefreshContinuation.saveState(refreshLock, state, silentFlag, 2);
                if (refreshLock.lock(null, state) == suspended) {
                    return suspended;
                }
            }
            DeferredValue job;
            try {
                // As in loadNextPage, callers arriving while refreshJob is set await the same job.
                job = refreshJob;
                if (job == null) {
                    CoroutineScopeHandle jobScope = scope;
                    LaunchedDeferred launched = KotlinHelpers.async(new RefreshTask(this, null, 42), jobScope);
                    job = launched;
                    refreshJob = job;
                    launched.invokeOnCompletion(new JobCompletionHandler(30, job, this));
                }
            } finally {
                refreshLock.unlock(null);
            }
            RefreshContinuation.saveState(null, state, silentFlag, 3);
            result = KotlinHelpers.await(job, state);
            if (result == suspended) {
                return suspended;
            }
        }
        Boolean refreshed = (Boolean) result;
        // Only a silent refresh writes ERROR here; a non-silent false result leaves uiState
        // untouched in this method.
        if (!refreshed && silentFlag != 0) {
            MutableState ui = uiState;
            Object expected;
            LoadState loadState;
            ReadOnlyList sections;
            boolean viewerEnabled;
            String cursor;
            boolean hasMore;
            boolean offline;
            do {
                Object value;
                expected = value = ui.getValue();
                CardsUiState current = (CardsUiState) value;
                loadState = LoadState.ERROR;
                sections = current.sections;
                viewerEnabled = current.viewerEnabled;
                cursor = current.cursor;
                hasMore = current.hasMore;
                offline = current.offline;
            } while (!ui.compareAndSet(expected, new CardsUiState(loadState, cursor, sections, viewerEnabled, hasMore, offline)));
            return refreshed;
        }
        return refreshed;
    }

    /**
     * Removes the idea with this id from the first section that contains it and publishes the
     * updated list. An empty id, or an id found in no section, leaves the state unchanged.
     */
    public final void removeIdea(String ideaId) {
        NullChecks.checkNotNull(ideaId);
        if (ideaId.length() != 0) {
            MutableState ui = uiState;
            CardsUiState current = (CardsUiState) ui.getValue();
            List sections = current.sections;
            int index = 0;
            for (IdeaSection section : (List<IdeaSection>) sections) {
                ReadOnlyList items = section.items;
                scan: {
                    // Sections with no items are skipped, and the scan stops at the first item
                    // whose id matches.
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break scan;
                            }
                        } while (!ideaId.equals(((IdeaItem) iterator.next()).id));
                        if (index >= 0) {
                            IdeaSection match = (IdeaSection) sections.get(index);
                            List matchItems = match.items;
                            ArrayList remaining = RuntimeHelpers.newArrayList();
                            // remaining is filled from the matching section's items through
                            // addUnlessMatch, using the target id.
                            for (Object item : matchItems) {
                                FilterHelpers.addUnlessMatch(((IdeaItem) item).id, item, ideaId, remaining);
                            }
                            AbstractList updatedSections = new ArrayList<>(sections);
                            // If nothing remains, the whole section is dropped; for example, a
                            // section holding only the removed idea disappears. Otherwise the
                            // section is rebuilt with its title, subtitle, kind, order and the
                            // remaining items.
                            if (remaining.isEmpty()) {
                                updatedSections.remove(index);
                            } else {
                                ReadOnlyList newItems = ReadOnlyLists.copyOf(remaining);
                                String title = match.title;
                                String subtitle = match.subtitle;
                                String kind = match.kind;
                                Integer order = match.order;
                                NullChecks.checkNotNullValue(newItems);
                                updatedSections.set(index, new IdeaSection(order, title, subtitle, kind, newItems));
                            }
                            ReadOnlyList newSections = ReadOnlyLists.copyOf(updatedSections);
                            boolean viewerEnabled = current.viewerEnabled;
                            String cursor = current.cursor;
                            boolean hasMore = current.hasMore;
                            LoadState loadState = current.loadState;
                            boolean offline = current.offline;
                            NullChecks.checkNotNull(newSections);
                            // Only the sections change. Load state, cursor, hasMore, offline and
                            // viewerEnabled are copied from the state read at the start.
                            ui.setValue(new CardsUiState(loadState, cursor, newSections, viewerEnabled, hasMore, offline));
                            return;
                        }
                        return;
                    }
                }
                index++;
            }
        }
    }

    /**
     * Resets uiState to INITIAL with no sections or cursor and all flags false, and empties
     * sharingState. It then cancels the scope, which also cancels the refresh and page jobs
     * launched in it.
     */
    @Override
    public final void close() {
        MutableState ui = uiState;
        EmptyReadOnlyList empty = EmptyReadOnlyList.INSTANCE;
        LoadState initial = LoadState.INITIAL;
        ui.setValue(new CardsUiState(initial, null, empty, false, false, false));
        sharingState.setValue(EmptyMaps.EMPTY);
        Scopes.cancel(null, scope);
    }
}
