/*
 * Routes feed post commands from one feed surface to session-scoped repositories, analytics
 * loggers and coroutine tasks. The constructor resolves its dependencies from the session once and
 * stores them next to the lookups and callbacks the caller passes in. handleCommand receives each
 * command and picks a handler by the command's runtime type; any type it does not match goes to
 * handlePostCommand. Most handlers find the post through postLookup, then through
 * localPostRepository, and stop quietly when neither has it. Shared per-post view state sits in
 * PostViewStateRepository holders, updated with compare-and-set retry loops, while network-bound
 * work runs as tasks on commandScope or on a repository's own scope.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.feed.algotune.AlgoTuneRepository;
import com.dalnera.barcelona.feed.algotune.AlgoTuneRepository$sendNotInterestedReasons$1;
import com.dalnera.barcelona.feed.algotune.AlgoTuneRepository$showLessMediaUndo$1;
import com.dalnera.barcelona.feed.algotune.AlgoTuneRepository$showMoreMedia$1;
import com.dalnera.barcelona.feed.post.commands.impl.DefaultFeedPostCommandHandler$addReaction$3;
import com.dalnera.barcelona.feed.post.data.PostPollRepository$votePoll$1;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.reactions.repository.ReactionRepository$createHighlightAndUpdateMedia$1;
import com.dalnera.barcelona.search.data.SearchTopicsRepository;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadsViewModel {
    /**
     * Takes a media id and returns an object cast to MediaItem12, or null. On null, almost every
     * handler falls back to localPostRepository.findById. handleInlineTapAction and
     * handleCaptionCollapse do not use that same fallback.
     */
    public final Function1 postLookup;
    /**
     * Maps a command's positionKey to a Number, which handleOpenMedia reads as an int feed
     * position. It is called only when a positionKey is present.
     */
    public final Function1 mediaPositionLookup;
    public final FeedContext feedContext;
    /**
     * Read from moduleProvider once, at construction. Only handleFollow uses this copy; every
     * other handler calls moduleProvider.getModuleName() at use time.
     */
    public final String moduleName;
    public final IntegrityDelegate integrityDelegate;
    public final PendingMediaHolder pendingMediaHolder;
    public final PostViewStateRepository postViewStateRepository;
    public final PollRepository pollRepository;
    /**
     * Serves as the fallback post store, despite its type. Handlers use findById when postLookup
     * misses, lookup for typed views of a post, and put to save a live item before an undo.
     */
    public final ExperimentHelper localPostRepository;
    public final UserSession userSession;
    /**
     * The only non-final field. Every analytics call and every task reads the module name from it
     * again, so a reassignment shows up in later events.
     */
    public AdClickContext moduleProvider;
    public final Integer entryPoint;
    /**
     * Scope for the ShowFeed and Prefetch tasks, the hide-highlight await tasks, pile-on
     * follow-ups, and reaction follow-ups other than thumbs-down.
     */
    public final TaskScope commandScope;
    public final String analyticsSessionId;
    public final Function0 searchContextProvider;
    public final FeedEventListener feedCallbacks;
    /**
     * Gates the ViewAnalytics events written by handleOpenMedia and handleFollow. It is also
     * passed to both FeedActionsFactory instances, so the lazy action objects get the same
     * setting.
     */
    public final boolean loggingEnabled;
    public final FeedEventHandler feedEventHandler;
    /**
     * When false, a thumbs-down reaction still creates its highlight, but no follow-up task is
     * launched.
     */
    public final boolean allowDownvoteUndo;
    /**
     * When false, a reaction from the like button launches no follow-up task, even when it has a
     * label.
     */
    public final boolean allowLikeReaction;
    /**
     * Receives each LikeCommand built while media is opened for a highlight, right after
     * handleOpenMedia has run it.
     */
    public final Function1 onDisplayItemUpdated;
    public final ExpandController expandController;
    /**
     * Built on first getValue and cast to ThreadActions at each use. It backs hide, undo,
     * not-interested, reason-toggle, reasons-sheet and algo-tune handling.
     */
    public final LazyValue2 algoTuneLazy;
    /**
     * Built on first getValue and cast to MoreMediaActions. It backs only handleShowMoreMedia and
     * handleDismissMedia.
     */
    public final LazyValue2 moreMediaLazy;
    public final SearchTopicsRepository searchTopicsRepository;
    public final CommunityRepository highlightRepository;
    /**
     * Its state flow gets true when the user likes a post whose author is marked tracked.
     */
    public final LogSettings logSettings;
    public final HighlighterViewerHolder highlighterHolder;

    /**
     * Needs a non-null feedContext, session and module provider; these are checked before the
     * first call on moduleProvider. The remaining arguments are stored as given, and several of
     * them (searchContextProvider, feedCallbacks, feedEventHandler, expandController) may be null
     * because handlers test them before use.
     */
    public ThreadsViewModel(FeedEventListener feedCallbacks, ExpandController expandController,
            FeedEventHandler feedEventHandler, FeedContext feedContext, UserSession session,
            AdClickContext moduleProvider, Integer entryPoint, String analyticsSessionId,
            Function0 searchContextProvider, Function1 postLookup, Function1 mediaPositionLookup,
            Function1 onDisplayItemUpdated, TaskScope commandScope, boolean loggingEnabled,
            boolean allowDownvoteUndo, boolean allowLikeReaction) {
        NullChecks.requireNonNullValue(feedContext);
        NullChecks.requireNonNull(session);
        NullChecks.requireNonNullModule(moduleProvider);
        String moduleName = moduleProvider.getModuleName();
        // A new IntegrityDelegate is built for each view model from the session and module
        // provider. All other repositories come from the session.
        IntegrityDelegate delegate = new IntegrityDelegate(session, moduleProvider);
        PendingMediaHolder pendingMedia = PendingMediaHolder.get(session);
        PostViewStateRepository repository = PostViewStateRepository.get(session);
        // getScopedLazy returns a session-scoped lazy, and getValue forces it at once. The poll
        // and algo-tune repositories therefore exist before any command arrives.
        PollRepository polls = (PollRepository) session.getScopedLazy(PollRepository.class,
                new SessionInitializer(session, 1)).getValue();
        AlgoTuneRepository algoTune = (AlgoTuneRepository) session.getScopedLazy(AlgoTuneRepository.class,
                new IndexedInitializer(session, 0)).getValue();
        ExperimentHelper mediaStore = ExperimentHelper.get(session);
        // The two factories share the algo-tune repository, view state, session and logging flag,
        // and differ only in the int argument 0 or 1. They are not built into action objects until
        // the lazies below are first read.
        FeedActionsFactory lessFactory = new FeedActionsFactory(algoTune, repository, session, 0, loggingEnabled);
        FeedActionsFactory moreFactory = new FeedActionsFactory(algoTune, repository, session, 1, loggingEnabled);
        // The resolved dependencies are checked only after all lookups, so any that came back null
        // fail the constructor before a field is assigned.
        NullChecks.requireNonNull(moduleName);
        NullChecks.checkPending(pendingMedia);
        NullChecks.requireNonNullRepo(repository);
        NullChecks.requireNonNullPoll(polls);
        NullChecks.requireNonNullAlgo(algoTune);
        NullChecks.requireNonNullExperiment(mediaStore);
        this.postLookup = postLookup;
        this.mediaPositionLookup = mediaPositionLookup;
        this.feedContext = feedContext;
        this.moduleName = moduleName;
        this.integrityDelegate = delegate;
        this.pendingMediaHolder = pendingMedia;
        this.postViewStateRepository = repository;
        this.pollRepository = polls;
        this.localPostRepository = mediaStore;
        this.userSession = session;
        this.moduleProvider = moduleProvider;
        this.entryPoint = entryPoint;
        this.commandScope = commandScope;
        this.analyticsSessionId = analyticsSessionId;
        this.searchContextProvider = searchContextProvider;
        this.feedCallbacks = feedCallbacks;
        this.loggingEnabled = loggingEnabled;
        this.feedEventHandler = feedEventHandler;
        this.allowDownvoteUndo = allowDownvoteUndo;
        this.allowLikeReaction = allowLikeReaction;
        this.onDisplayItemUpdated = onDisplayItemUpdated;
        this.expandController = expandController;
        // Wrapping the factories in lazies means a surface that never hides, undoes or tunes posts
        // never builds the action objects.
        this.algoTuneLazy = LazyFactory.create(new IndexedInitializer(lessFactory, 70));
        this.moreMediaLazy = LazyFactory.create(new IndexedInitializer(moreFactory, 69));
        this.searchTopicsRepository = SearchTopicsRepository.getInstance(session);
        this.highlightRepository = CommunityRepository.get(session);
        // Resolved the same way as the poll repository: forced from a session-scoped lazy at
        // construction.
        this.logSettings = (LogSettings) session.getScopedLazy(LogSettings.class, new IndexedSupplier(4)).getValue();
        this.highlighterHolder = HighlighterViewerHolder.get(session);
    }

    /**
     * Opens media for a highlight action only when ShareEligibility accepts the session, item and
     * highlight id. It builds a LikeCommand from the request with false as its second argument,
     * runs it through handleOpenMedia as a non-user action with the highlighter flag from config,
     * and then hands it to onDisplayItemUpdated. It returns a ThrottleLauncher tied to the
     * command's liked value, or null, in which case callers launch nothing.
     */
    private final ThrottleLauncher openMediaIfAllowed(MediaOpenRequest request, MediaItem12 item, String mediaId,
            String highlightId) {
        UserSession session = userSession;
        if (ShareEligibility.hasEligibleButton(session, item, highlightId)) {
            LikeCommand likeCommand = request.create(mediaId, false);
            Context context = session.deviceSession.getContext();
            HighlighterSettings settings = HighlighterGate.configFor(session);
            handleOpenMedia(context, likeCommand, false, settings.enabled);
            onDisplayItemUpdated.invoke(likeCommand);
            return ThrottleLauncher.create(settings, session, item, likeCommand.liked);
        }
        return null;
    }

    /**
     * Packs the analytics id and tokens with the current module name and device session id. A null
     * or empty session id is passed as null; for example, getSessionId returning "" gives a null
     * session field.
     */
    private final AnalyticsContext buildTrackingInfo(String analyticsId, String trackingToken, String rankingToken) {
        String moduleName = moduleProvider.getModuleName();
        String sessionId = DeviceInfo.instance.getSessionId();
        return AnalyticsContext.create(analyticsId, trackingToken, rankingToken, moduleName,
                sessionId != null && sessionId.length() != 0 ? sessionId : null);
    }

    /**
     * Handles link actions. It always logs through the integrity delegate, even when the post or
     * action type is missing, and then either opens the URL or prepares the integrity target and
     * applies the delegate's integrity state to the item.
     */
    private final void handleLinkAction(Context context, LinkActionCommand command) {
        IntegrityDelegate delegate = integrityDelegate;
        Function1 function = postLookup;
        String mediaId = command.mediaId;
        MediaItem12 item = (MediaItem12) function.invoke(mediaId);
        if (item == null) {
            item = localPostRepository.findById(mediaId);
        }
        Integer actionType = command.actionType;
        String url = command.url;
        Integer entry = entryPoint;
        IntegrityTarget target = null;
        Number action;
        if (actionType != null) {
            // Converts the raw action type to the ordinal the switch below uses. A null actionType
            // skips the switch and goes straight to prepare and apply.
            action = IntegrityActions.ordinalOf(actionType.intValue());
        } else {
            action = null;
        }
        // The target exists only when the post was found; otherwise logAction gets a null target
        // and the prepare step is skipped.
        if (item != null) {
            target = IntegrityTargets.from(item);
        }
        delegate.logAction(target, actionType, entry, url);
        if (action != null) {
            switch (action.intValue()) {
                // Ordinals -1 and 1 to 8 leave the switch and reach the prepare-and-apply steps
                // below.
                case -1:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    break;
                // Ordinal 0 opens the link with a standard VIEW intent. It returns whether or not
                // a url is set, so prepare and applyIntegrity never run for it; a null url makes
                // it a no-op after logging.
                case 0:
                    if (url != null) {
                        android.net.Uri uri = UriParser.parse(url);
                        IntentLauncher.launch(context, new Intent("android.intent.action.VIEW", uri));
                        return;
                    }
                    return;
                // Any ordinal outside -1 to 8 throws, so a new action ordinal needs its own case
                // here or link taps with it will fail.
                default:
                    throw new ErrorThrower(0);
            }
        }
        if (target != null) {
            target.prepare();
        }
        if (item != null) {
            item.applyIntegrity(delegate.integrityState);
        }
    }

    /**
     * Likes or unlikes a post, or sends the like through a router when the command has a routeKey.
     * For user likes it then decides whether to show the long-press highlighter tooltip. fromUser
     * is true only for LikeCommands coming straight from handleCommand, and highlighterEnabled is
     * passed on to toggleLike.
     */
    private final void handleOpenMedia(Context context, LikeCommand command, boolean fromUser,
            boolean highlighterEnabled) {
        Function1 function = postLookup;
        String mediaId = command.mediaId;
        MediaItem12 item = (MediaItem12) function.invoke(mediaId);
        if (item == null) {
            item = localPostRepository.findById(mediaId);
            if (item == null) {
                return;
            }
        }
        // The position comes from command.position, or else from mediaPositionLookup on
        // positionKey. For example, position null and positionKey "k" with a lookup result of 3
        // gives position 3. With both null the method returns and nothing is toggled.
        Number number = command.position;
        if (number == null) {
            String positionKey = command.positionKey;
            if (positionKey == null) {
                return;
            }
            number = ((Number) mediaPositionLookup.invoke(positionKey)).intValue();
        }
        int position = number.intValue();
        String routeKey = command.routeKey;
        // In the routed branch the item is looked up again and the position always comes from
        // positionKey. When positionKey is null this branch does nothing, even if command.position
        // was set.
        if (routeKey != null) {
            MediaItem12 routedItem = (MediaItem12) function.invoke(mediaId);
            if (routedItem == null) {
                routedItem = localPostRepository.findById(mediaId);
                if (routedItem == null) {
                    return;
                }
            }
            String positionKey = command.positionKey;
            if (positionKey != null) {
                int routedPosition = ((Number) mediaPositionLookup.invoke(positionKey)).intValue();
                RoutingService router = Routers.likeRouter;
                String containerModule = command.containerModule;
                String feedType = command.feedType;
                String feedSection = command.feedSection;
                String rankingToken = command.rankingToken;
                boolean liked = command.liked;
                AdClickContext module = moduleProvider;
                String sessionId = analyticsSessionId;
                // The route parameters take the command's analytics fields plus this view model's
                // module and analytics session id. The router then picks its target by routeKey.
                LikeRouteParams params = new LikeRouteParams();
                params.item = routedItem;
                params.containerModule = containerModule;
                params.liked = liked;
                params.position = routedPosition;
                params.context = context;
                params.module = module;
                params.sessionId = sessionId;
                params.feedType = feedType;
                params.feedSection = feedSection;
                params.rankingToken = rankingToken;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                RouteRequest request = new RouteRequest();
                request.params = params;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                router.route(request, null, routeKey);
                return;
            }
        } else {
            UserSession session = userSession;
            // The author is looked up by authorKey and may be null; the author id is then null and
            // the tracked-author signal below cannot fire. An author user id that does not parse
            // also gives a null id.
            AuthorInfo author = AuthorStore.find(session, command.authorKey);
            LikeHelper likeHelper = LikeHelper.INSTANCE;
            String containerModule = command.containerModule;
            String feedType = command.feedType;
            String feedSection = command.feedSection;
            String rankingToken = command.rankingToken;
            String sourceTab = command.sourceTab;
            boolean liked = command.liked;
            AdClickContext module = moduleProvider;
            Function0 contextProvider = searchContextProvider;
            // searchContextProvider is optional; without it, toggleLike gets a null search
            // context.
            SearchContext searchContext = contextProvider != null ? (SearchContext) contextProvider.invoke() : null;
            String sessionId = analyticsSessionId;
            Long authorId = author != null ? NumberParser.parseLong(author.userId) : null;
            boolean fromDoubleTap = command.fromDoubleTap;
            String surface = command.surface;
            likeHelper.toggleLike(context, session, null, command.clickPoint, item, module, searchContext, authorId,
                    containerModule, sessionId, feedType, feedSection, sourceTab, surface, rankingToken,
                    command.extraData, position, liked, fromDoubleTap, highlighterEnabled);
            // Emits only for user-driven likes where command.liked is true and the author is
            // tracked. Likes replayed from highlight flows pass fromUser false and never emit.
            if (fromUser && liked && author != null && author.tracked) {
                logSettings.state.emit(true);
            }
            if (loggingEnabled) {
                ViewAnalytics analytics = ViewAnalytics.get(session);
                String currentModule = moduleProvider.getModuleName();
                long currentTimeMillis = System.currentTimeMillis();
                NullChecks.checkNotNullParameter(currentModule, 0);
                // The event label follows command.liked: ACTIVE when true, INACTIVE when false.
                String label = FeedLabels.get(liked ? IntConstants.ACTIVE : IntConstants.INACTIVE);
                Long timestamp = currentTimeMillis;
                ViewAnalytics.logEvent(new FeedEventRecord(timestamp, null, label), analytics, currentModule, mediaId);
            }
            // From here the code decides the long-press tooltip. It runs only for user likes of a
            // post that is still found, has a media source, is not explicitly barred from
            // highlighting, and has no existing highlight entries.
            if (fromUser && liked) {
                MediaItem12 likedItem = (MediaItem12) function.invoke(mediaId);
                if (likedItem == null) {
                    likedItem = localPostRepository.findById(mediaId);
                    if (likedItem == null) {
                        return;
                    }
                }
                MediaSource5 source = likedItem.metadata.mediaSource;
                if (source != null) {
                    Boolean canHighlight = source.canHighlight();
                    // Only an explicit false from canHighlight or an explicit true from
                    // isHighlightDisabled stops the tooltip; a null answer counts as allowed.
                    if (!Boolean.valueOf(false).equals(canHighlight)) {
                        Boolean highlightDisabled = source.isHighlightDisabled();
                        if (!Boolean.valueOf(true).equals(highlightDisabled)) {
                            GraphQLData data = source.readTreeData(571929659, "itas-android");
                            NullChecks.checkNotNullParameter(data, 0);
                            GraphSchema schema = GraphSchema.INSTANCE;
                            TreeKey key = new TreeKey(schema, 571929659, "itas-android");
                            TreeNode highlightInfo = new HighlightInfoNode(key, data);
                            FieldReader fields = highlightInfo.fields;
                            Class nodeClass = highlightInfo.getClass();
                            // The child node is memoized in the field reader. A non-null cached
                            // value is used directly, and CacheSentinel.NULL stands for a cached
                            // absence and becomes null. A null from getCached means nothing is
                            // cached yet, so the node is built from getNode and stored with
                            // putCached, even when it is null.
                            Object cached = fields.getCached(-235665835, nodeClass);
                            HighlightChildNode child = null;
                            if (cached != null) {
                                if (cached == CacheSentinel.NULL) {
                                    cached = null;
                                }
                            } else {
                                FieldReader childFields = fields.getNode(-235665835);
                                if (childFields != null) {
                                    child = new HighlightChildNode(null, childFields);
                                }
                                cached = child;
                                fields.putCached(nodeClass, child, -235665835);
                            }
                            TreeNode childNode = (TreeNode) cached;
                            if (childNode != null) {
                                FieldReader childFields = childNode.fields;
                                Class childClass = childNode.getClass();
                                // The child's entry list is cached the same way. It is built once
                                // as an immutable list of HighlightEntryNode, one per field
                                // reader, or stored as null when the field list is absent.
                                Object entries = childFields.getCached(-1353991624, childClass);
                                if (entries != null) {
                                    if (entries == CacheSentinel.NULL) {
                                        entries = null;
                                    }
                                } else {
                                    AbstractCollection collection = childFields.getNodeList(-1353991624);
                                    if (collection != null) {
                                        int capacity = CollectionUtil.sizeHint(collection);
                                        AbstractCollection nodes = new ArrayList<>(capacity);
                                        for (FieldReader entryFields : (AbstractCollection<FieldReader>) collection) {
                                            NullChecks.checkNotNullParameter(entryFields, 0);
                                            nodes.add(new HighlightEntryNode(null, entryFields));
                                        }
                                        entries = ImmutableList.copyOf(nodes);
                                    } else {
                                        entries = null;
                                    }
                                    childFields.putCached(childClass, entries, -1353991624);
                                }
                                AbstractCollection collection = (AbstractCollection) entries;
                                // A non-empty entry list ends the method without a tooltip. A
                                // missing child, a null list or an empty list all go on to the
                                // tooltip checks.
                                if (collection != null && !collection.isEmpty()) {
                                    return;
                                }
                            }
                            // Long-press tooltip: shown on the first eligible like, then once more after a random
                            // number of further likes.
                            PostViewStateRepository repository = postViewStateRepository;
                            TooltipStore tooltipStore = repository.tooltipStore;
                            HighlighterGate gate = HighlighterGate.INSTANCE;
                            UserSession tooltipSession = tooltipStore.userSession;
                            // The tooltip needs both the highlighter gate and a mobile config flag
                            // for the tooltip store's session; if either is off, nothing is
                            // counted.
                            if (gate.isEnabled(tooltipSession)
                                    && ((MobileConfigUnsafeContext) MobileConfigs.get(tooltipSession, false))
                                            .As7(36326171965478084L)) {
                                PreferenceStore prefs = tooltipStore.prefs.store;
                                // The impression counter caps the tooltip at two showings. From 2
                                // upward, eligible likes change nothing.
                                int impressions = prefs.getInt("highlighter_long_press_tooltip_impression_count", 0);
                                if (impressions < 2) {
                                    PreferenceEditor editor;
                                    // On the first showing, the impression count goes from 0 to 1
                                    // and is applied at once. A second slot is drawn from
                                    // RandomSource with bounds 1 and 21 and saved by the shared
                                    // apply below.
                                    if (impressions == 0) {
                                        PreferenceEditor countEditor = prefs.edit();
                                        countEditor.putInt("highlighter_long_press_tooltip_impression_count",
                                                prefs.getInt("highlighter_long_press_tooltip_impression_count", 0) + 1);
                                        countEditor.apply();
                                        int secondSlot = RandomSource.DEFAULT.nextInt(1, 21);
                                        editor = prefs.edit();
                                        editor.putInt("highlighter_long_press_tooltip_second_slot", secondSlot);
                                    } else {
                                        // After the first showing, each eligible like raises the
                                        // counter and returns until the counter reaches the stored
                                        // slot. For example, with slot 5, likes 1 to 4 return; on
                                        // the fifth the count becomes 2 and the tooltip shows, and
                                        // after that the cap blocks it. If the slot key is
                                        // missing, its default of -1 lets the next eligible like
                                        // through.
                                        PreferenceEditor likesEditor = prefs.edit();
                                        likesEditor.putInt("highlighter_long_press_tooltip_eligible_likes_since_first",
                                                prefs.getInt("highlighter_long_press_tooltip_eligible_likes_since_first",
                                                        0) + 1);
                                        likesEditor.apply();
                                        if (prefs.getInt("highlighter_long_press_tooltip_eligible_likes_since_first", 0)
                                                < prefs.getInt("highlighter_long_press_tooltip_second_slot", -1)) {
                                            return;
                                        }
                                        editor = prefs.edit();
                                        editor.putInt("highlighter_long_press_tooltip_impression_count",
                                                prefs.getInt("highlighter_long_press_tooltip_impression_count", 0) + 1);
                                    }
                                    // Applies whichever edit is pending (the saved slot or the
                                    // second impression) before the selection request is emitted,
                                    // so the counts already hold the showing.
                                    editor.apply();
                                    StateFlowHolder selectionEvents = repository.selectionEvents;
                                    SelectionMode3 mode = SelectionMode3.LONG_PRESS_TOOLTIP;
                                    SelectionRequest2 request = new SelectionRequest2();
                                    request.mediaId = mediaId;
                                    request.mode = mode;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    selectionEvents.emit(request);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows or unfollows a user from a post. An unknown userId stops everything here. The follow
     * status is read back after FollowHelper.follow to choose the listener callback and the
     * analytics event.
     */
    private final void handleFollow(Context context, FollowCommand command) {
        UserSession session = userSession;
        UserStore userStore = UserStore.get(session);
        String userId = command.userId;
        ChallengeItem user = userStore.findUser(userId);
        if (user != null) {
            String mediaId = command.mediaId;
            MediaOrigin origin = null;
            MediaItem12 item;
            // The post is needed only to work out origin and the chaining id. Without a mediaId it
            // stays null and origin can only be ORGANIC or null.
            if (mediaId != null) {
                item = (MediaItem12) postLookup.invoke(mediaId);
                if (item == null) {
                    item = localPostRepository.findById(mediaId);
                }
            } else {
                item = null;
            }
            FollowHelper followHelper = FollowHelper.INSTANCE;
            String module = moduleName;
            FollowSource source = command.source;
            String followTrigger = command.followTrigger;
            FollowSurface surface = command.surface;
            Function0 contextProvider = searchContextProvider;
            SearchContext searchContext = contextProvider != null ? (SearchContext) contextProvider.invoke() : null;
            String feedType = command.feedType;
            String feedSection = command.feedSection;
            String rankingToken = command.rankingToken;
            // command.organic wins over the post's own origin; with neither flag nor post, follow
            // gets a null origin.
            if (command.organic) {
                origin = MediaOrigin.ORGANIC;
            } else if (item != null) {
                origin = MediaFields.originOf(item);
            }
            followHelper.follow(context, source, surface, null, session, item, origin, searchContext, null, user, null,
                    null, module, followTrigger, null, feedType, feedSection, rankingToken, null, null, true);
            // The status is read after the follow call, and exactly one of the two flags can be
            // set. Any status other than NOT_FOLLOWING or FOLLOWING sets neither, so no callback
            // or event follows.
            FollowStatus status = FollowStatusResolver.of(user);
            FollowStatus notFollowing = FollowStatus.FOLLOWSTATUSNOTFOLLOWING;
            int followingFlag = 1;
            int notFollowingFlag = 0;
            if (status == notFollowing) {
                notFollowingFlag = 1;
            }
            if (status != FollowStatus.FOLLOWSTATUSFOLLOWING) {
                followingFlag = 0;
            }
            // A NOT_FOLLOWING status calls onFollowedFromPost only with showChaining, a mediaId, a
            // found post, a chaining id and a listener. A FOLLOWING status calls
            // onUnfollowedFromPost whenever a mediaId and listener exist. NOT_FOLLOWING without
            // showChaining calls neither, because the following flag is then 0.
            if (notFollowingFlag != 0 && command.showChaining) {
                if (mediaId != null && item != null) {
                    String chainingId = ChainingIds.of(ChainingKeys.of(item));
                    if (chainingId != null) {
                        FeedEventListener listener = feedCallbacks;
                        if (listener != null) {
                            listener.onFollowedFromPost(mediaId, chainingId, userId);
                        }
                    }
                }
            } else if (followingFlag != 0 && mediaId != null) {
                FeedEventListener listener = feedCallbacks;
                if (listener != null) {
                    listener.onUnfollowedFromPost(mediaId);
                }
            }
            // Both events need a mediaId and follow the same status mapping as the callbacks, with
            // NOT_FOLLOWING_EVENT or FOLLOWING_EVENT as the label.
            if (loggingEnabled) {
                if (notFollowingFlag != 0) {
                    if (mediaId != null) {
                        ViewAnalytics analytics = ViewAnalytics.get(session);
                        String currentModule = moduleProvider.getModuleName();
                        long currentTimeMillis = System.currentTimeMillis();
                        NullChecks.requireNonNullKey(currentModule);
                        String label = FeedLabels.get(IntConstants.NOT_FOLLOWING_EVENT);
                        Long timestamp = currentTimeMillis;
                        ViewAnalytics.logEvent(new FeedEventRecord(timestamp, null, label), analytics, currentModule,
                                mediaId);
                        return;
                    }
                } else if (followingFlag != 0 && mediaId != null) {
                    ViewAnalytics analytics = ViewAnalytics.get(session);
                    String currentModule = moduleProvider.getModuleName();
                    long currentTimeMillis = System.currentTimeMillis();
                    NullChecks.requireNonNullKey(currentModule);
                    String label = FeedLabels.get(IntConstants.FOLLOWING_EVENT);
                    Long timestamp = currentTimeMillis;
                    ViewAnalytics.logEvent(new FeedEventRecord(timestamp, null, label), analytics, currentModule,
                            mediaId);
                    return;
                }
            }
        }
    }

    /**
     * Handles every command type that handleCommand does not match, by instanceof order. Types not
     * listed here are logged as a warning and dropped.
     */
    private final void handlePostCommand(Context context, FeedPostCommand command) {
        // An undo of earlier feedback on a post. The live item is first saved into
        // localPostRepository, so later fallbacks to that store here and in undoThumbsDown can
        // still find it.
        if (command instanceof IndexedTriplePayload) {
            IndexedTriplePayload undo = (IndexedTriplePayload) command;
            Function1 function = postLookup;
            String mediaId = undo.mediaId;
            MediaItem12 item = (MediaItem12) function.invoke(mediaId);
            if (item != null) {
                localPostRepository.put(item);
            }
            ThreadActions actions = (ThreadActions) algoTuneLazy.getValue();
            AdClickContext module = moduleProvider;
            String trackingToken = undo.trackingToken;
            String rankingToken = undo.rankingToken;
            NullChecks.checkNotNullParameter(mediaId, 0);
            Number result;
            // When the classifier reports the HIDE state, the hide is undone. If the algo-tune
            // store still has the item, showLessMediaUndo is launched. In all cases the post
            // repository gets an UNDO update with no label, feedback and ranking are cleared, a
            // SHOW_LESS action is logged, and the outcome is UNDONE.
            if (actions.classifier.classify(mediaId) == FeedbackStates.of(IntConstants.HIDE)) {
                AlgoTuneRepository repository = actions.algoTune;
                String currentModule = module.getModuleName();
                Integer source = IntConstants.FOLLOWING_EVENT;
                NullChecks.checkNotNullParameter(currentModule, 1);
                MediaItem12 storedItem = repository.mediaStore.findById(mediaId);
                if (storedItem != null) {
                    TaskScope scope = ((BaseRepository) repository).scope;
                    AlgoTuneRepository$showLessMediaUndo$1 task = new AlgoTuneRepository$showLessMediaUndo$1(repository,
                            storedItem, source, mediaId, currentModule, null);
                    CoroutineLauncher.launch(DefaultContext.INSTANCE, task, scope);
                }
                PostRepository.update(actions.postRepository, module, IntConstants.UNDO, mediaId, trackingToken,
                        rankingToken, null, false, false, false);
                PostViewStateRepository viewState = actions.postViewState;
                viewState.clearFeedback(mediaId);
                viewState.resetRanking(mediaId);
                ViewAnalytics analytics = actions.analytics;
                if (analytics != null) {
                    String analyticsModule = module.getModuleName();
                    NullChecks.checkNotNullParameter(analyticsModule, 0);
                    ViewAnalytics.logAction(analytics, IntConstants.SHOW_LESS, analyticsModule, mediaId);
                }
                result = IntConstants.UNDONE;
            } else {
                PostViewStateRepository viewState = actions.postViewState;
                boolean contains = viewState.stateKeys.contains(mediaId);
                PostRepository repository = actions.postRepository;
                Integer reason;
                String label;
                // The undo label is chosen in order. A media id in stateKeys gives the thumbs-down
                // reason label; otherwise a feedback state with showLess gives the not-interested
                // label; otherwise the label is null.
                if (contains) {
                    reason = IntConstants.THUMBS_DOWN_REASON;
                    label = LabelFormatter.label(reason);
                } else {
                    FeedbackState state = (FeedbackState) ((java.util.Map) viewState.feedbackStates.getValue())
                            .get(mediaId);
                    if (state == null || !state.showLess) {
                        label = null;
                    } else {
                        reason = IntConstants.NOT_INTERESTED_REASON;
                        label = LabelFormatter.label(reason);
                    }
                }
                PostRepository.update(repository, module, IntConstants.UNDO, mediaId, trackingToken, rankingToken,
                        label, false, false, true);
                viewState.clearFeedback(mediaId);
                ViewAnalytics analytics = actions.analytics;
                if (analytics != null) {
                    String currentModule = module.getModuleName();
                    long currentTimeMillis = System.currentTimeMillis();
                    NullChecks.checkNotNullParameter(currentModule, 0);
                    String eventLabel = FeedLabels.get(IntConstants.UNDO_EVENT);
                    Long timestamp = currentTimeMillis;
                    ViewAnalytics.logEvent(new FeedEventRecord(timestamp, null, eventLabel), analytics, currentModule,
                            mediaId);
                }
                // The outcome depends on whether the media id was still in stateKeys when it is
                // removed here. Because this runs after the label choice above, the same key
                // decides both.
                result = viewState.stateKeys.remove(mediaId) ? IntConstants.ACTIVE : IntConstants.INACTIVE;
            }
            // An outcome of 1 undoes a thumbs-down highlight, and 0 logs a see-less undo event.
            // Any other value, such as one from the HIDE branch, does neither, unless that value
            // is itself 1 or 0.
            int outcome = result.intValue();
            if (outcome != 0) {
                if (outcome == 1) {
                    undoThumbsDown(this, mediaId);
                }
            } else {
                UserSession session = userSession;
                AnalyticsModule analyticsModule = moduleProvider;
                TreeNode feedItem = (TreeNode) localPostRepository.lookup(ItasFactory.instance, mediaId);
                int position = undo.position;
                // Both the media pk and the author pk are parsed from the media id; if either does
                // not parse, no event is logged. Fields are set only when the event is sampled.
                Long mediaPk = NumberParser.parseLong(MediaFields.mediaPkOf(mediaId));
                if (mediaPk != null) {
                    Long authorPk = NumberParser.parseLong(MediaFields.authorPkOf(mediaId));
                    if (authorPk != null) {
                        LoggerEvent loggerEvent = EventLoggers.get(analyticsModule, session)
                                .create("threads_see_less_tap_undo");
                        SeeLessUndoEvent event = new SeeLessUndoEvent(loggerEvent, 908);
                        if (event.baseEvent.isSampled()) {
                            event.setContainerModule(analyticsModule.getModuleName());
                            event.setMediaId(mediaPk);
                            event.putLong("media_author_id", authorPk);
                            event.setPosition(position);
                            event.putString("ranking_info_token",
                                    feedItem != null ? feedItem.fields.getString(764203016) : null);
                            String sessionId = DeviceInfo.instance.getSessionId();
                            // A missing device session id becomes an empty string here, while
                            // buildTrackingInfo uses null for the same case.
                            event.setNavChain(sessionId == null ? "" : sessionId);
                            event.log();
                            return;
                        }
                    }
                }
            }
        } else if (command instanceof ModelRefPayload) {
            // Model signals go only to feedCallbacks; with no listener they fall through to the
            // end and are dropped.
            ModelRefPayload signal = (ModelRefPayload) command;
            FeedEventListener listener = feedCallbacks;
            if (listener != null) {
                listener.onFeedSignal(signal.modelRef);
                return;
            }
        } else if (command instanceof ModelPayload) {
            ModelPayload signal = (ModelPayload) command;
            FeedEventListener listener = feedCallbacks;
            if (listener != null) {
                listener.onFeedModel(signal.model);
                return;
            }
        } else {
            if (command instanceof CountedTriplePayload) {
                // A poll vote. The repository's votePoll task runs on the poll repository's own
                // scope, not commandScope, with the count and extra text passed through.
                CountedTriplePayload vote = (CountedTriplePayload) command;
                PollRepository polls = pollRepository;
                String pollId = vote.second;
                String optionId = vote.first;
                int count = vote.count;
                AdClickContext module = moduleProvider;
                String extra = vote.third;
                NullChecks.requireNonNullKey(pollId);
                NullChecks.requireNonNullText(optionId);
                TaskScope scope = polls.scope;
                PostPollRepository$votePoll$1 task = new PostPollRepository$votePoll$1(polls, module, pollId, optionId,
                        extra, null, count);
                CoroutineLauncher.launch(DefaultContext.INSTANCE, task, scope);
                return;
            }
            // Records a per-post flag by putting mediaId with the given boolean into the
            // flaggedStates map.
            if (command instanceof FlaggedLabelPayload) {
                FlaggedLabelPayload flag = (FlaggedLabelPayload) command;
                PostViewStateRepository repository = postViewStateRepository;
                boolean flagged = flag.flagged;
                String mediaId = flag.text;
                NullChecks.requireNonNullText(mediaId);
                StateFlowHolder flags = repository.flaggedStates;
                Object expected;
                java.util.Map map;
                Boolean flaggedValue;
                // Retry until the map update wins the compare-and-set.
                do {
                    Object value;
                    expected = value = flags.getValue();
                    map = (java.util.Map) value;
                    flaggedValue = flagged;
                } while (!flags.compareAndSet(expected, MapUtil.plus(map, new KeyValue(mediaId, flaggedValue))));
                return;
            }
            // Creates a highlight reaction and launches a follow-up. The post and its media source
            // must exist; otherwise nothing is logged or launched.
            if (command instanceof ReactionCommand) {
                ReactionCommand reactionCommand = (ReactionCommand) command;
                Function1 function = postLookup;
                String mediaId = reactionCommand.mediaId;
                MediaItem12 item = (MediaItem12) function.invoke(mediaId);
                if (item == null) {
                    item = localPostRepository.findById(mediaId);
                    if (item == null) {
                        return;
                    }
                }
                ItemMetadata metadata = item.metadata;
                MediaSource5 source = metadata.mediaSource;
                if (source != null) {
                    ChallengeItem owner = metadata.owner;
                    ReactionType chosenReaction = null;
                    String ownerId = owner != null ? owner.getId() : null;
                    UserSession session = userSession;
                    boolean isOwn = NullChecks.areEqual(ownerId, session.userId);
                    boolean notOwn = !isOwn;
                    ReactionType reaction = reactionCommand.type;
                    ReactionTrigger trigger = reactionCommand.key;
                    boolean fromLikeButton = trigger instanceof LikeButtonTrigger;
                    ReactionType appliedReaction = null;
                    String reactionLabel;
                    // Only a like-button trigger carries the reaction on; other triggers create
                    // the highlight with a null reaction. The label is kept only for a like-button
                    // reaction that has a label on someone else's post, so reacting to one's own
                    // post yields a null label.
                    if (fromLikeButton) {
                        appliedReaction = reaction;
                        if (reaction == null || (reactionLabel = reaction.label) == null || isOwn) {
                            reactionLabel = null;
                        }
                    } else {
                        reactionLabel = null;
                    }
                    AdClickContext module = moduleProvider;
                    NuxEvent event = NuxEvent.LONG_PRESS_CREATE;
                    String quoteText = reactionCommand.quoteText;
                    String quoteRange = reactionCommand.quoteRange;
                    String appliedLabel = appliedReaction != null ? appliedReaction.label : null;
                    // The NUX event records which control started the reaction and the applied
                    // reaction label, always with true as the last argument.
                    NuxLogger.log(event, fromLikeButton ? NuxActionBar.LIKE_BUTTON : NuxActionBar.POST_TEXT, module,
                            session, mediaId, null, quoteText, quoteRange, appliedLabel, true);
                    AnalyticsContext trackingInfo = buildTrackingInfo(metadata.analyticsId,
                            reactionCommand.trackingToken, reactionCommand.rankingToken);
                    HighlightNux.INSTANCE.maybeShow(context, reaction, session, item, moduleProvider);
                    ThrottleLauncher launcher;
                    // Same as openMediaIfAllowed, except the LikeCommand is created with true and
                    // the eligibility check also takes the reaction and trigger.
                    if (ShareEligibility.isCtaEligible(reaction, trigger, session,
                            ItasHelperUtil.getEligibilityItas(item))) {
                        LikeCommand likeCommand = reactionCommand.request.create(mediaId, true);
                        HighlighterSettings settings = HighlighterGate.configFor(session);
                        handleOpenMedia(context, likeCommand, false, settings.enabled);
                        onDisplayItemUpdated.invoke(likeCommand);
                        launcher = ThrottleLauncher.create(settings, session, item, likeCommand.liked);
                    } else {
                        launcher = null;
                    }
                    HighlighterViewerHolder reactions = highlighterHolder;
                    String styleId = reactionCommand.styleId;
                    String clientContext = reactionCommand.clientContext;
                    NullChecks.requireNonNullKey(mediaId);
                    NullChecks.requireNonNullValue(quoteText);
                    TaskScope scope = ((BaseRepository) reactions).scope;
                    ReactionRepository$createHighlightAndUpdateMedia$1 createTask = new ReactionRepository$createHighlightAndUpdateMedia$1(
                            appliedReaction, trigger, trackingInfo, reactions, item, source, mediaId, quoteText, styleId,
                            quoteRange, clientContext, null);
                    DefaultContext defaultContext = DefaultContext.INSTANCE;
                    StartMode startMode = StartMode.DEFAULT;
                    // The highlight task starts at once as an async job. The same job goes to the
                    // throttle launcher, when one exists, and to whichever follow-up task is
                    // chosen below.
                    HighlightJob highlightJob = CoroutineLauncher.async(defaultContext, createTask, scope, startMode);
                    if (launcher != null) {
                        launcher.launch(highlightJob);
                    }
                    TaskScope followUpScope;
                    SuspendBlock followUp;
                    // A thumbs-down launches its follow-up on IgApplicationScope, not
                    // commandScope, and only when downvote undo is allowed and the post has no
                    // feedback reason yet.
                    if (appliedReaction == ReactionType.THUMBS_DOWN) {
                        if (!allowDownvoteUndo
                                || Boolean.valueOf(DownvoteFeedback.reasonOf(MediaAccessors.getFeedback(item)) != null)) {
                            return;
                        }
                        followUpScope = IgApplicationScope.get();
                        followUp = new DownvoteFollowUpTask(this, reactionCommand, item, null, highlightJob);
                    } else {
                        // A like-button reaction needs a label and allowLikeReaction, or no
                        // follow-up runs. For other triggers the label is always null, so
                        // chosenReaction stays null and the follow-up still launches on
                        // commandScope with no reaction.
                        if (fromLikeButton) {
                            if (reactionLabel == null) {
                                return;
                            }
                            if (!allowLikeReaction) {
                                return;
                            }
                            chosenReaction = appliedReaction;
                        } else if (reactionLabel != null) {
                            chosenReaction = appliedReaction;
                        }
                        followUpScope = commandScope;
                        followUp = new DefaultFeedPostCommandHandler$addReaction$3(this, reactionCommand, chosenReaction,
                                trackingInfo, item, source, reactionLabel, null, highlightJob, notOwn);
                    }
                    CoroutineLauncher.launchWithStart(defaultContext, followUp, followUpScope, startMode);
                    return;
                }
            } else if (command instanceof PileOnCommand) {
                PileOnCommand pileOn = (PileOnCommand) command;
                Function1 function = postLookup;
                String mediaId = pileOn.mediaId;
                MediaItem12 item = (MediaItem12) function.invoke(mediaId);
                if (item == null) {
                    item = localPostRepository.findById(mediaId);
                    if (item == null) {
                        return;
                    }
                }
                ItemMetadata metadata = item.metadata;
                MediaSource5 source = metadata.mediaSource;
                if (source != null) {
                    ChallengeItem owner = metadata.owner;
                    String ownerId = owner != null ? owner.getId() : null;
                    UserSession session = userSession;
                    boolean notOwn = !NullChecks.areEqual(ownerId, session.userId);
                    AdClickContext module = moduleProvider;
                    NuxEvent event = NuxEvent.PILE_ON;
                    String highlightId = pileOn.highlightId;
                    String quoteText = pileOn.quoteText;
                    String quoteRange = pileOn.quoteRange;
                    NuxLogger.log(event, NuxActionBar.POST_TEXT, module, session, mediaId, highlightId, quoteText,
                            quoteRange, null, notOwn);
                    AnalyticsContext trackingInfo = buildTrackingInfo(metadata.analyticsId, pileOn.trackingToken,
                            pileOn.rankingToken);
                    HighlightNux.INSTANCE.maybeShow(context, null, session, item, moduleProvider);
                    DraftSource draft = highlighterHolder.createPileOnDraft(null, trackingInfo, item, highlightId,
                            mediaId, quoteText, quoteRange, pileOn.clientContext);
                    TaskScope scope = commandScope;
                    PileOnFollowUpTask task = new PileOnFollowUpTask(trackingInfo, draft, this, source, pileOn, item,
                            highlightId, null, 0, notOwn);
                    CoroutineLauncher.launch(DefaultContext.INSTANCE, task, scope);
                    return;
                }
            } else {
                // ExtendedMultiSourcePayload is tested before MultiSourcePayload, so an object
                // matching both goes to updateHighlight.
                if (command instanceof ExtendedMultiSourcePayload) {
                    updateHighlight((ExtendedMultiSourcePayload) command);
                    return;
                }
                if (command instanceof MultiSourcePayload) {
                    handleUndoToast((MultiSourcePayload) command);
                    return;
                }
                if (command instanceof NuxDismissPayload) {
                    UserSession session = userSession;
                    AdClickContext module = moduleProvider;
                    NuxLogger.logDismiss(NuxEvent.NUX_DISMISS, module, session, null);
                    // Dismissing the NUX emits a null selection request after logging the
                    // dismissal.
                    postViewStateRepository.selectionEvents.emit(null);
                    return;
                }
                // Unknown commands only produce a warning, unlike handleLinkAction, which throws
                // on an unknown ordinal.
                if (!(command instanceof SubtitlePayload)) {
                    Logger7.warn("DefaultFeedPostCommandHandler",
                            new StringBuilder("Unhandled FeedPostCommand: ").append(command).toString());
                    return;
                }
                // The payload text is used as the media id. Select-all is emitted only under the
                // same highlight rules as the tooltip, with the highlighter gate enabled.
                String mediaId = ((SubtitlePayload) command).text;
                MediaItem12 item = (MediaItem12) postLookup.invoke(mediaId);
                if (item == null) {
                    item = localPostRepository.findById(mediaId);
                    if (item == null) {
                        return;
                    }
                }
                MediaSource5 source = item.metadata.mediaSource;
                if (source != null) {
                    Boolean canHighlight = source.canHighlight();
                    if (!Boolean.valueOf(false).equals(canHighlight)) {
                        Boolean highlightDisabled = source.isHighlightDisabled();
                        if (!Boolean.valueOf(true).equals(highlightDisabled)
                                && HighlighterGate.INSTANCE.isEnabled(userSession)) {
                            PostViewStateRepository repository = postViewStateRepository;
                            NullChecks.requireNonNullKey(mediaId);
                            StateFlowHolder selectionEvents = repository.selectionEvents;
                            SelectionMode3 mode = SelectionMode3.AUTO_SELECT_ALL;
                            SelectionRequest2 request = new SelectionRequest2();
                            request.mediaId = mediaId;
                            request.mode = mode;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            selectionEvents.emit(request);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reverses a thumbs-down highlight after an undo. It acts only when the current reaction info
     * for the post is THUMBS_DOWN. A matching quoteless snapshot is hidden through
     * handleUndoToast; every other case goes through updateHighlight with the highlight's quote
     * text and range.
     */
    public static final void undoThumbsDown(ThreadsViewModel handler, String mediaId) {
        MediaItem12 item = (MediaItem12) handler.postLookup.invoke(mediaId);
        if (item == null) {
            item = handler.localPostRepository.findById(mediaId);
            if (item == null) {
                return;
            }
        }
        MediaSource5 source = item.metadata.mediaSource;
        if (source != null) {
            HighlightInfo highlight = ComposeTextHelper.INSTANCE.getReactionInfo(handler.userSession, source).info;
            if (highlight != null) {
                ReactionType reaction = highlight.reaction;
                ReactionType thumbsDown = ReactionType.THUMBS_DOWN;
                // The first reaction whose highlight id equals the current highlight's id becomes
                // the match; with no match, or a missing summary or list, control reaches the
                // quoted path below.
                Object match = null;
                if (reaction == thumbsDown) {
                    ReactionSummary summary = source.getReactionSummary();
                    if (summary != null) {
                        List reactions = summary.getReactions();
                        if (reactions != null) {
                            for (Object candidate : reactions) {
                                if (NullChecks.areEqual(((ReactionSnapshot) candidate).getHighlightId(),
                                        highlight.highlightId)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            ReactionSnapshot snapshot = (ReactionSnapshot) match;
                            if (snapshot != null) {
                                Boolean quoteless = snapshot.isQuoteless();
                                // Only an explicit true from isQuoteless picks the quoteless path;
                                // null or false uses updateHighlight.
                                if (Boolean.valueOf(true).equals(quoteless)) {
                                    String highlightId = highlight.highlightId;
                                    NuxActionBar button = NuxActionBar.UNDO_TOAST;
                                    // Both paths build an all-null request with the UNDO_TOAST
                                    // button and null tokens. Whether media is opened then depends
                                    // only on ShareEligibility inside openMediaIfAllowed.
                                    MediaOpenRequest request = new MediaOpenRequest(null, null, null, null, null, null,
                                            null, null, false);
                                    NullChecks.checkNotNullParameter(mediaId, 0);
                                    NullChecks.checkNotNullParameter(highlightId, 1);
                                    MultiSourcePayload payload = new MultiSourcePayload();
                                    payload.mediaId = mediaId;
                                    payload.highlightId = highlightId;
                                    payload.reaction = thumbsDown;
                                    payload.button = button;
                                    payload.request = request;
                                    payload.trackingToken = null;
                                    payload.rankingToken = null;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    handler.handleUndoToast(payload);
                                    return;
                                }
                            }
                        }
                    }
                    String highlightId = highlight.highlightId;
                    String quoteText = highlight.quoteText;
                    String quoteRange = highlight.quoteRange;
                    NuxActionBar button = NuxActionBar.UNDO_TOAST;
                    MediaOpenRequest request = new MediaOpenRequest(null, null, null, null, null, null, null, null,
                            false);
                    NullChecks.checkNotNullParameter(mediaId, 0);
                    NullChecks.requireNonNullText(highlightId);
                    NullChecks.requireNonNullValue(quoteText);
                    ExtendedMultiSourcePayload payload = new ExtendedMultiSourcePayload();
                    payload.mediaId = mediaId;
                    payload.highlightId = highlightId;
                    payload.quoteText = quoteText;
                    payload.quoteRange = quoteRange;
                    payload.reaction = thumbsDown;
                    payload.button = button;
                    payload.request = request;
                    payload.trackingToken = null;
                    payload.rankingToken = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    handler.updateHighlight(payload);
                    return;
                }
            }
        }
    }

    /**
     * Hides a highlight after an undo toast or a quoteless thumbs-down undo. It logs the hide, may
     * open media, starts the hide draft, and awaits it on commandScope.
     */
    private final void handleUndoToast(MultiSourcePayload payload) {
        Function1 function = postLookup;
        String mediaId = payload.mediaId;
        MediaItem12 item = (MediaItem12) function.invoke(mediaId);
        if (item == null) {
            item = localPostRepository.findById(mediaId);
            if (item == null) {
                return;
            }
        }
        ItemMetadata metadata = item.metadata;
        MediaSource5 source = metadata.mediaSource;
        if (source != null) {
            ComposeTextHelper helper = ComposeTextHelper.INSTANCE;
            UserSession session = userSession;
            HighlightInfo highlight = helper.getReactionInfo(session, source).info;
            // The current highlight info is used only when its id equals the payload's. For
            // example, payload "h1" with current "h2" is treated as no info, so the quote fields
            // are null and the label comes only from payload.reaction.
            if (highlight == null || !NullChecks.areEqual(highlight.highlightId, payload.highlightId)) {
                highlight = null;
            }
            AdClickContext module = moduleProvider;
            NuxEvent event = NuxEvent.HIDE_HIGHLIGHT;
            String highlightId = payload.highlightId;
            String quoteText;
            String quoteRange;
            if (highlight != null) {
                quoteText = highlight.quoteText;
                quoteRange = highlight.quoteRange;
            } else {
                quoteText = null;
                quoteRange = null;
            }
            // The reaction label prefers the payload's reaction and falls back to the current
            // highlight's reaction; with neither, the label is null.
            ReactionType reaction = payload.reaction;
            String reactionLabel;
            if (reaction == null) {
                if (highlight != null) {
                    reaction = highlight.reaction;
                    if (reaction != null) {
                        reactionLabel = reaction.label;
                    } else {
                        reactionLabel = null;
                    }
                } else {
                    reactionLabel = null;
                }
            } else {
                reactionLabel = reaction.label;
            }
            NuxLogger.log(event, payload.button, module, session, mediaId, highlightId, quoteText, quoteRange,
                    reactionLabel, true);
            AnalyticsContext trackingInfo = buildTrackingInfo(metadata.analyticsId, payload.trackingToken,
                    payload.rankingToken);
            // openMediaIfAllowed runs before hideHighlight, so any media open and the
            // onDisplayItemUpdated callback happen before the draft exists; the launcher is then
            // handed the draft.
            ThrottleLauncher launcher = openMediaIfAllowed(payload.request, item, mediaId, highlightId);
            DraftSource draft = highlighterHolder.hideHighlight(trackingInfo, item, highlightId, mediaId, true);
            if (launcher != null) {
                launcher.launch(draft);
            }
            TaskScope scope = commandScope;
            AwaitTask task = new AwaitTask(draft, null, 3);
            CoroutineLauncher.launch(DefaultContext.INSTANCE, task, scope);
        }
    }

    /**
     * Applies an algo-tune change only when localPostRepository has an ITAS-typed entry for the
     * target; otherwise the payload is ignored. The target id is passed twice to
     * AlgoTuneHelper.apply, and applyState always gets the not-interested label.
     */
    private final void handleAlgoTuneUpdate(AlgoTunePayload payload) {
        String target = payload.target;
        if (localPostRepository.lookup(ItasFactory.instance, target) != null) {
            UserSession session = userSession;
            AdClickContext module = moduleProvider;
            LazyValue2 lazy = algoTuneLazy;
            AlgoTuneHelper.apply((ThreadActions) lazy.getValue(), session, module, target, target);
            ThreadActions actions = (ThreadActions) lazy.getValue();
            AdClickContext currentModule = moduleProvider;
            boolean enabled = payload.enabled;
            String second = payload.second;
            String first = payload.first;
            actions.applyState(payload.event, currentModule, target, second, first,
                    LabelFormatter.label(IntConstants.NOT_INTERESTED_REASON), enabled);
        }
    }

    /**
     * Updates the session's visibility tracker for a dismissed post, then clears permalink
     * tracking unless command.flag is set. The tracker part runs only when its config is ready and
     * non-null and the media id maps to an entry with an id.
     */
    private final void handleFeedDismissal(FeedDismissCommand command) {
        Class<VisibilityTracker> trackerClass = VisibilityTracker.class;
        UserSession session = userSession;
        VisibilityTracker tracker = (VisibilityTracker) session.getScopedLazy(trackerClass,
                new ShelfLambda(session, 16)).getValue();
        String mediaId = command.mediaId;
        if (tracker.configState.isReady()) {
            ConfigState config = (ConfigState) tracker.configState.getValue();
            if (config != null) {
                VisibleEntry entry = (VisibleEntry) tracker.idMapper.invoke(mediaId);
                if (entry != null) {
                    String entryId = entry.id;
                    if (entryId != null) {
                        long now = ((Number) tracker.clock.invoke()).longValue();
                        java.util.Set set = tracker.states.entrySet();
                        NullChecks.requireNonNullSet(set);
                        // Entries are filtered in place with a predicate built from the tracker
                        // clock's current time before the dismissed entry is read.
                        CollectionEdits.filterInPlace(set, new ThresholdPredicate(now, 0), true);
                        AbstractMap states = tracker.states;
                        DwellState state = (DwellState) states.get(entryId);
                        // onEvent gets the state as it was before the transition below.
                        tracker.onEvent.invoke(new DeferredAction10(state, tracker, entryId, 7));
                        // Each state moves differently. A value holder is removed and cancelled.
                        // EmptyPayloadThree is removed from both states and pendingQueue.
                        // EmptyPayloadTwo becomes EmptyPayloadOne. A LongValue is removed.
                        // EmptyPayloadOne or no state stays as it is, and any other state throws.
                        if (state instanceof ValueHolder12) {
                            states.remove(entryId);
                            ((ValueHolder12) state).value.cancel(null);
                        } else if (NullChecks.areEqual(state, EmptyPayloadThree.INSTANCE)) {
                            tracker.states.remove(entryId);
                            tracker.pendingQueue.remove(entryId);
                        } else if (NullChecks.areEqual(state, EmptyPayloadTwo.INSTANCE)) {
                            states.put(entryId, EmptyPayloadOne.INSTANCE);
                        } else if (state instanceof LongValue) {
                            states.remove(entryId);
                        } else if (!NullChecks.areEqual(state, EmptyPayloadOne.INSTANCE) && state != null) {
                            throw new ErrorThrower(0);
                        }
                        // With the config enabled and a positive size, the entry moves to the
                        // newest end of the recent queue and the oldest is trimmed. For example,
                        // limit 3 and [a,b,c] plus d gives [b,c,d]; dismissing b after that gives
                        // [c,d,b].
                        if (config.enabled) {
                            int limit = config.size;
                            if (limit > 0) {
                                BoundedQueue recent = tracker.pendingQueue2;
                                recent.remove(entryId);
                                recent.addLast(entryId);
                                if (recent.size() > limit) {
                                    recent.removeFirst();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs whatever the tracker did, including when the tracker had no entry.
        if (!command.flag) {
            PermalinkCache.clearTracked(session, mediaId, command.source);
        }
    }

    /**
     * Hides a quoted highlight. It matches handleUndoToast except that quote text and range come
     * from the payload, not the current highlight, and the hide goes through
     * hideHighlightWithQuote.
     */
    private final void updateHighlight(ExtendedMultiSourcePayload payload) {
        Function1 function = postLookup;
        String mediaId = payload.mediaId;
        MediaItem12 item = (MediaItem12) function.invoke(mediaId);
        if (item == null) {
            item = localPostRepository.findById(mediaId);
            if (item == null) {
                return;
            }
        }
        ItemMetadata metadata = item.metadata;
        MediaSource5 source = metadata.mediaSource;
        if (source != null) {
            ComposeTextHelper helper = ComposeTextHelper.INSTANCE;
            UserSession session = userSession;
            HighlightInfo highlight = helper.getReactionInfo(session, source).info;
            if (highlight == null || !NullChecks.areEqual(highlight.highlightId, payload.highlightId)) {
                highlight = null;
            }
            AdClickContext module = moduleProvider;
            NuxEvent event = NuxEvent.HIDE_HIGHLIGHT;
            String highlightId = payload.highlightId;
            String quoteText = payload.quoteText;
            String quoteRange = payload.quoteRange;
            ReactionType reaction = payload.reaction;
            String reactionLabel;
            if (reaction == null) {
                if (highlight != null) {
                    reaction = highlight.reaction;
                    if (reaction != null) {
                        reactionLabel = reaction.label;
                    } else {
                        reactionLabel = null;
                    }
                } else {
                    reactionLabel = null;
                }
            } else {
                reactionLabel = reaction.label;
            }
            NuxLogger.log(event, payload.button, module, session, mediaId, highlightId, quoteText, quoteRange,
                    reactionLabel, true);
            AnalyticsContext trackingInfo = buildTrackingInfo(metadata.analyticsId, payload.trackingToken,
                    payload.rankingToken);
            ThrottleLauncher launcher = openMediaIfAllowed(payload.request, item, mediaId, highlightId);
            DraftSource draft = highlighterHolder.hideHighlightWithQuote(trackingInfo, item, highlightId, mediaId,
                    quoteText, quoteRange, true);
            if (launcher != null) {
                launcher.launch(draft);
            }
            TaskScope scope = commandScope;
            AwaitTask task = new AwaitTask(draft, null, 4);
            CoroutineLauncher.launch(DefaultContext.INSTANCE, task, scope);
        }
    }

    /**
     * Cancels the pending upload mapped to this media id through the pending media manager for the
     * holder's session. An id with no pending key does nothing.
     */
    private final void handleDiscardPendingMedia(DiscardPendingMediaCommand command) {
        PendingMediaHolder holder = pendingMediaHolder;
        String mediaId = command.mediaId;
        NullChecks.requireNonNullKey(mediaId);
        String pendingKey = PendingMediaHolder.lookup(holder, mediaId);
        if (pendingKey != null) {
            PendingMediaManagerProvider provider = PendingMediaManager.PROVIDER;
            UserSession session = holder.session;
            provider.get(session.deviceSession.getContext(), session).cancel(pendingKey);
        }
    }

    /**
     * Hides a post. A given reason is stored first, an XOUT action tagged hide_post is logged, and
     * the hide task is launched only when the algo-tune store has the item. The post repository
     * update, markFeedbackGiven and the SHOW_LESS event run even when it does not.
     */
    private final void handleHidePost(MediaHidePayload payload) {
        ThreadActions actions = (ThreadActions) algoTuneLazy.getValue();
        String mediaId = payload.mediaId;
        AdClickContext module = moduleProvider;
        boolean organic = payload.organic;
        String trackingToken = payload.trackingToken;
        String rankingToken = payload.rankingToken;
        FeedbackReason reason = payload.reason;
        NullChecks.checkNotNullParameter(mediaId, 0);
        if (reason != null) {
            actions.postViewState.setFeedbackReason(reason, mediaId, false);
        }
        UserSession session = actions.userSession;
        ActionType actionType = ActionType.XOUT;
        ActionLogger.log(session, module,
                new ActionExtras(null, null, null, null, null, null, null, null, null, null, "hide_post", null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false),
                actionType, mediaId);
        AlgoTuneRepository repository = actions.algoTune;
        String currentModule = module.getModuleName();
        Integer source = IntConstants.FOLLOWING_EVENT;
        NullChecks.checkNotNullParameter(currentModule, 1);
        MediaItem12 item = repository.mediaStore.findById(mediaId);
        if (item != null) {
            // payload.organic forces ORGANIC; otherwise the origin is taken from the stored item.
            MediaOrigin origin = organic ? MediaOrigin.ORGANIC : MediaFields.originOf(item);
            TaskScope scope = ((BaseRepository) repository).scope;
            HidePostTask task = new HidePostTask(origin, item, source, repository, currentModule, mediaId, null, 0);
            CoroutineLauncher.launch(DefaultContext.INSTANCE, task, scope);
        }
        PostRepository.update(actions.postRepository, module, IntConstants.HIDE, mediaId, trackingToken, rankingToken,
                null, true, organic, false);
        actions.postViewState.markFeedbackGiven(mediaId);
        ViewAnalytics analytics = actions.analytics;
        if (analytics != null) {
            String analyticsModule = module.getModuleName();
            long currentTimeMillis = System.currentTimeMillis();
            NullChecks.checkNotNullParameter(analyticsModule, 0);
            String label = FeedLabels.get(IntConstants.SHOW_LESS);
            Long timestamp = currentTimeMillis;
            ViewAnalytics.logEvent(new FeedEventRecord(timestamp, null, label), analytics, analyticsModule, mediaId);
        }
    }

    /**
     * Asks for more posts like this one. The task needs the item in the algo-tune store; marking
     * feedback and the SHOW_MORE event happen anyway.
     */
    private final void handleShowMoreMedia(ShowMoreMediaPayload payload) {
        MoreMediaActions actions = (MoreMediaActions) moreMediaLazy.getValue();
        String mediaId = payload.target;
        AnalyticsModule module = moduleProvider;
        NullChecks.requireNonNullKey(mediaId);
        AlgoTuneRepository repository = actions.algoTune;
        String currentModule = module.getModuleName();
        NullChecks.requireNonNullText(currentModule);
        MediaItem12 item = repository.mediaStore.findById(mediaId);
        if (item != null) {
            TaskScope scope = ((BaseRepository) repository).scope;
            AlgoTuneRepository$showMoreMedia$1 task = new AlgoTuneRepository$showMoreMedia$1(repository, item, mediaId,
                    currentModule, null);
            CoroutineLauncher.launch(DefaultContext.INSTANCE, task, scope);
        }
        actions.postViewState.markFeedbackGiven(mediaId);
        ViewAnalytics analytics = actions.analytics;
        if (analytics != null) {
            String analyticsModule = module.getModuleName();
            long currentTimeMillis = System.currentTimeMillis();
            NullChecks.requireNonNullKey(analyticsModule);
            String label = FeedLabels.get(IntConstants.SHOW_MORE);
            Long timestamp = currentTimeMillis;
            ViewAnalytics.logEvent(new FeedEventRecord(timestamp, null, label), analytics, analyticsModule, mediaId);
        }
    }

    /**
     * Reverses show-more for a post. It launches the dismiss task when the item is stored, resets
     * the post's ranking state, and logs a SHOW_MORE action, not an event.
     */
    private final void handleDismissMedia(DismissMediaPayload payload) {
        MoreMediaActions actions = (MoreMediaActions) moreMediaLazy.getValue();
        String mediaId = payload.mediaId;
        AnalyticsModule module = moduleProvider;
        NullChecks.requireNonNullKey(mediaId);
        AlgoTuneRepository repository = actions.algoTune;
        String currentModule = module.getModuleName();
        NullChecks.requireNonNullText(currentModule);
        MediaItem12 item = repository.mediaStore.findById(mediaId);
        if (item != null) {
            TaskScope scope = ((BaseRepository) repository).scope;
            DismissMoreMediaTask task = new DismissMoreMediaTask(item, repository, currentModule, mediaId, null, 0);
            CoroutineLauncher.launch(DefaultContext.INSTANCE, task, scope);
        }
        actions.postViewState.resetRanking(mediaId);
        ViewAnalytics analytics = actions.analytics;
        if (analytics != null) {
            String analyticsModule = module.getModuleName();
            NullChecks.requireNonNullKey(analyticsModule);
            ViewAnalytics.logAction(analytics, IntConstants.SHOW_MORE, analyticsModule, mediaId);
        }
    }

    /**
     * Sends the selected not-interested reasons for a post. With no reasons selected, or reasons
     * already sent, it does nothing. Otherwise it marks the state sent and submitted, may submit a
     * reason record, and queues the send task behind any earlier one for the same post.
     */
    private final void handleNotInterestedReasons(NotInterestedReasonsPayload payload) {
        ThreadActions actions = (ThreadActions) algoTuneLazy.getValue();
        String mediaId = payload.mediaId;
        AnalyticsModule module = moduleProvider;
        int position = payload.position;
        FeedbackReason reason = payload.reason;
        String trackingToken = payload.trackingToken;
        String rankingToken = payload.rankingToken;
        NullChecks.checkNotNullParameter(mediaId, 0);
        PostViewStateRepository viewState = actions.postViewState;
        FeedbackState state = (FeedbackState) ((java.util.Map) viewState.feedbackStates.getValue()).get(mediaId);
        java.util.Set selected;
        if (state != null) {
            selected = state.selectedReasons;
        } else {
            selected = HashReasonSet.EMPTY;
        }
        if (!selected.isEmpty()) {
            StateFlowHolder states = viewState.feedbackStates;
            FeedbackState current = (FeedbackState) ((java.util.Map) states.getValue()).get(mediaId);
            if (current == null || !current.sent) {
                FeedbackState previous = (FeedbackState) ((java.util.Map) states.getValue()).get(mediaId);
                // CHANGE when an earlier submission exists, SUBMIT otherwise. This and showLess
                // are read before the compare-and-set below changes the state.
                SubmitKind kind = previous != null && previous.submitted ? SubmitKind.CHANGE : SubmitKind.SUBMIT;
                FeedbackState shown = (FeedbackState) ((java.util.Map) states.getValue()).get(mediaId);
                int showLess;
                if (shown != null) {
                    boolean showLessValue = shown.showLess;
                    showLess = 1;
                    if (!showLessValue) {
                        showLess = 0;
                    }
                } else {
                    showLess = 0;
                }
                Object expected;
                java.util.Map map;
                FeedbackState updated;
                // Retries until the map swap wins. It keeps reason, selected reasons, visibility
                // and showLess, sets expanded to false and sets sent and submitted to true, so a
                // second call returns at the sent check above.
                do {
                    Object value;
                    expected = value = states.getValue();
                    map = (java.util.Map) value;
                    FeedbackState existing = (FeedbackState) map.get(mediaId);
                    if (existing == null) {
                        HashReasonSet empty = HashReasonSet.EMPTY;
                        existing = new FeedbackState(null, null, empty, false, false, false, false);
                    }
                    Boolean expanded = false;
                    boolean visible = existing.visible;
                    ReasonSet reasons = existing.selectedReasons;
                    FeedbackReason existingReason = existing.reason;
                    boolean existingShowLess = existing.showLess;
                    updated = new FeedbackState(existingReason, expanded, reasons, visible, true, true,
                            existingShowLess);
                } while (!states.compareAndSet(expected, MapUtil.plus(map, new KeyValue(mediaId, updated))));
                // Three paths follow. With showLess set, the reason record is always submitted and
                // the send runs with no further check. Without showLess and with the first config
                // flag on, it submits and the send then needs the second flag. Without showLess
                // and with the first flag off, nothing is submitted and the send still needs the
                // second flag.
                sendReasons: {
                    UserSession session;
                    submitRequest: {
                        if (showLess == 0) {
                            session = actions.userSession;
                            NullChecks.checkNotNullParameter(session, 0);
                            if (!((MobileConfigUnsafeContext) MobileConfigs.get(session, false))
                                    .As7(36331055342710355L)) {
                                break submitRequest;
                            }
                        }
                        session = actions.userSession;
                        ReasonSubmitter submitter = ReasonSubmitter.get(session);
                        ReasonSubmission submission = new ReasonSubmission();
                        submission.mediaId = mediaId;
                        submission.position = position;
                        submission.reason = reason;
                        submission.trackingToken = trackingToken;
                        submission.rankingToken = rankingToken;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        submitter.submit(submission);
                        if (showLess != 0) {
                            break sendReasons;
                        }
                    }
                    NullChecks.checkNotNullParameter(session, 0);
                    if (!((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).As7(36331055342644818L)) {
                        return;
                    }
                }
                AlgoTuneRepository repository = actions.algoTune;
                // Reasons are listed in NotInterestedReason.ALL order, not selection order. For
                // example, ALL [A,B,C] with {C,A} selected gives [A,C]. Both lists are mapped to
                // server reason names.
                List allReasons = NotInterestedReason.ALL;
                ArrayList chosen = new ArrayList<>();
                for (Object candidate : allReasons) {
                    if (selected.contains(candidate)) {
                        chosen.add(candidate);
                    }
                }
                int chosenSize = CollectionUtil.sizeHint(chosen);
                ArrayList chosenNames = new ArrayList<>(chosenSize);
                for (NotInterestedReason option : (ArrayList<NotInterestedReason>) chosen) {
                    NullChecks.checkNotNullParameter(option, 0);
                    chosenNames.add(ReasonMapper.toServerReason(option).name());
                }
                int allSize = CollectionUtil.sizeHint(allReasons);
                ArrayList allNames = new ArrayList<>(allSize);
                for (NotInterestedReason option : (List<NotInterestedReason>) allReasons) {
                    NullChecks.checkNotNullParameter(option, 0);
                    allNames.add(ReasonMapper.toServerReason(option).name());
                }
                String currentModule = module.getModuleName();
                Integer boxedPosition = position;
                NullChecks.requireNonNull(currentModule);
                AlgoTuneRepository$sendNotInterestedReasons$1 sendTask = new AlgoTuneRepository$sendNotInterestedReasons$1(
                        kind, reason, repository, boxedPosition, mediaId, currentModule, trackingToken, rankingToken,
                        chosenNames, allNames, null);
                // The new task is built with the job stored earlier for this media id and launched
                // LAZY. Its map entry and completion handler are therefore in place before start()
                // lets it run.
                AbstractMap jobs = repository.pendingJobs;
                Object previousJob = jobs.get(mediaId);
                TaskScope scope = ((BaseRepository) repository).scope;
                StartMode startMode = StartMode.LAZY;
                ChainedTask chained = new ChainedTask(previousJob, sendTask, null, 5);
                LaunchedJob job = CoroutineLauncher.launchWithStart(DefaultContext.INSTANCE, chained, scope, startMode);
                jobs.put(mediaId, job);
                job.invokeOnCompletion(new JobCompletionHandler(repository, job, mediaId, 0));
                job.start();
            }
        }
    }

    /**
     * Flips one reason in the post's selected set and keeps every other field; a post with no
     * state starts from an empty default. For example, {A} toggling A gives {}, and toggling B
     * gives {A,B}.
     */
    private final void handleReasonToggle(ReasonTogglePayload payload) {
        ThreadActions actions = (ThreadActions) algoTuneLazy.getValue();
        String mediaId = payload.target;
        NotInterestedReason reason = payload.reason;
        NullChecks.checkNotNullParameter(mediaId, 0);
        NullChecks.requireNonNullText(reason);
        StateFlowHolder states = actions.postViewState.feedbackStates;
        Object expected;
        java.util.Map map;
        FeedbackState updated;
        do {
            Object value;
            expected = value = states.getValue();
            map = (java.util.Map) value;
            FeedbackState existing = (FeedbackState) map.get(mediaId);
            if (existing == null) {
                HashReasonSet empty = HashReasonSet.EMPTY;
                existing = new FeedbackState(null, null, empty, false, false, false, false);
            }
            ReasonSet reasons = existing.selectedReasons;
            ReasonSet toggled = reasons.contains(reason) ? reasons.without(reason) : reasons.with(reason);
            boolean visible = existing.visible;
            FeedbackReason existingReason = existing.reason;
            boolean sent = existing.sent;
            boolean submitted = existing.submitted;
            Boolean expanded = existing.expanded;
            boolean showLess = existing.showLess;
            updated = new FeedbackState(existingReason, expanded, toggled, visible, sent, submitted, showLess);
        } while (!states.compareAndSet(expected, MapUtil.plus(map, new KeyValue(mediaId, updated))));
    }

    /**
     * Toggles the inline view of a linked post. It uses postLookup only, with no local fallback,
     * and needs a media source with linked media. With no inline state it logs an open and sets
     * EXPANDED; with EXPANDED it logs a close and removes the entry; any other state is left as it
     * is.
     */
    private final void handleInlineTapAction(InlineTapPayload payload) {
        Function1 function = postLookup;
        String mediaId = payload.mediaId;
        MediaItem12 item = (MediaItem12) function.invoke(mediaId);
        if (item != null) {
            MediaSource5 source = item.metadata.mediaSource;
            if (source != null) {
                LinkTarget link = source.getLinkTarget();
                if (link != null) {
                    MediaItem12 linked = link.getLinkedMedia();
                    if (linked != null) {
                        PostViewStateRepository repository = postViewStateRepository;
                        // Both tree views are built before the state is known, because the open
                        // log uses the post node and the close log uses the profile node.
                        GraphQLData profileData = linked.readTree(392353751, "itas-android");
                        NullChecks.requireNonNullKey(profileData);
                        GraphSchema schema = GraphSchema.INSTANCE;
                        TreeKey profileKey = new TreeKey(schema, 392353751, "itas-android");
                        ProfileLinkNode profileNode = new ProfileLinkNode(profileKey, profileData);
                        GraphQLData postData = linked.readTree(-1867987245, "itas-android");
                        NullChecks.requireNonNullKey(postData);
                        TreeKey postKey = new TreeKey(schema, -1867987245, "itas-android");
                        PostLinkNode postNode = new PostLinkNode(postKey, postData);
                        String tapSource = payload.tapSource;
                        AdClickContext module = moduleProvider;
                        NullChecks.requireNonNullKey(mediaId);
                        NullChecks.requireNonNull(tapSource);
                        StateFlowHolder inlineStates = repository.inlineStates;
                        Object state = ((java.util.Map) inlineStates.getValue()).get(mediaId);
                        if (state == null) {
                            ItasDataLogger.logOpen(postNode, module, repository.userSession, tapSource, "inline");
                            PostViewStateRepository.setInlineState(repository, InlineState.EXPANDED, mediaId);
                        } else if (state.equals(InlineState.EXPANDED)) {
                            ItasDataLogger.logClose(profileNode, module, repository.userSession, tapSource, "inline");
                            Object value;
                            while (!inlineStates.compareAndSet(value = inlineStates.getValue(),
                                    MapUtil.minus(mediaId, (java.util.Map) value))) {}
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Collapses or records the caption through the view-state repository. A live post gives its
     * caption tree and a real ITAS eligibility check. A post found only in the local store gets
     * eligible false, and with neither the command is dropped.
     */
    private final void handleCaptionCollapse(CaptionCollapsePayload payload) {
        Function1 function = postLookup;
        String mediaId = payload.mediaId;
        MediaItem12 item = (MediaItem12) function.invoke(mediaId);
        CaptionModel caption;
        boolean eligible;
        if (item != null) {
            GraphQLData data = item.readTree(939194580, "itas-android");
            caption = new CaptionModel(data);
            ItasHelper helper = ItasHelper.INSTANCE;
            ItasPredicate predicate = new ItasPredicate(item);
            eligible = helper.isEligible(ItasDataUtils.wrapItasData(item), userSession, predicate);
        } else {
            caption = (CaptionModel) localPostRepository.lookup(CaptionModel.TYPE, mediaId);
            if (caption == null) {
                return;
            }
            eligible = false;
        }
        PostViewStateRepository repository = postViewStateRepository;
        String tapSource = payload.tapSource;
        repository.setCaption(caption, moduleProvider, tapSource, "inline", eligible);
    }

    /**
     * Entry point for feed commands; the command and context must be non-null. Prefetch and
     * ShowFeed become tasks launched on commandScope at the end, and every other type is handled
     * synchronously and returns early. Types not matched here go to handlePostCommand.
     */
    public final void handleCommand(Context context, FeedPostCommand command) {
        NullChecks.checkNotNullParameter(command, 0);
        NullChecks.checkNotNullParameter(context, 1);
        TaskScope scope;
        SuspendBlock task;
        if (command instanceof PrefetchCommand) {
            scope = commandScope;
            task = new AsyncEventTask(command, this, null, 0);
        } else {
            if (command instanceof NavigateCommand) {
                NavigateCommand navigate = (NavigateCommand) command;
                FeedEventListener listener = feedCallbacks;
                if (listener != null) {
                    String first = navigate.first;
                    String second = navigate.second;
                    listener.onFeedAction(navigate.action, first, second);
                    return;
                }
                return;
            }
            // Everything except ShowFeed is handled inside this block. ShowFeed skips it to build
            // its task below.
            if (!(command instanceof ShowFeedCommand)) {
                if (command instanceof ShareCommand) {
                    ShareCommand share = (ShareCommand) command;
                    integrityDelegate.handleTap(share.mediaId, entryPoint);
                    return;
                }
                if (command instanceof DiscardPendingMediaCommand) {
                    handleDiscardPendingMedia((DiscardPendingMediaCommand) command);
                    return;
                }
                if (command instanceof FeedDismissCommand) {
                    handleFeedDismissal((FeedDismissCommand) command);
                    return;
                }
                if (command instanceof VideoCommand) {
                    VideoCommand video = (VideoCommand) command;
                    FeedEventHandler handler = feedEventHandler;
                    if (handler != null) {
                        handler.handle(null, video.first, video.second, video.third, video.fourth, video.mediaId);
                        return;
                    }
                    return;
                }
                VideoHolder holder;
                // Profile and feed-card commands share the highlight step at the end of this
                // block: each resolves a holder, and a null holder drops the command.
                if (command instanceof ProfileCommand) {
                    holder = ProfilePicFactory.get(((ProfileCommand) command).profileId);
                    if (holder == null) {
                        return;
                    }
                } else {
                    if (!(command instanceof FeedCardCommand)) {
                        if (command instanceof LinkActionCommand) {
                            handleLinkAction(context, (LinkActionCommand) command);
                            return;
                        }
                        // Retry is matched by equals against the singleton, not by type.
                        if (command.equals(RetryCommand.INSTANCE)) {
                            FeedEventListener listener = feedCallbacks;
                            if (listener != null) {
                                listener.onFeedRetry();
                                return;
                            }
                            return;
                        }
                        if (command instanceof CaptionToggleCommand) {
                            CaptionToggleCommand toggle = (CaptionToggleCommand) command;
                            ExpandController controller = expandController;
                            // With a controller and useController set, the new state goes only to
                            // the controller, and only an expand is logged. The repository path
                            // below records the state itself and also logs collapses.
                            if (toggle.useController && controller != null) {
                                String mediaId = toggle.mediaId;
                                CaptionState state = toggle.state;
                                controller.onStateChanged(state, mediaId);
                                PostViewStateRepository repository = postViewStateRepository;
                                int position = toggle.position;
                                AnalyticsModule module = moduleProvider;
                                if (state == CaptionState.Expanded) {
                                    CaptionLogger logger = CaptionLogger.INSTANCE;
                                    UserSession session = repository.userSession;
                                    logger.logExpand(module, session, mediaId, position);
                                    ActionType actionType = ActionType.CAPTION_CLICK;
                                    ActionExtras extras = ActionExtrasFactory.forSource("see_more");
                                    ActionLogger.log(session, AnalyticsModules.create(module.getModuleName(), false, false),
                                            extras, actionType, mediaId);
                                    return;
                                }
                                return;
                            }
                            PostViewStateRepository repository = postViewStateRepository;
                            String mediaId = toggle.mediaId;
                            int position = toggle.position;
                            CaptionState state = toggle.state;
                            AnalyticsModule module = moduleProvider;
                            StateFlowHolder captionStates = repository.captionStates;
                            // The previous state is read before the swap so a collapse is logged
                            // only when it follows an expand. For example, Expanded to Collapsed
                            // logs; null to Collapsed does not.
                            Object previous = ((java.util.Map) captionStates.getValue()).get(mediaId);
                            Object value;
                            while (!captionStates.compareAndSet(value = captionStates.getValue(),
                                    MapUtil.plus((java.util.Map) value, new KeyValue(mediaId, state)))) {}
                            if (state == CaptionState.Collapsed && previous == CaptionState.Expanded) {
                                CaptionLogger.INSTANCE.logCollapse(module, repository.userSession, mediaId, position);
                            }
                            if (state == CaptionState.Expanded) {
                                CaptionLogger logger = CaptionLogger.INSTANCE;
                                UserSession session = repository.userSession;
                                logger.logExpand(module, session, mediaId, position);
                                ActionType actionType = ActionType.CAPTION_CLICK;
                                ActionExtras extras = ActionExtrasFactory.forSource("see_more");
                                ActionLogger.log(session, AnalyticsModules.create(module.getModuleName(), false, false),
                                        extras, actionType, mediaId);
                                return;
                            }
                            return;
                        }
                        if (command instanceof MediaToggleCommand) {
                            MediaToggleCommand toggle = (MediaToggleCommand) command;
                            PostViewStateRepository repository = postViewStateRepository;
                            String mediaId = toggle.mediaId;
                            Boolean audioValue = toggle.audioEnabled;
                            Boolean captionsValue = toggle.captionsEnabled;
                            StateFlowHolder toggles = repository.mediaToggles;
                            MediaToggleState current = (MediaToggleState) ((java.util.Map) toggles.getValue())
                                    .get(mediaId);
                            // A null field in the command keeps the current value, and with no
                            // current state it defaults to false. For example, current (audio
                            // true, captions false) with audio null and captions true gives (true,
                            // true).
                            boolean captions = false;
                            boolean audio;
                            if (audioValue == null) {
                                if (current == null) {
                                    audio = false;
                                } else {
                                    audioValue = current.audioEnabled;
                                    audio = audioValue;
                                }
                            } else {
                                audio = audioValue;
                            }
                            if (captionsValue != null) {
                                captions = captionsValue;
                            } else if (current != null) {
                                captions = current.captionsEnabled;
                            }
                            MediaToggleState updated = new MediaToggleState(audio, captions);
                            Object value;
                            while (!toggles.compareAndSet(value = toggles.getValue(),
                                    MapUtil.plus((java.util.Map) value, new KeyValue(mediaId, updated)))) {}
                            return;
                        }
                        if (command instanceof LikeCommand) {
                            // Likes from the UI are user-driven and always pass highlighter true,
                            // unlike openMediaIfAllowed, which passes false and the config value.
                            handleOpenMedia(context, (LikeCommand) command, true, true);
                            return;
                        }
                        if (command instanceof ShowMoreMediaPayload) {
                            handleShowMoreMedia((ShowMoreMediaPayload) command);
                            return;
                        }
                        if (command instanceof DismissMediaPayload) {
                            handleDismissMedia((DismissMediaPayload) command);
                            return;
                        }
                        if (command instanceof MediaHidePayload) {
                            handleHidePost((MediaHidePayload) command);
                            return;
                        }
                        if (command instanceof AlgoTunePayload) {
                            handleAlgoTuneUpdate((AlgoTunePayload) command);
                            return;
                        }
                        if (command instanceof DiscardPostCommand) {
                            DiscardPostCommand discard = (DiscardPostCommand) command;
                            postViewStateRepository.markFeedbackGiven(discard.mediaId);
                            return;
                        }
                        if (command instanceof ReasonTogglePayload) {
                            handleReasonToggle((ReasonTogglePayload) command);
                            return;
                        }
                        if (command instanceof NotInterestedReasonsPayload) {
                            handleNotInterestedReasons((NotInterestedReasonsPayload) command);
                            return;
                        }
                        if (command instanceof ReasonsSheetCommand) {
                            ThreadActions actions = (ThreadActions) algoTuneLazy.getValue();
                            ReasonsSheetCommand sheet = (ReasonsSheetCommand) command;
                            actions.showReasons(sheet.target, sheet.source);
                            return;
                        }
                        if (command instanceof FollowCommand) {
                            handleFollow(context, (FollowCommand) command);
                            return;
                        }
                        if (command instanceof CaptionCollapsePayload) {
                            handleCaptionCollapse((CaptionCollapsePayload) command);
                            return;
                        }
                        if (command instanceof InlineTapPayload) {
                            handleInlineTapAction((InlineTapPayload) command);
                            return;
                        }
                        handlePostCommand(context, command);
                        return;
                    }
                    FooterSpec card = ((FeedCardCommand) command).card;
                    // The card's topic is recorded before the model check, so it is recorded even
                    // when the card has no model to highlight.
                    searchTopicsRepository.recordTopic(card);
                    holder = card.model;
                    if (holder == null) {
                        return;
                    }
                }
                highlightRepository.highlight(holder, holder.analyticsSession);
                return;
            }
            ShowFeedCommand show = (ShowFeedCommand) command;
            scope = commandScope;
            task = new ShowFeedTask(context, this, show, null);
        }
        // Reached only from the Prefetch and ShowFeed branches, which set both scope and task.
        CoroutineLauncher.launch(DefaultContext.INSTANCE, task, scope);
    }
}
