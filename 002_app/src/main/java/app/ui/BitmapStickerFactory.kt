/*
 * Creates a BitmapStickerDrawable for a BitmapStickerModel, using the model's rectangle as the
 * bounds and a bitmap loaded at that rectangle's size. createOverlay returns null, so this sticker
 * gets no overlay.
 */
package app.ui

import android.graphics.drawable.Drawable
import redex.`$StoreFenceHelper`

object BitmapStickerFactory : StickerFactory3 {
  override fun createOverlay(context: StickerContext): StickerOverlay? {
    return null
  }

  override fun createDrawable(config: PlaybackConfig): Drawable {
    val contentModel = config.mediaSource
    contentModel as BitmapStickerModel

    val ctx = config.context
    val text = contentModel.title
    val imageUrl = contentModel.url
    val imageRect = PaintFactory.createRect(
      contentModel.left, contentModel.top, contentModel.right, contentModel.bottom
    )
    return BitmapStickerDrawable().apply {
      bounds = ObjectHelpers2.newRect().apply {
        renderMode = PaintFactory.createRenderMode(3)
        context = ctx
        title = text
        url = imageUrl
        // The bitmap is requested at the rectangle's own size; for example, a rect from (100, 50)
        // to (500, 350) asks for 400 by 300.
        bitmap = BitmapLoader.loadScaled(imageUrl, imageRect.width(), imageRect.height())
        this.set(imageRect)
      }
      `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    }
  }
}
