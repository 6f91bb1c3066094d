/*
 * Builds a layered sticker from a VibrantSubtleStickerAsset: up to four rows are added to one list
 * through InternalStickerHelper, and the list is wrapped in an AnimatedDrawable2 bound to the
 * asset. createMetadata returns a label built from the request builder.
 */
package app.ui

import android.graphics.drawable.Drawable

object InternalStickerFactory : StickerFactory {
    override fun createDrawable(request: StickerDrawableRequest): Drawable {
        val context = request.context
        val session = request.session
        val posterModel = request.model as VibrantSubtleStickerAsset
        // rowIndex is 0 or 1. With it at 1 and both flags set, the rows are (0,0), (0,1), (1,0),
        // (1,1); with it at 0, (0,0) is added four times.
        val rowIndex = if (ParcelObjectReader.isEnabled(session, context)) 1 else 0

        val drawables = ComposerUtils.newArrayList()

        val opacity = posterModel.opacity

        if (posterModel.vibrantEnabled) {
            InternalStickerHelper.addRow(context, drawables, 0, 0, opacity)
            InternalStickerHelper.addRow(context, drawables, 0, rowIndex, opacity)
        }

        if (posterModel.fbVibrantEnabled) {
            InternalStickerHelper.addRow(context, drawables, rowIndex, 0, opacity)
            InternalStickerHelper.addRow(context, drawables, rowIndex, rowIndex, opacity)
        }

        // If neither flag is set, an empty list is passed on.
        val result = AnimatedDrawable2.create(context, session, posterModel, drawables)
        StickerDrawableBinder.bind(result, posterModel)
        return result
    }

    override fun createMetadata(request: StickerMetadataRequest): StickerMetadata? {
        return StickerBuilder2.createWithLabel(request.context, request.builder, 2131972715)
    }
}
