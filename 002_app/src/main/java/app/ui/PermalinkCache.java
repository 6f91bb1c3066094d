/*
 * Caches post reply data per user session and builds the coordinators that back open post-detail
 * screens. getInstance returns one instance per session, which holds a lazily created
 * PermalinkCacheState with reply-flow entries keyed by the first part of a post id plus a tag from
 * keyMapper. loadReplies and fetchRepliesFlow first resolve a repost to its target post, then
 * reuse a live entry through getCachedReplies or else store a loading entry and start a fetch.
 * openPermalink wires a PermalinkScreenCoordinator, which may share a cached ModeHolder, and
 * appends it to the coordinators array; closeCoordinator removes and closes it. The array is
 * replaced copy-on-write under lock, and readers such as findCoordinator scan the current volatile
 * snapshot without locking.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.permalink.data.remote.RestPermalinkRemoteDataSource;
import com.dalnera.barcelona.permalink.data.repository.BarcelonaPermalinkRepository$fetchPermalinkRepliesLegacy$1;
import com.dalnera.barcelona.permalink.data.repository.BarcelonaPermalinkRepository$fetchPermalinkRepliesStateFlow$2;
import com.dalnera.barcelona.permalink.data.repository.PermalinkInlineReplies;
import com.dalnera.barcelona.permalink.data.repository.PermalinkRepliesRequest;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PermalinkCache extends ChapterRepository {
    public UserSession userSession;
    public RestPermalinkRemoteDataSource remoteDataSource;
    /**
     * Monitor held only while the coordinators array is replaced; lookups do not take it.
     */
    public Object lock;
    public AdsCache feedStore;
    public RequestTrigger fetchTrigger;
    public LazyValue3 cacheHolder;
    public LazyValue3 stateHolder;
    /**
     * Never changed in place: openPermalink and closeCoordinator each build a new array under lock
     * and swap it in, so a reader always sees a whole, consistent array.
     */
    public volatile PermalinkScreenCoordinator[] coordinators;
    /**
     * Read as a long in openPermalink and used as the cutoff when old mode holders are evicted
     * from the screen cache.
     */
    public Function0 clockProvider;
    /**
     * Maps a resolved post id to a tag; a cached entry is reused only when its tag equals the tag
     * computed for the current request.
     */
    public Function1 keyMapper;
    public Function0 stopCallback;
    /**
     * openPermalink reuses a cached mode holder only while ChangeTracker reports this value as
     * unset.
     */
    public Function0 flagCheck;
    /**
     * Holds the normalized comment id set by setActiveCommentId until refreshIfPending consumes it
     * with a compare-and-set.
     */
    public AtomicReference activeCommentId;

    @NeverInline
    public static PermalinkCacheState getState(PermalinkCache cache) {
        return (PermalinkCacheState) cache.stateHolder.getValue();
    }

    @NeverInline
    public static final PermalinkCache getInstance(UserSession session) {
        Preconditions.requireNonNull(session);
        return (PermalinkCache) CollectionUtils4.getOrCreate(session, PermalinkCache.class, new ComponentFactory3(session, 4));
    }

    /**
     * Linear scan of the current array snapshot by screen id. Returns null when no open screen has
     * that id, including one added concurrently after the snapshot was read.
     */
    public static final PermalinkScreenCoordinator findCoordinator(PermalinkCache cache, long id) {
        for (PermalinkScreenCoordinator coordinator : cache.coordinators) {
            if (coordinator.screenState.id == id) {
                return coordinator;
            }
        }
        return null;
    }

    /**
     * Returns the cached flow for cacheKey only while it is usable: the tag must match, and the
     * value must be loading, a streaming list, or a timed or list payload whose expiry is still
     * ahead of the clock. For example, expiresAt equal to now fails the strict comparison. Any
     * other case, which means a tag mismatch, an expired payload or an error value, removes the
     * entry and returns null so the caller starts a new load. A missing entry also gives null.
     */
    public static final FlowState getCachedReplies(PermalinkCache cache, String cacheKey, String tag) {
        LazyValue3 stateHolder = cache.stateHolder;
        PermalinkCacheState state = (PermalinkCacheState) stateHolder.getValue();
        Preconditions.requireNonNull(cacheKey);
        CacheEntry entry = (CacheEntry) state.entries.get(cacheKey);
        if (entry != null) {
            if (Preconditions.areEqual(entry.tag, tag)) {
                FlowState flow = entry.state;
                Event5 value = (Event5) flow.getValue();
                // A cached flow must always hold a value; a null one fails here instead of being
                // treated as a miss.
                Preconditions.requireNonNull(value);
                if (value instanceof LoadingValue) {
                    return flow;
                }
                if (value instanceof ListValue) {
                    return flow;
                }
                if (value instanceof TimedValue) {
                    if (((TimedValue) value).expiresAt > System.currentTimeMillis()) {
                        return flow;
                    }
                } else if (value instanceof ListPayload) {
                    if (((ListPayload) value).updatedAtMs > System.currentTimeMillis()) {
                        return flow;
                    }
                } else if (!(value instanceof StringValue2)) {
                    // Value kinds outside the five handled ones are treated as an impossible state
                    // and not silently evicted.
                    throw CollectionUtils4.unexpectedState();
                }
            }
            ((PermalinkCacheState) stateHolder.getValue()).entries.remove(cacheKey);
        }
        return null;
    }

    /**
     * Prefetches replies for a post only when the logger is a UserSession, skip is false and the
     * config gate is on. isTracked is computed before the early return and is passed as both
     * cacheState and checkScreenCache, with a 30 second timeout.
     */
    public static final void maybePrefetch(AnalyticsLogger9 logger, String postId, boolean skip) {
        boolean isTracked = CollectionUtils4.isTracked(logger, postId);
        if (skip || !(logger instanceof UserSession)) {
            return;
        }
        UserSession session = (UserSession) logger;
        if (!CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfig(session, false), 36328864909124204L)) {
            return;
        }
        getInstance(session).loadReplies(postId, null, 30000L, false, false, isTracked, false, isTracked);
    }

    /**
     * Gated entry point that always caches the result and checks open screens first; skipIfTracked
     * is false, so an existing cached entry still gets its load status recorded.
     */
    @NeverInline
    public static final void fetchReplies(UserSession session, String postId, String targetId, boolean fetchOption,
            boolean extraFetchOption) {
        if (CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfig(session, false), 36328864909648494L)) {
            getInstance(session).loadReplies(postId, targetId, 30000L, fetchOption, extraFetchOption, true, false, true);
        }
    }

    /**
     * Returns the global position of a reply, matched by id or author id, in the screen whose id
     * is given, or -1 when the screen or the reply is not found. With the gate on it uses the
     * indexed lookup. Otherwise it walks the grouped item lists in order and adds the match's
     * position within its group to an offset carried across the earlier groups.
     */
    public final int indexOfReply(long id, String replyId) {
        PermalinkScreenCoordinator coordinator = findCoordinator(this, id);
        if (coordinator != null) {
            ReplyScreenState repliesState = coordinator.repliesState;
            boolean useIndex = CollectionUtils4.isGateEnabled(CollectionUtils4.getSessionConfig(repliesState.session),
                    36330488407419748L);
            int index = -1;
            if (useIndex) {
                ReplyIndex entry = ReplyScreenState.findEntry(repliesState, replyId);
                if (entry != null) {
                    index = entry.index;
                }
            } else {
                // Fallback path: items come grouped as lists, and position counts rows within the
                // current group only.
                Iterator iterator = Snapshot2.of(repliesState.screen).items.iterator();
                int offset = 0;
                while (iterator.hasNext()) {
                    List list = BooleanHelper2.nextList(iterator);
                    int position = 0;
                    for (ParticipantRow row : (List<ParticipantRow>) list) {
                        ItemSource4 item = row.item;
                        if (!replyId.equals(item.getId()) && !replyId.equals(item.getAuthorId())) {
                            position++;
                            continue;
                        }
                        if (position >= 0) {
                            return offset + position;
                        }
                        break;
                    }
                    // Moves the running offset past the current group before the next group is
                    // scanned.
                    offset = ModifierChain2.listSizePlus(list, offset);
                }
            }
            return index;
        }
        return -1;
    }

    /**
     * Builds a coordinator for a new post screen and returns its screen id, which callers pass to
     * every other per-screen method. First it picks an origin: only a plain request may reuse a
     * ModeHolder from the screen cache, meaning one with no ids, cursor, next cursor, flags,
     * label, description, tags or url, and with flagCheck unset. Then it creates the screen holder
     * and its collaborators, which share one screen and scope, combines their flows, seeds the
     * first state unless reused state is already active, and appends the coordinator under lock.
     */
    public final long openPermalink(CommandHolder command, PermalinkRequestArgs args, MediaSettingsState2 config) {
        AdsCache cacheStore = this.feedStore;
        String mediaId = config.name;
        MediaItem12 media = cacheStore.findMediaById(mediaId);
        ModeHolder modeHolder = null;
        String nextCursor;
        EngagementData engagement;
        // The next cursor comes from the feed store's copy of the post; a non-null cursor rules
        // out reuse below.
        if (media != null && (engagement = media.metadata.engagement) != null) {
            nextCursor = engagement.getNextCursor();
        } else {
            nextCursor = null;
        }
        List ids = args.ids;
        Integer origin;
        // Any of these request details means the screen needs its own data, so origin stays
        // DEFAULT and modeHolder stays null.
        if ((ids == null || ids.isEmpty()) && args.cursor == null && nextCursor == null && !config.enabled && !config.visible
                && config.label == null && !config.pinned && !config.archived && !config.locked && config.description == null) {
            List configTags = config.tags;
            if ((configTags == null || configTags.isEmpty()) && config.url == null && ChangeTracker.isUnset(this.flagCheck)) {
                String firstPart = AudienceMapper.getFirstPart(mediaId);
                SortMode sortMode = SortMode.TOP;
                FilterMode filterMode = config.kind;
                String tag = (String) this.keyMapper.invoke(mediaId);
                boolean featuredKey = config.featured;
                Preconditions.requireNonNull(firstPart);
                // Cache key of first id part, TOP sort, the request's filter kind, tag and
                // featured flag. loadReplies searches the same map by name, sort, filter and tag.
                CacheKey3 key = new CacheKey3();
                key.name = firstPart;
                key.storage = sortMode;
                key.cacheMode = filterMode;
                key.tag = tag;
                key.featured = featuredKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Forces the lazy cache holder to initialize before the state's cache map is read.
                this.cacheHolder.getValue();
                PermalinkCacheState state = getState(this);
                long now = MapFactory.invokeForLong(this.clockProvider);
                ReplyLoader loader = new ReplyLoader(this, 16);
                CacheMap cacheMap = (CacheMap) state.cache.getValue();
                // Old holders are dropped first, so compute below cannot hand back an entry older
                // than the clock cutoff.
                CacheMap.evictOlderThan(cacheMap, now);
                // compute either creates the holder through the loader or updates the existing
                // one; it must return an entry, and a null result is reported as an illegal state.
                Object computed = cacheMap.entries.compute(key, new ComputeLambda(0, cacheMap, key, loader));
                if (computed == null) {
                    throw CollectionUtils4.illegalState("The function returns an entry, so compute cannot return null");
                }
                modeHolder = (ModeHolder) computed;
                // Reuse counts only when this screen is the holder's only reference and its data
                // already loaded successfully. getAndSet clears consumed, so a second open sees
                // false. Example: refCount 1, SUCCESS, getFlag true, consumed true gives RESTORED;
                // getFlag false gives OUTDATED; a null flag or a null holder flag gives DEFAULT.
                if (modeHolder.refCount == 1
                        && ((Snapshot2) modeHolder.state.controlState.getValue()).status == LoadingState20.SUCCESS) {
                    boolean consumed = modeHolder.consumed.getAndSet(false);
                    if (modeHolder.flag != null) {
                        Boolean flag = getState(this).getFlag(modeHolder, this.stopCallback);
                        if (flag != null) {
                            if (!flag) {
                                origin = IntEnums.OUTDATED;
                            } else if (consumed) {
                                origin = IntEnums.RESTORED;
                            } else {
                                origin = IntEnums.DEFAULT;
                            }
                        } else {
                            origin = IntEnums.DEFAULT;
                        }
                    } else {
                        origin = IntEnums.DEFAULT;
                    }
                } else {
                    origin = IntEnums.DEFAULT;
                }
            } else {
                origin = IntEnums.DEFAULT;
            }
        } else {
            origin = IntEnums.DEFAULT;
        }
        String primaryKey = config.primaryKey;
        UserSession session = this.userSession;
        AdsCache feedStore = this.feedStore;
        boolean enabled = config.enabled;
        boolean visible = config.visible;
        String label = config.label;
        boolean pinned = config.pinned;
        boolean featured = config.featured;
        boolean archived = config.archived;
        FilterMode kind = config.kind;
        RestPermalinkRemoteDataSource remoteSource = this.remoteDataSource;
        PermalinkCacheState cacheState = (PermalinkCacheState) this.stateHolder.getValue();
        boolean locked = config.locked;
        String description = config.description;
        List tags = config.tags;
        String url = config.url;
        ReplyCallback callback = new ReplyCallback(this, 14);
        // The EXIT action is kept only for a RESTORED origin; otherwise the exit state starts
        // null.
        Action2 exitAction = Action2.EXIT;
        if (origin != IntEnums.RESTORED) {
            exitAction = null;
        }
        // An OUTDATED origin is passed on to the coordinator as flagEnabled.
        boolean outdated = CollectionUtils4.isSameValue(origin, IntEnums.OUTDATED);
        FeedSessionHolder feedSessionHolder = FeedSessionHolder.getInstance(session);
        SectionStoreRegistry sectionRegistry = (SectionStoreRegistry) CollectionUtils4.getOrCreate(session,
                SectionStoreRegistry.class, new ComponentFactory3(session, 6));
        ExperimentsConfig experiments = ExperimentsHolder.getInstance(session).config;
        SessionRegistry sessionRegistry = (SessionRegistry) session.getRegistry(SessionRegistry.class,
                SessionRegistryFactory.INSTANCE);
        HandleRegistry handleRegistry = (HandleRegistry) session.getRegistry(HandleRegistry.class,
                HandleRegistryFactory.INSTANCE);
        Preconditions.requireNonNullParam(feedSessionHolder);
        Preconditions.requireNonNullArg(feedStore);
        // These registries are looked up per session, so screens opened in the same session share
        // them.
        Preconditions.checkIndex(sectionRegistry, 14);
        InteropUtils.putFlag(cacheState, 18, sessionRegistry);
        Preconditions.checkIndex(handleRegistry, 20);
        ActionSession actionSession = ChapterRepository.createActionSession(1340669765, 3);
        PermalinkScreenCoordinator coordinator = new PermalinkScreenCoordinator(actionSession, "barcelona");
        coordinator.session = session;
        coordinator.command = command;
        coordinator.owner = this;
        coordinator.feedStore = feedStore;
        coordinator.sessionProvider = sectionRegistry;
        coordinator.cacheState = cacheState;
        coordinator.sessionRegistry = sessionRegistry;
        coordinator.handleRegistry = handleRegistry;
        coordinator.modeHolder = modeHolder;
        coordinator.onLoaded = callback;
        coordinator.flagEnabled = outdated;
        // A coordinator always gets a remote source, falling back to a new one for the session
        // when the field is unset.
        if (remoteSource == null) {
            remoteSource = new RestPermalinkRemoteDataSource(session);
        }
        coordinator.remoteSource = remoteSource;
        coordinator.feedState = FeedStateFactory.create();
        // Settings are rebuilt from the request config; the screen and its pair are derived from
        // this object and not from config.
        MediaSettingsState2 settings = new MediaSettingsState2(kind, primaryKey, mediaId, label, description, url,
                tags != null ? ListUtils4.copyList(tags) : null, enabled, visible, pinned, featured, archived, locked);
        SessionStateHolder2 sessionState;
        ScreenFlowHandle flowHandle;
        // The held session state is reused only when the holder carries one; otherwise a new state
        // with its own coroutine scope is created.
        if (modeHolder == null || (sessionState = modeHolder.state) == null) {
            CoroutineScopeHandle scopeHandle = ScopeFactory.create(DefaultSettings3.INSTANCE, null);
            sessionState = new SessionStateHolder2(scopeHandle);
        }
        // A fresh screen gets a new SectionStore with the next counter id, registered in
        // sectionRegistry. A reused holder gets its flow handle from handleRegistry via
        // computeIfAbsent, so screens sharing one state also share one handle.
        if (modeHolder == null) {
            CoroutineScopeHolder coordinatorScope = ((ChapterRepository) coordinator).scope;
            long sessionId = SessionCounter.counter.incrementAndGet();
            SessionCounter counter = new SessionCounter();
            counter.id = sessionId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SectionStore sectionStore = new SectionStore(counter);
            sectionRegistry.sessions.put(sectionStore.id, sectionStore);
            flowHandle = new ScreenFlowHandle(sectionStore, coordinatorScope);
        } else {
            SessionStateHolder2 existingState = modeHolder.state;
            PermalinkProfileFunctionRef factoryRef = new PermalinkProfileFunctionRef(sectionRegistry, 15);
            HandleFactory handleFactory = new HandleFactory(19);
            Preconditions.checkIndex(existingState, 0);
            Object handle = handleRegistry.entries.computeIfAbsent(existingState,
                    new HandlerDispatcher(1, handleFactory, factoryRef));
            Preconditions.requireNonNullFlow(handle);
            flowHandle = (ScreenFlowHandle) handle;
        }
        // Screen ids come from a global counter, so they stay unique across instances and
        // sessions.
        long screenId = SequenceCounter2.counter.incrementAndGet();
        Preconditions.requireNotNull(sessionState);
        ScreenHolder screen = new ScreenHolder();
        screen.id = screenId;
        screen.config = settings;
        screen.state = sessionState;
        screen.flow = flowHandle;
        String settingsName = settings.name;
        AudienceMapper.getFirstPart(settingsName);
        String settingsKey = settings.primaryKey;
        screen.pair = new UserPair(settingsKey, settingsName);
        screen.items = EmptyList2.INSTANCE;
        screen.loading = BundleUtils2.newAtomicBoolean(false);
        // Both wrappers start from the same timestamp boxed once.
        Long startedAt = ResultFactory.currentTimeMillisBoxed();
        screen.firstFlow = BundleUtils2.newCoroutineHolder(screen.startedAt = BundleUtils2.newWrapper(startedAt));
        screen.secondFlow = BundleUtils2.newCoroutineHolder(screen.startedAtRef = BundleUtils2.newWrapper(startedAt));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The screen is registered under its id before the collaborators that read it are created.
        sessionRegistry.sessions.put(screen.id, screen);
        coordinator.screenState = screen;
        int restored = 0;
        // restored is set only when the shared state is already loading, refreshing or loaded; it
        // suppresses the initial state seeding further down.
        if (modeHolder != null) {
            LoadingState20 status = SessionStateHolder2.readState(screen).status;
            if (status == LoadingState20.LOADING || status == LoadingState20.REFRESHING || status == LoadingState20.SUCCESS) {
                restored = 1;
            }
            coordinator.replyCount = modeHolder.refCount;
        } else {
            coordinator.replyCount = 0;
        }
        coordinator.started = true;
        // Starts as EXIT for a restored screen and null otherwise; it is combined into pagedFlow
        // when a holder is reused.
        AtomicRefImpl exitState = StateFactory6.create(exitAction);
        coordinator.stateRef = exitState;
        EventEmitter emitter = screen.state.emitter;
        coordinator.emitter = emitter;
        EmptyInlineContent idle = EmptyInlineContent.IDLE;
        // Each coordinator gets its own trigger starting idle; the pending-event drainer and
        // replies request use the same one.
        RequestTrigger trigger = new RequestTrigger(session, idle, 593699576);
        coordinator.fetchTrigger = trigger;
        MutableFlowState controlState = screen.state.controlState;
        // Defaults to the raw control state, and is replaced by a combination with the exit state
        // only when a holder is reused.
        FlowSource pagedFlow = controlState;
        coordinator.stateFlow = controlState;
        coordinator.logger = ErrorReporter2.getOrCreateLogger(MainThreadScheduler2.INSTANCE);
        coordinator.approvals = ReplyApprovalsRepository.getInstance(session);
        ApprovalState approvalState = ApprovalState.getInstance(session);
        coordinator.approvalState = approvalState;
        coordinator.flowRef = coordinator.screenState.flow.first.value;
        CoroutineScopeHolder screenScope = screen.flow.scope;
        PermalinkPaginator paginator = new PermalinkPaginator();
        paginator.session = session;
        paginator.screen = screen;
        paginator.scope = screenScope;
        paginator.feedStore = feedStore;
        paginator.config = experiments;
        paginator.sessionProvider = sectionRegistry;
        // Paginator parts are created lazily on first use, not during screen setup.
        paginator.loader = LazyFactory.create(new PermalinkLazyProvider(paginator, 59));
        paginator.cursor = LazyFactory.create(new PermalinkLazyProvider(paginator, 60));
        paginator.session2 = LazyFactory.create(new PermalinkLazyProvider(paginator, 61));
        paginator.scheduler = LazyFactory.create(new ProviderFunctionB(paginator, 9));
        // The volatile write comes after all paginator fields are set and before the object is
        // stored on the coordinator; the same pattern follows every collaborator below.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.paginator = paginator;
        ReplyScreenState repliesState = new ReplyScreenState();
        repliesState.session = session;
        repliesState.screen = screen;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.repliesState = repliesState;
        TaskPermissionsRequest permissionsRequest = new TaskPermissionsRequest();
        permissionsRequest.session = session;
        permissionsRequest.permissions = screen;
        permissionsRequest.taskState = repliesState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.requestState = permissionsRequest;
        ThreadDataLambda target = new ThreadDataLambda(coordinator, 27);
        Preconditions.checkIndex(approvalState, 3);
        ActionCoordinator actionCoordinator = new ActionCoordinator();
        actionCoordinator.session = session;
        actionCoordinator.screen = screen;
        actionCoordinator.request = permissionsRequest;
        actionCoordinator.approvals = approvalState;
        actionCoordinator.target = target;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.actionCoordinator = actionCoordinator;
        LoadLambda loadCallback = new LoadLambda(coordinator, null, 12);
        LoadState loadState = new LoadState();
        loadState.screen = screen;
        loadState.scope = screenScope;
        loadState.callback = loadCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.loadState = loadState;
        SwitchFunction02 onAction = new SwitchFunction02(coordinator, 6);
        ProfileEditCallbackD onBack = new ProfileEditCallbackD(coordinator, null, 12);
        DelegatingLambda onRetry = new DelegatingLambda(coordinator, 5);
        ActionHolder actions = new ActionHolder();
        actions.screen = screen;
        actions.loadState = loadState;
        actions.paginator = paginator;
        actions.scope = screenScope;
        actions.onAction = onAction;
        actions.onBack = onBack;
        actions.onRetry = onRetry;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.actions = actions;
        StateHolder2 screenStateHolder = new StateHolder2();
        screenStateHolder.screen = session;
        screenStateHolder.state = screen;
        screenStateHolder.owner = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.stateHolder2 = screenStateHolder;
        FeedCoroutineTask resolverCallback = new FeedCoroutineTask(coordinator, null, 5);
        Resolver resolver = new Resolver();
        resolver.session = session;
        resolver.screen = screen;
        resolver.owner = this;
        resolver.paginator = paginator;
        resolver.loadState = loadState;
        resolver.scope = screenScope;
        resolver.callback = resolverCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.resolver = resolver;
        FeedDispatcherLambda drainerCallback = new FeedDispatcherLambda(coordinator, null, 5, 42);
        PendingEventDrainer drainer = new PendingEventDrainer();
        drainer.session = session;
        drainer.screen = screen;
        drainer.scope = screenScope;
        drainer.handler = trigger;
        drainer.callback = drainerCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.drainer = drainer;
        // One data source instance is shared by the coordinator, the replies request and the view
        // helper.
        PermalinkDataSource dataSource = new PermalinkDataSource(coordinator);
        coordinator.dataSource = dataSource;
        coordinator.flow = LazyFactory.create(new ConfigValueLookup(coordinator, 3));
        ProviderFunction onSuccess = new ProviderFunction(coordinator, 11);
        ProviderFunction onError = new ProviderFunction(coordinator, 12);
        // Gathers the screen's shared pieces (state, drainer, load state, remote source, emitter,
        // trigger and data source) with success and error callbacks bound to this coordinator.
        PermalinkRepliesRequest repliesRequest = new PermalinkRepliesRequest();
        repliesRequest.session = session;
        repliesRequest.screen = screen;
        repliesRequest.repliesState = repliesState;
        repliesRequest.drainer = drainer;
        repliesRequest.loadState = loadState;
        repliesRequest.source = remoteSource;
        repliesRequest.owner = this;
        repliesRequest.feedStore = feedStore;
        repliesRequest.emitter = emitter;
        repliesRequest.fetchTrigger = trigger;
        repliesRequest.dataSource = dataSource;
        repliesRequest.onSuccess = onSuccess;
        repliesRequest.onError = onError;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.request = repliesRequest;
        PermalinkInlineReplies replies = new PermalinkInlineReplies();
        replies.session = session;
        replies.screen = screen;
        replies.source = remoteSource;
        replies.emitter = emitter;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.replies = replies;
        LoadLambda helperCallback = new LoadLambda(coordinator, null, 11);
        ViewHelper helper = new ViewHelper();
        helper.screen = screen;
        helper.owner = this;
        helper.scope = screenScope;
        helper.command = command;
        helper.dataSource = dataSource;
        helper.callback = helperCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        coordinator.helper = helper;
        if (modeHolder != null) {
            pagedFlow = FlowCombiner.combine(new ArityFunction(4, null), controlState, exitState);
        }
        coordinator.pagedFlow = pagedFlow;
        FlowSource feedFlow = feedSessionHolder.flow;
        Preconditions.checkIndex(feedFlow, 0);
        FetchRequestSource feedSource = new FetchRequestSource(session, feedFlow, null, 12);
        FetchRequest fetchRequest = new FetchRequest(feedSource);
        FlowState approvalFlow = approvalState.flow;
        // The paged flow, a fetch request built on the feed session flow and the approval flow are
        // combined, mapped through the session event bus, wrapped with a result callback and
        // buffered before becoming the coordinator's paging flow.
        CombinedFlow combined = FlowCombiner.combineWith(new PermalinkFeedCoroutine(coordinator, null), pagedFlow,
                fetchRequest, approvalFlow);
        FlowSource mappedFlow = PagingFlowBuilder.build(EventBus4.getInstance(session), new FlowMapperLambda(26), combined);
        Callback7 resultCallback = new Callback7(55);
        Preconditions.checkIndex(mappedFlow, 0);
        FlowHolder2 resultHolder = ActionResult.build(new FetchRequestSource(mappedFlow, resultCallback, null, 8));
        FlowSource bufferedFlow = FlowBuilder2.build(IntEnums.DEFAULT, resultHolder, -1);
        coordinator.pagingFlow = PagingFlowFactory.create(EventBus4.getInstance(session),
                new DelegatingFunction2(coordinator, 28), bufferedFlow);
        // Loader and dispatcher are attached only after every field they may read has been set.
        PermalinkScreenCoordinator.attachLoader(coordinator, new MediaLookupFunction(coordinator, 6));
        FeedDispatcher.attach(coordinator, ((ChapterRepository) coordinator).scope, 31);
        // Only a fresh or inactive screen is seeded from the feed store's post. hasReplies needs a
        // non-null, non-zero reply count; subscribed needs a source with a non-null answer. A
        // missing post gives false for both.
        if (restored == 0) {
            MediaItem12 post = feedStore.findMediaById(coordinator.screenState.pair.id);
            boolean hasReplies;
            boolean subscribed;
            Number replyCount;
            if (post != null && (replyCount = post.metadata.replyCount) != null && replyCount.intValue() != 0) {
                hasReplies = true;
            } else {
                hasReplies = false;
            }
            if (post != null) {
                MediaSource5 source = post.metadata.source;
                Boolean isSubscribed;
                if (source != null && (isSubscribed = source.isSubscribed()) != null) {
                    subscribed = isSubscribed;
                } else {
                    subscribed = false;
                }
            } else {
                subscribed = false;
            }
            Object current;
            // Retries until updateAndEmit accepts the update against the value just read, so a
            // concurrent change to the control state causes a re-read and not a lost update.
            do {
                current = controlState.getValue();
            } while (!ThreadStateHelpers.updateAndEmit((Snapshot2) current, current,
                    new PermalinkStateLambda(kind, coordinator, post, 0, subscribed, hasReplies), controlState));
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Copy-on-write append: an array of length 2 becomes a copy of length 3 with the new
        // coordinator at index 2, swapped in under lock so lock-free readers see either the old or
        // the new array.
        synchronized (this.lock) {
            PermalinkScreenCoordinator[] permalinkScreenCoordinatorArr = this.coordinators;
            Preconditions.checkIndex(permalinkScreenCoordinatorArr, 0);
            int length = permalinkScreenCoordinatorArr.length;
            PermalinkScreenCoordinator[] resultArray = Arrays.copyOf(permalinkScreenCoordinatorArr, length + 1);
            resultArray[length] = coordinator;
            this.coordinators = resultArray;
        }
        return coordinator.screenState.id;
    }

    /**
     * Searches the open screen's current items for a post. A row whose media id equals postId
     * returns that media. A row whose author id equals postId returns its source's link target,
     * skipping rows without a source, link or target. Null when the screen is not open or nothing
     * matches.
     */
    public final MediaItem12 findPostById(String postId, long id) {
        Preconditions.requireNonNullValue(postId);
        PermalinkScreenCoordinator coordinator = findCoordinator(this, id);
        if (coordinator != null) {
            ItemStream items = ItemStream.of(Snapshot2.ofFlow(coordinator.stateFlow).items);
            MappedSequence mapped = SequenceUtils.transformSequence(new ConverterFunction(31), items);
            FilteredSequence filtered = ListFactory3.createChannel(new ConverterFunction(32), mapped);
            SequenceIterator iterator = InteropUtils.getFlowWrapper(StreamFilter.INSTANCE, filtered);
            while (iterator.hasNext()) {
                MediaRow row = (MediaRow) iterator.next();
                MediaItem12 media = row.media;
                if (postId.equals(media.metadata.id)) {
                    return media;
                }
                if (!postId.equals(row.getAuthorId())) {
                    continue;
                }
                MediaSource5 source = media.metadata.source;
                if (source == null) {
                    continue;
                }
                LinkTarget link = source.getLinkTarget();
                if (link == null) {
                    continue;
                }
                MediaItem12 targetMedia = link.getTargetMedia();
                if (targetMedia != null) {
                    return targetMedia;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Delegates to the coordinator's suspending refresh; the suspended marker is passed back so
     * the caller suspends, and otherwise, including when no screen has the id, Unit is returned.
     */
    public final Object refreshCoordinator(BlockApi14 block, ContinuationRef continuation, long id) {
        PermalinkScreenCoordinator coordinator = findCoordinator(this, id);
        if (coordinator != null) {
            Object result = PermalinkScreenCoordinator.refresh(block, null, coordinator, continuation);
            if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public final String getEndCursor(long id) {
        PermalinkScreenCoordinator coordinator = findCoordinator(this, id);
        if (coordinator != null) {
            SectionState page = Snapshot2.of(coordinator.repliesState.screen).page;
            if (page != null) {
                return page.cursor;
            }
        }
        return null;
    }

    @NeverInline
    public final FlowState getRepliesFlow(long id) {
        PermalinkScreenCoordinator coordinator = findCoordinator(this, id);
        FlowState flow;
        if (coordinator != null) {
            flow = coordinator.flowRef;
            if (flow != null) {
                return flow;
            }
        }
        flow = ParcelObjectReader.ofValue(BundleUtils2.newWrapper(ResultFactory.currentTimeMillisBoxed()));
        return flow;
    }

    /**
     * Returns the reply flow for a post, resolving a repost to the id of its target post first. A
     * usable cached flow is returned as is. Otherwise a loading entry is stored before the task is
     * launched, so a later caller with the same key and tag gets the same flow while the fetch is
     * running.
     */
    public final FlowState fetchRepliesFlow(String postId, long id) {
        String resolvedId = postId;
        Preconditions.requireNonNull(postId);
        MediaItem12 media = this.feedStore.findMediaById(postId);
        if (media != null) {
            MediaSource5 source = media.metadata.source;
            if (source != null) {
                LinkTarget link = source.getLinkTarget();
                if (link != null) {
                    MediaItem12 targetMedia = link.getTargetMedia();
                    if (targetMedia != null) {
                        resolvedId = targetMedia.metadata.id;
                    }
                }
            }
        }
        // Key and tag use the same scheme as loadReplies, so both methods share cache entries.
        String cacheKey = AudienceMapper.getFirstPart(resolvedId);
        String tag = (String) this.keyMapper.invoke(resolvedId);
        FlowState cached = getCachedReplies(this, cacheKey, tag);
        if (cached == null) {
            AtomicRefImpl loadState = StateFactory6.create(LoadingValue.INSTANCE);
            FactoryResult readOnly = BundleUtils2.newCoroutineHolder(loadState);
            CacheEntry entry = new CacheEntry(tag, readOnly);
            getState(this).entries.put(cacheKey, entry);
            CoroutineScopeHolder scope = super.scope;
            CollectionUtils4.launchTask(new BarcelonaPermalinkRepository$fetchPermalinkRepliesStateFlow$2(this, resolvedId,
                    null, tag, null, loadState, id, false, false), scope);
            cached = entry.state;
        }
        return cached;
    }

    /**
     * Removes the screen by id and closes its coordinator. The new array is built under lock,
     * while close runs after the lock is released. An unknown id changes nothing.
     */
    public final void closeCoordinator(long id) {
        PermalinkScreenCoordinator removed;
        synchronized (this.lock) {
            removed = findCoordinator(this, id);
            if (removed != null) {
                PermalinkScreenCoordinator[] current = this.coordinators;
                ArrayList<PermalinkScreenCoordinator> remaining = CollectionUtils4.newArrayList();
                for (PermalinkScreenCoordinator coordinator : current) {
                    if (coordinator != removed) {
                        remaining.add(coordinator);
                    }
                }
                this.coordinators = remaining.toArray(new PermalinkScreenCoordinator[0]);
            } else {
                removed = null;
            }
        }
        if (removed != null) {
            removed.close();
        }
    }

    public final void resetApprovals(long id) {
        PermalinkScreenCoordinator coordinator = findCoordinator(this, id);
        if (coordinator != null) {
            ReplyApprovalsRepository repository = coordinator.approvals;
            MutableFlowState flow = repository.stateFlow;
            // retry until the compare-and-set succeeds
            while (!flow.accept(flow.getValue(), ColorToken.IDLE)) {
            }
            // Same retry loop for the store's own state, which is reset to idle after the approval
            // state.
            MutableFlowState storeFlow = repository.store.state;
            while (!storeFlow.accept(storeFlow.getValue(), EmptyInlineContent.IDLE)) {
            }
        }
    }

    /**
     * Marks the screen's post as seen by its primary key only when the replies state passes the
     * single-sender check and the sort is either unspecified or RECENT.
     */
    public final void markPostSeen(SortMode sortMode, long id) {
        PermalinkScreenCoordinator coordinator = findCoordinator(this, id);
        if (coordinator != null) {
            ReplyScreenState repliesState = coordinator.repliesState;
            ContentKeyCheck check = ContentKeyCheck.INSTANCE;
            UserSession session = repliesState.session;
            if (check.isSingleSenderThread(SessionStateHolder2.readState(repliesState.screen), session)
                    && (sortMode == null || sortMode == SortMode.RECENT)) {
                PostRepository feed = (PostRepository) ContextUtils.getService(coordinator.session, 114761);
                feed.markSeen(coordinator.screenState.config.primaryKey);
            }
        }
    }

    /**
     * One-shot refresh: the pending id must equal the first part of postId, and the
     * compare-and-set clears it so only one caller goes on. The gate is checked after the clear,
     * so a disabled gate still consumes the pending id. The load uses a 120 second timeout and
     * does not cache.
     */
    public final void refreshIfPending(String postId) {
        AtomicReference reference = this.activeCommentId;
        Object pending = reference.get();
        if (pending != null && pending.equals(AudienceMapper.getFirstPart(postId))
                && AtomicSwap.compareAndSet(pending, null, reference)
                && CollectionUtils4.isGateEnabled(CollectionUtils4.getUserConfig(this.userSession, false), 36328864909845105L)) {
            loadReplies(postId, null, 120000L, false, false, false, false, false);
        }
    }

    /**
     * Parses a bracketed, comma-separated value and keeps the first part of its first normalized
     * element. Example: "[a,b]" gives inner text "a,b", parts a and b, and first element "a". Null
     * input, missing brackets or an empty first element stores null, clearing any pending id.
     */
    public final void setActiveCommentId(String value) {
        AtomicReference reference = this.activeCommentId;
        String normalized;
        String inner;
        List parts;
        String first;
        String firstNormalized;
        String commentId;
        if (value != null && (normalized = NormalizeHelper.normalizeOrNull(value)) != null
                && (inner = StringUtils3.between("[", "]", normalized)) != null
                && (parts = StringUtils3.split(inner, new String[]{","})) != null
                && (first = ModifierChain2.firstStringOf(parts)) != null
                && (firstNormalized = NormalizeHelper.normalizeOrNull(first)) != null && firstNormalized.length() > 0) {
            commentId = AudienceMapper.getFirstPart(firstNormalized);
        } else {
            commentId = null;
        }
        reference.set(commentId);
    }

    /**
     * Loads replies for a post unless usable data already exists. A live cached entry only records
     * its status in loadStatus, unless skipIfTracked finds a status already recorded. With
     * checkScreenCache, a loaded screen holder for the same post and tag that getFlag approves
     * stops the load. Otherwise a CacheMeta with the gate value and the uptime is recorded, and
     * the fetch goes through the remote data source when the gate is on, or through the legacy
     * coroutine task when it is off.
     */
    public final void loadReplies(String postId, String targetId, long timeoutMs, boolean fetchOption,
            boolean extraFetchOption, boolean cacheState, boolean skipIfTracked, boolean checkScreenCache) {
        String resolvedId = postId;
        Preconditions.checkIndex(postId, 0);
        MediaItem12 media = this.feedStore.findMediaById(postId);
        if (media != null) {
            MediaSource5 source = media.metadata.source;
            if (source != null) {
                LinkTarget link = source.getLinkTarget();
                if (link != null) {
                    MediaItem12 targetMedia = link.getTargetMedia();
                    if (targetMedia != null) {
                        resolvedId = targetMedia.metadata.id;
                    }
                }
            }
        }
        String cacheKey = AudienceMapper.getFirstPart(resolvedId);
        String tag = (String) this.keyMapper.invoke(resolvedId);
        FlowState cached = getCachedReplies(this, cacheKey, tag);
        if (cached != null) {
            if (skipIfTracked && getState(this).loadStatus.get(cacheKey) != null) {
                return;
            }
            PermalinkCacheState trackedState = getState(this);
            Event5 value = (Event5) cached.getValue();
            // getCachedReplies returned this flow only while unexpired, so loaded_expired appears
            // only when the expiry passes between the two clock reads.
            String status;
            if (value instanceof LoadingValue) {
                status = "loading";
            } else if (value instanceof ListValue) {
                status = "streaming_in_progress";
            } else if (value instanceof TimedValue) {
                status = ((TimedValue) value).expiresAt <= System.currentTimeMillis() ? "loaded_expired" : "loaded";
            } else if (value instanceof ListPayload) {
                status = ((ListPayload) value).updatedAtMs <= System.currentTimeMillis() ? "loaded_expired" : "loaded";
            } else if (value instanceof StringValue2) {
                status = "error";
            } else {
                throw CollectionUtils4.unexpectedState();
            }
            trackedState.loadStatus.put(cacheKey, new CacheMeta(null, null, status));
            return;
        }
        if (checkScreenCache) {
            PermalinkCacheState screenCacheState = getState(this);
            String name = AudienceMapper.getFirstPart(resolvedId);
            Function0 callback = this.stopCallback;
            Preconditions.checkIndex(name, 0);
            Preconditions.requireNotNull(callback);
            LazyValue3 cache = screenCacheState.cache;
            // The screen cache is searched only when it already exists, so this check never
            // creates it.
            if (cache.isInitialized()) {
                CacheMap cacheMap = (CacheMap) cache.getValue();
                SortMode sortMode = SortMode.TOP;
                FilterMode filterMode = FilterMode.ALL;
                Iterator iterator = ConcurrentCollections.values(cacheMap.entries).iterator();
                ModeHolder match = null;
                while (iterator.hasNext()) {
                    ModeHolder holder = (ModeHolder) iterator.next();
                    CacheKey3 key = holder.key;
                    // Matches only holders opened with TOP sort and the ALL filter, the same
                    // combination the gated fetch below requests.
                    if (name.equals(key.name) && key.storage == sortMode && key.cacheMode == filterMode
                            && Preconditions.areEqual(key.tag, tag)
                            && ((Snapshot2) holder.state.controlState.getValue()).status == LoadingState20.SUCCESS) {
                        match = holder;
                        break;
                    }
                }
                if (match != null && BooleanHelper2.asBoolean(screenCacheState.getFlag(match, callback))) {
                    return;
                }
            }
        }
        boolean isGateEnabled = CollectionUtils4.isGateEnabled(CollectionUtils4.getUserConfig(this.userSession, false),
                36328864909582957L);
        PermalinkCacheState state = getState(this);
        Long requestedAt = ListFactory3.uptimeMillisBoxed();
        Boolean gate = isGateEnabled;
        // The status is left null here; only the cached-entry branch above sets one.
        state.loadStatus.put(cacheKey, new CacheMeta(gate, requestedAt, null));
        LoadingValue loading = LoadingValue.INSTANCE;
        // On the gated path the loading entry is always cached, whatever cacheState says.
        if (isGateEnabled) {
            AtomicRefImpl loadState = StateFactory6.create(loading);
            PermalinkCacheState entriesState = getState(this);
            FactoryResult readOnly = BundleUtils2.newCoroutineHolder(loadState);
            CacheEntry entry = new CacheEntry(tag, readOnly);
            entriesState.entries.put(cacheKey, entry);
            RemoteStateCurrent current = RemoteStateCurrent.current;
            if (current != null) {
                current.reset();
            }
            MediaItem12 resolvedMedia = this.feedStore.findMediaById(resolvedId);
            MediaSource5 resolvedSource;
            boolean subscribed;
            if (resolvedMedia != null && (resolvedSource = resolvedMedia.metadata.source) != null) {
                subscribed = BooleanHelper2.asBoolean(resolvedSource.isSubscribed());
            } else {
                subscribed = false;
            }
            // The same request id goes to the trigger and to the ReplyStateUpdater for this
            // request.
            int requestId = RequestTrigger.requestCounter.getAndIncrement();
            this.fetchTrigger.fire(true, true, true, false, requestId);
            RestPermalinkRemoteDataSource remote = this.remoteDataSource;
            boolean isEnabled = PerfLogger.getLogger(ConfigScope2.INSTANCE).isEnabled();
            EngagementData engagement;
            String nextCursor;
            if (resolvedMedia != null && (engagement = resolvedMedia.metadata.engagement) != null) {
                nextCursor = engagement.getNextCursor();
            } else {
                nextCursor = null;
            }
            SortMode sortMode = SortMode.TOP;
            // The gated fetch always asks for the ALL filter with TOP sort, and passes the post's
            // next cursor and the subscribed flag.
            RemoteFetch fetch = remote.fetch(FilterMode.ALL, sortMode, resolvedId, null, targetId, null, nextCursor, null,
                    null, tag, null, false, isEnabled, fetchOption, extraFetchOption, subscribed, false, false, false);
            UserSession session = this.userSession;
            Integer requestType = IntEnums.PERMALINK;
            ReplyStateUpdater updater = new ReplyStateUpdater(this, loadState, requestId, timeoutMs);
            ReplyRequestListener listener = new ReplyRequestListener(this);
            ContentKey key = IteratorUtils.createKey(231);
            RepliesCallbackRequest callbackRequest = new RepliesCallbackRequest(updater, listener, session, requestType,
                    "ig_text_post_permalink", key);
            ComposerViewModel3 task = fetch.data;
            // The callback request is added to the task before it is attached.
            task.items.add(callbackRequest);
            LoaderAttacher.attach(task, null, 1751638608, 1, true);
            return;
        }
        AtomicRefImpl loadState = StateFactory6.create(loading);
        // Legacy path: without cacheState no entry is stored, so other callers cannot find this
        // load and may start their own.
        if (cacheState) {
            PermalinkCacheState entriesState = getState(this);
            FactoryResult readOnly = BundleUtils2.newCoroutineHolder(loadState);
            CacheEntry entry = new CacheEntry(tag, readOnly);
            entriesState.entries.put(cacheKey, entry);
        }
        CoroutineScopeHolder scope = super.scope;
        // The legacy task receives the loading state, key, tag and options, including cacheState.
        CollectionUtils4.launchTask(new BarcelonaPermalinkRepository$fetchPermalinkRepliesLegacy$1(this, cacheKey, tag,
                resolvedId, targetId, null, loadState, timeoutMs, cacheState, fetchOption, extraFetchOption), scope);
    }

    @Override
    public final void close() {
        super.close();
        LazyValue3 holder = this.stateHolder;
        if (holder.isInitialized()) {
            ((PermalinkCacheState) holder.getValue()).entries.evictAll();
            PermalinkCacheState state = (PermalinkCacheState) holder.getValue();
            state.secondaryCache.evictAll();
            state.refs.evictAll();
        }
    }

    public PermalinkCache(CoroutineScopeHolder scope, String name) {
        super(scope, name);
    }
}
