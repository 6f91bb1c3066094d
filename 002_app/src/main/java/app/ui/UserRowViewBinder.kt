/*
 * Builds and fills list rows that show a user account in search results: an avatar with an
 * optional story or live ring, the username with a verified badge, a subtitle line, social-context
 * text, facepiles and several optional badges and buttons. getView inflates the row once, gathers
 * every child view into a UserRowViewBinderHolder and stores it as the root's tag. bindView reads
 * that tag back, so it only accepts views that getView produced. Rows are recycled, so bindView
 * resets every optional piece on each call and keeps lazily inflated stubs and a one-off sizing
 * flag in the holder. The public fields must be set before either method runs; the
 * dual-destination, highlight and follower-count flags decide which subtitle layout bindView
 * builds.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.common.collect.ImmutableList
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.common.ui.base.IgSimpleImageView
import com.dalnera.common.ui.base.IgTextView
import com.dalnera.igds.components.button.IgdsButton
import com.dalnera.ui.widget.emitter.PulseEmitter
import com.dalnera.ui.widget.gradientspinner.GradientSpinner
import com.dalnera.ui.widget.imageview.PulsingMultiImageView
import com.dalnera.user.follow.FollowButton

/**
 * Supplies a single view type. The lateinit fields are read inside getView and bindView, so
 * calling either method before they are assigned throws UninitializedPropertyAccessException.
 */
class UserRowViewBinder : RowViewBinder() {

    lateinit var context: Context
    lateinit var analyticsModule: AnalyticsModule
    lateinit var userSession: UserSession
    lateinit var searchListener: SearchResultListener
    lateinit var rowActionHandler: RowActionHandler
    /**
     * bindView copies this once at its start and uses it as the mode that decides when the
     * unavailable-user overlay shows. The values 0, 1 and 2 each apply a different test; null or
     * any other value hides the overlay.
     */
    @JvmField var listIndex: Int? = null
    /**
     * getView copies this into each holder when it creates a row, and bindView only reads the
     * holder's copy. Changing the field therefore affects only rows created after the change.
     */
    @JvmField var isRtl: Boolean = false
    @JvmField var isHighlightMode: Boolean = false
    /**
     * Outside dual-destination mode this is part of the gate for social-context text. While the
     * subtitle is built, it decides whether the social text or only the name is shown when the
     * follower count isn't.
     */
    @JvmField var hideFollowerCount: Boolean = false
    /**
     * Switches bindView to the dense layout, which merges the subtitle and context text into
     * fullName and shrinks the avatar, spinner and ring.
     */
    @JvmField var isDualDestination: Boolean = false
    @JvmField var isSocialContextEnabled: Boolean = false
    /**
     * When set, bindView lowers the alpha of the avatar, username and both text lines for
     * unavailable accounts and for the viewer's own private row.
     */
    @JvmField var dimUnavailable: Boolean = false

    /**
     * Only type 0 exists; getView throws for any other value.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Inflates the row without attaching it to parent and wires every child into a new holder. It
     * then applies the avatar padding, background, accessibility role and text transforms, and
     * only after that validates viewType. The trace token opened here is closed on both the normal
     * and the throwing exit.
     */
    override fun getView(viewType: Int, parent: ViewGroup): View {
        val traceToken = CommonUtils.traceStart(parent, -330373308)
        // The direction is read once, so the holder keeps the setting that was in force when this
        // row was built.
        val rtl = isRtl
        val view = UiHelpers.getLayoutInflater(context).inflate(R.layout.row_search_user, parent, false)
        val container = view as ViewGroup
        val holder = UserRowViewBinderHolder()
        holder.rootView = container
        holder.rtl = rtl
        holder.container = UiHelpers.findView(container, R.id.row_search_user_container)
        // The avatar-with-ring stub is inflated at once, before its children are looked up. The
        // requireViewById calls below throw if their ids are missing from the hierarchy.
        UiHelpers.findViewStub(container, R.id.row_search_avatar_with_ring_stub).inflate()
        holder.avatar = UiHelpers.findCircularImage(container, R.id.row_search_avatar_in_ring)
        holder.spinner = container.requireViewById<GradientSpinner>(R.id.reel_seen_state)
        holder.creatorRing = UiHelpers.findIgImageView(container, R.id.creator_ring)
        val avatarLayout = container.requireViewById<FrameLayout>(R.id.row_search_avatar_with_ring)
        holder.avatarLayout = avatarLayout
        // The margin goes on the right, or on the left in RTL rows
        var rightPadding = SpacingHelpers.getAccountTypeDescriptionMargin(context)
        var leftPadding = 0
        if (holder.rtl) {
            leftPadding = rightPadding
            rightPadding = 0
        }
        avatarLayout.setPadding(leftPadding, 0, rightPadding, 0)
        holder.followButton = container.requireViewById<FollowButton>(R.id.row_search_user_follow_button)
        holder.fullName = TextHelpers.findTextView(container, R.id.row_search_user_fullname)
        holder.facepiles = CommonUtils.findImageView(container, R.id.row_search_facepiles)
        holder.socialContextRtl = TextHelpers.findTextView(container, R.id.row_search_social_context_rtl)
        val username = TextHelpers.findTextView(container, R.id.row_search_user_username)
        holder.username = username
        // The username is drawn bold through the paint flag rather than through a typeface.
        username.paint.isFakeBoldText = true
        holder.secondarySubtitle = TextHelpers.findTextView(container, R.id.row_search_user_secondary_subtitle)
        holder.aigmLabel = TextHelpers.findTextView(container, R.id.row_search_user_aigm_label)
        holder.addedBadge = CommonUtils.findImageView(container, R.id.row_search_user_added_badge)
        holder.addedBadgeNew = CommonUtils.findImageView(container, R.id.row_search_user_added_badge_new)
        holder.dismissButtonStub = UiHelpers.findViewStub(container, R.id.dismiss_button_stub)
        holder.removeUserStub = UiHelpers.findViewStub(container, R.id.remove_user_stub)
        holder.extraLabelStub = UiHelpers.findViewStub(container, R.id.extra_label_stub)
        holder.extraButtonStub = UiHelpers.findViewStub(container, R.id.extra_button_stub)
        holder.unavailableOverlayStub = CommonUtils.findStubHolder(container, R.id.unavailable_user_overlay_stub, false)
        LoggedViews.setBackground(
            container,
            ThemeHelpers.resolveDrawableAttr(context, R.attr.backgroundDrawable),
            -565539734
        )
        holder.internalBadgeStub = UiHelpers.findViewStub(container, R.id.row_search_internal_badge)
        holder.liveBadgeStub = CommonUtils.findStubHolder(container, R.id.live_badge_stub, false)
        holder.pulseEmitterStub = CommonUtils.findStubHolder(container, R.id.pulse_emitter_stub, false)
        holder.pulsingImageStub = CommonUtils.findStubHolder(container, R.id.pulsing_image_view_stub, false)
        holder.rightArrowStub = CommonUtils.findStubHolder(container, R.id.right_arrow_stub, false)
        AccessibilityHelpers.applyAccessibilityRole(avatarLayout, 17)
        holder.username.setTransformText(true)
        holder.fullName.setTransformText(true)
        holder.secondarySubtitle.setTransformText(true)
        // The holder is stored as the root's tag, which lets bindView reach every child view
        // without searching the hierarchy again.
        container.setTag(holder)
        // The check runs only after the view is fully built. The trace is ended before the throw,
        // so the trace opened above is closed on this exit too.
        if (viewType != 0) {
            val e = IllegalArgumentException("Invalid viewType = " + viewType)
            TraceMarker.end(1650127043, traceToken)
            throw e
        }
        TraceMarker.end(697305906, traceToken)
        return container
    }

