/*
 * Builds the IGTV share sticker by filling an IgtvShareDrawable from the request's
 * IgtvShareConfig: card geometry, a channel-name label, an optional subtitle badge, a shadow
 * label, a play icon and an optional description layout. The 0/1 flag from ComposerUtils is passed
 * as an int to paint and ellipsis setup, and as a boolean wherever text layout takes one. Widths
 * are worked out in order: contentWidth comes from the share width, the title width from
 * contentWidth minus padding and the subtitle, and the description layout from the title width. No
 * metadata is produced.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import com.dalnera.barcelona.R

object IgtvShareStickerFactory : StickerFactory {
    override fun createDrawable(request: StickerDrawableRequest): Drawable {
        val context = request.context
        val igtvConfig = request.model as IgtvShareConfig
        // The flag is kept as an int so it can go to APIs taking flags or counts, and it is
        // compared with 0 where a boolean is needed.
        val withMaps = if (ComposerUtils.isEnabled(context, igtvConfig)) 1 else 0
        
        val drawable = IgtvShareDrawable()
        drawable.model = igtvConfig
        
        val shareImpl = igtvConfig.shareImpl
        // A share with no media or no title fails here with IllegalStateException instead of
        // drawing a partial sticker.
        val media = shareImpl.media ?: throw IllegalStateException("Required value was null.")
        drawable.challenge = media
        drawable.shareTitle = shareImpl.title ?: throw IllegalStateException("Required value was null.")
        
        val channel = media.owner
        // A channel with no username gets an empty label.
        val channelTitle = channel.username ?: ""
        drawable.imageUrl = shareImpl.imageUrl
        
        // Create text paint
        val textPaint = RenderUtils.createTextPaintWithFlags(withMaps)
        drawable.paint = textPaint
        
        // Calculate aspect ratio
        val isSquare = shareImpl.isSquare
        val widthRatio = if (isSquare) 1f else 0.67f
        drawable.ratio = widthRatio
        // For a non-square share, aspect is width / 0.5625; for a square one, width / aspectRatio.
        // E.g. a non-square share 540 wide gets aspect 960 and contentWidth 540 × 0.67 = 361.8.
        drawable.aspect = shareImpl.width / (if (!isSquare) 0.5625f else shareImpl.aspectRatio.toFloat())
        drawable.width = shareImpl.width
        drawable.contentWidth = shareImpl.width * widthRatio
        
        // Get dimension resources
        val resources = context.resources
        val actionBarItemSpacingRight = DrawingHelpers.actionBarItemSpacingRight(resources)
        drawable.spacing = actionBarItemSpacingRight
        drawable.elevation = CodepointJoiner.getActionBarElevation(resources)
        
        // Setup colors
        val accentColor = ColorResolver4.resolveColor(context)
        val shadowColor = DrawingHelpers.black50TransparentColor(context)
        val typeface = Store3.get(context).getTypeface(IgtvFontKey.KEY)
        
        // Setup text paint
        RenderUtils.setTextSizeFromResource(resources, textPaint, R.dimen.action_bar_item_spacing_right)
        textPaint.typeface = typeface
        textPaint.color = accentColor
        textPaint.setShadowLayer(5f, 0f, 0f, shadowColor)
        
        // Create title drawable
        val intWidth = shareImpl.width.toInt()
        val titleDrawable = RenderUtils.createTextHolder(context, intWidth)
        drawable.labelDrawable = titleDrawable
        
        // Configure title
        titleDrawable.setText(channelTitle)
        titleDrawable.setTextSize(resources.getDimension(R.dimen.action_bar_item_spacing_right))
        titleDrawable.setTextColor(accentColor)
        titleDrawable.setShadow(5f, 0f, 0f, shadowColor)
        titleDrawable.setEllipsis("\u2026", withMaps, withMaps != 0)
        
        // The subtitle is created only when all three checks pass; otherwise subtitleDrawable
        // stays unset.
        if (shareImpl.showLabel &&
            !TreeModelReader.getTree(shareImpl, 1245616941).getBooleanValue(-2007375800) &&
            ComposerUtils.matches(channel.isVerified, withMaps != 0)
        ) {
            val labelText = context.getString(2131973599)
            val subtitleDrawable = IgtvSubtitleDrawable(context, labelText, intWidth)
            drawable.subtitleDrawable = subtitleDrawable
            
            val textSize = resources.getDimension(R.dimen.action_bar_item_spacing_right)
            subtitleDrawable.titleDrawable.setTextSize(textSize)
            subtitleDrawable.subtitleDrawable.setTextSize(textSize)
            
            val secondaryColor = ParcelObjectReader.getColor(context, R.attr.igds_color_secondary_text_on_media)
            subtitleDrawable.titleDrawable.setTextColor(secondaryColor)
            subtitleDrawable.subtitleDrawable.setTextColor(secondaryColor)
        }
        
        // Adjust title width to account for subtitle
        val totalPadding = 2f * actionBarItemSpacingRight
        val titleWidth = drawable.contentWidth - totalPadding
        // The title width is contentWidth minus 2 × spacing, minus the subtitle's intrinsic width
        // from LayoutHelpers; e.g. 361.8 − 2 × 16 = 329.8, truncated to 329 before the
        // subtraction.
        titleDrawable.setWidth(titleWidth.toInt() - LayoutHelpers.getIntrinsicWidthOrZero(drawable.subtitleDrawable))
        
        // Create shadow drawable
        val shadowDrawable = RenderUtils.createTextHolder(context, intWidth)
        drawable.shadowLabelDrawable = shadowDrawable
        
        shadowDrawable.setTextSize(resources.getDimension(R.dimen.action_bar_item_spacing_right))
        shadowDrawable.setTextColor(accentColor)
        shadowDrawable.setTypeface(typeface)
        shadowDrawable.setShadow(5f, 0f, 0f, shadowColor)
        
        // Get play icon
        drawable.playIcon = context.getDrawable(R.drawable.instagram_play_filled_32)
        // The !! assumes the play icon resource loads; the icon gets square bounds with 0 as the
        // size argument.
        LayoutHelpers.setSquareBounds(drawable.playIcon!!, 0)
        
        // Create description layout
        val description = shareImpl.description
        // With a null or empty description, layout stays unset and no text is laid out.
        if (!description.isNullOrEmpty()) {
            val alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
            // The value is the rounded title width, and it goes into TextLayoutParams next to the
            // alignment and paint.
            val maxLines = Math.round(titleWidth)
            val textLayoutParams = TextLayoutParams(
                alignment,
                textPaint,
                0f,
                1f,
                maxLines,
                withMaps != 0
            )
            
            // The description is shortened by TextTruncator with the ellipsis character and a
            // limit argument of 2 before the layout is built.
            val truncatedText = TextTruncator.truncate(
                textLayoutParams,
                description,
                "\u2026",
                2
            )
            
            // The StaticLayout takes its width from the same params used for truncation, so the
            // truncated text fits the layout it is drawn in.
            val layoutWidth = textLayoutParams.width
            drawable.layout = StaticLayout(
                truncatedText,
                textPaint,
                layoutWidth,
                alignment,
                1f,
                0f,
                withMaps != 0
            )
        }
        
        return drawable
    }

    /**
     * Returning null means this sticker type has no metadata.
     */
    override fun createMetadata(request: StickerMetadataRequest): StickerMetadata? = null
}
