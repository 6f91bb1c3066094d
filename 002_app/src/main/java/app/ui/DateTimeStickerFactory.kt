/*
 * Creates date and time sticker drawables and their preview placement. createDrawable picks the
 * watermark variant when the model's key matches exactly; any other key, including null, gives the
 * plain time sticker, which is then styled from the model.
 */
package app.ui

import android.graphics.drawable.Drawable

object DateTimeStickerFactory : StickerFactory3 {
    override fun createDrawable(config: PlaybackConfig): Drawable {
        val context = PlaybackConfig.getContext(config)
        val player = config.player
        val userSession = config.userSession
        val model = player as DateTimeStickerClientModel

        val stickerKey = model.stickerKey
        val sticker = if ("time_sticker_watermark" == stickerKey) StickerModel6.TIME_STICKER_WATERMARK else StickerModel6.TIME_STICKER

        val watermarkTime = model.watermarkTime
        val drawable = StickerProvider.createDateTimeDrawable(context, userSession, sticker, watermarkTime)
        DateTimeStickerStyler.applyModel(drawable, model)
        return drawable
    }

    override fun createPreviewModel(stickerContext: StickerContext): StickerConfig {
        val playerCtx = stickerContext.context
        val stickerId = stickerContext.stickerId
        val previewText = IntConstants.DEFAULT
        
        // The preview is placed at relative position (0.5, 0.75) and marked as automatically
        // added, with the same default value passed for both text arguments.
        return StickerConfig(
            RelativePosition(0.5f, 0.75f),
            StickerSourceType.AUTOMATICALLY_ADDED,
            previewText,
            previewText,
            stickerId,
            playerCtx.getString(2131972941),
            -1f,
            -1f,
            0,
            true,
            true,
            false,
            false,
            true,
            true
        )
    }
}
