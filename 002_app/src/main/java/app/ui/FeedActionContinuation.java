/*
 * Runs the bodies of many small two-argument suspend lambdas through one class, with the integer
 * stateKind choosing which body executes and how the two slots firstArg and secondArg are read. A
 * caller gets a fresh instance from create, which copies the captured values and, for most kinds,
 * puts the incoming argument into one slot; invoke then runs invokeSuspend on that instance.
 * invokeSuspend dispatches to a short inline body, to a named static helper, or to
 * invokeSuspendShared for the larger kinds. Most bodies first rethrow a failed result and then
 * update a state flow with a read-then-accept retry loop, launch coroutines, or call into a view
 * model. The largest body, kind 38, applies a search tag to the search-results state: header,
 * saved title, entity-card polls, community badge, voting item and graduation banner.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.TextAppCommunityEntityCardConnection;
import com.dalnera.api.schemas.TextAppCommunityEntityCardConnectionEdge;
import com.dalnera.api.schemas.TextAppCommunityEntityCardDict;
import com.dalnera.barcelona.activityfeed.usecase.ActivityFeedUseCase;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.barcelona.messaging.modularsync.networkfetcher.BcnMDCoreNetworkFetcher;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.search.serp.viewmodel.SerpLiveChatUseCase;
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.TextAppTagDictImpl;
import com.dalnera.user.model.XDTTextAppCommunityGraduationFailure;
import com.dalnera.user.model.XDTTextAppCommunityVotingInfo;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by many call sites; {@code stateKind} selects which body runs
 * and how the two captured values are interpreted.
 */
