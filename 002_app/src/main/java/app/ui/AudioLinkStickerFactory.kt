/*
 * Builds the square card drawable for an audio link sticker from a
 * SnippetsAudioLinkStickerClientModel. createDrawable sizes everything from a 200dp card side and
 * builds the title and subtitle paints and single-line layouts. It places the text and icons from
 * those layout heights, builds a transparency gradient that fades toward the bottom of the card,
 * and tints two icons. It then requests an image for the link URL, with an AudioLinkImageListener
 * bound to the drawable as the callback. Every value is written onto one AudioLinkStickerDrawable,
 * which is returned, and createSpec supplies no config.
 */
package app.ui

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import com.dalnera.barcelona.R
import java.util.Collections
import kotlin.math.max
import kotlin.math.roundToInt

class AudioLinkStickerFactory() : StickerFactory3 {

    /**
     * The variant argument is ignored, so every instance is built the same way as INSTANCE.
     */
    constructor(variant: Int) : this()

    override fun createDrawable(queryType: PlaybackConfig): Drawable {
        val context = PlaybackConfig.requireContext(queryType)
        val model = queryType.player as SnippetsAudioLinkStickerClientModel
        // featureFlag is 1 when both context and model are non-null, else 0, and the same number
        // is reused below as paint flags and as the dp argument for leadingSpace and badgeGap.
        val featureFlag = if (Checks.areNonNull(context, model)) 1 else 0

        val drawable = AudioLinkStickerDrawable()
        drawable.apply {
            this.context = context
            this.model = model
            // A null title or subtitle becomes an empty string, so the layout builders below
            // always receive non-null text.
            val titleText = model.title ?: ""
            title = titleText
            val subtitleText = model.subtitle ?: ""
            subtitle = subtitleText

            // Uses the model's avatarUrl when it is non-empty, else the fallback when that is
            // non-empty, and otherwise leaves the field null.
            avatarUrl = run {
                val primary = model.avatarUrl?.takeIf { it.isNotEmpty() }
                if (primary != null) primary
                else model.fallbackAvatarUrl.takeIf { it.isNotEmpty() }
            }

            val size = SizeUtils.dpToPixels(context, 200)
            cardSize = size
            leadingSpace = DimenUtils.dpValueOf(context, featureFlag)
            // contentWidth is the card side plus leadingSpace on both the left and the right.
            contentWidth = RoundingMath.roundedAdd(size, leadingSpace * 2.0f)
            paddingTop = DimenUtils.dpValueOf(context, 20)

            val strokeWidth = DimenUtils.dpValueOf(context, 2)
            spacing = DimenUtils.dpValue(context)
            val iconBounds = DimenUtils.dpValueOf(context, 32)
            val playPause = DimenUtils.dpValueOf(context, 48)

            gap = DimenUtils.dpValueOf(context, 4)
            badgeGap = DimenUtils.dpValueOf(context, featureFlag)

            val accentColor = AudioLinkColors.ACCENT
            val text = AudioLinkColors.TEXT

            val titleTextPaint =
                    RenderUtils.createTextPaintWithFlags(featureFlag).apply {
                        color = text
                        textAlign = Paint.Align.LEFT
                        RenderUtils.applyTypeface(
                                this,
                                FontStyleRegular.REGULAR,
                                FontKit.getInstance(context)
                        )
                        textSize = DimenUtils.dpValueOf(context, 24)
                        AudioLinkStickerDrawable.applyAlpha(this, drawable, 255)
                    }
            titlePaint = titleTextPaint

            val subtitleTextPaint =
                    RenderUtils.createTextPaintWithFlags(featureFlag).apply {
                        color = text
                        textAlign = Paint.Align.LEFT
                        RenderUtils.applyTypeface(
                                this,
                                FontStyleRegular.REGULAR,
                                FontKit.getInstance(context)
                        )
                        textSize = DimenUtils.dpValueOf(context, 20)
                        AudioLinkStickerDrawable.applyAlpha(this, drawable, 255)
                    }
            subtitlePaint = subtitleTextPaint

            // The text width is the card side minus spacing on both sides and one icon width,
            // clamped at zero so a small card cannot give a negative layout width. Title and
            // subtitle share this width.
            val textLayoutWidth = max(RoundingMath.roundedSub(size - 2.0f * spacing, iconBounds), 0)

            // The title layout is built even for an empty title: one line, ellipsized at the end,
            // without the extra font padding.
            val titleStaticLayout =
                    RenderHelpers.buildLayout(
                            StaticLayout.Builder.obtain(titleText, 0, titleText.length, titleTextPaint, textLayoutWidth)
                                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                    .setIncludePad(false)
                                    .setMaxLines(1)
                                    .setEllipsize(TextUtils.TruncateAt.END)
                    )
            titleLayout = titleStaticLayout

            // A blank subtitle, empty or whitespace only, gets no layout, so the height sums below
            // take its height from layoutHeightOrZero.
            val subtitleStaticLayout =
                    if (subtitleText.isBlank()) null
                    else
                            RenderHelpers.buildLayout(
                                    StaticLayout.Builder.obtain(
                                                    subtitleText,
                                                    0,
                                                    subtitleText.length,
                                                    subtitleTextPaint,
                                                    textLayoutWidth
                                            )
                                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                            .setIncludePad(false)
                                            .setMaxLines(1)
                                            .setEllipsize(TextUtils.TruncateAt.END)
                            )
            subtitleLayout = subtitleStaticLayout

            val left = 0f
            val top = 0f
            rect = RectF(left, top, size, size)

            val halfStroke = strokeWidth / 2.0f
            // A stroke is centered on its outline, so insetting by half its width keeps the whole
            // stroke inside rect. For example, a 4px stroke gives a 2px inset on each edge.
            innerBounds = RectF(halfStroke, halfStroke, size - halfStroke, size - halfStroke)

            // This is about 40% of the side, and the gradient covers only the part of the card
            // below this line.
            val topEdge = 0.39999998f * size
            // x is the bottom limit for the text block. cardInterior subtracts both layout
            // heights, so the title starts there and the subtitle ends at x. boxInterior is where
            // the subtitle starts.
            val x = size - spacing

            val cardInterior = (x - RenderUtils.layoutHeight(titleStaticLayout)) -
                                       RenderUtils.layoutHeightOrZero(subtitleStaticLayout)
            val boxInterior = x - RenderUtils.layoutHeightOrZero(subtitleStaticLayout)

            textOffset = cardInterior
            trailingOffset = boxInterior

            // The play icon starts one icon width before x. iconY centers the 48dp box vertically:
            // with a 400px side and a 96px box, iconY is 152.
            iconX = x - iconBounds
            iconY = (size - playPause) / 2.0f
            ringPaint =
                    PaintFactory.newPaint(featureFlag).apply { color = AudioLinkColors.RING }

            val gradientPaint = PaintFactory.newPaint(5)
            val gradientHeight = size - topEdge
            val baseColor = AudioLinkColors.GRADIENT

            // There are seventeen positions, sixteen listed plus a trailing 1.0, to match the
            // seventeen alpha fractions below. LinearGradient needs color and position arrays of
            // equal length.
            val stops =
                    (listOf(0.0f, 0.118f, 0.214f, 0.291f, 0.353f, 0.404f, 0.446f, 0.482f,
                            0.518f, 0.554f, 0.596f, 0.647f, 0.709f, 0.786f, 0.882f, 1.0f)
                            .map { it * (1.0f - 0.0f) } + 1.0f)
                            .toFloatArray()

            val outerPositions =
                    floatArrayOf(0.0f, 0.008f, 0.03f, 0.07f, 0.12f, 0.18f, 0.25f, 0.33f,
                                 0.41f, 0.5f, 0.59f, 0.67f, 0.76f, 0.85f, 0.93f, 1.0f, 1.0f)
                            .toMutableList()
            // Reversed, the alpha fractions run from 1.0 at the first stop, the bottom edge, down
            // to 0.0 at the last. Each fraction scales the base color's own alpha.
            Collections.reverse(outerPositions)
            val gradientColors =
                    outerPositions.map {
                        // ushr 24 extracts the base color's alpha byte, so each stop's fraction is
                        // scaled by it. With a base alpha of 128 and a stop fraction of 0.5, the
                        // value passed is about 0.25.
                        ColorHelper.withAlphaFraction(baseColor, it * ((baseColor ushr 24) / 255.0f))
                    }.toIntArray()

            val shapeDrawable = ShapeDrawable(RectShape())
            // The gradient runs from y = gradientHeight up to y = 0, so the first and most opaque
            // color sits at the bottom of its span.
            shapeDrawable.paint.shader =
                    LinearGradient(
                            0f,
                            gradientHeight,
                            0f,
                            0f,
                            gradientColors,
                            stops,
                            Shader.TileMode.CLAMP,
                    )
            val gradientShader = shapeDrawable.paint.shader
            if (gradientShader != null) {
                val matrix = ObjectHelpers2.newMatrix()
                // The shader is shifted down by topEdge so the gradient ends there. CLAMP paints
                // the area above it with the last color.
                matrix.setTranslate(0f, topEdge)
                // After the shift the span runs from topEdge to topEdge + gradientHeight, which
                // equals size. With a 400px side it covers y 160 to 400, and its opaque end meets
                // the card's bottom edge.
                gradientShader.setLocalMatrix(matrix)
            }
            gradientPaint.shader = gradientShader
            this.gradientPaint = gradientPaint

            strokePaint =
                    PaintFactory.newPaint(featureFlag).apply {
                        PaintFactory.applyDefaults(this)
                        this.strokeWidth = strokeWidth
                        this.color = Color.WHITE
                    }

            // Both icons are tinted with the text color. The play icon is bounded to iconBounds
            // (32dp) and the music icon to playPause (48dp). If getDrawable returns null, the
            // apply block is skipped and the field stays null.
            playIcon =
                    context
                            .getDrawable(R.drawable.instagram_play_pano_prism_filled_24)
                            ?.apply {
                                setBounds(0, 0, iconBounds.roundToInt(), iconBounds.roundToInt())
                                TintUtils.setTintColor(text, this)
                            }

            musicIcon =
                    context
                            .getDrawable(R.drawable.instagram_music_pano_filled_24)
                            ?.apply {
                                setBounds(0, 0, playPause.roundToInt(), playPause.roundToInt())
                                TintUtils.setTintColor(text, this)
                            }

            val linkUrl = model.linkUrl
            // An empty link URL gives no image URL, so no load is requested below.
            val linkImage = if (linkUrl.length > 0) ImageUrlFactory.fromUrlString(linkUrl) else null
            linkImageUrl = linkImage

            paintAlpha = 255

            // The listener receives this drawable. It is stored on the drawable as loadCallback
            // and also passed as the load request's callback.
            val loadedCallback = AudioLinkImageListener(this, 0)
            loadCallback = loadedCallback

            // The load is requested only for a non-null URL that ImageInfoUtils does not report as
            // invalid. Otherwise the drawable is returned without any image request.
            if (linkImage != null && !ImageInfoUtils.isInvalid(linkImage)) {
                ImageLoadHelper.load(
                        ImageRequestFactory.createRequest(linkImage),
                        loadedCallback,
                        "unknown"
                )
            }
        }

        return drawable
    }

    /**
     * This sticker type provides no spec.
     */
    override fun createSpec(config: StickerContext): StickerConfig? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = AudioLinkStickerFactory(0)
    }
}
