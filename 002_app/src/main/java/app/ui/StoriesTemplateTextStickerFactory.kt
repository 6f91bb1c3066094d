/*
 * Turns a template text model into a laid-out text drawable. createDrawable builds a font style
 * from the model's font name and copies the text into an Editable. It picks a font-styled or plain
 * text drawable and pushes text, hint, size, spacing, span styles and colors into it. It then
 * measures the text heights and lays it out. When the model carries an effect, typeface, line
 * height, weight, color, tracking and effect type are also set. createTrayItem returns null, so
 * this sticker gets no tray entry.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.TypedValue

object StoriesTemplateTextStickerFactory : Sticker {
    override fun createDrawable(
        params: StickerDrawableParams,
    ): Drawable
    {
        val stickerContext = params.context
        val stickerClientModel = params.model
        val userSession = params.userSession

        // Any other model type makes this cast throw ClassCastException.
        val textModel = stickerClientModel as StoriesTemplateTextStickerModel
        val styledSpannableText = Editable.Factory.getInstance().newEditable(textModel.text)
        val fontStyle = FontCatalog2.createStyleFromParts(textModel.fontName.toString(), "", "", "")
        // The size range measured from the style's metrics is handed to whichever text drawable is
        // built below.
        val fontSizeRange = fontStyle.metrics.measure(stickerContext)
        SpanHolder.setSpanned(styledSpannableText, fontStyle)
        FontUtils.applyFontSpan(stickerContext, styledSpannableText, fontStyle)
        val templateFont = textModel.fontStyle
        // The font-styled drawable is used only if the model has a font style and the catalog
        // lists the style's name. Otherwise the plain drawable is used, and it also gets a shadow
        // at the end.
        val textDrawable: TextDrawable = if (templateFont != null && FontCatalog2.getFontNames().contains(fontStyle.name)) {
            FontStyledTextDrawable.create(stickerContext, userSession,
                templateFont, fontSizeRange)
        }
        else {
            PlainTextDrawable(stickerContext, userSession,
                fontSizeRange)
        }
        textDrawable.setText(styledSpannableText)
        textDrawable.setHint(textModel.hint)
        val displayMetrics = DrawingHelpers.getSystemDisplayMetrics()
        // Sets font size.
        val oldFontSize = textModel.textSize
        // The model's size is in dp and is converted to pixels with the system display metrics.
        // For example, 20 dp at density 2.0 gives 40 px.
        textDrawable.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, oldFontSize, displayMetrics))
        ViewHelpers.setDefaultTypeface(stickerContext, textDrawable)
        LineSpacingUtils.applyLineSpacing(null, fontStyle, textDrawable)
        // The sticker is marked as automatically added after the reset call.
        textDrawable.reset()
        textDrawable.sourceType = StickerSourceType.AUTOMATICALLY_ADDED
        SpannableChecks.normalize(styledSpannableText)
        val borderStyle = textModel.borderStyle
        val lineSpacing = fontStyle.lineSpacing
        val fontSpec = fontStyle.fontSpec
        // When the drawable's spannable carries no style, a style built from a fixed font name is
        // used as the default.
        val defaultFontStyle = SpanHolder.getSpanned(textDrawable.spannable)
            ?: FontCatalog2.createStyleFromParts("ig_classic", "", "", "")
        SpannableChecks.applyStyle(stickerContext, borderStyle, lineSpacing, fontSpec, defaultFontStyle, textDrawable)
        if (!SpannableChecks.isBlank(styledSpannableText)) {
            SpannableChecks.hasContent(styledSpannableText)
        }
        // Apply span styles.
        SpanStyleHelper.applySpanStyle(styledSpannableText, fontStyle)
        val textPaint = textDrawable.paint
        PaintSpanHelper.applyPaint(stickerContext, textPaint, styledSpannableText, fontStyle)
        // Now apply colors and the like.
        val color = textModel.color
        // The second color passed to SpanApplier is derived from the model color by
        // ColorHelper.contrastColor. It is applied over the whole text range, from 0 to length.
        val color2 = ColorHelper.contrastColor(color)
        SpanApplier.apply(stickerContext, styledSpannableText, null, 0, styledSpannableText.length, color,
            color2, true)
        val effect = textModel.effect
        if (effect != null) {
            textDrawable.setTypeface(FontUtils.resolveTypeface(
                FontKit.get(stickerContext), 
                fontSpec, 
                ""))
            textDrawable.lineHeight = fontStyle.metrics.height
            
            textDrawable.fontWeight = FontUtils.getWeightFactor(fontSpec)
            textDrawable.textColor = color
            // hasContent is only asked when the text is not blank; blank text counts as having no
            // content.
            val isBlank = SpannableChecks.isBlank(styledSpannableText)
            val hasContent = if (isBlank) {
                false
            } else SpannableChecks.hasContent(styledSpannableText)
            val focusedOffset =
                if (!isBlank && !hasContent) {
                    fontSpec.weight
                } else {
                    fontSpec.weight + 0.0f
                }
            textDrawable.setTracking(focusedOffset)
            textDrawable.setEffectType(effect)
        }
        // Both heights are measured with the paint's text size, read here after the size and paint
        // spans were applied above. Both measurer calls use the same arguments.
        val measuredHeight = (EventLogger10.get(365) as SpanLayoutMeasurer).measureMaxHeight(
            stickerContext,
            styledSpannableText,
            fontStyle,
            textDrawable,
            textPaint.textSize
        )
        val scrollHeight = (EventLogger10.get(365) as SpanLayoutMeasurer).measureTotalHeight(
            stickerContext,
            styledSpannableText,
            fontStyle,
            textDrawable,
            textPaint.textSize
        )
        // The measured and total heights must be set before layoutText so layout uses them.
        textDrawable.setMeasuredSize(measuredHeight, scrollHeight)
        textDrawable.layoutText()
        // Only the plain drawable gets a shadow; the font-styled drawable is returned without one.
        if (textDrawable is PlainTextDrawable) {
            textDrawable.shadow = ShadowFactory.create(
                null, textDrawable, 1.0f, 1.0f, 1.0f, false, true)
        }
        return textDrawable
    }

    override fun createTrayItem(params: TrayItemParams): StickerConfig? =
        null
}
