/*
 * Builds the highlight reshare sticker as a HighlightReshareDrawable whose fields are all filled
 * in here, then wraps it in an AnimatedDrawable2 and binds it to the asset. Every size, text size
 * and shadow is multiplied by one screen-derived scale, so the card keeps its proportions on any
 * display. When the asset has an audience list, a HighlightReshareContentDrawable is layered in
 * front of the card. No metadata is produced for this sticker type.
 */
package app.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R
import kotlin.math.min

object HighlightReshareStickerFactory : StickerFactory {
    override fun createDrawable(request: StickerDrawableRequest): Drawable {
        val context = request.context
        val sticker = request.model
        val isPrimary = request.isPrimary
        val session = request.session
        // The cast throws ClassCastException if a different model type is routed to this factory.
        val highlight = sticker as HighlightReshareStickerAsset
        val title = highlight.title
        val subtitle = highlight.subtitle
        val items = highlight.items
        val index = highlight.index
        val durationMs = highlight.durationMs
        val linkGroupId = highlight.linkGroupId
        val linkText = highlight.linkText
        val drawable = HighlightReshareDrawable()
        drawable.context = context
        drawable.title = title
        drawable.subtitle = subtitle
        drawable.items = items
        drawable.index = index
        drawable.durationMs = durationMs
        drawable.linkGroupId = linkGroupId
        drawable.linkText = linkText

        // Calculate scale based on screen size
        val metrics = ResultFactory.displayMetrics(context)
        drawable.displayMetrics = metrics
        val screenWidth = metrics.widthPixels.toFloat()
        val density = metrics.density
        // The factor inside min reaches 1 once the screen is at least 414 density-units wide, so
        // scale is capped at density; e.g. density 3 and width 1080 give (1080-96)/1146 ≈ 0.859,
        // so scale ≈ 2.58 and cardWidth ≈ 777 px.
        val scale = density * min(1f, (screenWidth - density * 32f) / (density * 382f))
        drawable.scale = scale
        
        // Setup dimensions
        drawable.cardWidth = (scale * 302f).toInt()
        drawable.cardHeight = (scale * 378f).toInt()
        drawable.cardPadding = (scale * 40f).toInt()
        
        // Setup text sizes
        drawable.titleSize = scale * 16f
        drawable.subtitleSize = scale * 20f
        drawable.captionSize = scale * 14f
        
        // Check if the second item has text
        drawable.hasText = !items.getStringAt(1).isNullOrEmpty()
        
        drawable.experimentValue = PaintFactory.defaultValue()

        // Setup paints
        drawable.shadowPaint = PaintFactory.createPaint(1).apply {
            color = Color.WHITE
            setShadowLayer(scale * 12f, 0f, scale * 4f, HighlightReshareDrawable.SHADOW_COLOR)
        }

        drawable.iconShadowPaint = DrawingHelpers.newColoredPaint(1, Color.WHITE).apply {
            setShadowLayer(scale * 23f, 0f, scale * 4f, HighlightReshareDrawable.SHADOW_COLOR)
        }

        drawable.strokePaint = PaintFactory.createPaint(1).apply {
            PaintFactory.applyDefaults(this)
            strokeWidth = scale * 1f
            color = HighlightReshareDrawable.STROKE_COLOR
        }

        drawable.backgroundPaint = PaintFactory.createPaint(1)

        // Setup typefaces
        drawable.boldTypeface = 
            Store3.get(context).getTypeface(FallbackFontKey.KEY) ?: Typeface.DEFAULT_BOLD
        drawable.regularTypeface = 
            Store3.get(context).getTypeface(RegularFontKey.KEY) ?: Typeface.DEFAULT

        // Setup text paints
        drawable.titlePaint = DrawingHelpers.newColoredPaint(1, Color.WHITE).apply {
            // The !! cannot fail, because boldTypeface was just assigned with
            // Typeface.DEFAULT_BOLD as the fallback.
            DrawingHelpers.setTextSizeAndTypeface(this, drawable.boldTypeface!!, 24f, scale)
            setShadowLayer(scale * 2f, 0f, scale, HighlightReshareDrawable.TITLE_SHADOW_COLOR)
        }

        drawable.subtitlePaint = DrawingHelpers.newColoredPaint(1, Color.WHITE).apply {
            textSize = scale * 12f
            typeface = drawable.regularTypeface
            setShadowLayer(scale * 2f, 0f, scale, HighlightReshareDrawable.TITLE_SHADOW_COLOR)
        }

        // Setup icon
        drawable.icon = context.getDrawable(R.drawable.instagram_story_highlight_filled_44)?.mutate()?.apply {
            setTint(Color.WHITE)
        }

        // Setup decoration lines
        HighlightReshareDrawable.setupLine(drawable, 0)
        HighlightReshareDrawable.setupLine(drawable, 1)

        // Draw order depends on list order: the content drawable comes first and the card second,
        // and without an audience list only the card is used.
        val effect = if (ListHelpers.hasItems(highlight.audienceList)) {
            // A null audio title is passed as an empty string.
            val audioTitle = highlight.audioTitle ?: ""
            val viewerList = highlight.viewerList
            val friendList = highlight.friendList
            // Only the primary request's sticker at position 0 counts as the first sticker.
            val isFirstSticker = isPrimary && highlight.position == 0
            val reelsSessionEnabled = PublicNoticeService.isEnabled(session)
            listOf(
                HighlightReshareContentDrawable(
                    context, session, audioTitle, highlight.linkGroupId,
                    highlight.title, highlight.linkText, highlight.audienceList, viewerList, friendList,
                    isFirstSticker, reelsSessionEnabled
                ),
                drawable
            )
        } else {
            listOf(drawable)
        }

        val finalDrawable = AnimatedDrawable2.create(context, session, highlight, effect)
        StickerDrawableBinder.bind(finalDrawable, highlight)
        return finalDrawable
    }

    /**
     * Returning null means this sticker type has no metadata.
     */
    override fun createMetadata(request: StickerMetadataRequest): StickerMetadata? = null
}
