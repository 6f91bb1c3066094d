/*
 * Builds the prompt sticker as a PromptStickerDrawable with a background, overlay, title, tooltip,
 * badge and tooltip factory. Each child gets the parent drawable as its Drawable.Callback, so the
 * parent is told when a child needs redrawing. The model and sizes must be set first: style
 * resolution reads drawable.model, and the title holder uses drawable.width. The tooltip factory
 * is created last, when every other part is already on the drawable. Metadata creation is
 * delegated to PromptMetadataFactory.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.dalnera.barcelona.R
import com.dalnera.reels.prompt.model.PromptStickerModel

object PromptStickerFactory : StickerFactory {
    override fun createDrawable(request: StickerDrawableRequest): Drawable {
        val context = request.context
        val session = request.session
        val promptSticker = request.model as PromptStickerModel
        // The flag is used as a boolean for resource lookup and passed as an int to setMaxLines.
        val withMaps = if (ComposerUtils.isEnabled(context, session)) 1 else 0
        
        val drawable = PromptStickerDrawable()
        // This must come before resolveStyle and isOrangePromoSticker, which both read
        // drawable.model.
        drawable.model = promptSticker
        
        // Get dimensions
        drawable.width = context.resources.getDimensionPixelSize(R.dimen.imagine_sticker_width)
        drawable.height = context.resources.getDimensionPixelSize(R.dimen.home_search_bar_size_with_padding)
        drawable.padding = context.resources.getDimensionPixelSize(R.dimen.account_group_management_title_text_horizontal_padding)
        drawable.margin = ViewUtils.getMinDimension(context)
        drawable.spacing = RenderUtils.getButtonPaddingHorizontal(context)
        drawable.offset = LayoutHelpers.getAccountTypeDescriptionMargin(context)
        
        // Create background
        drawable.background = PromptStickerBackground(context, null).apply {
            callback = drawable
        }
        
        // Resolve style
        val style = PromptStickerStyles.resolveStyle(context, drawable.model)
        val isOrangePromoSticker = PromptModelChecks.isOrangePromoSticker(drawable.model)
        
        drawable.overlay = PromptStickerOverlay(
            context, session, null, 0f, style, 0, 0, 0, 4080, isOrangePromoSticker, false, false
        ).apply {
            callback = drawable
        }
        
        // Create title drawable
        val titleDrawable = RenderUtils.createTextHolder(context, drawable.width)
        val font = IntConstants.DEFAULT_WEIGHT
        FontApplier.apply(context, PromptFontKey.KEY, Store3.get(context), titleDrawable, font)
        
        ViewHelpers3.getTextColorAlways(context, titleDrawable, R.attr.igds_color_always_dark)
        
        DrawingHelpers.setBoundsWithTopOffset(context.resources, titleDrawable, R.dimen.ai_agent_share_profile_sticker_padding)
        val value = TypedValue()
        // The dimension is read as a raw TypedValue so its float can serve as a text scale instead
        // of a pixel size.
        context.resources.getValue(R.dimen.abc_button_inset_vertical_material, value, withMaps != 0)
        titleDrawable.setTextScale(value.float, 1f)
        
        DrawingHelpers.setStringResource(context, titleDrawable, 2131963456)
        titleDrawable.setMaxLines(withMaps, context.getString(2131960982))
        titleDrawable.callback = drawable
        drawable.titleDrawable = titleDrawable
        
        // Create tooltip
        drawable.tooltip = StickerDrawableHelper.createTextLayer(context, drawable, style)
        
        // Create badge
        drawable.badge = PromptStickerBadge(context, 2131963448, false).apply {
            callback = drawable
        }
        
        // Create tooltip factory
        drawable.tooltipFactory = PromptStickerTooltipFactory.createPromptTooltip(context, session, drawable).get()

        // initialMode uses ALTERNATE_WEIGHT, while the title font above uses DEFAULT_WEIGHT.
        drawable.initialMode = IntConstants.ALTERNATE_WEIGHT
        
        return drawable
    }

    override fun createMetadata(request: StickerMetadataRequest): StickerMetadata? {
        return PromptMetadataFactory.create(request)
    }
}
