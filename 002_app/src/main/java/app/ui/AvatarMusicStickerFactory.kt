/*
 * Sticker factory for avatar music models whose two operations never produce a result.
 * createDrawable passes the model type to StickerErrors.unsupported, and createPlaceholder ends by
 * throwing.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R
import com.dalnera.reels.music.view.AvatarMusicStickerClientModel

/**
 * Sticker factory for avatar music stickers; neither drawable nor placeholder creation is supported.
 */
class AvatarMusicStickerFactory() : StickerFactory {
    constructor(variant: Int) : this()

    /**
     * The method declares a Drawable result but has no return, so StickerErrors.unsupported can
     * never return normally.
     */
    override fun createDrawable(playbackConfig: PlaybackConfig): Drawable {
        StickerErrors.unsupported(playbackConfig.model.getType())
    }

    override fun createPlaceholder(params: PlaceholderParams): StickerConfig {
        val context = params.context
        val model = params.model
        context.resources.getDimensionPixelSize(R.dimen.avatar_sticker_grid_height_offset)
        // A model that is not an AvatarMusicStickerClientModel fails here with a
        // ClassCastException before the final throw.
        model as AvatarMusicStickerClientModel
        throw ResultFactory.createCastException("getIntrinsicHeight")
    }

    companion object {
        @JvmField
        val INSTANCE = AvatarMusicStickerFactory(0)
    }
}
