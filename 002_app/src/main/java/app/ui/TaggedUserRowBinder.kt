package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.model.fbusertag.FBUserTag
import com.dalnera.model.people.PeopleTag
import com.dalnera.tagging.model.Tag
import com.dalnera.ui.widget.gradientspinneravatarview.GradientSpinnerAvatarView
import com.dalnera.user.follow.FollowButtonBase

/**
 * Binds tagged users
 */
class TaggedUserRowBinder : ViewBinder4() {
    @JvmField
    var context: Context? = null

    @JvmField
    var analyticsLogger: AnalyticsLogger10? = null

    @JvmField
    var userSession: UserSession? = null

    @JvmField
    var onTagClick: TaggingController? = null

    /**
     * Receives avatar, row, subtitle link and action clicks on PeopleTag rows.
     */
    @JvmField
    var onAvatarClick: TaggingController? = null

    /**
     * Receives every click on FBUserTag rows, from the avatar, badge, root and action listeners.
     */
    @JvmField
    var onUserTagClick: TaggingController? = null

    @JvmField
    var tagActions: TagActions? = null

    /**
     * On PeopleTag rows it selects the action area: 0 hides both action stubs, 1 shows the status
     * text with an action click, and 2 leaves the stubs as they are. It must be non-null there. On
     * FBUserTag rows only equality with Constants.ONE matters.
     */
    @JvmField
    var displayMode: Int? = null

    /**
     * Combined with the session to fill the follow button's target user id on PeopleTag rows.
     */
    @JvmField
    var copyText: String? = null

    /**
     * When true, it suppresses the extra title text even if showDescription is on.
     */
    @JvmField
    var showCopy: Boolean = false

    /**
     * Gates both the account link in the subtitle and the extra title text.
     */
    @JvmField
    var showDescription: Boolean = false

    /**
     * Type 0 is the user row and type 1 is the attribution row; createView throws for any other
     * type.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun bindHeader(recyclerHolder: RecyclerHolder, item: Any?, payload: Any?) {
        // Nothing to bind.
    }

    /**
     * Hashes row content. For a PeopleTag it hashes the display name, or gives Int.MIN_VALUE when
     * the name is null. For an FBUserTag it hashes the tag info. Any other tag also gives
     * Int.MIN_VALUE.
     */
    override fun compareItems(item: Any?, other: Any?, index: Int): Int {
        var hashCode: Int = Int.MIN_VALUE
        val taggedUser = item as TaggedUser<*>
        val tag = taggedUser.tag
        if (tag is PeopleTag) {
            val peopleTag: PeopleTag = tag
            peopleTag.toLinkedAccount(userSession).getItasData(1703800443, "itas-android")
            if (peopleTag.getDisplayName() != null) {
                // Because the name is read a second time, a null result on that read makes the
                // method return 0 instead of a hash.
                val displayName: String = peopleTag.getDisplayName() ?: return 0
                hashCode = displayName.hashCode()
            }
        } else if (tag is FBUserTag) {
            return tag.info.hashCode()
        }
        return hashCode
    }

    override fun findPosition(item: Any?, index: Int): Int {
        // Position comes from the hash of the linked account id for people tags; other tags use
        // the hash of the tag itself.
        val tag = (item as TaggedUser<*>).tag
        if (tag is PeopleTag) {
            return tag.toLinkedAccount(userSession).getId().hashCode()
        }
        return tag.hashCode()
    }

    override fun createView(viewType: Int, parent: ViewGroup): View {
        val viewTraceId: Int = AnalyticsSessionHelper.getViewTraceId(parent, -740423777)
        // Type 0 is built entirely by TaggedUserRowHelper; type 1 is inflated here.
        val inflate: View = when (viewType) {
            0 -> TaggedUserRowHelper.createView(context, parent)

            1 -> {
                val view: View = ViewUtils.inflate(LayoutInflaterUtils.getLayoutInflater(context),
                    parent, R.layout.row_copyright_attribution_description, false)
                // The pair stored in the tag lets bindView reach the description TextView and its
                // context without looking up the view again.
                val viewTextPair = ViewTextPair()
                viewTextPair.view = view
                viewTextPair.textView = ViewUtils.findTextView(view, R.id.copyright_attribution_description)
                view.setTag(viewTextPair)
                view
            }

            else -> {
                val illegalArgument: IllegalArgumentException =
                    ObjectHelpers.newIllegalArgument("viewType does not exist: ", viewType)
                TraceTokens.end(696759584, viewTraceId)
                throw illegalArgument
            }
        }

        TraceTokens.end(-1560999054, viewTraceId)
        return inflate
    }

