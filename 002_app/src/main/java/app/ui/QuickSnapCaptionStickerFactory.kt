/*
 * Builds a QuickSnap caption drawable from the model's tag and size. It sets up fill, centred,
 * highlight, shadow and stroke paints, ten glow strokes, a glyph style cache keyed by quantized
 * text size, and empty path objects. It then stores the tag upper-cased code point by code point.
 * Finally it resizes the paints and glyph style when the computed font size differs from the
 * current one, and gives the drawable square bounds of mWidth.
 */
package app.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import com.dalnera.barcelona.R
import com.dalnera.reels.assets.model.QuickSnapCaptionStickerClientModel

// Builds the drawable for a QuickSnap caption sticker.
object QuickSnapCaptionStickerFactory : StickerFactory3 {

    /**
     * The `as` cast throws ClassCastException for any other model type.
     */
    override fun createDrawable(tqk: PlaybackConfig): Drawable {
        val context: Context = tqk.context
        val player = tqk.player as QuickSnapCaptionStickerClientModel
        val tag: String = player.tag
        val mWidth: Int = player.mWidth
        // An empty or whitespace-only tag throws IllegalStateException before any drawable is
        // built.
        if (tag.trim().isEmpty()) {
            throw IllegalStateException("Failed to create QuickSnap caption drawable")
        }
        // Both texts start empty, and textAlpha 255 starts fully opaque.
        return QuickSnapCaptionDrawable().apply {
            stickerSize = mWidth
            upperText = ""
            displayText = ""
            textAlpha = 255

            // Paint 1: text fill paint
            val fillPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                textSize = ViewHelpers.getDimensionOrZero(
                    context, R.dimen.backup_codes_text_size
                ).toFloat()
                DrawableUtils.applyTypeface(
                    this,
                    CaptionTextStyle,
                    Store3.get(context),
                )
                color = ColorResolver4.getColorOr(
                    context,
                    R.attr.igds_color_always_light,
                    R.color.barcelona_splash_screen_background,
                )
                letterSpacing = 0.05f
            }
            paint = fillPaint

            // Paint 2: centered text paint
            val centeredPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                textSize = ViewHelpers.getDimensionOrZero(
                    context, R.dimen.backup_codes_text_size
                ).toFloat()
                DrawableUtils.applyTypeface(
                    this,
                    CaptionTextStyle,
                    Store3.get(context),
                )
                color = ColorResolver4.getColorOr(
                    context,
                    R.attr.igds_color_always_light,
                    R.color.barcelona_splash_screen_background,
                )
                DrawableUtils.centerTextAlign(this)
            }
            textPaint = centeredPaint

            val density = CommonUtils.getDisplayDensity(context)

            // Paint 3: highlight fill (igds_color_primary_button)
            val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = ColorResolver4.getColorOr(
                    context,
                    R.attr.igds_color_primary_button,
                    R.color.igds_primary_button,
                )
            }
            globalOffsetSource = highlightPaint

            // Paint 4: shadow fill (solid black, alpha 153)
            val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                // Opaque black ARGB, then alpha 153 of 255, about 60 % opacity.
                color = -0x1000000
                alpha = 153
            }
            shadowAnimator = shadowPaint

            // Paint 5: stroke paint (density * 1.5, StrokeCap.ROUND)
            val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                // The stroke scales with screen density; for example, density 2.0 gives 3 px.
                strokeWidth = density * 1.5f
                strokeCap = Paint.Cap.ROUND
                color = ColorResolver4.getColorOr(
                    context,
                    R.attr.igds_color_always_light,
                    R.color.barcelona_splash_screen_background,
                )
            }
            textHeightSource = strokePaint

            // A separate copy of the fill paint, so later changes to the fill paint do not alter
            // it.
            copyTextSize = TextPaint(fillPaint)

            // Build 10 glow stroke paints of decreasing width
            val strokeList = ImageUrlFactory.newArrayList(10)
            // Glow widths fall linearly from 2× the text size at index 0 to 1× at index 9; for
            // example, text size 40 gives 80, about 62.2 at index 4, and 40. Alpha 1 keeps each
            // stroke barely visible.
            for (idx in 0..9) {
                strokeList.add(
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.STROKE
                        strokeWidth = paint.textSize * (2.0f - idx * 1.0f / 9.0f)
                        strokeCap = Paint.Cap.ROUND
                        alpha = 1
                    }
                )
            }
            glowPaints = strokeList

            // The initial glyph style is built for the quantized text size. The ratio of
            // borderWidth to lineHeight is kept so that styles for other sizes can be built from
            // it.
            val initialConfig = QuickSnapCaptionDrawable.build(
                this, null, BottomSheetHeight.quantize(paint.textSize)
            )
            glyphStyle = initialConfig
            glyphStyleValue = initialConfig.borderWidth / initialConfig.lineHeight

            // Glyph style cache keyed by quantized text size
            heightModel = TypedLruMap<Int, GlyphStyle>(7).also { cache ->
                cache[BottomSheetHeight.quantize(paint.textSize)] = glyphStyle
            }

            // Paths and the measure start empty and are filled in during drawing.
            outlinePath = ViewUtils3.newPath()
            outlinePathMeasure = PathMeasure()
            innerFillPath = ViewUtils3.newPath()
            outlinePaintAlpha = true

            // Convert the text code point by code point
            val sb = BundleUtils2.newStringBuilder()
            val length = tag.length
            var index = 0
            // Upper-cases one code point at a time, advancing by its char count, so surrogate
            // pairs such as emoji are kept whole.
            while (index < length) {
                val cp = tag.codePointAt(index)
                val charCount = Character.charCount(cp)
                for (j in index until (index + charCount)) {
                    sb.length
                }
                sb.append(BundleUtils2.toUpperCaseLocale(String(Character.toChars(cp))))
                index += charCount
            }
            sb.length
            upperText = sb.toString()

            // An empty upper-cased text clears preTransform.
            if (upperText.isEmpty()) {
                preTransform = null
            }

            invalidateSelf()

            val fontSize = ViewHelpers.getDimensionOrZero(
                context, R.dimen.backup_codes_text_size
            ).toFloat() * mWidth / if (mWidth < 1) 1 else mWidth
            // Only a positive font size that differs from the current one updates the drawable.
            // Both text paints change together, glow widths are recomputed with the same 2×-to-1×
            // formula, and the glyph style is swapped.
            if (!(fontSize <= 0.0f)) {
                val fillPaintForFont = paint
                val currentSize = fillPaintForFont.textSize
                if (currentSize != fontSize) {
                    fillPaintForFont.textSize = fontSize
                    textPaint.textSize = fontSize
                    // Update stroke widths for each of the 10 paints
                    glowPaints.forEachIndexed { si, stroke ->
                        stroke.strokeWidth = (2.0f - si * 1.0f / 9.0f) * fontSize
                    }
                    val quantized = BottomSheetHeight.quantize(fontSize)
                    val cache = heightModel
                    // On a cache miss the style is built from the stored ratio and cached, so
                    // repeated sizes reuse it.
                    var cached = cache[quantized]
                    if (cached == null) {
                        cached = QuickSnapCaptionDrawable.build(this, glyphStyleValue, quantized)
                        cache[quantized] = cached
                    }
                    glyphStyle = cached
                    invalidateSelf()
                }
            }
            // The bounds are a square of mWidth on each side.
            setBounds(Rect(0, 0, mWidth, mWidth))
        }
    }

    /**
     * Caption stickers never produce an overlay config.
     */
    override fun createOverlay(rxn: StickerContext): StickerConfig? = null
}
