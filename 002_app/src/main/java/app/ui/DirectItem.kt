/*
 * Turns one feed entry, which arrives as many optional unit fields, into a single
 * FeedImpressionItem and exposes its identity and media. resolveForSession first drops dismissed
 * intro cards and quick promotions. It then walks the unit fields in a fixed priority order,
 * builds content from the first one that is set, copies id, type, position, rank and tracking info
 * from that content onto this item, and derives sponsored from its media. Most branches wrap their
 * unit as a tree model, read child lists through the tree's per-class cache and fill a content
 * object. The lateinit fields must be set, by the three-argument constructor or by
 * resolveForSession, before feedMedia, equals or hashCode run.
 */
package app.ui

import android.net.Uri
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.google.common.collect.ImmutableList
import com.dalnera.api.schemas.ClipsNetego
import com.dalnera.api.schemas.FeedRecsHideReasonImpl
import com.dalnera.api.schemas.GIXUClientData
import com.dalnera.api.schemas.HatchImmersiveInFeedUnitClientDictImpl
import com.dalnera.api.schemas.PagingInfoImpl
import com.dalnera.api.schemas.QPNativeNetego
import com.dalnera.api.schemas.RelationshipInfoDict
import com.dalnera.api.schemas.RelationshipInfoDictImpl
import com.dalnera.api.schemas.TextAppSharedListUnitDictImpl
import com.dalnera.api.schemas.TextAppSportGameInFeedUnitDictImpl
import com.dalnera.api.schemas.TextAppTrendUnitDictImpl
import com.dalnera.api.schemas.TextAppVerticalsInFeedUnitDictImpl
import com.dalnera.api.schemas.ThreadIntf
import com.dalnera.api.schemas.ThreadsInFeedUnitClientDictImpl
import com.dalnera.api.schemas.XDTTextAppCommunitiesInFeedUnitDictImpl
import com.dalnera.api.schemas.XDTTextAppCommunitiesToJoinInFeedUnitDictImpl
import com.dalnera.api.schemas.XDTTextAppDiscoveryTopicsUnitDictImpl
import com.dalnera.api.schemas.XDTTextAppLiveChatsInFeedUnitDictImpl
import com.dalnera.common.session.UserSession
import com.dalnera.feed.feeditem.netego.SuggestedChannels
import com.dalnera.model.reels.netego.Ad4adDictImpl
import com.dalnera.netego.model.SimpleActionDict
import com.dalnera.user.model.ProductDetailsProductItemDict
import dalvik.annotation.optimization.NeverInline
import java.util.EnumSet
import java.util.UUID

/**
 * Every unit field is mutable and nullable, and resolveForSession only reads them. Calling it
 * again therefore rebuilds content from the same winning field. Branches that fall back to
 * UUID.randomUUID() then produce a different item id each time, so two resolutions of one entry
 * are not equal.
 */
class DirectItem {

    companion object

    /**
     * resolveForSession sets this to the nudge impression before building content. The story D,
     * ad, topic nudge, take-a-break and shopping branches may overwrite it. Every other branch
     * leaves the nudge value in place, which is null when nudgeSource is null.
     */
    var feedContentInfo: ImpressionInfo? = null
    /**
     * When this is non-null, resolveForSession returns null before looking at any content field,
     * whether or not the promotion parses. A dismissed introCards unit is checked even earlier.
     */
    var qpNetego: QPNativeNetego? = null
    var slmRerankerScore: RerankerScore? = null
    var clipsNetego: ClipsNetego? = null
    var ad4ad: Ad4adDictImpl? = null
    var gizmoData: GIXUClientData? = null

    var alternativeTopicNudge: TopicNudgeUnit? = null
    /**
     * resolveForSession reads this twice. Its ImpressionInfo is stored in feedContentInfo up
     * front, and it becomes the content itself only when every field ahead of it in the priority
     * order is null.
     */
    var nudgeSource: NudgeUnit? = null
    var bannerSource: BusinessConversionUnit? = null
    var businessConversion: MemuUnit? = null
    var feedSurvey: FeedSurveyUnit? = null
    var followRequests: FollowRequestsUnit? = null
    var shoppingEntry: ShoppingUnit? = null

    var storyCandidateA: StoryCandidate? = null
    var storyCandidateB: StoryCandidate? = null
    var storyCandidateC: StoryCandidate? = null
    var storyCandidateD: StoryCandidate? = null
    var storyCandidateE: StoryCandidate? = null
    var storyCandidateF: StoryCandidate? = null
    var storyCandidateG: StoryCandidate? = null
    var storyCandidateH: StoryCandidate? = null
    var storyCandidateI: StoryCandidate? = null
    var storyCandidateJ: StoryCandidate? = null
    var ringsCreator: StoryCandidate? = null

    var netegoStory: ExploreStoryUnit? = null
    var tyaSuggestions: TyaSuggestionsUnit? = null

    var shoppingRecommendationSource: UpsellUnit? = null
    var fbUpsellUserSource: UpsellUnit? = null
    var inviteSource: UpsellUnit? = null
    var promoInvite: PromoUnit? = null
    var promoInviteAlt: PromoUnit? = null
    var memu: AppPromoUnit? = null

    var taggedEdgePost: TaggedPostUnit? = null
    var simpleBanner: SimpleBannerUnit? = null
    var simpleAction: SimpleActionDict? = null
    var suggestedChannels: ChannelsUnit? = null

    var takeABreak: TakeABreakUnit? = null
    var storiesNetego: StoriesNetegoUnit? = null
    var immersiveSegueItem: ImmersiveSegueUnit? = null

    /**
     * A dismissed unit makes resolveForSession return null at once. Otherwise its inner unit is
     * used only after the communities-to-join branch, even though the dismissal check runs first.
     */
    var introCards: IntroCardsUnit? = null

    /**
     * Primary and secondary media are the first two fields tried. Tertiary media is tried only
     * after the media group unit, near the end of the order.
     */
    var primaryMedia: Media? = null
    var secondaryMedia: Media? = null
    var tertiaryMedia: Media? = null

    /**
     * When this field wins, the content is a ThreadContent. contentThread casts to that type, and
     * feedMedia reads the first thread item from it.
     */
    var thread: com.dalnera.api.schemas.Thread? = null
    /**
     * The three threads units are tried as threadsInFeedAlt, then threadsMuse, then threadsInFeed.
     * Only the muse one passes an explicit item type; the other two pass null to
     * ThreadsUnitContent.
     */
    var threadsInFeed: ThreadsInFeedUnitClientDictImpl? = null
    var threadsMuse: ThreadsInFeedUnitClientDictImpl? = null
    var threadsInFeedAlt: ThreadsInFeedUnitClientDictImpl? = null

    /**
     * Demarcators are tried as end of feed, then end of favorites, then end of exclusive content,
     * which differs from the declaration order here.
     */
    var endOfFeed: DemarcatorUnit? = null
    var endOfExclusiveContent: DemarcatorUnit? = null
    var endOfFavorites: DemarcatorUnit? = null

    var mediaGroup: MediaGroupUnit? = null

    var hatchImmersiveUnit: HatchImmersiveInFeedUnitClientDictImpl? = null

    var groupSet: GroupSetUnit? = null
    var productDetails: ProductDetailsProductItemDict? = null
    var sharedList: TextAppSharedListUnitDictImpl? = null
    var sportGame: TextAppSportGameInFeedUnitDictImpl? = null
    var trendUnit: TextAppTrendUnitDictImpl? = null
    var verticals: TextAppVerticalsInFeedUnitDictImpl? = null

    var communities: XDTTextAppCommunitiesInFeedUnitDictImpl? = null
    var communitiesToJoin: XDTTextAppCommunitiesToJoinInFeedUnitDictImpl? = null
    var discoveryTopics: XDTTextAppDiscoveryTopicsUnitDictImpl? = null
    var liveChats: XDTTextAppLiveChatsInFeedUnitDictImpl? = null

    /**
     * This is tried last of all. When it is set but fails any of the live checks,
     * resolveForSession returns null instead of reaching the unknown-type fallback.
     */
    var broadcast: BroadcastUnit? = null

    /**
     * Leaves id, feedItemType and feedContent uninitialised, so resolveForSession must run before
     * any member that reads them.
     */
    @Deprecated("Deprecated")
    constructor()

    /**
     * Copies id, type, position, rank and tracking info from the given content without resolving
     * any unit field. Unlike resolveForSession, the id comes from the argument rather than from
     * the content's itemId, and sponsored stays null.
     */
    @Deprecated("Deprecated")
    @NeverInline
    constructor(contentItem: FeedImpressionItem, itemType: FeedItemType, id: String) {
        this.id = id
        feedItemType = itemType
        position = contentItem.position
        rank = contentItem.rank
        trackingInfo = contentItem.trackingInfo
        feedContent = contentItem
    }

    /**
     * These three lateinit fields throw UninitializedPropertyAccessException when read before
     * either the three-argument constructor or resolveForSession has set them. equals, hashCode
     * and feedMedia all read them.
     */
    lateinit var id: String
    lateinit var feedItemType: FeedItemType
    var rank: Int? = null
    var position: Int? = null
    var trackingInfo: GapRules? = null
    lateinit var feedContent: FeedImpressionItem

    var seen: Boolean? = null
    /**
     * resolveForSession sets this from a boolean on the content's media, or to null when the
     * content carries no media. Both constructors leave it null.
     */
    var sponsored: Boolean? = null
    var consumed: Boolean = false

    /**
     * Casts without checking, so it throws ClassCastException unless feedContent is a
     * ThreadContent, which resolveForSession builds only from the thread field.
     */
    fun contentThread(): ThreadIntf = (feedContent as ThreadContent).thread

