/*
 * Binds rows of a sponsored-debug list that has two view types: 0 is a separator row showing
 * separatorText, and 1 is an item row showing its label. createView inflates the layout for the
 * type and tags the view with the matching holder. bindView casts the tag to that same holder
 * type, so the viewType passed to both calls must agree. Each bind produces a click listener and
 * its target view, and binds them in one step at the end. Separator clicks use
 * separatorClickListener and item clicks use itemClickListener, and the listener a row's type
 * needs must be set before binding it.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnera.barcelona.R

/**
 * class responsible for generating the UI
 */
class SponsoredDebugListBinder : ViewBinder4() {

    var itemClickListener: SponsoredDebugFragment? = null
    var separatorClickListener: SponsoredDebugFragment? = null

    override fun bindView(view: View, item: Any?, otherItem: Any?, viewType: Int) {
        val id = ViewHelpers2.getIntAfterNullCheck(view, -958748188)
        val debugListRow = item as DebugInfoRow

        // The when yields a pair of listener and target view, so ClickBinder.bind is called in one
        // place for both types. For separators the target is the text view, and for items it is
        // the view resolved from the callback.
        val (onClickListener, view2) = when (viewType) {
            0 -> {
                val holder = view.tag as SponsoredDebugSeparatorHolder

                val clickListener = separatorClickListener!!

                val textView = holder.textView
                textView.text = debugListRow.separatorText
                ClickListenerFactory(clickListener, 3) to textView
            }
            1 -> {
                val holder = view.tag as SponsoredDebugListItemHolder
                val clickListener = itemClickListener!!

                (CollectionUtils4.requireNotNullView(holder.callback) as TextView).apply {
                    text = debugListRow.label
                }

                if (debugListRow.isRightAligned) {
                    LayoutInflaterUtils.requireView(holder.callback).textAlignment = 2
                }
                val anchor = LayoutInflaterUtils.requireView(holder.callback)
                // The row itself is handed to the dispatcher together with the item listener.
                ClickDispatcher3(51, clickListener, debugListRow) to anchor
            }
            else -> throw CollectionUtils4.unsupportedViewType("Unsupported view type").also {
                TraceUtils.end(1791283091, id)
            }
        }
        ClickBinder.bind(onClickListener, view2)

        TraceUtils.end(-1194027224, id)
    }

    /**
     * Each header holder is reset and then given a span of 1.
     */
    override fun bindHeader(dvm1: RecyclerHolder, x: Any?, y: Any?) {
        ViewHelpers2.resetAtZero(dvm1)
        dvm1.setSpan(1)
    }

    override fun createView(viewType: Int, parent: ViewGroup): View {
        // lateinit lets each branch assign the view, while the branch's result (its holder)
        // becomes the tag in the also block.
        lateinit var view: View
        val id = ViewHelpers2.getIntAfterNullCheck(parent, -1406363405)
        when (viewType) {
            0 -> {
                val view2 = ViewUtils.inflateView(
                    LayoutInflaterUtils.fromParent(parent),
                    parent,
                    R.layout.row_feed_sponsored_debug,
                    false
                )
                val separatorHolder = SponsoredDebugSeparatorHolder().apply {
                    textView =
                        ViewUtils.findTextView(
                            view2,
                            R.id.sponsored_debug_text_view
                        )
                }
                // The separator text view starts unclickable, and bindView later binds the
                // separator listener to this same view.
                separatorHolder.textView
                    .setClickable(false)

                view = view2
                separatorHolder
            }
            1 -> {
                val holder = SponsoredDebugListItemHolder()
                holder.anchorView =
                    ViewUtils.inflateView(
                        LayoutInflaterUtils.fromParent(parent),
                        parent,
                        R.layout.row_feed_notice,
                        false
                    )
                // The item's text view is not looked up here. callback holds a deferred lookup,
                // which bindView resolves through requireNotNullView and requireView.
                holder.callback =
                    ViewLookupTask.createDeferred(
                        holder,
                        56
                    )

                view = holder.anchorView
                holder
            }
            else -> {
                CollectionUtils4.unsupportedViewType("Unsupported view type").also {
                    // An unknown type ends the trace before the exception is thrown.
                    TraceUtils.end(-110311543, id)
                    throw it
                }
            }
        }.also {
            // The tag is the holder from whichever branch ran, so bindView's cast must use the
            // same viewType.
            view.tag = it
            TraceUtils.end(-1892031592, id)
        }
        return view
    }

    /**
     * There are two types: 0 for separator rows and 1 for item rows.
     */
    override fun getViewTypeCount(): Int = 2
}
