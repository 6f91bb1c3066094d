/*
 * Renders spacer rows of two view types: type 0 is a gap view from gap_binder_layout whose height
 * is set at bind time, and type 1 is a divider whose color and side margins are set once, at
 * creation. So changes to backgroundColor and horizontalMargin reach only dividers created
 * afterwards, while a height change reaches gaps on their next bind. createView and bindView
 * close, on each exit, the trace opened with the value taken at entry.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.dalnera.barcelona.R

class GapBinder() : ViewBinder4() {
    @ColorRes
    var backgroundColor: Int = 0

    var hasTrailingSpace: Boolean = false

    /**
     * Assigned directly to LayoutParams.height of gap views.
     */
    var height: Int = 0

    var horizontalMargin: Int = 0

    /**
     * The Int argument is ignored.
     */
    constructor(i: Int) : this()

    override fun getLabel(): String {
        return "Gap"
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun bindHeader(holder: RecyclerHolder, item: Any?, state: Any?) {
        ViewHelpers2.reset(holder)
        if (hasTrailingSpace) {
            holder.setSpanSize(1)
        }
    }

    override fun compareItems(item1: Any?, item2: Any?, itemIndex: Int): Int {
        // Index 0 yields the current height; any other index gives Int.MIN_VALUE.
        if (itemIndex == 0) {
            return height
        }
        return Int.MIN_VALUE
    }

    override fun bindView(view: View, item: Any?, state: Any?, viewType: Int) {
        val finalRef = ViewHelpers2.getIntAfterNullCheck(view, 1763085996)
        // Params are replaced only when the height differs, so rebinding an unchanged gap skips
        // setLayoutParams.
        if (viewType == 0 && height != view.getLayoutParams().height) {
            val layoutParams = view.getLayoutParams()
            layoutParams.height = height
            view.setLayoutParams(layoutParams)
        }
        TraceTokens.endTrace(-496761143, finalRef)
    }

    override fun createView(viewType: Int, parentView: ViewGroup): View {
        val finalRef = ViewHelpers2.getIntAfterNullCheck(parentView, 1214308490)
        val inflater = LayoutInflaterUtils.getInflater(parentView)
        val view: View
        val traceId : Int
        when (viewType) {
            0 -> {
                view = ObjectHelpers.inflateView(inflater, parentView, R.layout.gap_binder_layout, false)
                traceId = -2024317049
            }
            1 -> {
                val frameLayout = inflater.inflate(R.layout.divider_layout, parentView, false) as FrameLayout
                view = frameLayout
                val findViewById1: View = frameLayout.requireViewById(R.id.divider)
                if (backgroundColor != 0) {
                    ViewUtils4.setBackgroundColor(
                        findViewById1,
                        findViewById1.getContext().getColor(backgroundColor),
                        1921547600
                    )
                }
                val linearLayout = findViewById1.getLayoutParams() as FrameLayout.LayoutParams
                linearLayout.leftMargin = horizontalMargin
                // Right copies left, so both sides equal horizontalMargin: 16 gives 16 on each
                // side.
                linearLayout.rightMargin = linearLayout.leftMargin
                traceId = 803393162
            }
            else -> {
                val obj = "Illegal view type: "
                val intAfterNullCheck = viewType
                val illegalArgumentException = ModelHelpers.newIllegalArgument(obj, intAfterNullCheck)
                // Unknown types close the trace before throwing.
                TraceTokens.endTrace(1173193140, finalRef)
                throw illegalArgumentException
            }
        }
        TraceTokens.endTrace(traceId, finalRef)
        return view
    }
}