    /**
     * Builds the feed content from the first unit field that is set, in a fixed order.
     * Returns null for quick promotions, dismissed intro cards and broadcasts that cannot be shown.
     */
    fun resolveForSession(session: UserSession): DirectItem? {
        // The dismissal check runs before the quick promotion check, so a dismissed intro card
        // yields null even when qpNetego is also set.
        val cards = introCards
        if (cards != null && cards.isDismissed) {
            return null
        }
        val netego = qpNetego
        // The parse gets the item's current position, which is still null on an item made with the
        // no-argument constructor.
        val qpContent = if (netego != null) QuickPromotionParser.parse(netego, position) else null
        // Both inner paths return null. A parsed promotion is handed to QuickPromotionHandler
        // first, and one that does not parse is dropped; in neither case is feed content built.
        if (qpNetego != null) {
            if (qpContent != null) {
                QuickPromotionHandler.handle(qpContent)
                return null
            }
            return null
        }
        val nudge = nudgeSource
        // This is computed before the build so that feedContentInfo holds the nudge impression for
        // every branch that does not set its own. nudgeInfo is also the test that enables the late
        // nudge branch.
        val nudgeInfo = if (nudge != null) ImpressionInfo(nudge) else null
        feedContentInfo = nudgeInfo
        // Each branch leaves the build lambda with return@build, so only the first set field in
        // this order produces content. The bare return in the broadcast branch exits
        // resolveForSession itself. If nothing matches, the lambda ends with UnknownContent.
        val content: FeedImpressionItem? = run build@{
            // Media fields are wrapped in a MediaHolder inside MediaFeedContent, which is the
            // first shape feedMedia checks.
            primaryMedia?.let { return@build MediaFeedContent().apply { holder = MediaHolder(it) } }
            secondaryMedia?.let { return@build MediaFeedContent().apply { holder = MediaHolder(it) } }
            storyCandidateB?.let { return@build StoryFeedContent(it) }
            storyCandidateF?.let { return@build StoryFeedContent(it) }
            storyCandidateC?.let { return@build StoryFeedContent(it) }
            storyCandidateJ?.let { return@build StoryFeedContent(it) }
            // Unlike the other candidates, when the built story exposes impression info, that info
            // object becomes both the content and feedContentInfo. The StoryFeedContent itself is
            // returned only when it has none.
            storyCandidateD?.let {
                val story = StoryFeedContent(it)
                val info = story.impressionInfo
                if (info != null) {
                    feedContentInfo = info
                    return@build info
                }
                return@build story
            }
            storyCandidateG?.let { return@build StoryFeedContent(it) }
            storyCandidateE?.let { return@build StoryFeedContent(it) }
            storyCandidateH?.let { return@build StoryFeedContent(it) }
            simpleAction?.let { return@build SimpleActionContent(SimpleActionParser.parse(it)) }
            thread?.let { return@build ThreadContent(it) }
            // Converts the trend unit into a tree model so its fields can be read by key. The same
            // model type and schema name are used for the conversion and for the wrapper.
            trendUnit?.let { unit ->
                val unitModel: TreeModel = TrendUnitModel(
                    ModelType(emptyList(), -1058794239, "itas-android"),
                    unit.toGraphQLData(-1058794239, "itas-android"),
                )
                val tree = unitModel.tree
                // Cached lookups store TreeCache.NULL_VALUE to mark a cached null.
                var topicEdges = tree.getCached(-865586570, unitModel.javaClass)
                if (topicEdges != null) {
                    if (topicEdges === TreeCache.NULL_VALUE) topicEdges = null
                } else {
                    // On a cache miss the edge list is built, copied into an ImmutableList and
                    // stored against the model class, null included. A second lookup on the same
                    // tree then returns the stored value without rebuilding.
                    topicEdges = tree.getTreeList(-865586570)?.map { TrendTopicEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                    tree.putCached(unitModel.javaClass, topicEdges, -865586570)
                }
                // A null edge list gives an empty topic list rather than null. Each topic wraps
                // the required child tree of its edge.
                val topics = (topicEdges as Collection<TreeModel>?)?.map {
                    TrendTopic(ModelType(emptyList(), -1914052404, "itas-android"), it.tree.requireTree(343399071))
                } ?: emptyList()
                val header = tree.getString(-297021103)
                // The id falls back to a random UUID when the tree has none, so two resolutions of
                // the same unit give different ids and unequal items.
                val itemId = tree.getString(3355) ?: UUID.randomUUID().toString()
                val unitPosition = tree.getInt(1496409374)
                val token = tree.getString(-1938614671)
                val unitRank = tree.getInt(2034576965)
                val trending = TrendingTopicsContent()
                trending.topics = topics
                trending.header = header
                trending.id = itemId
                trending.position = unitPosition
                trending.token = token
                trending.rank = unitRank
                trending.itemType = FeedItemType.TRENDING_TOPICS
                return@build trending
            }
            // The discovery unit is read through its typed accessors rather than a tree. Only a
            // missing topic list is defaulted, and the id is always a fresh random UUID.
            discoveryTopics?.let { unit ->
                val topics = unit.topics ?: emptyList()
                val title = unit.title
                val subtitle = unit.subtitle
                val ctaText = unit.ctaText
                val ctaUri = unit.ctaUri
                val iconUrl = unit.iconUrl
                val unitPosition = unit.position
                val token = unit.token
                val unitRank = unit.rank
                val itemId = UUID.randomUUID().toString()
                val discovery = DiscoveryTopicsContent()
                discovery.topics = topics
                discovery.title = title
                discovery.subtitle = subtitle
                discovery.ctaText = ctaText
                discovery.ctaUri = ctaUri
                discovery.iconUrl = iconUrl
                discovery.id = itemId
                discovery.position = unitPosition
                discovery.token = token
                discovery.rank = unitRank
                discovery.itemType = FeedItemType.TRENDING_TOPICS_INSPIRATION
                return@build discovery
            }
            sharedList?.let { unit ->
                val rawLists = unit.lists
                // The lists are copied into a new ArrayList, so the content does not share the
                // unit's list object. A null list becomes an empty one.
                val lists = if (rawLists != null) ArrayList(rawLists) else ArrayList()
                val itemId = unit.id ?: UUID.randomUUID().toString()
                val unitPosition = unit.position
                val token = unit.token
                val unitRank = unit.rank
                val shared = SharedListsContent()
                shared.lists = lists
                shared.id = itemId
                shared.position = unitPosition
                shared.token = token
                shared.rank = unitRank
                shared.itemType = FeedItemType.SUGGESTED_SHAREABLE_LISTS
                return@build shared
            }
            // Sport games are read at three levels: the unit, then game edges, then team edges.
            // Each level uses the same get-cached, build and put-cached pattern on its own tree.
            sportGame?.let { unit ->
                val unitModel: TreeModel = SportGameUnitModel(
                    ModelType(emptyList(), 1631545580, "ig4a-instagram-schema"),
                    unit.toGraphQLData(1631545580, "ig4a-instagram-schema"),
                )
                val tree = unitModel.tree
                var gameEdges = tree.getCached(100526016, unitModel.javaClass)
                if (gameEdges != null) {
                    if (gameEdges === TreeCache.NULL_VALUE) gameEdges = null
                } else {
                    gameEdges = tree.getTreeList(100526016)?.map { SportGameEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                    tree.putCached(unitModel.javaClass, gameEdges, 100526016)
                }
                // Each game reads its fields from the required game child of its edge, and any of
                // the seven strings may be null.
                val games: List<SportGame> = (gameEdges as Collection<TreeModel>?)?.map { edge ->
                    val gameModel: TreeModel = SportGameModel(
                        ModelType(emptyList(), -1193235717, "ig4a-instagram-schema"),
                        edge.tree.requireTree(-1427247626),
                    )
                    val gameTree = gameModel.tree
                    val label = gameTree.getString(841452833)
                    val status = gameTree.getString(-527038439)
                    val imageUrl = gameTree.getString(892044654)
                    val iconUrl = gameTree.getString(951530927)
                    val firstScore = gameTree.getString(-1385613412)
                    val secondScore = gameTree.getString(-1385596165)
                    val detail = gameTree.getString(1098551633)
                    // Team edges are cached on each game's own tree, so the cache entries belong
                    // to each game rather than to the unit.
                    var teamEdges = gameTree.getCached(98120385, gameModel.javaClass)
                    if (teamEdges != null) {
                        if (teamEdges === TreeCache.NULL_VALUE) teamEdges = null
                    } else {
                        teamEdges = gameTree.getTreeList(98120385)?.map { SportTeamEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                        gameTree.putCached(gameModel.javaClass, teamEdges, 98120385)
                    }
                    // Teams stay null, not empty, when a game has no team edges, because the
                    // null-safe chain skips the ModelLists wrapping.
                    val teams = (teamEdges as Collection<TreeModel>?)?.map {
                        SportTeamModel(ModelType(emptyList(), -978925342, "ig4a-instagram-schema"), it.tree.requireTree(1447483459))
                    }?.let { ModelLists.of(it) }
                    val game = SportGame()
                    game.label = label
                    game.status = status
                    game.imageUrl = imageUrl
                    game.iconUrl = iconUrl
                    game.firstScore = firstScore
                    game.secondScore = secondScore
                    game.detail = detail
                    game.teams = teams
                    game
                } ?: emptyList()
                // Title and subtitle use requireString, so this branch depends on both being
                // present in the unit; the unit id may be null.
                val title = tree.requireString(1054017960)
                val subtitle = tree.requireString(-1646258061)
                val unitId = tree.getString(1174739785)
                // The item id comes from the first team of the first game. With no games, or with
                // a first game whose teams are null or empty, it falls back to a random UUID.
                val firstTeam = games.firstOrNull()?.teams?.firstOrNull() as TreeModel?
                val itemId = firstTeam?.tree?.getString(3355) ?: UUID.randomUUID().toString()
                val sport = SportGameContent()
                sport.games = games
                sport.title = title
                sport.subtitle = subtitle
                sport.unitId = unitId
                sport.id = itemId
                sport.itemType = FeedItemType.SPORT_GAME_IN_FEED_UNIT
                return@build sport
            }
            verticals?.let { unit ->
                val unitModel: TreeModel = VerticalsUnitModel(
                    ModelType(emptyList(), -1296057003, "ig4a-instagram-schema"),
                    unit.toGraphQLData(-1296057003, "ig4a-instagram-schema"),
                )
                val tree = unitModel.tree
                var verticalEdges = tree.getCached(100526016, unitModel.javaClass)
                if (verticalEdges != null) {
                    if (verticalEdges === TreeCache.NULL_VALUE) verticalEdges = null
                } else {
                    verticalEdges = tree.getTreeList(100526016)?.map { VerticalEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                    tree.putCached(unitModel.javaClass, verticalEdges, 100526016)
                }
                // Each vertical must have an id and a title through requireString, while image,
                // icon, subtitle, link and category may be null.
                val items: List<Vertical> = (verticalEdges as Collection<TreeModel>?)?.map { edge ->
                    val node = edge.tree.requireTree(-975801171)
                    val vertical = Vertical()
                    vertical.id = node.requireString(-740565257)
                    vertical.title = node.requireString(-1221270899)
                    vertical.imageUrl = node.getString(892044654)
                    vertical.iconUrl = node.getString(951530927)
                    vertical.subtitle = node.getString(-1739754149)
                    vertical.link = node.getString(1033359954)
                    vertical.category = node.getString(-1268861541)
                    vertical
                } ?: emptyList()
                val title = tree.requireString(1054017960)
                val subtitle = tree.requireString(-1646258061)
                val unitId = tree.getString(1174739785)
                // The first vertical's id doubles as the content id, and an empty vertical list
                // gives a random UUID.
                val itemId = items.firstOrNull()?.id ?: UUID.randomUUID().toString()
                val verticalsContent = VerticalsContent()
                verticalsContent.verticals = items
                verticalsContent.title = title
                verticalsContent.subtitle = subtitle
                verticalsContent.unitId = unitId
                verticalsContent.id = itemId
                verticalsContent.itemType = FeedItemType.VERTICALS_IN_FEED_UNIT
                return@build verticalsContent
            }
            // Communities in feed take their title and subtitle from the unit tree, with
            // empty-string fallbacks.
            communities?.let { unit ->
                val unitModel: TreeModel = CommunitiesUnitModel(
                    ModelType(emptyList(), 2013481355, "itas-android"),
                    unit.toGraphQLData(2013481355, "itas-android"),
                )
                val tree = unitModel.tree
                var communityEdges = tree.getCached(305080205, unitModel.javaClass)
                if (communityEdges != null) {
                    if (communityEdges === TreeCache.NULL_VALUE) communityEdges = null
                } else {
                    communityEdges = tree.getTreeList(305080205)?.map { CommunityEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                    tree.putCached(unitModel.javaClass, communityEdges, 305080205)
                }
                // mapNotNull drops any community whose id field is null, so the list can be
                // shorter than the edge list. Name and description fall back to empty strings.
                val items: List<CommunityItem> = (communityEdges as Collection<TreeModel>?)?.mapNotNull { edge ->
                    val communityModel: TreeModel = CommunityModel(
                        ModelType(emptyList(), 105964595, "itas-android"),
                        edge.tree.requireTree(2076122914),
                    )
                    val communityTree = communityModel.tree
                    val communityId = communityTree.getString(-1546624185) ?: return@mapNotNull null
                    val name = communityTree.getString(110371416) ?: ""
                    val description = communityTree.getString(-2060497896) ?: ""
                    var avatarEdges = communityTree.getCached(549161688, communityModel.javaClass)
                    if (avatarEdges != null) {
                        if (avatarEdges === TreeCache.NULL_VALUE) avatarEdges = null
                    } else {
                        avatarEdges = communityTree.getTreeList(549161688)?.map { AvatarEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                        communityTree.putCached(communityModel.javaClass, avatarEdges, 549161688)
                    }
                    // Each avatar gives the first non-null of two url fields, and avatars with
                    // neither are dropped.
                    val avatarUrls = (avatarEdges as Collection<TreeModel>?)?.mapNotNull { avatar ->
                        val avatarTree = avatar.tree
                        avatarTree.getString(1782139044) ?: avatarTree.getString(-2040450956)
                    } ?: emptyList()
                    val link = communityTree.getString(307282032)
                    val label = communityTree.getString(841452833) ?: ""
                    val subtitle = communityTree.getString(-815905284) ?: ""
                    val item = CommunityItem()
                    item.id = communityId
                    item.name = name
                    item.description = description
                    item.avatarUrls = avatarUrls
                    item.link = link
                    // Fields this layout does not read get fixed defaults: no image, empty preview
                    // and trending lists, no member count, and not verified.
                    item.imageUrl = null
                    item.label = label
                    item.subtitle = subtitle
                    item.previewTexts = emptyList()
                    item.previewAvatarUrls = emptyList()
                    item.memberCount = null
                    item.trendingTitles = emptyList()
                    item.previewText = null
                    item.trendingSubtitles = emptyList()
                    item.isVerified = false
                    item
                } ?: emptyList()
                val title = tree.getString(110371416) ?: ""
                val subtitle = tree.getString(-815905284) ?: ""
                val unitId = tree.getString(1174739785)
                val token = tree.getString(-1938614671)
                // This unit always uses LayoutVersion.V1, a null position and a random id. The
                // communities-to-join branch instead reads version and position from the tree.
                val version = LayoutVersion.V1
                val itemId = UUID.randomUUID().toString()
                val type = FeedItemType.COMMUNITIES_IN_FEED_UNIT
                val communitiesContent = CommunitiesContent()
                communitiesContent.title = title
                communitiesContent.subtitle = subtitle
                communitiesContent.communities = items
                communitiesContent.unitId = unitId
                communitiesContent.version = version
                communitiesContent.id = itemId
                communitiesContent.position = null
                communitiesContent.token = token
                communitiesContent.itemType = type
                return@build communitiesContent
            }
            // Joinable communities are parsed in full and then filtered and de-duplicated. Title
            // and subtitle default to empty strings.
            communitiesToJoin?.let { unit ->
                val unitModel: TreeModel = CommunitiesToJoinModel(
                    ModelType(emptyList(), -2056237837, "itas-android"),
                    unit.toGraphQLData(-2056237837, "itas-android"),
                )
                val tree = unitModel.tree
                val title = tree.getString(110371416) ?: ""
                val subtitle = tree.getString(-815905284) ?: ""
                var communityEdges = tree.getCached(305080205, unitModel.javaClass)
                if (communityEdges != null) {
                    if (communityEdges === TreeCache.NULL_VALUE) communityEdges = null
                } else {
                    communityEdges = tree.getTreeList(305080205)?.map { JoinableCommunityEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                    tree.putCached(unitModel.javaClass, communityEdges, 305080205)
                }
                // Items stay an empty list when the community edge list is null.
                var items: List<CommunityItem> = emptyList()
                val edges = communityEdges as Collection<TreeModel>?
                if (edges != null) {
                    val parsed = edges.map { edge ->
                        val community = JoinableCommunityModel(
                            ModelType(emptyList(), -1919497313, "itas-android"),
                            edge.tree.requireTree(-1745938753),
                        )
                        val communityTree = community.tree
                        // The name is the first non-blank of two fields, then the third field even
                        // if it is blank, then an empty string. For example, a blank first field
                        // and a second field of "Cooks" gives "Cooks".
                        val name = communityTree.getString(1751687733)?.takeUnless { it.isBlank() }
                            ?: communityTree.getString(1615086568)?.takeUnless { it.isBlank() }
                            ?: communityTree.getString(3373707)
                            ?: ""
                        val communityClass = community.javaClass
                        var memberEdges = communityTree.getCached(-1002317330, communityClass)
                        if (memberEdges != null) {
                            if (memberEdges === TreeCache.NULL_VALUE) memberEdges = null
                        } else {
                            memberEdges = communityTree.getTreeList(-1002317330)?.map { MemberEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                            communityTree.putCached(communityClass, memberEdges, -1002317330)
                        }
                        // A missing member list becomes empty, so the avatar mapping below never
                        // sees null.
                        val members = (memberEdges as ImmutableList<TreeModel>?) ?: emptyList()
                        val posts = community.previewPosts() ?: emptyList()
                        // Only preview posts whose text is present and not blank are kept. These
                        // filtered posts feed previewTexts and previewAvatarUrls.
                        val previewPosts = posts.filter {
                            val text = it.tree.getString(-265713450)
                            text != null && !text.isBlank()
                        }
                        // The tags node is a single tree, not a list, so the cached value is a
                        // TagsModel or null. Its own tag edges are then cached on the tags tree.
                        var tagsHolder = communityTree.getCached(-678250486, communityClass)
                        if (tagsHolder != null) {
                            if (tagsHolder === TreeCache.NULL_VALUE) tagsHolder = null
                        } else {
                            val tagsNode = communityTree.getTree(-678250486)
                            val tagsValue = if (tagsNode != null) TagsModel(null, tagsNode) else null
                            tagsHolder = tagsValue
                            communityTree.putCached(communityClass, tagsValue, -678250486)
                        }
                        val tagsModel = tagsHolder as TreeModel?
                        val tags: List<TreeModel>
                        if (tagsModel != null) {
                            val tagsTree = tagsModel.tree
                            val tagsClass = tagsModel.javaClass
                            var tagEdges = tagsTree.getCached(-1396647632, tagsClass)
                            if (tagEdges != null) {
                                if (tagEdges === TreeCache.NULL_VALUE) tagEdges = null
                            } else {
                                tagEdges = tagsTree.getTreeList(-1396647632)?.map { TagEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                                tagsTree.putCached(tagsClass, tagEdges, -1396647632)
                            }
                            tags = (tagEdges as ImmutableList<TreeModel>?) ?: emptyList()
                        } else {
                            tags = emptyList()
                        }
                        // Only tags whose type field equals the literal "trending" contribute
                        // titles and subtitles. A null type never matches, because the literal is
                        // on the left of the comparison.
                        val trendingTags = tags.filter { "trending" == it.tree.getString(1080916566) }
                        val communityId = communityTree.requireString(3355)
                        // A missing boolean counts as not verified.
                        val isVerified = communityTree.getBoolean(1503611668) == true
                        // Titles prefer the first text field and subtitles the second; each is
                        // trimmed and dropped when blank. A tag with only the second field set,
                        // say " Hot ", gives "Hot" in both lists.
                        val trendingTitles = trendingTags.mapNotNull { tag ->
                            val tagTree = tag.tree
                            val text = tagTree.getString(-1959256153) ?: tagTree.getString(102727412) ?: return@mapNotNull null
                            text.trim().takeUnless { it.isBlank() }
                        }
                        val trendingSubtitles = trendingTags.mapNotNull { tag ->
                            val tagTree = tag.tree
                            val text = tagTree.getString(102727412) ?: tagTree.getString(-1959256153) ?: return@mapNotNull null
                            text.trim().takeUnless { it.isBlank() }
                        }
                        // Member avatars use the same two url fields, in the same order, as the
                        // community avatars above, and members with neither are dropped.
                        val memberAvatars = members.mapNotNull { member ->
                            val memberTree = member.tree
                            memberTree.getString(1782139044) ?: memberTree.getString(-2040450956)
                        }
                        val link = communityTree.getString(307282032)
                        val imageUrl = communityTree.getString(892044654)
                        val previewTexts = previewPosts.mapNotNull { it.tree.getString(-265713450) }
                        // At most two avatars come from the filtered posts, and fewer if those
                        // posts lack both url fields.
                        val previewAvatars = previewPosts.take(2).mapNotNull { post ->
                            val postTree = post.tree
                            postTree.getString(1782139044) ?: postTree.getString(-2040450956)
                        }
                        val memberCount = communityTree.getInt(1423954696)
                        // previewText reads the first unfiltered preview post. When that post's
                        // text is blank, previewText becomes null even if a later post has text
                        // that made it into previewTexts.
                        val firstPost = community.previewPosts()?.firstOrNull()
                        val previewText = firstPost?.tree?.getString(-265713450)?.takeUnless { it.isBlank() }
                        val item = CommunityItem()
                        item.id = communityId
                        item.name = name
                        item.description = ""
                        item.avatarUrls = memberAvatars
                        item.link = link
                        item.imageUrl = imageUrl
                        item.label = name
                        item.subtitle = ""
                        item.previewTexts = previewTexts
                        item.previewAvatarUrls = previewAvatars
                        item.memberCount = memberCount
                        item.trendingTitles = trendingTitles
                        item.previewText = previewText
                        item.trendingSubtitles = trendingSubtitles
                        item.isVerified = isVerified
                        item
                    }
                    // Drops communities without an id and keeps the first of each id.
                    items = parsed.filter { !it.id.isBlank() }.distinctBy { it.id }
                }
                val unitId = tree.getString(1174739785)
                val versionNumber = tree.getInt(351608024)
                // Only a version number of exactly 1 selects LayoutVersion.V2; null, 0, 2 or any
                // other value gives V1.
                val version = if (versionNumber != null && versionNumber.toInt() == 1) LayoutVersion.V2 else LayoutVersion.V1
                val unitPosition = tree.getInt(1496409374)
                val token = tree.getString(-1938614671)
                val type = FeedItemType.COMMUNITIES_TO_JOIN_IN_FEED_UNIT
                val itemId = UUID.randomUUID().toString()
                val joinContent = CommunitiesContent()
                joinContent.title = title
                joinContent.subtitle = subtitle
                joinContent.communities = items
                joinContent.unitId = unitId
                joinContent.version = version
                joinContent.id = itemId
                joinContent.position = unitPosition
                joinContent.token = token
                joinContent.itemType = type
                return@build joinContent
            }
            // Dismissed cards already returned null at the top, so reaching here means the cards
            // are present and not dismissed. Only a non-null inner unit builds intro content.
            val introUnit = introCards?.unit
            if (introUnit != null) {
                val tag = introUnit.tag
                // The tag name is the first non-blank of display name and title, then the raw name
                // even if it is blank, then an empty string when there is no tag.
                val tagName = tag?.displayName?.takeUnless { it.isBlank() }
                    ?: tag?.title?.takeUnless { it.isBlank() }
                    ?: tag?.name
                    ?: ""
                val tagId = if (tag != null) tag.id else ""
                val avatarUrl = tag?.avatarUrl
                val avatarColor = tag?.avatarColor
                // A member count of zero or below is treated as absent, so 0 becomes null while 12
                // stays 12.
                val memberCount = tag?.memberCount?.takeIf { it.toInt() > 0 }
                val headline = introUnit.headline ?: ""
                // Only an explicit true marks the cards as joined; null counts as false.
                val isJoined = true == introUnit.isJoined
                val introCardsList = introUnit.cards ?: emptyList()
                val subtitle = introUnit.subtitle?.takeUnless { it.isBlank() }
                val rawPostCount = introUnit.postCount
                // Only a plain positive decimal count is kept.
                val postCount = if (rawPostCount != null && rawPostCount.length > 0 && rawPostCount.all { it in '0'..'9' }) {
                    // For example, "007" passes the digit check and becomes "7", and "0" parses
                    // but is dropped as not positive. "-3" and "1a" fail the digit check, and a
                    // digit string beyond the Long range fails toLongOrNull. All of these except
                    // "007" give null.
                    rawPostCount.toLongOrNull(10)?.takeIf { it > 0L }?.toString()
                } else {
                    null
                }
                val ctaText = introUnit.ctaText ?: ""
                val ctaUri = introUnit.ctaUri
                val intro = CommunityIntroContent()
                intro.tagId = tagId
                intro.tagName = tagName
                intro.avatarUrl = avatarUrl
                intro.avatarColor = avatarColor
                intro.memberCount = memberCount
                intro.headline = headline
                intro.isJoined = isJoined
                intro.cards = introCardsList
                intro.subtitle = subtitle
                intro.postCount = postCount
                intro.ctaText = ctaText
                intro.ctaUri = ctaUri
                intro.itemType = FeedItemType.COMMUNITY_INTRO_CARDS_IN_FEED_UNIT
                return@build intro
            }
            // Live chats read their child list with the same cache pattern, and the unit title
            // defaults to an empty string.
            liveChats?.let { unit ->
                val unitModel: TreeModel = LiveChatsUnitModel(
                    ModelType(emptyList(), -403315998, "itas-android"),
                    unit.toGraphQLData(-403315998, "itas-android"),
                )
                val tree = unitModel.tree
                var chatEdges = tree.getCached(100526016, unitModel.javaClass)
                if (chatEdges != null) {
                    if (chatEdges === TreeCache.NULL_VALUE) chatEdges = null
                } else {
                    chatEdges = tree.getTreeList(100526016)?.map { LiveChatEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                    tree.putCached(unitModel.javaClass, chatEdges, 100526016)
                }
                // Each live chat needs its node child. Id and title fall back to empty strings,
                // and the three list fields fall back to empty lists.
                val chats: List<LiveChat> = (chatEdges as Collection<TreeModel>?)?.map { edge ->
                    val node = edge.tree.requireTree(1115412243)
                    val chat = LiveChat()
                    chat.id = node.getString(-1562235024) ?: ""
                    chat.title = node.getString(1930845088) ?: ""
                    chat.subtitle = node.getString(-1101673595)
                    chat.imageUrl = node.getString(-1230343508)
                    chat.participantCount = node.getInt(-385563149)
                    chat.messageCount = node.getInt(817815495)
                    chat.communityName = node.getString(-527795709)
                    chat.communityId = node.getString(1344295632)
                    chat.link = node.getString(-969879939)
                    chat.avatarUrls = node.getList(1210946278) ?: emptyList()
                    chat.participantNames = node.getList(-947795760) ?: emptyList()
                    chat.lastMessage = node.getString(-331023213)
                    chat.tags = node.getList(692801115) ?: emptyList()
                    chat.isJoined = node.getBoolean(162641026)
                    chat
                } ?: emptyList()
                val title = tree.getString(-1221270899) ?: ""
                val unitId = tree.getString(1174739785)
                // The content id is the first chat's id. That id is an empty string, not null,
                // when the chat has none, so the random UUID is used only when there are no chats.
                val itemId = chats.firstOrNull()?.id ?: UUID.randomUUID().toString()
                val chatsContent = LiveChatsContent()
                chatsContent.title = title
                chatsContent.chats = chats
                chatsContent.unitId = unitId
                chatsContent.id = itemId
                chatsContent.itemType = FeedItemType.LIVE_CHAT_IN_FEED_UNIT
                return@build chatsContent
            }
            storyCandidateA?.let { return@build StoryFeedContent(it) }
            storyCandidateI?.let { return@build StoryFeedContent(it) }
            // Returns the AdForAdContent only when no impression type can be found. Otherwise an
            // ImpressionInfo built from the ad's id, title and type becomes both the content and
            // feedContentInfo.
            ad4ad?.let { ad ->
                val adContent = AdForAdContent()
                val adId = ad.id
                adContent.id = adId ?: ""
                val adTitle = ad.title
                adContent.title = adTitle ?: ""
                var type = ad.impressionType
                adContent.impressionType = type
                val adMedia = ad.adMedia
                adContent.adMedia = adMedia
                adContent.position = ad.position
                adContent.rank = ad.rank
                adContent.trackingData = ad.trackingData
                // A missing impression type is looked up from the ad media through AdMediaParser.
                // With no media, or no type there either, the plain ad content is returned.
                if (type == null) {
                    if (adMedia == null) {
                        return@build adContent
                    }
                    type = AdMediaParser.parse(adMedia).impressionType
                    if (type == null) {
                        return@build adContent
                    }
                }
                // The id was set above to the ad id or an empty string, so the info id here may be
                // empty.
                val infoId = checkNotNull(adContent.id)
                val info = ImpressionInfo()
                info.id = infoId
                // The ad title is used as the impression token.
                info.token = adContent.title
                info.type = type
                feedContentInfo = info
                return@build info
            }
            feedSurvey?.let { unit ->
                val surveyModel = FeedSurveyModel(
                    ModelType(emptyList(), -1398076491, "itas-android"),
                    unit.toGraphQLData(-1398076491, "itas-android"),
                )
                // Gap rules are converted from the unit's dictionary when present and left null
                // otherwise, while the survey model wraps the whole unit.
                val gapRules = feedSurvey?.gapRulesDict?.let { GapRulesConverter.fromDict(it) }
                val survey = FeedSurveyContent()
                survey.model = surveyModel
                survey.gapRules = gapRules
                survey.itemType = FeedItemType.FEED_SURVEY
                return@build survey
            }
            // The tagged post is kept whole, and feedMedia later reads its media for the sponsored
            // flag.
            taggedEdgePost?.let { post ->
                val tagged = TaggedPostContent()
                tagged.post = post
                tagged.itemType = FeedItemType.TAGGED_EDGE_POST
                return@build tagged
            }
            storiesNetego?.let { unit ->
                val storiesType = FeedItemType.STORIES_NETEGO
                val stories = StoriesNetegoContent()
                stories.itemType = storiesType
                stories.model = StoriesNetegoModel(
                    ModelType(emptyList(), 668968896, "itas-android"),
                    unit.toGraphQLData(668968896, "itas-android"),
                )
                val header = unit.header
                // The header model is built only when the unit has a header. Gap rules follow the
                // same optional dictionary conversion as the other units.
                stories.headerModel = if (header != null) {
                    StoriesHeaderModel(
                        ModelType(emptyList(), -109333497, "itas-android"),
                        header.toGraphQLData(-109333497, "itas-android"),
                    )
                } else {
                    null
                }
                stories.trayData = unit.trayData
                stories.gapRules = unit.gapRulesDict?.let { GapRulesConverter.fromDict(it) }
                return@build stories
            }
            // The business conversion card is required. Gap rules come from an optional cached
            // node, whose inner tree is required once that node exists.
            bannerSource?.let { unit ->
                val unitModel: TreeModel = BusinessConversionModel(
                    ModelType(emptyList(), -782173642, "ig4a-instagram-schema"),
                    unit.toGraphQLData(-782173642, "ig4a-instagram-schema"),
                )
                val tree = unitModel.tree
                val cardModel = BusinessConversionCardModel(
                    ModelType(emptyList(), 389769603, "ig4a-instagram-schema"),
                    tree.requireTree(-557237136),
                )
                var gapHolder = tree.getCached(91831942, unitModel.javaClass)
                if (gapHolder != null) {
                    if (gapHolder === TreeCache.NULL_VALUE) gapHolder = null
                } else {
                    val node = tree.getTree(91831942)
                    val holderValue = if (node != null) BusinessConversionGapRulesModel(null, node) else null
                    gapHolder = holderValue
                    tree.putCached(unitModel.javaClass, holderValue, 91831942)
                }
                // Gap rules are null when the gap node is absent; when it is present, GapRules
                // wraps its required inner tree.
                val gapRulesModel = gapHolder as TreeModel?
                val gapRules = if (gapRulesModel != null) GapRules(gapRulesModel.tree.requireTree(-1547550505)) else null
                val conversion = BusinessConversionContent()
                conversion.card = cardModel
                conversion.gapRules = gapRules
                conversion.itemType = FeedItemType.BUSINESS_CONVERSION_NETEGO
                return@build conversion
            }
            promoInvite?.let { unit ->
                val promoModel = PromoModel(
                    ModelType(emptyList(), 1211633342, "itas-android"),
                    unit.toGraphQLData(1211633342, "itas-android"),
                )
                val gapRules = promoInvite?.gapRulesDict?.let { GapRulesConverter.fromDict(it) }
                val promo = PromoContent()
                promo.model = promoModel
                // The two promo fields build the same content except for isAlternate, which is
                // false here and true for promoInviteAlt. Neither branch sets an item type.
                promo.isAlternate = false
                promo.gapRules = gapRules
                return@build promo
            }
            promoInviteAlt?.let { unit ->
                val promoModel = PromoModel(
                    ModelType(emptyList(), 1211633342, "itas-android"),
                    unit.toGraphQLData(1211633342, "itas-android"),
                )
                val gapRules = promoInviteAlt?.gapRulesDict?.let { GapRulesConverter.fromDict(it) }
                val promo = PromoContent()
                promo.model = promoModel
                promo.isAlternate = true
                promo.gapRules = gapRules
                return@build promo
            }
            simpleBanner?.let { unit ->
                val bannerModel = SimpleBannerModel(
                    ModelType(emptyList(), 840474924, "itas-android"),
                    unit.toGraphQLData(840474924, "itas-android"),
                )
                val banner = SimpleBannerContent()
                banner.model = bannerModel
                banner.itemType = FeedItemType.SIMPLE_BANNER
                return@build banner
            }
            // Invite, non-user upsell and stale-user upsell units share one shape: a required card
            // node wrapped as an upsell card, plus optional gap rules read through the cache. They
            // differ only in model classes and item type.
            inviteSource?.let { unit ->
                val unitModel: TreeModel = InviteUnitModel(
                    ModelType(emptyList(), 1441346848, "ig4a-instagram-schema"),
                    unit.toGraphQLData(1441346848, "ig4a-instagram-schema"),
                )
                val tree = unitModel.tree
                val cardTree = tree.requireTree(-123485700)
                val card = UpsellCardModel(ModelTypes.create("ig4a-instagram-schema", 485961321), cardTree)
                var gapHolder = tree.getCached(91831942, unitModel.javaClass)
                if (gapHolder != null) {
                    if (gapHolder === TreeCache.NULL_VALUE) gapHolder = null
                } else {
                    val node = tree.getTree(91831942)
                    val holderValue = if (node != null) InviteGapRulesModel(null, node) else null
                    gapHolder = holderValue
                    tree.putCached(unitModel.javaClass, holderValue, 91831942)
                }
                val gapRulesModel = gapHolder as TreeModel?
                val gapRules = if (gapRulesModel != null) GapRules(gapRulesModel.tree.requireTree(-1547550505)) else null
                val invite = InviteContent()
                invite.card = card
                invite.gapRules = gapRules
                invite.itemType = FeedItemType.INVITE_FROM_FB
                return@build invite
            }
            groupSet?.let { group ->
                val groupContent = GroupSetContent()
                groupContent.group = group
                groupContent.groupItems = group.groupItems
                groupContent.itemType = FeedItemType.GROUP_SET
                return@build groupContent
            }
            // Before the model is built, story-level metadata is copied onto the story's media,
            // which changes the media object reached through the unit. Nothing is copied when the
            // story has no media.
            netegoStory?.let { story ->
                val explore = ExploreStoryContent()
                explore.story = story
                val storyMedia = story.media
                if (storyMedia != null) {
                    val socialContext = story.socialContext
                    if (socialContext != null) {
                        storyMedia.setSocialContext(socialContext)
                    }
                    val hideReasons = story.hideReasons
                    if (hideReasons != null) {
                        storyMedia.setHideReasons(hideReasons.map { it as FeedRecsHideReasonImpl })
                    }
                    val showFollowButton = explore.story.showFollowButton
                    if (showFollowButton != null) {
                        explore.story.media?.setShowFollowButton(showFollowButton)
                    }
                    val exploreSource = explore.story.exploreSource
                    if (exploreSource != null) {
                        explore.story.media?.setExploreSource(exploreSource)
                    }
                    val topicMetadata = explore.story.topicMetadata
                    if (topicMetadata != null) {
                        explore.story.media?.setTopicMetadata(topicMetadata)
                    }
                    val followedStory = explore.story
                    // The followed-topic flag is always written, as false when absent, while the
                    // other metadata is copied only when present.
                    followedStory.media?.setFromFollowedTopic(true == followedStory.isFromFollowedTopic)
                    explore.story.media?.setIsExploreStory(true)
                }
                val storyUnit = explore.story
                explore.model = ExploreStoryModel(
                    ModelType(emptyList(), 886922151, "itas-android"),
                    storyUnit.toGraphQLData(886922151, "itas-android"),
                )
                explore.itemType = FeedItemType.EXPLORE_STORY
                return@build explore
            }
            shoppingRecommendationSource?.let { unit ->
                val unitModel: TreeModel = NonUserUpsellModel(
                    ModelType(emptyList(), -1147230749, "ig4a-instagram-schema"),
                    unit.toGraphQLData(-1147230749, "ig4a-instagram-schema"),
                )
                val tree = unitModel.tree
                val cardTree = tree.requireTree(-123485700)
                val card = UpsellCardModel(ModelTypes.create("ig4a-instagram-schema", 485961321), cardTree)
                var gapHolder = tree.getCached(91831942, unitModel.javaClass)
                if (gapHolder != null) {
                    if (gapHolder === TreeCache.NULL_VALUE) gapHolder = null
                } else {
                    val node = tree.getTree(91831942)
                    val holderValue = if (node != null) NonUserUpsellGapRulesModel(null, node) else null
                    gapHolder = holderValue
                    tree.putCached(unitModel.javaClass, holderValue, 91831942)
                }
                val gapRulesModel = gapHolder as TreeModel?
                val gapRules = if (gapRulesModel != null) GapRules(gapRulesModel.tree.requireTree(-1547550505)) else null
                val upsell = NonUserUpsellContent()
                upsell.card = card
                upsell.gapRules = gapRules
                upsell.itemType = FeedItemType.FB_UPSELL_NON_USER
                return@build upsell
            }
            fbUpsellUserSource?.let { unit ->
                val unitModel: TreeModel = StaleUserUpsellModel(
                    ModelType(emptyList(), -1498082217, "ig4a-instagram-schema"),
                    unit.toGraphQLData(-1498082217, "ig4a-instagram-schema"),
                )
                val tree = unitModel.tree
                val cardTree = tree.requireTree(-123485700)
                val card = UpsellCardModel(ModelTypes.create("ig4a-instagram-schema", 485961321), cardTree)
                var gapHolder = tree.getCached(91831942, unitModel.javaClass)
                if (gapHolder != null) {
                    if (gapHolder === TreeCache.NULL_VALUE) gapHolder = null
                } else {
                    val node = tree.getTree(91831942)
                    val holderValue = if (node != null) StaleUserUpsellGapRulesModel(null, node) else null
                    gapHolder = holderValue
                    tree.putCached(unitModel.javaClass, holderValue, 91831942)
                }
                val gapRulesModel = gapHolder as TreeModel?
                val gapRules = if (gapRulesModel != null) GapRules(gapRulesModel.tree.requireTree(-1547550505)) else null
                val upsell = StaleUserUpsellContent()
                upsell.card = card
                upsell.gapRules = gapRules
                upsell.itemType = FeedItemType.FB_UPSELL_STALE_USER
                return@build upsell
            }
            immersiveSegueItem?.let { unit ->
                val segueModel = ImmersiveSegueModel(
                    ModelType(emptyList(), -1568439425, "itas-android"),
                    unit.toGraphQLData(-1568439425, "itas-android"),
                )
                val segue = ImmersiveSegueContent()
                segue.model = segueModel
                segue.itemType = FeedItemType.IMMERSIVE_SEGUE_ITEM
                return@build segue
            }
            endOfFeed?.let { return@build DemarcatorContent(it, FeedItemType.END_OF_FEED_DEMARCATOR) }
            endOfFavorites?.let { return@build DemarcatorContent(it, FeedItemType.END_OF_FAVORITES_DEMARCATOR) }
            endOfExclusiveContent?.let { return@build DemarcatorContent(it, FeedItemType.END_OF_EXCLUSIVE_CONTENT_DEMARCATOR) }
            // This branch is reached only when every field above is null and the nudge source was
            // set at the start. When the session config check returns true, the stored nudge info
            // is returned as it is. Otherwise new ImpressionInfo objects are built from
            // nudgeSource: one is stored in feedContentInfo and a separate one is returned.
            if (nudgeInfo != null) {
                if ((MobileConfigs.forSession(session, false) as MobileConfigUnsafeContext).As7(36323775374247838L)) {
                    return@build feedContentInfo
                }
                val source = nudgeSource
                feedContentInfo = if (source != null) ImpressionInfo(source) else null
                val latestSource = nudgeSource
                return@build if (latestSource != null) ImpressionInfo(latestSource) else null
            }
            // Follow requests keep the filtered raw list plus a list of typed items. items starts
            // empty and is replaced at the end.
            followRequests?.let { requests ->
                val requestsContent = FollowRequestsContent()
                requestsContent.model = FollowRequestsModel(
                    ModelType(emptyList(), 1441463060, "itas-android"),
                    requests.toGraphQLData(1441463060, "itas-android"),
                )
                requestsContent.items = emptyList()
                requestsContent.itemType = FeedItemType.FOLLOW_REQUESTS
                requestsContent.gapRules = requests.gapRulesDict?.let { GapRulesConverter.fromDict(it) }
                // The requests are copied into a new ArrayList before removal, so
                // requests.requests itself is not changed. Entries with neither a user nor pending
                // data are removed, and validRequests stays null when the unit has no list.
                var validRequests: ArrayList<FollowRequest>? = null
                val rawRequests = requests.requests
                if (rawRequests != null) {
                    validRequests = ArrayList(rawRequests)
                    if (!validRequests.isEmpty()) {
                        val iterator = validRequests.iterator()
                        while (iterator.hasNext()) {
                            val request = iterator.next()
                            if (request.user == null && request.pendingData == null) {
                                iterator.remove()
                            }
                        }
                    }
                }
                requestsContent.rawRequests = validRequests
                var items: List<FollowRequestItem> = emptyList()
                if (validRequests != null) {
                    items = validRequests.map { request ->
                        val item: FollowRequestItem
                        // Pending data takes precedence: a request with both pending data and a
                        // user becomes a PendingRequestItem, and its user is not updated.
                        if (request.pendingData != null) {
                            val pendingModel = PendingRequestModel(
                                ModelType(emptyList(), 25703116, "itas-android"),
                                request.toGraphQLData(25703116, "itas-android"),
                            )
                            val pending = PendingRequestItem()
                            item = pending
                            pending.model = pendingModel
                        } else {
                            val userItem = UserRequestItem()
                            item = userItem
                            val userModel = UserRequestModel(
                                ModelType(emptyList(), -1492031935, "itas-android"),
                                request.toGraphQLData(-1492031935, "itas-android"),
                            )
                            userItem.model = userModel
                            userItem.user = request.user
                            var status: FriendshipStatusModel? = null
                            val userTree = userModel.tree
                            val userClass = userModel.javaClass
                            // Friendship status is read through the same cached-node pattern, and
                            // a missing node leaves status null.
                            var statusHolder = userTree.getCached(-1183438890, userClass)
                            if (statusHolder != null) {
                                if (statusHolder === TreeCache.NULL_VALUE) statusHolder = null
                            } else {
                                val statusNode = userTree.getTree(-1183438890)
                                val holderValue = if (statusNode != null) FriendshipStatusEdge(null, statusNode) else null
                                statusHolder = holderValue
                                userTree.putCached(userClass, holderValue, -1183438890)
                            }
                            val statusEdge = statusHolder as TreeModel?
                            if (statusEdge != null) {
                                status = FriendshipStatusModel(
                                    ModelType(emptyList(), 1440476998, "itas-android"),
                                    statusEdge.tree.requireTree(2145416725),
                                )
                            }
                            userItem.status = status
                            val user = userItem.user
                            if (user != null) {
                                // Leaves the user alone when its relationship is already known and no update is pending.
                                var upToDate = false
                                // The user counts as up to date only when all of these hold:
                                // relationship info exists on the user data, the relationship node
                                // has a non-null boolean, and the user has no pending update.
                                // Failing any of them sends the user to the rewrite below.
                                if (user.data.relationshipInfo != null) {
                                    val relationshipModel: TreeModel = UserRelationshipModel(
                                        ModelType(emptyList(), -563797373, "itas-android"),
                                        user.asGraphQLData(-563797373, "itas-android"),
                                    )
                                    val relationshipTree = relationshipModel.tree
                                    val relationshipClass = relationshipModel.javaClass
                                    var relationshipHolder = relationshipTree.getCached(-617021961, relationshipClass)
                                    if (relationshipHolder != null) {
                                        if (relationshipHolder === TreeCache.NULL_VALUE) relationshipHolder = null
                                    } else {
                                        val relationshipNode = relationshipTree.getTree(-617021961)
                                        val holderValue = if (relationshipNode != null) RelationshipEdge(null, relationshipNode) else null
                                        relationshipHolder = holderValue
                                        relationshipTree.putCached(relationshipClass, holderValue, -617021961)
                                    }
                                    val relationship = relationshipHolder as TreeModel?
                                    if (relationship != null &&
                                        relationship.tree.getBoolean(-1441330314) != null &&
                                        !user.hasPendingUpdate()
                                    ) {
                                        upToDate = true
                                    }
                                }
                                if (!upToDate) {
                                    val currentInfo = user.data.relationshipInfo
                                    // The new info starts from a default. When the user already
                                    // has relationship info, that info is merged with a builder
                                    // result that takes the outgoing, incoming and restricted
                                    // flags from the request model and forces following to false.
                                    // With no current info, the default is used unchanged.
                                    var baseInfo: RelationshipInfoDictImpl = RelationshipInfoDict.createDefault()
                                    if (currentInfo != null) {
                                        val builder = RelationshipInfoBuilder(baseInfo)
                                        val requestModel = userItem.model
                                        builder.outgoingRequest = requestModel.tree.getBoolean(-1441330314) ?: false
                                        builder.following = false
                                        val requestTree = requestModel.tree
                                        builder.incomingRequest = requestTree.getBoolean(765915793) ?: false
                                        builder.isRestricted = requestTree.getBoolean(59220156) ?: false
                                        baseInfo = RelationshipInfoMerger.merge(currentInfo, builder.build())
                                    }
                                    // The outgoing request flag is then written again on the
                                    // merged or default info, with a missing value counting as
                                    // false. The result replaces the user's relationship info
                                    // through UserUpdater.
                                    val updateBuilder = RelationshipInfoBuilder(baseInfo)
                                    updateBuilder.outgoingRequest = userItem.model.tree.getBoolean(-1441330314) ?: false
                                    val updatedInfo = updateBuilder.build()
                                    UserUpdater.update(user) { user.data.relationshipInfo = updatedInfo }
                                }
                            }
                        }
                        item
                    }
                }
                requestsContent.items = items
                return@build requestsContent
            }
            // The clips unit is copied field by field. Items and actions stay null when absent,
            // while media ids, paging info and hasMore get an empty list, a default paging object
            // and false.
            clipsNetego?.let { netego ->
                val title = netego.title
                netego.clipsCount.toString()
                val subtitle = netego.subtitle
                val rawItems = netego.items
                var actions: List<ClipsActionModel>? = null
                val items = rawItems?.map { item ->
                    ClipsItemModel(
                        ModelType(emptyList(), 935797836, "ig4a-instagram-schema"),
                        item.toGraphQLData(935797836, "ig4a-instagram-schema"),
                    )
                }
                val mediaIds = netego.mediaIds ?: emptyList()
                val pagingInfo = netego.pagingInfo ?: PagingInfoImpl(null, null, false)
                val hasMore = netego.hasMore ?: false
                val netegoPosition = netego.position
                val tags = netego.tags
                val netegoRank = netego.rank
                val gapRules = netego.gapRulesDict?.let { GapRulesConverter.fromDict(it) }
                val rawHeader = netego.header
                val header = if (rawHeader != null) {
                    ClipsHeaderModel(
                        ModelType(emptyList(), 1578206782, "ig4a-instagram-schema"),
                        rawHeader.toGraphQLData(1578206782, "ig4a-instagram-schema"),
                    )
                } else {
                    null
                }
                val chaining = netego.chainingBehavior
                val rawFooter = netego.footer
                val footer = if (rawFooter != null) {
                    ClipsFooterModel(
                        ModelType(emptyList(), 1807150540, "ig4a-instagram-schema"),
                        rawFooter.toGraphQLData(1807150540, "ig4a-instagram-schema"),
                    )
                } else {
                    null
                }
                val demotion = netego.demotionControl
                val rawContext = netego.contextTitle
                val context = if (rawContext != null) {
                    ClipsContextModel(
                        ModelType(emptyList(), -1483764591, "itas-android"),
                        rawContext.toGraphQLData(-1483764591, "itas-android"),
                    )
                } else {
                    null
                }
                val rawActions = netego.actions
                if (rawActions != null) {
                    actions = rawActions.map { action ->
                        ClipsActionModel(
                            ModelType(emptyList(), 1797264087, "ig4a-instagram-schema"),
                            action.toGraphQLData(1797264087, "ig4a-instagram-schema"),
                        )
                    }
                }
                UUID.randomUUID().toString()
                val clips = ClipsNetegoContent()
                clips.title = title
                clips.subtitle = subtitle
                clips.items = items
                clips.mediaIds = mediaIds
                clips.pagingInfo = pagingInfo
                clips.hasMore = hasMore
                clips.position = netegoPosition
                clips.tags = tags
                clips.rank = netegoRank
                clips.gapRules = gapRules
                clips.header = header
                clips.chaining = chaining
                clips.footer = footer
                clips.demotion = demotion
                clips.context = context
                clips.actions = actions
                clips.itemType = FeedItemType.CLIPS_NETEGO
                return@build clips
            }
            // Clip items are converted from each entry's media and dropped when the converter
            // returns null. The paging model is always built fresh rather than read from the unit,
            // and a missing unit name becomes "gizmo_netego".
            gizmoData?.let { data ->
                val rawClips = data.clipsItems
                val clipItems = if (rawClips != null) {
                    rawClips.mapNotNull { ClipsItemConverter.convert(it.media) }
                } else {
                    emptyList()
                }
                UUID.randomUUID().toString()
                val pagingData = PagingInfoImpl(null, null, true).toGraphQLData(1644426383, "itas-android")
                val pagingModel = GizmoPagingModel(ModelType(emptyList(), 1644426383, "itas-android"), pagingData)
                val unitName = data.unitName ?: "gizmo_netego"
                val gizmoPosition = data.position
                val token = data.token
                val gizmo = GizmoContent()
                gizmo.items = clipItems
                gizmo.paging = pagingModel
                gizmo.name = unitName
                gizmo.position = gizmoPosition
                gizmo.token = token
                gizmo.itemType = FeedItemType.GIZMO_NETEGO
                return@build gizmo
            }
            tyaSuggestions?.let { unit ->
                val tyaModel = TyaSuggestionsModel(
                    ModelType(emptyList(), 1803557011, "itas-android"),
                    unit.toGraphQLData(1803557011, "itas-android"),
                )
                val title = unit.title
                val tya = TyaSuggestionsContent()
                tya.model = tyaModel
                tya.title = title
                tya.itemType = FeedItemType.TYA_SUGGESTIONS_IN_FEED_UNIT
                return@build tya
            }
            // ringsCreator reuses StoryFeedContent but overrides the item type, which the lettered
            // candidates leave at whatever StoryFeedContent sets.
            ringsCreator?.let {
                val story = StoryFeedContent(it)
                story.itemType = FeedItemType.RINGS_CREATOR_IN_FEED
                return@build story
            }
            // Each group item must yield media through feedMedia(). checkNotNull throws
            // IllegalStateException on the first item without media, so one such item fails the
            // whole resolution.
            mediaGroup?.let { group ->
                val groupContent = MediaGroupContent()
                val groupItems = group.items
                val items = if (groupItems != null) {
                    ArrayList<MediaGroupItem>(
                        groupItems.map { item ->
                            val entry = MediaGroupItem()
                            entry.media = checkNotNull(item.feedMedia())
                            entry
                        },
                    )
                } else {
                    ArrayList<MediaGroupItem>()
                }
                groupContent.items = items
                val gapRules = group.gapRules
                // Gap rules and ad extras are assigned only when present, so the content's own
                // defaults survive when the group lacks them.
                if (gapRules != null) {
                    groupContent.gapRules = gapRules
                }
                val adExtras = group.adExtras
                if (adExtras != null) {
                    groupContent.adExtras = adExtras
                }
                groupContent.title = group.title
                groupContent.subtitle = group.subtitle
                return@build groupContent
            }
            tertiaryMedia?.let { return@build MediaFeedContent().apply { holder = MediaHolder(it) } }
            // The topic nudge builds impression info only when the model has an id. The type comes
            // from a stored resolved type, then the unit's impression type, then a type string on
            // the nudge media converted by ImpressionType.fromValue.
            alternativeTopicNudge?.let { unit ->
                val nudgeModel = TopicNudgeModel(
                    ModelType(emptyList(), 1875645526, "itas-android"),
                    unit.toGraphQLData(1875645526, "itas-android"),
                )
                val type = unit.impressionType
                val gapRules = unit.gapRulesDict?.let { GapRulesConverter.fromDict(it) }
                val topicNudge = TopicNudgeContent()
                topicNudge.model = nudgeModel
                topicNudge.impressionType = type
                topicNudge.gapRules = gapRules
                topicNudge.itemType = FeedItemType.ALTERNATIVE_TOPIC_NUDGE
                if (topicNudge.impressionInfo == null) {
                    val nudgeId = nudgeModel.tree.getString(3355)
                    if (nudgeId != null) {
                        val token = topicNudge.model.tree.getString(-1938614671)
                        var resolvedType = topicNudge.resolvedType
                        if (resolvedType == null) {
                            resolvedType = topicNudge.impressionType
                            if (resolvedType == null) {
                                val mediaOwner: TreeModel = topicNudge.model
                                val ownerTree = mediaOwner.tree
                                val ownerClass = mediaOwner.javaClass
                                var mediaHolder = ownerTree.getCached(25187100, ownerClass)
                                if (mediaHolder != null) {
                                    if (mediaHolder === TreeCache.NULL_VALUE) mediaHolder = null
                                } else {
                                    val mediaNode = ownerTree.getTree(25187100)
                                    val holderValue = if (mediaNode != null) TopicNudgeMediaModel(null, mediaNode) else null
                                    mediaHolder = holderValue
                                    ownerTree.putCached(ownerClass, holderValue, 25187100)
                                }
                                val nudgeMedia = mediaHolder as TreeModel?
                                resolvedType = if (nudgeMedia != null) {
                                    val typeValue = nudgeMedia.tree.getString(-786701938)
                                    if (typeValue != null) ImpressionType.fromValue(typeValue) else null
                                } else {
                                    null
                                }
                            }
                            topicNudge.resolvedType = resolvedType
                        }
                        val info = ImpressionInfo()
                        info.id = nudgeId
                        info.token = token
                        info.type = resolvedType
                        topicNudge.impressionInfo = info
                    }
                }
                // feedContentInfo is overwritten even when no info was built, so a nudge without
                // an id clears the nudge impression stored earlier.
                feedContentInfo = topicNudge.impressionInfo
                return@build topicNudge
            }
            // Take-a-break builds info only when the model has an id, falling back to the media
            // type string when the unit type is null. Unlike the topic nudge, it leaves
            // feedContentInfo alone when no info results.
            takeABreak?.let { unit ->
                val breakModel = TakeABreakModel(
                    ModelType(emptyList(), -2124392284, "itas-android"),
                    unit.toGraphQLData(-2124392284, "itas-android"),
                )
                var type = unit.impressionType
                val gapRules = unit.gapRulesDict?.let { GapRulesConverter.fromDict(it) }
                val breakContent = TakeABreakContent()
                breakContent.model = breakModel
                breakContent.impressionType = type
                breakContent.gapRules = gapRules
                val tree = breakModel.tree
                if (tree.getString(3355) != null) {
                    if (type == null) {
                        val breakClass = breakModel.javaClass
                        var mediaHolder = tree.getCached(25187100, breakClass)
                        if (mediaHolder != null) {
                            if (mediaHolder === TreeCache.NULL_VALUE) mediaHolder = null
                        } else {
                            val mediaNode = tree.getTree(25187100)
                            val holderValue = if (mediaNode != null) TakeABreakMediaModel(null, mediaNode) else null
                            mediaHolder = holderValue
                            tree.putCached(breakClass, holderValue, 25187100)
                        }
                        val breakMedia = mediaHolder as TreeModel?
                        type = if (breakMedia != null) {
                            val typeValue = breakMedia.tree.getString(-786701938)
                            if (typeValue != null) ImpressionType.fromValue(typeValue) else null
                        } else {
                            null
                        }
                    }
                    // The same key was checked for non-null at the top of this block.
                    val breakId = checkNotNull(tree.getString(3355))
                    val token = tree.getString(-1938614671)
                    val info = ImpressionInfo()
                    info.id = breakId
                    info.token = token
                    info.type = type
                    breakContent.impressionInfo = info
                }
                breakContent.itemType = FeedItemType.TAKE_A_BREAK_NUDGE
                val breakInfo = breakContent.impressionInfo
                if (breakInfo != null) {
                    feedContentInfo = breakInfo
                }
                return@build breakContent
            }
            // Shopping info is built only when id, token and impression type are all present.
            // Otherwise it stays null, and feedContentInfo is set to null as well.
            shoppingEntry?.let { unit ->
                val unitModel: TreeModel = ShoppingUnitModel(
                    ModelType(emptyList(), 926960739, "ig4a-instagram-schema"),
                    unit.toGraphQLData(926960739, "ig4a-instagram-schema"),
                )
                val entry = shoppingEntry
                val type = entry?.impressionType
                val tree = unitModel.tree
                // The recommendation node is required, while gap rules follow the optional cached
                // pattern.
                val recommendation = ShoppingRecommendationModel(
                    ModelType(emptyList(), 1471451458, "ig4a-instagram-schema"),
                    tree.requireTree(1555865809),
                )
                var gapHolder = tree.getCached(91831942, unitModel.javaClass)
                if (gapHolder != null) {
                    if (gapHolder === TreeCache.NULL_VALUE) gapHolder = null
                } else {
                    val node = tree.getTree(91831942)
                    val holderValue = if (node != null) ShoppingGapRulesModel(null, node) else null
                    gapHolder = holderValue
                    tree.putCached(unitModel.javaClass, holderValue, 91831942)
                }
                val gapRulesModel = gapHolder as TreeModel?
                val gapRules = if (gapRulesModel != null) GapRules(gapRulesModel.tree.requireTree(-1547550505)) else null
                val shopping = ShoppingRecommendationContent()
                shopping.model = recommendation
                shopping.impressionType = type
                shopping.gapRules = gapRules
                shopping.itemType = FeedItemType.SHOPPING_RECOMMENDATION_UNIT
                if (shopping.impressionInfo == null) {
                    val shoppingId = recommendation.tree.getString(3355)
                    val token = TreeNode.readToken(shopping.model)
                    val shoppingType = shopping.impressionType
                    if (shoppingId != null && token != null && shoppingType != null) {
                        val info = ImpressionInfo()
                        info.id = shoppingId
                        info.token = token
                        info.type = shoppingType
                        shopping.impressionInfo = info
                    }
                }
                feedContentInfo = shopping.impressionInfo
                return@build shopping
            }
            suggestedChannels?.let { unit ->
                val channelsModel = ChannelsModel(
                    ModelType(emptyList(), -1287834969, "itas-android"),
                    unit.toGraphQLData(-1287834969, "itas-android"),
                )
                val channels = SuggestedChannels()
                channels.model = channelsModel
                channels.itemType = FeedItemType.NETEGO_IGD_CHANNELS
                return@build channels
            }
            threadsInFeedAlt?.let { return@build ThreadsUnitContent(it, null) }
            threadsMuse?.let { return@build ThreadsUnitContent(it, FeedItemType.THREADS_IN_FEED_UNIT_MUSE) }
            threadsInFeed?.let { return@build ThreadsUnitContent(it, null) }
            businessConversion?.let { unit ->
                val memuModel = MemuModel(
                    ModelType(emptyList(), -2093712304, "itas-android"),
                    unit.toGraphQLData(-2093712304, "itas-android"),
                )
                val gapRules = unit.gapRulesDict?.let { GapRulesConverter.fromDict(it) }
                val memuContent = MemuContent()
                memuContent.model = memuModel
                memuContent.gapRules = gapRules
                memuContent.itemType = FeedItemType.MEMU_IN_FEED_UNIT
                memuModel.tree.getBoolean(-139904240)
                return@build memuContent
            }
            // App promo content takes its store url from the call-to-action with a fixed fallback,
            // and its unit id falls back to a fixed numeric string. Each video is assembled from
            // named attachments.
            memu?.let { unit ->
                val promoModel = AppPromoModel(
                    ModelType(emptyList(), -901949601, "itas-android"),
                    unit.toGraphQLData(-901949601, "itas-android"),
                )
                val gapRules = memu?.gapRulesDict?.let { GapRulesConverter.fromDict(it) }
                val promo = AppPromoContent()
                promo.model = promoModel
                promo.gapRules = gapRules
                val tree = promoModel.tree
                tree.getString(110371416)
                tree.getString(-2060497896)
                tree.getString(-484827928)
                tree.getString(187565881)
                val storeCta = promoModel.cta()
                val ctaStoreUrl = storeCta?.tree?.getString(1330988636)
                // A missing or empty store url from the call-to-action gives the fixed fallback
                // url, so storeUrl is never null here.
                promo.storeUrl = if (ctaStoreUrl == null || ctaStoreUrl.length <= 0) {
                    "https://play.google.com/store/apps/details?id=com.facebook.stella&referrer=utm_source%3Dig4a%26utm_medium%3Dfeed%26utm_campaign%3Dconcord_rifu_netego"
                } else {
                    ctaStoreUrl
                }
                promoModel.cta()?.tree?.getString(1761068141)
                val primaryCta = promoModel.cta()
                if (primaryCta != null) {
                    val link = primaryCta.tree.getString(-1309576934)
                    if (link != null && link.length > 0) {
                        var uri: Uri? = null
                        try {
                            uri = Uris.parse(link)
                        } catch (e: SecurityException) {
                            // Links that cannot be parsed are ignored.
                        } catch (e: UnsupportedOperationException) {
                            // Links that cannot be parsed are ignored.
                        }
                        if (uri != null && "silverstone" == uri.host) {
                            uri.getQueryParameter("link_to_open")
                        }
                    }
                }
                val secondaryCta = promoModel.cta()
                if (secondaryCta != null) {
                    val link = secondaryCta.tree.getString(-579107157)
                    if (link != null && link.length > 0) {
                        var uri: Uri? = null
                        try {
                            uri = Uris.parse(link)
                        } catch (e: SecurityException) {
                            // Links that cannot be parsed are ignored.
                        } catch (e: UnsupportedOperationException) {
                            // Links that cannot be parsed are ignored.
                        }
                        if (uri != null && "silverstone" == uri.host) {
                            uri.getQueryParameter("link_to_open")
                        }
                    }
                }
                promoModel.cta()?.tree?.getBoolean(-868467268)
                promoModel.cta()?.tree?.getString(331567362)
                tree.getString(1661853540)
                tree.getString(1539969642)
                val unitIdValue = tree.getString(1174739785)
                // Because of the numeric fallback, toLongOrNull below yields a number when the
                // unit id is absent. A non-numeric id read from the tree gives a null unit id on
                // each video.
                promo.unitId = unitIdValue ?: "1957478005011029"
                val videoNodes = promoModel.videos()
                // itemCount counts every video node, including ones dropped below, and is null
                // when there are no video nodes.
                promo.itemCount = if (videoNodes != null) videoNodes.size.toLong() else null
                var videos: List<PromoVideo> = emptyList()
                val videoList = promoModel.videos()
                if (videoList != null) {
                    // Each video keeps its original index. With three nodes where the second lacks
                    // a video url, the result has indexes 0 and 2, and every entry reports a total
                    // count of 3.
                    videos = videoList.mapIndexedNotNull { index, video ->
                        val videoModel = video as TreeModel
                        val videoTree = videoModel.tree
                        val videoClass = videoModel.javaClass
                        var attachmentEdges = videoTree.getCached(-1274708295, videoClass)
                        if (attachmentEdges != null) {
                            if (attachmentEdges === TreeCache.NULL_VALUE) attachmentEdges = null
                        } else {
                            attachmentEdges = videoTree.getTreeList(-1274708295)?.map { AttachmentEdge(null, it) }?.let { ImmutableList.copyOf(it) }
                            videoTree.putCached(videoClass, attachmentEdges, -1274708295)
                        }
                        // A video with no attachment list is dropped.
                        val attachments = attachmentEdges as Collection<TreeModel>? ?: return@mapIndexedNotNull null
                        val title = videoTree.getString(-391211750)
                        var deeplinkUrl: String? = null
                        var videoUrl: String? = null
                        var thumbnailUrl: String? = null
                        var vibesDeeplinkUrl: String? = null
                        // Attachments are matched by their name field, and each sets one url from
                        // the same value field. A later attachment with the same name overwrites
                        // an earlier one, and unknown names are ignored.
                        for (attachment in attachments) {
                            val attachmentTree = attachment.tree
                            when (attachmentTree.getString(3373707)) {
                                "video_url" -> videoUrl = attachmentTree.getString(116513)
                                "deeplink_url" -> deeplinkUrl = attachmentTree.getString(116513)
                                "video_thumbnail_uri" -> thumbnailUrl = attachmentTree.getString(116513)
                                "vibes_deeplink_url" -> vibesDeeplinkUrl = attachmentTree.getString(116513)
                            }
                        }
                        if (videoUrl == null) return@mapIndexedNotNull null
                        val storeUrl = promo.storeUrl
                        val totalCount = promo.itemCount
                        val numericUnitId = promo.unitId.toLongOrNull()
                        val videoIndex = index.toLong()
                        val entry = PromoVideo()
                        entry.deeplinkUrl = deeplinkUrl
                        entry.storeUrl = storeUrl
                        entry.index = videoIndex
                        entry.totalCount = totalCount
                        entry.unitId = numericUnitId
                        entry.title = title
                        entry.videoUrl = videoUrl
                        entry.thumbnailUrl = thumbnailUrl
                        entry.vibesDeeplinkUrl = vibesDeeplinkUrl
                        entry
                    }
                }
                promo.videos = videos
                val facepileNodes = promo.model.facepile()
                // Facepile avatars get a fixed 32 by 32 size, nodes without a url are dropped, and
                // the list stays null when there is no facepile.
                promo.avatars = facepileNodes?.mapNotNull { node ->
                    val url = node.tree.getString(1782139044)
                    if (url != null) {
                        val avatar = AvatarImage()
                        avatar.url = url
                        avatar.width = 32
                        avatar.height = 32
                        avatar
                    } else {
                        null
                    }
                }
                val currentModel = promo.model
                val facepile = currentModel.facepile()
                val badgeCount = currentModel.tree.getInt(327499250)
                if (facepile != null && !facepile.isEmpty()) {
                    val first = facepile.firstOrNull()
                    if (first != null && first.tree.getString(-265713450) != null && badgeCount == null) {
                        facepile.size
                    }
                }
                return@build promo
            }
            // Hatch content wraps the unit as a model and also builds a HatchUnit of facepile urls
            // and items.
            hatchImmersiveUnit?.let { unit ->
                val hatch = HatchImmersiveContent()
                hatch.model = HatchImmersiveModel(
                    ModelType(emptyList(), 1339464222, "ig4a-instagram-schema"),
                    unit.toGraphQLData(1339464222, "ig4a-instagram-schema"),
                )
                val headline = unit.headline
                if (headline != null) {
                    headline.isBlank()
                }
                val facepileUsers = unit.facepileUsers ?: emptyList()
                // Facepile users without a picture, or with a null or empty url, are dropped.
                val facepileUrls = facepileUsers.mapNotNull { user ->
                    val picture = user.profilePicUrl
                    if (picture != null) {
                        val url = picture.url
                        if (url != null && url.length > 0) url else null
                    } else {
                        null
                    }
                }
                val rawItems = unit.items
                // Each item gets one preview for its main media, null or not, plus at most two of
                // its extra media, while mediaIds lists every extra media. Five extra media give
                // three previews and five ids.
                val items = (rawItems ?: emptyList()).mapIndexed { _, item ->
                    val moreMedia = item.moreMedia
                    val previews = buildList(10) {
                        add(item.media)
                        addAll((moreMedia ?: emptyList()).take(2))
                    }.map { media ->
                        if (media != null) {
                            val mediaData = media.mediaData
                            val imageVersions = mediaData.imageVersions
                            if (imageVersions != null) {
                                val candidates = imageVersions.candidates
                                if (candidates != null) {
                                    candidates.firstOrNull()
                                }
                            }
                            val videoVersions = mediaData.videoVersions
                            if (videoVersions != null) {
                                val version = videoVersions.firstOrNull()
                                if (version != null) {
                                    version.url
                                }
                            }
                        }
                        HatchMediaPreview()
                    }
                    val mediaIds = (moreMedia ?: emptyList()).mapTo(ArrayList()) { it.mediaData.mediaId }
                    (rawItems ?: emptyList()).size
                    val hatchItem = HatchItem()
                    hatchItem.previews = previews
                    hatchItem.mediaIds = mediaIds
                    hatchItem
                }
                val hatchUnit = HatchUnit()
                hatchUnit.facepileUrls = facepileUrls
                hatchUnit.items = items
                hatch.unit = hatchUnit
                hatch.itemType = FeedItemType.HATCH_IMMERSIVE_IN_FEED_UNIT
                return@build hatch
            }
            // A broadcast is shown only when all of these are present: the source, its live
            // broadcast, a non-blank required string, a source field equal to
            // "recommended_live_in_feed", an owner, an "active" status and a dash playback url.
            broadcast?.let { unit ->
                val source = unit.source
                if (source != null) {
                    val live = source.liveBroadcast
                    if (live != null) {
                        val tree = source.toGraphQLData(-1316424626, "itas-android")
                        if (!tree.requireString(-900774058).isBlank() &&
                            "recommended_live_in_feed" == tree.getString(-1799467938) &&
                            live.owner != null &&
                            "active" == live.broadcastStatus &&
                            live.dashPlaybackUrl != null
                        ) {
                            // The live media is built for the session's current user and wrapped
                            // like other media, so feedMedia finds it.
                            val liveMedia = LiveMediaFactory.create(
                                live,
                                SessionUsers.currentUser(session),
                                tree.requireString(-900774058),
                                tree.getString(-1799467938),
                                tree.getString(764203016),
                                true,
                            )
                            return@build MediaFeedContent().apply { holder = MediaHolder(liveMedia) }
                        }
                    }
                }
                // This return leaves resolveForSession with null, not just the build lambda, so no
                // content, id or sponsored value is assigned.
                return null
            }
            // Reached only when no field matched. An invalid-type event listing every FeedItemType
            // except UNKNOWN is reported when the logger returns one, and UnknownContent becomes
            // the content.
            val supportedTypes = EnumSet.complementOf(EnumSet.of(FeedItemType.UNKNOWN))
            val event = EventLogger.DEFAULT.createEvent("feed_item_invalid_type", 817895870)
            if (event != null) {
                event.addString(
                    "message",
                    "Unknown FeedItem Type. PLEASE FIX ASAP BECAUSE YOU ARE SENDING UNKNOWN FEED ITEM JSON TO CLIENT.",
                )
                event.addString("supported_fields", supportedTypes.toString())
                event.report()
            }
            UnknownContent()
        }
        // The cast throws if the build lambda produced null rather than content.
        feedContent = content as FeedImpressionItem
        // The item id comes from the content's itemId and must not be null; checkNotNull throws
        // IllegalStateException otherwise.
        id = checkNotNull(feedContent.itemId)
        feedItemType = feedContent.itemType
        position = feedContent.position
        rank = feedContent.rank
        trackingInfo = feedContent.trackingInfo
        // sponsored is read from a boolean on the media through the tree cache, and content
        // without media leaves it null.
        val media = feedMedia()
        sponsored = if (media != null) {
            TreeCache.read(
                media.asGraphQLData(302683431, "itas-android"),
                { node: TreeNode -> node.getBoolean(1898781796) },
                1898781796,
            ) as Boolean?
        } else {
            null
        }
        // Returning this lets callers treat a non-null result as the resolved item and null as an
        // entry to drop.
        return this
    }

    /**
     * Only four content kinds carry media: MediaFeedContent, ExploreStoryContent,
     * TaggedPostContent and ThreadContent. Every other kind, and a thread with no items, gives
     * null.
     */
    fun feedMedia(): Media? {
        val content = feedContent
        if (content is MediaFeedContent) {
            return content.holder.media
        }
        if (content is ExploreStoryContent) {
            return content.story.media
        }
        if (content is TaggedPostContent) {
            return content.post.media
        }
        if (content is ThreadContent) {
            val item = content.thread.threadItems.firstOrNull()
            if (item != null) {
                return item.media
            }
        }
        return null
    }

    /**
     * Casts without checking, so it throws unless feedContent is a StoryFeedContent. The lettered
     * candidates and ringsCreator produce one, but the story D branch may yield impression info
     * instead.
     */
    @NeverInline
    fun storyContent(): StoryFeedContent = feedContent as StoryFeedContent

    /**
     * Two items are equal when they are the same object, or when they share id and item type and
     * have equal content. Reading the lateinit fields throws on an unresolved item, although a
     * self-comparison returns true before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DirectItem) {
                if (id == other.id && feedItemType == other.feedItemType && feedContent == other.feedContent) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, starting from 17,
     * with Int overflow wrapping, so equal items give equal hashes. The value before id's hash is
     * added is 17 * 31 = 527.
     */
    override fun hashCode(): Int {
        var result = 17 * 31 + id.hashCode()
        result = result * 31 + feedItemType.hashCode()
        return result * 31 + feedContent.hashCode()
    }
}
