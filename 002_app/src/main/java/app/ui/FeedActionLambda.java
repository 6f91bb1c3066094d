/*
 * one-argument function whose behaviour is picked by caseId: tab selection with analytics, opening
 * live chat, a CTA click that resolves an item number and may open a messaging sheet, media-tap
 * logging with index dispatch, building a subcompose node from a composer, building footer views,
 * pills, presenters and nav views from two media items, sending a like, a tag check, and, for any
 * other id, binding a title view. The five Object fields are untyped slots that each case casts to
 * its own types, so the constructor arguments and caseId must agree or a ClassCastException
 * follows. Any Throwable from a case leaves invoke unchanged
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.tooling.data.ContextCache;
import androidx.compose.ui.tooling.data.Group;
import androidx.compose.ui.tooling.data.SlotTreeKt;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FeedActionLambda extends LambdaBase implements Function1 {
    /**
     * selects the branch in invoke; ids outside 0 to 12 reach the default branch
     */
    public final int caseId;
    /**
     * each of the five slots below means something different per case, e.g. model is the activity
     * feed view model in case 0 and the CTA coordinator in case 3
     */
    public final Object model;
    public final Object state;
    public final Object item;
    public final Object scope;
    public final Object view;

    /**
     * argument order differs from field order: the first object goes to item, the second to state,
     * the third to scope, the fourth to view and the fifth to model
     */
    public FeedActionLambda(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        super(1);
        this.caseId = i;
        this.model = obj5;
        this.state = obj2;
        this.item = obj;
        this.scope = obj3;
        this.view = obj4;
    }

    /**
     * typed constructor whose argument types match the casts in cases 8, 9 and 10
     */
    public FeedActionLambda(MediaItem12 mediaItem, MediaItem12 mediaItem2, ActionBarConfigurable actionBarConfigurable, EventPayload2 eventPayload, SessionState11 sessionState, int i) {
        super(1);
        this.caseId = i;
        // cases 8 and 10 read the two media items in swapped order
        if (i != 8 && i != 10) {
            this.item = mediaItem;
            this.view = mediaItem2;
            this.state = eventPayload;
            this.model = sessionState;
        } else {
            this.model = sessionState;
            this.view = mediaItem;
            this.item = mediaItem2;
            this.state = eventPayload;
        }
        this.scope = actionBarConfigurable;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseId) {
                // tab tap: logs an analytics event with the source tab, destination tab and tapped
                // index, then selects the tab and launches a follow-up task in the given scope
                case 0:
                    TabItem tabItem = (TabItem) obj;
                    Preconditions.requireNonNull(tabItem);
                    ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.model;
                    StateHolder31 stateHolder31 = (StateHolder31) this.state;
                    // the current tab is read before selectTab, so the event records the tab being
                    // left rather than the new one
                    TabItem tabItem2 = ((FeedState4) stateHolder31.getValue()).selectedTab;
                    // a tab missing from the current list gives -1, and that -1 is logged as
                    // tab_ix
                    int indexOf = ((FeedState4) stateHolder31.getValue()).tabs.indexOf(tabItem);
                    LazyConfigReader lazyConfigReader = activityFeedViewModel.configReader;
                    UserSession session = lazyConfigReader.session;
                    ActionBarConfigurable client = lazyConfigReader.store;
                    AnalyticsEvent3 eventBuilder = ComposeHelpers2.createSessionAccess(client, session).createEvent("threads_newsfeed_tab_tap");
                    TabType sourceType = TabTypeMapper.typeOf(tabItem2);
                    TabType destType = TabTypeMapper.typeOf(tabItem);
                    ViewMathUtils.setNavChain(eventBuilder, UiHelpers2.getActiveSessionIdLogged(eventBuilder, client));
                    eventBuilder.setField(sourceType, StringTable2.getString(458));
                    eventBuilder.setField(destType, "dest_tab_type");
                    eventBuilder.setValue("tab_ix", ObjectHelpers.boxLong(indexOf));
                    eventBuilder.logEvent();
                    activityFeedViewModel.selectTab(tabItem);
                    // the task is launched after selectTab returns and gets item, view and the
                    // tapped tab
                    CollectionUtils4.launchTask(new ActionTask10(this.item, this.view, tabItem, null, 10), (CoroutineScopeHolder) this.scope);
                    return Unit.INSTANCE;
                // live chat: leaves boosted mode if active, applies the live-chat header style,
                // logs a sampled event, then sends the live-chat navigation event with obj as the
                // query
                case 1:
                    Preconditions.checkIndex((String) obj, 0);
                    BoostState boostState = ((TopicCommunityViewModel) this.model).boostState;
                    // only a BOOSTED flow value runs the boost action with 0; any other value
                    // skips it
                    if (boostState.boostFlow.getValue() == BoostMode.BOOSTED) {
                        CoreUtils.invokeInt(boostState.boostAction, 0);
                    }
                    ((HeaderStyle) this.scope).applyStyle(Constants2.LIVE_CHAT_HEADER);
                    AccountInfo accountInfo = (AccountInfo) this.state;
                    ModuleInfo moduleInfo = (ModuleInfo) this.item;
                    AnalyticsEvent8 analyticsEvent8 = AnalyticsEvent8.forBarcelonaSlideLiveChatAction(CoreUtils.obtainViewState(moduleInfo, accountInfo));
                    // module name, action and query are attached only to a sampled event, while
                    // the navigation below runs either way
                    if (ObjectHelpers.isSampled(analyticsEvent8)) {
                        ViewHelpers2.logModuleName(analyticsEvent8, moduleInfo);
                        ViewMathUtils.setActionField(CohostEventType.GO_TO_CHAT, analyticsEvent8);
                        ComposeLambdaFactory.setField(analyticsEvent8, EntryPoint10.QUERY, (String) obj);
                    }
                    ((CommunityController) this.view).sendEvent(ThreadNavigator.LIVE_CHAT_SERP_NULL_STATE, (String) obj, EmptyList2.EMPTY);
                    return Unit.INSTANCE;
                // never returns normally: if the argument check passes, createAndThrow raises
                case 2:
                    Preconditions.checkIndex(null, 0);
                    throw ExceptionFactory.createAndThrow();
                // CTA click: resolves a numeric item id, logs the click, may try the
                // direct-message sheet, and otherwise hides the view and launches the continuation
                // task
                case 3:
                    CtaCoordinator ctaCoordinator = (CtaCoordinator) this.model;
                    // handled is set only on the generic path below, so a missing number or
                    // context id, or a sheet that opened, leaves later clicks free to run again
                    if (!ctaCoordinator.handled) {
                        AgenticCheckoutResult agenticCheckoutResult = (AgenticCheckoutResult) this.state;
                        List list = agenticCheckoutResult.items;
                        MiniPdpAdapter miniPdpAdapter = (MiniPdpAdapter) this.item;
                        // the adapter's current variant selections pick a matching list item;
                        // match is null when nothing fits
                        MenuItem2 match = VariantMatcher.findMatch(list, miniPdpAdapter.collectVariantSelections());
                        Number fallbackNumber;
                        // a fallback number is computed only when no variant matched, the adapter
                        // has community enabled and the coordinator allows it; the provider's
                        // value wins and fallbackId covers a null result
                        if (match == null && miniPdpAdapter.isCommunityEnabled && ctaCoordinator.shouldUseFallback()) {
                            fallbackNumber = (Number) ctaCoordinator.fallbackProvider.invoke();
                            if (fallbackNumber == null) {
                                fallbackNumber = ctaCoordinator.fallbackId;
                            }
                        } else {
                            fallbackNumber = null;
                        }
                        Number number = ctaCoordinator.fallbackId;
                        String str;
                        Number parsedNumber;
                        // resolution order for number: the matched item's id parsed in base 10,
                        // else the fallback number, else the first list item's parsed id, else
                        // fallbackId unchanged. Example: no match, no fallback number and a first
                        // item id of "42" give 42; a first id of "abc" keeps fallbackId
                        if (match == null || (str = match.itemId) == null || (parsedNumber = NumberParser.parseNumber(str, 10)) == null) {
                            if (fallbackNumber != null) {
                                number = fallbackNumber;
                            } else {
                                MenuItem2 first = (MenuItem2) ListUtils4.firstOrNull(list);
                                if (first != null) {
                                    String str2 = first.itemId;
                                    if (str2 != null) {
                                        parsedNumber = NumberParser.parseNumber(str2, 10);
                                        if (parsedNumber != null) {
                                            number = parsedNumber;
                                        }
                                    }
                                }
                            }
                        } else {
                            number = parsedNumber;
                        }
                        String contextId = agenticCheckoutResult.contextId;
                        // both a number and a context id are needed to go on; otherwise
                        // missing_messaging_context is logged and handled stays false
                        if (number != null && contextId != null) {
                            AnalyticsLogger analyticsLogger = ctaCoordinator.analytics;
                            CtaData ctaData = (CtaData) this.scope;
                            String name = ctaData.name();
                            analyticsLogger.enabled = true;
                            AnalyticsAction analyticsAction = AnalyticsAction.CTA_CLICK;
                            ContentSection2 contentSection2 = ContentSection2.CTA;
                            AnalyticsLogger.logAction(analyticsAction, analyticsLogger, MapFactory2.mapOf(AnalyticsField.MESSAGING_CHANNEL, name));
                            // direct-message path: binds tracking data to the view, picks an item
                            // for the payload and offers it to the fallback callback
                            if (ctaData == CtaData.IG_DIRECT) {
                                UserSession userSession = ctaCoordinator.userSession;
                                Preconditions.checkIndex(userSession, 0);
                                MediaViewerBinder viewerBinder = MediaViewerBinder.forSession(userSession);
                                View view = (View) this.view;
                                viewerBinder.bind(view, ctaCoordinator.trackingInfo);
                                TrackingResolver.resolve(view, userSession, ctaCoordinator.trackingParams);
                                // with no variant match, the payload item is the entry whose
                                // parsed id equals the fallback number, or the first entry when
                                // there is no fallback number; it stays null when no entry's id
                                // equals the fallback number
                                if (match == null) {
                                    Object candidate;
                                    if (fallbackNumber != null) {
                                        Iterator it = list.iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = it.next();
                                            String str3 = ((MenuItem2) candidate).itemId;
                                            if (str3 != null) {
                                                Number candidateNumber = NumberParser.parseNumber(str3, 10);
                                                long longValue = fallbackNumber.longValue();
                                                if (candidateNumber != null && candidateNumber.longValue() == longValue) {
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        candidate = ListUtils4.firstOrNull(list);
                                    }
                                    match = (MenuItem2) candidate;
                                }
                                // the payload's itemId is the resolved number, which can differ
                                // from the chosen item's own itemId when that id was null or not
                                // numeric
                                long longValue2 = number.longValue();
                                SuspendFunction2 suspendFunction2 = ctaCoordinator.fallbackCallback;
                                String str4;
                                ActionPayload payload;
                                // a payload exists only for a chosen item with a non-null id;
                                // otherwise the callback receives null
                                if (match != null && (str4 = match.id) != null) {
                                    String title = match.title;
                                    String url = match.url;
                                    String itemId = String.valueOf(longValue2);
                                    payload = new ActionPayload();
                                    payload.id = str4;
                                    payload.title = title;
                                    payload.url = url;
                                    payload.itemId = itemId;
                                    payload.extra = null;
                                    // publishes the payload's fields before it is shared
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    payload = null;
                                }
                                // a true result ends the click here without setting handled; a
                                // false one logs ctd_sheet_unavailable and falls through to the
                                // generic path
                                if (InteropUtils.invokeBinaryPredicate(payload, obj, suspendFunction2)) {
                                    return Unit.INSTANCE;
                                }
                                ctaCoordinator.analytics.logFailure(contentSection2, null, StringTable.get(223), "ctd_sheet_unavailable", EmptyMap.EMPTY_MAP);
                            }
                            // set before the view changes and the continuation launches, so a
                            // repeated click finds the guard already set
                            ctaCoordinator.handled = true;
                            View view2 = (View) this.view;
                            ViewUtils4.setVisibleState(view2, -1646925794, false);
                            CoroutineScope2 lifecycleScope = ViewUtils.getLifecycleScope(ctaCoordinator.context);
                            // the continuation runs in the lifecycle scope of the coordinator's
                            // context and gets the view, channel, resolved number, adapter and
                            // context id
                            CollectionUtils4.launchTask(new ContinuationTask2(view2, ctaData, ctaCoordinator, number, miniPdpAdapter, contextId, null, 8), lifecycleScope);
                        } else {
                            ctaCoordinator.analytics.logFailure(ContentSection2.CTA, null, StringTable.get(223), "missing_messaging_context", EmptyMap.EMPTY_MAP);
                        }
                    }
                    return Unit.INSTANCE;
                // media tap: finds obj's index in item and returns at once when obj is absent.
                // Example: obj third in the list gives index 2, logged as tab_index 2 and
                // dispatched
                case 4:
                    Preconditions.requireNonNull(obj);
                    int indexOf2 = ViewMathUtils.asList(this.item).indexOf(obj);
                    if (indexOf2 < 0) {
                        return Unit.INSTANCE;
                    }
                    ChartTouchListener chartTouchListener = (ChartTouchListener) this.model;
                    // the listener is optional; a null model skips only the logging, and the
                    // dispatch below still runs
                    if (chartTouchListener != null) {
                        ((List) this.scope).get(indexOf2);
                        ChartTouchListener.logEvent(InsightsEvent.MEDIA_TAP, chartTouchListener, null, ObjectHelpers.newJsonObject().put("tab_index", indexOf2));
                    }
                    BooleanUtils.dispatchIndexed(this.state, (CoroutineScopeHolder) this.view, indexOf2, 25);
                    return Unit.INSTANCE;
                // same lookup as case 4, but logging also needs an entry at that index in the
                // holder's items, and the follow-up is launched as a task in scope
                case 5:
                    Preconditions.requireNonNull(obj);
                    int indexOf3 = ViewMathUtils.asList(this.item).indexOf(obj);
                    if (indexOf3 < 0) {
                        return Unit.INSTANCE;
                    }
                    List list2 = ((ItemsHolder) this.view).items;
                    // getOrNull covers an items list shorter than item: index 3 with two items
                    // logs nothing, yet the task still launches
                    if (ListUtils4.getOrNull(list2, indexOf3) != null) {
                        ChartTouchListener chartTouchListener2 = (ChartTouchListener) this.model;
                        if (chartTouchListener2 != null) {
                            ChartTouchListener.logEvent(InsightsEvent.MEDIA_TAP, chartTouchListener2, null, ObjectHelpers.newJsonObject().put("tab_index", indexOf3));
                        }
                    }
                    CollectionUtils4.launchTask(new SuspendTask14(this.state, null, indexOf3, 22), (CoroutineScopeHolder) this.scope);
                    return Unit.INSTANCE;
                // builds a subcompose node from a composer: label from the first tag, the full tag
                // list, the group's bounds, and a node tree built from the composer's slot table
                case 6:
                    Composer composer = (Composer) obj;
                    Preconditions.checkIndex(composer, 0);
                    List list3 = (List) this.item;
                    ParsedTag parsedTag = (ParsedTag) ListUtils4.firstOrNull(list3);
                    String str5;
                    // no tags or a null first label both give an empty label
                    if (parsedTag == null || (str5 = parsedTag.label) == null) {
                        str5 = "";
                    }
                    Bounds6 bounds6 = ((Group) this.scope).box;
                    ComposeHierarchyDumper composeHierarchyDumper = ComposeHierarchyDumper.defaultInstance;
                    Group group = SlotTreeKt.asTree(composer.getSlotTable());
                    LayoutNodeMapper layoutNodeMapper = (LayoutNodeMapper) this.model;
                    NodeTree nodeTree = ComposeHierarchyDumper.buildNodeTree((ContextCache) this.view, group, (ComposeContext) this.state, layoutNodeMapper, composeHierarchyDumper, null, EmptyList2.EMPTY, 0);
                    // the bounds must be non-null; this runs after the tree is built and before
                    // the node is filled
                    Preconditions.assertNotNull(bounds6);
                    SubcomposeNode subcomposeNode = new SubcomposeNode();
                    subcomposeNode.label = str5;
                    subcomposeNode.tags = list3;
                    subcomposeNode.bounds = bounds6;
                    subcomposeNode.children = nodeTree;
                    // publishes the node's fields before it is returned
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return subcomposeNode;
                // builds the footer view from the settings state's current footer session; this
                // case is not swapped, so with the typed constructor the second media item is
                // passed first
                case 7:
                    Context footerContext = ViewMathUtils.asContext(obj);
                    ThreadSession footerSession = (ThreadSession) ((SettingsState4) this.model).footer.getValue();
                    return footerSession.buildView(footerContext, (MediaItem12) this.view, (MediaItem12) this.item, (ActionBarConfigurable) this.scope, (EventPayload2) this.state);
                // a new icon provider bound to this context and the session's user is created on
                // every call
                case 8:
                    Context context = (Context) obj;
                    Preconditions.checkIndex(context, 0);
                    FeedPillFactory feedPillFactory = FeedPillFactory.instance;
                    UserSession pillSession = ((SessionState11) this.model).userSession;
                    ActivityIconProvider iconProvider = new ActivityIconProvider(context, pillSession);
                    return feedPillFactory.buildPill(pillSession, (MediaItem12) this.view, (MediaItem12) this.item, (ActionBarConfigurable) this.scope, (EventPayload2) this.state, iconProvider, Constants2.MAX_PILLS, false);
                // logs a fixed service event, then creates a presenter for the given binder with a
                // fresh Placeholder(0) each call
                case 9:
                    TagIndicatorBinder tagIndicatorBinder = (TagIndicatorBinder) obj;
                    Preconditions.requireNonNull(tagIndicatorBinder);
                    MediaItem12 mediaItem = (MediaItem12) this.item;
                    MediaItem12 mediaItem2 = (MediaItem12) this.view;
                    EventPayload2 eventPayload = (EventPayload2) this.state;
                    SessionState11 sessionState = (SessionState11) this.model;
                    ServiceLocator4.logEvent(568);
                    Placeholder placeholder = new Placeholder(0);
                    ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) this.scope;
                    return MediaPresenterFactory.createPresenter(sessionState.userSession, mediaItem, mediaItem2, actionBarConfigurable, eventPayload, tagIndicatorBinder, placeholder);
                // like case 7 but uses the session state's second nav item, and because of the
                // swap passes the first media item first
                case 10:
                    Context navContext = ViewMathUtils.asContext(obj);
                    ThreadSession navSession = (ThreadSession) ((SessionState11) this.model).secondNavItem.getValue();
                    return navSession.buildView(navContext, (MediaItem12) this.view, (MediaItem12) this.item, (ActionBarConfigurable) this.scope, (EventPayload2) this.state);
                // like toggle: an item the share gate reports as liked sends NOT_LIKED, any other
                // sends LIKED
                case 11:
                    Preconditions.checkIndex(obj, 0);
                    ThreadSession threadSession = (ThreadSession) this.model;
                    UserSession userSession2 = threadSession.userSession;
                    ShareGate shareGate = ShareGate.forSession(userSession2);
                    MediaItem12 mediaItem3 = (MediaItem12) this.state;
                    LikeStatus likeStatus = shareGate.isLiked(LikeKeyFactory.keyFor(mediaItem3)) ? LikeStatus.NOT_LIKED : LikeStatus.LIKED;
                    // like actions come from the service locator for the app context, not from the
                    // captured context
                    MediaLikeActions likeActions = (MediaLikeActions) ServiceLocator4.get(AppContextProvider2.getContext(), 532);
                    Context likeContext = (Context) this.item;
                    DisplayVariant displayVariant = DisplayVariant.CAROUSEL_MEDIA_LIKE;
                    ModuleInfo moduleInfo2 = (ModuleInfo) this.scope;
                    Integer unset = -1;
                    GraphQLData likeData = mediaItem3.getGraphQL(-1732076238, "itas-android");
                    ItasParams itasParams = new ItasParams(CollectionUtils4.createKey("itas-android", -1732076238), likeData);
                    TagIndicatorBinder tagIndicatorBinder2 = (TagIndicatorBinder) this.view;
                    likeActions.sendLikeAction(likeContext, moduleInfo2, userSession2, new ContextActionHandler(likeContext, tagIndicatorBinder2, threadSession, itasParams), displayVariant, mediaItem3, likeStatus, null, unset, unset, null, null, null, null, null, null, null, null, false);
                    // after the like request, a separate dispatch sends another graph payload for
                    // the media together with whether the session matches it
                    ThreadSession.dispatch(likeContext, mediaItem3.getGraphQL(1307062489, "itas-android"), tagIndicatorBinder2, BooleanUtils.matches(userSession2, mediaItem3));
                    return Unit.INSTANCE;
                // when the binder has a tag, the model must hold the looked-up entry or
                // requireNonNull throws; the result is Unit either way
                case 12:
                    if (((TagIndicatorBinder) this.state).getTag() != null) {
                        Preconditions.requireNonNull(((ModelBase4) this.view).model.findById(1438425575));
                    }
                    return Unit.INSTANCE;
                // title binding: dispatches title params for the media, then binds the view in one
                // of two ways chosen by a session config flag
                default:
                    View view3 = (View) obj;
                    Preconditions.checkIndex(view3, 0);
                    UserSession session2 = ((SessionState10) this.state).userSession;
                    ModuleInfo moduleInfo3 = (ModuleInfo) this.item;
                    GraphQLData titleData = ((MediaItem12) this.view).getGraphQL(-117952019, "itas-android");
                    ItasTitleParams titleParams = new ItasTitleParams(CollectionUtils4.createKey("itas-android", -117952019), titleData);
                    Integer defaultId = Constants2.DEFAULT_ID;
                    Dispatcher2.dispatch(titleParams, moduleInfo3, session2, defaultId, defaultId);
                    // config is read with false as the second argument; a set flag gives
                    // bindTitle, an unset one bindDefault
                    if (CollectionUtils4.checkFlag(CollectionUtils4.getSessionConfig(session2, false), 36314158942129876L)) {
                        MediaViewerBinder.forSession(session2).bindTitle(view3, AdDescriptionKind.TITLE);
                        return Unit.INSTANCE;
                    }
                    MediaViewerBinder.forSession(session2).bindDefault(view3);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // the original Throwable is thrown again as-is, so callers see its own type without
            // wrapping
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // the cast is unchecked and erased, so any Throwable passes through; the RuntimeException
        // return type only lets callers write throw rethrow(...)
        throw (T) thrown;
    }
}
