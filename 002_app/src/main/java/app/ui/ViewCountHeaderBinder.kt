/*
 * Renders a header that shows a view count from a ViewCountHeaderModel. createView inflates the
 * row with the inflater for context and caches its TextView in a ViewCountHolder tag, and bindView
 * colors and formats the count. context is lateinit and must be assigned before the first
 * createView, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dalnera.barcelona.R
import java.text.NumberFormat

class ViewCountHeaderBinder : ViewBinder4() {
    lateinit var context: Context

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Uses the item's hashCode, with 0 for a null item.
     */
    override fun findPosition(obj: Any?, i: Int): Int {
        return obj?.hashCode() ?: 0
    }

    /**
     * Returns the model's count; the cast throws for any other item type.
     */
    override fun compareItems(obj: Any?, obj2: Any?, i: Int): Int {
        return (obj as ViewCountHeaderModel).count
    }

    override fun bindHeader(recyclerHolder: RecyclerHolder, obj: Any?, obj2: Any?) {
        ViewHelpers2.reset(recyclerHolder)
    }

    override fun bindView(view: View, obj: Any?, obj2: Any?, i: Int) {
        val traceToken = TraceTokens.startTrace(-547222947)
        val viewCountHolder = view.tag
        // A view lacking the holder tag ends the trace before throwing.
        if (viewCountHolder == null) {
            val exception = ViewUtils.newIllegalState()
            TraceTokens.endTrace(-265153022, traceToken)
            throw exception
        } else {
            val holder = viewCountHolder as ViewCountHolder
            val count = (obj as ViewCountHeaderModel).count
            val textView = holder.textView
            val context = textView.getContext()
            // A zero count uses the secondary text color, and any other count uses the primary
            // one.
            ViewUtils.setTextColor(
                context,
                textView,
                ThemeColors2.resolveColor(
                    context,
                    if (count == 0)
                        R.attr.igds_color_text_and_icon_secondary
                    else
                        R.attr.igds_color_text_and_icon_primary
                )
            )
            val resources = LayoutInflaterUtils.getResources(context)
            // Negative counts throw, zero uses a fixed string, and positive counts pick a plural
            // by count, with the number formatted for the default locale; for example, 1234 in a
            // US locale shows as 1,234.
            val text = if (count.compareTo(0) < 0) {
                throw PaintFactory.newIllegalArgumentException("Cannot format null view count")
            } else if (count == 0) {
                resources.getString(2131967109)
            } else {
                resources.getQuantityString(
                    R.plurals.number_of_views,
                    count,
                    NumberFormat.getInstance().format(count)
                )
            }
            textView.setText(text)
            TraceTokens.endTrace(1120885074, traceToken)
        }
    }

    override fun createView(i: Int, viewGroup: ViewGroup): View {
        val intAfterNullCheck = ViewHelpers2.getIntAfterNullCheck(viewGroup, -738995748)
        val inflate = ViewUtils.inflate(
            LayoutInflaterUtils.getInflater(context),
            viewGroup,
            R.layout.video_view_count_header_row,
            false
        )
        val viewCountHolder = ViewCountHolder()
        viewCountHolder.textView = ViewUtils.findTextView(inflate, R.id.video_view_count_text)
        inflate.setTag(viewCountHolder)
        TraceTokens.endTrace(-1685697751, intAfterNullCheck)
        return inflate
    }
}
