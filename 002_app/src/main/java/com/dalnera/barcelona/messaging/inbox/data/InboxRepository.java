/*
 * Holds per-session inbox state for three folders (inbox, message requests and hidden) and drives
 * their subscriptions, refreshes, filters and pagination through a merged data provider and a sync
 * manager. subscribeFolder keeps exactly one active folder and filter pair in two atomic
 * references, cancels the previous pair's subscription, and stores a new one under a
 * folderName:accountKey key. setFolderFilter is the usual entry point on a filter change: it
 * resets state, resubscribes, then refreshes or filters as needed. refreshFolder, filterFolder and
 * paginateFolder each update the folder's MutableStateFlow of FolderUiState with compare-and-set
 * retry loops, so concurrent writers do not overwrite each other. Thread-level helpers restart
 * deleted-thread metadata subscriptions and build DirectThreadKeys from the cached thread lists.
 */
package com.dalnera.barcelona.messaging.inbox.data;

import X.StringTable;
import X.StringFormatter;
import X.CoroutineUtils;
import X.IntConstants;
import X.CollectionHelper;
import X.ThreadFilter;
import X.CoroutineHelper;
import X.ComposerStateAccess;
import X.CollectionUtils2;
import X.SubscriptionWrapper;
import X.FlagHelper;
import X.LoadState;
import X.FolderUiState;
import X.AcpResetTask;
import X.ThreadContext;
import X.AccountType;
import X.InboxRequestSource;
import X.FolderSyncFunction;
import X.ThreadRefProvider;
import X.CoroutineScopeHolder;
import X.CoroutineUtils3;
import X.CoroutineContextHolder;
import X.Continuation;
import X.CoroutineSingletons;
import X.MobileConfigProvider;
import X.InboxSourceProvider;
import X.ItemPredicate;
import X.InboxUpdateListener;
import X.PrefsProvider;
import X.BaseRepository;
import X.EventBus;
import X.InitialLoadAwaitable;
import X.ThreadModel;
import X.ResultUtils;
import X.InboxFolder;
import X.CoroutineTaskA;
import X.ContactCounterTask;
import X.MutableStateFlow;
import X.DispatcherProvider;
import X.ImmutableList2;
import X.LazyValue;
import X.InboxFeatureGate;
import X.FolderRefreshTask;
import X.RefreshCallback;
import X.UploadContinuation;
import X.Counter;
import X.FilterHelper;
import X.EmptyList2;
import X.SessionBinding;
import X.MessageStore;
import X.SubscriptionEvent;
import X.SubscriptionRequest;
import X.InboxCursorProvider;
import X.InboxEventSource;
import X.InboxHolder;
import X.RestoreResult;
import X.Preconditions;
import X.Logger3;
import X.StringUtils;
import X.KeyPrefixPredicate;
import X.FolderStateCache;
import X.VerifiedFilterHolder;
import X.MetadataSubscriptionArgs;
import X.InboxFolderMapper;
import X.ThreadMetadataCallback;
import X.NavigationFlow;
import X.RefreshTimer;
import X.FolderSubscription;
import X.MetadataSubscriptionHolder;
import X.CursorUpdater;
import X.SubscriptionCallback;
import X.ListenerWithLoad;
import X.ServiceCallback;
import X.ThreadListCallback;
import X.LaunchBlock;
import X.StoreFactory;
import X.InboxFactory;
import X.FetchFactory;
import X.ThreadEventCallback;
import X.FolderFilterCallback;
import X.FolderCallback;
import X.FolderRefreshCallback;
import X.ThreadRegistry;
import X.ActionFunction;
import X.StateFlowProvider;

import com.dalnera.barcelona.messaging.badging.MessagingBadgeCountUpdateScheduler;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.messaging.merger.MergedDataUtilKt;
import com.dalnera.barcelona.messaging.merger.MergedInboxSubscription;
import com.dalnera.barcelona.messaging.modularcontact.TextAppMessagingExpiredAvatarContactCounter;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;
import com.meta.mdcore.contact.service.ContactService;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadListSubscriptionImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Folder ordinals 0, 1 and 2 select the inbox, requests and hidden flows throughout;
 * getFolderState is the single place that maps them to load-state flows.
 */
public final class InboxRepository extends BaseRepository {

