/*
 * Builds a shape mask drawable from the model's shape and colour. It copies the shape's path so
 * that the drawable owns its own Path, fills with the colour through an anti-aliased paint, and
 * sets square bounds.
 */
package app.ui

import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import com.dalnera.reels.assets.model.QuickSnapShapeMaskStickerClientModel

// Builds the drawable for a QuickSnap shape mask sticker.
object QuickSnapShapeMaskStickerFactory : StickerFactory3 {

    override fun createDrawable(tqk: PlaybackConfig): Drawable {
        val player = tqk.player as QuickSnapShapeMaskStickerClientModel
        val color = player.color
        val shapePath: Path = QuickSnapShapes.getShape(player.shape).path
        val shape: Int = player.shape

        return QuickSnapShapeMaskDrawable().apply {
            fillColor = color
            mWidth = shape
            // Path(shapePath) copies the shared shape path, so changes to the drawable's path
            // leave the original untouched.
            path = Path(shapePath)
            maskPath = ViewUtils3.newPath()
            val paint: Paint = PaintUtils.newAntiAliasPaint()
            ViewUtils3.resetPaint(paint)
            paint.color = color
            colorPaint = paint
            transparentPath = ViewUtils3.newPath()
            val size = player.shape
            // The shape value is used as both width and height of the bounds.
            setBounds(0, 0, size, size)
        }
    }

    override fun createOverlay(rxn: StickerContext): StickerConfig? = null
}
