/*
 * Shows a section label chosen by a Boolean item. createView inflates the section layout and
 * stores the label TextView in a SuggestedPinnablesHolder tag, and bindView picks one of two
 * string resources for it.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnera.barcelona.R

class SuggestedPinnablesSectionBinder() : ViewBinder4() {
    /**
     * The Int argument is ignored.
     */
    constructor(i: Int) : this()

    override fun bindHeader(recyclerHolder: RecyclerHolder, obj: Any?, obj2: Any?) {
        ViewHelpers2.reset(recyclerHolder)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun bindView(view: View, obj: Any?, obj2: Any?, i: Int) {
        val traceToken = TraceTokens.startTrace(-972129125)
        // A safe cast, so a non-Boolean item becomes null rather than throwing.
        var bool: Boolean? = obj as? Boolean
        val textView = (view.tag as SuggestedPinnablesHolder).textView
        // Null falls back to true, so true, null or a non-Boolean item shows the first resource
        // and only false shows the second.
        LayoutInflaterUtils.setTextResource(
            textView.getContext(),
            textView,
            if (CollectionUtils4.booleanOrDefault(bool, true)) 2131970452 else 2131970453
        )
        TraceTokens.endTrace(521672491, traceToken)
    }

    override fun createView(i: Int, viewGroup: ViewGroup): View {
        val intAfterNullCheck = ViewHelpers2.getIntAfterNullCheck(viewGroup, 1349288791)
        val inflate = ViewUtils.inflate(
            LayoutInflaterUtils.getInflater(viewGroup),
            viewGroup,
            R.layout.layout_suggested_pinnables_section,
            false
        )
        val suggestedPinnablesHolder = SuggestedPinnablesHolder()
        suggestedPinnablesHolder.textView =
            ViewUtils.findView(inflate, R.id.suggested_pinnables_section_label) as TextView
        inflate.setTag(suggestedPinnablesHolder)
        TraceTokens.endTrace(1533920633, intAfterNullCheck)
        return inflate
    }
}
