/*
 * Builds animated collage sticker drawables and their placeholders, and exposes one shared
 * INSTANCE. createDrawable unpacks a PlaybackConfig, takes the size from the config when it has
 * one and from the model otherwise, and passes session, model, size and the enabled and looping
 * flags to AnimatedCollageDrawable.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.common.session.UserSession
import com.dalnera.creation.capture.assetpicker.drawable.collage.AnimatedCollageDrawable

/**
 * Generates a [Drawable] for animated collages.
 */
class AnimatedCollageStickerFactory() : StickerFactory {
    constructor(variant: Int) : this()

    override fun createDrawable(playbackConfig: PlaybackConfig): Drawable {
        val model = playbackConfig.model
        val looping = playbackConfig.looping
        val session: UserSession = playbackConfig.userSession
        val width = playbackConfig.width
        val height = playbackConfig.height
        val enabled = playbackConfig.enabled
        // The model must be an AnimatedCollageStickerClientModel, or this cast throws a
        // ClassCastException.
        val collageModel = model as AnimatedCollageStickerClientModel
        // toInt truncates, so a config width of 300.7 becomes 300. A null width falls back to the
        // model's own width, and height follows the same rule.
        val resolvedWidth = if (width != null) width.toInt() else collageModel.width
        val resolvedHeight = if (height != null) height.toInt() else collageModel.height
        return AnimatedCollageDrawable(session, collageModel, resolvedWidth, resolvedHeight, enabled, looping)
    }

    override fun createPlaceholder(params: PlaceholderParams): StickerConfig {
        return StickerBuilder2.build(params.context, params.source, 2131952713)
    }

    companion object {
        /**
         * The secondary constructor ignores its variant argument, so this instance is the same as
         * one built with no arguments.
         */
        @JvmField
        val INSTANCE = AnimatedCollageStickerFactory(0)
    }
}
