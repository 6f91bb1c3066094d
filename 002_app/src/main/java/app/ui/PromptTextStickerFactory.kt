/*
 * Builds prompt text stickers. A model with a caption goes straight to PromptTextStickerDrawable;
 * otherwise a PromptTextDrawable is filled with a background, overlay, coloured title, preview,
 * close layer, close icon and tooltip factory. Style is resolved once and shared by the overlay
 * and the close layer, and children report redraws to the drawable through their callbacks.
 * contentHeight is read last, from the finished background. Metadata fills the request builder
 * with a label, a colour background, focus and a size of 6.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import com.dalnera.barcelona.R
import com.dalnera.reels.prompt.model.PromptStickerModel

object PromptTextStickerFactory : StickerFactory {
    override fun createDrawable(request: StickerDrawableRequest): Drawable {
        val context = request.context
        val session = request.session
        val sourceName = request.sourceName
        val promptSticker = request.model as PromptStickerModel
        
        // If has caption, use PromptTextStickerDrawable
        if (promptSticker.hasCaption) {
            return PromptTextStickerDrawable(context, session, promptSticker, sourceName, 112, false, false)
        }
        
        // The 0/1 flag is passed as a boolean to resource lookup and as an int to the close text's
        // setMaxLines.
        val enabledFlag = if (PromptChecks.isEnabled(context, session, sourceName)) 1 else 0
        
        val drawable = PromptTextDrawable()
        drawable.context = context
        drawable.session = session
        drawable.sourceName = sourceName
        drawable.model = promptSticker
        
        // Get dimensions
        drawable.width = LayoutHelpers.getAudioPillMaxTextWidth(context)
        val maxLines = RenderUtils.getButtonPaddingHorizontal(context)
        drawable.height = ViewUtils.getMinDimension(context)
        drawable.margin = RenderUtils.getActionBarElevation(context)
        drawable.padding = LayoutHelpers.getDialogPadding(context)
        drawable.spacing = LayoutHelpers.getAccountTypeDescriptionMargin(context)
        
        // Create background
        drawable.background = PromptTextBackground(context, drawable.model, sourceName, false).apply {
            callback = drawable
        }
        
        // Resolve style
        drawable.style = PromptStickerStyles.resolveStyle(context, drawable.model)
        val isOrangePromoSticker = PromptModelChecks.isOrangePromoSticker(drawable.model)
        
        // Create overlay
        drawable.overlay = PromptStickerOverlay(
            context, session, null, 0f, drawable.style,
            R.dimen.abc_select_dialog_padding_start_material, 0, 0, 3952,
            isOrangePromoSticker, false, false
        ).apply {
            callback = drawable
        }
        
        // Create title drawable
        val titleDrawable = LayoutHelpers.createLayoutHelper(context, maxLines, drawable.width)
        val font = IntConstants.DEFAULT_WEIGHT
        // The font and resources are taken from the title holder's own context rather than the
        // request context.
        val titleContext = titleDrawable.context
        FontApplier.apply(titleContext, PromptFontKey.KEY, Store3.get(titleContext), titleDrawable, font)
        
        DrawingHelpers.setBoundsWithTopOffset(titleContext.resources, titleDrawable, R.dimen.abc_select_dialog_padding_start_material)
        
        val value = TypedValue()
        titleContext.resources.getValue(R.dimen.action_bar_close_button_padding, value, enabledFlag != 0)
        titleDrawable.setTextScale(value.float, 1f)
        
        // Create title text with "me" handling
        val drawableText = drawable.model.text.getTextValue()
        val accentColor = ColorPalette4.blue
        val blackColor = ColorPalette4.nearBlack
        
        val spannableString = RenderUtils.createSpannableString(drawableText)
        val lowerText = ObjectHelpers.toLowerCaseLocale(drawableText)
        
        // Only a trailing "me", matched case-insensitively, is found; e.g. "Ask Me" is lowered to
        // "ask me" and gives index 4, while "Ask you" gives −1.
        val index = if (lowerText.endsWith("me")) {
            StringUtils3.lastIndexOf(lowerText, "me", lowerText.length - 1, false)
        } else {
            -1
        }
        
        // With no match, the whole text is accent-coloured; for "Ask Me", 0–4 is accent and 4–6 is
        // near-black.
        if (index == -1) {
            spannableString.setSpan(ForegroundColorSpan(accentColor), 0, drawableText.length, 33)
        } else {
            spannableString.setSpan(ForegroundColorSpan(accentColor), 0, index, 33)
            spannableString.setSpan(ForegroundColorSpan(blackColor), index, drawableText.length, 33)
        }
        
        titleDrawable.setText(spannableString)
        // The spans set their own colours for the ranges they cover, over this base text colour.
        titleDrawable.setTextColor(accentColor)
        // The title allows up to 3 lines, with the same string resource used elsewhere as the
        // truncation marker.
        titleDrawable.setMaxLines(3, titleContext.getString(2131960982))
        titleDrawable.callback = drawable
        drawable.titleDrawable = titleDrawable
        
        // Create text drawable
        drawable.textDrawable = PromptPreviewDrawable(
            context, null, session, null, drawable.model, null, null, sourceName,
            0f, 0, 0, 0, 0, 2096888, false, false
        )
        
        // Create close drawable
        drawable.closeDrawable = StickerDrawableHelper.createTextLayer(context, drawable, drawable.style)
        
        // Resolve default color
        val defaultColor = PromptStickerStyles.resolveDefaultColor(context, drawable.model)
        
        // Create close icon drawable
        val closeIcon = PromptTextCloseDrawable()
        closeIcon.margin = LayoutHelpers.getAlertDialogButtonDimen(context)
        val textHolder = RenderUtils.createTextHolder(context, LayoutHelpers.getAudioPillMaxTextWidth(context))
        val flag = IntConstants.ALTERNATE_WEIGHT
        FontApplier.apply(context, IgtvFontKey.KEY, Store3.get(context), textHolder, flag)
        textHolder.setTextSize(ContextUtils.getDimenPixels(context))
        textHolder.setTextColor(defaultColor)
        DrawingHelpers.setStringResource(context, textHolder, 2131964864)
        textHolder.setMaxLines(enabledFlag, context.getString(2131960982))
        textHolder.callback = closeIcon
        closeIcon.titleDrawable = textHolder
        closeIcon.callback = drawable
        drawable.closeIcon = closeIcon
        
        drawable.tooltipFactory = PromptStickerTooltipFactory.createPromptTooltip(context, session, drawable).get()
        // The background's intrinsic height becomes contentHeight, so the background must already
        // be built.
        drawable.contentHeight = drawable.background.intrinsicHeight
        
        return drawable
    }

    /**
     * Unlike the other prompt factory, this one fills in the shared request builder directly.
     */
    override fun createMetadata(request: StickerMetadataRequest): StickerMetadata? {
        val context = request.context
        val builder = request.builder
        builder.label = context.getString(2131963452)
        builder.background = ColorBackground(0.5f, 0.8f)
        builder.focusable = true
        builder.size = 6
        return StickerMetadata(builder)
    }
}
