/*
 * Creates a GifDrawable for a GifStickerModel using the GIF_STICKER image scale. It passes through
 * the model's size, placeholder colour, gif and still URLs, cache key, scale, frame range and
 * autoplay flag. createOverlay returns null.
 */
package app.ui

import android.graphics.drawable.Drawable
import redex.`$StoreFenceHelper`

object GifStickerFactory : StickerFactory3 {
  override fun createOverlay(context: StickerContext): StickerOverlay? {
    return null
  }

  override fun createDrawable(config: PlaybackConfig): Drawable {
    val ctx = config.context
    val userSession = config.userSession
    // This local shadows the parameter, so every config reference below reads the GifStickerModel,
    // not the PlaybackConfig.
    val config = config.mediaSource as GifStickerModel

    return GifDrawable(
      ctx,
      ImageScale.GIF_STICKER,
      userSession,
      ScaledSize().apply {
        mode = config.mode
        width = config.width
        height = config.height
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
      },
      config.placeholderColor,
      config.gifUrl,
      config.stillUrl,
      config.cacheKey,
      config.scale,
      config.startFrame,
      config.endFrame,
      config.autoPlay
    )
  }
}
