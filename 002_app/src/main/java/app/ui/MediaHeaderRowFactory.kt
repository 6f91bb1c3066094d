/*
 * Renders the header row of a feed post as nested flex rows and columns. render reads the UI state
 * and the dependencies from two suppliers and returns an empty component for EmptyUiState.
 * Otherwise it resolves theme colors through a static cache, formats the post time and passes
 * everything to buildHeader. buildHeader builds the follow button, a memoized subtitle text and
 * one SubtitleItem per entry of the state's subtitle item list, then the call-to-action settings
 * and the trailing action, star badge and more button, and nests them under one root row. Every
 * memoized or state-collecting call runs between startGroup and endGroup on the render context.
 * uiStateSupplier, viewModelSupplier and analyticsModule must be set before render runs, because
 * render dereferences them with !!.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.facebook.graphql.modelutil.GraphQLData
import com.google.common.collect.ImmutableList
import com.dalnera.api.schemas.CarreraTopicMetadata
import com.dalnera.barcelona.R
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig
import com.dalnera.common.session.UserSession
import com.dalnera.model.venue.Venue
import java.text.SimpleDateFormat
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

/**
 * Builds the header row of a feed post: avatar, username, follow button, the subtitle line
 * made of [SubtitleItemType] items and the trailing badges and buttons.
 */
class MediaHeaderRowFactory : BaseComponentSpec(0) {
    /**
     * Base modifier for the root row. buildHeader passes it with surfaceId to TestTags.apply and
     * then adds flex, padding, gestures and size to the result. It may be null; it is handed on as
     * it is.
     */
    @JvmField var modifier: Modifier? = null
    /**
     * Session used throughout buildHeader: the follow button, the experiment service lookup, the
     * mobile config reads that switch subtitle and CTA behavior, and every subtitle action. render
     * itself reads the timestamp configs from the preview controller's session instead, so the two
     * sessions can differ.
     */
    @JvmField var userSession: UserSession? = null
    /**
     * Read with !! in render, so it must be set before rendering. Its moduleName feeds the follow
     * chip resolution, the attribution surface match in the shopping subtitle and the CTA link
     * handler, and the module itself is passed to the follow button, the live badge and the
     * subtitle callbacks.
     */
    @JvmField var analyticsModule: AnalyticsModule? = null
    /**
     * Only checked for null: when set, buildHeader calls HeaderLoggers.init with the session. The
     * logger object itself is not used by this class.
     */
    @JvmField var eventLogger: MediaHeaderLogger? = null
    /**
     * Passed under the local name zqf into ListFactory, into almost every subtitle action and
     * span, and into the trailing action components. A null value is passed on as it is.
     */
    @JvmField var dataSource: MediaHeaderActions? = null
    /**
     * Test id handed to TestTags.apply with the global scope when the root modifier is built.
     */
    @JvmField var surfaceId: String? = null
    /**
     * Must return a MediaHeaderDependencies. The unchecked cast in render throws for any other
     * value, including null.
     */
    @JvmField var viewModelSupplier: Function0<*>? = null
    /**
     * Returns the current UiState. An EmptyUiState short-circuits render; any other result is cast
     * to MediaHeaderUiState, so a null result or another subtype throws at that cast.
     */
    @JvmField var uiStateSupplier: Function0<*>? = null

    /**
     * Reads the UI state, resolves colors and the timestamp label, and delegates the layout to
     * buildHeader. The derived values it computes here (follow chip flag, star badge flag,
     * timestamp text, remembered header state and resolved media) become buildHeader arguments, so
     * any new input to the header has to be threaded through that parameter list.
     */
    override fun render(renderContext: RenderContext): Component {
        val uiState = uiStateSupplier!!.invoke() as UiState?
        if (uiState is EmptyUiState) {
            // Returned before any group is started, so no group has to be closed on this path.
            return EmptyComponent(0)
        }
        val dependencies = viewModelSupplier!!.invoke() as MediaHeaderDependencies
        val headerUiState = uiState as MediaHeaderUiState
        // The group is ended in the catch block when obtaining the component state throws, and the
        // exception is then rethrown unchanged.
        renderContext.startGroup(-133678817, 0)
        val groupState = try {
            ComponentStates.obtain(renderContext, 810)
        } catch (e: Throwable) {
            renderContext.endGroup()
            throw e
        }
        val headerConfig = headerUiState.headerConfig
        val componentContext = renderContext.host
        val context = componentContext.androidContext
        val darkMode = DarkModeUtils.isDarkMode(context)
        // Theme colors are cached until the theme or the dark mode setting changes.
        val hash = Objects.hash(context.theme, darkMode)
        val cachedHash = HeaderColorsCache.themeHash
        // themeHash is nullable, so the first render after start always clears the colors; later
        // renders clear them only when the hash differs. The new hash is stored whether or not it
        // changed.
        if (cachedHash == null || hash != cachedHash.toInt()) {
            HeaderColorsCache.colors = null
        }
        HeaderColorsCache.themeHash = hash
        var colors = HeaderColorsCache.colors
        // Colors are resolved only when the cache is empty, so after the first render with a given
        // theme every later header reuses the same HeaderColors object. Any field added to
        // HeaderColors must be filled here, or it keeps its default on every render.
        if (colors == null) {
            val backgroundColor = context.getColor(ThemeColors.backgroundColorRes(context))
            val primaryTextColor = MiscUtils.resolveColor(context, R.attr.textColorPrimary)
            val linkColor = MiscUtils.resolveColor(context, R.attr.textColorBoldLink)
            val subtitleColor = MiscUtils.resolveColor(context, R.attr.textColorLocation)
            val secondaryTextColor = MiscUtils.resolveColor(context, R.attr.textColorPrimary)
            val glyphColor = MiscUtils.resolveColor(context, R.attr.glyphColorPrimary)
            ThemeColors.resolveColor(context, R.attr.glyphColorSecondaryActive)
            val accentColor = ThemeColors.starColor(context)
            ThemeColors.resolveAttr(context, R.attr.igds_color_stroke)
            colors = HeaderColors()
            colors.primaryTextColor = primaryTextColor
            colors.linkColor = linkColor
            colors.subtitleColor = subtitleColor
            colors.secondaryTextColor = secondaryTextColor
            colors.highlightColor = backgroundColor
            colors.glyphColor = glyphColor
            colors.accentColor = accentColor
            colors.backgroundColor = backgroundColor
            // Always true for colors built here. The music branch in buildHeader compares this
            // flag with 1 when it builds the sound attribution.
            colors.usernameBold = true
            // The cache is static, so every factory instance rendering under the same theme and
            // dark mode shares this object.
            HeaderColorsCache.colors = colors
        }
        val headerData = headerUiState.headerData
        val media = headerData.media
        val feedItem = headerData.feedItem
        val isCompact = headerData.isCompact
        // HeaderState is remembered with mediaId as the only key entry, so a different feedItem
        // with the same id is not part of the key. If reading the id or remembering throws, the
        // group is ended before the exception propagates.
        renderContext.startGroup(-133678816, 0)
        val mediaId: String
        val headerState: HeaderState
        try {
            mediaId = headerData.id
            headerState = Memo.remember(renderContext, HeaderStateFactory(89, feedItem, this), arrayOf<Any?>(mediaId)) as HeaderState
        } catch (e: Throwable) {
            renderContext.endGroup()
            throw e
        }
        renderContext.endGroup()
        // Flags passed to buildHeader as Int 1 or 0; buildHeader only tests them against 0.
        val starBadge = if (headerUiState.starBadge.visible) 1 else 0
        renderContext.startGroup(-133678815, 0)
        // The resolved media is remembered with the raw media as its key, and it is what the
        // follow button, the profile click handler and the follow listeners receive later.
        val resolvedMedia = try {
            Memo.remember(renderContext, MediaResolver(media, 113), arrayOf<Any?>(media)) as MediaModel
        } catch (e: Throwable) {
            renderContext.endGroup()
            throw e
        }
        renderContext.endGroup()
        val metadata = headerData.metadata
        // Whether the header has metadata. buildHeader needs it together with the long-press state
        // to show the long-press hint.
        val hasMetadata = CoreUtils.isNotNull(metadata)
        val previewController = dependencies.previewController.value as PreviewController
        val module = analyticsModule!!
        val previewState = previewController.state
        val rootMedia = headerUiState.headerData.rootMedia
        val data = rootMedia.treeValue(1963699176, "itas-android")
        val emptyItems = emptyList<Any?>()
        ModelSupport.readTree(data, 192832810, 0)
        val previewUser = rootMedia.lookup(previewState.userSession, PreviewUserFactory.INSTANCE) as BaseTreeModel?
        if (previewUser != null) {
            TreeCache.read(previewUser.tree, ModelSupport.fieldKey(395))
        }
        val cta = headerUiState.cta
        val previewState1 = (dependencies.previewController.value as PreviewController).state
        val rootMedia1 = headerUiState.headerData.rootMedia
        val data1 = rootMedia1.treeValue(-1308422492, "itas-android")
        val session = previewState1.userSession
        val moduleName = module.moduleName
        // Resolves the follow chip state from the root media tree, the preview session and the
        // module name.
        val followChipState = FollowChipResolver.resolve(ModelUtils.getTree(data1, 926233670, 0), session, moduleName)
        // The chip flag is 1 only when the UI state does not hide it and the resolver returned
        // ACTIVE. For example, hideFollowChip false with state ACTIVE gives 1; hideFollowChip true
        // gives 0 whatever the resolver says.
        val showFollowChip = if (!headerUiState.hideFollowChip) {
            if (followChipState === IntConstants.ACTIVE) 1 else 0
        } else {
            0
        }
        // takenAt is in seconds: the code below compares it with current millis divided by 1000
        // and multiplies it by 1000 for java.util.Date.
        val takenAt = NumberUtils.toLong(ModelUtils.getTree(data1, -1451081280, 0).longValue(-643954005))
        // Two session configs decide whether old posts show an absolute date and how many days old
        // a post must be for that.
        val useAbsoluteDate = CoreUtils.getBoolean(MobileConfigs.get(session, false), 36318831866031303L)
        val absoluteDateDays = CoreUtils.getInt(MobileConfigs.get(session, false), 36600306842800566L)
        val timestampText: String
        // absoluteDateDays is multiplied by a Long, so the product does not overflow Int. Example:
        // with a setting of 7 days the cutoff is now minus 604800 seconds; a post taken 10 days
        // ago gets an M/d/yy date, and one taken 2 days ago gets elapsed time.
        if (useAbsoluteDate && takenAt < System.currentTimeMillis() / 1000L - absoluteDateDays * 86400L) {
            val date = DateAdjuster.adjust(null, Date(takenAt * 1000L))
            // The cached formatter for the current locale is tried first. If that throws, a new
            // SimpleDateFormat with the same pattern and locale is built, so the label is produced
            // either way.
            timestampText = try {
                DateFormatCache.get("M/d/yy", LocaleProvider.current()).format(date)
            } catch (e: Exception) {
                val locale = LocaleProvider.current()
                SimpleDateFormat("M/d/yy", locale).format(date)
            }
        } else {
            val resources = ViewUtils.resources(context)
            // Recent posts, or all posts when the config is off, get elapsed-time text from
            // takenAt in seconds.
            timestampText = Formatters.formatElapsedTime(resources, TimeUnitType.SECONDS, IntConstants.UNSET, takenAt, false)
        }
        // The same empty list is passed as both extraSchemas and schemas. Every schemaPath call in
        // buildHeader therefore gets an empty schema list, and the collaborator branch falls back
        // to it as an empty name list.
        return buildHeader(
            context, componentContext, renderContext, media, resolvedMedia, module, feedItem, metadata, colors, this,
            headerConfig, dependencies, headerData, cta, headerUiState, headerState, groupState, mediaId, timestampText,
            emptyItems, emptyItems, starBadge, showFollowChip, takenAt, hasMetadata, isCompact,
        )
    }