    // When set, getCurrentFilter reports the repository's active filter instead of ALL
    public static volatile boolean initialized;
    public MessagingBadgeCountUpdateScheduler badgeCountUpdateScheduler;
    public SessionBinding logger;
    public BcnMergedDataProvider mergedDataProvider;
    public InboxSourceProvider inboxSource;
    public BcnMDSyncManager syncManager;
    public ThreadContext folderUpdateSource;
    public EventBus folderStateSource;
    public UserSession userSession;
    /**
     * Keys shaped folderName:filterName; subscribeFolder removes the key for its pair, and refresh
     * or filter failures drop the keys that belong to that folder.
     */
    public ConcurrentHashMap.KeySetView pendingSubscriptionKeys;
    public AtomicBoolean refreshInFlight;
    /**
     * Supplies the request ids that subscribeFolder returns when trackRequest is true; it is
     * incremented before use, so the first tracked id is 1, while untracked calls return 0.
     */
    public AtomicInteger subscriptionCounter;
    /**
     * Active ThreadFilter, swapped together with currentFolder in subscribeFolder; setFolderFilter
     * compares against it by reference to skip no-op changes, and paginateFolder reads its account
     * type to locate the live subscription.
     */
    public AtomicReference currentFilter;
    /**
     * InboxRequestSource of the one subscribed folder; while it is still null, subscribeFolder has
     * no previous subscription to cancel.
     */
    public AtomicReference currentFolder;
    public AtomicReference pendingRefresh;
    /**
     * Lazily yields a FolderStateCache that refreshFolder empties before a refresh when the cache
     * asks for it.
     */
    public LazyValue prefetchState;
    /**
     * Thread lists per folder, which may hold null before data arrives; subscribeFolder and
     * findThreadKey search them, while the *LoadState flows hold FolderUiState and are picked by
     * getFolderState.
     */
    public MutableStateFlow hiddenThreadsState;
    public MutableStateFlow hiddenLoadState;
    public MutableStateFlow inboxThreadsState;
    public MutableStateFlow inboxLoadState;
    public MutableStateFlow spamThreadsState;
    public MutableStateFlow requestsThreadsState;
    public MutableStateFlow requestsLoadState;
    /**
     * Read through CollectionUtils2.currentValue; the inbox and requests providers feed
     * resubscribeFolderThreads and refreshThread.
     */
    public StateFlowProvider inboxEntries;
    public StateFlowProvider spamEntries;
    public StateFlowProvider hiddenEntries;
    public StateFlowProvider pinnedEntries;
    public StateFlowProvider verifiedEntries;
    public StateFlowProvider requestsEntries;
    public StateFlowProvider unreadEntries;
    public StateFlowProvider archivedEntries;

    public InboxRepository(CoroutineScopeHolder scope, String name) {
        super(scope, name);
    }

    /**
     * Takes requestsEntries for ordinal 1 and inboxEntries for every other folder, then calls
     * subscribeDeletedThread once per thread with that folder's kind, thread id and participants;
     * if the list has no value, nothing is subscribed.
     */
    public final void resubscribeFolderThreads(InboxFolder folder) {
        List value = CollectionUtils2.currentValue(folder.ordinal() != 1 ? this.inboxEntries : this.requestsEntries);
        if (value != null) {
            for (ThreadModel threadModel : (List<ThreadModel>) value) {
                String threadId = threadModel.threadId;
                subscribeDeletedThread(InboxFolderMapper.toKind(folder), threadId, threadModel.participants);
            }
        }
    }

    /**
     * A filter identical to the current one returns at once. Otherwise the folder's state is
     * reset, the folder is resubscribed without request tracking, the requests folder is refreshed
     * or filtered, and the verified-recipient inbox filter may run a throttled server-side filter.
     */
    public final void setFolderFilter(InboxFolder folder, ThreadFilter filter) {
        if (this.currentFilter.get() != filter) {
            MutableStateFlow folderState = getFolderState(this, folder);
            Object value;
            FolderUiState state;
            // Sets the refresh slot to Initial and keeps the pagination state; the loop re-reads
            // the flow and retries whenever another writer changed it between the read and the
            // compare-and-set.
            do {
                value = folderState.getValue();
                state = (FolderUiState) value;
            } while (!FlagHelper.compareAndSetState(LoadState.Initial, state.paginationState, state, value, folderState));
            // Passing false makes subscribeFolder return request id 0 without touching the
            // counter; at this point currentFilter already holds the new filter.
            subscribeFolder(folder, filter, false);
            // Only the requests folder is fetched here: a non-ALL filter goes through filterFolder
            // with no callback, and ALL goes through a full refreshFolder.
            if (folder == InboxFolder.MESSAGE_REQUESTS) {
                if (filter != ThreadFilter.ALL) {
                    filterFolder(folder, filter, null);
                } else {
                    refreshFolder(folder, filter);
                }
            }
            InboxRequestSource kind = InboxFolderMapper.toKind(folder);
            UserSession userSession = this.userSession;
            // Fetched or created once per session, so the prefs read below persist between calls.
            VerifiedFilterHolder verifiedFilterHolder = (VerifiedFilterHolder) CoroutineUtils.getOrCreate(userSession, VerifiedFilterHolder.class, new FetchFactory(userSession, 18));
            // The throttle pref is keyed per kind; for kind INBOX the key is
            // query_verified_filter_at_ms_INBOX. A missing pref reads as 0, which makes the
            // elapsed time exceed the limit, so a first request goes through.
            if (filter == ThreadFilter.HAS_VERIFIED_RECIPIENT && folder == InboxFolder.INBOX) {
                String name = kind.name();
                PrefsProvider prefsProvider = verifiedFilterHolder.prefsProvider;
                String prefKey = StringFormatter.concat2("query_verified_filter_at_ms_", name);
                long lastQueriedAt = prefsProvider.prefs.getLong(prefKey, 0L);
                // re-query the verified filter at most once every two days
                if (System.currentTimeMillis() - lastQueriedAt > 172800000L) {
                    // The callback receives the kind and the holder, which owns the prefs that
                    // this check reads.
                    filterFolder(folder, filter, new RefreshCallback(2, kind, verifiedFilterHolder));
                }
            }
        }
    }

