/*
 * Builds share-platform stickers: createDrawable turns the player model into a
 * SharePlatformDrawable whose loaded bitmap is drawn through an anti-aliased paint with a clamped
 * bitmap shader, and createItem returns a fixed StickerConfig in which isHidden is the only value
 * taken from the model.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.dalnera.creation.capture.assetpicker.shareplatform.model.SharePlatformStickerClientModel

/**
 * Creates the drawable and placement config for share-platform stickers.
 */
class SharePlatformStickerFactory() : StickerFactory3 {

    /**
     * The Int argument is ignored; it gives INSTANCE a distinct constructor to call.
     */
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this()

    override fun createDrawable(config: PlaybackConfig): Drawable {
        // config.player must be a SharePlatformStickerClientModel, or this cast throws.
        val model = config.player as SharePlatformStickerClientModel
        val drawable = SharePlatformDrawable()
        drawable.model = model
        val url = model.url
        val width = model.width
        val height = model.height
        val cornerRadius = model.cornerRadius
        val scale = model.scale
        val tint = model.tint
        val bitmap2: Bitmap? = BitmapLoader.load(url, width, height, cornerRadius, scale, tint)
        drawable.bitmap = bitmap2
        drawable.label = model.label
        val paint: Paint = DrawingHelpers.newAntiAliasPaint()
        drawable.paint = paint
        // If loading returns null, no shader is set and the drawable keeps its current width and
        // height, which then size rect.
        if (bitmap2 != null) {
            DrawingHelpers.applyBitmapShader(bitmap2, paint, Shader.TileMode.CLAMP)
            drawable.width = bitmap2.width
            drawable.height = bitmap2.height
        }
        // A 120x80 bitmap gives a 120x80 rect.
        drawable.rect = DrawingHelpers.newRectF(drawable.width.toFloat(), drawable.height.toFloat())
        return drawable
    }

    override fun createItem(context: StickerContext): StickerConfig {
        val model = context.model as SharePlatformStickerClientModel
        val boolean = model.isHidden
        val bundle = Constants2.DEFAULT_INTEGER
        return StickerConfig(
            null,
            StickerSourceType.AUTOMATICALLY_ADDED,
            bundle,
            bundle,
            null,
            null,
            1.5f,
            0.5f,
            0,
            false,
            false,
            boolean,
            false,
            false,
            true
        )
    }

    companion object {
        /**
         * JvmField exposes the shared instance as a plain static field to Java callers.
         */
        @JvmField
        val INSTANCE = SharePlatformStickerFactory(0)
    }
}
