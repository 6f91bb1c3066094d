/*
 * Packs many zero-argument callbacks into one Function0 class: each instance holds an integer kind
 * and a single argument, and invoke switches on kind, casts the argument to the type that branch
 * expects, and runs that branch. Some branches read a UserSession and configuration flags and
 * return a Boolean. Others rebuild a state value and store it into an ARP holder, return Unit
 * after menu, navigation or refresh actions on an AdsLaunchState or request state, or read values
 * from a ThreadViewModel. The branches from 37 to 45 build and return new sync or crosspost
 * objects. The kind and the runtime type of arg must agree, or the cast in invoke throws
 * ClassCastException.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager;
import com.dalnera.wellbeing.textapp.pinnedthreads.PinnedThreadsPluginImpl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import X.ARP;
import X.C4S;
import X._0VN;

/**
 * Several kinds share one branch (4 and 5, 8 and 17, 9 and 15, 10 and 11, 24 and 27, 25 and 26).
 * Any kind without a case, such as 16 or 18 to 21, falls to the default branch.
 */
public final class DispatchLambda8 extends LambdaBase implements Function0 {
    /**
     * Selects the switch branch in invoke; it is fixed at construction, so one instance always
     * runs the same branch.
     */
    public final int kind;
    /**
     * The one captured value for the branch; its required type depends on kind, e.g. UserSession
     * for 0, SnippetsController for 2 to 6, AdsLaunchState for 7 to 15.
     */
    public final Object arg;

