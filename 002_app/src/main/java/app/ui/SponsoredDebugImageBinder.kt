/*
 * Binds a single image view for view type 0. createView builds an IgImageView in code and tags it
 * with a SponsoredDebugImageHolder. bindView derives a display URL from a ContentItem's tree node
 * and the user session. It loads that URL through imageLoader, or clears the image when no URL is
 * found. Any other view type ends the trace and then throws the exception from
 * unsupportedViewType. userSession and imageLoader must be set before binding, since both are
 * dereferenced with !!.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import com.dalnera.common.session.UserSession
import com.dalnera.common.ui.widget.imageview.IgImageView

class SponsoredDebugImageBinder : ViewBinder4() {
    var userSession: UserSession? = null
    var imageLoader: AnalyticsLogger10? = null

    override fun bindView(view: View, item: Any?, otherItem: Any?, viewType: Int) {
        val tag = TraceUtils.begin(1597027108)
        when (viewType) {
            0 -> {
                val holder = view.tag as SponsoredDebugImageHolder
                item as ContentItem
                val context = ViewUtils.getContext(view)
                val session = userSession!!
                val analyticsLogger10 = imageLoader!!

                // The tree node field read here is wrapped as an ImageSource3.
                // getDisplayImageUrlFor then uses it, with the view's context and the session, to
                // pick the URL.
                val model =
                    (item.treeNode.withFieldAt(350865128))
                        .let { treeNode: TreeNode ->
                            ImageSource3(treeNode)
                        }

                val extendedImageUrl = MediaUtils.getDisplayImageUrlFor(
                    context,
                    session,
                    model
                )
                val view1 = holder.imageView
                if (extendedImageUrl != null) {
                    ViewHelpers2.setImageUrlForModule(
                        analyticsLogger10,
                        extendedImageUrl,
                        view1,
                        1
                    )
                } else {
                    // Without this clear, a reused view would keep showing the previous item's
                    // image.
                    view1.clear()
                }
            }

            else -> CollectionUtils4.unsupportedViewType("Unsupported view type").also {
                // The trace is closed before throwing, so the error path ends it too.
                TraceUtils.end(-1870215112, tag)
                throw it
            }
        }
        TraceUtils.end(-417250156, tag)
    }

    override fun bindHeader(dvm1: RecyclerHolder, x: Any?, y: Any?) {
        ViewHelpers2.resetAtZero(dvm1)
    }

    override fun createView(viewType: Int, parent: ViewGroup): View {
        // No layout is inflated. The view is built from the parent's context and tagged with its
        // holder before it is returned.
        val tag = ViewHelpers2.getIntAfterNullCheck(parent, -1945418475)
        return when (viewType) {
            0 -> {
                val igImageView = IgImageView(ViewUtils.getContext(parent))
                SponsoredDebugImageHolder().apply {
                    imageView = igImageView
                }.also { igImageView.tag = it }
                igImageView
            }
            else -> {
                throw CollectionUtils4.unsupportedViewType("Unsupported view type").also {
                    TraceUtils.end(217750817, tag)
                }
            }
        }.also { TraceUtils.end(-1475475002, tag) }
    }

    override fun getViewTypeCount(): Int = 1
}
