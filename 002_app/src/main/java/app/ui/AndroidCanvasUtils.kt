package app.ui

import android.graphics.Canvas

/**
 * One Canvas is created when the file loads and is shared.
 */
val emptyCanvas: Canvas = Canvas()

/**
 * Returns the platform [Canvas] wrapped by this [AndroidCanvas].
 */
public fun CanvasRef.toAndroidCanvas(): Canvas {
    return (this as AndroidCanvas).canvas
}

/**
 * Creates an [AndroidCanvas] that draws into the bitmap of this source.
 */
fun BitmapSource.createAndroidCanvas(): AndroidCanvas {
    val jb = AndroidCanvas()
    // Receivers that are not CaptureSuccess throw ClassCastException.
    jb.canvas = Canvas((this as CaptureSuccess).bitmap)
    return jb
}
