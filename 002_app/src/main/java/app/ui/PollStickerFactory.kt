/*
 * Builds the animated drawable for a poll-style sticker from a PositionedReelAsset, and supplies
 * its preview config. createDrawable first reads the title, caption, optional image URL and scales
 * from the model. It then resolves theme colors, the font and dimensions from the Context and
 * fills a PollStickerDrawable field by field. The title and caption become text layouts, and their
 * measured sizes are copied back onto the drawable. An optional image label adds to the total
 * height, and every child drawable takes the drawable's invalidate callback, so that callback is
 * set first.
 */
package app.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession

public object PollStickerFactory : StickerFactory3 {
    public override fun createDrawable(playbackConfig: PlaybackConfig): Drawable {
        val context: Context = PlaybackConfig.getContext(playbackConfig)
        val stickerModel: StickerModel7? = playbackConfig.player
        val userSession: UserSession = playbackConfig.userSession
        // The cast throws when player is null or is not a PositionedReelAsset, so only poll assets
        // may be routed here.
        val pollStickerModel: PositionedReelAsset = stickerModel as PositionedReelAsset

        val imageUrl: String? = pollStickerModel.imageUrl
        // An image config exists only for a non-null, non-empty URL; otherwise it stays null,
        // which later skips the image label and its extra height.
        val stickerConfig: ImageConfig? = if (!imageUrl.isNullOrEmpty()) {
            ImageConfig().apply {
                url = imageUrl
                scale = pollStickerModel.scaleY
                width = pollStickerModel.width
                height = pollStickerModel.height
            }
        } else {
            null
        }

        val title = pollStickerModel.title
        val caption = pollStickerModel.caption
        val sticker: Float = pollStickerModel.scaleX
        val image: Float = pollStickerModel.scaleX

        // Title and caption go through toUpperCaseLocale, and the results feed both the layout
        // text and the GradientSpan ranges.
        val str: String = CanvasDrawUtils2.toUpperCaseLocale(title)
        val str2: String = CanvasDrawUtils2.toUpperCaseLocale(caption)

        val inset: Int = CanvasDrawUtils2.getEditTextInsetTop(context)
        context.resources.getDimensionPixelSize(R.dimen.abc_control_corner_material)
        val iconPadding: Int = CanvasDrawUtils2.getEditTextInsetTop(context)
        val padding: Int = CanvasDrawUtils2.getActionBarCloseButtonPadding(context)
        // The local closeButtonPadding holds the control corner radius and later becomes
        // cornerRadius, while padding holds the close-button padding.
        val closeButtonPadding: Int = CanvasDrawUtils2.getControlCornerRadius(context)

        // Each array holds five copies of one resolved theme color: blue for the title, pink for
        // the caption, used as fill, stroke and span colors.
        val blueColors: IntArray = intArrayOf(
            StringResolver2.resolveAttrColor(context, R.attr.igds_color_creation_tools_blue),
            StringResolver2.resolveAttrColor(context, R.attr.igds_color_creation_tools_blue),
            StringResolver2.resolveAttrColor(context, R.attr.igds_color_creation_tools_blue),
            StringResolver2.resolveAttrColor(context, R.attr.igds_color_creation_tools_blue),
            StringResolver2.resolveAttrColor(context, R.attr.igds_color_creation_tools_blue)
        )
        val pinkColors: IntArray = intArrayOf(
            StringResolver2.resolveAttrColor(context, R.attr.igds_color_creation_tools_pink),
            StringResolver2.resolveAttrColor(context, R.attr.igds_color_creation_tools_pink),
            StringResolver2.resolveAttrColor(context, R.attr.igds_color_creation_tools_pink),
            StringResolver2.resolveAttrColor(context, R.attr.igds_color_creation_tools_pink),
            StringResolver2.resolveAttrColor(context, R.attr.igds_color_creation_tools_pink)
        )
        val typeface: Typeface? = FontKit.getStore(context).getTypeface(DefaultFontProvider.DEFAULT_FONT)
        context.getColor(R.color.bds_grey_9)
        context.getColor(R.color.barcelona_splash_screen_background)
        context.getColor(R.color.polling_result_unhighlighted_option_text_color)

        // The drawable@ label lets the nested apply blocks reach this drawable through
        // this@drawable while their own receiver is the layout helper.
        val pollDrawable = PollStickerDrawable().apply drawable@{
            this.context = context

            // Set before any child drawable is built, because the title and caption layouts copy
            // this callback as their own.
            this.invalidateCallback = DrawableInvalidateCallback(this)
            // PorterDuff SRC_IN keeps source pixels only where the destination already has
            // coverage.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)


            this.scaleX = 1f
            this.scaleY = 1f
            // A looping animator bound to PollStickerDrawable.PROPERTY, with this drawable as its
            // target.
            this.animator = ClassUtils.createAnimator().apply {
                looping = true
                setProperty(PollStickerDrawable.PROPERTY)
                setTarget(this@drawable)
            }

            this.padding = inset
            this.titleColors = blueColors
            this.titleStrokeColors = blueColors
            this.captionColors = pinkColors
            this.captionStrokeColors = pinkColors
            this.typeface = typeface
            this.backgroundColor = DrawingHelpers.splashBackgroundColor(context)
            context.getColor(R.color.chat_sticker_button_divider_color)
            this.dividerColor = context.getColor(R.color.chat_sticker_button_divider_color)
            this.horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.ai_effect_instructions_additional_horizontal_padding_minigallery)
            this.trayHeight = context.resources.getDimensionPixelSize(R.dimen.clips_edit_thumbnail_tray_height)
            this.closeButtonPadding = padding
            context.resources.getDimensionPixelSize(R.dimen.action_bar_close_button_padding)
            // inset and horizontalPadding must be assigned before the title and caption layouts
            // are created, since both are sized from them.
            this.inset = iconPadding
            this.cornerRadius = closeButtonPadding
            this.labelPadding = context.resources.getDimensionPixelSize(R.dimen.label_vertical_padding)
            this.iconPadding = context.resources.getDimensionPixelSize(R.dimen.action_bar_close_button_padding)

            this.titleDrawable = CanvasDrawUtils2.createLayoutHelper(context, this.inset, this.horizontalPadding).apply {
                setTypeface(typeface)
                prepare()
                setScale(sticker)
                setOffset(0f, 0f)
                setText(RenderUtils.createSpannableString(str).apply {
                    setSpan(GradientSpan(str, StickerColorScheme.STOPS, blueColors), 0, length, 33)
                })
                callback = this@drawable.invalidateCallback

                // Intrinsic size is read after setText, so titleWidth and titleHeight reflect the
                // laid-out title.
                this@drawable.titleWidth = intrinsicWidth
                this@drawable.titleHeight = intrinsicHeight
            }

            // Same steps as the title, but with the caption scale and pink colors, measured into
            // captionWidth and captionHeight.
            this.captionDrawable = CanvasDrawUtils2.createLayoutHelper(context, this.inset, this.horizontalPadding).apply {
                setTypeface(typeface)
                prepare()
                setScale(image)
                setOffset(0f, 0f)
                setText(RenderUtils.createSpannableString(str2).apply {
                    setSpan(GradientSpan(str2, StickerColorScheme.STOPS, pinkColors), 0, length, 33)
                })
                callback = this@drawable.invalidateCallback

                this@drawable.captionWidth = intrinsicWidth
                this@drawable.captionHeight = intrinsicHeight
            }

            this.imageConfig = stickerConfig
            // Built only with an image config; its width comes from the config and its text is the
            // image URL.
            this.imageDrawable = if (stickerConfig != null) {
                RenderUtils.createTextHolder(
                    context,
                    stickerConfig.width
                ).apply {
                    setShadow(ClipsPositionLogger.dpToPx(1.0f, context), 0.0f, ClipsPositionLogger.dpToPx(1.0f, context), context.getColor(R.color.black_25_transparent))
                    ViewHelpers.setDefaultTypeface(context, this)
                    prepare()
                    setScale(stickerConfig.scale)
                    setOffset(0f, 0f)
                    setText(stickerConfig.url)
                }
            } else null

            this.backgroundShadow = context.getDrawable(R.drawable.sticker_background_shadow)

            // Extra height taken by the optional image label
            val imageHeight: Int = if (stickerConfig != null) {
                (imageDrawable ?: throw ViewUtils.createNullException()).intrinsicHeight + stickerConfig.height
            } else {
                0
            }
            // Example: labelPadding 10 and horizontalPadding 24 give width 10 + 2 × 24 = 58. An
            // image label of intrinsic height 40 with config height 100 over a tray of 200 gives
            // totalHeight 340; with no image it is just the tray height.
            this.width = labelPadding + horizontalPadding * 2
            this.totalHeight = imageHeight + trayHeight
            this.paint = PaintFactory.createPaint(7).also(PaintFactory::configurePaint)
            // Spans the full width but only the tray height, not totalHeight.
            this.backgroundRect = RectF(0f, 0f, width.toFloat(), trayHeight.toFloat())
            this.strokePaint = PaintFactory.createStrokePaint()
        }

        return pollDrawable
    }

    /**
     * Quiz sticker types get scaleX 0.8 on the builder before building; other types keep the
     * builder's current scale.
     */
    public override fun createPreview(stickerContext: StickerContext): StickerConfig? {
        val context: Context = stickerContext.context
        val stickerType: StickerType = stickerContext.stickerType
        val builder: StickerConfigBuilder = stickerContext.builder
        if (stickerType is QuizStickerType) {
            builder.scaleX = 0.8f
        }
        return StickerConfigBuilder.build(context, builder, 2131967646)
    }
}
