/*
 * Builds a fixed-height link pill for a SnippetsMuseLinkStickerModel from a shadowed background
 * paint, a single-line label laid out with StaticLayout and an optional mark icon sized to the
 * text height. The label style ordinal picks the text, background and icon colors. Every size is a
 * dp value converted to pixels through ClipsPositionLogger. The width is derived from the measured
 * label plus paddings, the gap and the mark, and the bounds rect and vertical offsets are stored
 * on the drawable. The id is a hash of the link URL, so the same URL always yields the same id.
 * createParams returns null.
 */
package app.ui

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import com.dalnera.barcelona.R
import kotlin.math.ceil

object SnippetsMuseLinkStickerProvider : StickerFactory3 {
    override fun createParams(stickerContext: StickerContext?): StickerConfig? {
        return null
    }

    override fun createDrawable(playbackConfig: PlaybackConfig): Drawable? {
        val context = PlaybackConfig.contextOf(playbackConfig)
        // The cast throws ClassCastException for any other player type.
        val model = playbackConfig.player as SnippetsMuseLinkStickerModel
        // This 0/1 value feeds the text paint and the shadow paint.
        val feedLayoutUpdates =
            if (CollectionUtils4.isFeatureEnabled(context, model)) 1 else 0

        val drawable = SnippetsMuseLinkDrawable()
        drawable.model = model
        // FNV-1a hash of the link URL, kept positive and at least 1
        var hash: Int = -0x7ee3623b
        for (b in ObjectHelpers2.getBytes(model.linkUrl)) {
            // Each byte is masked to 0..255 before the xor so negative bytes do not sign-extend,
            // and the Int multiply wraps on overflow, as FNV-1a expects.
            hash = (hash xor (b.toInt() and 0xFF)) * 0x1000193
        }
        // Masking off the sign bit and lifting 0 to 1 keeps the id in 1..2147483647: a final hash
        // of -1 gives "2147483647", while 0 or 0x80000000 both give "1".
        drawable.id = ((hash and 0x7FFFFFFF).coerceAtLeast(1).toLong() and 0xFFFFFFFFL).toString()

        val labelStyle = model.labelStyle
        val height = ClipsPositionLogger.dpToPixels(44f, context)
        drawable.height = height
        drawable.paddingStart = ClipsPositionLogger.dpToPixels(15f, context)
        // The 14dp side padding is counted twice in totalWidth, once for each side.
        val sidePadding = ClipsPositionLogger.dpToPixels(14f, context).also {
            drawable.sidePadding = it
        }
        val textHeight = ClipsPositionLogger.dpToPixels(16f, context)
        // This 11dp value, stored as gapWidth, is the gap added to totalWidth; drawable.markWidth
        // is set later from the icon bounds.
        val markWidth = ClipsPositionLogger.dpToPixels(11f, context).also {
            drawable.gapWidth = it
        }
        drawable.shadowRadius = ClipsPositionLogger.dpToPixels(9.8f, context)
        drawable.shadowOffsetY = ClipsPositionLogger.dpToPixels(2.4f, context)
        // drawable.textHeight becomes ceil(shadowRadius + shadowOffsetY), while the local 16dp
        // textHeight sizes the icon and its offset. At 1px per dp, ceil(9.8 + 2.4) = 13.
        drawable.textHeight = ceil(
            (drawable.shadowRadius + drawable.shadowOffsetY).toDouble(),
        ).toFloat()

        val textPaint = RenderUtils.createTextPaintWithFlags(feedLayoutUpdates)
        // Ordinal 1 uses white text, and ordinals 0 and 2 use StyleColors.primary. Any other
        // ordinal throws, so a new label style needs a branch here.
        val textColor = when (labelStyle.ordinal) {
            0 -> {
                StyleColors.primary
            }
            1 -> {
                -0x1
            }
            2 -> {
                StyleColors.primary
            }
            else -> {
                throw CollectionUtils4.newUnreachableError()
            }
        }
        val labelStyleResult = CanvasDrawUtils2.createLabelStyle(context, textPaint, textColor)
        RenderUtils.applyTypeface(
            textPaint,
            MuseLinkTextStyle.INSTANCE,
            labelStyleResult,
        )
        textPaint.setTextSize(ClipsPositionLogger.dpToPixels(24f, context))
        drawable.textPaint = textPaint

        val shadowPaint = PaintFactory.newShadowPaint(feedLayoutUpdates)
        // The background fill pairs with the text color: StyleColors.highlight for ordinal 1, and
        // white for every other ordinal.
        shadowPaint.setColor(
            when (labelStyle.ordinal) {
                1 -> {
                    StyleColors.highlight
                }
                else -> {
                    -0x1
                }
            },
        )
        // The shadow is offset only downward, and its alpha comes from 255 × 0.12 = 30.6 before
        // roundedMul rounds it.
        shadowPaint.setShadowLayer(
            drawable.shadowRadius,
            0f,
            drawable.shadowOffsetY,
            ColorHelpers.applyAlphaFraction(
                StyleColors.primary,
                ViewMathUtils.roundedMul(
                    255f,
                    0.12f,
                ),
            ),
        )
        drawable.shadowPaint = shadowPaint

        val labelText = context.getString(2131958192)
        drawable.labelText = labelText

        // Rounding up keeps both the one-line layout width and totalWidth at least as wide as the
        // measured text.
        val desiredWidth = ceil(
            Layout.getDesiredWidth(labelText, textPaint).toDouble(),
        ).toFloat()
        // One line with no extra font padding keeps the layout height to the line itself, which
        // the vertical centering at the end relies on.
        val textWidth =
            StaticLayout.Builder.obtain(
                labelText,
                0,
                labelText.length,
                textPaint,
                BottomSheetHeight.roundToInt(desiredWidth),
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .setMaxLines(
                    1,
                )

        val layout = DrawingHelpers.buildStaticLayout(textWidth)
        drawable.layout = layout

        val markDrawable =
            context.getDrawable(R.drawable.basel_snippets_muse_mark)?.mutate()
                ?.also { d ->
                    val ratio =
                        if (d.intrinsicHeight > 0) {
                            RenderUtils.drawableWidth(d) / RenderUtils.drawableHeight(
                                d,
                            )
                        } else {
                            1f
                        }
                    // The bounds keep the icon's aspect ratio at the 16dp text height: a 2:1 icon
                    // becomes twice as wide as it is tall.
                    d.setBounds(
                        0,
                        0,
                        ViewMathUtils.roundedMul(ratio, textHeight),
                        BottomSheetHeight.roundToInt(textHeight),
                    )

                    // Ordinal 0 keeps the icon's own colors, ordinal 1 tints it white and any
                    // other ordinal tints it primary.
                    if (labelStyle.ordinal != 0) {
                        d.setTint(
                            CoreUtils.unboxInt(
                                if (labelStyle.ordinal == 1) -0x1 else StyleColors.primary,
                            ),
                        )
                    }
                }
        drawable.markDrawable = markDrawable

        // Without an icon, markWidth is 0 and totalWidth shrinks to paddings, gap and text.
        drawable.markWidth = if (markDrawable != null) markDrawable.bounds?.width() ?: 0 else 0
        // For example, sidePadding 14, markWidth 16, gap 11 and text 80 give 28 + 16 + 11 + 80 =
        // 135 pixels.
        val totalWidth =
            sidePadding * 2f + drawable.markWidth + markWidth + desiredWidth
        drawable.totalWidth = totalWidth
        drawable.boundsRect = RectF(0f, 0f, totalWidth, height)

        // Both tops center their content in the 44dp height: with height 44 and textHeight 16, the
        // mark starts at 14.
        drawable.markTop = (height - textHeight) * 0.5f
        drawable.textTop = (height - RenderUtils.layoutHeight(layout)) * 0.5f
        drawable.alphaValue = 0xFF
        return drawable
    }
}
