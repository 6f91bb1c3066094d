/*
 * Handles messages for a TouchAnimator on the given looper. Message 1 cancels its animation,
 * resets its scale to 1.0 and refreshes its view, and message 2 hands it to TouchAnimator.finish.
 * Any other what value is ignored.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.os.Message

class TouchAnimatorHandler(looper: Looper) : Handler(looper) {

    public override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Cancel the running animation and reset the touched view.
            1 -> {
                // For both codes msg.obj must be a TouchAnimator, or the cast throws.
                val touchAnimator = msg.obj as TouchAnimator
                touchAnimator.animator?.cancel()
                touchAnimator.scale = 1.0f
                val view = touchAnimator.view
                if (view != null) {
                    ViewRefresher.refresh(view)
                }
                return
            }
            2 -> {
                val touchAnimator2 = msg.obj as TouchAnimator
                TouchAnimator.finish(touchAnimator2)
                return
            }
        }
    }
}
