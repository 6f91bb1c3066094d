/*
 * Builds the drawable for the second poll sticker layout from a PollStickerV2Model. It reads pixel
 * dimensions from resources, then attaches backgrounds, an optional question title and option
 * layers to a PollV2Drawable. Title pieces exist only when the question has text, and the
 * recolored selected background only when the model is highlighted. Option layers exist only in
 * right-to-left layout. Finally every created piece is gathered into allLayers in a fixed order.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.dalnera.barcelona.R
import com.dalnera.reels.interactive.model.InteractiveStickerColor

public object PollStickerV2Factory : StickerFactory3 {
    public override fun createDrawable(playbackConfig: PlaybackConfig): Drawable {
        val context: Context = playbackConfig.context
        // The cast throws when player is not a PollStickerV2Model.
        val stickerModel = playbackConfig.player as PollStickerV2Model

        val isRtl: Boolean = CollectionUtils4.isLayoutRtl(context, stickerModel)
        val inset: Int = ViewHelpers3.getDimenPixels(context, R.dimen.chat_sticker_button_text_size)
        val titleTextSize: Int = ViewHelpers3.getDimenPixels(context, R.dimen.poll_v2_sticker_title_text_size)

        val pollDrawable = PollV2Drawable().apply {
            this.context = context
            model = stickerModel
            // textSize takes the chat_sticker_button_text_size value held in inset; titleTextSize
            // is used only for the question layout.
            textSize = inset
            isHighlighted = stickerModel.isHighlighted
            pollId = stickerModel.pollId
            previewHeight = ViewHelpers3.getDimenPixels(context, R.dimen.cover_photo_default_preview_height)
            // floatingZ and zOffset read the same dimension, as do margin and spacing, and
            // paddingHorizontal and buttonPadding.
            floatingZ = ViewHelpers3.getDimenPixels(context, R.dimen.abc_floating_window_z)
            zOffset = ViewHelpers3.getDimenPixels(context, R.dimen.abc_floating_window_z)
            margin = ViewHelpers3.getDimenPixels(context, R.dimen.account_type_card_description_margin)
            paddingHorizontal = ViewHelpers3.getDimenPixels(context, R.dimen.abc_button_padding_horizontal_material)
            buttonDimen = ViewHelpers3.getDimenPixels(context, R.dimen.abc_alert_dialog_button_dimen)
            buttonPadding = ViewHelpers3.getDimenPixels(context, R.dimen.abc_button_padding_horizontal_material)
            spacing = ViewHelpers3.getDimenPixels(context, R.dimen.account_type_card_description_margin)
            avatarSize = ViewHelpers3.getDimenPixels(context, R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size)
            percentTextSize = ViewHelpers3.getDimenPixels(context, R.dimen.poll_v2_sticker_result_percentage_text_size)
        }


        val hasText: Boolean = CollectionUtils4.hasText(stickerModel.question)
        pollDrawable.optionCount = stickerModel.options.size

        pollDrawable.isRtl = isRtl
        pollDrawable.shaderDrawer = ShaderDrawer()

        // The background and the option background are required, and a missing drawable throws
        // instead of yielding a partial sticker.
        val background: Drawable = context.getDrawable(R.drawable.poll_v2_sticker_background) ?: throw CollectionUtils4.createException("Required value was null.")
        pollDrawable.background = background

        // mutate() comes before recoloring so the gradient colors change only this instance and
        // not others loaded from the same resource. The cast requires that resource to be a
        // GradientDrawable.
        val titleBackground: Drawable? = if (hasText) {
            (context.getDrawable(R.drawable.poll_v2_sticker_title_background) ?: throw ViewUtils.createNullException()).mutate().apply {
                (this as GradientDrawable).colors = InteractiveStickerColor.A02(stickerModel.colors)
            }
        } else null
        pollDrawable.titleBackground = titleBackground

        val titleTextDrawable: TextDrawable? = if (hasText) {
            // The question layout is created from floatingZ and previewHeight, then laid out at
            // titleTextSize and given a theme color.
            CanvasDrawUtils2.createLayoutHelper(
                context,
                pollDrawable.floatingZ,
                pollDrawable.previewHeight
            ).apply {
                StickerTextLayout.layout(
                    this.context,
                    this,
                    titleTextSize,
                    0F
                )
                DrawingHelpers.setThemeColor(
                    this.context,
                    this,
                    R.attr.igds_color_always_light,
                    R.color.barcelona_internal_background
                )
                setText(stickerModel.question ?: "")
            }
        } else null
        pollDrawable.titleTextDrawable = titleTextDrawable

        val optionBackground = context.getDrawable(R.drawable.poll_v2_sticker_option_background) ?: throw CollectionUtils4.createException("Required value was null.")
        pollDrawable.optionBackground = optionBackground

        // Uses the same option background resource, mutated and recolored with the model colors,
        // only for highlighted polls; optionBackground itself stays unmodified.
        val selectedOptionBackground: Drawable? = if (pollDrawable.isHighlighted) {
            (context.getDrawable(R.drawable.poll_v2_sticker_option_background) ?: throw ViewUtils.createNullException()).mutate().apply {
                (this as GradientDrawable).colors = InteractiveStickerColor.A02(stickerModel.colors)
            }
        } else null
        pollDrawable.selectedOptionBackground = selectedOptionBackground

        // Outside right-to-left layout this is an empty list. Otherwise each poll option adds one
        // layer, created with false as the last argument.
        val options: List<PollOptionLayer> = if (pollDrawable.isRtl) {
            val pollOptions = stickerModel.options
            val optionList = ListFactory2.newArrayList(pollOptions)
            val iterator = pollOptions.iterator()
            while (iterator.hasNext()) {
                optionList.add(
                    PollV2Drawable.createOption(
                        pollDrawable,
                        TreeModelReader.readStringOrEmpty(
                            CanvasDrawUtils2.getSchemaData(CanvasDrawUtils2.nextElement(iterator, 0), 150969289),
                            3556653
                        ),
                        false
                    )
                )
            }
            optionList
        } else {
            EmptyList2.EMPTY
        }
        pollDrawable.options = options

        // Needs both RTL and highlighted; the last argument is isRtl, which is always true on this
        // path.
        val highlightedOptions: List<PollOptionLayer> = if (pollDrawable.isRtl && pollDrawable.isHighlighted) {
            val pollOptions = stickerModel.options
            val optionList = ListFactory2.newArrayList(pollOptions)
            val iterator = pollOptions.iterator()
            while (iterator.hasNext()) {
                optionList.add(
                    PollV2Drawable.createOption(
                        pollDrawable,
                        TreeModelReader.readStringOrEmpty(
                            CanvasDrawUtils2.getSchemaData(CanvasDrawUtils2.nextElement(iterator, 0), -1346989685),
                            3556653
                        ),
                        isRtl
                    )
                )
            }
            optionList
        } else {
            EmptyList2.EMPTY
        }
        pollDrawable.highlightedOptions = highlightedOptions

        // Both layer lists are built only after the option lists are stored on pollDrawable; the
        // highlighted set passes isRtl instead of false.
        val layers = PollV2Drawable.createLayers(pollDrawable, false)
        pollDrawable.layers = layers

        val highlightedLayers = PollV2Drawable.createLayers(pollDrawable, isRtl)
        pollDrawable.highlightedLayers = highlightedLayers


        // allLayers is assigned, then filled in order: background, title background, title text,
        // option background, selected background, options, highlighted options, layers,
        // highlighted layers; null optional pieces are skipped.
        val optionLayers: MutableList<Drawable?> = CollectionUtils4.createList()
        pollDrawable.allLayers = optionLayers
        optionLayers.add(background)
        titleBackground?.let(optionLayers::add)
        titleTextDrawable?.let(optionLayers::add)
        optionLayers.add(optionBackground)
        selectedOptionBackground?.let(optionLayers::add)
        optionLayers.addAll(options)
        optionLayers.addAll(highlightedOptions)
        optionLayers.addAll(layers)
        optionLayers.addAll(highlightedLayers)
        return pollDrawable
    }

    public override fun createPreview(stickerContext: StickerContext): StickerConfig? {
        // The builder may be null and is passed through unchanged.
        val builder: StickerConfigBuilder? = stickerContext.builder
        return StickerConfigBuilder.build(stickerContext.context, builder, 2131967646)
    }
}