    @NeverInline
    public DispatchLambda8(Object arg, int kind) {
        // Passes 0 to LambdaBase; invoke takes no arguments, as Function0 requires.
        super(0);
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Hands the new instance to composer.EzV before returning it, so the caller receives the same
     * object that was passed there.
     */
    public static DispatchLambda8 create(_0VN composer, Object arg, int kind) {
        DispatchLambda8 lambda = new DispatchLambda8(arg, kind);
        composer.EzV(lambda);
        return lambda;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                UserSession session = (UserSession) this.arg;
                // Returns false without reading the configuration when BuddiesCheck.isEligible
                // fails; otherwise returns the config boolean stored under that key.
                return BuddiesCheck.isEligible(session)
                        ? CollectionUtils4.getBoolean(MobileConfigProvider.get(session, false), 36329350241477965L)
                        : false;
            }
            case 1: {
                return BuddiesCheck.INSTANCE.evaluate((UserSession) this.arg);
            }
            case 2: {
                SnippetsController controller = (SnippetsController) this.arg;
                // Reads the held ConnectRequest once and writes the copy back through Ep7 with no
                // retry loop, unlike case 3.
                ARP state = controller.stateRef;
                ConnectRequest current = (ConnectRequest) state.getValue();
                ConnectRequest updated = ConnectRequest.copyWithSet(null, current, null, 447);
                state.Ep7(updated);
                return Unit.INSTANCE;
            }
            case 3: {
                SnippetsController controller = (SnippetsController) this.arg;
                ARP state = controller.stateRef;
                ConnectRequest current;
                ConnectRequest updated;
                // The copy is rebuilt from a fresh read on every pass, and the loop ends only when
                // ANV returns true for the value read and the copy built from it.
                do {
                    current = (ConnectRequest) state.getValue();
                    updated = ConnectRequest.copyWithSet(null, current, null, 503);
                } while (!state.ANV(current, updated));
                return Unit.INSTANCE;
            }
            case 4:
            // Kinds 4 and 5 do the same thing: call updateFlags on the controller and return Unit.
            case 5: {
                SnippetsController controller = (SnippetsController) this.arg;
                controller.updateFlags();
                return Unit.INSTANCE;
            }
            case 6: {
                SnippetsController controller = (SnippetsController) this.arg;
                // Reads stateFlow, not stateRef as cases 2 and 3 do, and returns the requestId of
                // its current value.
                return ((ConnectRequest) controller.stateFlow.getValue()).requestId;
            }
            case 7: {
                AdsLaunchState launchState = (AdsLaunchState) this.arg;
                PostViewStateRepository repo = launchState.postRepository;
                String itemId = launchState.postId;
                // C4S.A0Y receives the post id before it is stored as the key of the new request.
                C4S.A0Y(itemId);
                ARP state = repo.viewState;
                // The new TypedKey8 pairs the post id with SelectionMode3.SELECTION and replaces
                // the repository's view state through Ep7; the menu is dismissed only after that
                // write.
                SelectionMode3 mode = SelectionMode3.SELECTION;
                TypedKey8 request = new TypedKey8();
                request.key = itemId;
                request.type = mode;
                state.Ep7(request);
                launchState.dismissMenu();
                return Unit.INSTANCE;
            }
            case 8:
            case 17: {
                AdsLaunchState launchState = (AdsLaunchState) this.arg;
                UserSessionProvider2 provider = launchState.sessionProvider;
                // Does nothing when the provider is null, the session state it gives is null, or
                // isPinned is null; navigation happens only for a definite true or false.
                if (provider != null) {
                    LinkedAccount item = provider.provideSessionState(launchState.userSession);
                    if (item != null) {
                        ThreadContext ctx = launchState.threadContext;
                        Boolean isPinned = item.data.isPinned;
                        if (isPinned != null) {
                            // For true this navigates with 26; for false it runs FeedRefreshAction
                            // with a new PinnedThreadsPluginImpl and 46.
                            if (isPinned) {
                                ThreadNavigator2.navigate(ctx, ctx.scope, 26);
                            } else {
                                PinnedThreadsPluginImpl plugin = new PinnedThreadsPluginImpl(0);
                                FeedRefreshAction.run(plugin, ctx, ctx.scope, 46);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9:
            case 15: {
                AdsLaunchState launchState = (AdsLaunchState) this.arg;
                UserSessionProvider2 provider = launchState.sessionProvider;
                // Only a provider that is a MessageItem with non-null media proceeds; any other
                // case returns Unit without logging or navigating.
                if (provider instanceof MessageItem) {
                    MessageItem messageItem = (MessageItem) provider;
                    if (messageItem != null) {
                        MediaModel4 media = messageItem.media;
                        if (media != null) {
                            String threadKey = launchState.postId;
                            UserSession session = launchState.userSession;
                            ActionBarConfigurable surface = launchState.surface;
                            // The same pair, 805571833 and "itas-android", feeds both
                            // toGraphQLData and the key, and the binding wraps the two together.
                            GraphQLData graphData = media.toGraphQLData(805571833, "itas-android");
                            ComponentContext3 key = CollectionUtils4.newKey("itas-android", 805571833);
                            ModelBase4 binding = new ComposeBindingSix(key, graphData);
                            CollectionUtils4.checkNotNull(threadKey, session, surface);
                            // Builds a "threads_pin_reply" event for the surface and session;
                            // everything until the end of the isSampled block runs only when that
                            // event is sampled.
                            NavigationEventBuilder entry = ObjectHelpers.createEntry(
                                    EventLoggerFactory.get(surface, session).newEvent("threads_pin_reply"), 877);
                            if (ObjectHelpers.isSampled(entry)) {
                                Long mediaIdNum = InteropHelpers.parseLongKey(threadKey);
                                // A post id that parseLongKey cannot turn into a Long throws here,
                                // so neither the event nor the navigation below runs.
                                if (mediaIdNum == null) {
                                    throw ViewUtils.newNullPointerException();
                                }
                                entry.setMediaId(mediaIdNum);
                                String navChain = ApiParamsBuilder.getActiveSessionIdForLog(entry, surface);
                                entry.setNavChain(navChain);
                                TreeNode4 tree = binding.tree;
                                InteropUtils.putRankingToken(entry, tree);
                                Class<?> cls = binding.getClass();
                                // Looks up a cached value under 3599307 for this binding class.
                                // NullSentinel marks a cached null; when nothing is cached, the
                                // value is built from the node under the same key (or null when
                                // there is none) and stored, so later lookups skip the build.
                                Object existing = tree.getObjectOfType(3599307, cls);
                                if (existing != null) {
                                    if (existing == NullSentinel.INSTANCE) {
                                        existing = null;
                                    }
                                } else {
                                    TreeNode4 subTree = tree.getNodeObject(3599307);
                                    if (subTree != null) {
                                        ComposeBindingFive wrapped = new ComposeBindingFive(null, subTree);
                                        existing = wrapped;
                                    } else {
                                        existing = null;
                                    }
                                    tree.storeValue(cls, existing, 3599307);
                                }
                                ModelBase4 subBinding = (ModelBase4) existing;
                                Long declaredMediaId = null;
                                if (subBinding != null) {
                                    String raw = TreeNode4.readStringValue(subBinding);
                                    if (raw != null) {
                                        // media_author_id stays null when there is no sub-binding,
                                        // its string is null, or parseLongOrNull returns null.
                                        declaredMediaId = NumberParser.parseLongOrNull(raw, 10);
                                    }
                                }
                                entry.putLong("media_author_id", declaredMediaId);
                                entry.logEvent();
                            }
                            // Navigation runs whether or not the event was sampled; it is skipped
                            // only when the attached item, its media item, or (on the non-navigate
                            // path) its media id is null.
                            BarcelonaItem barcelonaItem = media.info.barcelonaItem;
                            if (barcelonaItem != null) {
                                MediaItem13 mediaItem = barcelonaItem.getMediaItem();
                                if (mediaItem != null) {
                                    boolean hasThreadKey = BooleanUtils.isTrue(mediaItem.getHasThreadKey());
                                    ThreadContext ctx = launchState.threadContext;
                                    // A true hasThreadKey navigates with 25. Otherwise, when a
                                    // media id exists, an action built from a new
                                    // PinnedThreadsPluginImpl and that id is launched in the
                                    // context's scope.
                                    if (hasThreadKey) {
                                        ThreadNavigator2.navigate(ctx, ctx.scope, 25);
                                    } else {
                                        String mediaId = mediaItem.getMediaId();
                                        if (mediaId != null) {
                                            PinnedThreadsPluginImpl plugin = new PinnedThreadsPluginImpl(0);
                                            CollectionUtils4.launch(ActionFactory2.create(plugin, ctx, mediaId, null, 17), ctx.scope);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
            case 11: {
                AdsLaunchState launchState = (AdsLaunchState) this.arg;
                UserSessionProvider2 provider = launchState.sessionProvider;
                if (provider instanceof MessageItem) {
                    MessageItem messageItem = (MessageItem) provider;
                    if (messageItem != null) {
                        MediaModel4 media = messageItem.media;
                        if (media != null) {
                            // Organic launches force ORGANIC attribution; otherwise the
                            // attribution type is worked out from the media.
                            AttributionType attrType = launchState.isOrganic
                                    ? AttributionType.ORGANIC
                                    : MediaUtils.getAttributionType(media);
                            ThreadInfoState threadInfo = (ThreadInfoState) launchState.threadInfoState.getValue();
                            // The podcast attachment menu needs both the thread info's podcast
                            // flag and session eligibility; if either is false, the three-dot menu
                            // is used.
                            boolean isPodcast = threadInfo.hasPodcast && PodcastEligibility.isEligible(launchState.userSession);
                            MenuType menuType = isPodcast ? MenuType.PODCAST_ATTACHMENT : MenuType.THREE_DOT_MENU;
                            MessagingReactiveMenuManager menuManager = launchState.menuManager;
                            ActionBarConfigurable surface = launchState.surface;
                            ComposeActionResultBridge actionBarState = ComposeUtils2.newActionResult();
                            BarcelonaItem barcelona = media.info.attachedItem;
                            String badge = null;
                            MessageFlags msgFlags = ThreadFlagReader.read(media);
                            // The badge text stays null unless the message flags read from the
                            // media report a badge.
                            if (ThreadFlags.hasBadge(msgFlags)) {
                                BadgeData data = BadgeDataFactory.create(media);
                                badge = data.getText();
                            }
                            // The menu is shown before the launch menu is dismissed; the last
                            // argument is always false on this path.
                            menuManager.showMenu(menuType, media, attrType, surface, actionBarState, barcelona, badge, false);
                            launchState.dismissMenu();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                AdsLaunchState launchState = (AdsLaunchState) this.arg;
                UserSessionProvider2 provider = launchState.sessionProvider;
                if (provider instanceof MessageItem) {
                    MessageItem messageItem = (MessageItem) provider;
                    if (messageItem != null) {
                        MediaModel4 media = messageItem.media;
                        if (media != null) {
                            String mediaId = media.info.mediaId;
                            CoroutineScope3 scope = ScopeProvider2.getScope(launchState);
                            // Differs from case 13 only in the final true passed to
                            // ActionContinuation4; both launch it in the scope obtained for the
                            // launch state.
                            CollectionUtils4.launch(new ActionContinuation4(launchState, mediaId, null, 0, true), scope);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                AdsLaunchState launchState = (AdsLaunchState) this.arg;
                UserSessionProvider2 provider = launchState.sessionProvider;
                if (provider instanceof MessageItem) {
                    MessageItem messageItem = (MessageItem) provider;
                    if (messageItem != null) {
                        MediaModel4 media = messageItem.media;
                        if (media != null) {
                            String mediaId = media.info.mediaId;
                            CoroutineScope3 scope = ScopeProvider2.getScope(launchState);
                            // Same as case 12 except that ActionContinuation4 receives false.
                            CollectionUtils4.launch(new ActionContinuation4(launchState, mediaId, null, 0, false), scope);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                AdsLaunchState launchState = (AdsLaunchState) this.arg;
                // Dismisses the menu first, then calls the onDismiss callback.
                launchState.dismissMenu();
                launchState.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                UserSession session = (UserSession) this.arg;
                // Clears the PostViewStateRepository instance for the given session.
                PostViewStateRepository repo = PostViewStateRepository.getInstance(session);
                repo.clear();
                return Unit.INSTANCE;
            }
            case 23: {
                ReactionRequestState requestState = (ReactionRequestState) this.arg;
                // Refreshes first, then sets the last ReactionUiState argument to true while
                // copying the other ten fields from the value just read.
                requestState.refresh();
                ARP state = requestState.uiState;
                ReactionUiState current;
                ReactionUiState updated;
                do {
                    current = (ReactionUiState) state.getValue();
                    updated = new ReactionUiState(
                            current.data, current.isEnabled, current.isExpanded, current.isVisible,
                            current.isLoading, current.isError, current.hasMore, current.isRefreshing,
                            current.isEmpty, current.isDismissed, true);
                } while (!state.ANV(current, updated));
                return Unit.INSTANCE;
            }
            case 24:
            case 27: {
                ReactionRequestState requestState = (ReactionRequestState) this.arg;
                // Kinds 24 and 27 refresh only, with no state update, unlike 23.
                requestState.refresh();
                return Unit.INSTANCE;
            }
            case 25:
            case 26: {
                ReactionRequestState requestState = (ReactionRequestState) this.arg;
                // Kinds 25 and 26 both call reset on the request state.
                requestState.reset();
                return Unit.INSTANCE;
            }
            case 28: {
                ThreadViewModel viewModel = (ThreadViewModel) this.arg;
                // Thread data is fetched three times, once each for the key, the group flag and
                // the message list, and all three feed ThreadMetadataLoader.isEnabled.
                ThreadDataState threadData = ThreadViewModel.getThreadData(viewModel);
                String threadKey = threadData.threadKey;
                ThreadDataState threadData2 = ThreadViewModel.getThreadData(viewModel);
                boolean isGroup = threadData2.isGroup();
                ThreadDataState threadData3 = ThreadViewModel.getThreadData(viewModel);
                SubListableList<?> messages = threadData3.messages;
                C4S.A0Q(messages);
                boolean isEnabled = ThreadMetadataLoader.isEnabled(threadKey, messages, isGroup);
                // The result is wrapped in a BooleanFlag3 and sent to the view model as an event;
                // the branch returns Unit, not the flag.
                MetadataSource8 source = new BooleanFlag3(isEnabled);
                viewModel.onEvent(source);
                return Unit.INSTANCE;
            }
            case 29: {
                ThreadViewModel viewModel = (ThreadViewModel) this.arg;
                ThreadDataState threadData = ThreadViewModel.getThreadData(viewModel);
                ShareDestination dest = threadData.destination;
                boolean isPending = dest == ShareDestination.PENDING;
                // Returns false for any destination other than PENDING; only a pending destination
                // consults the view model's pendingHelper.
                if (!isPending) {
                    return false;
                }
                WorldEffectsCompat compat = viewModel.pendingHelper;
                boolean enabled = compat.isEnabled();
                return enabled;
            }
            case 30: {
                ThreadViewModel viewModel = (ThreadViewModel) this.arg;
                ThreadDataState threadData = ThreadViewModel.getThreadData(viewModel);
                String threadKey = threadData.threadKey;
                return threadKey;
            }
            case 31: {
                ThreadViewModel viewModel = (ThreadViewModel) this.arg;
                ThreadState3 threadState = (ThreadState3) viewModel.threadState.getValue();
                String id = threadState.getThreadId();
                // Returns the thread id only when it is non-null and the config flag under this
                // key is true; in every other case it returns null.
                if (id != null) {
                    UserSession session = viewModel.userSession;
                    if (CollectionUtils4.getBoolean(CollectionUtils4.getConfig(session), 36330230709709247L)) {
                        return id;
                    }
                }
                return null;
            }
            case 32: {
                BuddiesCheck check = BuddiesCheck.INSTANCE;
                UserSession session = (UserSession) this.arg;
                // Returns false unless isEnabled passes; otherwise the result is whatever
                // isEligible gives.
                if (check.isEnabled(session)) {
                    return BuddiesCheck.isEligible(session);
                }
                return false;
            }
            case 33: {
                BuddiesCheck check = BuddiesCheck.INSTANCE;
                UserSession session = (UserSession) this.arg;
                // Like case 32 but with one more gate: when both checks pass, the answer is the
                // config boolean under this key, otherwise false.
                return check.isEnabled(session) && BuddiesCheck.isEligible(session)
                        ? CollectionUtils4.getBoolean(MobileConfigProvider.get(session, false), 36329350241936722L)
                        : false;
            }
            case 34: {
                ProfileViewModel viewModel = (ProfileViewModel) this.arg;
                // Returns true only for the user's own profile when there is no banner state or
                // its banner is null; any other profile returns false.
                if (viewModel.isOwnProfile) {
                    ItemState7 profileState = InteropHelpers.getProfileBannerState(viewModel);
                    if (profileState == null || profileState.banner == null) {
                        return true;
                    }
                }
                return false;
            }
            case 35: {
                ProfileHolder holder = (ProfileHolder) this.arg;
                ARP state = holder.state;
                ProfileState current;
                ProfileState updated;
                do {
                    current = (ProfileState) state.getValue();
                    ProfileTab tab = ProfileTab.DEFAULT;
                    ImageUrl avatar = current.avatar;
                    String name = current.name;
                    String username = current.username;
                    // Runs again on every retry, before the new ProfileState is built from the
                    // values just read.
                    StringResolver2.checkNotNull(avatar, name, username);
                    updated = new ProfileState();
                    updated.tab = tab;
                    updated.avatar = avatar;
                    updated.name = name;
                    updated.username = username;
                } while (!LayoutInflaterUtils.compareAndSet(current, updated, state));
                return Unit.INSTANCE;
            }
            case 36: {
                ProfileChild child = (ProfileChild) this.arg;
                ARP state = child.state;
                ImageRequestKey current;
                ImageRequestKey updated;
                do {
                    current = (ImageRequestKey) state.getValue();
                    ProfileTab tab = ProfileTab.DEFAULT;
                    String userId = current.userId;
                    ImageUrl avatar = current.avatar;
                    // Keeps source, avatar and userId from the value read and sets the tab to
                    // DEFAULT; the loop retries until ANV returns true.
                    updated = ImageRequestKey.create(current.source, tab, avatar, userId);
                } while (!state.ANV(current, updated));
                return Unit.INSTANCE;
            }
            case 37: {
                IGDMDSyncFullManager manager = (IGDMDSyncFullManager) this.arg;
                UserSession session = manager.userSession;
                // Same construction as case 38 and the same flag key, but the config comes from
                // MobileConfigProvider.getForSession, not CollectionUtils4.getConfig.
                boolean enabled = CollectionUtils4.getBoolean(MobileConfigProvider.getForSession(session), 36328555679211900L);
                SyncOptions options = new SyncOptions(enabled);
                return new AddMessageDeltaFactory(session, options);
            }
            case 38: {
                IgMessagingDeltaParser parser = (IgMessagingDeltaParser) this.arg;
                UserSession session = parser.userSession;
                // The flag decides the SyncOptions given to the new AddMessageDeltaFactory.
                boolean enabled = CollectionUtils4.getBoolean(CollectionUtils4.getConfig(session), 36328555679211900L);
                SyncOptions options = new SyncOptions(enabled);
                return new AddMessageDeltaFactory(session, options);
            }
            case 39: {
                // Each of kinds 39 to 44 builds a new result object with SyncOptions(false) on
                // every call; this one uses the parser target's id as its index.
                SyncOptions options = new SyncOptions(false);
                IgMessagingDeltaParser parser = (IgMessagingDeltaParser) this.arg;
                int targetId = parser.target.id;
                IndexedSyncHandler handler = new IndexedSyncHandler();
                handler.options = options;
                handler.index = targetId;
                return handler;
            }
            case 40: {
                SyncOptions options = new SyncOptions(false);
                IgMessagingDeltaParser parser = (IgMessagingDeltaParser) this.arg;
                // The parser session's user id goes through C4S.A0Z before being set on the new
                // handler.
                String userId = parser.userSession.userId;
                C4S.A0Z(userId);
                UserSyncHandler handler = new UserSyncHandler();
                handler.options = options;
                handler.userId = userId;
                return handler;
            }
            case 41: {
                IgMessagingDeltaParser parser = (IgMessagingDeltaParser) this.arg;
                UserSession session = parser.userSession;
                SyncOptions options = new SyncOptions(false);
                // SyncConfig(0) and SyncOptions(false) are combined with the session; C4S.A0c
                // receives the session and 0 before the request is built.
                SyncConfig config = new SyncConfig(0);
                C4S.A0c(session, 0);
                SyncRequest request = new SyncRequest();
                request.session = session;
                request.options = options;
                request.config = config;
                return request;
            }
            case 42: {
                SyncOptions options = new SyncOptions(false);
                // Pairs ResultFormatter(45) with SyncConfig(0); case 44 uses ResultFormatter(46)
                // and no config.
                ResultFormatter formatter = new ResultFormatter(45);
                SyncConfig config = new SyncConfig(0);
                IgMessagingDeltaParser parser = (IgMessagingDeltaParser) this.arg;
                String userId = parser.userSession.userId;
                C4S.A0R(userId);
                SyncPayload payload = new SyncPayload();
                payload.options = options;
                payload.formatter = formatter;
                payload.config = config;
                payload.userId = userId;
                return payload;
            }
            case 43: {
                SyncOptions options = new SyncOptions(false);
                IgMessagingDeltaParser parser = (IgMessagingDeltaParser) this.arg;
                String userId = parser.userSession.userId;
                // Same shape as case 40, but the user id is set on a new SyncTask.
                C4S.A0Z(userId);
                SyncTask task = new SyncTask();
                task.options = options;
                task.userId = userId;
                return task;
            }
            case 44: {
                SyncOptions options = new SyncOptions(false);
                // The only sync branch that passes 46 to ResultFormatter.
                ResultFormatter formatter = new ResultFormatter(46);
                IgMessagingDeltaParser parser = (IgMessagingDeltaParser) this.arg;
                String userId = parser.userSession.userId;
                C4S.A0Q(userId);
                FormattedSyncTask task = new FormattedSyncTask();
                task.options = options;
                task.formatter = formatter;
                task.userId = userId;
                return task;
            }
            case 45: {
                UserSession session = (UserSession) this.arg;
                CrosspostCallback callback = new CrosspostCallback();
                // The cache comes from SessionHolder23 for the session and goes through C4S.A0Q
                // before it is stored on the new state, along with two new callbacks and
                // ServiceFactory2 with 27.
                ThreadSyncCache threadSyncCache = SessionHolder23.getInstance(session);
                CrosspostCallbackAlt callbackAlt = new CrosspostCallbackAlt(session);
                ServiceFactory2 serviceFactory = new ServiceFactory2(session, 27);
                C4S.A0Q(threadSyncCache);
                CrosspostSessionState state = new CrosspostSessionState();
                state.session = session;
                state.callback = callback;
                state.cache = threadSyncCache;
                state.callbackAlt = callbackAlt;
                state.serviceFactory = serviceFactory;
                // Generates a UUID string and parses the session's user id, then returns the
                // state; neither result is stored in it.
                UuidGenerator.generate().toString();
                NumberParser.parseLong(session.userId);
                return state;
            }
            default: {
                // Every kind without its own case lands here and needs an AdsLaunchState argument;
                // it only dismisses the menu.
                AdsLaunchState launchState = (AdsLaunchState) this.arg;
                launchState.dismissMenu();
                return Unit.INSTANCE;
            }
        }
    }
}
