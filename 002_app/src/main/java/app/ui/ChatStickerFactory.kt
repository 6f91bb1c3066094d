/*
 * Builds chat stickers: createDrawable casts the request model to ChatStickerModel and wraps it in
 * a ChatStickerDrawable, while createMetadata sets the shared request builder's size to 6 and
 * wraps that builder.
 */
package app.ui

import android.graphics.drawable.Drawable

object ChatStickerFactory : StickerFactory {
    override fun createDrawable(request: StickerDrawableRequest): Drawable {
        val context = request.context
        val session = request.session
        val chatModel = request.model as ChatStickerModel
        return ChatStickerDrawable(context, session, chatModel)
    }

    override fun createMetadata(request: StickerMetadataRequest): StickerMetadata? {
        val builder = request.builder
        builder.size = 6
        return StickerMetadata(builder)
    }
}