public final class FeedActionContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects the body run by invokeSuspend or invokeSuspendShared and the copy rule used by
     * create. It is final, so an instance only ever runs one body. Kinds 0 through 49 each have a
     * branch between the two dispatch methods, and create rebuilds any kind without its own case
     * as kind 49.
     */
    public final int stateKind;
    /**
     * First slot. Depending on the kind it holds a value captured when the lambda was made, or the
     * argument that create received, for example the entity-card list in kind 36, the
     * FollowStatusEvent in kind 3 or the coroutine scope in kinds 0, 17 and 18.
     */
    public Object firstArg;
    /**
     * Second slot, usually the owner the body acts on, such as an ActionLogger,
     * ActivityFeedViewModel, SerpState or VotingCardViewModel. Kinds 19, 26 and 41 instead receive
     * create's argument here, and keep their captured value in firstArg.
     */
    public Object secondArg;

    /**
     * Used by create for kinds whose body takes the caller's argument: only secondArg is filled
     * here, and create writes the argument into firstArg right after construction, before the
     * instance can run.
     */
    public FeedActionContinuation(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.stateKind = kind;
        this.secondArg = captured;
    }

    /**
     * Fills both slots at once. create uses it for kinds whose body needs no argument from the
     * caller, so for those kinds the value handed to create is not stored anywhere.
     */
    @NeverInline
    public FeedActionContinuation(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.stateKind = kind;
        this.secondArg = second;
        this.firstArg = first;
    }

    /**
     * Used for kinds 12, 14, 22, 23, 24 and 32, whose bodies read secondArg as a StateHolder5 and
     * firstArg as a Function0.
     */
    @NeverInline
    public FeedActionContinuation(StateHolder5 stateHolder5, Continuation continuation, Function0 function0, int kind) {
        super(2, continuation);
        this.stateKind = kind;
        // Whatever the kind, function0 ends up in firstArg and stateHolder5 in secondArg; the two
        // paths differ only in the order of the two writes.
        if (kind != 12) {
            if (kind != 14) {
                if (kind != 32) {
                    this.secondArg = stateHolder5;
                    this.firstArg = function0;
                    return;
                }
            }
        }
        this.firstArg = function0;
        this.secondArg = stateHolder5;
    }

    /**
     * Counterpart of the single-slot constructor: the captured value goes into firstArg, and
     * create then fills secondArg with its argument. Kinds 19, 26 and 41 are built this way.
     */
    @NeverInline
    public FeedActionContinuation(Continuation continuation, Object captured, int kind) {
        super(2, continuation);
        this.stateKind = kind;
        this.firstArg = captured;
    }

    /**
     * Runs the kinds too large for invokeSuspend's own switch: 36, 38, 39, 40, 42 and 43 by case,
     * and 0, 4, 7 and 13 inside the default branch; any other kind makes it return null. Each body
     * casts self back to FeedActionContinuation to read its slots. Most bodies change shared state
     * and fall through to return Unit; kind 0 instead returns what Atomic.swap yields, and kind 39
     * returns updateProgressPolling's result.
     */
    public static Object invokeSuspendShared(int kind, Object self, Object result) {
        // Holders for the value to publish and the flow that receives it, used by kinds 42 and 43;
        // both are set on each path of those kinds before they are read.
        Object published;
        StateFlow targetFlow;
        switch (kind) {
            // Kind 36: firstArg is the entity-card list that create received and secondArg the
            // ActionLogger whose search UI state receives it.
            case 36:
                {
                    FeedActionContinuation lambda = (FeedActionContinuation) self;
                    SubListableList entityCards = (SubListableList) lambda.firstArg;
                    // A result is rethrown only when it is a Failure4; any other result is ignored
                    // and the body runs with its slot values.
                    if (result instanceof Failure4) {
                        ResultUtils.throwOnFailure(result);
                    }
                    // Retry loop: read the current SerpUiState, build a copy carrying entityCards,
                    // and call accept with the value just read. When accept reports failure the
                    // loop reads again and rebuilds, so the copy is always made from the value it
                    // is checked against. The other uiState updates in this file follow the same
                    // pattern, with different values passed to copyWith.
                    StateFlow uiState = ((ActionLogger) lambda.secondArg).uiState;
                    Object value;
                    while (!uiState.accept(value = uiState.getValue(),
                            SerpUiState.copyWith(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            (SerpUiState) value, null, null, null, null, null, null, entityCards, null, null, -4097, 255, 0L, false,
                            false, false, false, false, false, false, false, false, false, false, false, false, false,
                            false))) {}
                    break;
                }
            // Kind 38: firstArg is a Pair2 of a nullable TextAppTagDictImpl and a Boolean,
            // secondArg the ActionLogger. When the Boolean is true the body does nothing.
            // Otherwise the tag is applied in a fixed order: header and community flag, saved
            // title, entity-card polls, badge and banner, and then exactly one of three branches
            // chosen by the community name and badge.
            case 38:
                {
                    FeedActionContinuation lambda = (FeedActionContinuation) self;
                    Pair2 pair = (Pair2) lambda.firstArg;
                    // Unlike kinds 36 and 39, the result goes through throwOnFailure without a
                    // prior Failure4 check.
                    ResultUtils.throwOnFailure(result);
                    TextAppTagDictImpl tag = (TextAppTagDictImpl) pair.first;
                    if (!(Boolean) pair.second) {
                        ActionLogger logger = (ActionLogger) lambda.secondArg;
                        // The logger's pending result is cleared before any state is touched,
                        // whatever the tag turns out to be.
                        logger.pendingResult = null;
                        StateFlow uiState = logger.uiState;
                        Object previous;
                        SerpUiState state;
                        boolean isCommunity;
                        HeaderModel2 header;
                        // Retry loop for the header and community flag. isCommunity comes from the
                        // tag when its flag is non-null and otherwise keeps the state's current
                        // value. A null tag gives a null header, and continue jumps straight to
                        // the accept check, so the header is cleared rather than left as it was.
                        do {
                            Object value;
                            previous = value = uiState.getValue();
                            state = (SerpUiState) value;
                            Boolean community;
                            if (tag != null && (community = tag.isCommunity) != null) {
                                isCommunity = community;
                            } else {
                                isCommunity = state.isCommunity;
                                if (tag == null) {
                                    header = null;
                                    continue;
                                }
                            }
                            // The header is read from the tag's data with a fixed id and the
                            // string passed with it, then wrapped in a ConfigValue whose
                            // ConfigKey2 uses the same id and string before HeaderModels builds
                            // the header model.
                            GraphQLData data = tag.readHeaderData(1326294439, "itas-android");
                            Preconditions.requireNonNull(data);
                            EmptyLists empty = EmptyLists.EMPTY;
                            ConfigKey2 configKey = new ConfigKey2(empty, 1326294439, "itas-android");
                            header = HeaderModels.fromData(new ConfigValue(configKey, data));
                        } while (!uiState.accept(previous,
                                SerpUiState.copyWith(null, null, null, null, null, null, null, null, header, null, null, null, null,
                                null, state, null, null, null, null, null, null, null, null, null, -262145, 239, 0L, false,
                                false, false, false, false, false, false, false, false, false, false, false,
                                isCommunity, false, false)));
                        // Saves the title shown for this query in the preferences map. The tag's
                        // title is kept only when showTitle is exactly true; a null or false
                        // showTitle, or a null tag, yields a null title. Example: query "jazz"
                        // with showTitle null removes the "jazz" entry through MapUtils.minus
                        // instead of storing a title.
                        SerpPreferences preferences = logger.serpPreferences;
                        String query = logger.query;
                        String title;
                        if (tag != null) {
                            title = tag.title;
                            Boolean showTitle = tag.showTitle;
                            if (!Boolean.valueOf(true).equals(showTitle)) {
                                title = null;
                            }
                        } else {
                            title = null;
                        }
                        StateFlow titles = preferences.titlesByQuery;
                        Object previousTitles;
                        java.util.Map map;
                        // Same retry pattern on titlesByQuery: the plus or minus is recomputed
                        // from each freshly read map, so a concurrent change to another query's
                        // entry is kept.
                        do {
                            Object value;
                            previousTitles = value = titles.getValue();
                            map = (java.util.Map) value;
                        } while (!titles.accept(previousTitles, title != null ? MapUtils.plus(map, new Pair2(query, title)) : MapUtils.minus(query, map)));
                        String communityName;
                        CommunityBadge2 badge;
                        // From here the tag decides the community name and the badge.
                        // communityName starts as the tag's displayName, while fallbackName uses
                        // displayName or else name and serves as the default label for each entity
                        // card.
                        if (tag != null) {
                            String fallbackName = tag.displayName;
                            communityName = fallbackName;
                            if (fallbackName == null) {
                                fallbackName = tag.name;
                            }
                            // Entity cards are read only when both the connection and its edge
                            // list are present; edges without a node are skipped, and each
                            // remaining card becomes one PollModel.
                            TextAppCommunityEntityCardConnection connection = tag.entityCards;
                            if (connection != null) {
                                List edges = connection.getEdges();
                                if (edges != null) {
                                    AbstractCollection cards = new ArrayList<>();
                                    for (TextAppCommunityEntityCardConnectionEdge edge : (List<TextAppCommunityEntityCardConnectionEdge>) edges) {
                                        TextAppCommunityEntityCardDict dict = edge.getNode();
                                        if (dict != null) {
                                            cards.add(dict);
                                        }
                                    }
                                    // The poll list is presized to the number of collected cards,
                                    // one PollModel per card.
                                    int cardCount = CollectionUtil.sizeOf(cards);
                                    AbstractCollection polls = new ArrayList<>(cardCount);
                                    for (TreeModel card : (AbstractCollection<TreeModel>) cards) {
                                        Preconditions.checkParameter(card, 0);
                                        TreeNode4 node = card.readNode(-300344682, "itas-android");
                                        Preconditions.checkParameter(node, 0);
                                        // The id is read with getStringOrThrow, so one card
                                        // without it ends processing of the whole tag; the name
                                        // defaults to an empty string, while subtitle, detail,
                                        // image, link, action, start, end and location text stay
                                        // nullable.
                                        String id = node.getStringOrThrow(3355);
                                        String name = node.getString(110371416);
                                        if (name == null) {
                                            name = "";
                                        }
                                        String subtitle = node.getString(-2060497896);
                                        String detail = node.getString(-1739754149);
                                        Number ratingValue = node.getNumber(-314401032);
                                        Long count = null;
                                        // The rating number is narrowed from double to float; a
                                        // missing number gives a null rating rather than zero.
                                        Float rating = ratingValue != null ? Float.valueOf((float) ratingValue.doubleValue()) : null;
                                        String imageUri = node.getString(-196438298);
                                        String linkUri = node.getString(-1937629992);
                                        String actionText = node.getString(-507058317);
                                        String startText = node.getString(-1533054745);
                                        String endText = node.getString(-1533037498);
                                        String location = node.getString(-527038439);
                                        // The count is read as an int and widened to long, so a
                                        // value of 7 becomes 7L; a missing count stays null.
                                        Number countValue = node.getIntNumber(436051377);
                                        if (countValue != null) {
                                            count = (long) countValue.intValue();
                                        }
                                        // Status and kind enums are read with
                                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback and
                                        // turned into integer codes by StateCodeMapper.
                                        Integer status = StateCodeMapper.statusToCode((CommunityEntityStatus) node.getEnum(CommunityEntityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                449822380));
                                        // A card without its own label shows the tag's
                                        // displayName, or its name when displayName is null.
                                        String label = node.getString(841452833);
                                        if (label == null) {
                                            label = fallbackName;
                                        }
                                        Integer entityKind = StateCodeMapper.kindToCode((CommunityEntityKind) node.getEnum(CommunityEntityKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                1281710614));
                                        Boolean verifiedFlag = node.getBoolean(1196612391);
                                        // verified is true only for an explicit true; a null flag
                                        // counts as false.
                                        boolean verified = Boolean.valueOf(true).equals(verifiedFlag);
                                        polls.add(new PollModel(rating, status, entityKind, count, id, name, subtitle, detail, imageUri, linkUri, actionText,
                                                startText, endText, location, label, verified));
                                    }
                                    SubListableList pollList = ImmutableListFactory.fromCollection(polls);
                                    // Polls are written into uiState only when the list is
                                    // non-null and non-empty, so a tag without cards leaves the
                                    // previous poll list in the state.
                                    if (pollList != null && !pollList.isEmpty()) {
                                        Object value;
                                        while (!uiState.accept(value = uiState.getValue(),
                                                SerpUiState.copyWith(null, null, null, null, null, null, null, null, null, null,
                                                null, null, null, null, (SerpUiState) value, null, null, null, null, null, pollList,
                                                null, null, null, -17, 255, 0L, false, false, false, false, false,
                                                false, false, false, false, false, false, false, false, false, false))) {}
                                    }
                                }
                            }
                            // communityName falls back to the tag's name only after the cards are
                            // built, so labels and the community name follow the same
                            // displayName-then-name order.
                            if (communityName == null) {
                                communityName = tag.name;
                            }
                            // A badge is derived from the converted tag. With no badge, or with
                            // FeatureGate14 off for the session, the banner is hidden and badge
                            // becomes null, which later sends control to the voting path or a
                            // reset.
                            badge = CommunityBadges.fromTag(TagDictMapper.toModel(tag));
                            if (badge != null) {
                                UserSession session = logger.userSession;
                                if (FeatureGate14.isEnabled(session)) {
                                    String badgeName = badge.name;
                                    // A blank badge name hides the banner but leaves badge set, so
                                    // the badge path further down still runs for it.
                                    if (!StringUtils2.isBlank(badgeName)) {
                                        Boolean communityFlag = tag.isCommunity;
                                        boolean confirmed = Boolean.valueOf(true).equals(communityFlag);
                                        XDTTextAppCommunityVotingInfo info = tag.votingInfo;
                                        VotingStatus votingStatus;
                                        if (info != null) {
                                            votingStatus = info.getStatus();
                                        } else {
                                            votingStatus = null;
                                        }
                                        LiveChatEvent event;
                                        resolveEvent: {
                                            // A banner event needs the tag's isCommunity to be
                                            // exactly true and a non-null voting status: ordinal 1
                                            // gives NOW_A_COMMUNITY, ordinal 2 FOUNDERS_CREDIT,
                                            // any other ordinal none. An event found this way is
                                            // cleared again when the As7 flag read through the
                                            // session's config is false. Example: isCommunity
                                            // true, status ordinal 2 and the flag on give
                                            // FOUNDERS_CREDIT.
                                            if (confirmed && votingStatus != null) {
                                                int ordinal = votingStatus.ordinal();
                                                if (ordinal != 1) {
                                                    if (ordinal != 2) {
                                                        event = null;
                                                        break resolveEvent;
                                                    }
                                                    event = LiveChatEvent.FOUNDERS_CREDIT;
                                                } else {
                                                    event = LiveChatEvent.NOW_A_COMMUNITY;
                                                }
                                                if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfigOrDefault(session, false))
                                                        .As7(36330647320554549L)) {
                                                    event = null;
                                                }
                                            } else {
                                                event = null;
                                            }
                                        }
                                        // show is called even when event is null, always with the
                                        // badge's name, display name and image.
                                        logger.badgeBanner.show(event, badgeName, badge.displayName, badge.badgeImage);
                                    } else {
                                        logger.badgeBanner.hide();
                                    }
                                } else {
                                    badge = null;
                                    logger.badgeBanner.hide();
                                }
                            } else {
                                badge = null;
                                logger.badgeBanner.hide();
                            }
                        } else {
                            // A null tag clears both community name and badge, which leads to the
                            // last of the three branches below.
                            communityName = null;
                            badge = null;
                            logger.badgeBanner.hide();
                        }
                        // votedCommunity stays false unless a reset branch finds the tag's
                        // isCommunity exactly true.
                        boolean votedCommunity = false;
                        // Three outcomes follow: a name with a badge takes the badge path; a name
                        // without a badge takes the voting path or a reset; no name at all resets
                        // with the query as the key.
                        if (communityName != null) {
                            if (badge != null) {
                                // Badge path: pending voting data is dropped, and the voting
                                // repository is told that this community, keyed by the query, is a
                                // community.
                                logger.pendingTagDict = null;
                                logger.pendingCommunityName = null;
                                logger.votingRepository.updateVoting(communityName, Collections.singletonList(query), true);
                                Object value;
                                // Two separate accept loops run here: the first passes no new
                                // object to copyWith, the second passes the badge, each rebuilt
                                // from its own fresh read.
                                while (!uiState.accept(value = uiState.getValue(),
                                        SerpUiState.copyWith(null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, (SerpUiState) value, null, null, null, null, null, null, null, null, null,
                                        -131073, 255, 0L, false, false, false, false, false, false, false, false, false,
                                        false, false, false, false, false, false))) {}
                                Object value1;
                                while (!uiState.accept(value1 = uiState.getValue(),
                                        SerpUiState.copyWith(null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, (SerpUiState) value1, badge, null, null, null, null, null, null, null, null,
                                        -65537, 255, 0L, false, false, false, false, false, false, false, false, false,
                                        false, false, false, false, false, false))) {}
                                // After the state update the badge is applied, cached under the
                                // community name and read back; only a non-null read-back is
                                // merged into badgesByName, keyed by its own name, and announced
                                // to the cache listener.
                                ActionLogger.applyBadge(logger, badge);
                                BadgeCache cache = logger.badgeCache;
                                cache.put(badge, communityName);
                                CommunityBadge2 cached = cache.get(communityName);
                                if (cached != null) {
                                    StateFlow badges = cache.badgesByName;
                                    Object previousBadges;
                                    java.util.Map badgeMap;
                                    String cachedName;
                                    do {
                                        Object value2;
                                        previousBadges = value2 = badges.getValue();
                                        badgeMap = (java.util.Map) value2;
                                        cachedName = cached.name;
                                    } while (!badges.accept(previousBadges, MapUtils.plus(badgeMap, new Pair2(cachedName, cached))));
                                    cache.listener.onBadgeAdded(cachedName);
                                }
                                // The badge feed is loaded and the badge logged after the cache
                                // holds it.
                                ActionLogger.loadBadgeFeed(logger, badge);
                                ActionLogger.logBadge(logger, badge);
                                // The badge is cached again under the query when it differs from
                                // the community name, so a lookup by either string finds it.
                                // Example: query "jazz fans" for community "jazz" stores two
                                // entries.
                                if (!communityName.equals(query)) {
                                    cache.put(badge, query);
                                }
                                // The community-feed impression is logged at most once per logger,
                                // and only while there is no live chat session; the flag is set
                                // before the log call.
                                if (logger.liveChatSession == null && !logger.hasLoggedCommunityFeed) {
                                    logger.hasLoggedCommunityFeed = true;
                                    SearchLoggerFactory.INSTANCE.get(logger.userSession)
                                            .logImpression("ig_text_search_serp_top", "ig_text_search_serp_top",
                                            "ig_text_search_serp_community_feed_top", null);
                                }
                            } else {
                                // Voting path. tag is non-null here, because a null tag leaves
                                // communityName null. This block runs only when isCommunity is not
                                // exactly true; a true flag skips to the reset that follows the
                                // block.
                                if (tag != null) {
                                    Boolean community = tag.isCommunity;
                                    Boolean yes = true;
                                    if (!yes.equals(community)) {
                                        ActionLogger.resetCommunityState(logger);
                                        // An explicit false also removes cached badges for both
                                        // the community name and the query, and clears the badge
                                        // from uiState if one is set; a null flag skips both
                                        // steps.
                                        if (Boolean.valueOf(false).equals(community)) {
                                            logger.badgeCache.removeAll(Arrays.asList(new String[]{communityName, query}));
                                            Object previousState;
                                            SerpUiState current;
                                            do {
                                                Object value;
                                                previousState = value = uiState.getValue();
                                                current = (SerpUiState) value;
                                                // withIndex is applied only when a badge is present,
                                                // so an unchanged state is handed back to accept as
                                                // it was read.
                                                if (current.communityBadge != null) {
                                                    current = SerpUiState.withIndex(current, -65537);
                                                }
                                            } while (!uiState.accept(previousState, current));
                                        }
                                        // The tag and name are remembered as pending while voting
                                        // is shown; the badge path and both reset branches clear
                                        // them again.
                                        logger.pendingTagDict = tag;
                                        logger.pendingCommunityName = communityName;
                                        XDTTextAppCommunityVotingInfo info = tag.votingInfo;
                                        SuggestedKeywordData keyword = null;
                                        // Voting item built from the voting info. Status ordinal 1
                                        // maps to VALUE_02 for a tag whose isCommunity is true and
                                        // VALUE_01 otherwise, ordinal 2 to VALUE_03, and ordinal 4
                                        // to VALUE_00. Any other status, or missing info or
                                        // status, instead clears voting for the community with an
                                        // empty query list and false.
                                        buildVotingItem: {
                                            VotingStatus votingStatus;
                                            if (info != null && (votingStatus = info.getStatus()) != null) {
                                                int ordinal = votingStatus.ordinal();
                                                Integer votingState;
                                                if (ordinal != 1) {
                                                    if (ordinal != 2) {
                                                        if (ordinal != 4) {
                                                            logger.votingRepository.updateVoting(communityName, EmptyLists.EMPTY, false);
                                                            break buildVotingItem;
                                                        }
                                                        votingState = Constants2.VALUE_00;
                                                    } else {
                                                        votingState = Constants2.VALUE_03;
                                                    }
                                                } else {
                                                    votingState = yes.equals(community) ? Constants2.VALUE_02 : Constants2.VALUE_01;
                                                }
                                                // A null voter list is treated as empty. Voters
                                                // without an image URL are skipped, and a blank
                                                // display name is passed as null.
                                                List voters = info.getVoters();
                                                List voterList = voters == null ? EmptyLists.EMPTY : voters;
                                                ArrayList images = new ArrayList<>();
                                                for (ChallengeItem voter : (List<ChallengeItem>) voterList) {
                                                    UserData userData = voter.entryData;
                                                    ImageUrl url = userData.imageUrl;
                                                    if (url != null) {
                                                        String voterId = voter.getId();
                                                        String voterName = userData.displayName;
                                                        if (voterName == null || StringUtils2.isBlank(voterName)) {
                                                            voterName = null;
                                                        }
                                                        images.add(new ImageItem(url, voterId, voterName));
                                                    }
                                                }
                                                // The voting title uses the tag's displayName, or
                                                // the community name when that is null; the subtitle
                                                // is the tag's title.
                                                String votingTitle = tag.displayName;
                                                if (votingTitle == null) {
                                                    votingTitle = communityName;
                                                }
                                                String votingSubtitle = tag.title;
                                                // hasVoted and isEligible need an explicit true, and
                                                // a missing vote count or goal becomes 0. Example:
                                                // count 12 with no goal gives 12 votes and a goal of
                                                // 0.
                                                boolean hasVoted = yes.equals(info.getHasVoted());
                                                boolean isEligible = yes.equals(info.getIsEligible());
                                                Number voteCount = info.getVoteCount();
                                                int votes = voteCount != null ? voteCount.intValue() : 0;
                                                Number voteGoal = info.getVoteGoal();
                                                int goal = voteGoal != null ? voteGoal.intValue() : 0;
                                                // imageUrls repeats the URL of each ImageItem in the
                                                // same order, so the two lists stay index-aligned.
                                                int imageCount = CollectionUtil.sizeOf(images);
                                                ArrayList imageUrls = new ArrayList<>(imageCount);
                                                Iterator imageIterator = images.iterator();
                                                while (imageIterator.hasNext()) {
                                                    imageUrls.add(((ImageItem) imageIterator.next()).imageUrl);
                                                }
                                                List options = info.getVoteOptions();
                                                if (options == null) {
                                                    options = EmptyLists.EMPTY;
                                                }
                                                List suggestedTags = info.getSuggestedTags();
                                                // keyword is the first suggested tag that toKeyword
                                                // converts to a non-null value; when none converts,
                                                // or the list is null, it stays null.
                                                findKeyword: {
                                                    if (suggestedTags != null) {
                                                        Iterator tagIterator = suggestedTags.iterator();
                                                        SuggestedKeywordData candidate;
                                                        do {
                                                            if (!tagIterator.hasNext()) {
                                                                break findKeyword;
                                                            }
                                                            candidate = CommunityVotingRepository.toKeyword((TextAppTagDict) tagIterator.next());
                                                        } while (candidate == null);
                                                        keyword = candidate;
                                                    }
                                                }
                                                Boolean locked = info.getIsLocked();
                                                CommunityVotingItem votingItem = new CommunityVotingItem(keyword, locked, votingState, votingTitle, votingSubtitle, imageUrls, options, images, votes, goal,
                                                        hasVoted, isEligible);
                                                // The item is stored under both the query and the
                                                // community name.
                                                logger.votingRepository.putVotingItem(votingItem, Arrays.asList(new String[]{query, communityName}));
                                            } else {
                                                logger.votingRepository.updateVoting(communityName, EmptyLists.EMPTY, false);
                                            }
                                        }
                                        // The voting tag is updated whether or not an item was
                                        // built.
                                        ActionLogger.updateVotingTag(logger, tag, communityName);
                                        UserSession session = logger.userSession;
                                        GraduationFailureInfo failureInfo;
                                        // Graduation failure: considered only with
                                        // CommunityVotingGate on, info present, status DECLINED,
                                        // and a non-null failure and failure type. Failure-type
                                        // ordinal 1 builds info with no keyword and reason
                                        // VALUE_00; ordinal 2 needs a suggested tag that converts
                                        // to a keyword and uses reason VALUE_01; any other ordinal
                                        // yields no failure.
                                        keepFailure: {
                                            noFailure: {
                                                if (CommunityVotingGate.isEnabled(session) && info != null && info.getStatus() == VotingStatus.DECLINED) {
                                                    XDTTextAppCommunityGraduationFailure failure = info.getGraduationFailure();
                                                    if (failure != null) {
                                                        String failureName = tag.displayName;
                                                        if (failureName == null) {
                                                            failureName = communityName;
                                                        }
                                                        GraduationFailureType failureType = failure.getFailureType();
                                                        if (failureType != null) {
                                                            int ordinal = failureType.ordinal();
                                                            if (ordinal != 1) {
                                                                if (ordinal != 2) {
                                                                    break noFailure;
                                                                }
                                                                TextAppTagDict suggestedTag = failure.getSuggestedTag();
                                                                if (suggestedTag == null) {
                                                                    break noFailure;
                                                                }
                                                                SuggestedKeywordData suggested = CommunityVotingRepository.toKeyword(suggestedTag);
                                                                if (suggested == null) {
                                                                    break noFailure;
                                                                }
                                                                String failureTitle = tag.title;
                                                                Integer reason = Constants2.VALUE_01;
                                                                failureInfo = new GraduationFailureInfo(suggested, reason, failureName, failureTitle);
                                                            } else {
                                                                String failureTitle = tag.title;
                                                                Integer reason = Constants2.VALUE_00;
                                                                failureInfo = new GraduationFailureInfo(null, reason, failureName, failureTitle);
                                                            }
                                                            // A failure whose communityId is in the dismissed
                                                            // set is dropped; the set is read while holding the
                                                            // BannerDismissals lock.
                                                            BannerDismissals dismissals = logger.bannerDismissals;
                                                            String dismissKey = failureInfo.communityId;
                                                            boolean dismissed;
                                                            synchronized (dismissals) {
                                                                dismissed = dismissals.dismissedIds.contains(dismissKey);
                                                            }
                                                            if (!dismissed) {
                                                                break keepFailure;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Every path that yields no failure reaches this
                                            // point, including a dismissed one, so the banner
                                            // below is cleared.
                                            failureInfo = null;
                                        }
                                        Object previousBanner;
                                        SerpUiState bannerState;
                                        GraduationBanner banner;
                                        // Banner retry loop. failureInfo was fixed above, so each
                                        // retry only rebuilds the banner from it and the freshly
                                        // read state.
                                        do {
                                            Object value;
                                            previousBanner = value = uiState.getValue();
                                            bannerState = (SerpUiState) value;
                                            if (failureInfo != null) {
                                                String bannerId = failureInfo.communityId;
                                                String bannerQuery = failureInfo.query;
                                                // The reason is collapsed to two values: any
                                                // non-zero reason becomes VALUE_01 and zero becomes
                                                // VALUE_00.
                                                Integer bannerReason = failureInfo.reason.intValue() != 0 ? Constants2.VALUE_01 : Constants2.VALUE_00;
                                                SuggestedKeywordData failureKeyword = failureInfo.keyword;
                                                SuggestedKeyword suggestedKeyword;
                                                // The keyword is copied field by field into a
                                                // SuggestedKeyword; a failure without one gives a
                                                // banner with no keyword.
                                                if (failureKeyword != null) {
                                                    String keywordText = failureKeyword.text;
                                                    String keywordLabel = failureKeyword.label;
                                                    String keywordQuery = failureKeyword.query;
                                                    boolean isSelected = failureKeyword.isSelected;
                                                    boolean isPinned = failureKeyword.isPinned;
                                                    String keywordId = failureKeyword.id;
                                                    suggestedKeyword = new SuggestedKeyword(keywordText, keywordLabel, isSelected, isPinned, keywordQuery, keywordId);
                                                } else {
                                                    suggestedKeyword = null;
                                                }
                                                // The voting key and the expanded flag are read on
                                                // each retry, the flag under the same lock as the
                                                // dismissed set.
                                                String votingKey = CommunityVotingGate.getVotingKey(session);
                                                BannerDismissals dismissals = logger.bannerDismissals;
                                                boolean expanded;
                                                synchronized (dismissals) {
                                                    expanded = dismissals.expandedIds.contains(bannerId);
                                                }
                                                banner = new GraduationBanner(suggestedKeyword, bannerReason, bannerId, bannerQuery, votingKey, expanded);
                                            } else {
                                                banner = null;
                                            }
                                        } while (!uiState.accept(previousBanner,
                                                SerpUiState.copyWith(null, null, null, null, null, null, null, null, null, null,
                                                null, null, banner, null, bannerState, null, null, null, null, null, null, null,
                                                null, null, -524289, 255, 0L, false, false, false, false, false, false,
                                                false, false, false, false, false, false, false, false, false)));
                                        // This break leaves the switch, so for a tag that is not a
                                        // confirmed community the reset steps that follow never
                                        // run.
                                        break;
                                    }
                                }
                                // Reached when isCommunity is exactly true but no badge exists:
                                // community state is reset, pending data cleared, and voting
                                // updated for the community under the query with votedCommunity
                                // taken from the flag.
                                ActionLogger.resetCommunityState(logger);
                                logger.pendingTagDict = null;
                                logger.pendingCommunityName = null;
                                CommunityVotingRepository repository = logger.votingRepository;
                                if (tag != null) {
                                    Boolean community = tag.isCommunity;
                                    votedCommunity = Boolean.valueOf(true).equals(community);
                                }
                                repository.updateVoting(communityName, Collections.singletonList(query), votedCommunity);
                                Object value;
                                while (!uiState.accept(value = uiState.getValue(),
                                        SerpUiState.copyWith(null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, (SerpUiState) value, null, null, null, null, null, null, null, null, null,
                                        -655361, 255, 0L, false, false, false, false, false, false, false, false, false,
                                        false, false, false, false, false, false))) {}
                            }
                        } else {
                            // No community name: state is reset, pending data cleared, and voting
                            // updated with the query itself as the key and an empty list.
                            ActionLogger.resetCommunityState(logger);
                            logger.pendingTagDict = null;
                            logger.pendingCommunityName = null;
                            CommunityVotingRepository repository = logger.votingRepository;
                            if (tag != null) {
                                Boolean community = tag.isCommunity;
                                votedCommunity = Boolean.valueOf(true).equals(community);
                            }
                            repository.updateVoting(query, EmptyLists.EMPTY, votedCommunity);
                            Object value;
                            while (!uiState.accept(value = uiState.getValue(),
                                    SerpUiState.copyWith(null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, (SerpUiState) value, null, null, null, null, null, null, null, null, null,
                                    -655361, 255, 0L, false, false, false, false, false, false, false, false, false,
                                    false, false, false, false, false, false))) {}
                        }
                    }
                    break;
                }
            // Kind 39: firstArg is a nullable list of ProgressEntry values and secondArg the
            // ActionLogger. Each entry is mapped into an alternate community item and written into
            // uiState; a null list writes null items.
            case 39:
                {
                    FeedActionContinuation lambda = (FeedActionContinuation) self;
                    List list = (List) lambda.firstArg;
                    if (result instanceof Failure4) {
                        ResultUtils.throwOnFailure(result);
                    }
                    ActionLogger logger = (ActionLogger) lambda.secondArg;
                    StateFlow uiState = logger.uiState;
                    Object previous;
                    SerpUiState state;
                    SubListableList items;
                    do {
                        Object value;
                        previous = value = uiState.getValue();
                        state = (SerpUiState) value;
                        if (list != null) {
                            int size = CollectionUtil.collectionSizeOrDefault(list, 10);
                            AbstractCollection mapped = new ArrayList<>(size);
                            // Mapping runs inside the retry loop, so each retry maps the whole
                            // list again from scratch.
                            for (ProgressEntry entry : (List<ProgressEntry>) list) {
                                mapped.add(AltCommunityItem.map(entry));
                            }
                            items = ImmutableListFactory.fromCollection(mapped);
                        } else {
                            items = null;
                        }
                    } while (!uiState.accept(previous,
                            SerpUiState.copyWith(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            state, null, null, null, null, items, null, null, null, null, -9, 255, 0L, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false, false)));
                    // A non-empty list goes to updateProgressPolling, which decides whether
                    // polling runs; a null or empty list stops the poller.
                    if (list != null && (!(list instanceof Collection) || !list.isEmpty())) {
                        return updateProgressPolling(logger, list);
                    }
                    logger.progressPoller.stop();
                    break;
                }
            // Kind 40: writes the SerpResult that create received into the search UI state of the
            // ActionLogger in secondArg.
            case 40:
                {
                    FeedActionContinuation lambda = (FeedActionContinuation) self;
                    SerpResult serpResult = (SerpResult) lambda.firstArg;
                    if (result instanceof Failure4) {
                        ResultUtils.throwOnFailure(result);
                    }
                    StateFlow uiState = ((ActionLogger) lambda.secondArg).uiState;
                    Object value;
                    while (!uiState.accept(value = uiState.getValue(),
                            SerpUiState.copyWith(null, null, null, null, null, null, null, null, null, serpResult, null, null, null, null,
                            (SerpUiState) value, null, null, null, null, null, null, null, null, null, -2049, 255, 0L, false,
                            false, false, false, false, false, false, false, false, false, false, false, false, false,
                            false))) {}
                    break;
                }
            // Kind 42: firstArg is a PendingItem2 of chat info, feed items and feed UI state,
            // secondArg the SerpState. Either up to five feed items are published, or, when no
            // metadata exists yet and the SERP meta feature applies, a freshly built meta or a
            // loading marker is sent to resultFlow.
            case 42:
                {
                    FeedActionContinuation lambda = (FeedActionContinuation) self;
                    PendingItem2 pending = (PendingItem2) lambda.firstArg;
                    if (result instanceof Failure4) {
                        ResultUtils.throwOnFailure(result);
                    }
                    ChatInfo chat = (ChatInfo) pending.first;
                    Iterable iterable = (Iterable) pending.second;
                    SerpFeedUiState feedState = (SerpFeedUiState) pending.third;
                    SerpState serp = (SerpState) lambda.secondArg;
                    UserSession session = serp.userSession;
                    // Feed items are used only when this As7 flag is on and the first five items
                    // are non-empty. Example: eight items with the flag on publish items one to
                    // five and skip building meta.
                    boolean feedItemsEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session)).As7(36326743195473888L);
                    published = null;
                    List firstItems;
                    SerpMeta meta;
                    if (feedItemsEnabled && iterable != null && (firstItems = CollectionHelpers.takeFirst(iterable, 5)) != null && !firstItems.isEmpty()) {
                        serp.feedItemsFlow.publish(SerpState.toFeedItems(firstItems));
                        meta = serp.meta;
                    } else {
                        meta = serp.meta;
                        if (meta == null) {
                            int enabled;
                            // enabled is 1 for an AI SERP; otherwise it needs
                            // FeatureGate14.isSerpEnabled and a second As7 flag read with a false
                            // default.
                            if (!SerpState.isAiSerp(serp)) {
                                UserSession serpSession = serp.userSession;
                                enabled = 0;
                                if (FeatureGate14.isSerpEnabled(serpSession) && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigOrDefault(serpSession, false))
                                        .As7(36331227141205746L)) {
                                    enabled = 1;
                                }
                            } else {
                                enabled = 1;
                            }
                            if (enabled != 0) {
                                TagInfo tagInfo;
                                String topicName;
                                String topicId;
                                // Topic fields: a null chat gives null tag info, topic name and
                                // topic id; a chat without a topic keeps its tag but leaves name
                                // and id null.
                                readTopic: {
                                    readTopicName: {
                                        if (chat != null) {
                                            tagInfo = chat.tag;
                                            TopicRef topic = chat.topic;
                                            if (topic != null) {
                                                topicName = topic.name;
                                                break readTopicName;
                                            }
                                        } else {
                                            tagInfo = null;
                                        }
                                        topicName = null;
                                        if (chat == null) {
                                            topicId = null;
                                            break readTopic;
                                        }
                                    }
                                    TopicRef topic = chat.topic;
                                    if (topic != null) {
                                        topicId = topic.id;
                                    } else {
                                        topicId = null;
                                    }
                                }
                                List items;
                                String searchId;
                                // With this flag on, the chat's items and search id are used, or
                                // an empty list and null for a null chat; with it off, items are
                                // ChartDataEmptyState.EMPTY and only the search id comes from the
                                // chat.
                                if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session)).As7(36330754694737158L)) {
                                    if (chat == null) {
                                        items = EmptyLists.EMPTY;
                                        searchId = null;
                                    } else {
                                        items = chat.items;
                                        searchId = chat.searchId;
                                    }
                                } else {
                                    items = ChartDataEmptyState.EMPTY;
                                    if (chat == null) {
                                        searchId = null;
                                    } else {
                                        searchId = chat.searchId;
                                    }
                                }
                                SerpMeta builtMeta = SerpState.buildMeta(tagInfo, serp, topicName, topicId, searchId, items);
                                SearchStatus status = feedState.state;
                                SearchStatus initial = SearchStatus.INITIAL;
                                int aiSurface = 0;
                                int loading;
                                // loading is 1 when the feed status is INITIAL or LOADING, and 0
                                // for any other status.
                                if (status != initial) {
                                    SearchStatus loadingStatus = SearchStatus.LOADING;
                                    loading = 0;
                                    if (status == loadingStatus) {
                                        loading = 1;
                                    }
                                } else {
                                    loading = 1;
                                }
                                // aiSurface is 1 for an AI SERP or when the surface equals the
                                // fixed literal.
                                if (SerpState.isAiSerp(serp) || "metaai".equals(serp.surface)) {
                                    aiSurface = 1;
                                }
                                targetFlow = serp.resultFlow;
                                // A non-null built meta wins and is published wrapped in
                                // SuccessState3. Without one, SerpLoading is published only while
                                // loading on an AI surface, and null otherwise. Example: status
                                // LOADING on an AI SERP with no meta publishes SerpLoading.
                                if (builtMeta != null) {
                                    published = new SuccessState3(builtMeta);
                                    targetFlow.publish(published);
                                    break;
                                }
                                if (loading != 0 && aiSurface != 0) {
                                    published = SerpLoading.INSTANCE;
                                }
                                targetFlow.publish(published);
                                break;
                            }
                        }
                    }
                    // Reached when nothing was published to resultFlow above; if serp.meta was
                    // null, resultFlow receives published, which is still null on every path that
                    // gets here.
                    if (meta == null) {
                        targetFlow = serp.resultFlow;
                        targetFlow.publish(published);
                    }
                    break;
                }
            // Kind 43: publishes the SerpResult that create received to the SerpState's stateFlow.
            case 43:
                {
                    FeedActionContinuation lambda = (FeedActionContinuation) self;
                    SerpResult serpResult = (SerpResult) lambda.firstArg;
                    published = serpResult;
                    if (result instanceof Failure4) {
                        ResultUtils.throwOnFailure(result);
                    }
                    // A result without a source clears hasPendingLoad before it is published.
                    if (serpResult.source == null) {
                        ((SerpState) lambda.secondArg).hasPendingLoad = false;
                    }
                    targetFlow = ((SerpState) lambda.secondArg).stateFlow;
                    targetFlow.publish(published);
                    break;
                }
            default:
                {
                    // Nested checks route kind 0, 4, 7 or 13 to its own body below; any other kind
                    // reaching this branch returns null.
                    if (kind != 0) {
                        if (kind != 4) {
                            if (kind != 7) {
                                if (kind != 13) {
                                    return null;
                                }
                                // Kind 13: dismisses the Dismissible in firstArg before invoking
                                // the Function0 in secondArg.
                                FeedActionContinuation lambda = (FeedActionContinuation) self;
                                if (result instanceof Failure4) {
                                    ResultUtils.throwOnFailure(result);
                                }
                                ((Dismissible) lambda.firstArg).dismiss();
                                ((Function0) lambda.secondArg).invoke();
                                break;
                            }
                            // Kind 7: firstArg is a ModerationUpdate, secondArg the
                            // ActivityFeedViewModel. Items whose notification action has a
                            // resolved target are collected, their notification ids taken, and
                            // those ids removed from the hidden set of each use case before the
                            // feed is refreshed.
                            FeedActionContinuation lambda = (FeedActionContinuation) self;
                            ModerationUpdate update = (ModerationUpdate) lambda.firstArg;
                            if (result instanceof Failure4) {
                                ResultUtils.throwOnFailure(result);
                            }
                            ActivityFeedViewModel model = (ActivityFeedViewModel) lambda.secondArg;
                            List items = update.items;
                            ArrayList resolved = new ArrayList<>();
                            for (Object item : items) {
                                NotificationAction action = ((ActivityItem) item).notification.action;
                                if (action != null) {
                                    ActionTarget target = action.getTarget();
                                    if (target != null && target.isResolved()) {
                                        resolved.add(item);
                                    }
                                }
                            }
                            int resolvedCount = CollectionUtil.sizeOf(resolved);
                            ArrayList ids = new ArrayList<>(resolvedCount);
                            Iterator iterator = resolved.iterator();
                            while (iterator.hasNext()) {
                                ids.add(((ActivityItem) iterator.next()).notification.id);
                            }
                            // Use cases are updated only when at least one id was resolved, and
                            // seen and followed sets are carried over unchanged.
                            for (ActivityFeedUseCase useCase : (Collection<ActivityFeedUseCase>) model.useCases.values()) {
                                if (!ids.isEmpty()) {
                                    StateFlow idState = useCase.idState;
                                    Object previous;
                                    HashSet remaining;
                                    java.util.Set seen;
                                    java.util.Set followed;
                                    do {
                                        Object value;
                                        previous = value = idState.getValue();
                                        NotificationIdSets sets = (NotificationIdSets) value;
                                        // Comparison runs normalizeId on both sides, yet the kept
                                        // entries are the original hidden ids. Example: hidden
                                        // {h1, h2} where only h1 normalizes like a resolved id
                                        // leaves {h2}.
                                        AbstractCollection normalized = new HashSet<>();
                                        Iterator idIterator = ids.iterator();
                                        while (idIterator.hasNext()) {
                                            normalized.add(StringHelpers.normalizeId((String) idIterator.next()));
                                        }
                                        java.util.Set hidden = sets.hiddenIds;
                                        remaining = new HashSet<>();
                                        for (Object id : hidden) {
                                            if (!normalized.contains(StringHelpers.normalizeId((String) id))) {
                                                remaining.add(id);
                                            }
                                        }
                                        seen = sets.seenIds;
                                        followed = sets.followedIds;
                                    } while (!idState.accept(previous, new NotificationIdSets(seen, followed, remaining)));
                                }
                            }
                            // The refresh runs even when no ids were resolved.
                            ActivityFeedViewModel.refresh(model);
                            break;
                        }
                        // Kind 4: firstArg is a UserListUpdate. A user counts as changed when its
                        // id equals the session user's id and its follow flag differs from the
                        // model's isFollowing; for each such user the model is updated and the ALL
                        // filter's use case is reset and reloaded.
                        FeedActionContinuation lambda = (FeedActionContinuation) self;
                        UserListUpdate update = (UserListUpdate) lambda.firstArg;
                        ResultUtils.throwOnFailure(result);
                        List users = update.users;
                        ActivityFeedViewModel model = (ActivityFeedViewModel) lambda.secondArg;
                        ArrayList changed = new ArrayList<>();
                        for (Object item : users) {
                            ChallengeItem user = (ChallengeItem) item;
                            // equals compares the model's boolean with the nullable
                            // getIsFollowing, so a null follow flag also counts as a difference.
                            if (user.getId().equals(model.userSession.userId) && !Boolean.valueOf(model.isFollowing).equals(user.getIsFollowing())) {
                                changed.add(item);
                            }
                        }
                        Iterator iterator = changed.iterator();
                        while (iterator.hasNext()) {
                            ActivityFeedViewModel.updateUser(model, (ChallengeItem) iterator.next());
                            FeedFilter filter = FeedFilter.ALL;
                            ActivityFeedViewModel.getUseCase(filter, model).reset(true, false);
                            model.reload(filter);
                        }
                        break;
                    }
                    // Kind 0: firstArg is the CoroutineScopeHolder that create received, secondArg
                    // a ReferenceHolder. The reference's value is taken and cleared in one
                    // getAndSet, handed to a SuspendTask13, started with async on the scope, and
                    // the deferred is passed to Atomic.swap with the reference; swap's return
                    // value is this body's result.
                    FeedActionContinuation lambda = (FeedActionContinuation) self;
                    if (result instanceof Failure4) {
                        ResultUtils.throwOnFailure(result);
                    }
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) lambda.firstArg;
                    ReferenceHolder holder = (ReferenceHolder) lambda.secondArg;
                    AtomicReference reference = holder.reference;
                    Object andSet = reference.getAndSet(null);
                    SuspendTask13 task = new SuspendTask13(andSet, holder, null, 7);
                    return Atomic.swap(null, CoroutineLauncher.async(Dispatchers.instance, task, scope), reference);
                }
        }
        // Common return for each branch that does not return its own value.
        return Unit.INSTANCE;
    }

    /** Keeps polling while any entry is still in progress, otherwise stops it. */
    public static Object updateProgressPolling(ActionLogger logger, List list) {
        // Scans in order and stops at the first IN_PROGRESS entry, starting the poller with the
        // logger's scope; only a list with no entry in progress stops it. Example: statuses done,
        // in progress, done start the poller after two reads and never look at the third.
        Iterator iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {
                if (((ProgressEntry) iterator.next()).status != CommunityBadgeItem.IN_PROGRESS) {
                    continue;
                }
                logger.progressPoller.start(ScopeProvider2.forScope(logger));
            } else {
                logger.progressPoller.stop();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Kind 3: firstArg is the FollowStatusEvent that create received, secondArg the
     * ActivityFeedViewModel. The target's id is added to or removed from the followed set of each
     * use case, according to the follow flag read from the target's follow details.
     */
    public static Object applyFollowStatus(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        FollowStatusEvent event = (FollowStatusEvent) lambda.firstArg;
        ResultUtils.throwOnFailure(result);
        ActivityFeedViewModel model = (ActivityFeedViewModel) lambda.secondArg;
        FollowTarget target = event.target;
        // The id comes from getStringOrThrow and is then checked; the follow flag is null when
        // follow details are missing.
        String id = target.node.getStringOrThrow(3355);
        FollowDetails details = target.getFollowDetails();
        Boolean following;
        if (details != null) {
            following = details.node.getBoolean(-664572875);
        } else {
            following = null;
        }
        Preconditions.checkParameter(id, 0);
        // A true flag adds the id and a false flag removes it, each through its own retry loop per
        // use case; a null flag leaves all sets unchanged. Seen and hidden sets are copied into
        // each new NotificationIdSets.
        if (KotlinHelpers.valueIs(following, true)) {
            Iterator iterator = MapHelpers.valuesIterator(model.useCases);
            while (iterator.hasNext()) {
                StateFlow idState = ((ActivityFeedUseCase) iterator.next()).idState;
                Object previous;
                LinkedHashSet followed;
                java.util.Set seen;
                java.util.Set hidden;
                do {
                    Object value;
                    previous = value = idState.getValue();
                    NotificationIdSets sets = (NotificationIdSets) value;
                    followed = SetUtils.plus(id, sets.followedIds);
                    seen = sets.seenIds;
                    hidden = sets.hiddenIds;
                } while (!idState.accept(previous, new NotificationIdSets(seen, followed, hidden)));
            }
        } else if (KotlinHelpers.valueIs(following, false)) {
            Iterator iterator = MapHelpers.valuesIterator(model.useCases);
            while (iterator.hasNext()) {
                StateFlow idState = ((ActivityFeedUseCase) iterator.next()).idState;
                Object previous;
                java.util.Set followed;
                java.util.Set seen;
                java.util.Set hidden;
                do {
                    Object value;
                    previous = value = idState.getValue();
                    NotificationIdSets sets = (NotificationIdSets) value;
                    followed = SetUtils.minus(id, sets.followedIds);
                    seen = sets.seenIds;
                    hidden = sets.hiddenIds;
                } while (!idState.accept(previous, new NotificationIdSets(seen, followed, hidden)));
            }
        } else if (following != null) {
            throw KotlinHelpers.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27: renders a share card with the renderer for the Context in firstArg and returns the
     * render result as the lambda result. The template follows the theme ordinal of the
     * SportTeamShareCardModel in secondArg: 0 gives the primary template, 1 the secondary one, any
     * other ordinal throws.
     */
    public static Object renderShareCard(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        ResultUtils.throwOnFailure(result);
        ShareCardRenderer renderer = ShareCardRenderer.getInstance((Context) lambda.firstArg);
        int ordinal = ((SportTeamShareCardModel) lambda.secondArg).theme.ordinal();
        CardTemplate template;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw KotlinHelpers.noWhenBranchMatched();
            }
            template = SecondaryCardTemplate.INSTANCE;
        } else {
            template = PrimaryCardTemplate.INSTANCE;
        }
        return renderer.render(template);
    }

    /**
     * Kind 15: writes the FeedFilterState that create received into the MainFeedViewModel's feed
     * state with an accept retry loop; only the filter is passed to copy as a new value.
     */
    @NeverInline
    public static Object applyFeedFilter(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        FeedFilterState filter = (FeedFilterState) lambda.firstArg;
        ResultUtils.throwOnFailure(result);
        StateFlow feedState = ((MainFeedViewModel) lambda.secondArg).feedState;
        Object value;
        while (!feedState.accept(value = feedState.getValue(), MainFeedState.copy((MainFeedState) value, null, filter, 8191))) {}
        return Unit.INSTANCE;
    }

    /**
     * Kind 34: clears flags of the ComposerViewModel's state by passing the fixed value 122879 to
     * clearFlags in a retry loop. Navigation to Destinations.DEFAULT through the Navigator in
     * firstArg happens only after that update has been accepted.
     */
    public static Object resetComposer(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        ResultUtils.throwOnFailure(result);
        StateFlow composerState = ((ComposerViewModel) lambda.secondArg).composerState;
        Object value;
        while (!composerState.accept(value = composerState.getValue(), ComposerState.clearFlags((ComposerState) value, 122879))) {}
        ((Navigator) lambda.firstArg).navigate(null, Destinations.DEFAULT);
        return Unit.INSTANCE;
    }

    /**
     * Kind 17: firstArg is the scope that create received. Two SyncTask coroutines, variants 4 and
     * 5, are started with launch for the target in secondArg; neither is awaited, so Unit is
     * returned at once.
     */
    public static Object launchSyncTasks(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        CoroutineScopeHolder scope = (CoroutineScopeHolder) lambda.firstArg;
        ResultUtils.throwOnFailure(result);
        Object target = lambda.secondArg;
        SyncTask firstTask = new SyncTask(target, null, 4);
        Dispatchers context = Dispatchers.instance;
        CoroutineLauncher.launch(context, firstTask, scope);
        CoroutineLauncher.launch(context, new SyncTask(target, null, 5), scope);
        return Unit.INSTANCE;
    }

    /**
     * Kind 18: launches SyncTask variant 6 and starts variant 7 with async on the caller's scope,
     * returning that deferred as the result so the caller can wait for variant 7; variant 6 is not
     * tracked.
     */
    @NeverInline
    public static Object launchAndAwaitSyncTasks(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        CoroutineScopeHolder scope = (CoroutineScopeHolder) lambda.firstArg;
        ResultUtils.throwOnFailure(result);
        Object target = lambda.secondArg;
        SyncTask firstTask = new SyncTask(target, null, 6);
        Dispatchers context = Dispatchers.instance;
        CoroutineLauncher.launch(context, firstTask, scope);
        return CoroutineLauncher.async(context, new SyncTask(target, null, 7), scope);
    }

    /**
     * Kind 49, which is also the kind create uses for any kind without its own case: runs the
     * action in firstArg only while the ScreenState in secondArg is visible and not loading.
     */
    @NeverInline
    public static Object runIfVisible(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        ResultUtils.throwOnFailure(result);
        ScreenState screen = (ScreenState) lambda.secondArg;
        if (screen.isVisible() && !KotlinHelpers.unboxBoolean(screen.isLoading())) {
            ActionHelpers.run(lambda.firstArg);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 35: gets the sync manager from the use case's holder and subscribes to the thread in
     * firstArg by id and topic. The callback is built with code 69 and bound to the use case and
     * thread, and the use case's request id is passed with it.
     */
    public static Object subscribeLiveChat(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        ResultUtils.throwOnFailure(result);
        SerpLiveChatUseCase useCase = (SerpLiveChatUseCase) lambda.secondArg;
        BcnMDSyncManager manager = (BcnMDSyncManager) useCase.syncManager.getValue();
        LiveChatThread thread = (LiveChatThread) lambda.firstArg;
        String threadId = thread.threadId;
        int requestId = useCase.requestId;
        manager.subscribe(threadId, thread.topic, new SyncCallback(69, useCase, thread), requestId);
        return Unit.INSTANCE;
    }

    /**
     * Kind 2: appends each element of the source list in secondArg to the snapshot list in
     * firstArg unless an equal element is already present. Order of first appearance is kept, and
     * duplicates inside the source collapse because contains also sees elements just added.
     * Example: target [a] and source [a, b, b] end as [a, b].
     */
    @NeverInline
    public static Object addMissing(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        ResultUtils.throwOnFailure(result);
        List source = (List) lambda.secondArg;
        SnapshotStateList target = (SnapshotStateList) lambda.firstArg;
        // The size is read once, so the source must not shrink while the loop runs.
        int size = source.size();
        for (int index = 0; index < size; index++) {
            Object item = source.get(index);
            if (!target.contains(item)) {
                target.add(item);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26: renders the primary template with the renderer for the Context in firstArg. Any
     * throwable from getInstance or render is wrapped in a Failure4, and the method then returns
     * null instead of throwing.
     */
    @NeverInline
    public static Object renderDefaultCard(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        ResultUtils.throwOnFailure(result);
        Context context = (Context) lambda.firstArg;
        Object rendered;
        try {
            rendered = ShareCardRenderer.getInstance(context).render(PrimaryCardTemplate.INSTANCE);
        } catch (Throwable e) {
            rendered = new Failure4(e);
        }
        if (rendered instanceof Failure4) {
            return null;
        }
        return rendered;
    }

    /**
     * Shared by kinds 14, 22, 23, 24 and 32: invokes the action in firstArg only when StateHelpers
     * reports the StateHolder5 in secondArg as true.
     */
    @NeverInline
    public static Object runIfEnabled(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        ResultUtils.throwOnFailure(result);
        if (StateHelpers.isTrue((StateHolder5) lambda.secondArg)) {
            KotlinHelpers.invokeAction(lambda.firstArg);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 46: turns the VotingCardState that create received into the card state of the
     * VotingCardViewModel in secondArg. A null state, or an item whose status is the VALUE_02 or
     * VALUE_03 constant, hides the card; a card already in CardShowingState is left untouched.
     */
    public static Object updateVotingCard(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        VotingCardState cardState = (VotingCardState) lambda.firstArg;
        ResultUtils.throwOnFailure(result);
        if (cardState != null) {
            CommunityVotingItem item = cardState.item;
            Integer status = item.status;
            if (status != Constants2.VALUE_02 && status != Constants2.VALUE_03) {
                VotingCardViewModel viewModel = (VotingCardViewModel) lambda.secondArg;
                StateFlow cardFlow = viewModel.cardState;
                if (!(cardFlow.getValue() instanceof CardShowingState)) {
                    CardState next;
                    // The auto card is built only when auto vote is enabled, canAutoShow holds and
                    // the card is neither dismissed nor hidden; otherwise a content card is built
                    // from the item.
                    if (viewModel.autoVoteEnabled && cardState.canAutoShow() && !cardState.isDismissed && !cardState.isHidden) {
                        next = VotingCardViewModel.buildAutoCard(viewModel, item);
                    } else {
                        String title = item.title;
                        FrozenList images = ImmutableListFactory.copyOf(item.voterImages);
                        SuggestedKeywordData keyword = item.keyword;
                        String keywordText = null;
                        if (keyword != null) {
                            keywordText = keyword.text;
                        }
                        boolean dismissed = cardState.isDismissed;
                        Object current = cardFlow.getValue();
                        CardContentState content;
                        boolean expanded;
                        // The expanded flag is carried over from a current content card, so
                        // rebuilding keeps it; any other current state starts collapsed.
                        if (current instanceof CardContentState && (content = (CardContentState) current) != null) {
                            expanded = content.expanded;
                        } else {
                            expanded = false;
                        }
                        Preconditions.requireValue(images);
                        CardContentState created = new CardContentState();
                        next = created;
                        created.title = title;
                        created.images = images;
                        created.keywordText = keywordText;
                        created.dismissed = dismissed;
                        created.expanded = expanded;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // The new card is published first, and the impression is logged after that
                    // only while impressionLogged is false.
                    cardFlow.publish(next);
                    String communityName = item.communityName;
                    if (!viewModel.impressionLogged) {
                        VotingCardViewModel.logImpression(viewModel, communityName);
                    }
                }
            } else {
                ((VotingCardViewModel) lambda.secondArg).cardState.publish(CardHiddenState.INSTANCE);
            }
        } else {
            ((VotingCardViewModel) lambda.secondArg).cardState.publish(CardHiddenState.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20: starts an asynchronous render of the loader's request through the application
     * context, but only while the loader has nothing cached.
     */
    public static Object prefetchCard(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        ResultUtils.throwOnFailure(result);
        CardCacheLoader loader = (CardCacheLoader) lambda.secondArg;
        Context applicationContext = ((Context) lambda.firstArg).getApplicationContext();
        Preconditions.assertNotNull(applicationContext);
        if (loader.cached.getValue() == null) {
            AtomicLong lastRequest = loader.lastRequestTime;
            // Example: a last time of 0 fires at once; last 100000 with now 120000 is 20000 ms
            // apart and skips; the same last with now 130000 fires.
            long last = lastRequest.get();
            long now = SystemClock.elapsedRealtime();
            // At most one request every 30 seconds; the CAS keeps concurrent callers from both firing.
            if ((last == 0L || now - last >= 30000L) && lastRequest.compareAndSet(last, now)) {
                // The result goes to a LoaderCallback bound to the loader.
                ShareCardRenderer.getInstance(applicationContext).renderAsync(loader.request, new LoaderCallback(loader, 9));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 37: stores the SerpMetaState that create received in the search UI state together with
     * a payload. A SuccessState3 contributes its value as the payload; any other state, or null,
     * gives a null payload.
     */
    public static Object updateSerpMeta(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        SerpMetaState metaState = (SerpMetaState) lambda.firstArg;
        ResultUtils.throwOnFailure(result);
        StateFlow uiState = ((ActionLogger) lambda.secondArg).uiState;
        Object previous;
        SerpUiState state;
        MetaPayload payload;
        do {
            Object value;
            previous = value = uiState.getValue();
            state = (SerpUiState) value;
            if (metaState != null) {
                boolean loaded = metaState instanceof SuccessState3;
                Object content = null;
                if (loaded) {
                    content = ((SuccessState3) metaState).value;
                }
                payload = (MetaPayload) content;
            } else {
                payload = null;
            }
        } while (!uiState.accept(previous, SerpUiState.copyWithMeta(payload, metaState, null, state, -24577)));
        return Unit.INSTANCE;
    }

    /**
     * Kind 33: gets the config for the session, with a default flag derived from the session and
     * share target, and evaluates As7 for one of three parameters chosen by the share target's
     * ordinal 0, 1 or 2; any other ordinal throws.
     */
    public static Object readShareTargetConfig(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        ResultUtils.throwOnFailure(result);
        SessionContext6 sessionContext6 = (SessionContext6) lambda.secondArg;
        ShareTarget shareTarget = (ShareTarget) lambda.firstArg;
        ConfigContext config = MobileConfigProvider.getConfigOrDefault(sessionContext6, KotlinHelpers.defaultFlag(sessionContext6, shareTarget));
        int ordinal = shareTarget.ordinal();
        long param;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw KotlinHelpers.noWhenBranchMatched();
                }
                param = 36328413938081974L;
            } else {
                param = 36328413937885363L;
            }
        } else {
            param = 36328413937819826L;
        }
        ((MobileConfigUnsafeContext) config).As7(param);
        return Unit.INSTANCE;
    }

    /**
     * Kind 11: applies the FilterSelection that create received through ApplySelectionAction while
     * isApplying is true; the finally block resets the flag even when the action throws.
     */
    public static Object applyFilterSelection(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        FilterSelection selection = (FilterSelection) lambda.firstArg;
        ResultUtils.throwOnFailure(result);
        FilterViewModel viewModel = (FilterViewModel) lambda.secondArg;
        ApplySelectionAction action = new ApplySelectionAction(0, selection, viewModel);
        viewModel.isApplying = true;
        try {
            action.invoke();
        } finally {
            viewModel.isApplying = false;
        }
        // After the action, the filter id in the view model's current state is compared with the
        // selected id, and onFilterChanged runs with the current and selected ids when they
        // differ.
        String selectedId = selection.filter.id;
        String currentId = ((FilterUiState) viewModel.uiState.getValue()).current.selection.filter.id;
        if (!Preconditions.areEqual(currentId, selectedId)) {
            FilterViewModel.onFilterChanged(viewModel, currentId, selectedId);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19: firstArg is the captured list of pairs and secondArg the scope that create
     * received. One SuspendTask13 is launched per pair, given the pair's second value before its
     * first.
     */
    public static Object launchPairs(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        CoroutineScopeHolder scope = (CoroutineScopeHolder) lambda.secondArg;
        ResultUtils.throwOnFailure(result);
        for (Pair2 pair : (List<Pair2>) lambda.firstArg) {
            Object first = pair.first;
            Object second = pair.second;
            KotlinHelpers.launch(new SuspendTask13(second, first, null, 51), scope);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9: records a toast with the key reply_hidden_success for the hidden reply's id in the
     * activity feed's event flow; tryUpdate retries with a freshly read state and a newly built
     * toast each time.
     */
    public static Object showReplyHiddenToast(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        HideReplyResult hideResult = (HideReplyResult) lambda.firstArg;
        ResultUtils.throwOnFailure(result);
        StateFlow events = ((ActivityFeedViewModel) lambda.secondArg).eventFlow;
        Object previous;
        ActivityUiState state;
        ToastEvent toast;
        do {
            Object value;
            previous = value = events.getValue();
            state = (ActivityUiState) value;
            String replyId = hideResult.replyId;
            toast = new ToastEvent("reply_hidden_success");
            toast.targetId = replyId;
        } while (!StateFlow.tryUpdate(toast, state, previous, events));
        return Unit.INSTANCE;
    }

    /**
     * Kind 41: secondArg is the Pair2 that create received, firstArg the captured LoadingFlag. A
     * LOADING status or a true refresh flag sets the flag to true and returns false; otherwise the
     * flag's current value is returned unchanged. Example: a LOADING call returns false and leaves
     * the flag true, so a later idle, non-refreshing call returns true.
     */
    public static Object updateLoadingFlag(Object self, Object result) {
        FeedActionContinuation lambda = (FeedActionContinuation) self;
        Pair2 pair = (Pair2) lambda.secondArg;
        ResultUtils.throwOnFailure(result);
        Object status = pair.first;
        boolean refreshing = KotlinHelpers.unboxBoolean(pair.second);
        boolean showSpinner;
        if (status != SearchStatus.LOADING && !refreshing) {
            showSpinner = ((LoadingFlag) lambda.firstArg).value;
        } else {
            ((LoadingFlag) lambda.firstArg).value = true;
            showSpinner = false;
        }
        return showSpinner;
    }

    /**
     * Builds the instance that runs one call. Kinds whose body takes the caller's argument copy
     * the captured slot and put the argument into firstArg, or into secondArg for 19, 26 and 41;
     * kinds that need no argument copy both slots and keep nothing of it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object captured;
        int kind;
        switch (this.stateKind) {
            case 0: {
                captured = this.secondArg;
                kind = 0;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 1:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 1);
            case 2:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 2);
            case 3: {
                captured = this.secondArg;
                kind = 3;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 4: {
                captured = this.secondArg;
                kind = 4;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 5: {
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(this.secondArg, continuation, 5);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 6: {
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(this.secondArg, continuation, 6);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 7: {
                captured = this.secondArg;
                kind = 7;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 8: {
                captured = this.secondArg;
                kind = 8;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 9: {
                captured = this.secondArg;
                kind = 9;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 10:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 10);
            case 11: {
                captured = this.secondArg;
                kind = 11;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 12:
                // The StateHolder5 kinds go through the typed constructor, which puts the
                // Function0 back into firstArg and the holder into secondArg.
                return new FeedActionContinuation((StateHolder5) this.secondArg, continuation, (Function0) this.firstArg, 12);
            case 13:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 13);
            case 14:
                return new FeedActionContinuation((StateHolder5) this.secondArg, continuation, (Function0) this.firstArg, 14);
            case 15: {
                captured = this.secondArg;
                kind = 15;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 16:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 16);
            case 17: {
                captured = this.secondArg;
                kind = 17;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 18: {
                captured = this.secondArg;
                kind = 18;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 19: {
                // The captured value stays in firstArg and the argument goes into secondArg, the
                // reverse of most other kinds.
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(continuation, this.firstArg, 19);
                feedActionContinuation.secondArg = value;
                return feedActionContinuation;
            }
            case 20:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 20);
            case 21:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 21);
            case 22:
                return new FeedActionContinuation((StateHolder5) this.secondArg, continuation, (Function0) this.firstArg, 22);
            case 23:
                return new FeedActionContinuation((StateHolder5) this.secondArg, continuation, (Function0) this.firstArg, 23);
            case 24:
                return new FeedActionContinuation((StateHolder5) this.secondArg, continuation, (Function0) this.firstArg, 24);
            case 25:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 25);
            case 26: {
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(continuation, this.firstArg, 26);
                feedActionContinuation.secondArg = value;
                return feedActionContinuation;
            }
            case 27:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 27);
            case 28:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 28);
            case 29:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 29);
            case 30:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 30);
            case 31:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 31);
            case 32:
                return new FeedActionContinuation((StateHolder5) this.secondArg, continuation, (Function0) this.firstArg, 32);
            case 33:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 33);
            case 34:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 34);
            case 35:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 35);
            case 36: {
                captured = this.secondArg;
                kind = 36;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 37: {
                captured = this.secondArg;
                kind = 37;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 38: {
                captured = this.secondArg;
                kind = 38;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 39: {
                captured = this.secondArg;
                kind = 39;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 40: {
                captured = this.secondArg;
                kind = 40;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 41: {
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(continuation, this.firstArg, 41);
                feedActionContinuation.secondArg = value;
                return feedActionContinuation;
            }
            case 42: {
                captured = this.secondArg;
                kind = 42;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 43: {
                captured = this.secondArg;
                kind = 43;
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(captured, continuation, kind);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 44:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 44);
            case 45:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 45);
            case 46: {
                FeedActionContinuation feedActionContinuation = new FeedActionContinuation(this.secondArg, continuation, 46);
                feedActionContinuation.firstArg = value;
                return feedActionContinuation;
            }
            case 47:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 47);
            case 48:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 48);
            // Any kind without its own case is rebuilt as kind 49, which runs runIfVisible.
            default:
                return new FeedActionContinuation(this.firstArg, this.secondArg, continuation, 49);
        }
    }

    /**
     * Each call creates a new instance holding the argument and runs its body with Unit, not a
     * Failure4, as the incoming result.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FeedActionContinuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on stateKind: short bodies run inline, named helpers take most of the rest, and
     * kinds without a case here go to invokeSuspendShared. Kinds 14, 22, 23, 24 and 32 all run
     * runIfEnabled.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.stateKind;
        switch (kind) {
            case 1:
                // Kind 1 applies the Function1 in secondArg to firstArg, the reverse order of
                // kinds 28 and 47.
                ResultUtils.throwOnFailure(result);
                ((Function1) this.secondArg).invoke(this.firstArg);
                return Unit.INSTANCE;
            case 2:
                return addMissing(this, result);
            case 3:
                return applyFollowStatus(this, result);
            case 5:
                // Kinds 5 and 6 turn the update's numeric value into a string before handing it to
                // the view model with its key, then refresh the feed.
                CountUpdate countUpdate = (CountUpdate) this.firstArg;
                ResultUtils.throwOnFailure(result);
                ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.secondArg;
                activityFeedViewModel.onCountUpdate(countUpdate.key, String.valueOf(countUpdate.value));
                ActivityFeedViewModel.refresh(activityFeedViewModel);
                return Unit.INSTANCE;
            case 6:
                ScoreUpdate scoreUpdate = (ScoreUpdate) this.firstArg;
                ResultUtils.throwOnFailure(result);
                ActivityFeedViewModel activityFeedViewModel2 = (ActivityFeedViewModel) this.secondArg;
                activityFeedViewModel2.onScoreUpdate(scoreUpdate.key, String.valueOf(scoreUpdate.value));
                ActivityFeedViewModel.refresh(activityFeedViewModel2);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 hands the whole reminder update to the view model without a refresh.
                ReminderUpdate reminderUpdate = (ReminderUpdate) this.firstArg;
                ResultUtils.throwOnFailure(result);
                ((ActivityFeedViewModel) this.secondArg).onReminderUpdate(reminderUpdate);
                return Unit.INSTANCE;
            case 9:
                return showReplyHiddenToast(this, result);
            case 10:
                // Kinds 10 and 30 run the same steps: the keyboard controller may be null and is
                // only hidden when present, and the composer is deactivated either way.
                ResultUtils.throwOnFailure(result);
                KeyboardController keyboardController = (KeyboardController) this.secondArg;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                ((ComposerLifecycle) this.firstArg).setActive(false);
                return Unit.INSTANCE;
            case 11:
                return applyFilterSelection(this, result);
            case 12:
                // Kind 12 invokes the Function0 only when the share state held by the StateHolder5
                // is ready.
                ResultUtils.throwOnFailure(result);
                if (((ShareStateModel) ((StateHolder5) this.secondArg).getValue()).isReady) {
                    ((Function0) this.firstArg).invoke();
                }
                return Unit.INSTANCE;
            case 14:
                return runIfEnabled(this, result);
            case 15:
                return applyFeedFilter(this, result);
            case 16:
                ResultUtils.throwOnFailure(result);
                SearchFieldState searchFieldState = (SearchFieldState) this.secondArg;
                // Kind 16 clears the text state only when the search field was submitted and is
                // not focused.
                if (searchFieldState.isSubmitted && !searchFieldState.isFocused) {
                    ((MutableState) this.firstArg).setValue("");
                }
                return Unit.INSTANCE;
            case 17:
                return launchSyncTasks(this, result);
            case 18:
                return launchAndAwaitSyncTasks(this, result);
            case 19:
                return launchPairs(this, result);
            case 20:
                return prefetchCard(this, result);
            case 21:
                // Kind 21 invokes the Function3 with firstArg and two false flags.
                ResultUtils.throwOnFailure(result);
                ((Function3) this.secondArg).invoke(this.firstArg, Boolean.FALSE, Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                return runIfEnabled(this, result);
            case 23:
                return runIfEnabled(this, result);
            case 24:
                return runIfEnabled(this, result);
            case 25:
                // Kind 25 enqueues the captured list on the fetcher's request queue with null as
                // the second argument.
                ResultUtils.throwOnFailure(result);
                ((BcnMDCoreNetworkFetcher) this.secondArg).requestQueue.enqueue((List) this.firstArg, null);
                return Unit.INSTANCE;
            case 26:
                return renderDefaultCard(this, result);
            case 27:
                return renderShareCard(this, result);
            case 28:
                // Kinds 28 and 47 apply the Function1 in firstArg to secondArg.
                ResultUtils.throwOnFailure(result);
                ((Function1) this.firstArg).invoke(this.secondArg);
                return Unit.INSTANCE;
            case 29:
                // Kind 29 passes only the payload of the ActiveSession to the Function1.
                ResultUtils.throwOnFailure(result);
                ((Function1) this.secondArg).invoke(((ActiveSession) this.firstArg).payload);
                return Unit.INSTANCE;
            case 30:
                ResultUtils.throwOnFailure(result);
                KeyboardController keyboardController2 = (KeyboardController) this.secondArg;
                if (keyboardController2 != null) {
                    keyboardController2.hide();
                }
                ((ComposerLifecycle) this.firstArg).setActive(false);
                return Unit.INSTANCE;
            case 31:
                // Kind 31 sets the emitter's audience to the AudienceType2 in firstArg.
                ResultUtils.throwOnFailure(result);
                ((Emitter) this.secondArg).setAudience((AudienceType2) this.firstArg);
                return Unit.INSTANCE;
            case 32:
                return runIfEnabled(this, result);
            case 33:
                return readShareTargetConfig(this, result);
            case 34:
                return resetComposer(this, result);
            case 35:
                return subscribeLiveChat(this, result);
            case 37:
                return updateSerpMeta(this, result);
            case 41:
                return updateLoadingFlag(this, result);
            case 44:
                // Kind 44 clears the text state first and then calls A06 on the list state with 0
                // and 0.
                ResultUtils.throwOnFailure(result);
                ((MutableState) this.secondArg).setValue("");
                LazyListState listState = (LazyListState) this.firstArg;
                ListStateCompanion companion = LazyListState.A0Q;
                listState.A06(0, 0);
                return Unit.INSTANCE;
            case 45:
                // Kind 45 reads a nullable callback from the holder at run time and invokes it
                // with secondArg only when present.
                ResultUtils.throwOnFailure(result);
                Function1 callback = (Function1) ((StateHolder5) this.firstArg).getValue();
                if (callback != null) {
                    callback.invoke(this.secondArg);
                }
                return Unit.INSTANCE;
            case 46:
                return updateVotingCard(this, result);
            case 47:
                ResultUtils.throwOnFailure(result);
                ((Function1) this.firstArg).invoke(this.secondArg);
                return Unit.INSTANCE;
            case 48:
                // Kind 48 deactivates the composer before invoking the Function0.
                ResultUtils.throwOnFailure(result);
                Function0 function03 = (Function0) this.secondArg;
                ((ComposerLifecycle) this.firstArg).setActive(false);
                function03.invoke();
                return Unit.INSTANCE;
            case 49:
                return runIfVisible(this, result);
            default:
                // Kinds without a case in this switch are run by invokeSuspendShared.
                return invokeSuspendShared(kind, this, result);
        }
    }
}
