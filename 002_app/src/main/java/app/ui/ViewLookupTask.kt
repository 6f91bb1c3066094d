/*
 * Produces one value on demand for the call site chosen by tag. The value can be a view found in
 * an owner's hierarchy, a drawable or bitmap, a stub wrapped by BottomSheetHostFactory, a
 * configured helper object, or a user session. Some tags instead perform a click, a refresh or an
 * image clear and return Unit. The owner is untyped, and each tag casts it to the type its site
 * needs, so owner and tag must be paired correctly. createDeferred wraps a task through
 * LazyFactory into a DeferredValue.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.direct.inbox.notes.ui.NoteBubbleView
import com.dalnera.igds.components.snackbar.IgdsUploadSnackBar
import com.dalnera.ui.widget.refresh.RefreshableNestedScrollingParent
import com.dalnera.ui.widget.slideouticon.SlideInAndOutIconView
import dalvik.annotation.optimization.NeverInline
import instagram.features.creation.capture.quickcapture.sundial.ClipsAudioMixingDrawerController
import kotlin.jvm.functions.Function0
import redex.`$StoreFenceHelper`

/**
 * Lazily resolves a view, drawable or value for the call site selected by [tag].
 */
class ViewLookupTask @NeverInline constructor(
    val owner: Any?,
    val tag: Int,
) : LambdaBase(0), Function0<Any?> {

    companion object {
        @JvmStatic
        fun createDeferred(owner: Any?, tag: Int): DeferredValue<Any?> {
            // Each call builds a new task, so two deferred values for the same owner and tag are
            // resolved separately.
            return LazyFactory.create(ViewLookupTask(owner, tag))
        }
    }

    /**
     * Tags without a branch, 33, 37 and anything above 61, reach the else branch. That branch
     * casts owner to View and looks up the text overlay container, so a non-View owner throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (tag) {
            53 -> { // pause icon
                val v = (owner as DrawableProvider).getView()
                // A null view or context throws instead of returning a null drawable. The play
                // icon branch below does the same.
                val context = v?.context ?: throw ViewUtils.createError()
                return context.getDrawable(R.drawable.instagram_pause_filled_24)
            }
            54 -> { // play icon
                val v = (owner as DrawableProvider).getView()
                val context = v?.context ?: throw ViewUtils.createError()
                return context.getDrawable(R.drawable.instagram_play_filled_24)
            }
            40 -> { // text overlay edit text container
                // requireViewById throws when the id is missing. These lookups therefore never
                // return null, unlike the findViewById branches further down.
                return ((owner as PromptStickerController).containerView)
                    .requireViewById<View>(R.id.text_overlay_edit_text_container)
            }
            48 -> { // prompt sticker container
                return ((owner as PromptStickerController).containerView)
                    .requireViewById<View>(R.id.prompt_sticker_container)
            }
            41 -> { // prompt sticker editor container
                return ((owner as PromptStickerController).containerView)
                    .requireViewById<View>(R.id.prompt_sticker_editor_container)
            }
            42 -> { // more prompts container
                return ((owner as PromptStickerController).containerView)
                    .requireViewById<View>(R.id.more_prompts_container)
            }
            43 -> {
                return PromptStickerController.getSelectedStyle(owner as PromptStickerController)
            }
            44 -> { // interactive sticker background
                return (owner as PromptStickerController).context
                    .getDrawable(R.drawable.interactive_sticker_background)
            }
            45 -> { // prompt sticker view
                return ((owner as PromptStickerController).containerView)
                    .requireViewById<View>(R.id.prompt_sticker_view)
            }
            47 -> { // prompt sticker inner container
                return ((owner as PromptStickerController).containerView)
                    .requireViewById<View>(R.id.prompt_sticker_inner_container)
            }
            49 -> return CollectionUtils4.newCollection()
            50 -> return (owner as ClipsAudioMixingDrawerController).drawerView
            18 -> { // progress bar
                // The snack bar's content stub must exist. Tags 17, 18 and 19 throw on a null stub
                // before any lookup.
                val shim = (owner as IgdsUploadSnackBar).contentStub
                    ?: throw ViewUtils.createError()
                return shim.getView().findViewById<View>(R.id.progress_bar)
            }
            17 -> { // explanation text
                val shim = (owner as IgdsUploadSnackBar).contentStub
                    ?: throw ViewUtils.createError()
                return shim.getView().findViewById<View>(R.id.explanation_text)
            }
            38 -> // share button container
                return (owner as View)
                    .requireViewById<View>(R.id.post_capture_button_share_container)
            // Inflating with attachToRoot false gives the disclaimer group the container's layout
            // params without adding it to the container, so the caller must attach it.
            21 -> { // inflate lead_gen_custom_disclaimer_group
                val parent = owner as View
                return LayoutInflaterUtils.getLayoutInflater(parent)
                    .inflate(
                        R.layout.lead_gen_custom_disclaimer_group,
                        LayoutInflaterUtils.findViewById(parent, R.id.custom_disclaimer_group),
                        false,
                    )
            }
            29 -> {
                // The drawable first gets an empty text and a fixed colour. Both are then replaced
                // by the context string and the theme text colour, so only the second pair is
                // visible on return.
                val d = ColorTextDrawable(0)
                var c = ""
                d.text = c
                d.color = -16777216
                val ctx = (owner as ContextHolder).context
                c = ctx.getString(2131968842)
                val colorRes = ThemeColors2.getTextColorRes(ctx)
                val color = ctx.getColor(colorRes)
                d.text = c
                d.color = color
                return d
            }
            // findViewById may return null here. Any null is passed on to
            // BottomSheetHostFactory.create.
            15 -> { // latest badge stub
                return BottomSheetHostFactory.create(
                    (owner as View).findViewById<View>(R.id.skw_grid_latest_badge_stub),
                    false,
                )
            }
            11 -> { // profile metadata stub
                // Tags 11 and 16 build identical binders around the same stub id. Each call yields
                // a new ProfileRowBinder.
                val stub = (owner as View).findViewById<View>(R.id.skw_profile_metadata_stub)
                val binder = ProfileRowBinder()
                binder.host = BottomSheetHostFactory.create(stub, false)
                // The volatile write orders the binder's field stores before the binder is
                // returned.
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return binder
            }
            16 -> { // profile metadata stub
                val stub = (owner as View).findViewById<View>(R.id.skw_profile_metadata_stub)
                val binder = ProfileRowBinder()
                binder.host = BottomSheetHostFactory.create(stub, false)
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return binder
            }
            36 -> {
                val root = owner as VideoFrameCapturer
                val original = root.original
                val cropView = root.cropView
                val leftmost = root.leftmostView
                val components = root.components
                val isEnabled = root.enabled
                // The capture view falls back to the original view when no separate capture source
                // is set.
                val captureSource = root.captureSourceView ?: original
                // All four required parts are checked together before any builder field is set.
                HashUtils3.checkAllNotNull(original, cropView, leftmost, components)
                NullChecks.checkLocalNotNull(captureSource)
                val sb = ShimmerBuilder()
                sb.view = original
                sb.components = components
                sb.captureView = captureSource
                val res = original.resources
                NullChecks.checkResultNotNull(res)
                sb.progressDrawable = ProgressDrawable(res)
                val ph = PreviewSurfaceHolder()
                ph.view = original
                ph.cropView = cropView
                ph.leftmostView = leftmost
                ph.enabled = isEnabled
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                // The preview holder is filled completely before it is attached to the builder.
                sb.previewHolder = ph
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return sb
            }
            7 -> { // music headline text
                // getView is called on the new host, so this branch and tag 8 return the host's
                // view rather than the host.
                return BottomSheetHostFactory.create(
                    (owner as NoteBubbleView).contentView.findViewById<View>(R.id.pog_music_headline_text),
                    false,
                ).getView()
            }
            8 -> { // bubble headline text
                return BottomSheetHostFactory.create(
                    (owner as NoteBubbleView).contentView.findViewById<View>(R.id.pog_bubble_headline_text),
                    false,
                ).getView()
            }
            55 -> { // hint icon
                val h = owner as FullscreenHintHolder
                val v = h.rootView.findViewById<SlideInAndOutIconView>(R.id.hint_icon)
                v.setIconColor(ThemeColors2.getIconColor(h.context))
                // setPadding takes raw pixels, so the 48 on each side is not scaled for screen
                // density.
                v.iconView.setPadding(48, 48, 48, 48)
                return v
            }
            9 -> { // play count container
                val play = owner as DeferredViewHolder2
                // A missing stub or an unresolved stub view yields null instead of throwing. Tags
                // 13 and 14 read the stub without a null check.
                val root = play.playCountStub ?: return null
                return root.getView()?.findViewById<View>(R.id.play_count_container)
            }
            14 -> { // play count container
                val root = (owner as PlayCountHolder).playCountStub
                return root.getView()?.findViewById<View>(R.id.play_count_container)
            }
            13 -> { // preview clip play count
                val root = (owner as PlayCountHolder).playCountStub
                return root.getView()?.findViewById<View>(R.id.preview_clip_play_count)
            }
            12 -> { // published time stub
                val parent = owner as View
                // Only a stub that was found gets wrapped. Without one the branch returns null.
                parent.findViewById<View>(R.id.time_published_stub)?.run {
                    return BottomSheetHostFactory.create(
                        this,
                        false,
                    )
                }
                return null
            }
            35 -> { // subscriber chat sticker editor stub
                val root = owner as View
                return BottomSheetHostFactory.create(
                    root.requireViewById(R.id.subscriber_chat_sticker_editor_stub),
                    false,
                )
            }
            34 -> { // join chat sticker editor stub
                val root = owner as View
                return BottomSheetHostFactory.create(
                    root.requireViewById(R.id.join_chat_sticker_editor_stub),
                    false,
                )
            }
            60 -> {
                return BottomSheetHostFactory.create(
                    (owner as View).requireViewById(R.id.own_reel_badge_stub),
                    false,
                )
            }
            58 -> {
                return BottomSheetHostFactory.create(
                    (owner as View).requireViewById(R.id.memories_badge_stub),
                    false,
                )
            }
            57 -> {
                return BottomSheetHostFactory.create(
                    (owner as View).requireViewById(R.id.branding_badge_stub),
                    false,
                )
            }
            59 -> {
                return BottomSheetHostFactory.create(
                    (owner as View).requireViewById(R.id.music_highlight_overlay_stub),
                    false,
                )
            }
            1 -> {
                val session = (owner as SessionContainer).session
                // The session must be a UserSession. Any other value, including null, throws, and
                // tag 0 does the same.
                if (session !is UserSession) {
                    throw ViewUtils.createError()
                }
                return session
            }
            32 -> {
                return BottomSheetHostFactory.create(
                    (owner as ViewHolder7).stubView,
                    false,
                )
            }
            61 -> {
                return BottomSheetHostFactory.create(
                    (owner as View).requireViewById(R.id.reel_glyph_stub),
                    false,
                )
            }
            4 -> { // start a refresh if the view allows it
                val view = owner as RefreshableNestedScrollingParent
                val listener = view.refreshListener
                // A refresh starts only when the view is enabled, has a listener and is neither
                // refreshing nor animating a refresh. listener is read once, so the checked object
                // is the one that receives onRefresh.
                if (view.isEnabled && view.refreshListener != null && !view.isRefreshing && !view.isAnimatingRefresh && listener != null) {
                    // The first child becomes the refresh target when none is set yet.
                    if (view.targetView == null) {
                        view.targetView = view.getChildAt(0)
                    }
                    // The view's refresh is started before the listener's onRefresh runs.
                    RefreshableNestedScrollingParent.startRefresh(view, true, true)
                    listener.onRefresh()
                }
                return Unit
            }
            2 -> { // performClick on the view
                val v = owner as View
                var performed = false
                // A disabled view is not clicked. The click is tracked only when performClick
                // reports that a click listener handled it.
                if (v.isEnabled) performed = v.performClick()
                if (performed) {
                    ViewUtils4.trackClick(v, 1914496877, false)
                }
                return Unit
            }
            // Unlike tag 2, this clicks whether or not the view is enabled and tracks nothing.
            20 -> {
                (owner as View).performClick()
                return Unit
            }
            19 -> { // status text
                val shim = (owner as IgdsUploadSnackBar).contentStub
                    ?: throw ViewUtils.createError()
                return shim.getView().findViewById<View>(R.id.status_text)
            }
            46 -> { // prompt sticker editor stub
                val parent = (owner as PromptStickerController).containerView
                return BottomSheetHostFactory.create(
                    parent.requireViewById(R.id.prompt_sticker_editor_stub),
                    false,
                )
            }
            39 -> { // group mention sticker editor stub
                val root = owner as View
                return BottomSheetHostFactory.create(
                    root.requireViewById(R.id.group_mention_sticker_editor_stub),
                    false,
                )
            }
            0 -> {
                val session = (owner as SessionOwner).session
                if (session !is UserSession) {
                    throw ViewUtils.createError()
                }
                return session
            }
            5 -> { // inflate the swipe-to-open block
                val viewGroup = (owner as ViewGroupHolder).container
                NullChecks.checkIndex(viewGroup, 0)
                // The block is inflated without being attached. The view and its parent are then
                // passed together to ShimmerAdapterHelper.attach.
                val view = ObjectHelpers.inflate(
                    LayoutInflaterUtils.getLayoutInflater(viewGroup),
                    viewGroup,
                    R.layout.canvas_swipe_to_open_block,
                    false,
                )
                ShimmerAdapterHelper.attach(view, viewGroup)
                return view
            }
            3 -> {
                val ctx = owner as Context
                return ctx.getString(2131961668)
            }
            6 -> { // slide-in indicator
                // The stub's view must be non-null. The indicator found inside it is set to slide
                // toward the end edge before return.
                val view = (owner as IndicatorHolder).indicatorStub.getView()
                NullChecks.checkCast(view, CastMessages.get(2))
                val indicator = view.requireViewById<SlideInAndOutIconView>(R.id.indicator)
                indicator.slideDirection = SlideDirection.END
                return indicator
            }
            25 -> { // tinted explicit badge
                val ctx = (owner as MicrophoneHolder).context
                // Tags 24 and 25 need a tint config and throw without one, before any drawable is
                // loaded.
                val view = (owner as MicrophoneHolder).tintConfig
                    ?: throw ViewUtils.createError()
                val drawable = ctx.getDrawable(R.drawable.music_explicit)
                TintHelper.tint(ctx, drawable, view)
                return drawable
            }
            28 -> { // sticker shadow background
                val cp = owner as StickerDrawable
                val drawable = cp.context.getDrawable(R.drawable.sticker_background_shadow)
                    ?: throw ViewUtils.createError()
                // The sticker drawable becomes the shadow's callback, so the shadow's
                // invalidations reach the owner.
                drawable.callback = cp
                return drawable
            }
            23 -> { // default album art bitmap
                val drawable = (owner as Context).getDrawable(R.drawable.music_album_art_default)
                // The default album art must be a BitmapDrawable. Its bitmap is returned, not the
                // drawable.
                NullChecks.checkCast(drawable, CastMessages.get(1))
                return (drawable as BitmapDrawable).bitmap
            }
            24 -> { // tinted microphone icon
                val ctx = (owner as MicrophoneHolder).context
                val view = (owner as MicrophoneHolder).tintConfig
                    ?: throw ViewUtils.createError()
                val drawable = ctx.getDrawable(R.drawable.instagram_microphone_filled_12)
                TintHelper.tint(ctx, drawable, view)
                return drawable
            }
            56 -> { // notice text view
                val root = owner as ViewHolder6
                return root.itemView.requireViewById<View>(R.id.notice_text_view)
            }
            27 -> { // centered text drawable
                val engagementLogger = owner as StickerDrawable
                val ctx = engagementLogger.context
                NullChecks.checkNotNull(ctx)
                // The text drawable reports to the wrapper, and the wrapper reports to the owning
                // sticker, so an invalidation in the text passes up two levels.
                val wrapper = DrawableCallbackHolder()
                val resources = ctx.resources
                val a = ctx.getColor(R.color.barcelona_splash_screen_background_dark)
                val pixelSize = resources.getDimensionPixelSize(R.dimen.backup_codes_text_size)
                val dim2 = resources.getDimensionPixelSize(R.dimen.add_to_story_dual_destination_share_sheet_subtitle_max_width)
                val tempDrawable = TextDrawable(ctx, dim2)
                wrapper.textDrawable = tempDrawable
                tempDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER)
                tempDrawable.setCallback(wrapper)
                tempDrawable.setTextColor(a)
                tempDrawable.setTextSize(pixelSize)
                TextDrawableStyle.apply(ctx, tempDrawable)
                tempDrawable.setLetterSpacing(-0.03f)
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                wrapper.setCallback(engagementLogger)
                // The colour set earlier from a resource is replaced by the resolved text colour.
                // The wrapper is then invalidated so the new colour is drawn.
                val colRel = LayoutInflaterUtils.resolveTextColor(ctx)
                wrapper.textDrawable.setTextColor(colRel)
                wrapper.invalidateSelf()
                return wrapper
            }
            26 -> { // slider sticker background
                val cp2 = owner as StickerDrawable
                return cp2.context.getDrawable(R.drawable.slider_sticker_background)
                    ?: throw ViewUtils.createError()
            }
            51 -> {
                // A new ComposeView is created with no attribute set and no default style.
                return ComposeView(owner as Context, null, 0)
            }
            52 -> {
                val ctx = owner as Context
                // The layout is inflated with no parent, so its root has no layout params from a
                // container.
                val view = View.inflate(ctx, R.layout.photo_edit_tool_view, null)
                NullChecks.checkCast(
                    view,
                    "null cannot be cast to non-null type instagram.features.creation.base.ui.feedcolorfilterpicker.FeedColorFilterPicker",
                )
                return view
            }
            22 -> { // clear the image
                (owner as ImageView).setImageDrawable(null)
                return Unit
            }
            30 -> {
                (owner as BlockHolder).current = null
                return Unit
            }
            31 -> { // carousel index indicator
                val container = (owner as ViewStubHolder).getView() as ViewGroup
                NullChecks.checkNotNull(container)
                val holder = CarouselIndexViewHolder()
                holder.container = container
                val indexText = ViewUtils.requireTextView(container, R.id.carousel_index_indicator_text_view)
                holder.indexText = indexText
                val context = container.context
                // The left padding plus a dimension resource is applied to both sides. For
                // example, a left padding of 4 px and a 2 px dimension give 6 px on the left and
                // on the right, and the right side's own padding is dropped.
                val horizontalPadding = indexText.paddingLeft + context.resources
                    .getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material)
                indexText.setPadding(horizontalPadding, indexText.paddingTop, horizontalPadding, indexText.paddingBottom)
                // The background is built from the text's line height, so it scales with the
                // indicator's font.
                ViewUtils4.applyBackground(
                    IndicatorBackgroundFactory.create(context, indexText.lineHeight),
                    indexText,
                    -1256878053,
                )
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return holder
            }
            10 -> { // preview clip play count
                val v = owner as DeferredViewHolder2
                // Same null handling as tag 9, but the lookup targets the preview clip play count
                // view.
                val root = v.playCountStub ?: return null
                return root.getView()?.findViewById<View>(R.id.preview_clip_play_count)
            }

            else ->
                return (owner as View)
                    .requireViewById<View>(R.id.text_overlay_edit_text_container)
        }
    }
}
