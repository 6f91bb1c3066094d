/*
 * Creates chat stickers: createDrawable casts the model to ChatStickerModel and wraps it in a
 * ChatStickerDrawable. createTrayItem sets the builder's type to 6 and wraps the builder in a
 * StickerConfig.
 */
package app.ui

import android.graphics.drawable.Drawable

object ChatStickerFactory2 : Sticker {
    override fun createDrawable(params: StickerDrawableParams): Drawable {
        val context = StickerDrawableParams.contextOf(params)
        val model = params.model
        val userSession = params.userSession
        return ChatStickerDrawable(context, userSession, model as ChatStickerModel)
    }

    override fun createTrayItem(params: TrayItemParams): StickerConfig {
        val builder = params.builder
        builder.type = 6
        return StickerConfig(builder)
    }
}