    override fun bindView(view: View, item: Any?, payload: Any?, viewType: Int) {
        val beginTrace: Int = TraceTokens.begin(-2071361023)
        // A null item ends the trace and throws before any cast is tried.
        if (item == null) {
            val error = IllegalStateException("Required value was null.")
            TraceTokens.end(2144264724, beginTrace)
            throw error
        }
        val taggedUser = item as TaggedUser<*>
        val tag: Tag? = taggedUser.tag
        // For user rows, an inflated follow button has its target, followers and source cleared
        // and its state set to DEFAULT before rebinding. This stops values from an earlier item
        // from carrying over; a stub that is not yet inflated is skipped.
        if (viewType == 0) {
            val rowTag: Any? = view.getTag()
            if (rowTag == null) {
                val error = IllegalStateException("Required value was null.")
                TraceTokens.end(-1588388093, beginTrace)
                throw error
            }
            val viewStub: LazyViewStub? = (rowTag as TaggedUserViewHolder).followStub
            val followButtonBase: FollowButtonBase? =
                if (viewStub != null && viewStub.isInflated()) {
                    viewStub.getView() as FollowButtonBase?
                } else {
                    null
                }
            val session: UserSession? = userSession
            if (followButtonBase != null) {
                val state: FollowButtonState? = followButtonBase.state
                if (state != null) {
                    state.targetUserId = null
                    state.followers = null
                    state.source = null
                    state.state = Constants4.DEFAULT
                }
                val buttonView: View = followButtonBase.getView()
                FollowButtonViews.reset(buttonView, session)
            }
        }
        // PeopleTag rows are bound from the linked account that toLinkedAccount returns for the
        // current session.
        if (tag is PeopleTag) {
            val session: UserSession? = userSession
            val peopleTag: PeopleTag = tag
            // Reused below as visibility, span start and child lookup argument.
            val gateValue: Int = if (ExperimentGate.isEnabled(1, session, peopleTag)) 1 else 0
            val linkedAccount: ItasLinkedAccount = peopleTag.toLinkedAccount(session)
            // Only types 0 and 1 are bound here; any other type ends the trace and returns without
            // touching the view.
            if (viewType != 0) {
                if (viewType != 1) {
                    TraceTokens.end(790609324, beginTrace)
                    return
                }
                val data: GraphQLData = linkedAccount.getItasData(-991494487, "itas-android")
                val pairTag: Any? = view.getTag()
                if (pairTag != null) {
                    val viewTextPair = pairTag as ViewTextPair
                    viewTextPair.textView.setText(
                        ExperimentGate.formatString(viewTextPair.view.getContext(),
                            GraphDataReader.readText(data, 33),
                            R.string.copyright_attribution_description))
                    TraceTokens.end(790609324, beginTrace)
                    return
                }
                val error = IllegalStateException("Required value was null.")
                TraceTokens.end(-666747515, beginTrace)
                throw error
            }

            val holderTag: Any? = view.getTag()
            if (holderTag == null) {
                val error = IllegalStateException("Required value was null.")
                TraceTokens.end(23099776, beginTrace)
                throw error
            }
            val taggedUserViewHolder = holderTag as TaggedUserViewHolder
            val controller: TaggingController? = onAvatarClick
            val logger: AnalyticsLogger10? = analyticsLogger
            if (payload == null) {
                val error = IllegalStateException("Required value was null.")
                TraceTokens.end(949352786, beginTrace)
                throw error
            }
            // Reached only for type 0, so displayMode must be set before a PeopleTag user row is
            // bound, or the !! throws.
            val mode: Int = displayMode!!
            val descriptionEnabled: Boolean = showDescription
            // The account link needs all of these: showDescription on, the account settings
            // enabled (exactly true, not null), and a non-null display name.
            val showAccountLink: Boolean = descriptionEnabled &&
                true == linkedAccount.settings.enabled &&
                peopleTag.getDisplayName() != null
            // The display name is used as the subtitle only when the tag reports hasName.
            val subtitle: String? = if (peopleTag.hasName) peopleTag.getDisplayName() else null
            val sessionText: String? = copyText
            // For example, showDescription true and showCopy false give extra title text, as long
            // as the item also sets showDetails.
            val showTitleExtra: Boolean = descriptionEnabled && !showCopy
            val showDetails: Boolean = taggedUser.showDetails
            // Kotlin's nullable equals makes this true exactly when getTagStatus returns null.
            val statusMissing: Boolean = peopleTag.getTagStatus().equals(null)
            val root: View = taggedUserViewHolder.root
            val rowContext: Context = root.getContext()
            val data: GraphQLData = linkedAccount.getItasData(252270453, "itas-android")
            val emptyItems: EmptyItems = EmptyItems.INSTANCE
            val avatar: GradientSpinnerAvatarView = taggedUserViewHolder.avatar
            // The avatar loads the account picture and shows the gradient spinner only when the
            // experiment gate passed; its clicks go to onAvatarClick.
            avatar.setImageUrl(ImageUrlFactory2.fromUser(linkedAccount), logger)
            avatar.setGradientSpinnerVisible(gateValue != 0)
            ClickActionListener.attachTo(avatar, logger, controller, linkedAccount, 18)
            val titleTree: TreeNode = FieldReader2.getChildAt(data, 1765463517, gateValue)
            val extraTree: TreeNode = FieldReader2.getChildAt(data, 1698189852, gateValue)
            // The extra title is formatted only when showTitleExtra and showDetails both hold;
            // otherwise null is passed.
            TaggedUserRowHelper.bindTitle(rowContext, titleTree, taggedUserViewHolder,
                if (showTitleExtra && showDetails) TextFormatter.format(extraTree) else null,
                statusMissing)
            val creatorTree: TreeNode = FieldReader2.getChildAt(data, 611969470, gateValue)
            val creatorSequence: TreeModelContext =
                FieldReader2.newSequence("itas-android", emptyItems, -1309531706)
            val creatorModel: TreeModel = TagCreatorModel(creatorSequence, creatorTree)
            val creatorNode: TreeNode = creatorModel.tree
            val creatorFlag: Boolean? = creatorNode.getBooleanField(491248493)
            val showLabel: Boolean
            // The creator label is considered only when the creator flag is not true and the
            // checked field is absent; otherwise showLabel is false.
            if (true != creatorFlag && creatorNode.getField(-667092717) == null) {
                val modelClass: Class<*> = creatorModel.javaClass
                // Child models are cached on the node; the marker stands for a known absent child.
                var cached: Any? = creatorNode.getCachedModel(1032217916, modelClass)
                if (cached != null) {
                    if (cached === CacheMarker.MISSING) {
                        cached = null
                    }
                } else {
                    // On a cache miss the info model is built from the child tree, if one exists.
                    // The result, possibly null, is stored so that later binds of the same node
                    // read it from the cache.
                    var infoModel: TagCreatorInfoModel? = null
                    val childTree: TreeNode? = creatorNode.getChildTree(1032217916)
                    if (childTree != null) {
                        infoModel = TagCreatorInfoModel(null, childTree)
                    }
                    cached = infoModel
                    creatorNode.setCachedModel(modelClass, infoModel, 1032217916)
                }
                // showLabel also needs a true boolean in the info tree and an enabled session
                // experiment value.
                val infoModel = cached as TreeModel?
                showLabel = infoModel != null &&
                    ViewUtils.matchesBoolean(infoModel.tree, true, -109284052) &&
                    CommonHelpers.getBoolean(ExperimentGate3.get(session, gateValue != 0), 36327018073774623L)
            } else {
                showLabel = false
            }
            // With no account link, an empty or null subtitle and no label, the subtitle view is
            // hidden.
            if (!showAccountLink && (subtitle == null || subtitle.length == 0) && !showLabel) {
                ViewOps.setVisibility(taggedUserViewHolder.subtitleView, 8, 1130113886)
            } else {
                val subtitleView: TextView = taggedUserViewHolder.subtitleView
                ViewOps.setVisibility(subtitleView, gateValue, -2118138118)
                val subtitleTree: TreeNode = FieldReader2.getChildAt(data, -1243136035, gateValue)
                val subtitleSequence: TreeModelContext =
                    FieldReader2.newSequence("itas-android", emptyItems, 1808211753)
                val subtitleModel = SubtitleModel(subtitleSequence, subtitleTree)
                val spannableStringBuilder: SpannableStringBuilder = ComposerUtils.newSpannableBuilder()
                // Account link case, for example with subtitle "abc": the builder becomes "abc • "
                // (length 6) followed by the follower text. The click span runs from gateValue to
                // the end, while the colour and style spans start at 6.
                if (showAccountLink) {
                    val linkTree: TreeNode = FieldReader2.getChildAt(subtitleModel.tree, 77827330, gateValue)
                    val subtitleEmpty: Boolean = subtitle == null || subtitle.length == 0
                    val linkContext: Context = taggedUserViewHolder.root.getContext()
                    val length: Int
                    val resources: Resources
                    val textRes: Int
                    if (!subtitleEmpty) {
                        spannableStringBuilder.append(subtitle)
                        spannableStringBuilder.append(" \u2022 ")
                        length = spannableStringBuilder.length
                        resources = linkContext.getResources()
                        textRes = R.string.guide_me_new_suggested_account_follower
                    } else {
                        length = spannableStringBuilder.length
                        resources = linkContext.getResources()
                        textRes = R.string.guide_me_new_suggested_account_friends_cluster
                    }
                    val text: CharSequence = resources.getText(textRes)
                    spannableStringBuilder.append(text)
                    val linkModelTree: TreeNode = FieldReader2.getChildAt(linkTree, 550869783, gateValue)
                    val linkSequence: TreeModelContext =
                        FieldReader2.newSequence("itas-android", emptyItems, -1959819947)
                    val linkModel = SubtitleLinkModel(linkSequence, linkModelTree)
                    val linkText: String = text.toString()
                    val linkMode: Int = Constants.ONE
                    val callback = LinkClickCallback(16, null)
                    spannableStringBuilder.setSpan(
                        TagClickListener(linkContext, callback, linkModel, controller, linkMode,
                            linkText, subtitleEmpty),
                        gateValue,
                        spannableStringBuilder.length,
                        33)
                    val color: Int = linkContext.getColor(ColorResolver4.getSubtitleColorRes(linkContext))
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(color), length, spannableStringBuilder.length, 33)
                    spannableStringBuilder.setSpan(
                        TextStyleSpan(0), length, spannableStringBuilder.length, 33)
                } else {
                    // Label case: the subtitle if any, then a bullet only when text already
                    // precedes it, then the label. The link span starts at the label's own offset,
                    // length2.
                    if (subtitle != null && subtitle.length != 0) {
                        spannableStringBuilder.append(subtitle)
                    }
                    if (showLabel) {
                        val labelContext: Context = taggedUserViewHolder.root.getContext()
                        if (spannableStringBuilder.length > 0) {
                            spannableStringBuilder.append(" \u2022 ")
                        }
                        val length2: Int = spannableStringBuilder.length
                        val labelTree: TreeNode = subtitleModel.tree.requireChildTree(1187297194)
                        val label: String = LabelFormatter.format(labelContext, TargetUser(labelTree))
                        spannableStringBuilder.append(label)
                        val linkMode: Int = Constants.ONE
                        val callback = LinkClickCallback(16, null)
                        CanvasDrawUtils2.applySpanToEndBuilder(spannableStringBuilder,
                            TagLinkSpan(labelContext, callback, subtitleModel, controller, linkMode, label),
                            length2)
                    }
                }
                // Whichever branch ran, the built text is set and the subtitle is styled as a
                // single line.
                subtitleView.setText(spannableStringBuilder)
                subtitleView.setTextAppearance(R.style.igds_body_1)
                ViewUtils.applyDefaultStyle(subtitleView)
                subtitleView.setSingleLine()
                LayoutInflaterUtils.styleSubtitle(subtitleView)
            }
            // The follow view is captured first so that it can be hidden and cleared after its
            // state is rewritten.
            val followStub: LazyViewStub? = taggedUserViewHolder.followStub
            val followView: View? = followStub?.getView()
            val followStub2: LazyViewStub? = taggedUserViewHolder.followStub
            if (followStub2 != null) {
                val followButtonBase = followStub2.getView() as FollowButtonBase?
                if (followButtonBase != null) {
                    val state: FollowButtonState? = followButtonBase.state
                    if (state != null) {
                        state.targetUserId = null
                        state.followers = null
                        state.source = null
                        state.state = Constants4.DEFAULT
                        // After clearing, the target user id is rebuilt from the session and
                        // copyText, and followers stays null.
                        state.targetUserId = CommonHelpers.getStringOrEmptyFromSession(session, sessionText)
                        state.followers = null
                    }
                }
            }
            // The follow stub is hidden on every PeopleTag user row bind that reaches this point.
            followStub?.setVisibility(8)
            if (followView != null) {
                ViewOps.resetView(followView, 1531791233)
                AccessibilityUtils2.setAccessibilityDelegate(followView, null)
            }
            // Root, divider, badge, avatar badge, invite and collaborator areas are reset so that
            // nothing from a previous item stays visible.
            ViewOps.setEnabled(root, 949007887, true)
            ViewOps.resetView(root, -1199961274)
            ViewOps.setVisibility(taggedUserViewHolder.divider, 8, -378592565)
            taggedUserViewHolder.badgeStub?.setVisibility(8)
            avatar.setBottomBadgeDrawable(null)
            taggedUserViewHolder.inviteStub.setVisibility(8)
            taggedUserViewHolder.collaboratorStub.setVisibility(8)
            TaggedUserRowHelper.resetRow(taggedUserViewHolder)
            // Only without the account link does the whole row also dispatch to the avatar
            // controller.
            if (!showAccountLink) {
                ClickActionListener.attachTo(root, logger, controller, linkedAccount, 19)
            }
            // Mode 0 hides both action stubs, mode 1 binds the status and the action click, mode 2
            // leaves the stubs untouched, and any other value throws.
            when (mode) {
                0 -> {
                    taggedUserViewHolder.actionStub.setVisibility(8)
                    taggedUserViewHolder.secondaryActionStub.setVisibility(8)
                }

                1 -> {
                    taggedUserViewHolder.secondaryActionStub.setVisibility(8)
                    taggedUserViewHolder.resetState()
                    // The status text comes from the linked account settings, and the action
                    // stub's view sends clicks to the avatar controller.
                    TaggedUserRowHelper.bindStatus(taggedUserViewHolder, linkedAccount.settings.statusText)
                    ClickDispatcher5.attach(
                        taggedUserViewHolder.actionStub.getView(),
                        linkedAccount,
                        controller,
                        15)
                }

                2 -> {}

                else -> throw CommonHelpers.noWhenBranchMatched()
            }
            // The holder is read from the tag again to clear the follow button's source one last
            // time. A missing tag ends the trace and throws.
            val lastTag: Any? = view.getTag()
            if (lastTag != null) {
                val followStub3: LazyViewStub? = (lastTag as TaggedUserViewHolder).followStub
                if (followStub3 != null) {
                    val followButtonBase2 = followStub3.getView() as FollowButtonBase?
                    if (followButtonBase2 != null) {
                        val state: FollowButtonState? = followButtonBase2.state
                        if (state != null) {
                            state.source = null
                        }
                    }
                }
                TraceTokens.end(790609324, beginTrace)
                return
            }
            val error = IllegalStateException("Required value was null.")
            TraceTokens.end(229624614, beginTrace)
            throw error
        } else {
            // Tags that are neither PeopleTag nor FBUserTag leave the view as it is.
            if (tag !is FBUserTag) {
                TraceTokens.end(790609324, beginTrace)
                return
            }
            // FBUserTag rows need the user row holder in the tag; without it the method ends the
            // trace and throws.
            val holderTag: Any? = view.getTag()
            if (holderTag == null) {
                val error = IllegalStateException("Required value was null.")
                TraceTokens.end(-1778210209, beginTrace)
                throw error
            }
            val taggedUserViewHolder2 = holderTag as TaggedUserViewHolder
            val logger: AnalyticsLogger10? = analyticsLogger
            val tag2: FBUserTag = tag
            val controller: TaggingController? = onUserTagClick
            val mode: Int? = displayMode
            val session: UserSession? = userSession
            val root: View = taggedUserViewHolder2.root
            val rowContext: Context = root.getContext()
            // These rows hide the subtitle, both action stubs and the follow stub. They show the
            // tag's picture URL without a spinner and add a badge drawable when it resolves.
            ViewOps.setVisibility(taggedUserViewHolder2.subtitleView, 8, -1674051242)
            taggedUserViewHolder2.actionStub.setVisibility(8)
            taggedUserViewHolder2.secondaryActionStub.setVisibility(8)
            taggedUserViewHolder2.followStub?.setVisibility(8)
            val gradientSpinnerAvatarView: GradientSpinnerAvatarView = taggedUserViewHolder2.avatar
            gradientSpinnerAvatarView.setImageUrl(
                ImageUrlFactory.fromUrl(tag2.info.profilePicUrl),
                logger)
            gradientSpinnerAvatarView.setGradientSpinnerVisible(false)
            // Avatar and root clicks both use TagActionListener with mode, session, tag and
            // onUserTagClick; only the first argument differs between the two.
            ClickBinder.bind(
                TagActionListener(4, mode, rowContext, session, tag2, controller),
                gradientSpinnerAvatarView)
            val drawable: Drawable? = rowContext.getDrawable(R.drawable.facebook_user_badge)
            if (drawable != null) {
                gradientSpinnerAvatarView.setBottomBadgeDrawable(drawable)
            }
            // The name is set without a content description and in the emphasized style, with a
            // colour resolved from the view's own context.
            val name: String? = tag2.info.name
            val textView: TextView = taggedUserViewHolder2.nameView
            textView.setText(name)
            textView.setContentDescription(null)
            textView.setTextAppearance(R.style.igds_emphasized_body_1)
            val viewContext: Context = ViewUtils.getViewContext(textView)
            ViewUtils.setTextColorRes(viewContext, textView, ColorResolver4.getNameColorRes(viewContext))
            // The label view is made visible and filled with the upsell string.
            val textView2: TextView = taggedUserViewHolder2.labelView
            ViewOps.setVisibility(textView2, 0, 1067468201)
            LayoutInflaterUtils.setTextFromRes(
                textView2.getContext(), textView2, R.string.ads_reimbursement_facebook_account_upsell_label)
            textView2.setTextAppearance(R.style.igds_body_1)
            // The badge stub is shown and made clickable, and its clicks go to
            // TagUserClickListener.
            taggedUserViewHolder2.badgeStub?.setVisibility(0)
            val badgeStub: LazyViewStub? = taggedUserViewHolder2.badgeStub
            if (badgeStub != null) {
                val view2: View? = badgeStub.getView()
                view2?.setClickable(true)
                val view3: View? = badgeStub.getView()
                if (view3 != null) {
                    ClickBinder.bind(TagUserClickListener(7, rowContext, controller, session, tag2), view3)
                }
            }
            // The root is re-enabled and reset, and the divider is hidden, before the row listener
            // is attached.
            ViewOps.setEnabled(root, 117104886, true)
            ViewOps.resetView(root, -1300124781)
            ViewOps.setVisibility(taggedUserViewHolder2.divider, 8, 819226883)
            TaggedUserRowHelper.resetRow(taggedUserViewHolder2)
            ClickBinder.bind(
                TagActionListener(5, mode, rowContext, session, tag2, controller),
                root)
            val container: ViewGroup = taggedUserViewHolder2.container
            ViewOps.setBackground(
                rowContext.getDrawable(ColorResolver4.getColorAttrResId(rowContext, R.attr.backgroundDrawable)),
                container,
                1840089782)
            // In this mode the badge is hidden again, the tag's name is shown as the status, and
            // the action stub gets a clickable action that dispatches the tag.
            if (mode == Constants.ONE) {
                taggedUserViewHolder2.badgeStub?.setVisibility(8)
                taggedUserViewHolder2.resetState()
                TaggedUserRowHelper.bindStatus(taggedUserViewHolder2, tag2.info.name)
                val actionStub2: LazyViewStub = taggedUserViewHolder2.actionStub
                actionStub2.getView().setClickable(true)
                ClickDispatcher5.attach(actionStub2.getView(), tag2, controller, 14)
            }
            // All FBUserTag binds end through this trace end.
            TraceTokens.end(790609324, beginTrace)
        }
    }
}