    /**
     * Suspends until the folder's current subscription finishes its initial load, after marking
     * pagination Loading. It then stores NotLoading on success or Error on failure, together with
     * whether the end was reached, and schedules a badge-count update in every path that returns
     * Unit.
     */
    public final Object paginateFolder(InboxFolder folder, Continuation completion) {
        UploadContinuation uploadContinuation;
        int methodId;
        // The caller's continuation is reused only when it belongs to this method (typeTag 25) and
        // its high bit marks a resume; the bit is cleared and execution continues from the saved
        // state. Otherwise a new continuation wraps completion.
        if (completion instanceof UploadContinuation
                && (uploadContinuation = (UploadContinuation) completion).typeTag == 25
                && ((methodId = uploadContinuation.methodId) & 0x80000000) != 0) {
            uploadContinuation.methodId = methodId - Integer.MIN_VALUE;
        } else {
            uploadContinuation = UploadContinuation.create(this, completion, 25);
        }
        Object obj = uploadContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = uploadContinuation.methodId;
        MutableStateFlow refreshState;
        RefreshTimer refreshTimer;
        // State 1 is the resume after awaitInitialLoad suspended: the flow and timer are restored
        // from L$0 and L$1, and obj holds the awaited result. Any other non-zero state throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.invalidState();
            }
            refreshTimer = (RefreshTimer) uploadContinuation.L$1;
            refreshState = (MutableStateFlow) uploadContinuation.L$0;
            ResultUtils.check(obj);
        } else {
            ResultUtils.check(obj);
            InboxRequestSource inboxRequestSource = InboxFolderMapper.toKind(folder);
            refreshState = getFolderState(this, folder);
            // The timer runs from here until the load finishes; below, it is ended on success and
            // cancelled on failure.
            refreshTimer = new RefreshTimer();
            refreshTimer.start(IntConstants.DEFAULT);
            Object value;
            FolderUiState folderUiState;
            do {
                value = refreshState.getValue();
                folderUiState = (FolderUiState) value;
            } while (!FlagHelper.compareAndSetState(folderUiState.refreshState, LoadState.Loading, folderUiState, value, refreshState));
            BcnMergedDataProvider bcnMergedDataProvider = this.mergedDataProvider;
            String name = inboxRequestSource.name();
            AccountType accountType = ((ThreadFilter) this.currentFilter.get()).getAccountType();
            // Saved before the suspending call so the resume branch can restore them; methodId 1
            // selects that branch.
            uploadContinuation.L$0 = refreshState;
            uploadContinuation.L$1 = refreshTimer;
            uploadContinuation.methodId = 1;
            // Built from the folder name and the current filter's account key, the same pair
            // subscribeFolder stores under. The map searched follows the same merged-subscription
            // gate, so a hit is the folder's live subscription.
            String key = ComposerStateAccess.buildKey(name, accountType.getKey());
            InitialLoadAwaitable awaitable = (InitialLoadAwaitable) (InboxFeatureGate.isMergedSubscriptionEnabled(bcnMergedDataProvider.session)
                    ? bcnMergedDataProvider.threadsByKey
                    : bcnMergedDataProvider.subscriptionsByKey).get(key);
            if (awaitable != null) {
                obj = awaitable.awaitInitialLoad(uploadContinuation);
            } else {
                obj = null;
            }
            // Returning COROUTINE_SUSPENDED gives control back to the caller; the method re-enters
            // with methodId 1 once the load completes.
            if (obj == suspended) {
                return suspended;
            }
        }
        // A null result, when no subscription exists under the key, skips the state update and
        // leaves pagination at Loading.
        RestoreResult restoreResult = (RestoreResult) obj;
        if (restoreResult != null) {
            Object value;
            LoadState paginationState;
            boolean reachedEnd;
            LoadState currentRefreshState;
            boolean isFirstLoad;
            boolean isDirty;
            int generation;
            // Rebuilds the state, changing only pagination and reachedEnd. For example, a result
            // with succeeded true and hasMore false yields NotLoading with reachedEnd true, while
            // refresh state, generation, isFirstLoad and isDirty are copied over.
            do {
                value = refreshState.getValue();
                FolderUiState folderUiState = (FolderUiState) value;
                if (restoreResult.succeeded) {
                    refreshTimer.markerLogger.markerEnd(593692635, refreshTimer.instanceKey);
                    paginationState = LoadState.NotLoading;
                } else {
                    refreshTimer.cancel();
                    paginationState = LoadState.Error;
                }
                reachedEnd = !restoreResult.hasMore;
                currentRefreshState = folderUiState.refreshState;
                isFirstLoad = folderUiState.isFirstLoad;
                isDirty = folderUiState.isDirty;
                generation = folderUiState.generation;
            } while (!refreshState.compareAndSet(value, new FolderUiState(currentRefreshState, paginationState, generation, reachedEnd, isFirstLoad, isDirty)));
        }
        // Runs whether or not a result arrived.
        this.badgeCountUpdateScheduler.scheduleUpdate("threadlist_pagination", null);
        return Unit.INSTANCE;
    }

    /**
     * Makes folder and filter the single active subscription and returns its request id, or null
     * when that exact pair is already active. Before building the new subscription it cancels and
     * removes the previous pair's entries from both provider maps and sets the folder's refresh
     * slot to NotLoading.
     */
    public final Integer subscribeFolder(InboxFolder folder, ThreadFilter filter, boolean trackRequest) {
        InboxRequestSource kind = InboxFolderMapper.toKind(folder);
        String str = filter.name;
        BcnFOAMessagingInboxNavigationLogger navigationLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(kind, str);
        // A fresh scope per call; it is handed to the new subscription and to the fetch launched
        // in the already-subscribed case.
        CoroutineContextHolder scope = CoroutineUtils3.createContext(DispatcherProvider.INSTANCE.getDispatcher(975135100, 1));
        Logger3 log = this.logger;
        String name = kind.name();
        log.i("InboxRepository", StringFormatter.concat4("Subscribing to folder: ", name, " with filter: ", str));
        if (navigationLogger != null) {
            navigationLogger.setStartReason(NavigationFlow.COLD);
            navigationLogger.onInboxDataSubscribeStart();
            navigationLogger.annotateInboxFolder(folder.name());
            navigationLogger.annotateFilterType(str);
        }
        AtomicReference folderReference = this.currentFolder;
        // Already-active pair: no resubscription happens, and only when a navigation logger exists
        // and the folder's cached list is non-empty is a fetch task launched with progress
        // tracking.
        if (folderReference.get() == kind && this.currentFilter.get() == filter) {
            int ordinal = folder.ordinal();
            // Ordinal 0 reads inbox threads, 1 reads requests threads, and any other ordinal reads
            // hidden threads.
            List list = (List) (ordinal != 0 ? ordinal != 1 ? this.hiddenThreadsState : this.requestsThreadsState : this.inboxThreadsState).getValue();
            if (navigationLogger != null && list != null && !list.isEmpty()) {
                UserSession session = this.userSession;
                MergedDataUtilKt.launchWithProgress(MergedDataUtilKt.createFetchTask(session, navigationLogger, list, MergedDataUtilKt.DEFAULT_OPTIONS),
                        session, TextAppMessagingExpiredAvatarContactCounter.inProgress, new ContactCounterTask(session, null, 62), scope);
            }
            log.i("InboxRepository",
                    StringFormatter.concat5("Already subscribed to folder: ", name, " with filter: ", str, ", skipping resubscription"));
            return null;
        }
        int requestId;
        // Tracked calls receive 1, 2, 3 and so on from the shared counter; untracked calls return
        // 0.
        if (trackRequest) {
            requestId = this.subscriptionCounter.incrementAndGet();
        } else {
            requestId = 0;
        }
        this.pendingSubscriptionKeys.remove(StringFormatter.concat3(name, ":", str));
        // getAndSet returns the previous folder and filter, which together name the subscription
        // to cancel.
        InboxRequestSource inboxRequestSource = (InboxRequestSource) folderReference.getAndSet(kind);
        ThreadFilter threadFilter = (ThreadFilter) this.currentFilter.getAndSet(filter);
        // A null previous folder means this is the first subscription and there is nothing to
        // cancel. Otherwise the previous key uses the previous filter's account key (folder INBOX
        // with account key k gives INBOX:k) and is cancelled and removed from both maps, whichever
        // gate is active.
        if (inboxRequestSource != null) {
            String name2 = inboxRequestSource.name();
            log.i("InboxRepository",
                    StringFormatter.concat4("Unsubscribing from previous folder: ", name2, " with previous filter: ", threadFilter.name));
            BcnMergedDataProvider bcnMergedDataProvider = this.mergedDataProvider;
            String previousKey = StringFormatter.concat3(name2, ":", threadFilter.getAccountType().getKey());
            AbstractMap subscriptions = bcnMergedDataProvider.subscriptionsByKey;
            if (subscriptions.get(previousKey) != null) {
                CollectionUtils2.logInfo(bcnMergedDataProvider.logger, "Unsubscribing from folder: ", previousKey, "BcnMergedDataProvider");
                InboxEventSource previousSource = (InboxEventSource) subscriptions.get(previousKey);
                if (previousSource != null) {
                    previousSource.cancel();
                }
                subscriptions.remove(previousKey);
            }
            AbstractMap mergedSubscriptions = bcnMergedDataProvider.threadsByKey;
            if (mergedSubscriptions.get(previousKey) != null) {
                CollectionUtils2.logInfo(bcnMergedDataProvider.logger, "Unsubscribing from folder: ", previousKey, "BcnMergedDataProvider");
                MergedInboxSubscription previousSubscription = (MergedInboxSubscription) mergedSubscriptions.get(previousKey);
                if (previousSubscription != null) {
                    previousSubscription.cancel();
                }
                mergedSubscriptions.remove(previousKey);
            }
        }
        // Sets the refresh slot to NotLoading and keeps pagination, using the same retry loop as
        // the other writers.
        MutableStateFlow currentState = getFolderState(this, folder);
        Object value;
        FolderUiState folderUiState;
        do {
            value = currentState.getValue();
            folderUiState = (FolderUiState) value;
        } while (!FlagHelper.compareAndSetState(folderUiState.refreshState, LoadState.NotLoading, folderUiState, value, currentState));
        Counter counter = new Counter(0);
        // True only for the PENDING kind; the value travels into the folder callback together with
        // the request id and navigation logger.
        boolean isPending = CoroutineUtils.isSame(kind, InboxRequestSource.PENDING);
        BcnMergedDataProvider provider = this.mergedDataProvider;
        AccountType accountType = filter.getAccountType();
        FolderCallback callback = new FolderCallback(folder, counter, this, filter, navigationLogger, kind, requestId, 1, isPending);
        InboxUpdateListener updateListener = new InboxUpdateListener(this, 6);
        UserSession session = provider.session;
        String key;
        AbstractMap map;
        Object subscription;
        // The gate picks one of two shapes, and both end in one map write below. The merged shape
        // is a single MergedInboxSubscription that wires the thread list, contacts and a cursor
        // listener. The other shape is separate thread-list and contact subscriptions wrapped in a
        // FolderSubscription. Each shape lives in its own provider map.
        if (InboxFeatureGate.isMergedSubscriptionEnabled(session)) {
            String accountKey = accountType.getKey();
            key = StringFormatter.concat3(name, ":", accountKey);
            map = provider.threadsByKey;
            // A leftover entry for this key is logged, cancelled and dropped before the new one is
            // built, so at most one live subscription stays per key.
            if (map.containsKey(key)) {
                provider.logger.w("BcnMergedDataProvider",
                        StringFormatter.concat2(key, " has already been subscribed to authoritativeStore already!"));
                MergedInboxSubscription existing = (MergedInboxSubscription) map.remove(key);
                if (existing != null) {
                    existing.cancel();
                }
            }
            MDCoreSubscriptionServiceImpl subscriptionService = provider.subscriptionService;
            InboxCursorProvider cursorProvider = provider.cursorProvider;
            ContactService contactService = provider.contactService;
            BcnFOAMessagingInboxNavigationLogger subscriptionLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(kind,
                    accountKey);
            CoroutineTaskA contactTask = new CoroutineTaskA(session, null, 35, 42);
            MergedInboxSubscription mergedSubscription = new MergedInboxSubscription();
            subscription = mergedSubscription;
            mergedSubscription.session = session;
            mergedSubscription.scope = scope;
            mergedSubscription.folder = kind;
            mergedSubscription.accountType = accountType;
            mergedSubscription.callback = callback;
            mergedSubscription.subscriptionService = subscriptionService;
            mergedSubscription.cursorProvider = cursorProvider;
            mergedSubscription.contactService = contactService;
            mergedSubscription.navigationLogger = subscriptionLogger;
            mergedSubscription.updateListener = updateListener;
            mergedSubscription.contactTask = contactTask;
            mergedSubscription.cancelled = false;
            mergedSubscription.sessionBinding = SessionBinding.forSession(session);
            // The thread-list and contact subscriptions start only after every field above is set,
            // because their callbacks receive the subscription object itself.
            mergedSubscription.threadListSubscription = subscriptionService.subscribeThreadList(accountType, new ServiceCallback(subscription, 0), name,
                    updateListener, mergedSubscription.scope);
            mergedSubscription.contactSubscription = contactService.subscribe(new SubscriptionCallback(mergedSubscription), mergedSubscription.scope);
            SubscriptionWrapper cursorListener = new SubscriptionWrapper(subscription, 4);
            // The listener joins the cursor provider's listener list, and the CursorUpdater keeps
            // both the provider and the listener.
            cursorProvider.listeners = FilterHelper.append(cursorListener, cursorProvider.listeners);
            mergedSubscription.cursorUpdater = new CursorUpdater(cursorProvider, cursorListener);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            String accountKey = accountType.getKey();
            BcnFOAMessagingInboxNavigationLogger subscriptionLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(kind,
                    accountKey);
            if (subscriptionLogger != null) {
                subscriptionLogger.onInboxDataSubscribeStart();
            }
            key = StringFormatter.concat3(name, ":", accountKey);
            map = provider.subscriptionsByKey;
            // Same duplicate handling as the merged branch, applied to subscriptionsByKey.
            if (map.get(key) != null) {
                provider.logger.w("BcnMergedDataProvider",
                        StringFormatter.concat2(key, " has already been subscribed to authoritativeStore already!"));
                InboxEventSource existing = (InboxEventSource) map.get(key);
                if (existing != null) {
                    existing.cancel();
                }
                map.remove(key);
            }
            // Both callbacks receive the provider, kind, logger, account type, folder callback and
            // scope; the contact listener also receives the thread-list subscription, and
            // FolderSubscription bundles both.
            MDCoreThreadListSubscriptionImpl threadListSubscription = provider.subscriptionService.subscribeThreadList(accountType,
                    new ThreadListCallback(provider, kind, subscriptionLogger, accountType, callback, scope), name, updateListener, scope);
            InboxHolder contactSubscription = provider.contactService.subscribe(new ListenerWithLoad(provider, kind, subscriptionLogger, accountType,
                    threadListSubscription, callback, scope), scope);
            subscription = new FolderSubscription(provider, kind, contactSubscription, accountType, threadListSubscription, callback, scope);
        }
        // Stored under folderName:accountKey, for example INBOX:k; paginateFolder looks it up by
        // that key, and the next subscribeFolder cancels it by that key.
        map.put(key, subscription);
        if (navigationLogger != null) {
            navigationLogger.onInboxDataSubscribeEnd();
        }
        return requestId;
    }

    /**
     * Starts a sync for the folder unless a prefetch already covered it. First it replaces the
     * state with a fresh Loading one, then it picks a sync function by folder and filter. An
     * exception while starting the sync is logged, pending keys for the folder are dropped, and
     * the refresh slot goes back to NotLoading.
     */
    public final void refreshFolder(InboxFolder folder, ThreadFilter filter) {
        InboxRequestSource kind = InboxFolderMapper.toKind(folder);
        MutableStateFlow folderState = getFolderState(this, folder);
        UserSession userSession = this.userSession;
        String str = filter.name;
        BcnFOAMessagingInboxNavigationLogger orCreateNavigationLogger = BcnInboxNavigationLoggerProvider.getOrCreateNavigationLogger(userSession,
                kind, str);
        // The cache is emptied and flagged as cleared only when its clearOnRefresh flag is set.
        FolderStateCache folderStateCache = (FolderStateCache) this.prefetchState.getValue();
        if (folderStateCache.clearOnRefresh) {
            folderStateCache.entries.clear();
            folderStateCache.cleared = true;
        }
        // The navigation flow is started only if its marker is not already running; the surface
        // string depends on whether the kind ordinal is 0, 1 or anything else.
        if (!orCreateNavigationLogger.isMarkerOn()) {
            int ordinal = kind.ordinal();
            orCreateNavigationLogger.onStartFlow("ptr",
                    ordinal != 0
                    ? ordinal != 1 ? "ig_text_feed_slide_inbox_hidden" : "ig_text_feed_slide_inbox_requests"
                    : "ig_text_feed_slide_inbox");
        }
        int folderOrdinal = kind.ordinal();
        // only the slide folders may skip a refresh that was already prefetched
        boolean checkPrefetched;
        // Each of ordinals 1 and 2 checks its own pair of switches, one user-level and one
        // session-level; either switch being on enables the prefetch check.
        if (folderOrdinal == 1) {
            checkPrefetched = CoroutineUtils.isEnabled(CoroutineUtils.getUserConfig(userSession, false), 36321915653930369L)
                    || CoroutineUtils.isEnabled(MobileConfigProvider.getSessionConfig(userSession, false), 36321915654454661L);
        } else if (folderOrdinal == 2) {
            checkPrefetched = CoroutineUtils.isEnabled(CoroutineUtils.getUserConfig(userSession, false), 36321915653864832L)
                    || CoroutineUtils.isEnabled(MobileConfigProvider.getSessionConfig(userSession, false), 36321915654520198L);
        } else {
            checkPrefetched = false;
        }
        if (checkPrefetched) {
            String name = kind.name();
            // When the prefetcher has marked this folder name as done, the skip is logged with the
            // folder's tag and the method returns, leaving the folder's state untouched.
            if (Preconditions.isTrue(BcnSlideFolderPrefetcher.prefetchedFolders.get(name))) {
                orCreateNavigationLogger.onFolderRefreshSkipped((String) BcnSlideFolderPrefetcher.folderTags.get(name));
                return;
            }
        }
        orCreateNavigationLogger.onFolderRefreshStart();
        Object value;
        int generation;
        // Replaces the whole state and keeps only generation: refresh becomes Loading, pagination
        // NotLoading, reachedEnd true, and isFirstLoad and isDirty false.
        do {
            value = folderState.getValue();
            generation = ((FolderUiState) value).generation;
        } while (!folderState.compareAndSet(value, new FolderUiState(LoadState.Loading, LoadState.NotLoading, generation, true, false, false)));
        try {
            AcpResetTask resetTask = new AcpResetTask(orCreateNavigationLogger, 16);
            BcnMDSyncManager bcnMDSyncManager = this.syncManager;
            Function1 syncFunction;
            // INBOX with ALL uses an ActionFunction over the flow and logger; INBOX with another
            // filter uses a FolderRefreshTask for "INBOX". Other kinds use a FolderSyncFunction
            // for ALL and a FolderRefreshTask with the filter's account type otherwise, and both
            // of those carry a FolderRefreshCallback.
            if (kind == InboxRequestSource.INBOX) {
                if (filter == ThreadFilter.ALL) {
                    ItemPredicate predicate = new ItemPredicate(20, folderState, orCreateNavigationLogger);
                    syncFunction = new ActionFunction(predicate, 8);
                } else {
                    AccountType accountType = filter.getAccountType();
                    syncFunction = new FolderRefreshTask(bcnMDSyncManager, accountType, "INBOX", resetTask, 15);
                }
            } else if (filter == ThreadFilter.ALL) {
                String name = kind.name();
                FolderRefreshCallback refreshCallback = new FolderRefreshCallback(14, kind, resetTask, this);
                syncFunction = new FolderSyncFunction(bcnMDSyncManager, name, refreshCallback);
            } else {
                String name = kind.name();
                AccountType accountType = filter.getAccountType();
                FolderRefreshCallback refreshCallback = new FolderRefreshCallback(15, kind, resetTask, this);
                syncFunction = new FolderRefreshTask(bcnMDSyncManager, accountType, name, refreshCallback, 15);
            }
            // An exception thrown while building or starting the sync lands in the catch below.
            BcnMDSyncManager.refresh(bcnMDSyncManager, syncFunction);
        } catch (Exception e) {
            Logger3 log = this.logger;
            String name = kind.name();
            log.e("InboxRepository", StringFormatter.concat4("Failed to refresh folder: ", name, " with tag: ", str), e);
            // Drops the pending keys matched by a KeyPrefixPredicate built from this folder's
            // name, where filterFolder drops one exact key.
            this.pendingSubscriptionKeys.removeIf(new KeyPrefixPredicate(name, 3));
            orCreateNavigationLogger.onFolderRefreshEnd();
            Object value2;
            FolderUiState folderUiState;
            // Only the refresh slot returns to NotLoading; pagination is kept.
            do {
                value2 = folderState.getValue();
                folderUiState = (FolderUiState) value2;
            } while (!FlagHelper.compareAndSetState(LoadState.NotLoading, folderUiState.paginationState, folderUiState, value2, folderState));
        }
    }

    /**
     * Asks the sync manager to filter the folder by the filter's account type. The
     * FolderFilterCallback receives the folder flow, the logger and the optional callback, which
     * setFolderFilter passes as null for requests. Unlike refreshFolder, this method does not set
     * Loading first. On an exception it logs, removes the single pending key for the folder and
     * filter names, ends the logger's refresh and resets the refresh slot.
     */
    public final void filterFolder(InboxFolder folder, ThreadFilter filter, Function0 callback) {
        InboxRequestSource kind = InboxFolderMapper.toKind(folder);
        MutableStateFlow folderState = getFolderState(this, folder);
        UserSession userSession = this.userSession;
        String str = filter.name;
        BcnFOAMessagingInboxNavigationLogger orCreateNavigationLogger = BcnInboxNavigationLoggerProvider.getOrCreateNavigationLogger(userSession,
                kind, str);
        orCreateNavigationLogger.onFolderRefreshStart();
        try {
            BcnMDSyncManager bcnMDSyncManager = this.syncManager;
            String name = kind.name();
            bcnMDSyncManager.filter(filter.getAccountType(), name, new FolderFilterCallback(10, folderState, orCreateNavigationLogger, callback));
        } catch (Exception e) {
            Logger3 log = this.logger;
            String name = kind.name();
            log.e("InboxRepository", StringFormatter.concat4("Failed to filter folder: ", name, " with tag: ", str), e);
            this.pendingSubscriptionKeys.remove(ComposerStateAccess.buildKey(name, str));
            orCreateNavigationLogger.onFolderRefreshEnd();
            Object value;
            FolderUiState folderUiState;
            do {
                value = folderState.getValue();
                folderUiState = (FolderUiState) value;
            } while (!FlagHelper.compareAndSetState(LoadState.NotLoading, folderUiState.paginationState, folderUiState, value, folderState));
        }
    }

    /**
     * Looks up threadId only in the requests list, whatever kind is passed, and resubscribes with
     * the found participants, or with null participants when the thread is absent. Nothing happens
     * if the requests list has no value.
     */
    public final void refreshThread(InboxRequestSource kind, String threadId) {
        List value = CollectionUtils2.currentValue(this.requestsEntries);
        if (value != null) {
            Iterator iterator = value.iterator();
            Object obj;
            // Linear scan that stops at the first thread whose id equals threadId; threadId must
            // be non-null because equals is called on it.
            do {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
            } while (!threadId.equals(((ThreadModel) obj).threadId));
            ThreadModel threadModel = (ThreadModel) obj;
            subscribeDeletedThread(kind, threadId, threadModel != null ? threadModel.participants : null);
        }
    }

    /**
     * Starts a deleted-thread metadata subscription for threadKey on the authoritative store, then
     * updates the message store: it subscribes when the derived key has a thread id, and otherwise
     * unsubscribes everything the store lists for the participant-only key. threadKey must be
     * non-null because its length is read.
     */
    public final void subscribeDeletedThread(InboxRequestSource kind, String threadKey, ImmutableList2 participants) {
        List participantList = participants;
        CoroutineContextHolder scope = CoroutineUtils3.createContext(DispatcherProvider.INSTANCE.getDispatcher(975135100, 1));
        // One-slot array, so the callback built here can later reach the holder that is placed in
        // slot 0 after the job launches.
        InboxEventSource[] inboxEventSourceArr = new InboxEventSource[1];
        BcnMergedDataProvider bcnMergedDataProvider = this.mergedDataProvider;
        ThreadEventCallback callback = new ThreadEventCallback(kind, inboxEventSourceArr, this, threadKey, 7);
        // forget the optimistic thread registered for these participants
        if (StringUtils.isNotEmpty(threadKey) && participants != null && CoroutineHelper.isNotEmpty(participants)) {
            DirectThreadKey optimisticKey = ComposerStateAccess.createThreadKey(null, participants);
            bcnMergedDataProvider.optimisticThreads.remove(optimisticKey);
        }
        MDCoreSubscriptionServiceImpl mDCoreSubscriptionServiceImpl = bcnMergedDataProvider.subscriptionService;
        ThreadMetadataCallback listener = new ThreadMetadataCallback(callback);
        mDCoreSubscriptionServiceImpl.logger.i(StringTable.get(673),
                StringFormatter.concat3("Subscribed to deleted thread metadata for thread ", threadKey, "."));
        MDCoreAuthoritativeStore authoritativeStore = mDCoreSubscriptionServiceImpl.store;
        MetadataSubscriptionArgs metadataSubscription = new MetadataSubscriptionArgs();
        metadataSubscription.threadId = threadKey;
        metadataSubscription.store = authoritativeStore;
        metadataSubscription.listener = listener;
        metadataSubscription.scope = scope;
        // The launched job is kept on the args object, and the holder in slot 0 wraps those args
        // as the InboxEventSource.
        metadataSubscription.job = CollectionHelper.launch(new LaunchBlock(metadataSubscription, null, 54), scope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        inboxEventSourceArr[0] = new MetadataSubscriptionHolder(metadataSubscription, 0);
        UserSession userSession = this.userSession;
        // An empty threadKey becomes null and a null participant list becomes empty, so in that
        // case the key is built from participants alone.
        DirectThreadKey directThreadKey = ComposerStateAccess.createThreadKey(threadKey.length() == 0 ? null : threadKey,
                participants == null ? EmptyList2.INSTANCE : participantList);
        Object store = new StoreFactory(userSession, 21).invoke();
        String threadId = directThreadKey.threadId;
        // With a non-empty thread id the store gets a subscription request; without one, every
        // subscription the store returns for the key is unsubscribed by its own key.
        if (threadId != null && threadId.length() != 0) {
            ThreadRefProvider provider = ThreadRegistry.get();
            SubscriptionRequest request = new SubscriptionRequest(provider, directThreadKey);
            ((MessageStore) store).subscribe(request);
        } else {
            MessageStore client = (MessageStore) store;
            for (SubscriptionEvent event : (List<SubscriptionEvent>) client.getSubscriptions(directThreadKey, null)) {
                client.unsubscribe(event.key);
            }
        }
    }

    /**
     * Returns one instance per session, created by InboxFactory on first use through getOrCreate.
     */
    public static final InboxRepository getInstance(UserSession session) {
        return (InboxRepository) CoroutineUtils.getOrCreate(session, InboxRepository.class, new InboxFactory(session, 0));
    }

    /**
     * Returns ALL while initialized is false, and in that case never calls getInstance, so no
     * repository is created just to read the filter.
     */
    @NeverInline
    public static final ThreadFilter getCurrentFilter(UserSession session) {
        if (initialized) {
            Object value = getInstance(session).currentFilter.get();
            return (ThreadFilter) value;
        }
        return ThreadFilter.ALL;
    }

    /**
     * Searches the inbox, then requests, then hidden thread lists for str, stopping at the first
     * match, and builds a key from str and that thread's participants. With the gate off or no
     * match, participants stay null. For example, a thread found only in hidden gets its
     * participants from the third search.
     */
    public static final DirectThreadKey findThreadKey(InboxRepository inboxRepository, String str) {
        boolean lookUpParticipants = InboxFeatureGate.isParticipantLookupEnabled(inboxRepository.userSession);
        ImmutableList2 participants = null;
        if (lookUpParticipants) {
            ThreadModel threadModel;
            List inboxThreads = (List) inboxRepository.inboxThreadsState.getValue();
            if (inboxThreads != null) {
                Iterator iterator = inboxThreads.iterator();
                Object obj;
                do {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                } while (!((ThreadModel) obj).threadId.equals(str));
                threadModel = (ThreadModel) obj;
                if (threadModel != null) {
                    participants = threadModel.participants;
                    return ComposerStateAccess.createThreadKey(str, participants);
                }
            }
            List requestThreads = (List) inboxRepository.requestsThreadsState.getValue();
            if (requestThreads != null) {
                Iterator iterator = requestThreads.iterator();
                Object obj;
                do {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                } while (!((ThreadModel) obj).threadId.equals(str));
                threadModel = (ThreadModel) obj;
                if (threadModel != null) {
                    participants = threadModel.participants;
                    return ComposerStateAccess.createThreadKey(str, participants);
                }
            }
            List hiddenThreads = (List) inboxRepository.hiddenThreadsState.getValue();
            if (hiddenThreads != null) {
                Iterator iterator = hiddenThreads.iterator();
                Object obj;
                do {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                } while (!((ThreadModel) obj).threadId.equals(str));
                threadModel = (ThreadModel) obj;
                if (threadModel != null) {
                    participants = threadModel.participants;
                }
            }
        }
        // Reached when the gate is off, when no list matched, or when only the hidden list
        // matched.
        return ComposerStateAccess.createThreadKey(str, participants);
    }

    /**
     * Ordinal 0 gives inboxLoadState, 1 gives requestsLoadState and 2 gives hiddenLoadState; any
     * other ordinal throws, so every caller's folder must be one of these three.
     */
    public static final MutableStateFlow getFolderState(InboxRepository inboxRepository, InboxFolder inboxFolder) {
        int ordinal = inboxFolder.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw CoroutineUtils.illegalState();
                }
                return inboxRepository.hiddenLoadState;
            }
            return inboxRepository.requestsLoadState;
        }
        return inboxRepository.inboxLoadState;
    }
}
