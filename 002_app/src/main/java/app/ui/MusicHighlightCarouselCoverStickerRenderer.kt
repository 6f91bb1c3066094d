/*
 * Builds the music highlight carousel cover sticker by casting the config's player to
 * MusicHighlightCarouselCoverAsset and passing its title, artist, three item lists and enabled
 * flag, plus the config's muted flag, into MusicCarouselCoverDrawable; createLabel always returns
 * null.
 */
package app.ui

import android.graphics.drawable.Drawable

object MusicHighlightCarouselCoverStickerRenderer : StickerPkg {
    override fun createDrawable(config: PlaybackConfig): Drawable {
        config.run {
            val asset = player as MusicHighlightCarouselCoverAsset
            return MusicCarouselCoverDrawable(
                context,
                userSession,
                asset.title,
                asset.artist,
                "",
                null,
                asset.firstItems,
                asset.secondItems,
                asset.thirdItems,
                muted,
                asset.enabled,
            )
        }
    }

    override fun createLabel(request: StickerLabelRequest): StickerLabel? = null
}
