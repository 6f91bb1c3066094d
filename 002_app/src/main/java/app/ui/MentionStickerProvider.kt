/*
 * Builds the two things the sticker framework asks of a mention sticker. createParams turns a
 * sticker context into a StickerConfig, and tapping is enabled only when CollectionUtils4 enables
 * the sticker id for that context. createDrawable renders the model through MentionStickerHelper,
 * binds the model onto the result and returns it.
 */
package app.ui

import android.graphics.drawable.Drawable

object MentionStickerProvider : StickerFactory3 {
    override fun createParams(stickerContext: StickerContext): StickerConfig {
        val context = stickerContext.context
        val stickerId = stickerContext.stickerId
        val pattern = MentionStickerHelper.PATTERN

        val enabled = CollectionUtils4.isEnabledFor(
            stickerId,
            context,
        )
        val builder = StickerBuilder2()
        builder.tappable = enabled
        builder.radius = 5F
        builder.alpha = 0.425f
        builder.label = context.getString(2131964877)
        builder.source = stickerId
        return StickerConfig(builder)
    }

    override fun createDrawable(playbackConfig: PlaybackConfig): Drawable? {
        val context = PlaybackConfig.contextOf(playbackConfig)
        // The cast throws ClassCastException for any other player type, so this provider must only
        // be paired with MentionStickerModel players.
        val model = playbackConfig.player as MentionStickerModel
        val userSession = playbackConfig.userSession
        val mentionStickerHelper = MentionStickerHelper.INSTANCE
        val variant = model.variant
        val drawable = mentionStickerHelper.createDrawable(
            context,
            userSession,
            model,
            variant ?: "legacy",
        )
        MentionStickerBinder.bind(drawable, model)
        return drawable
    }
}
