/*
 * Renders a reshare sticker for a MetaAiPostReshareViewModel as one MetaAiReshareDrawable that is
 * filled in field by field and then passed to MetaAiReshareDrawable.finish. Sizes come partly from
 * the model (height, corner radius, padding) and partly from dimension resources. Two text holders
 * and three gradient layers are set up before the finish call. createParams returns null, so this
 * provider supplies no StickerConfig, and every createDrawable call logs an event first.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.dalnera.barcelona.R

object MetaAiReshareStickerProvider : StickerFactory3 {
    override fun createParams(stickerContext: StickerContext?): StickerConfig? {
        return null
    }

    override fun createDrawable(playbackConfig: PlaybackConfig): Drawable? {
        val context = PlaybackConfig.contextOf(playbackConfig)
        // The cast throws ClassCastException for any other player type.
        val model = playbackConfig.player as MetaAiPostReshareViewModel

        EventLog.logEvent(382)

        val builder = MetaAiReshareDrawable()
        builder.context = context
        builder.model = model
        builder.subtitle = model.subtitle

        val textColorRes = model.textColorRes
        builder.textColorRes = textColorRes

        val height = model.height
        builder.height = height

        val cornerRadius = model.cornerRadius
        builder.padding = model.padding

        val resources = context.resources
        builder.actionBarSpacing = resources.getDimension(R.dimen.action_bar_item_spacing_right)
        builder.dialogPaddingStart =
            resources.getDimension(R.dimen.abc_select_dialog_padding_start_material)
        builder.tileHeight = resources.getDimension(R.dimen.clips_edit_thumbnail_tray_height)
        builder.textSizeMenuHeader =
            resources.getDimension(R.dimen.abc_text_size_menu_header_material)

        // -0x1 is the ARGB int with every bit set, which is opaque white.
        builder.textColor = -0x1

        builder.overlayColor = DrawingHelpers.black50TransparentColor(context)

        builder.shadowColor = context.getColor(R.color.bds_black_20_transparent)

        val titleDrawable = RenderUtils.createTextHolder(context, textColorRes)
        // Text size and color are read back from builder fields, so the dimension and color
        // assignments above must run before both text holders are built.
        titleDrawable.setTextSize(builder.textSizeMenuHeader)
        titleDrawable.setTextColor(builder.textColor)
        DrawingHelpers.applyMappedValue(
            ReshareTextStyle.INSTANCE,
            FontKit.of(titleDrawable.context),
            titleDrawable,
        )
        titleDrawable.setText(model.text)
        titleDrawable.setEllipsize("…", 1, true)
        builder.titleDrawable = titleDrawable

        builder.titleLines = 0

        val subtitleDrawable = RenderUtils.createTextHolder(context, textColorRes)
        subtitleDrawable.setTextSize(builder.textSizeMenuHeader)
        subtitleDrawable.setTextColor(builder.textColor)
        DrawingHelpers.applyMappedValue(
            ReshareTextStyle.INSTANCE,
            FontKit.of(subtitleDrawable.context),
            subtitleDrawable,
        )
        builder.subtitleDrawable = subtitleDrawable

        val topGradient = ViewHelpers.createGradientFromColors(
            context.resources,
            R.array.media_sticker_top_legibility_gradient_colors,
        )
        topGradient.setCornerRadius(cornerRadius)
        // The top gradient covers the upper quarter of the sticker: with height 400, (400 *
        // 0.25F).toInt() ends its bounds at y = 100.
        topGradient.setBounds(0, 0, textColorRes, (height * 0.25F).toInt())
        builder.topGradient = topGradient

        val bottomColors = context.resources.getIntArray(
            R.array.media_sticker_bottom_legibility_gradient_colors,
        )
        val bottomGradient = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, bottomColors)
        bottomGradient.setShape(GradientDrawable.RECTANGLE)
        // The bottom gradient spans the lower half, from the truncated midpoint to height: with
        // height 401, 200.5 truncates to 200. Unlike the top layer, it is built directly from the
        // color array and runs bottom to top.
        bottomGradient.setBounds(0, (height * 0.5F).toInt(), textColorRes, height)
        bottomGradient.setCornerRadius(cornerRadius)
        builder.bottomGradient = bottomGradient

        val reelTopGradient = ViewHelpers.createGradientFromColors(
            resources,
            R.array.reel_reshare_fully_immersive_top_gradient_colors,
        )
        // The reel variant covers the same top quarter but gets no corner radius.
        reelTopGradient.setBounds(0, 0, textColorRes, (height * 0.25F).toInt())
        builder.topGradientReel = reelTopGradient

        // finish runs only after every field is assigned, and the builder itself is the drawable
        // that is returned.
        MetaAiReshareDrawable.finish(builder)
        return builder
    }
}