    /**
     * Header binding only passes the holder to CommonUtils.requireHolder and binds nothing else.
     */
    override fun bindHeader(viewHolder: RecyclerHolder, category: Any?, state: Any?) {
        CommonUtils.requireHolder(viewHolder)
    }

    /**
     * Expects item to be a ProductItem, state a SearchRowState and view a row built by getView;
     * any other type makes the casts below throw ClassCastException. The work runs in this order:
     * avatar image and ring, social context, live ring, subtitles, username, click wiring, stubs,
     * dense sizing, the aigm label, the overlay and finally alpha.
     */
    override fun bindView(view: View, item: Any?, state: Any?, viewType: Int) {
        val traceToken = CommonUtils.traceStart(view, 1513633431)
        val rowState = state as SearchRowState
        val row = item as ProductItem
        val holder = view.tag as UserRowViewBinderHolder
        // These two callbacks are invoked only in the live-ring check further down.
        val itasIdMatcher = SearchRowBiFunction(73)
        val showDismissButton = rowState.showDismissButton
        val storyRingCheck = SearchRowFunction(this, 97)
        // The overlay mode is read once here, so it stays fixed for the rest of this bind.
        val overlayMode = listIndex
        val viewer = ViewerProvider.getViewer(userSession)
        // The subtitle code below fills this with the feed source's name override or with the full
        // name.
        var subtitleName: String? = null

        // 10dp is converted to pixels for the screen density; for example it becomes 30px at 3x.
        if (row.showTopPadding) {
            ViewPadding.setTopPadding(holder.container, DisplayUtils.dpToPx(context, 10))
        }

        val account = row.getQuestionData()
        val linkedAccount = account.getLinkedAccount(UserIdResolver.resolve(userSession))
        val avatar = holder.avatar

        // The avatar is made visible on every bind because the live branch below sets it to GONE
        // in favour of the pulsing image. A recycled row would otherwise keep a missing avatar.
        LoggedViews.setVisibility(avatar, 0, -1266196)
        avatar.setUrl(
            ImageRequestConfig(
                null,
                null,
                analyticsModule,
                null,
                SearchUserInfoHelper.getProfilePicUrl(account),
                ImageSourceType.UNIDENTIFIED,
                null,
                1,
                false,
                false,
                false
            )
        )

        if (row.showTopPadding) {
            ConfigReader.read(MobileConfigs.get(userSession, false), 36321443207658136L)
        }

        val avatarContext = avatar.context
        // The ring color and width come from the redesign avatar style at attribute indexes 2 and
        // 5. The color falls back to the theme's inner-stroke attribute and the width falls back
        // to 0. The TypedArray is recycled right after these two reads.
        val attrs = avatarContext.obtainStyledAttributes(R.style.Avatar_Search_Redesign, AvatarStyleAttrs.styleable)
        val color = attrs.getColor(2, ResourceHelpers.resolveColorAttr(avatarContext, R.attr.avatarInnerStroke))
        val strokeWidth = attrs.getDimensionPixelSize(5, 0)
        attrs.recycle()

        // A width of 0 means the style defines no stroke, so no foreground ring is set.
        if (strokeWidth > 0) {
            val ringStyle = AvatarRingStyle(strokeWidth, color, false)
            LoggedViews.setForeground(ringStyle, avatar, -1384850960)
        }

        // firstEdge becomes the first entry of the feed source's edge list, or null when there is
        // no feed source or no list.
        val firstEdge: ReelsFeedSource?
        val feedSource = account.getFeedSource()
        if (feedSource != null) {
            val tree = feedSource.tree
            val sourceClass = feedSource.javaClass
            // Edges are read through the tree's per-class cache; a sentinel marks a cached null
            var edges: Any? = tree.getCachedValue(1413590222, sourceClass)
            if (edges != null) {
                if (edges === TreeCache.NULL_VALUE) {
                    edges = null
                }
            } else {
                // On a cache miss, the raw list is wrapped into EdgeNode objects, frozen as an
                // ImmutableList and stored in the cache, null included. Later binds of the same
                // source can then skip the rebuild.
                val rawEdges = tree.getTreeList(1413590222)
                if (rawEdges != null) {
                    val wrapped = CollectionFactory.newSizedList(rawEdges)
                    val iterator = rawEdges.iterator()
                    while (iterator.hasNext()) {
                        val edge = SharedHelpers.nextTree(iterator)
                        wrapped.add(EdgeNode(null, edge))
                    }
                    edges = ImmutableList.copyOf(wrapped)
                } else {
                    edges = null
                }
                tree.putCachedValue(sourceClass, edges, 1413590222)
            }
            val edgeList = edges as ImmutableList<*>?
            firstEdge = if (edgeList != null) ListHelpers.firstOrNull(edgeList) as ReelsFeedSource? else null
        } else {
            firstEdge = null
        }

        // Social context needs the feature flag, the account's new-post marker and a positive
        // count, either on the first edge or on the account. Example: an edge count of null and an
        // account count of 2 give true; counts of 0 and 0 give false.
        val shouldShowSocialContext = isSocialContextEnabled && SearchUserInfoHelper.hasNewPosts(account) &&
            (firstEdge?.tree?.getIntValue(94851343).let { it != null && it > 0 } ||
                SearchUserInfoHelper.getNewPostCount(account) > 0)
        // Read once and used later to decide whether the non-dual secondary subtitle also gets
        // SocialContextBinder styling.
        val aigmSocialContextEnabled =
            SharedHelpers.isEnabled(MobileConfigs.get(userSession, false), 36330243593628097L)

        // A label and context info are built only when social context shows and a second condition
        // holds. In dual-destination rows the subtitle must not be hidden; in other rows
        // hideFollowerCount must be set. Otherwise both values stay null.
        val socialContextPair: SocialContextLabel?
        val contextInfo: ContextInfo?

        if (shouldShowSocialContext && (if (isDualDestination) !rowState.isSubtitleHidden else hideFollowerCount)) {
            var text: String? = null
            var contextType: SocialContextType? = null

            // In highlight mode, the first edge's own count and type take priority. The type's
            // ordinal picks the plural: 1 and 2 use the two highlight strings, 4 uses the
            // profile-picture string, and any other ordinal uses the new-post string. A null type
            // becomes POST.
            if (isHighlightMode && firstEdge != null) {
                val edgeTree = firstEdge.tree
                val newPostCount = edgeTree.getIntValue(94851343)
                if (newPostCount != null && newPostCount > 0) {
                    val count = NumberHelpers.intOrDefault(edgeTree.getIntValue(94851343), 0)
                    val type = edgeTree.getEnumValue(
                        SocialContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                        -573430544
                    ) as SocialContextType? ?: SocialContextType.POST
                    val resources = context.resources
                    var resId = R.plurals.search_social_context_x_new_post
                    when (type.ordinal) {
                        1 -> resId = R.plurals.highlight_unseen_count
                        2 -> resId = R.plurals.highlight_update_text
                        4 -> resId = R.plurals.profile_picture_update_text
                    }
                    text = CommonUtils.getQuantityString(resources, count, resId)
                    contextType = type
                }
            }

            // Reached when highlight mode is off or the edge had no positive count. The
            // account-level count is used and the type is always POST. Highlight mode picks the "x
            // new post" plural; other rows pick the plain new-post plural.
            if (text == null) {
                val newPostCount = SearchUserInfoHelper.getNewPostCount(account)
                val resId = if (isHighlightMode) {
                    R.plurals.search_social_context_x_new_post
                } else {
                    R.plurals.search_social_context_new_post
                }
                text = CommonUtils.getQuantityString(context.resources, newPostCount, resId)
                contextType = SocialContextType.POST
            }

            // The label and the context info both carry the type in its string form. The label
            // also holds the display text, which the click action and the dual-destination
            // subtitle reuse.
            val contextTypeStr = contextType.toString()
            val label = SocialContextLabel()
            label.text = text
            label.type = contextTypeStr
            socialContextPair = label

            val userId = SearchUserInfoHelper.getUserId(account)
            val info = ContextInfo()
            info.type = contextTypeStr
            info.userId = userId
            contextInfo = info
        } else {
            socialContextPair = null
            contextInfo = null
        }

        // The context info is stored before bindRow, so the handler sees this bind's value,
        // including null for rows without social context.
        rowState.contextInfo = contextInfo
        val rootView = holder.rootView
        rowActionHandler.bindRow(rootView, row, rowState)

        // When social context shows, the row item itself is changed. Its linked account is set,
        // the account gets a display name from the string table, and a new SearchUser replaces the
        // question data. These changes remain on the item after the bind.
        if (shouldShowSocialContext) {
            val displayName = StringLookup.lookupString(195)
            row.linkedAccount = linkedAccount
            row.getAccount().setDisplayName(displayName)
            val updatedAccount = row.getAccount()
            row.questionData = SearchUser(updatedAccount)
        }

        System.currentTimeMillis()

        // clickAction is shared by the row container and, outside the live case, by the avatar. It
        // carries the social-context label, which may be null.
        val clickAction = RowClickAction(
            1, userSession, socialContextPair, rowState, account, row, analyticsModule, searchListener
        )
        val actionLabel = row.getActionLabel()
        val navModule = analyticsModule.getModuleName()

        // The touch-logging context for navigation to the user. The target id is the row's action
        // label and the module name comes from the analytics module.
        val navigationContext = NavigationLogContext()
        navigationContext.session = userSession
        navigationContext.context = context
        navigationContext.targetId = actionLabel
        navigationContext.moduleName = navModule
        navigationContext.eventName = "search_navigate_to_user"
        val touchListener = RowTouchListener(navigationContext, 2)

        // The live ring needs a reel id on the feed source and a true story-ring check. When the
        // row state has a linked account entry, itasIdMatcher must also match the linked account's
        // id against the reel id; otherwise the ring is dropped.
        var showLiveRing = false
        val reelSource = account.getFeedSource()
        if (reelSource != null) {
            val reelId = reelSource.tree.getStringValue(-1519460916)
            if (reelId != null && SharedHelpers.toBoolean(storyRingCheck.invoke())) {
                showLiveRing = true
                if (rowState.hasLinkedItas) {
                    val itasData = linkedAccount.getGraphQLData(-1407694015, "itas-android")
                    UiHelpers.logFieldRead(-1407694015, "itas-android")
                    if (!SharedHelpers.toBoolean(itasIdMatcher.invoke(RowHelpers.getStringId(itasData), reelId))) {
                        showLiveRing = false
                    }
                }
            }
        }

        // Live branch: the reel is fetched by its id through the prefetcher, the spinner is shown
        // and reset, and the pulsing image with a live badge takes the avatar's place.
        if (showLiveRing) {
            val reelSource2 = account.getFeedSource()
            val archivedState: String?
            val reel: Reel?
            if (reelSource2 != null) {
                archivedState = reelSource2.tree.getStringValue(-1519460916)
                reel = if (archivedState != null) {
                    ImagePrefetcher.getInstance(userSession).prefetch(UserReelOwner(linkedAccount), archivedState, false)
                } else {
                    null
                }
            } else {
                archivedState = null
                reel = null
            }

            val spinner = holder.spinner
            VisibilityUtils.setVisibility(spinner, 0)
            spinner.resetState()

            // An eligible reel shows the static creator ring, and the spinner becomes INVISIBLE
            // (4) so it keeps its space. Otherwise the ring is hidden and the spinner stays
            // visible.
            if (reel != null && LiveRingRenderer.isRingEligible(userSession, reel) &&
                reel.isEligible(userSession, false)
            ) {
                // The holder may lack a ring reference, so the ring is looked up again from the
                // root and cached in the holder.
                var creatorRing = holder.creatorRing
                if (creatorRing == null) {
                    creatorRing = UiHelpers.findIgImageView(holder.rootView, R.id.creator_ring)
                    holder.creatorRing = creatorRing
                }
                MobileConfigs.load(userSession)
                // A RING_VARIANT of 3 selects the feed ring drawable; every other value selects
                // the stories ring drawable.
                creatorRing.setImageResource(
                    if (IntConstants.RING_VARIANT.toInt() != 3) {
                        R.drawable.rings___instagram_ring2_stories
                    } else {
                        R.drawable.rings___instagram_ring2_feed
                    }
                )
                val ringView = holder.creatorRing
                if (ringView != null) {
                    LoggedViews.setVisibility(ringView, 0, -1656416294)
                }
                LoggedViews.setVisibility(spinner, 4, -1059340694)
            } else {
                val ringOff = holder.creatorRing
                if (ringOff != null) {
                    VisibilityUtils.setVisibility(ringOff, 4)
                }
            }

            val avatarLayout = holder.avatarLayout
            // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO, so accessibility services can reach the
            // clickable avatar here. The non-live branch uses 2 (NO) instead.
            avatarLayout.importantForAccessibility = 0

            val liveBadgeStub = holder.liveBadgeStub
            liveBadgeStub.setVisibility(0)
            // The badge views inside the live badge stub are looked up once per holder and reused
            // on later binds.
            if (holder.badgeBackground == null) {
                holder.badgeBackground = liveBadgeStub.getView().requireViewById<View>(R.id.badge_background)
            }
            if (holder.badgeIcon == null) {
                holder.badgeIcon = UiHelpers.findIgImageView(liveBadgeStub.getView(), R.id.badge_icon)
            }
            if (holder.badgeLabel == null) {
                holder.badgeLabel = TextHelpers.findTextView(liveBadgeStub.getView(), R.id.badge_label)
            }

            // Without a reel, the badge stays visible but unbound. With a reel, the spinner gets
            // the live ring. The badge is bound statically when the config is on, and otherwise
            // through the registry binder with scheduled and new-state flags. isNew stays null,
            // not false, when the broadcast has no experiments.
            if (reel != null) {
                val liveInfo = reel.getLiveInfo()
                val broadcast = reel.broadcast
                val experiments = broadcast?.experiments
                val isEnabled = if (experiments != null) experiments.getParams().getIsEnabled() else false
                LiveRingRenderer.bindRing(userSession, spinner, liveInfo, isEnabled)
                if (SharedHelpers.isEnabled(MobileConfigs.get(userSession, false), 36327658023771465L)) {
                    LiveBadgeBinder.bindStatic(
                        holder.badgeBackground,
                        holder.badgeIcon,
                        holder.badgeLabel,
                        reel.getLiveInfo(),
                        true
                    )
                } else {
                    val badgeBinder = LiveBadgeRegistry.binder
                    val liveInfo2 = reel.getLiveInfo()
                    val broadcast2 = reel.broadcast
                    val isScheduled = broadcast2 != null && broadcast2.scheduledDate != null
                    val experiments2 = broadcast2?.experiments
                    val isNew: Boolean? = if (experiments2 != null) experiments2.getParams().getIsEnabled() else null
                    badgeBinder.bindWithState(
                        holder.badgeBackground,
                        holder.badgeIcon,
                        holder.badgeLabel,
                        liveInfo2,
                        isScheduled,
                        isNew
                    )
                }
            }

            // The pulse emitter starts only when the typeahead style is off. Dual-destination rows
            // resize it to the share-sheet avatar size in both dimensions.
            if (!AtAMentionTypeaheadStyle.isAtAMentionTypeaheadEnabled(userSession)) {
                val pulseEmitterStub = holder.pulseEmitterStub
                pulseEmitterStub.setVisibility(0)
                (pulseEmitterStub.getView() as PulseEmitter).startPulse()
                if (isDualDestination) {
                    pulseEmitterStub.getView().layoutParams.width = context.resources.getDimensionPixelSize(
                        R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size
                    )
                    pulseEmitterStub.getView().layoutParams.height = DimenHelpers.getPixelSize(
                        context,
                        R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size
                    )
                }
            }

            // The pulsing image shows the profile picture instead, so the plain avatar is set to
            // GONE (8).
            val pulsingImageStub = holder.pulsingImageStub
            pulsingImageStub.setVisibility(0)
            (pulsingImageStub.getView() as PulsingMultiImageView).setAnimatingImageUrl(
                SearchUserInfoHelper.getProfilePicUrl(account),
                analyticsModule
            )
            LoggedViews.setVisibility(holder.avatar, 8, 659572051)

            // Tapping the avatar opens the live target through the primary click action, which
            // receives the reel id read above. Long press is turned off and a content description
            // is attached.
            ClickBinder.bind(
                RowPrimaryClickAction(
                    searchListener, userSession, row, rowState, holder, linkedAccount, archivedState, 1
                ),
                avatarLayout
            )
            avatarLayout.setOnLongClickListener(null)
            avatarLayout.isLongClickable = false
            UiHelpers.setContentDescriptionRes(context, avatarLayout, 2131973502)
        } else {
            // The non-live branch undoes what the live branch may have set on a recycled row. The
            // stubs become GONE, the avatar gets the row click and touch logging, the spinner and
            // ring become INVISIBLE, and the avatar is hidden from accessibility.
            holder.liveBadgeStub.setVisibility(8)
            holder.pulseEmitterStub.setVisibility(8)
            holder.pulsingImageStub.setVisibility(8)

            val avatarLayoutOff = holder.avatarLayout
            ClickBinder.bind(clickAction, avatarLayoutOff)
            avatarLayoutOff.setOnLongClickListener(null)
            avatarLayoutOff.isLongClickable = false
            avatarLayoutOff.setOnTouchListener(touchListener)

            VisibilityUtils.setVisibility(holder.spinner, 4)
            val creatorRingOff = holder.creatorRing
            if (creatorRingOff != null) {
                VisibilityUtils.setVisibility(creatorRingOff, 4)
            }
            avatarLayoutOff.importantForAccessibility = 2
        }

        // The ring takes the spinner's layout params, so both get the same size and placement
        // rules.
        val spinnerParams = holder.spinner.layoutParams
        val creatorRing2 = holder.creatorRing
        if (creatorRing2 != null) {
            creatorRing2.layoutParams = spinnerParams
        }

        // Facepiles and the secondary subtitle go back to their defaults on every bind; later
        // branches show them again only when they have content. A text size unit of 0 is
        // COMPLEX_UNIT_PX, so the dimension is applied in pixels.
        val facepiles = holder.facepiles
        LoggedViews.setVisibility(facepiles, 8, -785201296)
        val secondarySubtitle = holder.secondarySubtitle
        secondarySubtitle.text = null
        LoggedViews.setVisibility(secondarySubtitle, 8, 655235098)
        secondarySubtitle.setLineSpacing(0f, 1f)
        secondarySubtitle.maxLines = 1
        secondarySubtitle.setTextSize(0, context.resources.getDimension(R.dimen.camera_button_text_size))

        val facepileSource = account.getFeedSource()
        if (facepileSource != null) {
            // Only URLs that addIfPresent accepts enter the list. An empty result leaves the
            // facepiles hidden.
            val urls = facepileSource.tree.getValueList(-260072167)
            if (urls != null) {
                val list = ArrayListFactory.withCapacityOf(urls)
                val iterator = urls.iterator()
                while (iterator.hasNext()) {
                    FacepileUrls.addIfPresent(SharedHelpers.next(iterator), list)
                }

                if (!list.isEmpty()) {
                    LoggedViews.setVisibility(facepiles, 0, 1469391916)
                    PerfMarker.markEvent(534)
                    val facepileModule = analyticsModule.getModuleName()
                    val avatarSize = DisplayUtils.dpToPx(context, 18)
                    val pileStyle = IntConstants.NONE
                    val borderWidth = DisplayUtils.dpToPx(context, 2)
                    // If the secondary color resource can't be found, the failure is logged, a
                    // fallback style is applied to the context's theme and the lookup runs once
                    // more. A second failure is not caught.
                    try {
                        context.getColor(ThemeHelpers.getSecondaryColorRes(context))
                    } catch (e: Resources.NotFoundException) {
                        ThemeFallback.logFallback(context, e)
                        context.theme.applyStyle(ThemeFallback.getFallbackStyle(), true)
                        context.getColor(ThemeHelpers.getSecondaryColorRes(context))
                    }
                    context.getColor(R.color.grey_5)
                    context.getColor(R.color.grey_5)

                    val imageUrlItems = SharedHelpers.newArrayList()
                    // At most three faces are drawn: 5 URLs give 3 items and 2 URLs give 2. Each
                    // face is 18dp with a 2dp border.
                    val count = Math.min(3, list.size)
                    for (i in 0 until count) {
                        val url = list[i] as ImageUrl
                        imageUrlItems.add(
                            ImageUrlItem(url, facepileModule, avatarSize, borderWidth, 0, 0, 0, 0, false)
                        )
                    }

                    val size = PaintFactory.countItems(imageUrlItems)
                    facepiles.setImageDrawable(
                        PileDrawable(context, pileStyle, imageUrlItems, 0.4f, avatarSize, avatarSize, size)
                    )
                }
            }
        }

        // The follow button is always hidden in these rows.
        LoggedViews.setVisibility(holder.followButton, 8, -950509608)
        val showFollowerCount = row.showFollowerCount
        val isSubtitleHidden = rowState.isSubtitleHidden
        val fullName = holder.fullName

        // When the subtitle is hidden and the feed source supplies a non-empty replacement string,
        // the full-name line is hidden entirely.
        val hiddenSubtitle = if (isSubtitleHidden) {
            account.getFeedSource()?.tree?.getStringValue(-823445795)
        } else {
            null
        }

        // Subtitle priority: the row state's custom subtitle comes first. Otherwise a name is
        // chosen, the feed source's override if non-empty and else the full name. That name is
        // then combined with the follower count, the social-context text or nothing, depending on
        // showFollowerCount and hideFollowerCount.
        if (hiddenSubtitle.isNullOrEmpty()) {
            var text2: String? = null
            if (rowState.hasCustomSubtitle) {
                text2 = rowState.getCustomSubtitle()
            } else {
                val nameSource = account.getFeedSource()
                val nameOverride = nameSource?.tree?.getStringValue(250164151)
                if (!nameOverride.isNullOrEmpty()) {
                    val nameSource2 = account.getFeedSource()
                    if (nameSource2 != null) {
                        subtitleName = nameSource2.tree.getStringValue(250164151)
                    }
                } else {
                    subtitleName = UiHelpers.getFullName(account.node)
                }

                // The follower text is pluralised by the raw count. When a name exists, it is
                // merged with the bidi-wrapped name through a format string. Without a count, only
                // the name is used.
                if (showFollowerCount) {
                    val followerCount = account.node.getIntValue(-2107390546)
                    if (followerCount != null) {
                        text2 = CommonUtils.formatQuantityString(
                            context.resources,
                            CountFormatter.format(UiHelpers.getResources(context), followerCount),
                            R.plurals.followers_with_count,
                            followerCount
                        )
                        if (!subtitleName.isNullOrEmpty()) {
                            text2 = TextHelpers.formatWithArgs(
                                context,
                                BidiWrapper.getInstance().wrap(subtitleName),
                                text2,
                                2131968792
                            )
                        }
                    } else {
                        text2 = subtitleName
                    }
                } else if (!hideFollowerCount) {
                    // Example: a name N and social text S give "N • S". An empty S gives "N", and
                    // an empty name leaves S unchanged.
                    text2 = SearchUserInfoHelper.getSocialContextText(context, account)
                    val name = subtitleName
                    if (!name.isNullOrEmpty()) {
                        text2 = if (!text2.isNullOrEmpty()) {
                            StringJoiners.join(name, " \u2022 ", text2)
                        } else {
                            name
                        }
                    }
                } else {
                    text2 = subtitleName
                }
            }
            // An empty result hides the line instead of leaving a blank row.
            if (!text2.isNullOrEmpty()) {
                fullName.text = text2
                LoggedViews.setVisibility(fullName, 0, -2020183680)
            } else {
                LoggedViews.setVisibility(fullName, 8, -1049301059)
            }
        } else {
            LoggedViews.setVisibility(fullName, 8, -1049301059)
        }

        val username = holder.username
        val node = account.node
        // The verified badge is drawn into the username text, with a size taken from 1dp in
        // pixels. Only a value of exactly true counts as verified, so null is treated as
        // unverified.
        username.text = node.getStringValue(-265713450)
        UsernameStyler.apply(username, userSession, true)
        val isVerifiedValue = node.getBooleanValue(1565553213)
        val isVerified = true == isVerifiedValue
        val displayMetrics = UiHelpers.getDisplayMetrics(context)
        SpannableUtils.applyBadgeStyle(
            username,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, displayMetrics).toInt(),
            9,
            ResourceHelpers.resolveColorAttr(context, R.attr.igds_color_brand_ig_blue),
            isVerified
        )

