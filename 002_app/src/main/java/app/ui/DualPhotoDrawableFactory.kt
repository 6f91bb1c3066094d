/*
 * Decodes the image file whose path is the model's caption, rotates it by rightX degrees and
 * scales it to 30% of leftX by leftY, then wraps the result in a DualPhotoDrawable that also
 * carries the model's caption and coordinates. No overlay state is produced for this sticker.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

/** Draws a dual photo story sticker. */
object DualPhotoDrawableFactory : StickerFactory3 {

    override fun createDrawable(config: PlaybackConfig): Drawable {
        val context = config.context
        val model = config.player as DualPhotoAsset

        InlineMarker.mark(388)
        val path = model.caption
        // For example, leftX 1000 and leftY 800 give a 300 by 240 target before rotation.
        val targetWidth = model.leftX * 0.3f
        val targetHeight = model.leftY * 0.3f
        val rotation = model.rightX.toFloat()
        val source = BitmapFactory.decodeFile(path, BitmapFactory.Options())
        val drawable: Bitmap?
        if (source == null) {
            drawable = null
        } else {
            val matrix = CanvasFactory2.newMatrix()
            matrix.postRotate(rotation)
            val scaleX: Float
            val scaleY: Float
            // A quarter turn swaps which target side is matched against the bitmap's width
            if (rotation != 90.0f && rotation != 270.0f) {
                scaleX = DrawingHelpers.widthScale(source, targetWidth) * 1.0f
                scaleY = targetHeight / RenderUtils.heightOf(source)
            } else {
                scaleX = DrawingHelpers.widthScale(source, targetHeight)
                scaleY = targetWidth / RenderUtils.heightOf(source) * 1.0f
            }
            matrix.preScale(scaleX, scaleY)
            val width = source.width
            val height = source.height
            BitmapHelpers.ensureUsable(source)
            // Bitmap.createBitmap can return the source itself when nothing changes, so the source
            // is recycled only when a new bitmap came back. If decoding failed, a null bitmap
            // reaches createBitmapDrawable.
            drawable = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true)
            if (source != drawable) {
                source.recycle()
            }
        }

        InlineMarker.mark(373)
        val caption = model.caption
        val leftX = model.leftX
        val leftY = model.leftY
        val rightX = model.rightX
        val rightY = model.rightY
        val result = DualPhotoDrawable()
        result.caption = caption
        result.leftX = leftX
        result.leftY = leftY
        result.rightX = rightX
        result.rightY = rightY
        result.photoDrawable = BitmapDrawableFactory.createBitmapDrawable(
            LayoutInflaterUtils.fromContext(context),
            drawable,
            rightY,
        )
        return result
    }

    override fun createOverlayState(stickerContext: StickerContext): StickerConfig? = null
}
