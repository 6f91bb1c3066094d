/*
 * Binds a single load-more row. createView builds the row through LoadMoreButton, makes it
 * clickable and stores a LoadMoreHolder with the button in the view's tag. bindView reads that tag
 * back to bind the item, which must be a LoadMoreInterface.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dalnera.barcelona.R
import com.dalnera.ui.widget.loadmore.LoadMoreButton

class LoadMoreBinder(@JvmField val context: Context, i: Int?) : ViewBinder4() {
    @JvmField val viewTypeCount = 1
    @JvmField val debugName = "LoadMore"
    /**
     * A null layout argument falls back to R.layout.load_more_empty.
     */
    @JvmField val layoutRes: Int = i ?: R.layout.load_more_empty

    override fun getViewTypeCount(): Int = viewTypeCount

    override fun getLabel(): String = debugName

    /**
     * Uses the item's hashCode, with 0 for a null item.
     */
    override fun findPosition(obj: Any?, i: Int): Int = obj?.hashCode() ?: 0

    override fun bindHeader(recyclerHolder: RecyclerHolder, obj: Any?, obj2: Any?) {
        ViewHelpers2.reset(recyclerHolder)
    }

    override fun bindView(view: View, obj: Any?, obj2: Any?, i: Int) {
        val intAfterNullCheck = ViewHelpers2.getIntAfterNullCheck(view, -2126278261)
        val holder = view.tag
        // A view lacking the holder tag ends the trace and then throws the exception from
        // ViewUtils.newIllegalState.
        if (holder == null) {
            val exception = ViewUtils.newIllegalState()
            TraceTokens.endTrace(475026030, intAfterNullCheck)
            throw exception
        } else {
            (holder as LoadMoreHolder).button.bindInterface(obj as LoadMoreInterface)
            TraceTokens.endTrace(929356912, intAfterNullCheck)
        }
    }

    override fun createView(i: Int, viewGroup: ViewGroup): View {
        val startTrace = TraceTokens.startTrace(605971569)
        val createView = LoadMoreButton.Companion.createView(context, layoutRes, viewGroup)
        val loadMoreHolder = LoadMoreHolder()
        createView.setClickable(true)
        loadMoreHolder.button = createView.requireViewById(R.id.row_load_more_button)
        createView.setTag(loadMoreHolder)
        TraceTokens.endTrace(-298061254, startTrace)
        return createView
    }
}
