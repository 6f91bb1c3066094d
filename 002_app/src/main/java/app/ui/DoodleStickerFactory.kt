/*
 * Wraps a doodle client model in a new DoodleStickerDrawable, with no resource or session work,
 * and offers a basic preview config built from the sticker context's builder and a string
 * resource.
 */
package app.ui

import android.graphics.drawable.Drawable
import redex.`$StoreFenceHelper`

object DoodleStickerFactory : StickerFactory3 {

    override fun createDrawable(config: app.ui.PlaybackConfig): Drawable {
        val player = config.player
        val model = player as DoodleStickerClientModel
        val drawable = DoodleStickerDrawable()
        drawable.model = model
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        return drawable
    }

    override fun createPreviewModel(stickerContext: StickerContext): StickerConfig {
        val builder = stickerContext.builder
        return StickerBuilder2.createBasicConfig(stickerContext.context, builder, 2131960817)
    }
}
