/*
 * Holds optional callbacks for keyboard, size and sheet-state changes, plus a helper that tells
 * whether a view and an overflow view, measured together, are taller than their parent.
 */
package app.ui

import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class OverlapChecker {
    var onKeyboardChange: Function1<*, *>? = null
    var onSizeChange: Function1<*, *>? = null
    var onDismiss: Function0<*>? = null
    var onExpand: Function0<*>? = null
    var onCollapse: Function0<*>? = null
    var onHide: Function0<*>? = null
    var onShow: Function0<*>? = null

    companion object {
        /**
         * Returns false at once when buttonContainer is null or not VISIBLE. Otherwise both views
         * are measured at the parent's current width with unspecified height, so each reports its
         * full content height. Example: 120 + 90 against a parent 200 tall gives true.
         */
        fun isOverflowing(view: View, overflowView: View, buttonContainer: View?): Boolean {
            val visible = buttonContainer != null && buttonContainer.visibility == View.VISIBLE
            if (!visible) return false
            // Throws ClassCastException when the overflow view's parent is not a View.
            val parent = overflowView.parent as View
            parent.requestLayout()
            view.requestLayout()
            overflowView.requestLayout()
            val widthSpec = ViewUtils3.makeExactlyMeasureSpec(parent.width)
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, 0)
            view.measure(widthSpec, unspecified)
            overflowView.measure(widthSpec, unspecified)
            return view.measuredHeight + overflowView.measuredHeight > parent.height
        }
    }
}
