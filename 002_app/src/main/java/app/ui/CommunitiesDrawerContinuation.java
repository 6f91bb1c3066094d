/*
 * Runs one of seven coroutine bodies chosen by kind, each a suspendable step on the object held in
 * target: a font-list load, a list scroll when the megaphone item is first visible, the
 * communities drawer fetch, a refresh-controller load, a personalization data load, a
 * message-thread subscription start, or collecting a thread-metadata update stream. create and
 * invoke each build a new instance with the same kind and target, and invokeSuspend runs the body,
 * using label to record where a suspended body must resume. The drawer body (kind 2) turns the
 * query response into sections and drawer items and swaps them into the view model's state flow.
 * It then syncs the selected feed and reports each community row to a tracker. Whether processing
 * succeeds or throws, it clears the loading and refreshing flags and schedules another refresh if
 * one was requested meanwhile.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.font.AsyncFontListLoader;

import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.tag.model.CommunityActivityBadgeInfo;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.video.personalization.IgUserPersonalizationDataProvider;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageIslandSubscriptionImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadMetadataSubscriptionImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import kotlin.Unit;

/**
 * Suspend lambda shared by several call sites; {@link #kind} selects which body runs.
 */
public final class CommunitiesDrawerContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the running body: 0 means not started, and 1 (or 2 in the default body)
     * means the body suspended at that step, so the next invokeSuspend call continues from there
     * instead of starting over.
     */
    public int label;
    /**
     * Chooses the body in invokeSuspend; values 0 through 5 have their own cases and any other
     * value runs the default body.
     */
    public final int kind;
    /**
     * Object the body works on; each case casts it to its own type, so it must match the kind
     * passed alongside it.
     */
    public final Object target;

    @NeverInline
    public CommunitiesDrawerContinuation(Object target, Continuation continuation, int kind) {
        // Arity 2 matches invoke, which takes a receiver and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int currentKind = kind;
        Object captured = target;
        // Keeps kind for 0 through 5 and folds every other value into 6. For example, kind 3
        // yields 3 and kind 9 yields 6; invokeSuspend sends both 6 and 9 to the default case, so
        // the copy behaves the same.
        int newKind = currentKind != 0 ? currentKind != 1 ? currentKind != 2 ? currentKind != 3 ? currentKind != 4 ? currentKind != 5 ? 6 : 5 : 4 : 3 : 2 : 1 : 0;
        return new CommunitiesDrawerContinuation(captured, continuation, newKind);
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        int currentKind = kind;
        Continuation continuation = (Continuation) value;
        int newKind;
        Object captured;
        // Same kind folding as create, written as nested tests: 0 through 5 keep their value,
        // anything else becomes 6, and target is carried over unchanged.
        if (currentKind != 0) {
            newKind = 1;
            if (currentKind != 1) {
                newKind = 2;
                if (currentKind != 2) {
                    newKind = 3;
                    if (currentKind != 3) {
                        newKind = 4;
                        if (currentKind != 4) {
                            newKind = 5;
                            captured = target;
                            if (currentKind != 5) {
                                newKind = 6;
                            }
                        } else {
                            captured = target;
                        }
                    } else {
                        captured = target;
                    }
                } else {
                    captured = target;
                }
            } else {
                captured = target;
            }
        } else {
            captured = target;
            newKind = 0;
        }
        // Starts a fresh instance instead of reusing this one, so each call begins at label 0;
        // Unit is passed as the first result because no body reads it on its first step.
        return new CommunitiesDrawerContinuation(captured, continuation, newKind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            // Sentinel a callee returns when it suspended; the body hands it back unchanged so the
            // caller knows the work resumes later.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object value;
            switch (kind) {
                case 0: {
                    // On resume (label 1) the awaited call has already finished, so the body only
                    // rethrows a carried failure and then completes; cases 0, 1, 3 and 4 share
                    // this shape.
                    if (label != 0) {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    AsyncFontListLoader loader = (AsyncFontListLoader) target;
                    // label is set before the call, so if the call suspends, the resume lands in
                    // the branch above instead of repeating the load.
                    label = 1;
                    value = loader.A00(this);
                    break;
                }
                case 1: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    LazyListState state = ((ListStateHolder) target).listState;
                    // Takes the first visible entry; an empty viewport gives null, and the key
                    // check below then fails and ends the body.
                    VisibleItem item = (VisibleItem) ListUtils.firstOrNull(LazyListHelpers.visibleItems(state));
                    // Only scroll when the first visible item is the megaphone.
                    if (!KotlinChecks.areEqual(item != null ? ((VisibleItemImpl) item).key : null, "megaphone")) {
                        return Unit.INSTANCE;
                    }
                    int index = ((VisibleItemImpl) item).index;
                    label = 1;
                    value = state.A04(this, index, 0);
                    break;
                }
                case 2: {
                    // Holds any throwable from the query or from processing so that the cleanup
                    // after the labeled block runs before it is rethrown.
                    Throwable failure;
                    attempt: {
                        // Resume path: the query finished while suspended, so result already is
                        // its ApiResult and is left in outcome for the processing below.
                        if (label != 0) {
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Throwable exception) {
                                failure = exception;
                                break attempt;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            try {
                                UserSession userSession = ((CommunitiesDrawerViewModel) target).session;
                                GraphQLQueryExecutor queryExecutor = CommonUtils.getQueryExecutor(userSession);
                                QueryParamMap queryParamMap = ObjectHelpers.newEmptyHolder();
                                QueryParamMap queryParamMap2 = ObjectHelpers.newEmptyHolder();
                                // The only variable sent with the query is the is_v2_enabled flag
                                // taken from the session; the second map stays empty.
                                ViewUtils.putQueryFlag(queryParamMap, "is_v2_enabled", BadgeExperiments.isV2Enabled(userSession));
                                PandoConfig pandoConfig = ObjectHelpers.getThreadsService();
                                TreeMap treeMap = queryParamMap.values.toTreeMap();
                                TreeMap treeMap2 = queryParamMap2.values.toTreeMap();
                                DrawerQueryHandler drawerQueryHandler = DrawerQueryHandler.INSTANCE;
                                PandoGraphQLRequest request = GraphQLRequestFactory.createRequest(pandoConfig, "CommunitiesDrawerQuery",
                                        "text_app_communities_drawer", CollectionUtils.newArrayList(), treeMap, treeMap2, drawerQueryHandler);
                                // Set before executing, so a resumed call takes the branch above
                                // and goes straight to processing the response.
                                label = 1;
                                // executeQuery returns either the ApiResult directly or the
                                // suspension sentinel; in the sentinel case the result arrives
                                // later through the label-1 branch.
                                outcome = IgGraphQLQueryExecutorExtensionsKt.executeQuery(queryExecutor, request, this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable exception) {
                                failure = exception;
                                break attempt;
                            }
                        }
                        try {
                            ApiResult apiResult = (ApiResult) outcome;
                            // A success whose data or drawer is null leaves sections and items
                            // untouched; only the final cleanup runs.
                            if (apiResult instanceof ApiSuccess) {
                                DrawerQueryResponse response = (DrawerQueryResponse) ApiResultUtils.getData(apiResult);
                                if (response != null) {
                                    DrawerModel drawerModel = response.getDrawer();
                                    if (drawerModel != null) {
                                        AbstractCollection sectionModels = drawerModel.getSections();
                                        CommunitiesDrawerViewModel viewModel = (CommunitiesDrawerViewModel) target;
                                        ArrayList sections = CollectionUtils.newArrayList();
                                        // Each raw section becomes a CommunitySection. Only enum
                                        // ordinal 1 (JOINED) and ordinal 2 (SUGGESTED) are kept; a
                                        // null type or any other ordinal, including the
                                        // unrecognized value, drops the section.
                                        for (DrawerSection drawerSection : (AbstractCollection<DrawerSection>) sectionModels) {
                                            CommunitySectionType sectionType = (CommunitySectionType) drawerSection.innerData.getEnumObject(
                                                    CommunitySectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 650530900);
                                            if (sectionType != null) {
                                                int ordinal = sectionType.ordinal();
                                                SectionKind sectionKind;
                                                if (ordinal != 1) {
                                                    if (ordinal != 2) {
                                                        continue;
                                                    }
                                                    sectionKind = SectionKind.SUGGESTED;
                                                } else {
                                                    sectionKind = SectionKind.JOINED;
                                                }
                                                AbstractCollection itemModels = drawerSection.getItems();
                                                AbstractCollection collection = new ArrayList<>();
                                                // Rows failing the flag check here are dropped, as
                                                // are rows with neither id field; the second id
                                                // field is read only when the first is null.
                                                for (TagListWrapper a2 : (AbstractCollection<TagListWrapper>) itemModels) {
                                                    if (a2.innerData.hasBoolean(1503611668)) {
                                                        String fbid = a2.innerData.getStringObject(1751687733);
                                                        if (fbid == null) {
                                                            fbid = a2.innerData.getStringObject(1615086568);
                                                            if (fbid == null) {
                                                                continue;
                                                            }
                                                        }
                                                        String id = a2.innerData.getStringField(3355);
                                                        String auxTitle = a2.innerData.getStringObject(892044654);
                                                        boolean isJoinable = a2.innerData.hasBoolean(-1979854003);
                                                        String thumbnailUrl = a2.innerData.getStringObject(-2139515056);
                                                        int followerCount = a2.innerData.getIntValue(1423954696);
                                                        int postCount = a2.innerData.getIntValue(1488134179);
                                                        ImmutableList tags = a2.getTags();
                                                        GraphQLModel tag;
                                                        String tagName;
                                                        // The tag name comes from the first tag only; a null
                                                        // or empty tag list leaves it null.
                                                        if (tags != null
                                                                && (tag = (TagModel) ListUtils.firstOrNull(tags)) != null) {
                                                            tagName = tag.innerData.getStringObject(-265713450);
                                                        } else {
                                                            tagName = null;
                                                        }
                                                        OwnerInfo author = a2.getAuthor();
                                                        // Joined rows, and rows without an author, get the
                                                        // shared empty member list.
                                                        ItemList members;
                                                        if (author != null) {
                                                            AbstractCollection authorMembers = author.getMembers();
                                                            // Member badges are only shown for suggested communities.
                                                            if (sectionKind == SectionKind.SUGGESTED) {
                                                                // The badge list is presized from the member count,
                                                                // and every member becomes one badge with an empty
                                                                // role list.
                                                                int authorMembersSize = IterableUtils.collectionSizeOrDefault(authorMembers);
                                                                AbstractCollection badgeCollection = new ArrayList<>(authorMembersSize);
                                                                Iterator memberIterator = authorMembers.iterator();
                                                                while (memberIterator.hasNext()) {
                                                                    GraphQLModel member = (MemberModel) memberIterator.next();
                                                                    String userId = member.innerData.getStringField(3355);
                                                                    String displayName = member.innerData.getStringObject(1080916566);
                                                                    String profilePictureUrl = member.innerData.getStringObject(102727412);
                                                                    String typeOfUserBadge = member.innerData.getStringObject(-1959256153);
                                                                    // Blank badge types, like blank icon URLs below,
                                                                    // become null, so the badge receives either a real
                                                                    // value or nothing.
                                                                    if (typeOfUserBadge == null || StringUtils.isBlank(typeOfUserBadge)) {
                                                                        typeOfUserBadge = null;
                                                                    }
                                                                    boolean isVerified;
                                                                    // A missing verified field counts as not verified.
                                                                    if (member.innerData.hasFieldValue(3526267)) {
                                                                        isVerified = member.innerData.hasBoolean(3526267);
                                                                    } else {
                                                                        isVerified = false;
                                                                    }
                                                                    String iconUrl = member.innerData.getStringObject(1169975446);
                                                                    if (iconUrl == null || StringUtils.isBlank(iconUrl)) {
                                                                        iconUrl = null;
                                                                    }
                                                                    EmptyBadgeList roles = EmptyBadgeList.INSTANCE;
                                                                    badgeCollection.add(new CommunityActivityBadgeInfo(null,
                                                                            userId, displayName, profilePictureUrl, typeOfUserBadge, iconUrl, roles, isVerified));
                                                                }
                                                                members = ImmutableListFactory.copyOf(badgeCollection);
                                                                if (members == null) {
                                                                    members = ItemLists.EMPTY;
                                                                }
                                                            } else {
                                                                members = ItemLists.EMPTY;
                                                            }
                                                        } else {
                                                            members = ItemLists.EMPTY;
                                                        }
                                                        boolean isArchived = a2.innerData.hasBoolean(1779125828);
                                                        boolean isMuted = a2.innerData.hasBoolean(-1232408711);
                                                        collection.add(new CommunityRowItem(id, fbid, auxTitle, thumbnailUrl, tagName, members, followerCount, postCount,
                                                                isJoinable, isArchived, isMuted));
                                                    }
                                                }
                                                // A section without a header gets an empty string
                                                // instead of null.
                                                String header = drawerSection.innerData.getStringObject(110371416);
                                                if (header == null) {
                                                    header = "";
                                                }
                                                // A section is still added when all its rows were
                                                // dropped, with an empty item list.
                                                ItemList items = ImmutableListFactory.copyOf(collection);
                                                sections.add(new CommunitySection(sectionKind, header, items));
                                            }
                                        }
                                        GraphQLTreeData innerData = drawerModel.innerData;
                                        FeedInterestKind unsetKind = FeedInterestKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                        AbstractCollection feedKinds = innerData.getEnumSet(unsetKind, -1367071578);
                                        AbstractCollection drawerItems = CollectionUtils.newArrayList();
                                        // Feed kinds map to drawer items by ordinal. Ordinals 6,
                                        // 7, 8, 9, 10 and 12 become tab items and 14 becomes the
                                        // empty item. Ordinal 2 becomes the BestOfThreadsTab item
                                        // only when the music gate is on for the session; null or
                                        // any other ordinal is skipped.
                                        for (FeedInterestKind feedKind : (AbstractCollection<FeedInterestKind>) feedKinds) {
                                            if (feedKind != null) {
                                                DrawerItem drawerItem;
                                                switch (feedKind.ordinal()) {
                                                    case 2: {
                                                        BestOfThreadsTab bestOfThreadsTab = BestOfThreadsTab.INSTANCE;
                                                        drawerItem = new DrawerTabItem(bestOfThreadsTab);
                                                        // The item is built before the gate check but
                                                        // discarded by continue when the gate is off.
                                                        if (!MusicFeatureGate.isEnabled(viewModel.session)) {
                                                            continue;
                                                        }
                                                        break;
                                                    }
                                                    case 6:
                                                        drawerItem = new DrawerTabItem((DrawerTab) TitleItem.INSTANCE);
                                                        break;
                                                    case 7:
                                                        drawerItem = new DrawerTabItem((DrawerTab) ItemKeyConstants.INSTANCE);
                                                        break;
                                                    case 8:
                                                        drawerItem = new DrawerTabItem((DrawerTab) CustomFeedTab.INSTANCE);
                                                        break;
                                                    case 9:
                                                        drawerItem = new DrawerTabItem((DrawerTab) AbstractTicket.INSTANCE);
                                                        break;
                                                    case 10:
                                                        drawerItem = new DrawerTabItem((DrawerTab) CardLayoutWrapper.INSTANCE);
                                                        break;
                                                    case 12:
                                                        drawerItem = new DrawerTabItem((DrawerTab) ActionItem2.INSTANCE);
                                                        break;
                                                    case 14:
                                                        drawerItem = (DrawerItem) EmptyDrawerItem.INSTANCE;
                                                        break;
                                                    default:
                                                        continue;
                                                }
                                                drawerItems.add(drawerItem);
                                            }
                                        }
                                        MutableStateFlow stateFlow = viewModel.state;
                                        Object current;
                                        BottomNavUiState uiState;
                                        // Compare-and-set loop: it re-reads the state until the
                                        // swap succeeds, so a concurrent update between read and
                                        // write is not lost. Only sections and drawer items are
                                        // replaced; isLoading is copied from the value read.
                                        do {
                                            current = stateFlow.getValue();
                                            uiState = (BottomNavUiState) current;
                                        } while (!stateFlow.compareAndSet(current,
                                                BottomNavUiState.of(ImmutableListFactory.copyOf(sections), ImmutableListFactory.copyOf(drawerItems), uiState.isLoading)));
                                        // Syncs the feed choice only when the drawer names ordinal
                                        // 6 (following_feed) or 7 (for_you_feed); a null or other
                                        // ordinal skips the sync.
                                        FeedInterestKind selectedKind = (FeedInterestKind) drawerModel.innerData.getEnumObject(unsetKind, -650671908);
                                        selection: {
                                            if (selectedKind != null) {
                                                UserSession userSession = viewModel.session;
                                                String savedFeed = FeedTypeResolver.resolve(userSession);
                                                int ordinal = selectedKind.ordinal();
                                                // serializedName starts as following_feed and
                                                // becomes for_you_feed when no feed is saved or
                                                // for_you_feed is saved; any other saved value stops
                                                // the sync.
                                                String serializedName = "following_feed";
                                                String selectedFeed;
                                                if (ordinal != 6) {
                                                    if (ordinal != 7) {
                                                        break selection;
                                                    }
                                                    selectedFeed = "for_you_feed";
                                                } else {
                                                    selectedFeed = "following_feed";
                                                }
                                                // A missing saved feed counts as the for-you feed.
                                                if (savedFeed != null && !savedFeed.equals("for_you_feed")) {
                                                    if (!savedFeed.equals("following_feed")) {
                                                        break selection;
                                                    }
                                                } else {
                                                    serializedName = "for_you_feed";
                                                }
                                                // Example: the drawer selects ordinal 7
                                                // (for_you_feed) while following_feed is saved, so
                                                // the names differ and the repository switches to
                                                // the drawer's kind. With nothing saved, both names
                                                // are for_you_feed and no call is made.
                                                if (SharedHelpers.notEqual(serializedName, selectedFeed)) {
                                                    YourFeedsRepository.getInstance(userSession).selectFeed(selectedKind);
                                                }
                                            }
                                        }
                                        // Every row of every kept section is reported with its id,
                                        // name and muted flag; a success without a drawer skips
                                        // this step.
                                        CommunityTracker tracker = CommunityTracker.forSession(viewModel.session);
                                        Iterator sectionIterator = sections.iterator();
                                        while (sectionIterator.hasNext()) {
                                            for (CommunityRowItem clAttr : (Iterable<CommunityRowItem>) ((CommunitySection) sectionIterator.next()).items) {
                                                tracker.track(clAttr.id, clAttr.name, clAttr.isMuted);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // An ApiResult is expected to be either a success or a failure; a
                                // failure is only logged, and the existing sections and items stay
                                // as they were.
                                if (!(apiResult instanceof ApiFailure)) {
                                    throw CollectionUtils.unreachable();
                                }
                                Logger.logError("CommunitiesDrawerRepository",
                                        StringHelpers.concat("Failed to fetch communities drawer: ", ((ApiFailure) apiResult).error));
                            }
                        } catch (Throwable exception) {
                            failure = exception;
                            break attempt;
                        }
                        // Normal exit: clears isLoading while keeping sections and items, then
                        // releases the refreshing flag.
                        CommunitiesDrawerViewModel viewModel = (CommunitiesDrawerViewModel) target;
                        MutableStateFlow stateFlow = viewModel.state;
                        Object current;
                        BottomNavUiState uiState;
                        do {
                            current = stateFlow.getValue();
                            uiState = (BottomNavUiState) current;
                        } while (!stateFlow.compareAndSet(current, BottomNavUiState.of(uiState.sections, uiState.drawerItems, false)));
                        viewModel.refreshing.set(false);
                        // getAndSet clears the pending flag atomically, so a request that arrived
                        // during this fetch triggers one follow-up refresh here.
                        if (viewModel.pendingRefresh.getAndSet(false)) {
                            viewModel.scheduleRefresh();
                        }
                        return Unit.INSTANCE;
                    }
                    // Failure exit: performs the same cleanup as the normal exit so the loading
                    // and refreshing flags are not left set, then rethrows the original throwable.
                    CommunitiesDrawerViewModel viewModel = (CommunitiesDrawerViewModel) target;
                    MutableStateFlow stateFlow = viewModel.state;
                    Object current;
                    BottomNavUiState uiState;
                    do {
                        current = stateFlow.getValue();
                        uiState = (BottomNavUiState) current;
                    } while (!stateFlow.compareAndSet(current, BottomNavUiState.of(uiState.sections, uiState.drawerItems, false)));
                    viewModel.refreshing.set(false);
                    if (viewModel.pendingRefresh.getAndSet(false)) {
                        viewModel.scheduleRefresh();
                    }
                    throw failure;
                }
                case 3: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    RefreshController controller = ((RefreshOwner) target).refreshController;
                    label = 1;
                    // The loader's own result is replaced by Unit unless it is the suspension
                    // sentinel, so this body completes with Unit either way.
                    value = controller.loader.load(this, false, false);
                    if (value != suspended) {
                        value = Unit.INSTANCE;
                    }
                    break;
                }
                case 4: {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    IgUserPersonalizationDataProvider provider = (IgUserPersonalizationDataProvider) target;
                    label = 1;
                    value = provider.loadData(this);
                    break;
                }
                case 5: {
                    int state = label;
                    // The log tag is fetched once and used for both the start message and the
                    // completion message.
                    String tag = StringPool.get(620);
                    // Resume path: the network load has already finished, so the body goes
                    // straight to updating the subscriber.
                    if (state != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        MDCoreMessageIslandSubscriptionImpl subscription = (MDCoreMessageIslandSubscriptionImpl) target;
                        MDCoreLogger logger = subscription.logger;
                        String threadId = subscription.threadId;
                        String secondaryKey = subscription.secondaryKey;
                        logger.i(tag,
                                Concat.of("initialization job running for thread with id: ", threadId,
                                        StringPool.get(109), secondaryKey));
                        label = 1;
                        // label becomes 1 before the load, so a resumed call skips the logging and
                        // the load.
                        if (subscription.loadThreadByIdFromNetwork(threadId, secondaryKey, this) == suspended) {
                            return suspended;
                        }
                    }
                    MDCoreMessageIslandSubscriptionImpl subscription = (MDCoreMessageIslandSubscriptionImpl) target;
                    subscription.logger.i(tag,
                            "loadThreadByIdFromNetwork updated, going to call updateSubscriberWithAuthoritativeAndEphemeralStoreMessages");
                    // Runs only after the network load has returned, either directly or on resume.
                    MDCoreMessageIslandSubscriptionImpl.updateSubscriberWithAuthoritativeAndEphemeralStoreMessages(subscription);
                    return Unit.INSTANCE;
                }
                default: {
                    // Three steps by label: 0 fetches the updates flow, 1 resumes with that flow
                    // and starts collecting it, and 2 resumes after collection has ended and just
                    // completes.
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        MDCoreAuthoritativeStore store = ((MDCoreThreadMetadataSubscriptionImpl) target).authoritativeStore;
                        label = 1;
                        outcome = store.getUpdatesFlow(this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    Flow flow = (Flow) outcome;
                    Object captured = target;
                    // Each emitted update goes to a SubscriptionCollector bound to the
                    // subscription; collect suspends for as long as the flow keeps emitting.
                    SubscriptionCollector collector = new SubscriptionCollector(captured, 67);
                    label = 2;
                    value = flow.collect(collector, this);
                    break;
                }
            }
            // Shared tail for the cases that break out of the switch: passes the sentinel up when
            // the last call suspended, and otherwise completes with Unit.
            if (value == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
