/*
 * Defers inflating a ViewStub until its view is first needed, then keeps the inflated view and
 * drops the stub. getView inflates on demand and runs a pending inflate listener once, while
 * setVisibility avoids inflating when hiding.
 */
package app.ui

import android.view.View
import android.view.ViewStub

/** Holder Object to help with inflating views lazily but operating on them during runtime. */
@Deprecated("")
class LazyViewHolder(viewStub: ViewStub?) {

    @JvmField
    var viewStub: ViewStub? = viewStub
    @JvmField
    var inflateListener: InflateListener? = null
    @JvmField
    var view: View? = null

    /**
     * Returns true only after getView has inflated the stub or a view was assigned directly.
     */
    public fun isInflated(): Boolean {
        return view != null
    }

    public fun getView(): View? {
        var current = view
        // Inflation runs once, and the stub is cleared afterwards so a later call cannot inflate
        // it again.
        if (current == null) {
            val thisViewStub = viewStub
            if (thisViewStub != null) {
                current = thisViewStub.inflate()
                view = current
                viewStub = null
            }
        }
        val listener = inflateListener
        // The listener fires even when the view already existed, and is then cleared so it runs at
        // most once.
        if (listener != null && current != null) {
            listener.onInflated(current)
            inflateListener = null
        }
        return view
    }

    public fun setVisibility(visibility: Int) {
        // Visibility 8 is View.GONE: hiding a view that was never inflated does nothing, while any
        // other visibility inflates the view first.
        if (visibility == 8) {
            if (view == null) {
                return
            }
            ViewVisibility.update(view, visibility, 895418379)
            return
        }
        ViewVisibility.update(getView(), visibility, 1862739136)
    }
}
