/*
 * Picks a lyrics drawable for a lyrics sticker by the ordinal of its display type. Ordinals 2 to 5
 * each map to a dedicated drawable class built from music info, lyrics and text color. Ordinal 6
 * assembles a line-by-line cube-reveal drawable by hand, wiring one shared text paint into the
 * drawable, a text renderer and a cube renderer. Any other ordinal throws.
 */
package app.ui

import android.graphics.Camera
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import java.util.Collections

object LyricsStickerDrawableFactory : StickerFactory3 {

    override fun createDrawable(config: PlaybackConfig): Drawable {
        val context = config.context
        val sticker = config.model as LyricsSticker
        // The flag is 1 or 0 and does double duty: it sets the paint flags for the text paint and,
        // when non-zero, turns on the renderer's antiAlias setting.
        val paintFlags = if (CollectionUtils4.bothPresent(context, sticker)) 1 else 0

        // Display types are matched by their ordinal; only 2 to 6 have a drawable.
        return when (sticker.displayType.ordinal) {
            2 -> {
                val lyrics = sticker.lyrics()
                val musicInfo = sticker.musicInfo
                LyricsDisplayType2Drawable(context, musicInfo, lyrics, sticker.textColor)
            }
            3 -> {
                val lyrics = sticker.lyrics()
                val musicInfo = sticker.musicInfo
                LyricsDisplayType3Drawable(context, musicInfo, lyrics, sticker.textColor)
            }
            4 -> {
                val lyrics = sticker.lyrics()
                val musicInfo = sticker.musicInfo
                LyricsDisplayType4Drawable(context, musicInfo, lyrics, sticker.textColor)
            }
            5 -> {
                val lyrics = sticker.lyrics()
                val musicInfo = sticker.musicInfo
                LyricsDisplayType5Drawable(context, musicInfo, lyrics, sticker.textColor)
            }
            6 -> {
                val lyrics = sticker.lyrics()
                val musicInfo = sticker.musicInfo
                val textColor = sticker.textColor
                val animationStyle = LyricsAnimationStyle.LYRICS_LINE_BY_LINE_CUBE_REVEAL
                // The 96 is converted to pixels and then scaled by 1.2; for example, if it
                // converts to 288 px, the text size is 345.6 px.
                val textSize = DimensionConverter.toPixels(context, 96) * 1.2f
                // A missing typeface ends the build with an exception instead of falling back to a
                // default font.
                val typeface = FontLoader.get(context).loadTypeface(LyricsFont)
                    ?: throw ErrorFactory.nullValue()

                val drawable = LineByLineLyricsDrawable(context, musicInfo, lyrics, animationStyle, 0.8f)
                val paint = PaintFactory.textPaint(paintFlags)
                drawable.textPaint = paint
                // The drawable starts with no laid-out lines, indices of -1 for no active or
                // previous line, and full alpha of 255.
                drawable.lines = Collections.emptyList()
                drawable.activeLineIndex = -1
                drawable.previousLineIndex = -1
                drawable.textAlpha = 255
                paint.color = textColor
                paint.textAlign = Paint.Align.LEFT
                paint.textSize = textSize
                paint.typeface = typeface
                drawable.timing = LyricsTiming(lyrics, 0, 900, 450)

                val textRenderer = LyricsTextRenderer()
                // The text renderer and the cube renderer receive the same Paint object, so later
                // changes to it show in both.
                textRenderer.paint = paint
                textRenderer.antiAlias = paintFlags != 0
                drawable.textRenderer = textRenderer

                val cubeRenderer = CubeRotationRenderer()
                cubeRenderer.paint = paint
                // These metrics are read after size and typeface are set above, so they match the
                // final text; reading them earlier would give the metrics of the unconfigured
                // paint.
                cubeRenderer.fontMetrics = paint.fontMetrics
                cubeRenderer.camera = Camera().apply { setLocation(0.0f, 0.0f, 8.0f) }

                val revealAnimation = CubeRevealAnimation()
                revealAnimation.renderer = cubeRenderer
                revealAnimation.progress = RevealProgress(0)
                revealAnimation.enterInterpolator = DecelerateInterpolator()
                revealAnimation.exitInterpolator = AccelerateInterpolator()
                revealAnimation.splitFraction = 0.5f
                revealAnimation.enterInterpolator = DecelerateInterpolator(1.5f)
                revealAnimation.exitInterpolator = AccelerateInterpolator()
                drawable.revealAnimation = revealAnimation

                drawable.stickerId = "music_overlay_sticker_lyrics_line_by_line_cube_reveal"
                drawable
            }
            else -> throw CollectionUtils4.newException("Unsupported lyrics sticker display type")
        }
    }

    override fun createView(stickerContext: StickerContext): StickerConfig? {
        return StickerFactory.createMusicSticker(stickerContext)
    }
}
