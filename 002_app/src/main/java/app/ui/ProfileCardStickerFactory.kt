/*
 * Profile card sticker factory: createDrawable requires a ProfileCardStickerClientModel player and
 * then throws, and createPreview returns null.
 */
package app.ui

import android.graphics.drawable.Drawable

public object ProfileCardStickerFactory : StickerFactory3 {
    public override fun createDrawable(playbackConfig: PlaybackConfig): Drawable {
        playbackConfig.player as ProfileCardStickerClientModel
        throw ExceptionFactory.create("getId")
    }

    public override fun createPreview(stickerContext: StickerContext): StickerConfig? {
        return null
    }
}