        val usernameText = node.getStringValue(-265713450)
        // Unverified rows clear the description, so a description from an earlier verified bind
        // does not remain. Verified rows include the username when one exists and use a generic
        // string otherwise.
        username.contentDescription = if (!isVerified) {
            null
        } else if (!usernameText.isNullOrEmpty()) {
            ResourceHelpers.formatString(context, usernameText, 2131968840)
        } else {
            context.getString(2131973526)
        }

        // The internal badge shows only when two things hold: the feature check on the linked
        // account's data passes, and the developer preference, which defaults to true, is on.
        // Otherwise the badge is GONE.
        val internalBadgeStub = holder.internalBadgeStub
        val badgeData = linkedAccount.getGraphQLData(1357236482, "itas-android")
        UiHelpers.logTypedFieldAccess(FieldAccessTag.INSTANCE, 1357236482, "itas-android")
        val internalBadgeVisibility = if (FeatureUtils.isEnabled(badgeData, ValueMapper.forTag(562), -180946656)) {
            if (ResourceHelpers.getDevPreferences().getBoolean(StringTable.lookup(671), true)) 0 else 8
        } else {
            8
        }
        LoggedViews.setVisibility(internalBadgeStub, internalBadgeVisibility, -799788188)

        // The whole row uses the same click action and touch logging as the non-live avatar, plus
        // a shared key listener and focus setup.
        val container = holder.container
        ClickBinder.bind(clickAction, container)
        container.setOnTouchListener(touchListener)
        container.setOnKeyListener(KeyListeners.listener)
        UiHelpers.setupFocus(container)

