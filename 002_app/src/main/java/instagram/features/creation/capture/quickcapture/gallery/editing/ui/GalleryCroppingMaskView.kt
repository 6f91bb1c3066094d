/*
 * Dims the whole view except a crop region and draws a border around that region. setMask stores
 * the rect, matrix and path and invalidates; onDraw then applies the matrix, fills with
 * dimmingColor and, when a path is set, erases it with a CLEAR paint before stroking it with
 * borderPaint. The view never consumes touches, so events go to views beneath it.
 */
package instagram.features.creation.capture.quickcapture.gallery.editing.ui

import X.ColorResolver
import X.PaintCreator
import X.PaintFactory
import X.PaintStyler
import X.PathRectUtil
import X.PorterDuffHelper
import X.TextViewFinder
import X.TouchEventUtil
import X.ViewInflater

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.dalnera.barcelona.R

public class GalleryCroppingMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    var cropRect: Rect = PaintFactory.A0L()
    /**
     * Stays null until setMask supplies one, and while null onDraw draws only the dim fill.
     */
    var cropPath: Path? = null
    var transformMatrix: Matrix? = null
    final val clearPaint = PaintCreator.A0H().apply {
        isAntiAlias = true
        PaintStyler.A1K(this)
        PorterDuffHelper.A18(this, PorterDuff.Mode.CLEAR)
    }
    final val dimmingColor: Int = context.getColor(R.color.bds_black_60_transparent)
    final val borderPaint = ViewInflater.A08(1).apply {
        PaintFactory.A1H(context, this, ColorResolver.A04(context))
        TextViewFinder.A0z(this, floatArrayOf(32.0f, 21.333334f), 0.0f)
        PaintStyler.A1J(this)
        strokeWidth = 8.0f
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Takes the three values together and invalidates once, so one redraw sees a consistent mask.
     */
    public fun setMask(nextCropRect: Rect, nextTransformMatrix: Matrix, nextCropPath: Path?) {
        transformMatrix = nextTransformMatrix
        cropPath = nextCropPath
        cropRect = nextCropRect
        invalidate()
    }
    override fun onTouchEvent(event: MotionEvent?) : Boolean {
        TouchEventUtil.A0D(-1628798145, TouchEventUtil.A05(-360724914))
        // Returning false hands every touch on to views beneath the mask.
        return false
    }
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // A hardware layer lets the CLEAR paint punch a transparent hole through this view's own
        // dim fill; the call runs on every draw.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // A null matrix sets identity, so the mask is drawn untransformed until setMask supplies
        // one.
        canvas.setMatrix(transformMatrix)
        canvas.drawColor(dimmingColor)
        cropPath?.let { path ->
            PathRectUtil.A00(path, cropRect)
            canvas.apply {
                // The hole is cleared before the border is stroked, so the clear paint does not
                // erase the border.
                drawPath(path, clearPaint)
                drawPath(path, borderPaint)
            }
        }
        // Restoring undoes the matrix set above so later drawing on this canvas is unaffected.
        canvas.restore()
    }
}
