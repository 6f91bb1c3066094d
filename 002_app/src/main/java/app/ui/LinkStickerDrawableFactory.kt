/*
 * Builds the animated drawable for a link sticker from the playback config, with one image layer
 * per style config, and refuses to build without a usable container width. A valid width yields an
 * AnimatedDrawable2 bound to the sticker model. A missing or zero width is reported through
 * FaultReporter when an event is available, and then an exception is thrown.
 */
package app.ui

import android.graphics.drawable.Drawable

object LinkStickerDrawableFactory : StickerFactory3 {

    override fun createDrawable(config: PlaybackConfig): Drawable {
        val context = config.context
        val model = config.model
        val userSession = config.userSession
        val containerWidthPx = config.containerWidth
        if (containerWidthPx != null) {
            val width = containerWidthPx.toInt()
            if (width != 0) {
                // The cast throws if the model is not a LinkStickerRefreshAsset.
                val sticker = model as LinkStickerRefreshAsset
                // Only the exact variant "refresh" picks the refresh configs; null or any other
                // value falls back to the defaults.
                val configs = if ("refresh" == sticker.variant) {
                    LinkStickerConfigs.REFRESH_CONFIGS
                } else {
                    LinkStickerConfigs.DEFAULT_CONFIGS
                }

                val innerDrawableLayers = configs.map { style ->
                    ImageDrawable(context, null, userSession, sticker, false, style, width, false, false)
                }

                val animatedDrawable = AnimatedDrawable2.create(context, userSession, sticker, innerDrawableLayers)
                StickerModelBinder.bind(animatedDrawable, sticker)
                return animatedDrawable
            }
        }

        // A missing or zero container width is reported before failing.
        val invalidWidthEvent = FaultReporter.instance.createEvent("link_sticker_invalid_container_width", 817899914)
        if (invalidWidthEvent != null) {
            invalidWidthEvent.annotate("containerWidth", containerWidthPx?.toString() ?: "null")
            invalidWidthEvent.report()
        }
        throw ExceptionFactory.create(
            "Link Sticker: Invalid container width: ",
            containerWidthPx?.toString() ?: "null"
        )
    }

    override fun createView(stickerContext: StickerContext): StickerConfig? {
        return null
    }
}
