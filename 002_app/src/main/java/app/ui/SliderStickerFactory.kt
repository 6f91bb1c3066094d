/*
 * Builds the slider sticker drawable and its placement config. createDrawable first gives a
 * StickerDrawable its context, model and size. Only when the model has a theme does it build a
 * SliderQuestionRenderer, and whether that renderer exists later picks the coloring path. It then
 * sets spacing and insets, creates the lazily built child drawables, and colors the slider track
 * from the theme palette or from colors parsed from the model data. Next it sets the handle's
 * emoji and initial state, picks a starting progress, and sets initialized last. createSpec fills
 * the builder from the StickerContext with a label, clickability, scale and corner radius.
 */
package app.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Layout
import com.dalnera.barcelona.R

class SliderStickerFactory() : StickerFactory3 {

  /**
   * The variant argument is ignored, so this builds the same factory as the no-argument
   * constructor.
   */
  constructor(variant: Int) : this()

  override fun createDrawable(queryType: PlaybackConfig): Drawable {
    val context = queryType.context
    val stickerModel = queryType.player as SliderStickerModel
    // This stays null for a model without a theme. That null is stored on the drawable and sends
    // it to the unthemed coloring branch below.
    var questionRenderer: SliderQuestionRenderer? = null

    val size = context.resources.run {
      getDimensionPixelSize(R.dimen.canvas_text_view_input_background_width)
    }

    val stickerDrawable = StickerDrawable().apply {
      this@apply.context = context
      model = stickerModel
      this@apply.size = size
    }

    // The question renderer is built only for themed models, with sizes from dimension resources
    // and colors from the theme's palette.
    val theme = stickerDrawable.requireModel().theme
    if (theme != null) {
      val questionText = stickerDrawable.requireModel().text()
      val renderer = SliderQuestionRenderer()
      renderer.context = context
      val resources = context.resources
      renderer.resources = resources
      val refreshWidth = resources.getDimensionPixelSize(R.dimen.slider_sticker_refresh_width)
      renderer.width = refreshWidth
      renderer.paddingStart = resources.getDimensionPixelSize(R.dimen.abc_select_dialog_padding_start_material)
      renderer.paddingEnd = resources.getDimensionPixelSize(R.dimen.abc_select_dialog_padding_start_material)
      renderer.paddingTop = resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin)
      renderer.paddingBottom = resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin)
      renderer.emojiSpacing = resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin)
      val questionWidth =
          resources.getDimensionPixelSize(R.dimen.effect_mini_gallery_saved_state_subtitle_margin_top)
      renderer.emojiRowHeight = resources.getDimensionPixelSize(R.dimen.slider_sticker_refresh_emoji_row_height)
      renderer.cornerRadius = PaintFactory.getDimension(resources, R.dimen.abc_dialog_padding_material)
      // SliderThemePalettes picks the palette for this theme. Its backgroundColorRes, hasShadow
      // and textColorRes drive the background paint and the question text below.
      val palette = SliderThemePalettes.forTheme(theme)
      renderer.palette = palette
      val backgroundPaint = PaintFactory.newPaint(1)
      TintUtils.setPaintColorRes(renderer.context, backgroundPaint, palette.backgroundColorRes)
      // The shadow has no horizontal offset and a downward offset taken from a dimension. It is
      // added before shadowExtent reads the paint, so shadowInset includes it.
      if (palette.hasShadow) {
        backgroundPaint.setShadowLayer(
            PaintFactory.getDimension(resources, R.dimen.abc_floating_window_z),
            0.0f,
            PaintFactory.getDimension(resources, R.dimen.abc_control_corner_material),
            renderer.context.getColor(R.color.countdown_sticker_refresh_shadow))
      }
      renderer.backgroundPaint = backgroundPaint
      renderer.shadowInset = RenderHelpers.shadowExtent(backgroundPaint)

      // Question text of length zero gets no text drawable. Text made only of spaces still gets
      // one.
      val questionTextDrawable =
          if (questionText.length > 0) {
            RenderUtils.newTextLayoutDrawable(context, questionWidth).apply {
              TextSizeHelper.applyTextSize(
                  textPaint,
                  this,
                  PaintFactory.getDimension(resources, R.dimen.abc_select_dialog_padding_start_material),
                  0.0f)
              RenderHelpers.setTextColorRes(renderer.context, this, palette.textColorRes)
              setTextAlignment(Layout.Alignment.ALIGN_CENTER)
              // Setting the sticker drawable as callback sends this text drawable's invalidation
              // requests to the sticker drawable.
              callback = stickerDrawable
              setText(ResourceHelpers.toSpannable(questionText))
            }
          } else {
            null
          }
      renderer.questionTextDrawable = questionTextDrawable
      renderer.backgroundRect = PaintFactory.newRectF()
      renderer.clipPath = PaintFactory.newPath()
      renderer.textRect = ObjectHelpers2.newRect()
      // contentWidth is set to the same refresh width already given as the renderer's width.
      renderer.contentWidth = refreshWidth
      renderer.drawables = ListHelpers.listOfElement(questionTextDrawable)
      questionRenderer = renderer
    }

    stickerDrawable.questionRenderer = questionRenderer
    stickerDrawable.animationState = SliderAnimationState()
    stickerDrawable.digitTextSize =
        context.resources.getDimensionPixelSize(R.dimen.countdown_sticker_refresh_digit_text_size)
    // Themed stickers use the same dimension for the top and bottom insets, while unthemed ones
    // use a separate dimension for each.
    stickerDrawable.insetTop =
        context.resources.getDimensionPixelSize(
            if (StickerDrawable.isThemed(stickerDrawable)) R.dimen.abc_edit_text_inset_top_material
            else R.dimen.asset_picker_static_sticker_last_row_padding)
    stickerDrawable.closeButtonSize =
        context.resources.getDimensionPixelSize(R.dimen.ad_destination_preview_close_button)
    stickerDrawable.insetBottom =
        context.resources.getDimensionPixelSize(
            if (StickerDrawable.isThemed(stickerDrawable)) R.dimen.abc_edit_text_inset_top_material
            else R.dimen.audio_bar_margin_bottom)
    stickerDrawable.textMargin =
        context.resources.getDimensionPixelSize(
            if (StickerDrawable.isThemed(stickerDrawable)) R.dimen.account_type_card_description_margin
            else R.dimen.appirater_text_marging_top)
    stickerDrawable.smallSpacing = ResourceHelpers.smallSpacing(context)
    stickerDrawable.mediumSpacing = RenderUtils.mediumSpacing(context)
    // The four child drawables come from LazyDrawables and LazySliderDrawables, and the .value
    // reads below obtain them.
    stickerDrawable.backgroundDrawable = LazyDrawables.create(stickerDrawable, 26)
    stickerDrawable.emojiDrawable = LazyDrawables.create(stickerDrawable, 28)
    stickerDrawable.questionDrawable = LazyDrawables.create(stickerDrawable, 27)
    stickerDrawable.sliderDrawable = LazySliderDrawables.create(stickerDrawable, 50)

    // The background and text colors are parsed from the model data for both branches, but only
    // the branch without a question renderer uses them.
    val backgroundColor =
        ColorHelper.parseColor(
            RenderHelpers.resolveTree(stickerDrawable.requireModel().data, "itas-android", -329100029, 0)
                .getStringField(2036780306),
            0)
    val textColor =
        ColorHelper.parseColor(
            RenderHelpers.resolveTree(stickerDrawable.requireModel().data, "itas-android", -1960089237, 0)
                .getStringField(-2115337775),
            0)

    val sliderDrawable: SliderTrackDrawable
    // Themed path: the track color and its alpha come from the palette, and the fill gradient uses
    // three fixed colors with start and end set to the first and last. The outline is enabled only
    // when the palette names an outline color.
    if (stickerDrawable.questionRenderer != null) {
      val currentTheme = stickerDrawable.requireModel().theme ?: throw ErrorFactory.newMissingValueError()
      val palette = SliderThemePalettes.forTheme(currentTheme)
      sliderDrawable = stickerDrawable.sliderDrawable.value as SliderTrackDrawable
      val gradientColors = IntArray(3)
      val drawableContext = stickerDrawable.context
      val trackColor = drawableContext.getColor(palette.trackColorRes)
      gradientColors[0] = drawableContext.getColor(R.color.igds_prism_purple_05)
      gradientColors[1] = drawableContext.getColor(R.color.igds_prism_lavender_05)
      gradientColors[2] = drawableContext.getColor(R.color.igds_prism_pink_05)
      val gradientPositions = StickerDrawable.GRADIENT_POSITIONS
      val outlineColorRes = palette.outlineColorRes
      val outlineColor: Int? =
          if (outlineColorRes != null) drawableContext.getColor(outlineColorRes.toInt()) else null
      val outlineWidth = ResourceHelpers.outlineWidth(drawableContext)
      sliderDrawable.trackPaint.color = trackColor
      sliderDrawable.trackAlpha = Color.alpha(trackColor)
      sliderDrawable.gradientColors = gradientColors
      sliderDrawable.gradientPositions = gradientPositions
      sliderDrawable.startColor = gradientColors[0]
      sliderDrawable.endColor = gradientColors[2]
      sliderDrawable.hasOutline = Checks.isNonNull(outlineColor)
      if (outlineColor != null) {
        val outlinePaint = sliderDrawable.outlinePaint
        outlinePaint.color = outlineColor
        outlinePaint.strokeWidth = outlineWidth
        sliderDrawable.outlineAlpha = Color.alpha(outlineColor)
      }
    } else {
      // Unthemed path: the drawable is mutated first so the color filter does not reach other
      // users of its shared state. SRC mode then replaces the background's pixels with
      // backgroundColor.
      val background = RenderUtils.drawableOf(stickerDrawable.backgroundDrawable).mutate()
      ColorFilters.applyColorFilter(PorterDuff.Mode.SRC, background, backgroundColor)
      val questionDrawable = stickerDrawable.questionDrawable.value as QuestionTextDrawable
      // Blank question text is replaced by an empty string before it reaches the text drawable.
      val text =
          if (!stickerDrawable.requireModel().text().isBlank()) stickerDrawable.requireModel().text() else ""
      questionDrawable.textDrawable.setText(text)
      questionDrawable.invalidateSelf()
      val coloredQuestionDrawable = stickerDrawable.questionDrawable.value as QuestionTextDrawable
      coloredQuestionDrawable.textDrawable.setTextColor(textColor)
      coloredQuestionDrawable.invalidateSelf()
      sliderDrawable = stickerDrawable.sliderDrawable.value as SliderTrackDrawable
      // White gradient ends only for white text on a non-black background.
      val useWhiteGradient = textColor == -1 && backgroundColor != -16777216
      val fillDrawable = sliderDrawable.fillDrawable
      fillDrawable.color = backgroundColor
      fillDrawable.invalidateSelf()
      // A white background (-1) keeps the slider's default track color, and any other background
      // goes through ColorHelper.adjustColor.
      val trackColor =
          if (backgroundColor == -1) sliderDrawable.defaultTrackColor
          else ColorHelper.adjustColor(backgroundColor)
      sliderDrawable.trackPaint.color = trackColor
      // For example, white text on a red background sets both gradient ends to white, while white
      // text on black keeps the default ends.
      sliderDrawable.startColor = if (useWhiteGradient) -1 else sliderDrawable.defaultStartColor
      sliderDrawable.endColor = if (!useWhiteGradient) sliderDrawable.defaultEndColor else -1
    }
    // The slider's layout is recomputed from its current bounds after the colors change, then it
    // is redrawn.
    SliderTrackDrawable.updateBounds(PaintFactory.boundsOf(sliderDrawable), sliderDrawable)
    sliderDrawable.invalidateSelf()

    val emojiHost = stickerDrawable.sliderDrawable.value as SliderTrackDrawable
    val emoji = stickerDrawable.requireModel().data.emoji()
    // The default string is used when the model data has no emoji.
    val emojiText = emoji ?: "\ud83d\ude0d"
    val handle = emojiHost.handle
    handle.emojiText.setText(emojiText)
    handle.invalidateSelf()

    val stateHost = stickerDrawable.sliderDrawable.value as SliderTrackDrawable
    // The handle starts in HandleStates.INITIAL with its animation reset, and then the slider
    // child is invalidated.
    val initialState = HandleStates.INITIAL
    val stateHandle = stateHost.handle
    stateHandle.state = initialState
    stateHandle.animation.reset()
    stateHandle.invalidateSelf()
    RenderUtils.drawableOf(stickerDrawable.sliderDrawable).invalidateSelf()

    val progressHost = stickerDrawable.sliderDrawable.value as SliderTrackDrawable
    val progress: Float
    // Starting position: a themed sticker with no response starts at 0.05, and an unthemed one
    // with no response starts at 0.1. A sticker with a response starts at its slider value, or at
    // -1.0 when that value is null.
    if (StickerDrawable.isThemed(stickerDrawable) && !StickerDrawable.hasResponse(stickerDrawable)) {
      progress = 0.05f
    } else if (!StickerDrawable.hasResponse(stickerDrawable)) {
      progress = 0.1f
    } else {
      val sliderValue = stickerDrawable.requireModel().data.sliderValue()
      progress = if (sliderValue != null) sliderValue.toDouble().toFloat() else -1.0f
    }
    progressHost.setProgress(progress)
    stickerDrawable.invalidateSelf()
    // initialized is set only after every child is configured, and the drawable is then
    // invalidated again so the finished state is redrawn.
    stickerDrawable.initialized = true
    stickerDrawable.invalidateSelf()
    return stickerDrawable
  }

  override fun createSpec(app: StickerContext): StickerConfig {
    val context = app.context
    val lifecycle = app.lifecycleCallback
    val builder = app.builder
    val sticker = app.model as SliderStickerModel
    val questionText = sticker.text()

    // Blank question text gets the full description string. Otherwise the text is placed into a
    // template, resolved with the direction that BidiTextWrapper detects for it.
    val altText =
        if (questionText.isBlank()) {
          context.getString(R.string.cd_reels_slider_question_sticker_full)
        } else {
          val sector = BidiTextWrapper.getInstance().detect(questionText)
          StringResolver.resolve(context, sector, R.string.cd_reels_slider_question_sticker_template_text)
        }

    // Under a QuizStickerType lifecycle the sticker is scaled to 0.8 and is not clickable. In
    // every other case it is clickable and keeps the builder's existing scale.
    if (lifecycle is QuizStickerType) {
      builder.apply {
        scale = 0.8f
      }
      builder.apply {
        clickable = false
      }
    } else {
      builder.apply {
        clickable = true
      }
    }

    // The label and a corner radius of 6 are set in every case, and the returned config wraps the
    // builder taken from the StickerContext.
    builder.apply {
      label = altText
    }
    builder.apply {
      radius = 6
    }

    return StickerConfig(builder)
  }

  companion object {
    @JvmField
    val INSTANCE = SliderStickerFactory(0)
  }
}
