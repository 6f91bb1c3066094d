/*
 * Builds the drawable for a question sticker and the text model that describes it. createDrawable
 * takes the context, session and model from the playback config and fills a
 * QuestionStickerDrawable with sizes read from resources, text drawables, answer backgrounds and a
 * music drawable. When the model has a response type, it also builds a QuestionStickerLayout whose
 * palette depends on that type. After construction, the base layers go into the drawable's
 * background list. Then either the layout's title and body text are set, or, with no layout, the
 * music image, hint, answer backgrounds, title and icon are colored from the drawable's background
 * and foreground colors. createTextModel separately formats the question text, or a fallback
 * string, into the builder it receives.
 */
package app.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Layout
import com.dalnera.barcelona.R
import java.util.Collections

object QuestionStickerFactory : StickerFactory3 {
    override fun createDrawable(config: PlaybackConfig): Drawable {
        val context = config.context
        val session = config.userSession
        // The hard cast throws ClassCastException when the config's player is not a
        // QuestionStickerModel, so this factory only accepts question models.
        val model = config.player as QuestionStickerModel

        // The flag is used twice below: it picks the prompt string and the flag value passed to
        // both layout paints.
        val isDarkMode = ComposerUtils.isEnabled(session, context)

        // The sticker@ label lets nested apply blocks set the outer drawable as the callback of
        // each child drawable, so their invalidations reach the sticker.
        val drawable = QuestionStickerDrawable().apply sticker@{
            this.session = session
            this.context = context
            this.model = model
            this.resources = ResourceUtils.getResources(context)
            // This string is kept as the fallback shown wherever the model's question text is null
            // or empty.
            this.title = context.getString(2131967958)
            this.padding = ResourceUtils.getStickerPadding(resources)
            this.width = resources.getDimensionPixelSize(R.dimen.canvas_text_view_input_background_width)
            this.height = TextDrawableUtils.getStickerHeight(resources)
            this.radius = resources.getDimensionPixelSize(R.dimen.album_rounded_corner_overlay_radius)
            this.inset = resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_material)
            this.offset = RenderUtils.getOffset(resources)
            this.margin = resources.getDimensionPixelSize(R.dimen.appirater_text_marging_top)

            // The hint wraps inside the width minus padding on both sides, for example 600 - 2 *
            // 24 = 552, while the title drawable uses the full width.
            val textContentWidth = width - (padding * 2)

            val titleSize = TextDrawableUtils.getTitleSize(resources)
            val hintSize = resources.getDimensionPixelSize(R.dimen.poll_v2_sticker_result_percentage_text_size)
            val singleLineSize = resources.getDimensionPixelSize(R.dimen.chat_sticker_button_text_size)
            val hintColor = context.getColor(R.color.barcelona_splash_screen_background_dark)

            answerBackground = context.getDrawable(R.drawable.question_sticker_answer_background)
            roundedAnswerBackground = context.getDrawable(R.drawable.question_sticker_rounded_answer_background)

            titleDrawable = RenderUtils.createTextDrawable(context, width).apply {
                TextDrawableUtils.setTextRes(this.context, this, 2131967956)
                setTextSize(singleLineSize)
                TextDrawableUtils.setTextColorAttr(context, this, R.attr.igds_color_always_light, R.color.barcelona_internal_background)
                setTextPadding(0f, titleSize.toFloat())
                setAlignment(Layout.Alignment.ALIGN_CENTER)
                callback = this@sticker
                TextDrawableUtils.applyFont(DefaultFontProvider, Store3.getInstance(this.context), this)
            }

            // The hint starts with the fallback title; when there is no layout, it is rewritten
            // below with the question text and the foreground color.
            hintDrawable = RenderUtils.createTextDrawable(context, textContentWidth).apply {
                setText(this@sticker.title)
                setTextSize(hintSize)
                setTextColor(hintColor)
                setTextPadding(0f, titleSize.toFloat())
                TextDrawableStyle.applyTo(this.context, this)
                setAlignment(Layout.Alignment.ALIGN_CENTER)
                callback = this@sticker
                TextDrawableUtils.applyFont(DefaultFontProvider, Store3.getInstance(this.context), this)
            }

            musicDrawable = MusicStickerDrawable(context).apply { callback = this@sticker }
            icon = context.getDrawable(R.drawable.instagram_music_filled_24)

            // The prompt depends on whether media answers match the session flag
            val actionText = if (QuestionStickerModel.answerTypes(model).contains(MediaType4.MEDIA) == isDarkMode) {
                2131967484
            } else {
                2131967957
            }
            val bodyText = context.getString(actionText)

            // The list starts empty here and is filled only after this apply block ends, once all
            // child drawables exist.
            background = ComposerUtils.newList()
            textLayer = TextDrawableBuilder(context, this@sticker, width).apply {
                label = bodyText
                setTextSize(R.dimen.question_sticker_hint_text_size)
            }.build()

            val responseType = model.responseType
            // A null response type leaves layout null, which sends the code after construction
            // into the no-layout branch.
            layout = responseType?.let { type ->
                QuestionStickerLayout().apply layout@{
                    this.context = context
                    this.resources = context.resources
                    this.maxTextWidth = context.resources.getDimensionPixelSize(R.dimen.audio_pill_max_text_width)
                    this.spacing = context.resources.getDimensionPixelSize(R.dimen.ai_agent_share_profile_sticker_padding)
                    this.paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material)
                    this.paddingHorizontal2 = context.resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material)
                    this.insetVertical = context.resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material)
                    val elevationSize = context.resources.getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material)
                    this.descriptionMargin = context.resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin)
                    val floatingZ = context.resources.getDimensionPixelSize(R.dimen.abc_floating_window_z)
                    this.zSize = floatingZ
                    this.avatarSize = context.resources.getDimensionPixelSize(R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size)
                    val fontStore = Store3.getInstance(context)
                    val typeface = fontStore.getTypeface(PrimaryFont) ?: fontStore.getTypeface(FallbackFont)
                    this.typeface = typeface

                    val textMarginTop = context.resources.getDimensionPixelSize(R.dimen.ad_destination_preview_close_button)
                    val textSizeMarginStart = ExperimentReader.getDimension(resources, R.dimen.abc_select_dialog_padding_start_material)
                    val paint = ExperimentReader.createPaint().apply {
                        this.typeface = typeface
                        textSize = textSizeMarginStart
                    }
                    val fontMetrics = paint.fontMetricsInt
                    // The value is derived from the target margin and the font's line height
                    // (descent minus ascent). The title layer uses half of it as padding and all
                    // of it as extra line spacing, so a value of 8 gives padding 4 and spacing 8.
                    val heightSpaceBetweenHeightAndY = CollectionUtils.clampedDifference(textMarginTop, fontMetrics.descent - fontMetrics.ascent, 0)

                    this.iconSize = context.resources.getDimensionPixelSize(R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size)
                    this.radiusZ = context.resources.getDimensionPixelSize(R.dimen.abc_floating_window_z)
                    this.circleRadius = context.resources.getDimensionPixelSize(R.dimen.add_account_icon_circle_radius)
                    this.sidePadding = context.resources.getDimensionPixelSize(R.dimen.ai_agent_share_profile_sticker_padding)
                    this.insetBottom = context.resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_bottom_material)

                    // The title and body layers share this width, for example 300 - 2 * 16 = 268.
                    val tileWidth = maxTextWidth - 2 * paddingHorizontal
                    this.dialogPadding = ExperimentReader.getDimension(resources, R.dimen.abc_dialog_padding_material)

                    // The when covers both ResponseType values. Only DEFAULT sets isDefault, which
                    // later turns on the card shadow. TRANSPARENT_BACKGROUND reuses its card color
                    // for the tile and its digit color for the footer.
                    val palette = when (type) {
                        ResponseType.DEFAULT -> DimensionsState().apply {
                            cardColor = R.color.checkbox_on_media_checked_enabled_background
                            textColor = R.color.checkbox_on_media_enabled_tint
                            tile = R.color.countdown_sticker_refresh_default_tile
                            footer = R.color.countdown_sticker_refresh_default_footer
                            isDefault = true
                        }
                        ResponseType.TRANSPARENT_BACKGROUND -> DimensionsState().apply {
                            cardColor = R.color.countdown_sticker_refresh_transparent_card
                            textColor = R.color.countdown_sticker_refresh_transparent_digit
                            tile = R.color.countdown_sticker_refresh_transparent_card
                            footer = R.color.countdown_sticker_refresh_transparent_digit
                            isDefault = false
                        }
                    }
                    // Both palettes get the same header color, which later tints the outline icon.
                    palette.headerColor = R.color.question_response_reshare_refresh_header
                    this.palette = palette

                    // The card paint takes the palette's card color. The shadow layer is added
                    // only for the default palette.
                    this.paint = ExperimentReader.createFlaggedPaint(if (isDarkMode) 1 else 0).apply {
                        ResourceUtils.setPaintColor(context, this, palette.cardColor)
                        if (palette.isDefault) {
                            setShadowLayer(
                                ExperimentReader.getDimension(resources, R.dimen.abc_floating_window_z),
                                0f,
                                ExperimentReader.getDimension(resources, R.dimen.abc_control_corner_material),
                                context.getColor(R.color.countdown_sticker_refresh_shadow)
                            )
                        }
                    }

                    this.paint2 = ExperimentReader.createFlaggedPaint(if (isDarkMode) 1 else 0).apply {
                        ResourceUtils.setPaintColor(context, this, palette.tile)
                    }

                    // The two alpha values must be read after both paints have their colors set,
                    // because they are taken from those paints.
                    this.tileLeft = TextDrawableUtils.getPaintAlpha(this.paint)
                    this.tileRight = TextDrawableUtils.getPaintAlpha(this.paint2)

                    // Letter spacing is changed on the text paint directly, so updateLayout runs
                    // before color, padding and spacing are applied.
                    this.titleLayer = CanvasDrawUtils2.createSizedTextDrawable(context, elevationSize, tileWidth).apply {
                        setTypeface(typeface)
                        TextDrawableUtils.setTextSizeRes(this@layout.resources, this, R.dimen.abc_select_dialog_padding_start_material)
                        textPaint.letterSpacing = -0.01f
                        updateLayout()
                        TextDrawableUtils.setTextColorRes(context, this, palette.textColor)
                        setTextPadding(0f, heightSpaceBetweenHeightAndY.toFloat() / 2.0f)
                        setLineSpacing(heightSpaceBetweenHeightAndY.toFloat(), 1.0f)
                        setAlignment(Layout.Alignment.ALIGN_CENTER)
                        callback = this@sticker
                    }

                    // Unlike the centered title layer, the body layer is left-aligned and has no
                    // text padding.
                    this.bodyLayer = CanvasDrawUtils2.createSizedTextDrawable(context, floatingZ, tileWidth).apply {
                        FontUtils.applyFontStyle(this.context, BodyFont, Store3.getInstance(this.context), this, TextStyles.DEFAULT)
                        TextDrawableUtils.setTextSizeRes(this@layout.resources, this, R.dimen.action_bar_item_spacing_right)
                        TextDrawableUtils.setTextColorRes(context, this, palette.footer)
                        setTextPadding(0f, 0f)
                        setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        callback = this@sticker
                    }

                    // mutate gives this drawable its own state, so the SRC_IN header tint does not
                    // spread to other users of the same resource. The whole chain yields null if
                    // the resource is missing.
                    this.outline = context.getDrawable(R.drawable.instagram_questions_outline_44)?.mutate()?.apply {
                        DrawableUtils.setColorFilter(PorterDuff.Mode.SRC_IN, this, context.getColor(palette.headerColor))
                    }

                    this.shadowA = ExperimentReader.createShadowBounds()
                    this.shadowB = ExperimentReader.createShadowBounds()
                    this.shadowC = ExperimentReader.createShadowOutline()
                    this.width = maxTextWidth
                    // The layers are listed in order as title, body, outline. The outline entry
                    // can be null.
                    this.layers = ArrayUtils.asList(arrayOf<Drawable?>(titleLayer, bodyLayer, outline))
                }
            }

            shader = ShaderDrawer()
        }

        // The rounded answer background is not added to this list; it is only tinted in the branch
        // below.
        Collections.addAll(drawable.background, drawable.musicDrawable, drawable.hintDrawable, drawable.answerBackground, drawable.titleDrawable)

        // apply returns the non-null layout, so the run block executes only when no layout was
        // built.
        drawable.layout?.apply {
            // An empty question string counts as missing. For example, "" falls back to the stored
            // title.
            titleLayer.setText(model.questionText()?.takeIf { it.isNotEmpty() } ?: drawable.title)
            model.stickerInfo.getQuestionType()
            bodyLayer.setText(context.getString(2131967956))
        } ?: kotlin.run {
            if (model != null) {
                val musicDrawable = drawable.musicDrawable
                val imageDrawable = musicDrawable.imageDrawable
                // The image paint takes the sticker's background color, and invalidateSelf makes
                // the change redraw.
                imageDrawable.paint.color = drawable.backgroundColor()
                imageDrawable.invalidateSelf()
                DrawableUtils.setColorFilter(PorterDuff.Mode.SRC, musicDrawable.backgroundDrawable, drawable.backgroundColor())
                // This is the same image drawable as above. Its image and bitmap are cleared
                // first, so a model without an image URL leaves it empty instead of showing an
                // earlier image.
                val ringDrawable = musicDrawable.imageDrawable
                ringDrawable.image = null
                ringDrawable.bitmap = null
                ringDrawable.invalidateSelf()
                model.stickerInfo.getImageUrl()?.let {
                    ringDrawable.setImage(ImageUrls.fromString(it))
                }
                val hint = drawable.hintDrawable
                // The hint uses the same question-or-fallback rule as the layout title, drawn in
                // the foreground color.
                hint.setText(model.questionText()?.takeIf { it.isNotEmpty() } ?: drawable.title)
                hint.setTextColor(drawable.foregroundColor())
            }

            if (model != null) {
                ServiceLocator4.load(679)
                val context = drawable.context
                val blendMode = PorterDuff.Mode.SRC
                val backgroundColor = drawable.backgroundColor()
                // The theme background is resolved from a theme attribute, with a fixed color
                // resource as the fallback.
                val themeBackground = context.getColor(ColorResolver4.resolveColorRes(context, R.attr.igds_color_sticker_background, R.color.barcelona_internal_background))

                // Answer backgrounds get a translucent tint unless the sticker uses the theme background
                val tintColor = if (backgroundColor != themeBackground) {
                    context.getColor(ColorResolver4.resolveColorRes(context, R.attr.igds_color_secondary_button_disabled_panavision, if (DarkModeCheck.isDarkMode(context)) R.color.bds_grey_9_30_transparent else R.color.bds_grey_1_30_transparent))
                } else {
                    ColorHelper.shade(backgroundColor)
                }

                // One filter instance is applied to both answer backgrounds, so the two always
                // share a tint.
                val colorFilter = PorterDuffColorFilter(tintColor, blendMode)
                ViewHelpers.setColorFilter(colorFilter, drawable.answerBackground)
                ViewHelpers.setColorFilter(colorFilter, drawable.roundedAnswerBackground)

                val title = drawable.titleDrawable
                model.stickerInfo.getQuestionType()
                title.setText(context.getString(2131967956))
                // textColor holds a color resource id, not a color. A non-theme background gives
                // the always-light attribute's resource and a theme background gives grey 6;
                // getColor converts either one afterward.
                val textColor = if (drawable.backgroundColor() != themeBackground) {
                    ColorResolver4.resolveColorRes(context, R.attr.igds_color_always_light, R.color.barcelona_internal_background)
                } else {
                    R.color.bds_grey_6
                }
                title.setTextColor(context.getColor(textColor))
            }

            if (model != null) {
                // Tint the music icon with the text color
                val iconColor = drawable.foregroundColor()
                // The icon is mutated before tinting so that only this sticker's copy changes. The
                // text color is passed with an alpha factor of 0.6f.
                drawable.icon?.mutate()?.let {
                    it.setColorFilter(ColorHelper.withAlpha(iconColor, 0.6f), PorterDuff.Mode.SRC_IN)
                }
            }
        }

        return drawable
    }

    /**
     * Builds the sticker's text model by writing into the builder taken from the context and
     * wrapping that same builder in a StickerConfig.
     */
    override fun createTextModel(context: StickerContext): StickerConfig {
        val builder = context.builder
        // The safe cast turns any other model type into null, which falls through to the fallback
        // string.
        val model = context.model as? QuestionStickerModel
        val appName = model?.questionText()?.takeIf { it.isNotEmpty() }
            ?: context.context.getString(2131967958)
        return StickerConfig(builder.apply {
            // The question text, or the fallback, is passed through formatString with a second
            // string resource before being stored as the builder's items.
            items = StringResolver2.formatString(context.context, appName, 2131952097)
            count = 6
        })
    }
}
