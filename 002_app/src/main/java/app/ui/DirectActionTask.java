/*
 * Dispatches one of many small deferred UI actions, chosen by an int kind, behind a single
 * no-argument Kotlin callback. The constructors fill four final fields, and the meaning and
 * runtime type of payload, target and label depend entirely on kind. invoke switches on kind,
 * casts the fields to what that branch expects, and then logs events, updates inbox or send-queue
 * state, navigates in the auth flow, or computes a value. Most branches return Unit; the
 * perf-marker, eligibility-results and eligibility-check branches return their own objects
 * instead.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.AbstractCollection;
import java.util.EnumSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Implementing Function0 lets an instance be handed to any API that expects a no-argument Kotlin
 * callback; because invoke returns Object, a branch can return a real value instead of Unit.
 */
public final class DirectActionTask extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: values 2 through 16 have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind. For example, it is an InboxRepositoryHolder for 5 and 6, a
     * MediaActionMenuState for 7 and 8, an AuthFragment for 9 to 11, and a nullable Function1 in
     * the default branch.
     */
    public final Object payload;
    /**
     * A string argument whose role depends on kind: a container module, a thread id, an auth step,
     * a media id in text form, or a lookup key into EligibilityResults.
     */
    public final String label;
    /**
     * The second collaborator, whose type also depends on kind: a callback, a logger, a config,
     * params or a tree model.
     */
    public final Object target;

    /**
     * The kind must match the runtime types of payload and target. A mismatch is not caught here;
     * it surfaces as a ClassCastException when invoke casts the fields.
     */
    public DirectActionTask(Object payload, Object target, String label, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.label = label;
    }

    /**
     * Stores the fragment in payload and the params in target, which is the layout cases 9 and 10
     * read back.
     */
    public DirectActionTask(LoginClashParams params, AuthFragment authFragment, String label, int i) {
        super(0);
        this.kind = i;
        this.payload = authFragment;
        this.label = label;
        this.target = params;
    }

    /**
     * Stores the menu state in payload and the callback in target, which is the layout cases 7 and
     * 8 read back.
     */
    public DirectActionTask(MediaActionMenuState menuState, String label, Function1 function1, int i) {
        super(0);
        this.kind = i;
        this.payload = menuState;
        if (i != 7) {
            this.label = label;
            this.target = function1;
        } else {
            this.target = function1;
            this.label = label;
        }
    }

    /**
     * Runs the action for kind. Every branch that breaks falls through to return Unit.INSTANCE,
     * while cases 2, 14 and 16 return early with their own result.
     */
    @Override
    public final Object invoke() {
        Function1 function1;
        String str;
        switch (this.kind) {
            case 2:
                {
                    // Starts a perf marker under a fresh instance id and returns a handle that
                    // holds the logger and that id, so the caller can later address the same
                    // marker.
                    GizmoPerfLogger perfLogger = (GizmoPerfLogger) this.target;
                    Number mediaId = (Number) this.payload;
                    String containerModule = this.label;
                    // The container module is checked for non-null before it is used as an
                    // annotation value.
                    Preconditions.requireNonNullValue(containerModule);
                    // getAndIncrement returns the old counter value, so each marker started here
                    // gets a distinct id even across threads. For example, a counter at 5 yields
                    // id 5 and leaves 6 behind.
                    int andIncrement = GizmoPerfLogger.markerCounter.getAndIncrement();
                    PerfLoggerProvider.get().markerStart(480575489, andIncrement);
                    PerfLoggerProvider.get().markerAnnotate(480575489, andIncrement, "interactive_media_type", "gizmo");
                    PerfLoggerProvider.get().markerAnnotate(480575489, andIncrement, "container_module", containerModule);
                    // A null payload still starts and annotates the marker; only the media_id
                    // annotation is skipped.
                    if (mediaId != null) {
                        long longValue = mediaId.longValue();
                        PerfLoggerProvider.get().markerAnnotate(480575489, andIncrement, "media_id", longValue);
                    }
                    // The point is recorded after all annotations, on the same marker id.
                    PerfLoggerProvider.get().markerPoint(480575489, andIncrement, StringPool.get(666));
                    return new MarkerHandle(perfLogger, andIncrement);
                }
            // Passes the snippet title and the label to the handler. Here the config is read from
            // payload, while case 4 reads it from target.
            case 3:
                ((ActionHandler) this.target)
                        .performAction(((SnippetsMenuConfig) this.payload).title, null, this.label, null, null, null, null, null, false, true, false, false,
                        false, false);
                break;
            case 4:
                {
                    // Logs an event with the wrapped label, the session from payload and the title
                    // from the config in target.
                    AdActionLogger adActionLogger = AdActionLogger.INSTANCE;
                    String title = ((SnippetsMenuConfig) this.target).title;
                    UserSession userSession = (UserSession) this.payload;
                    adActionLogger.logItasEvent(StringWrappers.newStringWrapper(this.label), userSession, title, "ama");
                    break;
                }
            case 5:
                {
                    // Logs the thread action first. If the thread tree carries a state string, it
                    // then writes that state and invalidates the cached thread entries. The
                    // callback in target runs in either case.
                    InboxRepositoryHolder holder = (InboxRepositoryHolder) this.payload;
                    String threadId = this.label;
                    ChatEventLogger chatEventLogger = ChatEventLogger.INSTANCE;
                    UserSession userSession = holder.userSession;
                    InboxLoggingContext loggingContext = holder.loggingContext;
                    // Logging uses the holder's own session and context, while the state write
                    // below uses the repository's session.
                    chatEventLogger.logAction(null, ActionName.THREAD_ACTION, loggingContext, userSession, threadId);
                    // A null state means no write and no cache invalidation for this thread.
                    String threadState = holder.threadItem.tree.getOptionalString(-670399538);
                    if (threadState != null) {
                        InboxRepository inboxRepository = holder.inboxRepository;
                        UserSession repositorySession = inboxRepository.userSession;
                        ThreadStateUpdater.update(repositorySession, InboxRepository.getThreadKey(inboxRepository, threadId), threadState);
                        // Both per-session caches drop their entry for this thread id only after
                        // the state write has been issued.
                        ThreadFeature.getInstance(repositorySession).cache.invalidate(threadId);
                        InboxSubscriptionHolder.getInstance(repositorySession).cache.invalidate(threadId);
                    }
                    CommonHelpers.invokeCallback(this.target);
                    break;
                }
            case 6:
                {
                    // Enqueues a thread mutation for a non-empty thread id. With an empty id
                    // nothing is enqueued, but the callback in target still runs.
                    InboxRepositoryHolder holder = (InboxRepositoryHolder) this.payload;
                    String threadId = this.label;
                    InboxRepository inboxRepository = holder.inboxRepository;
                    if (threadId.length() != 0) {
                        UserSession userSession = inboxRepository.userSession;
                        DirectThreadKey threadKey = InboxRepository.getThreadKey(inboxRepository, threadId);
                        // The repository session must be non-null before the per-session send
                        // queue is fetched.
                        Preconditions.requireNonNull(userSession);
                        DirectSendQueue sendQueue = DirectSendQueue.FACTORY.getInstance(userSession);
                        SendOptions sendOptions = SendOptionsFactory.create();
                        // The mutation carries freshly created send options and the key resolved
                        // for this thread id.
                        sendQueue.enqueue(new ThreadMutation(sendOptions, threadKey));
                    }
                    CommonHelpers.invokeCallback(this.target);
                    break;
                }
            case 7:
                {
                    // Logs the media action from the menu state and only then passes the label to
                    // the callback in target, so the callback runs after the log call has
                    // returned.
                    MediaActionMenuState menuState = (MediaActionMenuState) this.payload;
                    ComposerAnalytics composerAnalytics = ComposerAnalytics.INSTANCE;
                    String mediaId = menuState.mediaId;
                    UserSession userSession = menuState.userSession;
                    composerAnalytics.logMediaAction(menuState.analyticsModule, userSession, mediaId, menuState.logContext, menuState.logExtras, false);
                    function1 = (Function1) this.target;
                    str = this.label;
                    function1.invoke(str);
                    break;
                }
            case 8:
                {
                    // Logs the menu open with the label as container module, then hands the same
                    // module string to the callback in target.
                    MediaActionMenuState menuState = (MediaActionMenuState) this.payload;
                    String containerModule = this.label;
                    MenuLogger menuLogger = MenuLogger.INSTANCE;
                    UserSession userSession = menuState.userSession;
                    menuLogger.log(menuState.analyticsModule, userSession, containerModule, "media_action_menu");
                    ObjectHelpers.invokeFunction1(this.target, containerModule);
                    break;
                }
            case 9:
                {
                    // Logs the step, records a timed analytics event, notifies the clash login
                    // service, and then shows the clash login fragment with the username from the
                    // params.
                    AuthFragment authFragment = (AuthFragment) this.payload;
                    AuthFragment.logStep(authFragment, RegistrationEvent.EmailTakenDialogChooseLogin, this.label);
                    String loginUsername = ((LoginClashParams) this.target).username;
                    BaseSession session = authFragment.session;
                    String step = authFragment.flowState.stepName;
                    // The result of this check is logged as a boolean field further down.
                    boolean matches = CommonHelpers.matches(session, step);
                    // The current time is widened to double so it matches the start time passed to
                    // putTiming.
                    double currentTime = System.currentTimeMillis();
                    double startTime = RegistrationEvent.getStartTime();
                    LogEvent event = AnalyticsLogger.getInstance(session).createEvent("fb_clash_log_in_tapped");
                    event.putDouble(currentTime, "current_time");
                    MapUtils.putTiming(event, currentTime, startTime);
                    event.putString("step", step);
                    MapUtils.putCommonFields(event);
                    String clientId = ClientInfo.getClientId();
                    event.putString(StringTable.get(2466), clientId);
                    ClientInfo.putSessionInfo(event, session);
                    Boolean matchesValue = matches;
                    event.putBoolean(StringRegistry.get(61), matchesValue);
                    event.log();
                    // requireActivity throws IllegalStateException when the host fragment is not
                    // attached, which stops the navigation before any transaction is built.
                    FragmentActivity requireActivity = authFragment.hostFragment.requireActivity();
                    FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(requireActivity, session);
                    ((ClashLoginService) ServiceRegistry.getService(AppContext.get(), 242)).onLoginTapped();
                    Bundle newBundle = ObjectHelpers.newBundle();
                    // The username goes into the new fragment's arguments; Bundle accepts a null
                    // string here.
                    newBundle.putString(StringTable.get(258), loginUsername);
                    Fragment clashLoginFragment = new ClashLoginFragment();
                    clashLoginFragment.setArguments(newBundle);
                    fragmentTransactionHelper.setFragment(clashLoginFragment);
                    // setFragment must come before commit, otherwise there is nothing to show.
                    fragmentTransactionHelper.commit();
                    break;
                }
            case 10:
                {
                    // Starts a login for the username from the params, passing the label as the
                    // step.
                    AuthFragment authFragment = (AuthFragment) this.payload;
                    BaseSession session = authFragment.session;
                    String step = this.label;
                    String username = ((LoginClashParams) this.target).username;
                    // A null username throws here, before any login starts.
                    if (username == null) {
                        throw ViewUtils.newNullPointerException();
                    }
                    ClashDefaults clashDefaults;
                    // The same ClashDefaults.DEFAULT instance is passed for both defaults
                    // arguments.
                    AuthFragment.startLogin(new LoginIdentifier(username), clashDefaults = ClashDefaults.DEFAULT, clashDefaults, session, authFragment, null, null, step, null, null);
                    break;
                }
            case 11:
                // Delegates the whole branch to the fragment with the result held in target and
                // the label.
                AuthFragment.handleClashResult((AuthFragment) this.payload, (LoginClashResult) this.target, this.label);
                break;
            case 12:
                {
                    // Builds a repost request from the ad child tree. It logs a detailed event
                    // when sampled, and then always records the repost through
                    // SponsoredEventLogger.
                    UserSession userSession = ((SessionHolder) this.payload).userSession;
                    String containerModule = this.label;
                    TreeNode adTree = ((TreeModel) this.target).tree.getChildTree(1662161562);
                    // A missing ad child tree fails here, before any logging.
                    Preconditions.checkNotNullArgument(adTree, 0);
                    EmptyItems emptyItems = EmptyItems.INSTANCE;
                    TreeModelConfig modelConfig = ObjectHelpers.newSequence("itas-android", emptyItems, 1579229163);
                    AdRepostRequest adRepostRequest = new AdRepostRequest(modelConfig, adTree);
                    Preconditions.checkNotNullArgument(userSession, 0);
                    Preconditions.requireNonNullValue(containerModule);
                    LogEvent event = AnalyticsLogger.getInstance(userSession).createEvent("instagram_ad_repost");
                    TreeNode mediaTree = adRepostRequest.tree;
                    TreeNode authorTree = mediaTree.getChildTree(-934638194);
                    String authorId = ItasUtils.getAuthorId(userSession, new ItasAuthorModel(authorTree));
                    // Sampling is checked once; the ad id parsing and the media and follow lookups
                    // below run only for a sampled event.
                    boolean sampled = event.isSampled();
                    String missingToken = null;
                    if (sampled) {
                        AdTrackingInfo trackingInfo = adRepostRequest.getAdInfo();
                        String adIdString;
                        Number adIdNumber;
                        long adId;
                        // The ad id is logged as a number; unparsable or missing ids are logged as 0
                        if (trackingInfo != null && (adIdString = trackingInfo.tree.getOptionalString(92655287)) != null && (adIdNumber = NumberParser.parseLongOrNull(adIdString, 10)) != null) {
                            // For example, an id string "1234" parses in base 10 to 1234, while
                            // "12ab" returns null and the else branch logs 0.
                            adId = adIdNumber.longValue();
                        } else {
                            adId = 0L;
                        }
                        event.putLong("ad_id", adId);
                        event.putString("container_module", containerModule);
                        event.putString("source_of_action", containerModule);
                        event.putString("a_pk", authorId);
                        event.putLong("m_t", ObjectHelpers.boxLong(TreeModelHelpers.getMediaTypeModel(mediaTree, -150535906).value));
                        event.putString("m_pk", ViewUtils.getMediaId(mediaTree));
                        TreeNode followTree = mediaTree.getChildTree(164543665).asType("itas-android", -778082691);
                        event.putString("follow_status", String.valueOf(ItasUtils.getFollowStatus(userSession, new ItasFollowModel(followTree))));
                        AdTrackingInfo tokenInfo = adRepostRequest.getAdInfo();
                        // With no ad info, the tracking token is logged as null.
                        event.putString("tracking_token", tokenInfo != null ? tokenInfo.tree.getOptionalString(-1938614671) : missingToken);
                        event.log();
                    }
                    // The label is classified into an origin surface, and UNKNOWN is replaced by
                    // FEED. For example, an unrecognised module is reported as FEED.
                    OriginSurface originSurface = SurfaceClassifier.classify(containerModule, 0);
                    ServiceRegistry.markUsage(623);
                    if (originSurface == OriginSurface.UNKNOWN) {
                        originSurface = OriginSurface.FEED;
                    }
                    Preconditions.requireNonNullValue(originSurface);
                    ActionStoreState actionStore = ActionStore.getInstance(userSession);
                    SignalsSource signalsSource = SignalTrackerFactory.getInstance(userSession);
                    Preconditions.checkStoreNotNull(actionStore);
                    Preconditions.checkSignalsNotNull(signalsSource);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Unlike the sampled event, which falls back to 0, the repost call receives an
                    // empty string for a missing or absent ad id, and an empty author id for a
                    // null one.
                    String adIdValue = "";
                    if (authorId == null) {
                        authorId = "";
                    }
                    AdTrackingInfo adInfo = adRepostRequest.getAdInfo();
                    if (adInfo != null) {
                        String adIdString = adInfo.tree.getOptionalString(92655287);
                        if (adIdString != null) {
                            adIdValue = adIdString;
                        }
                    }
                    SponsorType sponsorType = SponsorType.SPONSORED;
                    // The timestamp is taken at the moment of logging, after all fields are
                    // resolved.
                    long currentTimeMillis = System.currentTimeMillis();
                    SponsoredEventLogger.logRepost(userSession, signalsSource, actionStore, sponsorType, originSurface, containerModule, authorId, adIdValue, ViewUtils.getMediaId(mediaTree), emptyItems, currentTimeMillis);
                    break;
                }
            case 13:
                {
                    // The label is parsed as the media id. An unparsable label or an unsampled
                    // event means nothing is logged.
                    LogEvent event = ((AnalyticsLogger) this.target).createEvent("ig_add_collaborator_edit_confirmation_dismiss_tap");
                    Long mediaId = LongParser.parseOrNull(this.label);
                    if (event.isSampled() && mediaId != null) {
                        event.putLong("media_id", mediaId);
                        event.putString("entrypoint", "media_edit");
                        event.log();
                    }
                    break;
                }
            case 14:
                {
                    // Looks up the label in the results from payload, applies the transform from
                    // target, and wraps the output in new results. A missing key throws instead of
                    // passing null to the transform.
                    Function1 transform = (Function1) this.target;
                    Object value = ((EligibilityResults) this.payload).get(this.label);
                    if (value == null) {
                        throw ViewUtils.newNullPointerException();
                    }
                    Object result = transform.invoke(value);
                    return new EligibilityResults(result, 2);
                }
            case 15:
                // The reset runs only when the session's config flag is on; otherwise this branch
                // does nothing.
                if (CommonHelpers.getBoolean(MobileConfigProvider.forSession((SessionContext) this.payload), 36332665955316698L)) {
                    AlbumUtils.resetToNotUploaded((PendingMedia) this.target, this.label);
                }
                break;
            case 16:
                {
                    // Decides eligibility. It returns false when the flag is off, or when the
                    // image chain lists allowed modules that exclude this module. Otherwise it
                    // returns the boolean field at the end of the upcoming chain.
                    TreeNode rootTree = ViewUtils.requireChild(((TreeModel) this.target).tree, 1018239433);
                    SessionContext sessionContext = (SessionContext) this.payload;
                    String moduleName = this.label;
                    boolean eligible;
                    // The session config is read with a default of false, so a missing value
                    // behaves as the flag being off.
                    if (CommonHelpers.getBoolean(MobileConfigProvider.forSessionWithDefault(sessionContext, false), 36319145399627625L)) {
                        TreeNode imageTree = ObjectHelpers.getChildAt(rootTree, 370151979, 0);
                        EmptyItems emptyItems = EmptyItems.INSTANCE;
                        TreeNode imageItasTree = ObjectHelpers.getChildAt(imageTree, 1934352179, 0);
                        TreeModelConfig imageConfig = ObjectHelpers.newSequence("itas-android", emptyItems, 1934352179);
                        TreeModel imageModel = new ItasRootNode(imageConfig, imageItasTree);
                        EnumSet featureSet = ItasFeatureSets.DEFAULT;
                        // Child models are cached on the tree; CachedNull.INSTANCE marks a child known to be absent
                        TreeNode imageModelTree = imageModel.tree;
                        Class imageModelClass = imageModel.getClass();
                        // A null result means nothing is cached yet. On that miss, the optional
                        // child is wrapped once and passed to cacheModel, null included, so later
                        // calls take the cached path.
                        Object section = imageModelTree.getCachedModel(283678192, imageModelClass);
                        ItasRootSectionNode sectionNode = null;
                        if (section != null) {
                            if (section == CachedNull.INSTANCE) {
                                section = null;
                            }
                        } else {
                            TreeNode sectionTree = imageModelTree.getOptionalChildTree(283678192);
                            if (sectionTree != null) {
                                sectionNode = new ItasRootSectionNode(null, sectionTree);
                            }
                            section = sectionNode;
                            imageModelTree.cacheModel(imageModelClass, sectionNode, 283678192);
                        }
                        TreeModel sectionModel = (TreeModel) section;
                        // A missing section, group or leaf in the image chain skips the module
                        // check and does not by itself make the item ineligible.
                        if (sectionModel != null) {
                            TreeNode sectionModelTree = sectionModel.tree;
                            Class sectionClass = sectionModel.getClass();
                            Object group = sectionModelTree.getCachedModel(-57386478, sectionClass);
                            ItasRootGroupNode groupNode = null;
                            if (group != null) {
                                if (group == CachedNull.INSTANCE) {
                                    group = null;
                                }
                            } else {
                                TreeNode groupTree = sectionModelTree.getOptionalChildTree(-57386478);
                                if (groupTree != null) {
                                    groupNode = new ItasRootGroupNode(null, groupTree);
                                }
                                group = groupNode;
                                sectionModelTree.cacheModel(sectionClass, groupNode, -57386478);
                            }
                            TreeModel groupModel = (TreeModel) group;
                            if (groupModel != null) {
                                TreeNode groupModelTree = groupModel.tree;
                                Class groupClass = groupModel.getClass();
                                Object leaf = groupModelTree.getCachedModel(-608199014, groupClass);
                                ItasRootLeafNode leafNode = null;
                                if (leaf != null) {
                                    if (leaf == CachedNull.INSTANCE) {
                                        leaf = null;
                                    }
                                } else {
                                    TreeNode leafTree = groupModelTree.getOptionalChildTree(-608199014);
                                    if (leafTree != null) {
                                        leafNode = new ItasRootLeafNode(null, leafTree);
                                    }
                                    leaf = leafNode;
                                    groupModelTree.cacheModel(groupClass, leafNode, -608199014);
                                }
                                TreeModel leafModel = (TreeModel) leaf;
                                if (leafModel != null) {
                                    // A non-empty module list that lacks this module makes the item ineligible
                                    AbstractCollection allowedModules = leafModel.tree.getStringList(-1457540128);
                                    // For example, with the list ["feed", "profile"] and module
                                    // "reels" this returns false; a null or empty list puts no
                                    // restriction on the module.
                                    if (allowedModules != null && !allowedModules.isEmpty() && !allowedModules.contains(moduleName)) {
                                        eligible = false;
                                        return eligible;
                                    }
                                }
                            }
                        }
                        // Walks the upcoming chain through the same three cached levels and with
                        // the same keys as the image chain, but using the upcoming node classes.
                        TreeNode upcomingTree = ObjectHelpers.getChildAt(ObjectHelpers.getChildAt(rootTree, 1279183908, 0), 807943945, 0);
                        TreeModelConfig upcomingConfig = ObjectHelpers.newSequence("itas-android", emptyItems, 807943945);
                        TreeModel upcomingModel = new ItasUpcomingNode(upcomingConfig, upcomingTree);
                        TreeNode upcomingModelTree = upcomingModel.tree;
                        Class upcomingModelClass = upcomingModel.getClass();
                        Object upcomingSection = upcomingModelTree.getCachedModel(283678192, upcomingModelClass);
                        ItasUpcomingSectionNode upcomingSectionNode = null;
                        if (upcomingSection != null) {
                            if (upcomingSection == CachedNull.INSTANCE) {
                                upcomingSection = null;
                            }
                        } else {
                            TreeNode upcomingSectionTree = upcomingModelTree.getOptionalChildTree(283678192);
                            if (upcomingSectionTree != null) {
                                upcomingSectionNode = new ItasUpcomingSectionNode(null, upcomingSectionTree);
                            }
                            upcomingSection = upcomingSectionNode;
                            upcomingModelTree.cacheModel(upcomingModelClass, upcomingSectionNode, 283678192);
                        }
                        TreeModel upcomingSectionModel = (TreeModel) upcomingSection;
                        if (upcomingSectionModel != null) {
                            TreeNode upcomingSectionModelTree = upcomingSectionModel.tree;
                            Class upcomingSectionClass = upcomingSectionModel.getClass();
                            Object upcomingGroup = upcomingSectionModelTree.getCachedModel(-57386478, upcomingSectionClass);
                            ItasUpcomingGroupNode upcomingGroupNode = null;
                            if (upcomingGroup != null) {
                                if (upcomingGroup == CachedNull.INSTANCE) {
                                    upcomingGroup = null;
                                }
                            } else {
                                TreeNode upcomingGroupTree = upcomingSectionModelTree.getOptionalChildTree(-57386478);
                                if (upcomingGroupTree != null) {
                                    upcomingGroupNode = new ItasUpcomingGroupNode(null, upcomingGroupTree);
                                }
                                upcomingGroup = upcomingGroupNode;
                                upcomingSectionModelTree.cacheModel(upcomingSectionClass, upcomingGroupNode, -57386478);
                            }
                            TreeModel upcomingGroupModel = (TreeModel) upcomingGroup;
                            if (upcomingGroupModel != null) {
                                TreeNode upcomingGroupModelTree = upcomingGroupModel.tree;
                                Class upcomingGroupClass = upcomingGroupModel.getClass();
                                Object upcomingLeaf = upcomingGroupModelTree.getCachedModel(-608199014, upcomingGroupClass);
                                ItasUpcomingLeafNode upcomingLeafNode = null;
                                if (upcomingLeaf != null) {
                                    if (upcomingLeaf == CachedNull.INSTANCE) {
                                        upcomingLeaf = null;
                                    }
                                } else {
                                    TreeNode upcomingLeafTree = upcomingGroupModelTree.getOptionalChildTree(-608199014);
                                    if (upcomingLeafTree != null) {
                                        upcomingLeafNode = new ItasUpcomingLeafNode(null, upcomingLeafTree);
                                    }
                                    upcomingLeaf = upcomingLeafNode;
                                    upcomingGroupModelTree.cacheModel(upcomingGroupClass, upcomingLeafNode, -608199014);
                                }
                                TreeModel upcomingLeafModel = (TreeModel) upcomingLeaf;
                                if (upcomingLeafModel != null) {
                                    // The leaf's boolean field is the final answer; a missing
                                    // level anywhere on this chain yields false.
                                    eligible = MapUtils.getBooleanField(upcomingLeafModel.tree, -1710415494);
                                } else {
                                    eligible = false;
                                }
                            } else {
                                eligible = false;
                            }
                        } else {
                            eligible = false;
                        }
                    } else {
                        eligible = false;
                    }
                    // The primitive result is boxed to Boolean, because invoke returns Object.
                    return eligible;
                }
            default:
                // In the default branch payload is a nullable callback; when it is null, nothing
                // runs and Unit is returned.
                function1 = (Function1) this.payload;
                if (function1 != null) {
                    str = this.label;
                    // A null label falls back to the default label held by the LabelSource in
                    // target.
                    if (str == null) {
                        str = ((LabelSource) this.target).defaultLabel;
                    }
                    function1.invoke(str);
                }
                break;
        }
        // Returned by every branch that breaks instead of returning its own value.
        return Unit.INSTANCE;
    }
}
