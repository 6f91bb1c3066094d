/*
 * Shows a fixed section title. createView inflates the section layout and caches its title
 * TextView in a StickerDropHolder tag, and bindView sets the same string resource on it whatever
 * the bound item is.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnera.barcelona.R

class StickerDropNewSectionBinder() : ViewBinder4() {
    /**
     * The Int argument is ignored.
     */
    constructor(i: Int) : this()

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun bindHeader(recyclerHolder: RecyclerHolder, obj: Any?, obj2: Any?) {
        ViewHelpers2.reset(recyclerHolder)
    }

    override fun bindView(view: View, obj: Any?, obj2: Any?, i: Int) {
        val intAfterNullCheck = ViewHelpers2.getIntAfterNullCheck(view, -1265008369)
        // The tag cast assumes the view came from createView; any other tag makes it throw.
        val textView = (view.tag as StickerDropHolder).textView
        // The item and state arguments are not read, so every bind shows the same text.
        LayoutInflaterUtils.setTextResource(textView.getContext(), textView, 2131970398)
        TraceTokens.endTrace(-1712404330, intAfterNullCheck)
    }

    override fun createView(i: Int, viewGroup: ViewGroup): View {
        val intAfterNullCheck = ViewHelpers2.getIntAfterNullCheck(viewGroup, 90513408)
        val inflate = ViewUtils.inflate(
            LayoutInflaterUtils.getInflater(viewGroup),
            viewGroup,
            R.layout.layout_sticker_drop_new_section,
            false
        )
        val stickerDropHolder = StickerDropHolder()
        stickerDropHolder.textView = ViewUtils.findView(inflate, R.id.sticker_content_title) as TextView
        inflate.setTag(stickerDropHolder)
        TraceTokens.endTrace(1471176569, intAfterNullCheck)
        return inflate
    }
}
