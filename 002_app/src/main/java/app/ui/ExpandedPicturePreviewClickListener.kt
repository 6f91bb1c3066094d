/*
 * Handles a tap on a profile picture preview by logging a tap event, then either building an
 * inline reply panel over an expanded preview or handing off to a fallback handler. In the
 * expandable path, onClick re-pins the preview view's layout and hides the container's other
 * children. It then inflates a reply layout, wires up a ReplyComposerController field by field and
 * adds the panel to the touch layout with a fade-in. State shared by the gesture listeners, layout
 * listeners and animators lives in holder objects created once per build and passed to each of
 * them. The pending delegate's pendingTransition field gates the whole build: while it is set, a
 * further click only invokes onComplete.
 */
package app.ui

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.common.ui.base.IgEditText
import com.dalnera.common.ui.base.IgFrameLayout
import com.dalnera.common.ui.base.IgSimpleImageView

import X.D0S
import X._00V
import X._00b
import X._0lp

/**
 * Click listener that receives all its collaborators at construction; isExpandable is fixed then
 * and picks which of the two paths every click takes.
 */
class ExpandedPicturePreviewClickListener(
    val activity: Activity,
    val container: ViewGroup,
    val analyticsLogger: AnalyticsLogger10,
    val userSession: UserSession,
    val previewViewHolder: PreviewViewHolder,
    val previewController: ExpandedPreviewController,
    val previewDataSource: ComposerCallback,
    val fallbackHandler: FallbackPreviewHandler,
    val isExpandable: Boolean
) : View.OnClickListener {

    /**
     * Opens a trace marker, logs the tap, runs one of the two paths and closes the marker. An
     * exception on either path skips the closing call, for example a failed layout params cast, a
     * null model field or an unknown quick reply style.
     */
    override fun onClick(view: View) {
        val traceToken = TraceTokens.beginMarker(-879828320)
        val model = previewDataSource.model
        // The same model field logged here is passed to onOpen in the fallback branch.
        AnalyticsEventLogger.log(
            AnalyticsEventType.TAP,
            analyticsLogger,
            userSession,
            model.getStringField(3355),
            "profile_picture_preview"
        )

        if (isExpandable) {
            val containerLayout = previewViewHolder.containerLayout

            // Pin the preview image to the bottom, leaving room above the container layout
            var bottomMargin = PaintFactory.heightMinus(container, containerLayout.height)
            // Negative results are clamped, so a negative margin is never applied: if heightMinus
            // returns -20, the margin becomes 0.
            if (bottomMargin < 0) bottomMargin = 0

            val previewView = ExpandedPreviewController.findPreviewView(previewViewHolder.targetView, containerLayout)
            if (previewView != null) {
                // The cast requires the preview view to carry D0S layout params; any other params
                // type throws ClassCastException here.
                val layoutParams = previewView.layoutParams as D0S
                layoutParams.A0G = -1
                layoutParams.A0F = 0
                layoutParams.bottomMargin = bottomMargin
                // Assigning the params back makes the change take effect, because setLayoutParams
                // requests a new layout; mutating the object alone would not.
                previewView.layoutParams = layoutParams
            }

            val pendingDelegate = previewController.pendingDelegate
            val touchLayout = previewViewHolder.touchLayout
            val targetView = previewViewHolder.targetView

            // Every other child of the container, except the preview itself and the close button
            val siblingViews = buildList<View> {
                val siblingContainer = previewViewHolder.containerLayout
                val excludedView = ExpandedPreviewController.findPreviewView(previewViewHolder.targetView, siblingContainer)
                val childCount = siblingContainer.childCount
                for (i in 0 until childCount) {
                    val childAt = siblingContainer.getChildAt(i)
                    if (childAt !== excludedView && childAt.id != R.id.expanded_profile_picture_close_button) {
                        add(childAt)
                    }
                }
            }

            // restoreAction and replyAction are created even when no panel is built. restoreAction
            // is only handed on to PreviewTransitionRunnable, while replyAction serves both as the
            // primary action and inside ReplyComposerConfig.
            val restoreAction = ActionRunnable4(31, container, previewViewHolder, previewController)
            val username = CommonUtils.getStringOrEmpty(model)
            val replyAction = ActionLambda9(13, activity, userSession, previewController, previewDataSource)

            // This one flag feeds isReplyAllowed, showQuickReplies, the preview session and
            // updateComposerState. When it is false, the composer shows the blocked message
            // instead of the text field and no emoji row is built.
            val mergeEndControl = BooleanHelper.isReplyEnabled(activity, touchLayout, targetView)

            // The labelled run lets the lifecycle checks bail out with return@replyPanel, which
            // leaves only this block. The interceptor check and the trace end marker below still
            // run.
            run replyPanel@{
                // A transition still pending from an earlier click is not rebuilt; its onComplete
                // callback, if any, runs instead, so no second panel is added.
                if (pendingDelegate.pendingTransition != null) {
                    pendingDelegate.onComplete?.invoke()
                } else {
                    // The owner is looked up from the touch layout first. The activity is used
                    // only if it is a _00V; otherwise nothing is built.
                    var lifecycleOwner = ViewAccessibilityHelper.findLifecycleOwner(touchLayout)
                    if (lifecycleOwner == null) {
                        if (activity !is _00V) return@replyPanel
                        lifecycleOwner = activity
                    }
                    // Nothing is inflated for an owner whose lifecycle A04 reports as DESTROYED.
                    if (lifecycleOwner.lifecycle.A04() != _0lp.DESTROYED) {
                        val replyComposerPresenter = ReplyComposerPresenter()
                        // The presenter serves as the composer's own lifecycle owner, and it is
                        // moved to CREATED before the composer and its launched task are tied to
                        // it.
                        replyComposerPresenter.lifecycleRegistry.A09(_0lp.CREATED)

                        val replyView = LayoutInflater.from(activity)
                            .inflate(R.layout.layout_expanded_profile_picture_reply, touchLayout, false)
                        val replyPanel = replyView.findViewById<View>(R.id.expanded_profile_picture_reply_panel)
                        // Captured before any listener changes the panel, then passed to the
                        // animator set, the layout listener and the post-layout runnable as the
                        // panel's original bottom padding.
                        val paddingBottom = replyPanel.paddingBottom
                        val composerView: View = replyView.findViewById(R.id.reply_composer_container)

                        ObjectHelpers.findTextView(replyView, R.id.expanded_profile_picture_reply_username)
                            .setText(2131961149)

                        val hintText = StringResolver2.formatString(activity, username, 2131961148)
                        // controllerRef is empty when controllerAction captures it and is filled
                        // once the composer exists. The action, onComplete and the post-layout
                        // runnable all reach the composer through this one reference.
                        val controllerRef = ObjectHelpers.newObjectRef()
                        val controllerAction = ViewLookup(controllerRef, 26)
                        val presenterAction = LayoutRunnable(replyComposerPresenter, 6)

                        val createReplyConfig = ReplyComposerCallbacks()
                        createReplyConfig.primaryAction = replyAction
                        createReplyConfig.controllerAction = controllerAction
                        createReplyConfig.presenterAction = presenterAction

                        val composerKind = Constants2.KIND_PROFILE_REPLY
                        val configReply = ReplyComposerConfig(activity, createReplyConfig, pendingDelegate, hintText, replyAction)
                        val replyTargetState = ImmutableWrapper.of(null)
                        val draftState = ObjectHelpers.stateOf(false)

                        // The composer is assembled field by field rather than through a
                        // constructor, so each field must be set before the code that reads it.
                        // lifecycleOwner must be set before the launch below, and rootView before
                        // the view lookups.
                        val composer = ReplyComposerController()
                        composer.context = activity
                        composer.analyticsLogger = analyticsLogger
                        composer.userSession = userSession
                        composer.lifecycleOwner = replyComposerPresenter
                        composer.rootView = composerView
                        composer.composerKind = composerKind
                        composer.config = configReply
                        composer.replyTargetState = replyTargetState
                        composer.draftState = draftState
                        composer.viewStateDelegate = LazyUtil.of(ViewLookup(composer, 18))
                        composer.keyboardDelegate = LazyUtil.of(ViewLookup(composer, 14))
                        composer.focusDelegate = LazyUtil.of(ViewLookup(composer, 15))
                        composer.listener = ReplyComposerListener()

                        // The spring listener both holds the spring and is registered on it, then
                        // is stored on the composer.
                        val spring = AnimatorFactory.createSpring()
                        val springListener = SpringListener(0)
                        springListener.spring = spring
                        spring.addListener(springListener)
                        composer.springListener = springListener

                        composer.textWatcher = LazyFactory.create(ViewLookup(composer, 17))
                        // Launched in the scope of composer.lifecycleOwner, which is the presenter
                        // moved to CREATED above.
                        SuspendTask9.launch(composer, ExecutorFactory3.scopeOf(composer.lifecycleOwner), 31)

                        controllerRef.value = composer

                        // replyMessageContainer comes from findViewById, which returns null when
                        // the id is absent, so later uses of it check for null. The other views
                        // are cast to concrete types, and a mismatched type throws.
                        val rootView = composer.rootView
                        composer.replyComposerContainer =
                            ViewUtils.requireView(rootView, R.id.reply_composer_container) as FrameLayout
                        val replyMessageContainer = rootView.findViewById<ConstraintLayout>(R.id.reply_message_container)
                        composer.quickReplyEmojiContainer =
                            ViewHelpers3.findViewGroup(replyMessageContainer, R.id.reply_quick_emoji_container)
                        composer.replyMessage = ViewUtils.requireView(rootView, R.id.reply_message) as IgEditText
                        ViewOrderListener.attach(composer.replyMessage, composer, 13)
                        composer.blockMessageView = ViewHelpers3.findIgTextView(rootView, R.id.reply_blocked_message)
                        composer.replyMessageContainer = replyMessageContainer
                        composer.smashableSendButton =
                            ViewUtils.requireView(rootView, R.id.row_thread_composer_send_button_container) as FrameLayout
                        composer.likesAnimationView =
                            ViewUtils.requireView(composer.replyComposerContainer, R.id.likes_animation_image_view) as IgSimpleImageView

                        // Same object as composer, read back through the reference.
                        val controller = controllerRef.value as ReplyComposerController
                        val defaultKind = Constants2.KIND_DEFAULT
                        // The style is fixed to KIND_DEFAULT here, and its toInt() value picks the
                        // margin branch in the emoji row below.
                        val newReplyState = ReplyComposerState()
                        newReplyState.isReplyAllowed = mergeEndControl
                        newReplyState.showQuickReplies = mergeEndControl
                        newReplyState.quickReplyStyle = defaultKind

                        // The whole container is made visible first. When replies are not allowed,
                        // the message container is then hidden and the blocked message shown in
                        // its place.
                        ViewVisibilityHelper.setVisibility(controller.replyComposerContainer, 0, -2108800692)
                        if (!newReplyState.isReplyAllowed) {
                            val messageContainer = controller.replyMessageContainer
                            if (messageContainer != null) {
                                ViewVisibilityHelper.setGone(messageContainer, -157654420)
                            }
                            ViewVisibilityHelper.setVisibility(controller.blockMessageView, 0, -481437182)
                        }

                        val composerContext = controller.context
                        // getDrawable may return null, so the color filter is applied only when a
                        // drawable came back.
                        val composerBackground = composerContext.getDrawable(R.drawable.reply_composer_background)
                        if (composerBackground != null) {
                            DrawableUtils.applyColorFilter(
                                StringResolver2.resolveColor(composerContext, R.attr.igds_color_elevated_highlight_background),
                                composerBackground
                            )
                        }

                        val messageContainer = controller.replyMessageContainer
                        if (messageContainer != null) {
                            // The outline follows the background's shape, while elevation is set
                            // to 0.
                            ViewVisibilityHelper.setBackground(composerBackground, messageContainer, -1978437436)
                            ViewVisibilityHelper.setOutlineProvider(messageContainer, ViewOutlineProvider.BACKGROUND, -770850861)
                            ViewVisibilityHelper.setElevation(messageContainer, 0.0f, 2108851474)
                        }

                        // replyMessage.width stays 0 until the field has been laid out, which is
                        // the usual case for a view inflated in this same call. In that case the
                        // placeholder is set as the hint now, and the current hint goes to a
                        // pre-draw listener that runs before the first draw, once the width is
                        // known.
                        controller.isActive = false
                        if (controller.replyMessage.width > 0) {
                            ReplyComposerController.applyHint(controller)
                        } else {
                            val config = controller.config
                            controller.replyMessage.hint = ObjectHelpers.hintText(config.placeholder)
                            val hint = controller.replyMessage.hint
                            controller.replyMessage.viewTreeObserver
                                .addOnPreDrawListener(KindedPreDrawListener(2, hint, controller))
                        }

                        controller.showQuickReplies = newReplyState.showQuickReplies

                        // The click binding and the SendButtonController both use
                        // smashableSendButton, so it must already be assigned above.
                        ClickBinder.bind(controller.smashableSendButton, controller, 11)
                        val sendButton = SendButtonController(controller.smashableSendButton)
                        controller.sendButtonController = sendButton
                        val buttonColors = ButtonColors3.INSTANCE
                        val sendButtonContext = controller.context
                        // The button takes the primary default color, and its icon drawable is
                        // then tinted with the secondary default color.
                        sendButton.setColor(buttonColors.primaryColors(sendButtonContext, null).defaultColor)
                        val sendButtonController = controller.sendButtonController
                        if (sendButtonController != null) {
                            val defaultColor = buttonColors.secondaryColors(sendButtonContext, null).defaultColor
                            sendButtonController.iconView.drawable.setTint(defaultColor)
                        }

                        AccessibilityNumberHelper.setRole(controller.smashableSendButton, Constants2.KIND_BUTTON)

                        val quickReplyStyle = newReplyState.quickReplyStyle
                        run emojiRow@{
                            // The whole row is skipped when showQuickReplies is false.
                            if (controller.showQuickReplies) {
                                // Quick reply emojis are only added once
                                val childCount = controller.quickReplyEmojiContainer.childCount
                                for (i in 0 until childCount) {
                                    // The EmojiPickerItem tag set on each item below serves as the
                                    // marker that a row already exists.
                                    if (controller.quickReplyEmojiContainer.getChildAt(i).tag is EmojiPickerItem) return@emojiRow
                                }

                                val resources = controller.context.resources
                                val margins: Margins2
                                // Three styles pick their sizes from dimension resources, and any
                                // other value throws. Style 0 has no item padding; style 2 has no
                                // item margin but pads the container's end.
                                when (quickReplyStyle.toInt()) {
                                    0 -> {
                                        val itemSize = resources.getDimensionPixelSize(R.dimen.ad_destination_preview_close_button)
                                        val itemMarginEnd = resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material)
                                        margins = Margins2()
                                        margins.itemSize = itemSize
                                        margins.itemPadding = 0
                                        margins.itemMarginEnd = itemMarginEnd
                                        margins.containerPaddingEnd = 0
                                    }
                                    1 -> {
                                        val itemSize = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width)
                                        val itemPadding = resources.getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material)
                                        val itemMarginEnd = resources.getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material)
                                        margins = Margins2()
                                        margins.itemSize = itemSize
                                        margins.itemPadding = itemPadding
                                        margins.itemMarginEnd = itemMarginEnd
                                        margins.containerPaddingEnd = 0
                                    }
                                    2 -> {
                                        val itemSize = resources.getDimensionPixelSize(R.dimen.appirater_text_marging_top)
                                        val itemPadding = resources.getDimensionPixelSize(R.dimen.base_user_row_username_drawable_padding)
                                        val containerPaddingEnd = ViewHelpers3.standardPadding(resources)
                                        margins = Margins2()
                                        margins.itemSize = itemSize
                                        margins.itemPadding = itemPadding
                                        margins.itemMarginEnd = 0
                                        margins.containerPaddingEnd = containerPaddingEnd
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                val paddedContainer = controller.quickReplyEmojiContainer
                                // Only the end padding is replaced; start, top and bottom keep
                                // their current values.
                                paddedContainer.setPaddingRelative(
                                    paddedContainer.paddingStart,
                                    paddedContainer.paddingTop,
                                    margins.containerPaddingEnd,
                                    paddedContainer.paddingBottom
                                )

                                val emojiRowContainer = controller.quickReplyEmojiContainer
                                val session = controller.userSession
                                val itemSize = margins.itemSize
                                val rowLogger = controller.analyticsLogger
                                val itemMarginEnd = margins.itemMarginEnd
                                val emojiClickAction = DispatchLambda30(controller, 24)
                                val kind = controller.composerKind
                                // The kind checks run in this order: default, then button, then
                                // profile reply, then any other kind.
                                val isDefaultKind = kind == defaultKind
                                val isButtonKind = kind == Constants2.KIND_BUTTON
                                val isProfileReplyKind = kind == composerKind
                                val itemPadding = margins.itemPadding

                                // Default and button kinds both use the session's reaction emojis.
                                // Profile reply uses every EmojiCategory in declaration order, and
                                // any other kind uses suggested emojis.
                                val listOfEmojis: List<String> = if (isDefaultKind) {
                                    ReactionEmojis.forSession(session)
                                } else if (isButtonKind) {
                                    ReactionEmojis.forSession(session)
                                } else if (isProfileReplyKind) {
                                    EmojiCategory.entries.map { it.emoji }
                                } else {
                                    EmojiSuggestionsSource.suggestedEmojis(session)
                                }

                                // At most three emojis are shown; a shorter list yields fewer
                                // items, and an empty one yields none.
                                val emojis = listOfEmojis.take(3).map { PaintFactory.toEmoji(it, -1) }

                                for (emoji in emojis) {
                                    val itemContext = ViewUtils.contextOf(emojiRowContainer)
                                    // Width is itemSize plus padding on both sides: itemSize 24 px
                                    // with itemPadding 4 px gives 32 px. Height -2 is
                                    // WRAP_CONTENT.
                                    val itemLayoutParams = LinearLayout.LayoutParams(itemSize + itemPadding * 2, -2)
                                    val frameLayout = IgFrameLayout(itemContext, null)
                                    LayoutInflater.from(itemContext)
                                        .inflate(R.layout.emoji_row_item_contents, frameLayout, true)
                                    frameLayout.layoutParams = itemLayoutParams
                                    // The tag is both the holder passed to the binder and the
                                    // marker checked above.
                                    frameLayout.tag = EmojiPickerItem(frameLayout, itemSize, itemPadding)
                                    val holder = frameLayout.tag as EmojiPickerItem

                                    val emojiOnClick = EmojiRowClickListener(frameLayout, emojiRowContainer, emojiClickAction)
                                    EmojiRowBinder.bind(rowLogger, session, emoji, emojiOnClick, holder, 1.0f, true)

                                    val rowItemParams = frameLayout.layoutParams as LinearLayout.LayoutParams
                                    // Gravity 16 is Gravity.CENTER_VERTICAL, so items are centered
                                    // in the row's height.
                                    rowItemParams.gravity = 16
                                    rowItemParams.marginEnd = itemMarginEnd
                                    // Each item is inserted before the container's last child, so
                                    // that child stays last and the emojis keep list order. With
                                    // [X], the first emoji goes to index 0 giving [e1, X], and the
                                    // second to index 1 giving [e1, e2, X]. On an empty container
                                    // the index is -1, which addView treats as append.
                                    emojiRowContainer.addView(frameLayout, emojiRowContainer.childCount - 1)
                                }
                            }
                        }

                        // Swaps the composer's own text watcher for a ReplyMessageTextWatcher, so
                        // the two are never attached at the same time.
                        controller.replyMessage.removeTextChangedListener(controller.textWatcher.value as TextWatcher)
                        controller.replyMessage.addTextChangedListener(ReplyMessageTextWatcher(controller))

                        // State is stored before the text is cleared; clearing the Editable
                        // notifies the watcher added above.
                        controller.state = newReplyState

                        controller.replyMessage.text?.clear()

                        // Runs only after state, watcher and empty text are all in place.
                        ReplyComposerController.updateComposerState(controller, mergeEndControl, false)

                        val replyMessageAndSendBarContainer = composerView.findViewById<View>(R.id.reply_message_container)
                        // mutate() gives this view its own drawable state, so setting the color
                        // does not change other views sharing the same background. Only a
                        // GradientDrawable is recolored.
                        val barBackground = replyMessageAndSendBarContainer.background?.mutate()
                        if (barBackground is GradientDrawable) {
                            barBackground.clearColorFilter()
                            barBackground.setColor(StringResolver2.resolveColor(activity, R.attr.igds_color_background_secondary))
                            ViewVisibilityHelper.setBackground(barBackground, replyMessageAndSendBarContainer, -918397475)
                        }

                        // Captured before the siblings are hidden and the panel is added. The
                        // values are passed to PreviewTransitionRunnable together with the hidden
                        // siblings and restoreAction.
                        val targetYTranslation = targetView.translationY
                        val targetXScale = targetView.scaleX
                        val targetYScale = targetView.scaleY

                        // Remember each sibling's visibility so it can be restored, then hide it
                        val hiddenSiblings = siblingViews.map { it to it.visibility }
                        // Running or pending animations are cancelled first, so none keeps
                        // changing a sibling after it has been set to gone.
                        for ((sibling, _) in hiddenSiblings) {
                            ViewHelpers3.cancelAnimator(sibling)
                            sibling.clearAnimation()
                            ViewVisibilityHelper.setGone(sibling, -948369641)
                        }

                        // 16 dp converted to pixels with the touch layout's density; density 2.5
                        // gives 40 px.
                        val dp16 = ParcelBoolReader.density(touchLayout) * 16.0f
                        val previewSession = PreviewSessionFactory.create(analyticsLogger, false, mergeEndControl)
                        val actionDispatcher = ActionDispatcher37(0)
                        val panelOffsetHolder = ObjectHelpers.newHolder()
                        val animatorHolder = ObjectHelpers.newHolder()
                        // NaN rather than 0 means any arithmetic on an anchor that was never
                        // assigned yields NaN instead of a plausible number.
                        val anchorY = AnimationTracker(0)
                        anchorY.value = Float.NaN
                        val anchorScale = AnimationTracker(0)
                        anchorScale.value = Float.NaN
                        val panelHeightHolder = ObjectHelpers.newHolder()
                        val dragHolder = ObjectHelpers.newHolder()

                        // The animator set, the layout listener and the post-layout runnable
                        // receive the same holder and tracker instances. A value that one of them
                        // writes is therefore what the others read.
                        val preventCollapseAnimatorSet = PreviewExpansionAnimatorSet(
                            activity, replyPanel, targetView, replyView, touchLayout, pendingDelegate,
                            animatorHolder, panelOffsetHolder, panelHeightHolder, anchorY, anchorScale,
                            actionDispatcher, dp16, targetYScale, paddingBottom
                        )
                        val layoutChangeListener = PreviewLayoutChangeListener(
                            activity, replyPanel, targetView, replyView, touchLayout,
                            panelHeightHolder, panelOffsetHolder, anchorY, anchorScale,
                            actionDispatcher, dp16, targetYScale, paddingBottom
                        )
                        // Both are built on pendingDelegate. backPressCallback is registered with
                        // the activity's dispatcher further down, and attachStateListener is added
                        // to the reply view.
                        val backPressCallback = PreviewActivityLifecycleObserver(pendingDelegate, 7)
                        val attachStateListener = PreviewAttachStateListener(pendingDelegate, 12)
                        val closeAnimator = PreviewCloseAnimator(2, activity, previewSession, replyComposerPresenter, pendingDelegate)

                        val imageViewDragHandle = replyView.findViewById<View>(R.id.expanded_profile_picture_reply_drag_handle)
                        val touchStartY = AnimationTracker(0)
                        val touchLastY = AnimationTracker(0)
                        val dismissRef = ObjectHelpers.newObjectRef()
                        // Touches on the drag handle go to SwipeDismissListener. It shares
                        // dragHolder with the dispatcher attached to replyView, and dismissRef
                        // with the transition runnable set next.
                        imageViewDragHandle.setOnTouchListener(
                            SwipeDismissListener(
                                replyPanel, replyView, pendingDelegate, dragHolder, panelHeightHolder,
                                touchStartY, touchLastY, dismissRef
                            )
                        )
                        ClickDispatcher5.attach(replyView, pendingDelegate, dragHolder, 6)

                        // Setting pendingTransition here makes the next click take the onComplete
                        // branch instead of building a second panel. The runnable receives every
                        // view, listener and saved value that this build created.
                        pendingDelegate.pendingTransition = PreviewTransitionRunnable(
                            layoutChangeListener, replyView, replyPanel, composerView, targetView, touchLayout,
                            backPressCallback, closeAnimator, lifecycleOwner, attachStateListener,
                            preventCollapseAnimatorSet, previewSession, replyComposerPresenter, hiddenSiblings,
                            restoreAction, dismissRef, targetYTranslation, targetXScale, targetYScale
                        )

                        // onComplete is built from the composer read through controllerRef, so it
                        // must come after the reference has been filled.
                        pendingDelegate.onComplete = PaintFactory.dismissCallback(controllerRef.value, 8)
                        previewSession.attachSession(preventCollapseAnimatorSet)
                        // closeAnimator is tied to the same lifecycle owner that was found at the
                        // start of the build.
                        ContentItem.observe(closeAnimator, lifecycleOwner)
                        // The registration is skipped when the activity is not a _00b or C3p()
                        // returns null. It uses the presenter as its owner.
                        if (activity is _00b) {
                            val dispatcher = (activity as _00b).C3p()
                            dispatcher?.A03(backPressCallback, replyComposerPresenter)
                        }

                        // The attach listener and layout listener are registered before addView,
                        // so the first attach and the first layout are both observed. The same
                        // layout listener watches both the reply view and the panel.
                        replyView.addOnAttachStateChangeListener(attachStateListener)
                        replyView.addOnLayoutChangeListener(layoutChangeListener)
                        replyPanel.addOnLayoutChangeListener(layoutChangeListener)
                        // The panel starts fully transparent and fades to full opacity over 200 ms
                        // once it has been added.
                        ViewVisibilityHelper.setAlpha(replyView, 0.0f, 1816086540)
                        touchLayout.addView(replyView)
                        PaintFactory.startWithDuration(replyView.animate().alpha(1.0f), 200L)
                        // Posted rather than run directly, so it runs on a later turn of the UI
                        // thread's message queue, after this click handler returns.
                        replyView.post(
                            PreviewPostLayoutRunnable(
                                activity, replyView, replyPanel, targetView, touchLayout, pendingDelegate,
                                panelHeightHolder, panelOffsetHolder, anchorY, anchorScale, actionDispatcher,
                                controllerRef, dp16, targetYScale, paddingBottom
                            )
                        )
                    }
                }
            }

            // Reads pendingTransition after the block, so the check covers both a panel built now
            // and one already pending. When the block bailed out early, the field is still null
            // and the interceptors are left as they were.
            if (pendingDelegate.pendingTransition != null) {
                touchLayout.setInterceptors(null, null)
            }
        } else {
            // In the fallback path, prepare() runs before onOpen, which receives the model field
            // and the clicked view. The !! throws NullPointerException on a null field before
            // prepare is ever called.
            val oe = fallbackHandler
            val s = model.getStringField(3355)!!
            oe.prepare()
            oe.onOpen.invoke(s, view)
        }

        // Closes the trace marker opened at the start of onClick; both paths reach this line
        // unless they throw.
        TraceTokens.endMarker(575340460, traceToken)
    }
}