    companion object {
        /**
         * Returns the sum of two dimension resources, each converted to pixels and rounded on its
         * own before adding. The subtitle branches use it as the square icon size for inline
         * drawables.
         */
        @JvmStatic
        fun headerIconSize(renderContext: RenderContext): Int =
            renderContext.roundToPx(ResourceResolver.dimension(renderContext, R.dimen.avatar_privacy_options_visibility_body_text_size)) +
                renderContext.roundToPx(ResourceResolver.dimension(renderContext, R.dimen.abc_control_corner_material))

        /**
         * Builds the whole header row. Steps run in this order: timestamp state, collected name
         * state, the mirrored flag and memoized subtitle text, the follow effect, the follow
         * button, the long-press state, the subtitle items, the CTA action, the trailing
         * components, the NUX state, the root modifier, and finally the nested rows. Some later
         * steps depend on values from earlier ones. nuxState is compared while the trailing action
         * is picked and only changed afterward, and the item list feeds subtitleVisible. Keep that
         * order when changing this method.
         */
        @JvmStatic
        fun buildHeader(
            context: Context,
            componentContext: ComponentContext,
            renderContext: RenderContext,
            media: MediaModel,
            resolvedMedia: MediaModel,
            analyticsModule: AnalyticsModule,
            feedItem: FeedItem,
            metadata: HeaderMetadata?,
            colors: HeaderColors,
            factory: MediaHeaderRowFactory,
            headerConfig: HeaderConfig,
            dependencies: MediaHeaderDependencies,
            headerData: MediaHeaderData,
            cta: HeaderCta,
            uiState: MediaHeaderUiState,
            headerState: Any?,
            groupState: Any?,
            mediaId: String,
            timestampText: String,
            extraSchemas: List<*>,
            schemas: List<*>,
            showStarBadge: Int,
            showFollowChip: Int,
            takenAt: Long,
            hasMetadata: Boolean,
            isCompact: Boolean,
        ): Component {
            // The timestamp state goes only into the subtitle text factory. It is highlighted
            // exactly when the follow chip flag is set.
            val timestampState = TimestampState()
            timestampState.highlighted = showFollowChip != 0
            timestampState.timestampSeconds = takenAt
            timestampState.label = timestampText
            renderContext.startGroup(-133678814, 0)
            val nameState = try {
                // Collects a value from feedItem through StateSelector(131). Its value is a key
                // for the subtitle text memo and, read as an int, an argument of the media CTA
                // click handler.
                StateHolders.collectAsState(renderContext, feedItem, StateSelector(131), 4)
            } catch (e: Throwable) {
                renderContext.endGroup()
                throw e
            }
            renderContext.endGroup()
            // Mirroring is considered only for a count CTA and only when drawable mirroring is
            // enabled for the context. Then the experiment service fetched from the factory's
            // session decides. Any other CTA type gives false without touching the service.
            val mirrored = if (cta is HeaderCtaWithCount && DrawableMirroring.isEnabled(renderContext.host.androidContext)) {
                (CoreUtils.getService(factory.userSession, MediaHeaderExperiment::class.java, ServiceFactory.create(factory, 156)) as MediaHeaderExperiment).enabled
            } else {
                false
            }
            renderContext.startGroup(-133678813, 0)
            val subtitleText = try {
                // The subtitle text is remembered with the media, the collected name value and the
                // CTA as key entries. The remaining arguments (colors, metadata, timestamp state,
                // mirrored, isCompact) are handed to the factory but are not listed as keys.
                Memo.remember(
                    renderContext,
                    SubtitleTextFactory(renderContext, nameState, feedItem, metadata, colors, factory, dependencies, timestampState, cta, uiState, mirrored, isCompact),
                    arrayOf<Any?>(media, nameState.value, cta),
                ) as SpannableStringBuilder
            } catch (e: Throwable) {
                renderContext.endGroup()
                throw e
            }
            renderContext.endGroup()
            val isSponsored = headerData.isSponsored
            // The follow button is marked sponsored for sponsored posts and for paid partnerships
            // alike.
            val showSponsoredLabel = isSponsored || headerData.isPaidPartnership
            renderContext.startGroup(-133678812, 0)
            // Remembers a follow effect keyed on mediaId and the current follow status. The
            // remembered value is discarded; the block yields the status itself, which is then
            // given to the follow button.
            val followStatus = try {
                val status = uiState.followStatus
                Memo.remember(renderContext, FollowEffectFactory(26, dependencies, uiState, resolvedMedia, factory), arrayOf<Any?>(mediaId, status))
                status
            } catch (e: Throwable) {
                renderContext.endGroup()
                throw e
            }
            renderContext.endGroup()
            val profileClick = ProfileClickHandler(resolvedMedia, factory, dependencies, uiState)
            val data = resolvedMedia.treeValue(-1503882039, "ig4a-instagram-schema")
            // Modifier.EMPTY is the shared starting point for almost every modifier below.
            // Modifiers are built by chaining on it, so reusing it across branches is expected.
            val krc = Modifier.EMPTY
            val zeroFlex: Float? = 0.0f
            val followModifier = LayoutModifiers.flex(krc, null, null, zeroFlex)
            val authorTree = ModelUtils.getTree(uiState.author.tree, -665958984, 0)
            // The author path is built from extraSchemas, which render passes as an empty list.
            val authorPath = ModelUtils.schemaPath("itas-android", extraSchemas, 1129937253)
            val user = UserTree(authorPath, authorTree)
            val userId = uiState.userId
            val accountBadge = uiState.accountBadge
            val isVerified = uiState.isVerified
            val isPrivate = uiState.isPrivate
            val displayName = uiState.displayName
            val session = factory.userSession
            val accentColor = colors.accentColor
            // Each logging token is added only when the header data has it, so absent tokens leave
            // no key. recs_ix is always added with -1.
            val loggingExtras = LoggingExtras()
            val mezqlToken = headerData.mezqlToken
            if (mezqlToken != null) {
                LoggingExtras.put(loggingExtras, mezqlToken, "mezql_token")
            }
            val rankingInfoToken = headerData.rankingInfoToken
            if (rankingInfoToken != null) {
                LoggingExtras.put(loggingExtras, rankingInfoToken, "ranking_info_token")
            }
            val recommendationToken = headerData.recommendationToken
            if (recommendationToken != null) {
                LoggingExtras.put(loggingExtras, recommendationToken, TokenKeys.get(512))
            }
            LoggingExtras.put(loggingExtras, -1, "recs_ix")
            val followFlag = headerConfig.enabled
            // The first matching case wins. The pinned field comes first, then sponsored, then
            // suggested user or the first session config, then recommendation or either of two
            // mobile configs. Example: a sponsored post that is also a suggested user gets the
            // ACTIVE label, because the sponsored check comes first. When none match, the label is
            // null.
            val followLabel: String? = when {
                TreeFields.isSet(data, 280) -> LabelNames.of(IntConstants.LABEL_PINNED)
                isSponsored -> LabelNames.of(IntConstants.ACTIVE)
                headerData.isSuggestedUser ||
                    CoreUtils.getBoolean(CoreUtils.sessionConfig(session, false), 36315670770554610L) ->
                    LabelNames.of(IntConstants.COMPACT)
                headerData.isRecommendation ||
                    CoreUtils.getBoolean(MobileConfigs.get(session, false), 36317397346689559L) ||
                    CoreUtils.getBoolean(MobileConfigs.get(session, false), 36317397346886170L) ->
                    LabelNames.of(IntConstants.LABEL_ALT)
                else -> null
            }
            val followClick = FollowButtonClickListener(resolvedMedia, factory, uiState)
            val unfollowClick = FollowButtonUnfollowListener(resolvedMedia, factory, uiState)
            val isSuggestedUser = headerData.isSuggestedUser
            val followSuccess = FollowSuccessListener(resolvedMedia, factory)
            val isRecommendation = headerData.isRecommendation
            val followFailure = FollowFailureListener(resolvedMedia, factory)
            val isFollowSuggestion = headerData.isFollowSuggestion
            val buttonSize = ButtonSize.MEDIUM
            val buttonSource = FollowButtonSource.FOLLOW_BUTTON
            val buttonColor: Int? = accentColor
            val buttonStyle = FollowButtonStyle.INSTANCE
            val syncState = SyncState.UNSYNCED
            // showFollowButton is always true here. Whether the button is drawn is left to the
            // component and the values set on it.
            val followButton = FollowButtonComponent()
            followButton.userSession = session
            followButton.user = user
            followButton.userId = userId
            followButton.accountBadge = accountBadge
            followButton.followStatus = followStatus
            followButton.isVerified = isVerified
            followButton.isPrivate = isPrivate
            followButton.displayName = displayName
            followButton.analyticsModule = analyticsModule
            followButton.followFlag = followFlag
            followButton.media = resolvedMedia
            followButton.loggingExtras = loggingExtras
            followButton.accentColor = buttonColor
            followButton.profileClick = profileClick
            followButton.followClick = followClick
            followButton.onFollowSuccess = followSuccess
            followButton.onFollowFailure = followFailure
            followButton.unfollowClick = unfollowClick
            followButton.showFollowButton = true
            followButton.modifier = followModifier
            followButton.size = buttonSize
            followButton.label = followLabel
            followButton.isSponsored = showSponsoredLabel
            followButton.isSuggestedUser = isSuggestedUser
            followButton.isRecommendation = isRecommendation
            followButton.isFollowSuggestion = isFollowSuggestion
            followButton.source = buttonSource
            followButton.style = buttonStyle
            followButton.syncState = syncState
            renderContext.startGroup(-133678811, 0)
            // The long-press state depends on the session, the metadata value and hasMetadata. If
            // remembering throws, the group is closed first.
            val longPressState = try {
                LongPressStates.remember(renderContext, session, metadata?.value, hasMetadata)
            } catch (e: Throwable) {
                renderContext.endGroup()
                throw e
            }
            renderContext.endGroup()
            // The long-press hint is shown only when metadata exists and the long-press state is
            // enabled. The flag later adds a FollowChipComponent under the subtitle and keeps the
            // subtitle visible even with no subtitle items.
            val showLongPressHint = if (hasMetadata && longPressState.enabled) 1 else 0
            val value = dependencies.attributionController.value as AttributionController
            val zqf = factory.dataSource
            // Target list for the built items. It is filled in one addAll after the loop, so items
            // skipped with continue never reach it.
            val subtitleItems = ListFactory.create(zqf, 6)
            val vsf = uiState.subtitle
            val itemTypes = vsf.items
            // Collects one SubtitleItem per item type that produces one. A continue inside the
            // when skips the add at the bottom of the loop.
            val collection = CoreUtils.newArrayList()
            // Shared true value for the booleanEquals checks below, which test whether a tree
            // field equals true.
            val trueValue: Boolean = true
            val typeIterator = itemTypes.iterator()
            // Walks the item types in the order the UI state lists them. The resulting items keep
            // that order, which the stacked and inline layouts both rely on.
            while (typeIterator.hasNext()) {
                val tjt = typeIterator.next() as SubtitleItemType
                val itemData = uiState.headerData
                val itemMedia = itemData.media
                val itemFeedItem = itemData.feedItem
                // Each iteration starts with a new empty builder, and sequence points at that same
                // builder. Branches that fill builder1 and return sequence therefore return the
                // text they built. Branches that replace builder1 must also reassign sequence, or
                // the item gets the old empty builder.
                var builder1 = ModelSupport.newBuilder()
                var sequence: CharSequence = builder1
                val mediaData = itemMedia.treeValue(1425872118, "ig4a-instagram-schema")
                val mediaPath = ModelUtils.schemaPath("ig4a-instagram-schema", schemas, 1425872118)
                val mediaTree = MediaTree(mediaPath, mediaData)
                val ordinal = tjt.ordinal
                // Empty fallback text. The attribution, world, and custom-text branches overwrite
                // it only when they find a non-null value.
                var s8 = ""
                // Dispatches on the enum ordinal. Ordinals 2 and 14 and any ordinal above 35 have
                // no case, fall into else and add no item.
                val vrt: SubtitleItem = when (ordinal) {
                    0 -> {
                        val textColor = colors.subtitleColor
                        val tree = mediaTree.tree
                        // Picks the "linked profile" wording when any linked account has the field set.
                        val hasLinkedProfile: Boolean = run linked@{
                            // A set flag on the media tree is enough; the linked-account lists are
                            // then not read.
                            if (TreeFlags.has(tree, 227)) {
                                return@linked true
                            }
                            val linkedTree = ModelUtils.getTree(tree, 719867239, 0)
                            val linkedPath = ModelUtils.schemaPath("ig4a-instagram-schema", schemas, 946029648)
                            val linkedModel: BaseTreeModel = LinkedProfileTree(linkedPath, linkedTree)
                            val linkedModelTree = linkedModel.tree
                            val linkedClass = linkedModel.javaClass
                            // Cached-list pattern used throughout. A null from cachedValue means
                            // nothing is cached yet, so the list is built and stored.
                            // NULL_SENTINEL means a cached null and is turned back into null. The
                            // key passed to cachedValue and cacheValue must match, or the cache is
                            // never hit.
                            var accounts = linkedModelTree.cachedValue(-1371136465, linkedClass)
                            if (accounts != null) {
                                if (accounts === TreeCache.NULL_SENTINEL) {
                                    accounts = null
                                }
                            } else {
                                val rawAccounts = linkedModelTree.treeList(-1371136465)
                                if (rawAccounts != null) {
                                    val wrapped = ListBuilders.sized(rawAccounts)
                                    val iterator = rawAccounts.iterator()
                                    while (iterator.hasNext()) {
                                        val element = MiscUtils.nextTree(iterator, 0)
                                        wrapped.add(LinkedAccountTree(null, element))
                                    }
                                    accounts = ImmutableList.copyOf(wrapped)
                                } else {
                                    accounts = null
                                }
                                // Stored whether the built list is present or null; the sentinel
                                // check above handles a cached null on later reads.
                                linkedModelTree.cacheValue(linkedClass, accounts, -1371136465)
                            }
                            val accountList = accounts as AbstractCollection<*>?
                            if (accountList != null && !accountList.isEmpty()) {
                                val iterator = accountList.iterator()
                                while (iterator.hasNext()) {
                                    // Any account with a non-null string field makes the label use
                                    // the linked wording; the first match stops the search.
                                    if (ModelHelpers.nextTree(iterator).stringValue(629233382) != null) {
                                        return@linked true
                                    }
                                }
                            }
                            // Groups are checked only when no direct account matched. Each group's
                            // members are read with the same field key as the direct accounts.
                            var groups = linkedModelTree.cachedValue(-364794811, linkedClass)
                            if (groups != null) {
                                if (groups === TreeCache.NULL_SENTINEL) {
                                    groups = null
                                }
                            } else {
                                val rawGroups = linkedModelTree.treeList(-364794811)
                                if (rawGroups != null) {
                                    val wrapped = ListBuilders.sized(rawGroups)
                                    val iterator = rawGroups.iterator()
                                    while (iterator.hasNext()) {
                                        val element = MiscUtils.nextTree(iterator, 0)
                                        wrapped.add(LinkedGroupTree(null, element))
                                    }
                                    groups = ImmutableList.copyOf(wrapped)
                                } else {
                                    groups = null
                                }
                                linkedModelTree.cacheValue(linkedClass, groups, -364794811)
                            }
                            val groupList = groups as AbstractCollection<*>?
                            if (groupList != null && !groupList.isEmpty()) {
                                val groupIterator = groupList.iterator()
                                while (groupIterator.hasNext()) {
                                    val group = ModelUtils.nextModel(groupIterator)
                                    val groupTree = group.tree
                                    val groupClass = group.javaClass
                                    var members = groupTree.cachedValue(-1371136465, groupClass)
                                    if (members != null) {
                                        if (members === TreeCache.NULL_SENTINEL) {
                                            members = null
                                        }
                                    } else {
                                        val rawMembers = groupTree.treeList(-1371136465)
                                        if (rawMembers != null) {
                                            val wrapped = ListBuilders.sized(rawMembers)
                                            val iterator = rawMembers.iterator()
                                            while (iterator.hasNext()) {
                                                val element = MiscUtils.nextTree(iterator, 0)
                                                wrapped.add(LinkedMemberTree(null, element))
                                            }
                                            members = ImmutableList.copyOf(wrapped)
                                        } else {
                                            members = null
                                        }
                                        groupTree.cacheValue(groupClass, members, -1371136465)
                                    }
                                    val memberList = members as AbstractCollection<*>?
                                    if (memberList != null && !memberList.isEmpty()) {
                                        val iterator = memberList.iterator()
                                        while (iterator.hasNext()) {
                                            if (ModelHelpers.nextTree(iterator).stringValue(629233382) != null) {
                                                return@linked true
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when no flag, direct account or group member matched.
                            false
                        }
                        val clickCallback = SubtitleCallback(26, vsf, value)
                        // The chevron is an 8 dp square; dpToPx gives a float that is truncated to
                        // whole pixels.
                        val chevronSize = DisplayMetricsUtils.dpToPx(context, 8).toInt()
                        // A missing drawable fails the whole header render with an exception
                        // rather than dropping the item.
                        val chevron = context.getDrawable(R.drawable.instagram_chevron_right_pano_filled_12)
                            ?: throw CoreUtils.illegalState("Required value was null.")
                        val mirroringEnabled = DrawableMirroring.isEnabled(context)
                        // The chevron is flipped for the context's layout direction only when
                        // mirroring is enabled.
                        val mirroredChevron = DrawableMirroring.maybeMirror(chevron, ModelHelpers.configuration(context).layoutDirection, mirroringEnabled)
                        // mutate() gives this drawable its own state, so the tint below does not
                        // change other users of the same resource.
                        val mutated = mirroredChevron.mutate()
                        if (mutated != null) {
                            ViewUtils.tint(textColor, mutated)
                        }
                        mirroredChevron.setBounds(0, 0, chevronSize, chevronSize)
                        val linkSpan = LinkClickSpan(clickCallback, textColor, 0)
                        // The wording resource is chosen by whether any linked profile was found
                        // above.
                        var textRes = 2131952822
                        if (hasLinkedProfile) {
                            textRes = 2131952823
                        }
                        val linkText = ModelUtils.newSpannable(MiscUtils.formatString(context, "Threads", textRes))
                        // Applies the link span to the part of the formatted text that matches the
                        // literal passed to formatString, so the two literals must stay equal.
                        LinkSpans.apply(linkText, linkSpan, "Threads", false)
                        builder1.append(linkText)
                        // The color span covers everything appended so far, which is the link text
                        // only.
                        builder1.setSpan(ForegroundColorSpan(textColor), 0, builder1.length, 33)
                        builder1.append("  ")
                        val length1 = builder1.length
                        // Two spaces are appended and the image span covers only the last one, so
                        // one space stays between text and chevron. Example: link text of length
                        // 20 gives a builder of length 22 and an image span over [21, 22).
                        builder1.setSpan(CenteredImageSpan(mirroredChevron), length1 - 1, length1, 33)
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    1 -> {
                        // Uses its own builder instead of builder1. The text is two spaces under
                        // an icon span, one more space, then the string resource.
                        val text = ModelSupport.newBuilder()
                        val drawable = context.getDrawable(R.drawable.instagram_app_edits_outline_24)
                            ?: throw CoreUtils.illegalState("Required value was null.")
                        val mutated = drawable.mutate()
                        ViewUtils.tint(colors.subtitleColor, mutated)
                        val imageSpan = CenteredImageSpan(drawable)
                        // Icon bounds come from a dimension resource through setIconBounds, so the
                        // icon is square.
                        setIconBounds(drawable, componentContext)
                        imageSpan.verticalAlignment = IntConstants.ENABLED
                        val length1 = text.length
                        text.insert(length1, "  ")
                        // The icon span covers both inserted spaces. Example: on an empty builder
                        // length1 is 0 and the span covers [0, 2).
                        text.setSpan(imageSpan, length1, length1 + 2, 33)
                        text.append(" ")
                        text.append(componentContext.getString(2131964693))
                        val truncateAt = TextUtils.TruncateAt.END
                        val action = SubtitleAction(27, zqf, itemMedia)
                        // The item gets a session callback built from the media tree, and a
                        // subtitle action that reads the data source and the item media.
                        SubtitleItems.withTap(truncateAt, krc, tjt, vsf, text, SessionCallback(5, mediaTree, session), action, colors.subtitleColor)
                    }
                    3 -> {
                        val helper = value.helper
                        val subtitleMedia = vsf.media
                        val shoppingTree = subtitleMedia.treeValue(-1653831443, "itas-android")
                        val isReshare = vsf.isReshare
                        helper.ratingPolicy.value
                        val session1 = helper.userSession
                        val productTree = shoppingTree.requiredTree(-1732771237)
                        val merchantTree = productTree
                        val experiment = SubtitleExperiment(session1)
                        // Overlays come from the required overlay subtree of the product; a
                        // missing subtree is not guarded here.
                        val overlayTree = productTree.requiredTree(-1662893360)
                        val overlayPath = ModelSupport.schemaPath(overlayTree, "itas-android", schemas, 0, -1662893360)
                        val overlays = UserLookups.overlaysOf(OverlayTree(overlayPath, overlayTree))
                        ModuleLoader.ensureLoaded(641)
                        val position = OverlayPosition.ABOVE_IMAGE
                        // Only the overlay positioned above the image is used. Its text, when
                        // present and non-empty, becomes the tappable link text further down.
                        val overlay = OverlayFinder.find(null, position, overlays)
                        val overlayText: String? = if (overlay != null) {
                            overlay.tree.stringValue(102727412)
                        } else {
                            null
                        }
                        ModuleLoader.ensureLoaded(641)
                        val styleOverlay = OverlayFinder.find(null, position, overlays)
                        val overlayStyle = if (styleOverlay != null) {
                            styleOverlay.tree.enumValue(OverlayStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1959256506) as OverlayStyle?
                        } else {
                            null
                        }
                        val promotionTree = ModelUtils.getTree(productTree, 1506952988, 0)
                        val showTitle: Boolean
                        // Decides whether the product title shows. When the promotion flag is set
                        // or the experiment config is off, the title shows. Otherwise the CONTROL
                        // group shows it, the group with ordinal 1 shows it only for promoted
                        // products, and any other group hides it.
                        if (!ViewUtils.hasFlag(ModelUtils.getTree(promotionTree, -1873772781, 0), ModelSupport.enumSet(207), -919700045) &&
                            CoreUtils.getBoolean(experiment.config, 36321357306280475L)
                        ) {
                            val group = experiment.group
                            if (group.value != ExperimentGroup.CONTROL) {
                                if ((group.value as ExperimentGroup).ordinal == 1) {
                                    val promotion = promotionTree.requiredTree(-1780801042)
                                    val promotionPath = CoreUtils.schemaPath("itas-android", -1780801042)
                                    showTitle = SubtitleExperiment.isPromoted(PromotionTree(promotionPath, promotion))
                                } else {
                                    showTitle = false
                                }
                            } else {
                                showTitle = true
                            }
                        } else {
                            showTitle = true
                        }
                        val hideTitle = !showTitle
                        val userCache = UserCache.get(session1)
                        var ratingSummary: RatingSummary? = null
                        val parsedMedia = MediaParsers.parse(productTree, userCache, true)
                        val isShoppable = TreeFields.isEnabled(productTree, 406)
                        val hasProductTags = TreeFields.isSet(productTree, 289)
                        val productId = ModelHelpers.idOf(productTree)
                        // A rating summary exists only when the session has a model for the
                        // product's key; otherwise ratingSummary stays null before the eligibility
                        // check.
                        val summaryModel = UserModels.lookup(session1, ModelChecks.keyOf(productTree), RatingSummaryFactory.INSTANCE)
                        if (summaryModel != null) {
                            val summaryTree = summaryModel.tree.requiredTree(-1992696592)
                            val summaryPath = CoreUtils.schemaPath("itas-android", -1992696592)
                            ratingSummary = RatingSummary(summaryPath, summaryTree)
                        }
                        val ratingEligible = RatingPolicy.isEligible(ratingSummary)
                        val titleTree = productTree.requiredTree(1637394238)
                        var title = UserLookups.titleOf(TitleTree(titleTree))
                        // A null title becomes empty, so appending it below adds nothing instead
                        // of the text "null".
                        if (title == null) {
                            title = ""
                        }
                        val shopTree = ModelUtils.getTree(ModelUtils.getTree(productTree, -1184996940, 0), -1700182959, 0)
                        // The shop link needs both an eligible shop user and products in the shop
                        // subtree.
                        val showShopLink = ShoppingUtils.isEligible(session1, UserModels.userOf(shopTree)) && ShoppingUtils.hasProducts(shopTree)
                        val hasOverlayText = overlayText != null && overlayText.length > 0
                        val merchantName = ShoppingUtils.merchantName(UserModels.userOf(merchantTree))
                        val catalog = UserLookups.catalogOf(UserModels.userOf(merchantTree))
                        // Reads the primary catalog entry's name, or empty when any step is
                        // missing.
                        val catalogName = catalog?.let { CatalogReader.of(it).primary() }?.tree?.stringValue(1977519450) ?: ""
                        // Gathers the computed values for the overlay link span. Of its fields,
                        // this branch itself reads only title, hideTitle, merchantName,
                        // hasOverlayText and overlayText.
                        val info = ShoppingSubtitleInfo()
                        info.media = parsedMedia
                        info.isShoppable = isShoppable
                        info.hasProductTags = hasProductTags
                        info.mediaId = productId
                        info.ratingEligible = ratingEligible
                        info.title = title
                        info.showShopLink = showShopLink
                        info.hasOverlayText = hasOverlayText
                        info.overlayText = overlayText
                        info.overlayStyle = overlayStyle
                        info.merchantName = merchantName
                        info.catalogName = catalogName
                        info.isReshare = isReshare
                        info.hideTitle = hideTitle
                        val ratingPolicy = value.helper.ratingPolicy.value as RatingPolicy
                        val clickState = ShoppingClickState()
                        clickState.policy = ratingPolicy
                        val itemCallback = FeedItemCallback(itemFeedItem, 41)
                        val tapHandler = SubtitleTapHandler(itemMedia, itemFeedItem, zqf, 21)
                        // The deferred and highlighted click actions combine the feed item
                        // callback and the tap handler under the session.
                        val clickAction = ClickAction(session, itemCallback, tapHandler)
                        val titleHidden = info.hideTitle
                        // Nothing from the title is appended when it is hidden. Each following
                        // separator also checks titleHidden, so a hidden title never leaves a
                        // dangling bullet.
                        if (!titleHidden) {
                            builder1.append(info.title)
                        }
                        val linkShown: Int
                        // Rating eligibility here is checked against a session cache lookup keyed
                        // by the item media, separate from the ratingEligible value computed above
                        // from the product tree.
                        if (RatingPolicy.isEligible(SessionCache.get(session, MediaKeys.of(itemMedia), RatingSummary.FACTORY) as RatingSummary?)) {
                            if (!titleHidden) {
                                builder1.append(" \u2022 ")
                            }
                            RatingAppender.append(builder1, session, itemMedia, zqf, colors.subtitleColor)
                            linkShown = 0
                        } else {
                            // Shop eligibility is rechecked on the item media's own shop subtree;
                            // when eligible, the resource text and the merchant name follow the
                            // title.
                            val itemShopTree = ModelUtils.getTree(itemMedia.treeValue(-1184996940, "itas-android"), -1700182959, 0)
                            if (ShoppingUtils.isEligible(session, UserModels.userTree(itemShopTree)) && ShoppingUtils.hasProducts(itemShopTree)) {
                                if (!titleHidden) {
                                    builder1.append(ResourceResolver.string(renderContext, 2131960818))
                                }
                                builder1.append(info.merchantName)
                                linkShown = 0
                            } else {
                                val reviewData = itemMedia.treeValue(1026511349, "itas-android")
                                val reviewPath = ModelUtils.schemaPath("itas-android", schemas, 1026511349)
                                val reviews = ReviewTree(reviewPath, reviewData)
                                // The star rating is used only when both the average and the count
                                // are present.
                                if (reviews.summary()?.details()?.values()?.tree?.doubleValue(-316741264) != null &&
                                    reviews.summary()?.details()?.values()?.tree?.intValue(-807286424) != null
                                ) {
                                    if (!titleHidden) {
                                        builder1.append(" \u2022 ")
                                    }
                                    val ratingData = itemMedia.treeValue(-843211608, "itas-android")
                                    val ratingPath = ModelUtils.schemaPath("itas-android", schemas, -843211608)
                                    val rating = RatingTree(ratingPath, ratingData)
                                    val average = rating.summary()?.details()?.values()?.tree?.doubleValue(-316741264)
                                    if (average != null) {
                                        val count = rating.summary()?.details()?.values()?.tree?.intValue(-807286424)
                                        if (count != null) {
                                            // The star list must hold exactly 1 or 5 entries,
                                            // otherwise no stars are drawn; the singleton built
                                            // here passes that check.
                                            val stars = Collections.singletonList(StarFill.FULL)
                                            val starColors = IntArray(2)
                                            starColors[0] = ThemeColors.starColor(context)
                                            starColors[1] = starColors[0]
                                            val starText: CharSequence
                                            if (stars.size != 1 && stars.size != 5) {
                                                starText = ""
                                            } else {
                                                val starBuilder = ModelSupport.newBuilder()
                                                starText = starBuilder
                                                for (star in stars) {
                                                    val starSpan: CharSequence
                                                    if (star != null) {
                                                        val starOrdinal = star.ordinal
                                                        // Star ordinals 1, 2 and 3 map to outline, filled
                                                        // and half icons; any other ordinal gets the -1003
                                                        // and -1002 markers and is appended as empty text.
                                                        val iconRes = when (starOrdinal) {
                                                            1 -> R.drawable.instagram_star_pano_outline_12
                                                            2 -> R.drawable.instagram_star_pano_filled_12
                                                            3 -> R.drawable.instagram_star_half_pano_filled_12
                                                            else -> -1003
                                                        }
                                                        val iconColor = when (starOrdinal) {
                                                            // Both entries of starColors are the same theme star
                                                            // color, so every mapped ordinal is tinted alike.
                                                            1 -> starColors[1]
                                                            2, 3 -> starColors[0]
                                                            else -> -1002
                                                        }
                                                        if (iconRes != -1003 && iconColor != -1002) {
                                                            val drawable = TintedDrawables.INSTANCE.get(context, iconRes, iconColor)
                                                            starSpan = if (drawable != null) {
                                                                ImageSpans.create(context, drawable, 0, 0, false, true)
                                                            } else {
                                                                ""
                                                            }
                                                        } else {
                                                            starSpan = ""
                                                        }
                                                    } else {
                                                        starSpan = ""
                                                    }
                                                    starBuilder.append(starSpan)
                                                }
                                            }
                                            builder1.append(starText)
                                            // String.format uses the default locale, so the
                                            // decimal separator follows it. Example: average 4.16
                                            // and count 17 append " 4.2 (17)" after the star.
                                            builder1.append(String.format(" %.1f ", average))
                                            builder1.append(String.format("(%d)", count))
                                        }
                                    }
                                    linkShown = 0
                                } else if (info.hasOverlayText) {
                                    if (!titleHidden) {
                                        builder1.append(ResourceResolver.string(renderContext, 2131960818))
                                    }
                                    val length1 = builder1.length
                                    val text = info.overlayText
                                    val end = (text?.length ?: 0) + length1
                                    builder1.append(text)
                                    linkShown = 1
                                    builder1.setSpan(ShoppingLinkSpan(1, itemFeedItem, info, clickState), length1, end, 33)
                                } else {
                                    // When nothing else applies, a deferred click span covers the
                                    // whole builder from position 0.
                                    SpanHelpers.setSpanToEnd(builder1, DeferredClickSpan(5, clickAction, colors), 0)
                                    linkShown = 0
                                }
                            }
                        }
                        // The module name picks the attribution surface. explore_popular and
                        // feed_contextual_chain map to EXPLORE, feed_timeline maps to FEED, and
                        // anything else, or a null name, leaves it null.
                        val moduleName = analyticsModule.moduleName
                        var surface: AttributionSurface? = null
                        if (moduleName != null) {
                            if (!TextMatching.matches(moduleName, "explore_popular", false) &&
                                !TextMatching.matches(moduleName, "feed_contextual_chain", false)
                            ) {
                                if (TextMatching.matches(moduleName, "feed_timeline", false)) {
                                    surface = AttributionSurface.FEED
                                }
                            } else {
                                surface = AttributionSurface.EXPLORE
                            }
                        }
                        var impression: ImpressionCallback? = null
                        // An impression callback is created only when the overlay link was shown,
                        // a surface was found and the session config is on.
                        if (linkShown != 0 && surface != null && CoreUtils.getBoolean(MobileConfigs.get(session, false), 2342159302754507376L)) {
                            impression = ImpressionCallback(19, surface, info, itemMedia, session)
                        }
                        // The shopping item uses the highlighted style and a click action invoker;
                        // the impression callback may be null.
                        SubtitleItems.full(
                            TextUtils.TruncateAt.END, SubtitleStyle.HIGHLIGHTED, krc, tjt, vsf, sequence, null, null,
                            impression, ActionInvoker(clickAction, 362), null, colors.subtitleColor,
                        )
                    }
                    4 -> {
                        val subtitleMedia = vsf.media
                        val collaboratorData = subtitleMedia.treeValue(615331249, "itas-android")
                        val collaboratorPath = CoreUtils.schemaPathFor(collaboratorData, "itas-android", 615331249)
                        val collaborators = CollaboratorTree(collaboratorPath, collaboratorData)
                        // Collaborators whose tree field equals true are left out, as are entries
                        // without a username.
                        val entries = collaborators.collaborators()
                        val names: List<*>
                        if (entries != null) {
                            val nameList = CoreUtils.newArrayList()
                            names = nameList
                            for (entry in entries) {
                                entry as CollaboratorEntry
                                if (!ModelHelpers.booleanEquals(entry.tree, trueValue, 817722242)) {
                                    val name = UserModels.usernameOf(entry.user())
                                    if (name != null) {
                                        nameList.add(name)
                                    }
                                }
                            }
                        } else {
                            // With no collaborator list the names fall back to the schemas list,
                            // which render passes empty.
                            names = schemas
                        }
                        val visibleNames = CollectionHelpers.toArrayList(names)
                        val hidden = collaborators.hiddenCollaborators()
                        if (hidden != null) {
                            val hiddenNames = CoreUtils.newArrayList()
                            val iterator = hidden.iterator()
                            while (iterator.hasNext()) {
                                var name = ModelHelpers.stringOf(ModelHelpers.nextTree(iterator))
                                if (name == null) {
                                    name = ""
                                }
                                hiddenNames.add(name)
                            }
                            // removeAll drops every occurrence of each hidden name. Example:
                            // visible [a, b, c, b] with hidden [b] gives [a, c]. A null hidden
                            // name is stored as an empty string.
                            visibleNames.removeAll(hiddenNames)
                        }
                        val appContext = AppContexts.of(session)
                        val compact = MiscUtils.isTrue(collaborators.tree.booleanValue(933367942))
                        val nameText = NameListFormatter.format(appContext, Collections.unmodifiableList(visibleNames), compact)
                        val noOp = NoOpAction.INSTANCE
                        builder1.append(nameText)
                        // Stacked layouts truncate at the end; inline layouts use a marquee.
                        val truncateAt = if (vsf.layout.isStacked) TextUtils.TruncateAt.END else TextUtils.TruncateAt.MARQUEE
                        val wrapper = ActionWrapper(noOp, 50)
                        val callback = MediaHeaderCallback(10, zqf, itemFeedItem, value, session, itemMedia, vsf)
                        SubtitleItems.full(
                            truncateAt, null, krc, tjt, vsf, sequence, LongClickCallback(13, session, analyticsModule, itemMedia),
                            null, null, callback, wrapper, colors.subtitleColor,
                        )
                    }
                    5 -> {
                        val ratingText = vsf.ratingText
                        var action: SubtitleAction? = null
                        if (ratingText != null) {
                            // hasRating needs both count and value. ratingKind is ACTIVE whenever
                            // a value exists, even without a count.
                            val hasRating = vsf.ratingCount != null && vsf.ratingValue != null
                            val ratingKind = if (vsf.ratingValue != null) IntConstants.ACTIVE else IntConstants.ENABLED
                            val highlightColor = colors.highlightColor
                            val textColor = colors.subtitleColor
                            val mediaRef = vsf.mediaRef
                            // builder1 is still the new empty builder here, so
                            // appendBulletSeparator adds nothing and the rating text starts at 0.
                            appendBulletSeparator(builder1, highlightColor)
                            val ratingSpan = RatingSpan(mediaRef, zqf, ratingKind, textColor, highlightColor, hasRating)
                            val length1 = builder1.length
                            builder1.append(ratingText)
                            SpanHelpers.setSpanToEnd(builder1, ratingSpan, length1)
                            // The tap action is set when a full rating exists or a value exists.
                            // Example: a value without a count gives kind ACTIVE and still gets
                            // the action; neither gives no action.
                            if (hasRating || ratingKind === IntConstants.ACTIVE) {
                                action = SubtitleAction(29, zqf, mediaRef)
                            }
                        }
                        SubtitleItems.clickable(krc, tjt, vsf, sequence, action, colors.subtitleColor)
                    }
                    6 -> {
                        val subtitleMedia = vsf.media
                        val musicData = subtitleMedia.treeValue(1290413166, "itas-android")
                        val musicPath = CoreUtils.schemaPath("itas-android", 1290413166)
                        val music = MusicTree(musicPath, musicData)
                        // A null attribution skips the item entirely through the continue below.
                        val attribution = value.helper.musicAttribution(context, vsf.media, vsf.audioInfo, colors)
                        if (attribution != null) {
                            val resources = ViewUtils.resources(componentContext.androidContext)
                            val musicInfo = attribution.info
                            // Both icons are required; a missing one throws IllegalArgument and
                            // fails the render.
                            val explicitIcon = context.getDrawable(R.drawable.music_explicit)
                                ?: throw CoreUtils.illegalArgument("Required value was null.")
                            val micIcon = context.getDrawable(R.drawable.instagram_microphone_filled_12)
                                ?: throw CoreUtils.illegalArgument("Required value was null.")
                            val musicText = MusicSpans.create(resources, explicitIcon, micIcon, session, musicInfo)
                            val truncateAt = TextUtils.TruncateAt.END
                            val invoker = ActionInvoker(attribution, 361)
                            SubtitleItems.full(
                                truncateAt, null, krc, tjt, vsf, musicText,
                                MusicCallback(20, attribution, zqf, music, vsf), MusicCallback(21, attribution, zqf, music, vsf),
                                null, invoker, null, colors.subtitleColor,
                            )
                        } else {
                            continue
                        }
                    }
                    7 -> {
                        val locationText = vsf.locationText
                        // Null or blank location text adds no item. Otherwise the text is wrapped
                        // in a spannable and replaces sequence.
                        if (locationText != null && !TextMatching.isBlankText(locationText)) {
                            sequence = ModelUtils.newSpannable(locationText)
                            SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                        } else {
                            continue
                        }
                    }
                    8 -> {
                        ModuleLoader.ensureLoaded(213042)
                        val subtitleMedia = vsf.media
                        subtitleMedia.treeValue(-1788639832, "itas-android")
                        continue
                    }
                    9 -> {
                        val subtitleMedia = vsf.media
                        val musicData = subtitleMedia.treeValue(1290413166, "itas-android")
                        val musicPath = CoreUtils.schemaPath("itas-android", 1290413166)
                        val music = MusicTree(musicPath, musicData)
                        val helper = value.helper
                        val soundMedia = vsf.media
                        val soundTree = soundMedia.treeValue(930279989, "itas-android")
                        // The sound item is built only when the sound tree's enum field contains a
                        // value from set 201; otherwise the item is skipped.
                        if (TreeEnums.contains(soundTree, ModelSupport.enumSet(201), 1374958782)) {
                            // boldUsername is true whenever usernameBold is set, which render's
                            // color cache always does.
                            val boldUsername = CoreUtils.intEquals(if (colors.usernameBold) 1 else 0, 1)
                            // splashGlyph is true only when the theme glyph color equals the
                            // splash background color resource.
                            val splashGlyph = CoreUtils.intEquals(colors.glyphColor, context.getColor(R.color.barcelona_splash_screen_background))
                            ModuleLoader.ensureLoaded(319)
                            ModelSupport.readTree(soundTree, 409071150, 0)
                            ViewUtils.registerSchema(schemas, -154733885, "itas-android")
                            ModuleLoader.ensureLoaded(319)
                            ModelSupport.readTree(soundTree, 781443797, 0)
                            ModuleLoader.ensureLoaded(319)
                            ModelSupport.readTree(soundTree, -308538280, 0)
                            ModuleLoader.ensureLoaded(319)
                            val audio = MediaAttributions.audioOf(soundMedia)
                            if (audio != null) {
                                audio.audioTree(-915698368, "itas-android")
                            }
                            ModuleLoader.ensureLoaded(319)
                            val originalSound = soundTree.requiredTree(44047907)
                            SoundTree(originalSound)
                            // The music info starts with empty title fields. Its dimension
                            // argument is the same resource headerIconSize reads first.
                            val musicInfo = MusicInfo(
                                "", "", null, R.dimen.avatar_privacy_options_visibility_body_text_size,
                                false, false, false, boldUsername, splashGlyph,
                            )
                            // The sound media is wrapped in a MediaRef inside a MusicState, which
                            // both music callbacks receive.
                            val mediaRef = MediaRef()
                            mediaRef.media = soundMedia
                            val musicState = MusicState()
                            musicState.mediaRef = mediaRef
                            musicState.info = musicInfo
                            val builder2 = MusicSpans.build(context, session, musicInfo)
                            val truncateAt = TextUtils.TruncateAt.END
                            val function = MediaTreeCallback(itemMedia, itemFeedItem, zqf, mediaTree, 18)
                            val function1 = MusicCallback(22, music, musicState, zqf, vsf)
                            val function2 = MusicCallback(23, music, musicState, zqf, vsf)
                            SubtitleItems.full(truncateAt, null, krc, tjt, vsf, builder2, function1, function2, null, function, null, colors.subtitleColor)
                        } else {
                            continue
                        }
                    }
                    10 -> {
                        val type = AttributionType.META_AI_APP_IMAGINE_VIDEO
                        // Picks the first attribution of the one target type. When none is found,
                        // the text stays empty and no tap handler is attached.
                        val attributions = itemMedia.fields.attributions
                        var found: Attribution? = null
                        if (attributions != null) {
                            for (candidate in attributions) {
                                if ((candidate as Attribution).getAttributionType() == type) {
                                    found = candidate
                                    break
                                }
                            }
                            if (found != null) {
                                val text = found.getDisplayText()
                                if (text != null) {
                                    s8 = text
                                }
                            }
                        }
                        val truncateAt = TextUtils.TruncateAt.END
                        var attributionCallback: AttributionCallback? = null
                        val tapHandler: SubtitleTapHandler?
                        if (found != null) {
                            tapHandler = SubtitleTapHandler(17, found, zqf, itemMedia)
                            // The extra attribution callback is attached only in stacked layouts.
                            if (vsf.layout.isStacked) {
                                attributionCallback = AttributionCallback(19, zqf, itemMedia, found)
                            }
                        } else {
                            tapHandler = null
                        }
                        SubtitleItems.withTap(truncateAt, krc, tjt, vsf, s8, attributionCallback, tapHandler, colors.subtitleColor)
                    }
                    11 -> {
                        // Finds an attribution of any of the six listed types for the item media.
                        val attribution = MediaAttributions.find(
                            itemMedia,
                            Arrays.asList(
                                AttributionType.C50_TO_IG_DIRECT_SHARE, AttributionType.C50_TO_IG_ARTIFACT_DIRECT_SHARE,
                                AttributionType.META_AI_APP_TO_IG_XPOST, AttributionType.META_AI_APP_VIDEO_POST,
                                AttributionType.VIBES_TO_IG_DIRECT_SHARE, AttributionType.VIBES_TO_IG_RESHARE,
                            ),
                        )
                        val text = ModelSupport.newBuilder()
                        val label = attribution?.getDisplayText() ?: ""
                        val textColor = colors.subtitleColor
                        val drawable: Drawable?
                        if (CoreUtils.getBoolean(MobileConfigs.get(session, false), 36327683793116554L)) {
                            val asset = IntConstants.META_AI_SPARKLE
                            val assetRes = MetaAiAssets.resolve(CoreUtils.appVariant(), asset)
                            drawable = context.getDrawable(assetRes)
                                ?: throw CoreUtils.illegalArgument(
                                    StringConcat.of(assetRes, "Failed to resolve resId ", " for MetaAI asset ", MetaAiAssetNames.of(asset)),
                                )
                        } else {
                            drawable = context.getDrawable(R.drawable.instagram_meta_gen_ai_outline_12)
                        }
                        if (drawable != null) {
                            val filter = ColorFilters.create(textColor)
                            val iconSize = Pixels.round(IconSizes.small(context))
                            drawable.mutate().colorFilter = filter
                            drawable.setBounds(0, 0, iconSize, iconSize)
                            // Two spaces are inserted at the front and the image span covers only
                            // the first, leaving one space before the label.
                            text.insert(0, "  ")
                            text.setSpan(CenteredImageSpan(drawable), 0, 1, 33)
                        }
                        text.append(label)
                        if (attribution != null) {
                            val displayText = attribution.getDisplayText()
                            if (displayText != null) {
                                s8 = displayText
                            }
                        }
                        val truncateAt = TextUtils.TruncateAt.END
                        var attributionCallback: AttributionCallback? = null
                        val tapHandler: SubtitleTapHandler?
                        if (attribution != null) {
                            tapHandler = SubtitleTapHandler(18, attribution, zqf, itemMedia)
                            if (vsf.layout.isStacked) {
                                attributionCallback = AttributionCallback(20, zqf, itemMedia, attribution)
                            }
                        } else {
                            tapHandler = null
                        }
                        SubtitleItems.withTap(truncateAt, krc, tjt, vsf, s8, attributionCallback, tapHandler, colors.subtitleColor)
                    }
                    12 -> {
                        val attribution = MediaAttributions.find(
                            itemMedia,
                            Arrays.asList(
                                AttributionType.C50_TO_IG_DIRECT_SHARE, AttributionType.C50_TO_IG_ARTIFACT_DIRECT_SHARE,
                                AttributionType.META_AI_APP_TO_IG_XPOST, AttributionType.META_AI_APP_VIDEO_POST,
                                AttributionType.VIBES_TO_IG_DIRECT_SHARE, AttributionType.VIBES_TO_IG_RESHARE,
                            ),
                        )
                        // Same attribution search as the previous case. This case shows only the
                        // display text, with no icon.
                        if (attribution != null) {
                            val displayText = attribution.getDisplayText()
                            if (displayText != null) {
                                s8 = displayText
                            }
                        }
                        val truncateAt = TextUtils.TruncateAt.END
                        var attributionCallback: AttributionCallback? = null
                        val tapHandler: SubtitleTapHandler?
                        if (attribution != null) {
                            tapHandler = SubtitleTapHandler(19, attribution, zqf, itemMedia)
                            if (vsf.layout.isStacked) {
                                attributionCallback = AttributionCallback(21, zqf, itemMedia, attribution)
                            }
                        } else {
                            tapHandler = null
                        }
                        SubtitleItems.withTap(truncateAt, krc, tjt, vsf, s8, attributionCallback, tapHandler, colors.subtitleColor)
                    }
                    13 -> {
                        // The rating text is appended to builder1 before the transparency action
                        // is set up, and sequence still points at builder1.
                        RatingAppender.append(builder1, session, itemMedia, zqf, colors.subtitleColor)
                        val helper = value.helper
                        val subtitleMedia = vsf.media
                        val session1 = helper.userSession
                        // Both the owner model and its product string are required; either missing
                        // fails the render with IllegalState.
                        val owner = MediaAttributions.ownerOf(session1, subtitleMedia)
                            ?: throw CoreUtils.illegalState("Required value was null.")
                        val ownerTree = owner.treeValue(-849949857, "itas-android")
                        val product = ownerTree.stringValue(697820936)
                            ?: throw CoreUtils.illegalState("Required value was null.")
                        val ownerId = ModelHelpers.idOf(ownerTree)
                        val config = IgGarvoriaScreenConfig(session1)
                        config.screenName = "com.garvoria.www.ig.transparency_treatment"
                        val appContext = AppContexts.of(session1)
                        // Long.parseLong throws NumberFormatException when the owner id is missing
                        // or not a plain decimal number.
                        val parsedUserId = java.lang.Long.parseLong(ownerId)
                        val map = GarvoriaParams.newMap()
                        // Tracks which of the three required screen parameters were set.
                        val set = BitSet(3)
                        // Each put is followed by the bit for that parameter: product is bit 0,
                        // surface bit 1, user_id bit 2.
                        GarvoriaParams.putLong("user_id", map, parsedUserId)
                        set.set(2)
                        map.put("product", product)
                        set.set(0)
                        map.put("surface", "feed")
                        set.set(1)
                        val screenOptions = config.toScreenOptions()
                        // nextClearBit(0) returns 3 only when bits 0, 1 and 2 are all set; any
                        // lower value means a parameter is missing and the build throws.
                        if (set.nextClearBit(0) < 3) {
                            throw UserModels.missingParameters()
                        }
                        // Tapping this item launches the transparency screen with user_id,
                        // product and surface. Building it only attaches that tap action.
                        SubtitleItems.clickable(krc, tjt, vsf, sequence, {
                            GarvoriaLauncher.launch(
                                appContext, screenOptions, "com.garvoria.www.ig.transparency_treatment", null,
                                ParamConverter.toParams(map), 3600L,
                            )
                        }, colors.subtitleColor)
                    }
                    15 -> {
                        // A new builder replaces builder1 and sequence is pointed at it, so the
                        // returned item shows only this branch's text.
                        builder1 = ModelSupport.newBuilder()
                        sequence = builder1
                        val textColor = colors.subtitleColor
                        appendBulletSeparator(builder1, textColor)
                        val span = ForegroundColorSpan(textColor)
                        val length = builder1.length
                        // The string resource is appended and colored from the length recorded
                        // before it, so only the appended text gets the color span.
                        builder1.append(context.getString(2131963930))
                        SpanHelpers.setSpanToEnd(builder1, span, length)
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    16 -> {
                        val builder2 = ModelSupport.newBuilder()
                        val textColor = colors.subtitleColor
                        val glassesText = vsf.glassesText
                        // Null or empty glasses text leaves builder2 empty, but the item is still
                        // added with its actions.
                        if (glassesText != null && glassesText.length != 0) {
                            appendBulletSeparator(builder2, textColor)
                            val clickSpan = SubtitleClickSpan(textColor, 4, value, vsf)
                            var length1 = builder2.length
                            // The glasses icon is added unless the session config is on. A missing
                            // drawable throws IllegalState after the space has been appended.
                            if (!CoreUtils.getBoolean(MobileConfigs.get(session, false), 36321554874841856L)) {
                                val drawable = context.getDrawable(R.drawable.instagram_glasses_pano_outline_12)
                                if (drawable != null) {
                                    val mutated = drawable.mutate()
                                    if (mutated != null) {
                                        ViewUtils.tint(textColor, mutated)
                                    }
                                    SpanHelpers.setIntrinsicBounds(drawable, 0)
                                }
                                builder2.append(" ")
                                if (drawable == null) {
                                    throw CoreUtils.illegalState("Required value was null.")
                                }
                                builder2.setSpan(CenteredImageSpan(drawable), length1, length1 + 1, 33)
                                builder2.append(" ")
                            }
                            builder2.append(glassesText)
                            val length2 = builder2.length
                            length1++
                            builder2.setSpan(clickSpan, length1, length2, 33)
                        }
                        val truncateAt = TextUtils.TruncateAt.END
                        // All three callbacks receive the subtitle; the two SubtitleCallback
                        // instances differ only in their first argument.
                        val function = SubtitleAction(28, value, vsf)
                        val function1 = SubtitleCallback(21, vsf, zqf)
                        val function2 = SubtitleCallback(22, vsf, zqf)
                        SubtitleItems.full(truncateAt, null, krc, tjt, vsf, builder2, function1, function2, null, function, null, colors.subtitleColor)
                    }
                    17 -> {
                        builder1 = ModelSupport.newBuilder()
                        sequence = builder1
                        val textColor = colors.subtitleColor
                        appendBulletSeparator(builder1, textColor)
                        val span = ForegroundColorSpan(textColor)
                        val length = builder1.length
                        builder1.append(context.getString(2131961486))
                        SpanHelpers.setSpanToEnd(builder1, span, length)
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    18 -> {
                        builder1 = ModelSupport.newBuilder()
                        sequence = builder1
                        val textColor = colors.subtitleColor
                        // Icon size is the shared headerIconSize sum, so every inline icon drawn
                        // with it matches.
                        val iconSize = headerIconSize(renderContext)
                        val horizonData = itemMedia.treeValue(-1124209143, "itas-android")
                        val horizonPath = ModelUtils.schemaPath("itas-android", schemas, -1124209143)
                        val horizon = HorizonTree(horizonPath, horizonData)
                        var worldName = HorizonWorlds.name(session, WorldKeys.of(itemMedia))
                        appendBulletSeparator(builder1, textColor)
                        val drawable = context.getDrawable(R.drawable.instagram_app_horizon_filled_24)
                        if (drawable != null) {
                            val mutated = drawable.mutate()
                            if (mutated != null) {
                                ViewUtils.tint(textColor, mutated)
                            }
                            drawable.setBounds(0, 0, iconSize, iconSize)
                        }
                        // The click span receives the horizon tree and the attribution controller.
                        val span1: ClickableSpan = SubtitleClickSpan(textColor, 3, horizon, value)
                        val length1 = builder1.length
                        builder1.append(" ")
                        if (drawable == null) {
                            throw CoreUtils.illegalState("Required value was null.")
                        }
                        val imageSpan = CenteredImageSpan(drawable)
                        val textStart = length1 + 1
                        // The first space carries the icon and textStart is just past it. Example:
                        // on an empty builder the icon covers [0, 1), a space follows at 1, the
                        // name starts at 2, and the click span covers [1, end), the second space
                        // included.
                        builder1.setSpan(imageSpan, length1, textStart, 33)
                        builder1.append(" ")
                        if (worldName == null) {
                            // A null world name falls back to the literal text.
                            worldName = "Meta Horizon"
                        }
                        builder1.append(worldName)
                        builder1.setSpan(span1, textStart, builder1.length, 33)
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    19 -> {
                        builder1 = ModelSupport.newBuilder()
                        sequence = builder1
                        val textColor = colors.subtitleColor
                        val iconSize = headerIconSize(renderContext)
                        var worldName = HorizonWorlds.name(session, WorldKeys.of(itemMedia))
                        appendBulletSeparator(builder1, textColor)
                        val drawable = context.getDrawable(R.drawable.instagram_app_horizon_filled_24)
                        if (drawable != null) {
                            val mutated = drawable.mutate()
                            if (mutated != null) {
                                ViewUtils.tint(textColor, mutated)
                            }
                            drawable.setBounds(0, 0, iconSize, iconSize)
                        }
                        // Same layout as the previous case, but with a HorizonSpan and a resource
                        // string as the fallback name.
                        val span1: ClickableSpan = HorizonSpan(value, textColor, 1)
                        val length1 = builder1.length
                        builder1.append(" ")
                        if (drawable == null) {
                            throw CoreUtils.illegalState("Required value was null.")
                        }
                        val imageSpan = CenteredImageSpan(drawable)
                        val textStart = length1 + 1
                        builder1.setSpan(imageSpan, length1, textStart, 33)
                        builder1.append(" ")
                        if (worldName == null) {
                            worldName = context.getString(2131965133)
                        }
                        builder1.append(worldName)
                        builder1.setSpan(span1, textStart, builder1.length, 33)
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    20 -> {
                        val moduleName = analyticsModule.moduleName
                        val labelData = itemMedia.treeValue(-668262457, "itas-android")
                        val labelPath = ModelUtils.schemaPath("itas-android", schemas, -668262457)
                        val aiLabel = AiLabelTree(labelPath, labelData)
                        val textColor = colors.subtitleColor
                        val iconSize = headerIconSize(renderContext)
                        val labelInfo = aiLabel.labelInfo()
                        // A custom label needs the label info's boolean field to equal true;
                        // missing label info counts as not custom.
                        val isCustomLabel = if (labelInfo != null) {
                            ModelHelpers.booleanEquals(labelInfo.tree, trueValue, 491248493)
                        } else {
                            false
                        }
                        val labelInfo2 = aiLabel.labelInfo()
                        val customLabel: String? = if (labelInfo2 != null) {
                            labelInfo2.tree.stringValue(-667092717)
                        } else {
                            null
                        }
                        val labelTree = aiLabel.tree
                        val labelClass = aiLabel.javaClass
                        // The label source subtree is read through the same cached-value pattern,
                        // and its enum name is parsed into a LabelSource for impression logging.
                        var sourceValue = labelTree.cachedValue(-1145007197, labelClass)
                        if (sourceValue != null) {
                            if (sourceValue === TreeCache.NULL_SENTINEL) {
                                sourceValue = null
                            }
                        } else {
                            val sourceTree = labelTree.optionalTree(-1145007197)
                            var source: AiSourceTree? = null
                            if (sourceTree != null) {
                                source = AiSourceTree(null, sourceTree)
                            }
                            sourceValue = source
                            labelTree.cacheValue(labelClass, source, -1145007197)
                        }
                        val sourceModel = sourceValue as BaseTreeModel?
                        val sourceName = sourceModel?.tree?.enumName(-204270629)
                        val labelSource = if (sourceName != null) LabelSource.parse(sourceName) else null
                        val creator = aiLabel.creator()
                        // labelText starts as the creator's id string, or null without a creator,
                        // and may be replaced below.
                        var labelText: String? = if (creator != null) {
                            UserModels.idString(creator)
                        } else {
                            null
                        }
                        // An UNSET state adds no label text, but the item is still added with the
                        // empty builder.
                        val labelState = AiLabelPolicy.resolve(session, ModelChecks.optionalKey(aiLabel.creator()), labelText, isCustomLabel, false)
                        if (labelState !== IntConstants.UNSET) {
                            val enabledState = IntConstants.ENABLED
                            var keepLabel = 1
                            // Any state other than ENABLED clears keepLabel and logs an impression
                            // with REEL or POST chosen by a tree flag. keepLabel 0 later forces
                            // the resource text.
                            if (labelState !== enabledState) {
                                keepLabel = 0
                                val logger = SessionServices.get(session, 32774) as AiLabelLogger
                                val mediaKey = TreeValues.stringField(labelTree, 409)
                                logger.logImpression(
                                    if (TreeFlags.has(labelTree, 236)) ContentKind.REEL else ContentKind.POST,
                                    labelSource, null, moduleName, CommonStrings.get(812), mediaKey, null,
                                )
                            }
                            val loggerEnabled = (SessionServices.get(session, 32774) as AiLabelLogger).isEnabled()
                            appendBulletSeparator(builder1, textColor)
                            val clickSpan = SubtitleClickSpan(textColor, 2, value, vsf)
                            val length1 = builder1.length
                            // A custom label with text is formatted into a resource, with no icon.
                            if (isCustomLabel && customLabel != null) {
                                labelText = MiscUtils.formatString(context, customLabel, 2131961765)
                            } else {
                                // The icon appears only for a non-custom label while the logger is
                                // disabled. Example: on an empty builder the icon covers [0, 1)
                                // and the text starts at 2.
                                if (!isCustomLabel && !loggerEnabled) {
                                    val drawable = context.getDrawable(R.drawable.instagram_third_party_gen_ai_pano_outline_24)
                                    if (drawable != null) {
                                        val mutated = drawable.mutate()
                                        if (mutated != null) {
                                            ViewUtils.tint(textColor, mutated)
                                        }
                                        drawable.setBounds(0, 0, iconSize, iconSize)
                                    }
                                    builder1.append(" ")
                                    if (drawable == null) {
                                        throw CoreUtils.illegalState("Required value was null.")
                                    }
                                    builder1.setSpan(CenteredImageSpan(drawable), length1, length1 + 1, 33)
                                    builder1.append(" ")
                                }
                                // The resource text replaces the label whenever the state was not
                                // ENABLED or no creator id exists. An enabled logger picks between
                                // two resources by config; otherwise a third resource is used.
                                if (keepLabel == 0 || labelText == null) {
                                    val textRes: Int
                                    if (loggerEnabled) {
                                        val alternate = CoreUtils.getBoolean(MobileConfigs.get(session, false), 36327018074429988L)
                                        textRes = if (alternate) 2131961768 else 2131961767
                                    } else {
                                        textRes = 2131961766
                                    }
                                    labelText = context.getString(textRes)
                                }
                            }
                            builder1.append(labelText)
                            // The click span starts one character after length1, so in the icon
                            // case it covers the second space and the label.
                            builder1.setSpan(clickSpan, length1 + 1, builder1.length, 33)
                        }
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    21 -> {
                        val textColor = colors.subtitleColor
                        appendBulletSeparator(builder1, textColor)
                        val clickSpan = SubtitleClickSpan(textColor, 1, value, vsf)
                        val length1 = builder1.length
                        val subtitleMedia = vsf.media
                        val productData = subtitleMedia.treeValue(1195782325, "itas-android")
                        val productPath = ModelUtils.schemaPath("itas-android", schemas, 1195782325)
                        val productModel: BaseTreeModel = ProductTree(productPath, productData)
                        val productTree = productModel.tree
                        val productClass = productModel.javaClass
                        // The product node is read with the cached-value pattern; a missing node
                        // passes a null label to ProductLabels.format.
                        var nodeValue = productTree.cachedValue(3599307, productClass)
                        if (nodeValue != null) {
                            if (nodeValue === TreeCache.NULL_SENTINEL) {
                                nodeValue = null
                            }
                        } else {
                            val nodeTree = productTree.optionalTree(3599307)
                            var node: ProductNodeTree? = null
                            if (nodeTree != null) {
                                node = ProductNodeTree(null, nodeTree)
                            }
                            nodeValue = node
                            productTree.cacheValue(productClass, node, 3599307)
                        }
                        val nodeModel = nodeValue as BaseTreeModel?
                        val productLabel: ProductLabelTree? = if (nodeModel != null) {
                            ProductLabelTree(nodeModel.tree.requiredTree(1187297194))
                        } else {
                            null
                        }
                        builder1.append(ProductLabels.format(context, productLabel))
                        // The click span runs from where the product label started to the end of
                        // the builder.
                        SpanHelpers.setSpanToEnd(builder1, clickSpan, length1)
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    22 -> {
                        val collaboration = itemMedia.fields.collaboration
                        if (collaboration != null) {
                            val config = MobileConfigs.get(session, false)
                            val collabLabel = CollabLabel.from(collaboration.getCollabType(), collaboration.getCollabName())
                            // The collaboration item needs a collaboration, a recognized label and
                            // the session config. A missing icon also skips it.
                            if (collabLabel != null && CoreUtils.getBoolean(config, 36321473271511754L)) {
                                val drawable = context.getDrawable(R.drawable.instagram_circle_overlap_outline_24)
                                if (drawable != null) {
                                    val mutated = drawable.mutate()
                                    ViewUtils.tint(colors.subtitleColor, mutated)
                                    setIconBounds(drawable, componentContext)
                                    val imageSpan = CenteredImageSpan(drawable)
                                    imageSpan.verticalAlignment = IntConstants.ENABLED
                                    val text = ModelUtils.newSpannable("  ")
                                    // The icon span covers both spaces of the new spannable; one
                                    // more space then separates it from the formatted label.
                                    text.setSpan(imageSpan, 0, 2, 33)
                                    text.append(" ")
                                    text.append(MiscUtils.formatString(context, collabLabel.displayName, 2131968621))
                                    SubtitleItems.clickable(
                                        krc, tjt, vsf, text, MediaTreeCallback(19, collabLabel, mediaTree, session, analyticsModule),
                                        colors.subtitleColor,
                                    )
                                } else {
                                    continue
                                }
                            } else {
                                continue
                            }
                        } else {
                            continue
                        }
                    }
                    23 -> {
                        builder1 = ModelSupport.newBuilder()
                        sequence = builder1
                        val locationData = itemMedia.treeValue(1906567563, "itas-android")
                        val locationPath = ModelUtils.schemaPath("itas-android", schemas, 1906567563)
                        val location = LocationTree(locationPath, locationData)
                        val textColor = colors.subtitleColor
                        // The place subtree is required here, so a location without one fails at
                        // this read.
                        val placeTree = location.tree.requiredTree(407699587)
                        val placePath = ModelSupport.schemaPath(placeTree, "itas-android", schemas, 0, 407699587)
                        val place = PlaceTree(placePath, placeTree)
                        val placeInfo = place.details()
                        val highlight: String? = if (placeInfo != null) {
                            placeInfo.tree.stringValue(570402602)
                        } else {
                            null
                        }
                        val placeInfo2 = place.details()
                        val fullName = placeInfo2?.tree?.stringValue(-1105867239)
                        val locationText: Any
                        if (fullName != null && !TextMatching.isBlankText(fullName) && highlight != null && !TextMatching.isBlankText(highlight)) {
                            val locale = Locale.ROOT
                            val lowerName = fullName.lowercase(locale)
                            // Both strings are lowercased with Locale.ROOT and searched backward
                            // from the end, so the last occurrence is bolded. Example: full name
                            // "Park Street Park" with highlight "park" gives index 12 and a bold
                            // span over [12, 16).
                            val start = TextMatching.lastIndexOf(lowerName, highlight.lowercase(locale), lowerName.length - 1, false)
                            val styled = ModelUtils.newSpannable(fullName)
                            locationText = styled
                            if (start != -1) {
                                styled.setSpan(StyleSpan(1), start, highlight.length + start, 33)
                            }
                        } else {
                            // Without both a full name and a highlight, a plain resource string is
                            // shown without bold text.
                            locationText = context.getString(2131970656)
                        }
                        val text = ModelUtils.newSpannable(locationText as CharSequence)
                        // The location span covers the whole text, bold part included.
                        SpanHelpers.setSpanToEnd(text, LocationSpan(itemFeedItem, zqf, location, textColor), 0)
                        builder1.append(text)
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    24 -> {
                        val text = ModelSupport.newBuilder()
                        val timeData = itemMedia.treeValue(-2129139185, "itas-android")
                        val textColor = colors.subtitleColor
                        // The timestamp comes from a long field of the item media's tree and is
                        // colored over its whole length.
                        val timeText = ModelUtils.newSpannable(Formatters.INSTANCE.formatTimestamp(context, TreeValues.longField(timeData, 56)))
                        SpanHelpers.setSpanToEnd(timeText, ForegroundColorSpan(textColor), 0)
                        text.append(timeText)
                        SubtitleItems.clickable(krc, tjt, vsf, text, SubtitleTapHandler(16, vsf, itemFeedItem, value), colors.subtitleColor)
                    }
                    25 -> {
                        builder1 = ModelSupport.newBuilder()
                        sequence = builder1
                        val world = HorizonWorlds.find(session, WorldKeys.of(itemMedia))
                        if (world != null) {
                            // A missing world or name leaves the empty fallback text.
                            val worldName = world.tree.stringValue(-729580904)
                            if (worldName != null) {
                                s8 = worldName
                            }
                        }
                        builder1.append(s8)
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    26 -> {
                        builder1 = ModelSupport.newBuilder()
                        sequence = builder1
                        val world = HorizonWorlds.find(session, WorldKeys.of(itemMedia))
                        // A missing world or name gives an empty name here, and the item still
                        // shows the icon.
                        val worldName = world?.tree?.stringValue(-729580904) ?: ""
                        val textColor = colors.subtitleColor
                        val iconSize = headerIconSize(renderContext)
                        appendBulletSeparator(builder1, textColor)
                        val drawable = context.getDrawable(R.drawable.instagram_app_horizon_filled_24)
                        if (drawable != null) {
                            val mutated = drawable.mutate()
                            if (mutated != null) {
                                ViewUtils.tint(textColor, mutated)
                            }
                            drawable.setBounds(0, 0, iconSize, iconSize)
                        }
                        val clickSpan = SubtitleClickSpan(textColor, 5, value, vsf)
                        val length1 = builder1.length
                        builder1.append(" ")
                        if (drawable == null) {
                            throw CoreUtils.illegalState("Required value was null.")
                        }
                        val imageSpan = CenteredImageSpan(drawable)
                        val textStart = length1 + 1
                        builder1.setSpan(imageSpan, length1, textStart, 33)
                        builder1.append(" ")
                        builder1.append(worldName)
                        // The click span starts just past the icon, like the other world items.
                        // The rest of this branch only logs an impression event and does not
                        // change the text.
                        builder1.setSpan(clickSpan, textStart, builder1.length, 33)
                        val worldSurface = WorldSurface.POSTS
                        val postData = itemMedia.treeValue(670967251, "itas-android")
                        val postPath = ModelUtils.schemaPath("itas-android", schemas, 670967251)
                        val postModel: BaseTreeModel = WorldPostTree(postPath, postData)
                        val map = CoreUtils.newLinkedHashMap()
                        val postTree = postModel.tree
                        val postClass = postModel.javaClass
                        var presenceValue = postTree.cachedValue(-1694734702, postClass)
                        if (presenceValue != null) {
                            if (presenceValue === TreeCache.NULL_SENTINEL) {
                                presenceValue = null
                            }
                        } else {
                            val presenceTree = postTree.optionalTree(-1694734702)
                            var presence: WorldPresenceTree? = null
                            if (presenceTree != null) {
                                presence = WorldPresenceTree(null, presenceTree)
                            }
                            presenceValue = presence
                            postTree.cacheValue(postClass, presence, -1694734702)
                        }
                        val presence = presenceValue as WorldPresenceTree?
                        var worldId: String? = null
                        val currentPresence: String
                        val deeplink: String
                        val horizonWorldName: String
                        // Presence data wins. When it is absent, the visit subtree fills the same
                        // four values, and with neither all of them stay empty and worldId stays
                        // null.
                        if (presence != null) {
                            val presenceTree = presence.tree
                            val visitors = presenceTree.intValue(417725746)
                            currentPresence = if (visitors != null) StringConversions.toText(visitors) else ""
                            deeplink = presence.world()?.tree?.stringValue(-468806258) ?: ""
                            // The presence name falls back to another string field of the same
                            // tree, then to empty.
                            horizonWorldName = presenceTree.stringValue(-606252996) ?: TreeStrings.stringOr(presenceTree, "", -729580904)
                            val presenceWorld = presence.world()
                            if (presenceWorld != null) {
                                worldId = presenceWorld.tree.stringValue(36230376)
                            }
                        } else {
                            var visitValue = postTree.cachedValue(-1667152236, postClass)
                            if (visitValue != null) {
                                if (visitValue === TreeCache.NULL_SENTINEL) {
                                    visitValue = null
                                }
                            } else {
                                val visitTree = postTree.optionalTree(-1667152236)
                                var visit: WorldVisitTree? = null
                                if (visitTree != null) {
                                    visit = WorldVisitTree(null, visitTree)
                                }
                                visitValue = visit
                                postTree.cacheValue(postClass, visit, -1667152236)
                            }
                            val visit = visitValue as WorldVisitTree?
                            if (visit != null) {
                                val visitors = visit.tree.intValue(1174252653)
                                currentPresence = if (visitors != null) StringConversions.toText(visitors) else ""
                                deeplink = visit.world()?.tree?.stringValue(-468806258) ?: ""
                                horizonWorldName = visit.tree.stringValue(-1848923992) ?: ""
                                val visitWorld = visit.world()
                                if (visitWorld != null) {
                                    worldId = visitWorld.tree.stringValue(36230376)
                                }
                            } else {
                                currentPresence = ""
                                deeplink = ""
                                horizonWorldName = ""
                            }
                        }
                        val loggerFactory = LoggerFactory.create(analyticsModule, session)
                        ModuleLoader.ensureLoaded(385)
                        var referrer: String? = null
                        // For the deep-link prefix checked here, the referrer is the "r" key of
                        // the JSON in the payload query parameter, and any parse failure leaves it
                        // null. Other links read "r" straight from the query.
                        if (deeplink.startsWith("instagram://horizon")) {
                            try {
                                val queryParameter = UriParser.parse(deeplink).getQueryParameter("payload")
                                if (queryParameter != null) {
                                    referrer = ModelUtils.toJson(queryParameter).optString("r")
                                }
                            } catch (e: Exception) {
                            }
                        } else {
                            referrer = UriParser.parse(deeplink).getQueryParameter("r")
                        }
                        val event = loggerFactory.createEvent("ig_world_pages")
                        // The event is filled and logged only when sampled. A null worldId or
                        // initial media id is logged as an empty string.
                        if (event.isSampled()) {
                            event.setEnum(worldSurface, EventFieldNames.get(126))
                            event.setEnum(
                                if (ModelChecks.flag(postTree, 567)) {
                                    WorldMediaType.CAROUSEL
                                } else if (TreeFields.isVideo(postTree, 320)) {
                                    WorldMediaType.VIDEO
                                } else {
                                    WorldMediaType.PHOTO
                                },
                                "media_type",
                            )
                            if (worldId == null) {
                                worldId = ""
                            }
                            event.setString(CommonStrings.get(51), worldId)
                            event.setString("event_name", "attributionImpression")
                            var initialMediaId = TreeValues.stringField(postTree, 321)
                            if (initialMediaId == null) {
                                initialMediaId = ""
                            }
                            event.setString("initial_media_id", initialMediaId)
                            val presencePair = CoreUtils.pair("currentPresence", currentPresence)
                            val deeplinkPair = CoreUtils.pair("horizonWorldDeeplink", deeplink)
                            val namePair = CoreUtils.pair("horizonWorldName", horizonWorldName)
                            event.setMap(
                                "extras",
                                MapHelpers.putAll(map, MapHelpers.mapOf(StringConversions.pairs(ExtraKeys.get(664), referrer, presencePair, deeplinkPair, namePair))),
                            )
                            event.setString(LoggingFieldNames.get(237), "")
                            event.log()
                        }
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    27 -> {
                        val remixData = itemMedia.treeValue(-622126101, "itas-android")
                        val remixPath = ModelUtils.schemaPath("itas-android", schemas, -622126101)
                        val remixModel: BaseTreeModel = RemixTree(remixPath, remixData)
                        val remixTree = remixModel.tree
                        val remixClass = remixModel.javaClass
                        // Four cached lookups in a row walk from the remix source to its media,
                        // its owner and its user; a missing step leaves ownerName null.
                        var sourceValue = remixTree.cachedValue(-343458613, remixClass)
                        if (sourceValue != null) {
                            if (sourceValue === TreeCache.NULL_SENTINEL) {
                                sourceValue = null
                            }
                        } else {
                            val sourceTree = remixTree.optionalTree(-343458613)
                            var source: RemixSourceTree? = null
                            if (sourceTree != null) {
                                source = RemixSourceTree(null, sourceTree)
                            }
                            sourceValue = source
                            remixTree.cacheValue(remixClass, source, -343458613)
                        }
                        val sourceModel = sourceValue as BaseTreeModel?
                        var ownerName: String? = null
                        if (sourceModel != null) {
                            val sourceTree = sourceModel.tree
                            val sourceClass = sourceModel.javaClass
                            var mediaValue = sourceTree.cachedValue(319613552, sourceClass)
                            if (mediaValue != null) {
                                if (mediaValue === TreeCache.NULL_SENTINEL) {
                                    mediaValue = null
                                }
                            } else {
                                val mediaTree2 = sourceTree.optionalTree(319613552)
                                var sourceMedia: RemixMediaTree? = null
                                if (mediaTree2 != null) {
                                    sourceMedia = RemixMediaTree(null, mediaTree2)
                                }
                                mediaValue = sourceMedia
                                sourceTree.cacheValue(sourceClass, sourceMedia, 319613552)
                            }
                            val mediaModel = mediaValue as BaseTreeModel?
                            if (mediaModel != null) {
                                val mediaModelTree = mediaModel.tree
                                val mediaClass = mediaModel.javaClass
                                var ownerValue = mediaModelTree.cachedValue(1923742710, mediaClass)
                                if (ownerValue != null) {
                                    if (ownerValue === TreeCache.NULL_SENTINEL) {
                                        ownerValue = null
                                    }
                                } else {
                                    val ownerTree = mediaModelTree.optionalTree(1923742710)
                                    var owner: RemixOwnerTree? = null
                                    if (ownerTree != null) {
                                        owner = RemixOwnerTree(null, ownerTree)
                                    }
                                    ownerValue = owner
                                    mediaModelTree.cacheValue(mediaClass, owner, 1923742710)
                                }
                                val ownerModel = ownerValue as BaseTreeModel?
                                if (ownerModel != null) {
                                    val ownerTree = ownerModel.tree
                                    val ownerClass = ownerModel.javaClass
                                    var userValue = ownerTree.cachedValue(3599307, ownerClass)
                                    if (userValue != null) {
                                        if (userValue === TreeCache.NULL_SENTINEL) {
                                            userValue = null
                                        }
                                    } else {
                                        val userTree = ownerTree.optionalTree(3599307)
                                        var ownerUser: RemixUserTree? = null
                                        if (userTree != null) {
                                            ownerUser = RemixUserTree(null, userTree)
                                        }
                                        userValue = ownerUser
                                        ownerTree.cacheValue(ownerClass, ownerUser, 3599307)
                                    }
                                    val userModel = userValue as BaseTreeModel?
                                    if (userModel != null) {
                                        ownerName = UserModels.usernameOf(userModel)
                                    }
                                }
                            }
                        }
                        val builder2 = ModelSupport.newBuilder()
                        // Without an owner name builder2 stays empty, but the item is still added
                        // with its world callbacks.
                        if (ownerName != null) {
                            val resources = ViewUtils.resources(context)
                            val template = ModelSupport.newBuilder()
                            val pending = ArrayDeque<Any>()
                            template.append(resources.getString(2131959583))
                            val spans = arrayOf<Any>(StyleSpan(1))
                            if (!pending.isEmpty()) {
                                throw ModelHelpers.concurrentModification()
                            }
                            // Pattern.quote makes the braces literal. Only the first {username} is
                            // replaced, and the bold span covers exactly the inserted name.
                            // Example: a template "from {username}" with owner "user1" gives "from
                            // user1" and bold over [5, 10).
                            val matcher = Pattern.compile(Pattern.quote("{username}")).matcher(template)
                            if (matcher.find()) {
                                val start = matcher.start()
                                template.replace(start, matcher.end(), ownerName)
                                template.setSpan(spans[0], start, ownerName.length + start, 0)
                            }
                            builder2.append(SpanCopier.copy(template))
                        }
                        val truncateAt = TextUtils.TruncateAt.END
                        val function = SubtitleAction(26, value, vsf)
                        val function1 = WorldCallback(15, vsf, itemFeedItem, session, analyticsModule, mediaTree)
                        val function2 = WorldCallback(16, vsf, itemFeedItem, session, analyticsModule, mediaTree)
                        SubtitleItems.full(truncateAt, null, krc, tjt, vsf, builder2, function1, function2, null, function, null, colors.subtitleColor)
                    }
                    28 -> {
                        val number: Number? = mediaTree.tree.intValue(612294239)
                        // Starts with the plain string. A present count that formats to non-empty
                        // text switches to the count template.
                        sequence = context.getString(2131960964)
                        if (number != null) {
                            val intValue = number.toInt()
                            val countText = Formatters.INSTANCE.formatCount(context, intValue)
                            if (countText.length > 0) {
                                sequence = StringFormats.formatString(context, sequence, countText, 2131963934)
                            }
                        }
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    29 -> {
                        val customText = vsf.customText
                        if (customText != null) {
                            s8 = customText
                        }
                        // The custom text, or empty, is used as the whole item text.
                        sequence = s8
                        SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                    }
                    30 -> {
                        val text = ModelSupport.newBuilder()
                        val aiCreator = UserModels.lookup(session, MediaKeys.of(itemMedia), AiCreatorFactory.INSTANCE)
                        val aiInfo = mediaTree.aiInfo()
                        var creatorName: Any? = null
                        // The name comes first from the AI info string, then from the creator's
                        // username. A found name uses the formatted resource; otherwise the
                        // generic one.
                        val name = aiInfo?.tree?.stringValue(-269922498) ?: aiCreator?.let { UserModels.usernameOf(it) }
                        if (name != null) {
                            creatorName = TextHelpers.toDisplayName(name)
                        }
                        val textColor = colors.subtitleColor
                        val drawable = context.getDrawable(R.drawable.instagram_gen_ai_filled_12)
                        if (drawable != null) {
                            val filter = ColorFilters.create(textColor)
                            val iconSize = Pixels.round(IconSizes.medium(context))
                            drawable.mutate().colorFilter = filter
                            drawable.setBounds(0, 0, iconSize, iconSize)
                            // The icon span covers the first of two inserted spaces.
                            text.insert(0, "  ")
                            text.setSpan(CenteredImageSpan(drawable), 0, 1, 33)
                        }
                        text.append(
                            if (creatorName != null) {
                                MiscUtils.formatString(context, creatorName, 2131973626)
                            } else {
                                context.getString(2131973627)
                            },
                        )
                        SubtitleItems.clickable(krc, tjt, vsf, text, MediaTreeCallback(itemMedia, itemFeedItem, zqf, mediaTree, 20), colors.subtitleColor)
                    }
                    31 -> {
                        val topic: CarreraTopicMetadata? = itemMedia.fields.topicMetadata
                        val topicName = topic?.getTopicName()
                        // A missing topic or topic name skips the item, as does a missing icon
                        // just below.
                        if (topic == null || topicName == null) {
                            continue
                        }
                        val text = ModelSupport.newBuilder()
                        val drawable = context.getDrawable(R.drawable.instagram_edit_filled_24) ?: continue
                        val mutated = drawable.mutate()
                        ViewUtils.tint(colors.subtitleColor, mutated)
                        val imageSpan = CenteredImageSpan(drawable)
                        setIconBounds(drawable, componentContext)
                        imageSpan.verticalAlignment = IntConstants.ENABLED
                        val length1 = text.length
                        text.insert(length1, "  ")
                        text.setSpan(imageSpan, length1, length1 + 2, 33)
                        text.append(" ")
                        val topicText = MiscUtils.formatString(context, topicName, 2131957814)
                        val nameIndex = TextMatching.indexOf(topicText, topicName, 0, false)
                        text.append(topicText)
                        if (nameIndex >= 0) {
                            // start converts nameIndex within topicText into a position in text.
                            // Example: text of length 3 before appending "about cats" has length
                            // 13; nameIndex 6 gives start 9 and bold over [9, 13).
                            val start = text.length - topicText.length + nameIndex
                            text.setSpan(StyleSpan(1), start, topicName.length + start, 33)
                        }
                        val truncateAt = TextUtils.TruncateAt.END
                        val tapHandler = SubtitleTapHandler(itemMedia, itemFeedItem, zqf, 20)
                        var topicCallback: TopicCallback? = null
                        // The topic callback is attached only in stacked layouts.
                        if (vsf.layout.isStacked) {
                            topicCallback = TopicCallback(26, topic, mediaTree, zqf)
                        }
                        SubtitleItems.withTap(truncateAt, krc, tjt, vsf, text, topicCallback, tapHandler, colors.subtitleColor)
                    }
                    32 -> {
                        val text = ModelSupport.newBuilder()
                        val drawable = context.getDrawable(R.drawable.instagram_translate_gen_ai_prism_outline_24) ?: continue
                        val mutated = drawable.mutate()
                        ViewUtils.tint(colors.subtitleColor, mutated)
                        val imageSpan = CenteredImageSpan(drawable)
                        setIconBounds(drawable, componentContext)
                        imageSpan.verticalAlignment = IntConstants.ENABLED
                        val length1 = text.length
                        text.insert(length1, "  ")
                        text.setSpan(imageSpan, length1, length1 + 2, 33)
                        text.append(" ")
                        val modeOrdinal = (itemFeedItem.displayMode.current as DisplayMode).ordinal
                        val translationStrings = ModuleLoader.get(ModuleRegistry.get(), 340) as TranslationStrings
                        val languages = mediaTree.tree.stringList(1452326127)
                        val noLanguages = languages == null || languages.isEmpty()
                        // Display mode ordinal 0 uses the feed label and every other mode the
                        // detail label. Both pick their resource by whether the tree has a
                        // non-empty language list.
                        val textRes = if (modeOrdinal == 0) {
                            translationStrings.feedLabel(session, !noLanguages)
                        } else {
                            translationStrings.detailLabel(session, !noLanguages)
                        }
                        text.append(context.getString(textRes))
                        val base = SubtitleItems.withTap(
                            TextUtils.TruncateAt.END, krc, tjt, vsf, text, AttributionCallback(22, analyticsModule, session, itemMedia),
                            null, colors.subtitleColor,
                        )
                        // The base item is copied field by field so that only the modifier changes
                        // to one carrying the test tag. Any field added to SubtitleItem must be
                        // copied here too.
                        val taggedModifier = ComponentModifiers.withTestTag(krc, "translations_byline_text")
                        val item = SubtitleItem()
                        item.text = base.text
                        item.textColor = base.textColor
                        item.truncateAt = base.truncateAt
                        item.bindAction = base.bindAction
                        item.tapAction = base.tapAction
                        item.primaryAction = base.primaryAction
                        item.secondaryAction = base.secondaryAction
                        item.accessory = base.accessory
                        item.style = base.style
                        item.modifier = taggedModifier
                        item.itemType = base.itemType
                        item
                    }
                    33 -> {
                        val text = ModelUtils.newSpannable(context.getString(2131963225))
                        // A fixed string with no tap actions; stacked layouts truncate at the end
                        // and inline ones use a marquee.
                        SubtitleItems.withTap(
                            if (vsf.layout.isStacked) TextUtils.TruncateAt.END else TextUtils.TruncateAt.MARQUEE,
                            krc, tjt, vsf, text, null, null, colors.subtitleColor,
                        )
                    }
                    34 -> {
                        val aiCreator = UserModels.lookup(session, MediaKeys.of(itemMedia), AiCreatorFactory.INSTANCE)
                        val creatorName = aiCreator?.let { UserModels.usernameOf(it) } ?: ""
                        val badgeColor = context.getColor(R.color.badge_color)
                        // With showCoauthors, coauthorSubtitle is used when either the single or
                        // the multiple policy allows it. Only when both refuse does the
                        // creator-only text appear.
                        if (vsf.showCoauthors) {
                            val hasCoauthorInfo = CoreUtils.isNotNull(mediaTree.coauthorInfo())
                            val coauthors = itemMedia.fields.coauthors ?: emptyList<Any?>()
                            val coauthorNames = ListBuilders.sized(coauthors)
                            val nameIterator = coauthors.iterator()
                            while (nameIterator.hasNext()) {
                                coauthorNames.add(ViewUtils.nextUser(nameIterator).details.username)
                            }
                            if (!CoauthorPolicy.showSingle(session, aiCreator?.let { UserModels.usernameOf(it) }, coauthorNames, hasCoauthorInfo)) {
                                var creatorUsername: String? = null
                                if (aiCreator != null) {
                                    creatorUsername = UserModels.usernameOf(aiCreator)
                                }
                                if (!CoauthorPolicy.showMultiple(session, creatorUsername, coauthorNames, hasCoauthorInfo)) {
                                    // The creator-only text formats the creator name into the
                                    // shared template. A missing creator leaves an empty name.
                                    builder1 = ModelUtils.newSpannable(MiscUtils.formatString(context, creatorName, 2131959062))
                                    sequence = builder1
                                    // For a verified creator a badge is appended, and the last
                                    // CenteredImageSpan in the text, taken to be that badge, is
                                    // tinted with the badge color.
                                    if (aiCreator != null && ModelHelpers.booleanEquals(aiCreator.tree, trueValue, 1565553213)) {
                                        VerifiedBadges.append(context, builder1, false)
                                        val spans = builder1.getSpans(0, builder1.length, CenteredImageSpan::class.java)
                                        val lastSpan: Any? = if (spans.size == 0) null else spans[spans.size - 1]
                                        val badgeSpan = lastSpan as DynamicDrawableSpan?
                                        if (badgeSpan != null) {
                                            val drawable = badgeSpan.drawable
                                            if (drawable != null) {
                                                ViewUtils.tint(badgeColor, drawable)
                                            }
                                        }
                                    }
                                    SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
                                } else {
                                    coauthorSubtitle(context, session, itemMedia, colors, badgeColor, krc, tjt, vsf)
                                }
                            } else {
                                coauthorSubtitle(context, session, itemMedia, colors, badgeColor, krc, tjt, vsf)
                            }
                        } else {
                            // Without showCoauthors the item is tried in order: one creator and
                            // the first coauthor, then the creator with a count of others, then
                            // the creator alone. Username clicks follow disableUsernameClicks.
                            val clicksDisabled = vsf.disableUsernameClicks
                            val clickable = !clicksDisabled
                            val coauthors = itemMedia.fields.coauthors ?: emptyList<Any?>()
                            val firstCoauthor = CollectionHelpers.firstOrNull(coauthors) as UserModel?
                            var single: SubtitleItem? = null
                            // The single format needs a creator and at least one coauthor, and the
                            // policy must agree for the usernames and the coauthor info flag.
                            if (aiCreator != null && firstCoauthor != null) {
                                val hasCoauthorInfo = CoreUtils.isNotNull(mediaTree.coauthorInfo())
                                val creatorTree = aiCreator.tree
                                val creatorUsername = creatorTree.stringValue(-265713450)
                                val coauthorNames = ListBuilders.sized(coauthors)
                                val nameIterator = coauthors.iterator()
                                while (nameIterator.hasNext()) {
                                    coauthorNames.add(ViewUtils.nextUser(nameIterator).details.username)
                                }
                                if (CoauthorPolicy.showSingle(session, creatorUsername, coauthorNames, hasCoauthorInfo)) {
                                    val creatorText = TreeStrings.stringOr(creatorTree, "", -265713450)
                                    val creatorVerified = ModelHelpers.booleanEquals(creatorTree, trueValue, 1565553213)
                                    val textColor = colors.primaryTextColor
                                    val creatorClick = usernameClickAction(vsf, zqf, itemFeedItem, itemMedia, ModelHelpers.idOf(creatorTree))
                                    // Each styled username carries its own click action, which is
                                    // null when username clicks are disabled.
                                    val creatorSpan = SubtitleItems.styledUsername(renderContext, creatorText, creatorClick, textColor, badgeColor, creatorVerified, clickable)
                                    val details = firstCoauthor.details
                                    var coauthorName = details.username
                                    if (coauthorName == null) {
                                        coauthorName = ""
                                    }
                                    val coauthorVerified = trueValue == details.isVerified
                                    val coauthorSpan = SubtitleItems.styledUsername(
                                        renderContext, coauthorName,
                                        usernameClickAction(vsf, zqf, itemFeedItem, itemMedia, firstCoauthor.getId()),
                                        textColor, badgeColor, coauthorVerified, clickable,
                                    )
                                    var copied = 0
                                    // Both names are dropped into the localized template at the \u0001 and \u0002 markers.
                                    val template = StringFormats.formatString(context, "\u0001", "\u0002", 2131969434)
                                    // The marker positions are looked up in the formatted
                                    // template. A marker that is not found has index -1.
                                    val firstIndex = TextMatching.indexOf(template, "\u0001", 0, false)
                                    val placeholders = arrayOfNulls<Placeholder>(2)
                                    val first = Placeholder()
                                    first.token = "\u0001"
                                    first.text = creatorSpan
                                    first.isFirst = true
                                    first.index = firstIndex
                                    placeholders[0] = first
                                    val secondIndex = TextMatching.indexOf(template, "\u0002", 0, false)
                                    val second = Placeholder()
                                    second.token = "\u0002"
                                    second.text = coauthorSpan
                                    second.isFirst = false
                                    second.index = secondIndex
                                    placeholders[1] = second
                                    val sorted = CollectionHelpers.sortedWith(Arrays.asList(*placeholders), PlaceholderComparator(5))
                                    val head = CollectionHelpers.firstElementOrNull(sorted) as Placeholder?
                                    val formatted: FormattedText
                                    // When the first placeholder after sorting was not found, the
                                    // spans are passed straight to the resource format and both
                                    // ranges stay empty.
                                    if (head != null && head.index == -1) {
                                        val combined = ModelUtils.newSpannable(StringFormats.formatString(context, creatorSpan, coauthorSpan, 2131969434))
                                        val firstRange = TextRange(0, 0)
                                        val secondRange = TextRange(0, 0)
                                        formatted = FormattedText()
                                        formatted.text = combined
                                        formatted.firstRange = firstRange
                                        formatted.secondRange = secondRange
                                    } else {
                                        val combined = ModelSupport.newBuilder()
                                        var firstRange = TextRange(0, 0)
                                        var secondRange = TextRange(0, 0)
                                        for (placeholder in sorted) {
                                            placeholder as Placeholder
                                            val index = placeholder.index
                                            combined.append(template, copied, index)
                                            val placeholderText = placeholder.text
                                            val range = TextRange(combined.length, combined.length + placeholderText.length)
                                            combined.append(placeholderText)
                                            if (placeholder.isFirst) {
                                                firstRange = range
                                            } else {
                                                secondRange = range
                                            }
                                            // copied moves past the marker, whose length is 1, so
                                            // the marker character itself is never copied.
                                            copied = placeholder.token.length + index
                                        }
                                        combined.append(template, copied, template.length)
                                        formatted = FormattedText()
                                        formatted.text = combined
                                        formatted.firstRange = firstRange
                                        formatted.secondRange = secondRange
                                    }
                                    single = SubtitleItems.plain(krc, tjt, vsf, formatted.text, textColor)
                                }
                            }
                            var multiple: SubtitleItem? = null
                            // Reached only when the single format was not built, a creator exists
                            // and there are at least two coauthors.
                            if (single == null && aiCreator != null && coauthors.size >= 2) {
                                val hasCoauthorInfo = CoreUtils.isNotNull(mediaTree.coauthorInfo())
                                val creatorTree = aiCreator.tree
                                val creatorUsername = creatorTree.stringValue(-265713450)
                                val coauthorNames = ListBuilders.sized(coauthors)
                                val nameIterator = coauthors.iterator()
                                while (nameIterator.hasNext()) {
                                    coauthorNames.add(ViewUtils.nextUser(nameIterator).details.username)
                                }
                                if (CoauthorPolicy.showMultiple(session, creatorUsername, coauthorNames, hasCoauthorInfo)) {
                                    val creatorText = TreeStrings.stringOr(creatorTree, "", -265713450)
                                    val creatorVerified = ModelHelpers.booleanEquals(creatorTree, trueValue, 1565553213)
                                    val textColor = colors.primaryTextColor
                                    val creatorSpan = SubtitleItems.styledUsername(
                                        renderContext, creatorText,
                                        usernameClickAction(vsf, zqf, itemFeedItem, itemMedia, ModelHelpers.idOf(creatorTree)),
                                        textColor, badgeColor, creatorVerified, clickable,
                                    )
                                    val quantityString = context.resources.getQuantityString(
                                        R.plurals.short_drama_feed_series_attribution_from_others,
                                        coauthors.size,
                                        *FormatArgs.of("\u0000", coauthors.size),
                                    )
                                    val markerIndex = TextMatching.indexOf(quantityString, "\u0000", 0, false)
                                    val text = ModelUtils.newSpannable(quantityString.substring(0, markerIndex)).append(creatorSpan)
                                    val length1 = text.length
                                    text.append(quantityString.substring(markerIndex + 1))
                                    if (!clicksDisabled) {
                                        SpanHelpers.setSpanToEnd(text, CoauthorListSpan(1, itemMedia, zqf, itemFeedItem, colors), length1)
                                    }
                                    multiple = SubtitleItems.plain(krc, tjt, vsf, text, textColor)
                                }
                            }
                            if (single != null) {
                                single
                            } else if (multiple != null) {
                                multiple
                            } else {
                                // Fallback: the creator name goes into the template at its marker.
                                // Without a creator id the name has no click action and no badge.
                                val template = MiscUtils.formatString(context, "\u0000", 2131959062)
                                val markerIndex = TextMatching.indexOf(template, "\u0000", 0, false)
                                val creatorId: String?
                                val creatorVerified: Boolean
                                if (aiCreator != null) {
                                    val creatorTree = aiCreator.tree
                                    creatorId = ModelHelpers.idOf(creatorTree)
                                    creatorVerified = ModelHelpers.booleanEquals(creatorTree, trueValue, 1565553213)
                                } else {
                                    creatorId = null
                                    creatorVerified = false
                                }
                                val textColor = colors.primaryTextColor
                                var usernameClick: UsernameClickHandler? = null
                                if (creatorId != null) {
                                    usernameClick = usernameClickAction(vsf, zqf, itemFeedItem, itemMedia, creatorId)
                                }
                                val creatorSpan = SubtitleItems.styledUsername(renderContext, creatorName, usernameClick, textColor, badgeColor, creatorVerified, clickable)
                                val text = ModelUtils.newSpannable(template.substring(0, markerIndex))
                                    .append(creatorSpan)
                                    .append(template.substring(markerIndex + 1))
                                SubtitleItems.plain(krc, tjt, vsf, text, textColor)
                            }
                        }
                    }
                    35 -> {
                        // The icon is tinted with the primary text color and sized to its
                        // intrinsic bounds.
                        val drawable = ResourceResolver.drawable(renderContext, R.drawable.dolby_atmos_attribution)
                        val textColor = colors.primaryTextColor
                        ViewUtils.tint(textColor, drawable)
                        SpanHelpers.setIntrinsicBounds(drawable, 0)
                        val imageSpan = CenteredImageSpan(drawable)
                        imageSpan.verticalAlignment = IntConstants.ENABLED
                        builder1.append("  ")
                        // Two spaces are appended and the image span covers the first, so one
                        // space separates the icon from the resource text.
                        builder1.setSpan(imageSpan, 0, 1, 33)
                        builder1.append(ResourceResolver.string(renderContext, 2131960809))
                        val dolbyAction = value.dolbyAction(renderContext.host.androidContext, session, analyticsModule)
                        var dolbyClick: DolbyClickHandler? = null
                        // The tap action exists only when the attribution controller returned a
                        // dolbyAction.
                        if (dolbyAction != null) {
                            dolbyClick = DolbyClickHandler(dolbyAction, 292)
                        }
                        SubtitleItems.clickable(krc, tjt, vsf, sequence, dolbyClick, textColor)
                    }
                    else -> continue
                }
                collection.add(vrt)
            }
            subtitleItems.addAll(collection)
            val subtitle = uiState.subtitle
            val subtitleTypes = subtitle.items
            // Header item names are rebuilt from all item types, skipped ones included, and stored
            // on the feed item on every render.
            val headerItems = SizedLists.create(subtitleTypes)
            for (tjt in subtitleTypes) {
                StringConversions.addTo(tjt as SubtitleItemType, headerItems)
            }
            feedItem.headerItems = headerItems
            val horizontalPadding = BaseComponentSpec.dimenSize(renderContext, R.dimen.abc_button_padding_horizontal_material)
            val zeroSize = DimensionDefaults.zero()
            val zeroDimension = Dimensions.of(zeroSize)
            val paddingValue = horizontalPadding.value
            val zeroValue = zeroDimension.value
            // The subtitle row is visible when any item was built; with none, only a shown
            // long-press hint keeps it visible.
            val subtitleVisible = if (subtitleItems.isEmpty()) showLongPressHint != 0 else true
            val nameStateValue = StateReaders.intValue(nameState)
            val headerData2 = uiState.headerData
            val ctaFeedItem = headerData2.feedItem
            val moduleName = analyticsModule.moduleName
            val headerCta = uiState.cta
            val hasMediaCta = headerCta is HeaderCtaWithMedia
            val ctaAction: Any?
            var ctaStyle: HeaderCtaStyle?
            if (hasMediaCta) {
                val ctaMedia = (headerCta as HeaderCtaWithMedia).data.media
                var ctaTarget: Int?
                if (ctaMedia != null) {
                    val ctaData = ctaMedia.treeValue(1947165318, "itas-android")
                    val ctaPath = ModelUtils.schemaPath("itas-android", schemas, 1947165318)
                    val ctaTree = CtaTree(ctaPath, ctaData)
                    // ctaTarget starts UNSET and becomes ENABLED only when the resolved user id
                    // matches the first link's target id.
                    ctaTarget = IntConstants.UNSET
                    val destination = ctaTree.destination()
                    val linkMode: Int?
                    val destinationType = destination?.tree?.enumValue(LinkDestination.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1096417306)
                    // linkMode is ENABLED only for a profile destination type with the session
                    // config on; every other case keeps the UNSET target value.
                    if (destination != null && destinationType != null &&
                        Arrays.asList(LinkDestination.INSTAGRAM_PROFILE, LinkDestination.INSTAGRAM_PROFILE_AND_FACEBOOK_PAGE).contains(destinationType)
                    ) {
                        linkMode = if (CoreUtils.getBoolean(MobileConfigs.get(session, false), 36320708766283655L)) {
                            IntConstants.ENABLED
                        } else {
                            ctaTarget
                        }
                    } else {
                        linkMode = ctaTarget
                    }
                    val ctaModelTree = ctaTree.tree
                    val ctaClass = ctaTree.javaClass
                    var ownerValue = ctaModelTree.cachedValue(3599307, ctaClass)
                    if (ownerValue != null) {
                        if (ownerValue === TreeCache.NULL_SENTINEL) {
                            ownerValue = null
                        }
                    } else {
                        val ownerTree = ctaModelTree.optionalTree(3599307)
                        var owner: CtaOwnerTree? = null
                        if (ownerTree != null) {
                            owner = CtaOwnerTree(null, ownerTree)
                        }
                        ownerValue = owner
                        ctaModelTree.cacheValue(ctaClass, owner, 3599307)
                    }
                    val ownerModel = ownerValue as BaseTreeModel?
                    var linkedUser: BaseTreeModel?
                    if (ownerModel != null) {
                        val userTree = ownerModel.tree.requiredTree(974361110)
                        val userPath = CoreUtils.schemaPath("itas-android", -1475353945)
                        linkedUser = LinkedUserTree(userPath, userTree)
                    } else {
                        // Without a cached owner, the linked user is looked up in the session
                        // cache by the CTA tree's key.
                        linkedUser = SessionCache.get(session, CacheKeys.of(ctaModelTree), LinkedUserTree.FACTORY) as BaseTreeModel?
                    }
                    var linksValue = ctaModelTree.cachedValue(-1676707298, ctaClass)
                    if (linksValue != null) {
                        if (linksValue === TreeCache.NULL_SENTINEL) {
                            linksValue = null
                        }
                    } else {
                        val rawLinks = ctaModelTree.treeList(-1676707298)
                        if (rawLinks != null) {
                            val wrapped = SizedLists.create(rawLinks)
                            val iterator = rawLinks.iterator()
                            while (iterator.hasNext()) {
                                val element = MiscUtils.nextTree(iterator, 0)
                                wrapped.add(CtaLinkTree(null, element))
                            }
                            linksValue = ImmutableList.copyOf(wrapped)
                        } else {
                            linksValue = null
                        }
                        ctaModelTree.cacheValue(ctaClass, linksValue, -1676707298)
                    }
                    val links = linksValue as ImmutableList<*>?
                    val linkTarget: LinkedUserTree?
                    if (links != null) {
                        // The first link's target is read through the cache. Its required user
                        // subtree becomes the candidate to match.
                        val firstLink = UserModels.firstOrNull(links)
                        if (firstLink != null) {
                            val linkTree = firstLink.tree
                            val linkClass = firstLink.javaClass
                            val cachedTarget = linkTree.cachedValue(-1998892262, linkClass)
                            val targetValue: Any?
                            if (cachedTarget != null) {
                                targetValue = CoreUtils.unwrapCached(cachedTarget)
                            } else {
                                val targetTree = linkTree.nonNullTree(-1998892262)
                                targetValue = CtaTargetTree(null, targetTree)
                                linkTree.cacheValue(linkClass, targetValue, -1998892262)
                            }
                            val targetModel = targetValue as BaseTreeModel?
                            if (targetModel != null) {
                                val userTree = targetModel.tree.requiredTree(974361110)
                                val userPath = CoreUtils.schemaPath("itas-android", -1475353945)
                                linkTarget = LinkedUserTree(userPath, userTree)
                            } else {
                                linkTarget = null
                            }
                        } else {
                            linkTarget = null
                        }
                    } else {
                        linkTarget = null
                    }
                    val destination2 = ctaTree.destination()
                    val destinationUserId = if (destination2 != null) destination2.tree.stringValue(893981260) else null
                    val enabledMode = IntConstants.ENABLED
                    if (linkMode === enabledMode) {
                        val linkTargetId = if (linkTarget != null) TreeModel.idOf(linkTarget) else null
                        val resolvedId: String?
                        if (linkTarget != null && linkTargetId != null && linkTargetId.length != 0 && linkTargetId == destinationUserId) {
                            linkedUser = linkTarget
                            resolvedId = TreeModel.idOf(linkedUser)
                        } else if (linkedUser == null) {
                            resolvedId = null
                        } else {
                            resolvedId = TreeModel.idOf(linkedUser)
                        }
                        val expectedId = if (linkTarget != null) TreeModel.idOf(linkTarget) else null
                        if (resolvedId != null && resolvedId.length != 0 && resolvedId == expectedId) {
                            ctaTarget = enabledMode
                        }
                    }
                } else {
                    ctaTarget = null
                }
                val ctaClick = CtaClickHandler(nameStateValue, 5, ctaMedia, session, dependencies, ctaTarget, ctaFeedItem, headerCta, analyticsModule)
                // The session config picks between a profile action wrapper and a click action
                // that combines a subtitle callback with the CTA click.
                if (CoreUtils.getBoolean(MobileConfigs.get(session, false), 36314158942064339L)) {
                    ctaAction = ProfileActionWrapper(ctaClick, 58)
                } else {
                    val callback = SubtitleCallback(20, uiState, ctaFeedItem)
                    val invoker = ActionInvoker(ctaClick, 360)
                    ctaAction = ClickAction(session, callback, invoker)
                }
                ctaStyle = HeaderCtaStyle.INSTANCE
            } else {
                if (headerCta is HeaderCtaWithLink) {
                    val linkClick = LinkCtaClickHandler(uiState, headerCta, dependencies, session, ctaFeedItem, moduleName, 22)
                    val callback = SubtitleCallback(20, uiState, ctaFeedItem)
                    val invoker = ActionInvoker(linkClick, 360)
                    ctaAction = ClickAction(session, callback, invoker)
                } else {
                    // A count CTA has no action. Any CTA type other than media, link or count
                    // throws, so the when over CTA types must cover every subtype.
                    if (headerCta !is HeaderCtaWithCount) {
                        throw CoreUtils.noWhenBranch()
                    }
                    ctaAction = null
                }
                if (headerCta is HeaderCtaWithLink) {
                    val linkController = dependencies.linkController.value as LinkController
                    val link = headerCta.link
                    val linkState = linkController.state
                    val linkMedia = link.media
                    val linkData = linkMedia.treeValue(-1833693391, "itas-android")
                    val linkPath = ModelUtils.schemaPath("itas-android", schemas, -1833693391)
                    val linkModel: BaseTreeModel = LinkTree(linkPath, linkData)
                    val linkTree = linkModel.tree
                    val linkClass = linkModel.javaClass
                    val ownerValue = linkTree.cachedValue(52462389, linkClass)
                    if (ownerValue != null) {
                        if (ownerValue === TreeCache.NULL_SENTINEL) {
                            val cacheKey = CacheKeys.of(linkTree)
                            SessionCache.get(linkState.userSession, cacheKey, LinkOwnerFactory.INSTANCE)
                        }
                    } else {
                        val ownerTree = linkTree.optionalTree(52462389)
                        var owner: LinkOwnerTree? = null
                        if (ownerTree != null) {
                            owner = LinkOwnerTree(null, ownerTree)
                        }
                        linkTree.cacheValue(linkClass, owner, 52462389)
                        if (owner == null) {
                            val cacheKey = CacheKeys.of(linkTree)
                            SessionCache.get(linkState.userSession, cacheKey, LinkOwnerFactory.INSTANCE)
                        }
                    }
                }
                ctaStyle = null
            }
            val headerId = headerData2.id
            val ctaColor = colors.linkColor
            // The CTA type comes from the media or count CTA data; a link CTA uses 2.
            val ctaType = if (hasMediaCta) {
                (headerCta as HeaderCtaWithMedia).data.type
            } else if (headerCta is HeaderCtaWithCount) {
                headerCta.data.type
            } else {
                2
            }
            // A null action stays null and is not wrapped.
            val wrappedCtaAction = if (ctaAction != null) CtaActionWrapper(ctaAction, 72) else null
            val subtitleRow = SubtitleRowComponent()
            subtitleRow.id = headerId
            subtitleRow.text = subtitleText
            subtitleRow.visible = subtitleVisible
            subtitleRow.color = ctaColor
            subtitleRow.padding = paddingValue
            subtitleRow.ctaType = ctaType
            subtitleRow.ctaAction = wrappedCtaAction
            subtitleRow.ctaStyle = ctaStyle
            subtitleRow.mirrored = mirrored
            // nuxState is still UNSET while the trailing action is picked below; it may change to
            // HIDDEN only afterward.
            var nuxState = IntConstants.UNSET
            val starBadgeComponent: StarBadgeComponent?
            if (showStarBadge != 0) {
                val badgeContext = renderContext.host.androidContext
                val gradientColors = IntArray(5)
                GradientStyles.readColors(badgeContext, null, gradientColors, R.style.GradientPatternStyle)
                val star = badgeContext.getDrawable(R.drawable.instagram_star_filled_16)
                    ?: throw ModelHelpers.missingValue()
                val bounds: Rect = star.bounds
                var width = bounds.width()
                var height = bounds.height()
                // Empty or unset bounds fall back to the intrinsic size, so the gradient always
                // has a width and a height.
                if (width <= 0 || height <= 0) {
                    width = star.intrinsicWidth
                    height = star.intrinsicHeight
                }
                val gradientHeight = height.toFloat()
                val gradientWidth = width.toFloat()
                val mode = Shader.TileMode.REPEAT
                // The gradient runs from the bottom-left corner (0, height) to the top-right
                // corner (width, 0) and repeats beyond them.
                val gradientStar: BitmapDrawable = GradientDrawables.create(
                    badgeContext, LinearGradient(0.0f, gradientHeight, gradientWidth, 0.0f, gradientColors, null, mode), star,
                )
                val badgeModifier = SizeModifiers.withSpacing(
                    SizeModifiers.withWidth(
                        SizeModifiers.withHeight(
                            AccessibilityModifiers.contentDescription(krc, ResourceResolver.string(renderContext, 2131961272)),
                            ResourceResolver.smallPadding(renderContext),
                        ),
                        ResourceResolver.smallPadding(renderContext),
                    ),
                    BaseComponentSpec.dimenSize(renderContext, R.dimen.abc_edit_text_inset_top_material),
                )
                val paddingPx = ResourceResolver.smallPaddingValue(renderContext)
                val expansion = BaseComponentSpec.dimenSize(renderContext, R.dimen.abc_edit_text_inset_top_material)
                val verticalExpansion = Dimensions.of(paddingPx)
                val horizontalValue = expansion.value
                val horizontalKind = TouchExpansionEdge.TOUCH_EXPANSION_HORIZONTAL
                // Touch expansion is the inset dimension horizontally and the small padding
                // vertically, so the tap area is larger than the star.
                val expandedModifier = badgeModifier.plus(TouchExpansion(horizontalKind, horizontalValue))
                val verticalValue = verticalExpansion.value
                val verticalKind = TouchExpansionEdge.TOUCH_EXPANSION_VERTICAL
                starBadgeComponent = ImageComponents.create(
                    gradientStar,
                    ComponentModifiers.onClick(expandedModifier.plus(TouchExpansion(verticalKind, verticalValue)), SubtitleTapHandler(15, factory, feedItem, resolvedMedia)),
                )
            } else {
                starBadgeComponent = null
            }
            val moreButtonState = uiState.moreButtonState
            val moreButton: IconButtonComponent?
            if (moreButtonState.visible) {
                // Inverted more buttons use the on-media label color; others use the secondary
                // color.
                val iconColor = if (moreButtonState.inverted) IconColor.LABEL_INVERTED_ON_MEDIA else IconColor.SECONDARY
                val iconSize = IconSize.MEDIUM
                val description = ResourceResolver.string(renderContext, 2131970586)
                val moreHandler = MoreButtonHandler(33, renderContext, uiState, factory)
                val moreModifier = GestureModifiers.clickable(krc, HeaderClickHandler(factory, uiState, 7), 0.0f)
                moreButton = IconButtonComponent(moreHandler, moreModifier, iconColor, iconSize, description, true)
            } else {
                moreButton = null
            }
            val actionState = uiState.actionState
            val actionKind = actionState.kind
            val trailingAction: Component?
            if (actionKind === IntConstants.HEADER_ACTION_PRIMARY) {
                val primaryAction = PrimaryActionComponent()
                trailingAction = primaryAction
                primaryAction.actions = zqf
                primaryAction.userSession = session
                primaryAction.userId = userId
            } else if (actionKind === IntConstants.HEADER_ACTION_SECONDARY) {
                val secondaryAction = SecondaryActionComponent()
                trailingAction = secondaryAction
                secondaryAction.actions = zqf
                secondaryAction.userSession = session
                secondaryAction.userId = userId
            } else if (actionKind === IntConstants.COMPACT) {
                val compactAction = CompactActionComponent()
                trailingAction = compactAction
                compactAction.actions = zqf
            } else if (actionKind !== nuxState) {
                val defaultAction = DefaultActionComponent()
                trailingAction = defaultAction
                defaultAction.actionState = actionState
                defaultAction.userSession = session
                defaultAction.analyticsModule = analyticsModule
            } else if (uiState.showLiveBadge && !LiveChecks.isEnded(LiveKeys.of(media))) {
                val countdownStore = LiveCountdownStore.get(session)
                val username = uiState.username
                var liveMediaId = media.mediaId()
                if (liveMediaId == null) {
                    liveMediaId = ""
                }
                val isSelf = Dimensions.isSelf(session, userId)
                val liveData = media.treeValue(1682258318, "itas-android")
                val livePath = CoreUtils.schemaPath("itas-android", 1682258318)
                val liveModel: BaseTreeModel = LiveTree(livePath, liveData)
                val liveTree = liveModel.tree
                val liveClass = liveModel.javaClass
                var scheduleValue = liveTree.cachedValue(-1513490504, liveClass)
                if (scheduleValue != null) {
                    if (scheduleValue === TreeCache.NULL_SENTINEL) {
                        scheduleValue = null
                    }
                } else {
                    val scheduleTree = liveTree.optionalTree(-1513490504)
                    var schedule: LiveScheduleTree? = null
                    if (scheduleTree != null) {
                        schedule = LiveScheduleTree(null, scheduleTree)
                    }
                    scheduleValue = schedule
                    liveTree.cacheValue(liveClass, schedule, -1513490504)
                }
                val scheduleModel = scheduleValue as BaseTreeModel?
                val startTime = scheduleModel?.tree?.stringValue(-1724546052)
                val startSeconds = if (startTime != null) NumberParsing.parseLongOrNull(startTime, 10) else null
                // remaining is in milliseconds. Example: a start 90 seconds ahead gives about
                // 90000 and ended false; a past start or a missing start time gives ended true.
                val remaining = if (startSeconds != null) startSeconds.toLong() * 1000L - System.currentTimeMillis() else -1L
                // The countdown counts as ended when there is no start time or it has passed.
                val ended = !(startSeconds != null && remaining >= 0L && remaining > 0L)
                val countdownMode = TreeFields.readInt(countdownStore, CountdownKeys.KEY, CountdownKeys.DEFAULT_VALUE, 0)
                val countdownListener = CountdownListener(countdownStore, 24)
                val liveBadge = LiveBadgeComponent()
                trailingAction = liveBadge
                liveBadge.userSession = session
                liveBadge.analyticsModule = analyticsModule
                liveBadge.mediaId = liveMediaId
                liveBadge.userId = userId
                liveBadge.username = username
                liveBadge.isSelf = isSelf
                liveBadge.ended = ended
                liveBadge.listener = countdownListener
                liveBadge.countdownMode = countdownMode
            } else {
                trailingAction = null
            }
            val verticalPadding = BaseComponentSpec.dimenSize(renderContext, R.dimen.album_music_sticker_text_vertical_padding)
            val zeroDimension2 = Dimensions.of(zeroSize)
            val verticalPaddingValue = verticalPadding.value
            val zeroValue2 = zeroDimension2.value
            val usernameRow = UsernameRowComponent()
            usernameRow.userSession = session
            usernameRow.analyticsModule = analyticsModule
            usernameRow.actions = zqf
            usernameRow.uiState = uiState
            usernameRow.dependencies = dependencies
            usernameRow.padding = verticalPaddingValue
            usernameRow.metadata = metadata
            val nuxPreview = (dependencies.previewController.value as PreviewController).state
            val nuxMedia = uiState.headerData.rootMedia
            val nuxTree = ModelUtils.getTree(nuxMedia.treeValue(-196512882, "itas-android"), 863578082, 0)
            // The preview NUX stays UNSET only when the flag is set, the eligibility checker
            // matches, content preview is enabled and the shown preference is still false;
            // otherwise it is HIDDEN.
            if (ViewUtils.hasFlag(nuxTree, SchemaEnumSets.get(497), -1453756163)) {
                val checker = EligibilityChecker.INSTANCE
                val nuxSession = nuxPreview.userSession
                if (!ModelChecks.matches(nuxTree, nuxSession, checker) || !ContentPreview.isEnabled(nuxSession) ||
                    UserPreferences.get(nuxSession).prefs.getBoolean("is_content_preview_nux_in_media_header_shown", false)
                ) {
                    nuxState = IntConstants.HIDDEN
                }
            } else {
                nuxState = IntConstants.HIDDEN
            }
            val center = Alignment.CENTER
            val spaceBetween = JustifyContent.SPACE_BETWEEN
            val baseModifier = factory.modifier
            val testId = factory.surfaceId
            // The root modifier starts from the test-tagged base modifier with zero flex and zero
            // vertical padding.
            var headerModifier = LayoutModifiers.flex(TestTags.apply(componentContext, baseModifier, TestTagScope.GLOBAL, testId), null, null, zeroFlex)
                .let { SizeModifiers.paddingVertical(it, Dimensions.of(zeroValue2)) }
            val compactModifier: Modifier
            // Compact headers add small horizontal padding on both sides.
            if (isCompact) {
                val smallSpacing = SmallDimensions.small()
                compactModifier = SizeModifiers.paddingHorizontal(krc, Dimensions.of(smallSpacing), Dimensions.of(smallSpacing))
            } else {
                compactModifier = krc
            }
            headerModifier = headerModifier.then(compactModifier)
            // Only with a screen reader on, the header gets a content description and becomes
            // focusable. Posts with a venue use a four-argument description including the venue
            // name; others use three arguments.
            if (AccessibilityState.isScreenReaderOn(context, true)) {
                val resources: Resources = ViewUtils.resources(componentContext.androidContext)
                dependencies.previewController.value
                val venueMedia = uiState.headerData.rootMedia
                val venueData = venueMedia.treeValue(-921491264, "itas-android")
                val venuePath = ModelUtils.schemaPath("itas-android", schemas, -921491264)
                val venueModel: BaseTreeModel = VenueTree(venuePath, venueData)
                val venueTree = venueModel.tree
                val hasVenue = TreeEnums.contains(venueTree, ModelSupport.enumSet(191), -1587251925)
                val timeText = Formatters.INSTANCE.formatTimestamp(context, TreeValues.longField(venueTree, 54))
                // The media type enum name is lowercased with the current locale for the spoken
                // description.
                val mediaType = TreeFields.enumField(venueTree, -1999788376).name.lowercase(LocaleProvider.current())
                val formatArgs: Array<Any?>
                val descriptionRes: Int
                if (hasVenue) {
                    val username = uiState.username
                    val venueClass = venueModel.javaClass
                    var locationValue = venueTree.cachedValue(1901043637, venueClass)
                    if (locationValue != null) {
                        if (locationValue === TreeCache.NULL_SENTINEL) {
                            locationValue = null
                        }
                    } else {
                        val locationTree = venueTree.optionalTree(1901043637)
                        var location: VenueLocationTree? = null
                        if (locationTree != null) {
                            location = VenueLocationTree(null, locationTree)
                        }
                        locationValue = location
                        venueTree.cacheValue(venueClass, location, 1901043637)
                    }
                    val locationModel = locationValue as BaseTreeModel?
                    var name: String?
                    if (locationModel != null) {
                        val venue = Venue()
                        val venueId = ValueHelpers.idOf(locationModel.tree)
                        val builder = venue.data.toBuilder()
                        builder.id = venueId
                        venue.data = builder.build()
                        name = venue.data.getName()
                        if (name == null) {
                            name = ""
                        }
                    } else {
                        name = ""
                    }
                    formatArgs = arrayOf(username, mediaType, name, timeText)
                    descriptionRes = 2131967652
                } else {
                    formatArgs = arrayOf(uiState.username, mediaType, timeText)
                    descriptionRes = 2131967653
                }
                headerModifier = AccessibilityModifiers.screenReaderFocusable(
                    AccessibilityModifiers.contentDescription(headerModifier, ModelSupport.formatted(formatArgs, descriptionRes).resolve(resources)),
                    true,
                )
            }
            // The same id resource is used both as the view id and as the view tag.
            val taggedModifier = ComponentModifiers.withViewTag(ComponentModifiers.withViewId(headerModifier, R.id.row_feed_profile_header), R.id.row_feed_profile_header)
            val profilePath = CoreUtils.schemaPath("itas-android", -1842786963)
            val profile = ProfileTree(profilePath, media)
            val tapSource = ProfileTapSource.STORY_HEADER
            val profileClickable = uiState.isProfileClickable
            // The modifiers stack as profile tap, then long click when the header is tappable,
            // then a click callback that receives nuxState and the group state, then a press
            // handler.
            val gestureModifier = GestureModifiers.pressable(
                GestureModifiers.clickable(
                    ProfileTapModifiers.create(tapSource, taggedModifier, session, analyticsModule, profile, profileClickable, profileClickable)
                        .then(if (uiState.isTappable) GestureModifiers.longClickable(krc, HeaderLongPressHandler(factory, 49)) else krc),
                    MediaHeaderCallback(8, nuxState, renderContext, uiState, factory, dependencies, groupState),
                    0.0f,
                ),
                HeaderClickHandler(factory, uiState, 6),
            )
            if (factory.eventLogger != null) {
                HeaderLoggers.init(session)
            }
            // Enforces a minimum height from a dimension resource so the header does not shrink
            // below it.
            val sizedModifier = gestureModifier.then(krc).then(SizeModifiers.minHeight(krc, ResourceResolver.dimension(renderContext, R.dimen.alert_dialog_button_cell_height)))
            if (BrandedContentChecks.isEnabled(BrandedContentKeys.of(media)) &&
                !SponsorChecks.isHidden(SponsorKeys.of(media)) &&
                !AdChecks.isAd(AdKeys.of(media))
            ) {
                DisclosureChecks.check(DisclosureKeys.of(media))
            }
            // Press and long-press callbacks on the header state are added only when the UI state
            // enables long press.
            val rootModifier = sizedModifier.then(
                if (uiState.longPressEnabled) {
                    ComponentModifiers.onLongPress(ComponentModifiers.onPress(krc, GestureCallback(headerState, 67)), GestureCallback(headerState, 68))
                } else {
                    krc
                },
            )
            val rootChildren = CoreUtils.newArrayList()
            val fullWidth = SizeModifiers.widthPercent(krc, 100.0f)
            val stretch = Alignment.STRETCH
            val stretched = LayoutModifiers.alignSelf(fullWidth, stretch)
            val fullFlex = ValueHelpers.flexOne()
            // The content column stretches to full width and takes the remaining space through a
            // flex value of one.
            val contentBase = LayoutModifiers.flex(stretched, null, fullFlex, null).then(krc)
            val profileModifier: Modifier
            // The browse-profile tap needs a clickable profile, one config on and a second config
            // off.
            if (profileClickable && CoreUtils.getBoolean(MobileConfigs.get(session, false), 36327469045013643L) &&
                !CoreUtils.getBoolean(MobileConfigs.get(session, false), 2342170478259100813L)
            ) {
                val browsePath = CoreUtils.schemaPath("itas-android", -1842786963)
                val browseProfile = ProfileTree(browsePath, media)
                profileModifier = ProfileTapModifiers.create(ProfileTapSource.PROFILE_AND_BROWSE_PROFILE_CLICK, krc, session, analyticsModule, browseProfile, profileClickable, profileClickable)
            } else {
                profileModifier = krc
            }
            val contentModifier = contentBase.then(profileModifier)
            val contentChildren = CoreUtils.newArrayList()
            val flexValue = zeroFlex
            val emptyModifier = krc
            val usernameModifier = LayoutModifiers.alignSelf(LayoutModifiers.flex(emptyModifier, null, null, flexValue), stretch)
            val usernameChildren = CoreUtils.newArrayList()
            usernameChildren.add(usernameRow)
            contentChildren.add(FlexRow(usernameModifier, null, null, null, null, null, usernameChildren, false))
            // The subtitle column carries the long-press modifier. With long press and a media or
            // link CTA, it also gets a click that is hidden from accessibility.
            val subtitleModifier = LayoutModifiers.flex(
                SizeModifiers.widthPercent(LayoutModifiers.alignSelf(SizeModifiers.marginStart(emptyModifier, Dimensions.of(zeroValue)), stretch), 100.0f),
                null, fullFlex, null,
            ).then(longPressState.modifier)
                .then(
                    if (headerData.isLongPressEnabled && (cta is HeaderCtaWithMedia || cta is HeaderCtaWithLink)) {
                        AccessibilityModifiers.importance(ComponentModifiers.onClick(emptyModifier, ClickCallback(261)), ImportantForAccessibility.NO)
                    } else {
                        emptyModifier
                    },
                )
            val subtitleChildren = CoreUtils.newArrayList()
            subtitleChildren.add(subtitleRow)
            if (showLongPressHint != 0) {
                val hintColor = colors.linkColor
                val followChip = FollowChipComponent()
                followChip.color = hintColor
                followChip.padding = paddingValue
                subtitleChildren.add(followChip)
            }
            val layout = subtitle.layout
            // Stacked layouts pass all items to one stacked component; inline layouts add one
            // component per item, numbered from 0 in list order.
            if (layout.isStacked) {
                val subtitleList = SubtitleList()
                subtitleList.items = subtitleItems
                val stacked = StackedSubtitleComponent()
                stacked.mediaId = mediaId
                stacked.layout = layout
                stacked.subtitles = subtitleList
                stacked.userSession = session
                stacked.padding = paddingValue
                stacked.feedItem = feedItem
                subtitleChildren.add(stacked)
            } else {
                subtitleItems.forEachIndexed { index, item ->
                    val vrt = item as SubtitleItem
                    val itemComponent = SubtitleItemComponent()
                    itemComponent.index = index
                    itemComponent.item = vrt
                    itemComponent.userSession = session
                    itemComponent.padding = paddingValue
                    itemComponent.trailing = null
                    subtitleChildren.add(itemComponent)
                }
            }
            contentChildren.add(FlexColumn(subtitleModifier, null, null, null, null, subtitleChildren, false))
            val contentRow = FlexRow(contentModifier, null, null, center, null, null, contentChildren, false)
            if (profileClickable && CoreUtils.getBoolean(MobileConfigs.get(session, false), 36327469045013643L)) {
                CoreUtils.getBoolean(MobileConfigs.get(session, false), 2342170478259100813L)
            }
            rootChildren.add(contentRow)
            val start = Edge.START
            val marginAuto = MarginType.MARGIN_AUTO
            // An automatic start margin pushes the trailing row to the end. Its children appear as
            // action, star badge, then more button, each only when present.
            val trailingModifier = LayoutModifiers.flex(emptyModifier.plus(MarginModifier(marginAuto, start)), null, null, flexValue)
            val trailingChildren = CoreUtils.newArrayList()
            if (trailingAction != null) {
                trailingChildren.add(trailingAction)
            }
            if (starBadgeComponent != null) {
                trailingChildren.add(starBadgeComponent)
            }
            if (moreButton != null) {
                trailingChildren.add(moreButton)
            }
            rootChildren.add(FlexRow(trailingModifier, null, null, center, null, null, trailingChildren, false))
            // The root row centers its children vertically and spaces the content and the trailing
            // row apart.
            return FlexRow(rootModifier, null, null, center, spaceBetween, null, rootChildren, false)
        }

        /** Builds the coauthor list subtitle shown when neither single nor multiple coauthor formats apply. */
        private fun coauthorSubtitle(
            context: Context,
            session: UserSession?,
            itemMedia: MediaModel,
            colors: HeaderColors,
            badgeColor: Int,
            krc: Modifier,
            tjt: SubtitleItemType,
            vsf: Subtitle,
        ): SubtitleItem {
            // The owner and the coauthors are both collected only when coauthors exist. Nulls and
            // duplicates are removed, with the owner first.
            val textColor = colors.subtitleColor
            val users = ModelUtils.newMutableList()
            val coauthors = itemMedia.fields.coauthors
            if (coauthors != null && !coauthors.isEmpty()) {
                users.add(MediaAttributions.ownerOf(session, itemMedia))
                users.addAll(coauthors)
            }
            val distinctUsers = CollectionHelpers.distinctList(CollectionHelpers.filterNotNull(users))
            val entries = CoreUtils.newArrayList()
            val userIterator = distinctUsers.iterator()
            while (userIterator.hasNext()) {
                val user = ViewUtils.nextUser(userIterator)
                val details = user.details
                val username = details.username
                // Users without a username are left out of the formatted list.
                if (username != null) {
                    val userId = user.getId()
                    val isVerified = details.isVerified
                    entries.add(CoauthorEntry(isVerified, userId, username, false))
                }
            }
            val entryList = ModelUtils.toArrayList(entries)
            // The formatter gets the entries with the count clamped against 2. Every badge icon in
            // its result is then tinted with the badge color.
            val names = CoauthorFormatter.INSTANCE.format(
                context, null, session, null, null, null, null, entryList, textColor,
                ListBuilders.clampCount(entryList.size, 2), true, false,
            ).build()
            val spans = names.getSpans(0, names.length, CenteredImageSpan::class.java)
            for (span in spans) {
                val drawable = (span as DynamicDrawableSpan).drawable
                if (drawable != null) {
                    ViewUtils.tint(badgeColor, drawable)
                }
            }
            val sequence: CharSequence = MiscUtils.formatString(context, names, 2131959062)
            return SubtitleItems.plain(krc, tjt, vsf, sequence, colors.subtitleColor)
        }

        /**
         * Returns null when username clicks are disabled for the subtitle, so callers must allow a
         * null action.
         */
        @JvmStatic
        fun usernameClickAction(vsf: Subtitle, actions: Any?, feedItem: Any?, media: Any?, userId: String): UsernameClickHandler? {
            if (vsf.disableUsernameClicks) {
                return null
            }
            return UsernameClickHandler(actions, feedItem, media, userId, 32)
        }

        /**
         * Makes the drawable a square whose side is the same dimension resource, read in pixels.
         */
        @JvmStatic
        fun setIconBounds(drawable: Drawable, componentContext: ComponentContext) {
            val resources = componentContext.resolveResources()
            drawable.setBounds(
                0, 0,
                resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin),
                resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin),
            )
        }

        /**
         * Adds " • " colored with the given color, but only after existing text. Example: "Title"
         * becomes "Title • " with the color over [5, 8). An empty builder is left as it is, so a
         * new builder never starts with a bullet.
         */
        @JvmStatic
        fun appendBulletSeparator(builder: SpannableStringBuilder, color: Int) {
            if (builder.length != 0) {
                val length = builder.length
                builder.append(" \u2022 ")
                val length1 = builder.length
                builder.setSpan(ForegroundColorSpan(color), length, length1, 0)
            }
        }
    }
}