        // Each lazily inflated stub (the dismiss button, remove text, extra label and action
        // button) is inflated only on the first bind and cached in the holder. A ViewStub can be
        // inflated only once, so later binds reuse the cached view.
        var dismissButton = holder.overlayImage
        if (dismissButton == null) {
            dismissButton = holder.dismissButtonStub.inflate() as IgSimpleImageView
            holder.overlayImage = dismissButton
        }

        AvatarBinder.bind(analyticsModule, dismissButton, row, rowState, searchListener, showDismissButton)

        // Rows with a hidden subtitle and the compact config get a 40dp dismiss button. It has no
        // start margin or minimum size, and its parent gets a 9dp end padding.
        if (isSubtitleHidden && DismissButtonConfig.isCompact(userSession)) {
            RowHelpers.setSize(dismissButton, DisplayUtils.dpToPx(context, 40))
            val layoutParams = dismissButton.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginStart = 0
            }
            dismissButton.setMinimumWidth(0)
            dismissButton.setMinimumHeight(0)
            val parentView = dismissButton.parent
            if (parentView is View) {
                parentView.setPaddingRelative(
                    parentView.paddingStart,
                    parentView.paddingTop,
                    DisplayUtils.dpToPx(context, 9),
                    parentView.paddingBottom
                )
            }
        }

        var removeUserText = holder.removeUserText
        if (removeUserText == null) {
            removeUserText = holder.removeUserStub.inflate() as IgTextView
            holder.removeUserText = removeUserText
        }
        // The remove-user text is always hidden and has no click listener here.
        LoggedViews.setVisibility(removeUserText, 8, -1887494911)
        removeUserText.setOnClickListener(null)

        var dualName: String? = null
        // Compound drawables are cleared on both text lines, so each bind starts without icons.
        fullName.setCompoundDrawables(null, null, null, null)
        var dualSubtitle: String? = null
        secondarySubtitle.setCompoundDrawables(null, null, null, null)

        // Dual-destination rows rebuild the subtitle into dualSubtitle with the same priority as
        // above. They then merge it with a context string into fullName and socialContextRtl, and
        // shrink the avatar, spinner and ring to dense sizes.
        if (isDualDestination) {
            val topPadding = row.showTopPadding
            val followerCountShown = row.showFollowerCount
            val haveSocialContext = GeneralHelpers.newStringBuilder()

            val dualHiddenSubtitle = if (isSubtitleHidden) {
                account.getFeedSource()?.tree?.getStringValue(-823445795)
            } else {
                null
            }

            if (dualHiddenSubtitle.isNullOrEmpty()) {
                if (rowState.hasCustomSubtitle) {
                    dualSubtitle = rowState.getCustomSubtitle()
                } else {
                    val nameSource = account.getFeedSource()
                    val nameOverride = nameSource?.tree?.getStringValue(250164151)
                    if (!nameOverride.isNullOrEmpty()) {
                        val nameSource2 = account.getFeedSource()
                        if (nameSource2 != null) {
                            dualName = nameSource2.tree.getStringValue(250164151)
                        }
                    } else {
                        dualName = UiHelpers.getFullName(node)
                    }

                    if (followerCountShown) {
                        val followerCount = node.getIntValue(-2107390546)
                        if (followerCount != null) {
                            dualSubtitle = CommonUtils.formatQuantityString(
                                context.resources,
                                CountFormatter.format(UiHelpers.getResources(context), followerCount),
                                R.plurals.followers_with_count,
                                followerCount
                            )
                            if (!dualName.isNullOrEmpty()) {
                                dualSubtitle = TextHelpers.formatWithArgs(
                                    context,
                                    BidiWrapper.getInstance().wrap(dualName),
                                    dualSubtitle,
                                    2131968792
                                )
                            }
                        } else {
                            dualSubtitle = dualName
                        }
                    } else if (!hideFollowerCount) {
                        dualSubtitle = SearchUserInfoHelper.getSocialContextText(context, account)
                        val name = dualName
                        if (!name.isNullOrEmpty()) {
                            dualSubtitle = if (!dualSubtitle.isNullOrEmpty()) {
                                StringJoiners.join(name, " \u2022 ", dualSubtitle)
                            } else {
                                name
                            }
                        } else if (dualSubtitle.isNullOrEmpty()) {
                            dualSubtitle = null
                        }
                    } else {
                        dualSubtitle = dualName
                    }
                }
            }

            // A missing subtitle becomes an empty string, so the length checks below work.
            var initialSubtitle = dualSubtitle ?: ""

            var contextType = ""
            // Context text is added only when the follower count isn't shown and the subtitle
            // isn't hidden. The social-context label comes first. Otherwise, with
            // hideFollowerCount set, top-padded rows use the follower count and other rows use the
            // social text.
            if (!followerCountShown && !isSubtitleHidden) {
                if (socialContextPair != null) {
                    if (!SessionConfigs.getBoolean(userSession, 36330243593628097L, false)) {
                        SocialContextBinder.bindSocialContext(context, holder.fullName, rowState, holder.rtl)
                    }
                    contextType = socialContextPair.text
                } else if (hideFollowerCount) {
                    if (topPadding) {
                        val followerCount = node.getIntValue(-2107390546)
                        if (followerCount != null) {
                            val resources = context.resources
                            contextType = CommonUtils.formatQuantityString(
                                resources,
                                CountFormatter.format(UiHelpers.getResources(context), followerCount),
                                R.plurals.followers_with_count,
                                followerCount
                            )
                        }
                    } else {
                        val followerText = SearchUserInfoHelper.getSocialContextText(context, account)
                        if (followerText != null) {
                            contextType = followerText
                        }
                    }
                }
            }

            // RTL splits the two parts: fullName gets only the context, and socialContextRtl gets
            // the subtitle with a trailing separator. Example: subtitle A and context C give
            // fullName "C" and the RTL view "A • ". LTR puts both in fullName as "A • C", or just
            // "C" when A is empty.
            if (holder.rtl) {
                if (contextType.length != 0) {
                    haveSocialContext.append(contextType)
                    initialSubtitle = initialSubtitle + " \u2022 "
                }
                holder.socialContextRtl.text = initialSubtitle
            } else {
                haveSocialContext.append(initialSubtitle)
                if (contextType.length != 0) {
                    if (initialSubtitle.length > 0) {
                        haveSocialContext.append(" \u2022 ")
                    }
                    haveSocialContext.append(contextType)
                }
            }

            val dualDestSubtitle = holder.fullName
            dualDestSubtitle.text = haveSocialContext.toString()
            if (!isSubtitleHidden) {
                LoggedViews.setVisibility(holder.secondarySubtitle, 8, 1458994403)
            }

            // Visibility follows the final text: an empty text hides the line; otherwise the
            // social counts are bound with the dual flag set to true.
            if (dualDestSubtitle.text.length == 0) {
                LoggedViews.setVisibility(dualDestSubtitle, 8, -1566506732)
            } else {
                LoggedViews.setVisibility(dualDestSubtitle, 0, 1174481783)
                SocialContextBinder.bindSocialCount(account, holder, true)
            }

            // This view is shown only when it holds text.
            val dualDestSubSubtitle = holder.socialContextRtl
            LoggedViews.setVisibility(
                dualDestSubSubtitle,
                if (dualDestSubSubtitle.text.length == 0) 8 else 0,
                1310896976
            )
            TextAppearanceHelper.applyTextStyle(null, dualDestSubtitle, R.style.PrivacyTextStyle, false)
            dualDestSubSubtitle.setTextAppearance(R.style.PrivacyTextStyle)

            DenseRowStyler.apply(holder.container)

            // Dense sizing: the avatar layout height comes from the dense row dimension, the
            // avatar uses the share-sheet icon size, and the spinner and ring use the button-cell
            // height.
            holder.avatarLayout.layoutParams.height =
                context.resources.getDimensionPixelSize(R.dimen.container_dense_height_row_redesign)

            val avatarView = holder.avatar
            avatarView.layoutParams.width = context.resources.getDimensionPixelSize(
                R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size
            )
            avatarView.layoutParams.height = DimenHelpers.getPixelSize(
                context,
                R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size
            )

            val spinnerView = holder.spinner
            spinnerView.layoutParams.width =
                context.resources.getDimensionPixelSize(R.dimen.alert_dialog_button_cell_height)
            spinnerView.layoutParams.height = DimenHelpers.getPixelSize(context, R.dimen.alert_dialog_button_cell_height)

            val ringWidthView = holder.creatorRing
            if (ringWidthView != null) {
                val ringParams = ringWidthView.layoutParams
                if (ringParams != null) {
                    ringParams.width = DimenHelpers.getPixelSize(context, R.dimen.alert_dialog_button_cell_height)
                }
            }
            val ringHeightView = holder.creatorRing
            if (ringHeightView != null) {
                val ringParams = ringHeightView.layoutParams
                if (ringParams != null) {
                    ringParams.height = DimenHelpers.getPixelSize(context, R.dimen.alert_dialog_button_cell_height)
                }
            }
        } else {
            // Non-dual rows show the secondary subtitle only when the follower count is hidden and
            // hideFollowerCount is set. The social-context label then takes priority over the
            // follower text; with neither, the subtitle stays GONE. Top-padded rows with the
            // config on skip the follower text.
            if (!row.showFollowerCount) {
                if (hideFollowerCount) {
                    val followerText: String? = if (row.showTopPadding &&
                        SharedHelpers.isEnabled(MobileConfigs.get(userSession, false), 36332524221264749L)
                    ) {
                        null
                    } else {
                        SearchUserInfoHelper.getSocialContextText(context, account)
                    }

                    if (socialContextPair != null) {
                        if (!aigmSocialContextEnabled) {
                            SocialContextBinder.bindSocialContext(context, secondarySubtitle, rowState, holder.rtl)
                        }
                        LoggedViews.setVisibility(secondarySubtitle, 0, 1673959064)
                        secondarySubtitle.text = socialContextPair.text
                    } else if (!followerText.isNullOrEmpty()) {
                        LoggedViews.setVisibility(secondarySubtitle, 0, 494118794)
                        secondarySubtitle.text = followerText
                        SocialContextBinder.bindSocialCount(account, holder, false)
                    } else {
                        LoggedViews.setVisibility(secondarySubtitle, 8, 1450497533)
                    }
                } else {
                    LoggedViews.setVisibility(secondarySubtitle, 8, 2089143507)
                }
            } else {
                LoggedViews.setVisibility(secondarySubtitle, 8, -1932089910)
            }

            // needsHeightReset is set by the enlarged top-padding sizing below. On the next
            // non-dual bind, the avatar layout returns to WRAP_CONTENT (-2), the avatar, spinner
            // and ring return to their standard sizes, and the flag clears.
            if (holder.needsHeightReset) {
                val avatarLayout = holder.avatarLayout
                avatarLayout.layoutParams.height = -2
                val profilePicSize = context.resources.getDimensionPixelSize(R.dimen.app_header_height)
                RowHelpers.setSize(holder.avatar, profilePicSize)
                val ringSize = context.resources.getDimensionPixelSize(R.dimen.abc_list_item_height_material)
                RowHelpers.setSize(holder.spinner, ringSize)
                val ringWidthView = holder.creatorRing
                if (ringWidthView != null) {
                    val ringParams = ringWidthView.layoutParams
                    if (ringParams != null) {
                        ringParams.width = ringSize
                    }
                }
                val ringHeightView = holder.creatorRing
                if (ringHeightView != null) {
                    val ringParams = ringHeightView.layoutParams
                    if (ringParams != null) {
                        ringParams.height = ringSize
                    }
                }
                avatarLayout.requestLayout()
                holder.needsHeightReset = false
            }
        }

        // Top-padded rows with the config on get a taller avatar layout: twice the default padding
        // plus the ring size. For example, 12px of padding and a 56px ring give 92px. The holder
        // flag lets the next non-dual bind undo this.
        if (row.showTopPadding &&
            SharedHelpers.isEnabled(MobileConfigs.get(userSession, false), 36328791895138868L)
        ) {
            val avatarSize = context.resources.getDimensionPixelSize(R.dimen.abc_list_item_height_material)
            val ringSize = context.resources.getDimensionPixelSize(R.dimen.action_button_min_width)
            val verticalPadding = DisplayUtils.getDefaultPadding(context)
            val avatarLayout = holder.avatarLayout
            avatarLayout.layoutParams.height = verticalPadding * 2 + ringSize
            RowHelpers.setSize(holder.avatar, avatarSize)
            RowHelpers.setSize(holder.spinner, ringSize)
            val ringWidthView = holder.creatorRing
            if (ringWidthView != null) {
                val ringParams = ringWidthView.layoutParams
                if (ringParams != null) {
                    ringParams.width = ringSize
                }
            }
            val ringHeightView = holder.creatorRing
            if (ringHeightView != null) {
                val ringParams = ringHeightView.layoutParams
                if (ringParams != null) {
                    ringParams.height = ringSize
                }
            }
            avatarLayout.requestLayout()
            holder.needsHeightReset = true
        }

        // The aigm label looks up the cached account by the node's user key, using an empty key
        // when there is none. A missing entry leaves targetUser null, and that null is still
        // passed to the logging, the formatting and the click listener.
        if (SearchUserInfoHelper.isAigmLabelShown(userSession, account)) {
            val userCache = UserCache.forSession(userSession)
            val userKey = UserFields.getUserKey(node)
            val cachedAccount = userCache.users.get(userKey ?: "") as LinkedAccount?
            val targetUser = if (cachedAccount != null) {
                TargetUserConverter.toTargetUser(cachedAccount)
            } else {
                null
            }

            val surface = ImpressionSurface.SEARCH
            val accountEvent = RowHelpers.getEventLogger(userSession)
            // The impression is logged only when the logger is sampled.
            if (GeneralHelpers.isSampled(accountEvent)) {
                ImageQualityImpressionLogging.logEventSource(
                    ImpressionEvent.LABEL_IMPRESSION,
                    surface,
                    accountEvent,
                    targetUser
                )
                accountEvent.logEvent()
            }

            val aigmLabel = holder.aigmLabel
            aigmLabel.text = AtAMentionTypeaheadRenderer.format(context, targetUser)
            TextAppearanceHelper.applyTextStyle(null, aigmLabel, R.style.PrivacyTextStyle, false)
            LoggedViews.setVisibility(aigmLabel, 0, 790725907)
            SwitchClickListener.attachListener(aigmLabel, targetUser, userSession, 55)
        } else {
            LoggedViews.setVisibility(holder.aigmLabel, 8, 911614326)
        }

        // Overlay mode 0 shows the overlay when the feed source's flag is true. Mode 1 shows it
        // when SocialContextBinder reports the account unavailable. Mode 2 shows it when the
        // account is unavailable, or when it is available but the feed source's other flag isn't
        // true. Null or any other mode hides it.
        val overlayStub = holder.unavailableOverlayStub
        val unavailableVisibility = if (overlayMode != null) {
            when (overlayMode.toInt()) {
                0 -> {
                    val overlaySource = account.getFeedSource()
                    if (overlaySource == null) {
                        8
                    } else if (!TreeHelpers.getBoolean(overlaySource.tree, -1482839377, false)) {
                        8
                    } else {
                        0
                    }
                }
                1 -> if (SocialContextBinder.isAvailable(userSession, account)) 8 else 0
                2 -> {
                    if (!SocialContextBinder.isAvailable(userSession, account)) {
                        0
                    } else {
                        val overlaySource = account.getFeedSource()
                        if (true == overlaySource?.tree?.getBooleanValue(1954558961)) 8 else 0
                    }
                }
                else -> 8
            }
        } else {
            8
        }
        overlayStub.setVisibility(unavailableVisibility)

        // The extra label, action button and right arrow are always hidden by this binder.
        var extraLabel = holder.extraLabel
        if (extraLabel == null) {
            extraLabel = holder.extraLabelStub.inflate() as IgTextView
            holder.extraLabel = extraLabel
        }
        LoggedViews.setVisibility(extraLabel, 8, 1332632503)

        var actionButton = holder.actionButton
        if (actionButton == null) {
            actionButton = holder.extraButtonStub.inflate() as IgdsButton
            holder.actionButton = actionButton
        }
        LoggedViews.setVisibility(actionButton, 8, 1213926302)

        holder.rightArrowStub.setVisibility(8)
        // At the end of each bind, the root is enabled again and tagged with the holder again.
        LoggedViews.setEnabled(rootView, -16817294, true)
        rootView.tag = holder

        // A private viewer looking at their own row is dimmed unless the account says otherwise
        val viewerData = viewer.getGraphQLData(-1407694015, "itas-android")
        // isPrivateSelf needs all three conditions: the viewer's id equals the row's user id, the
        // viewer is private, and the account isn't visible to the viewer.
        UiHelpers.logTypedFieldAccess(FieldAccessTag.INSTANCE, -1407694015, "itas-android")
        val isPrivateSelf = RowHelpers.getStringId(viewerData) == SearchUserInfoHelper.getUserId(account) &&
            PrivacyHelpers.getPrivacyStatus(viewer) == PrivacyStatus.PrivacyStatusPrivate &&
            !SearchUserInfoHelper.isVisibleToViewer(account)

        // Dimming applies only when dimUnavailable is set: 0.4 when the feed source's flag is true
        // or isPrivateSelf holds, and 1.0 otherwise. All four views get the same alpha, so a
        // recycled row is made opaque again.
        val alpha = if (dimUnavailable) {
            val alphaSource = account.getFeedSource()
            if ((alphaSource != null && TreeHelpers.getBoolean(alphaSource.tree, -1492038052, false)) || isPrivateSelf) {
                0.4f
            } else {
                1.0f
            }
        } else {
            1.0f
        }

        LoggedViews.setAlpha(holder.avatar, alpha, 2054140196)
        LoggedViews.setAlpha(holder.username, alpha, 825359012)
        LoggedViews.setAlpha(holder.fullName, alpha, 1958749882)
        LoggedViews.setAlpha(holder.secondarySubtitle, alpha, 1605742900)

        // The trace opened at the start of bindView is closed last, after every view update.
        TraceMarker.end(-1343415881, traceToken)
    }
}
