/*
 * Supplies a list row type whose view is a GalleryPartialPermissionView built in code, not
 * inflated. Each row is bound by passing the adapter's context and userSession to
 * PartialPermissionHelper.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnera.common.session.UserSession

class GalleryPartialPermissionAdapter : RowViewHolderFactory() {

    /**
     * Set these before rows are bound; each bind passes them on as they are, null included.
     */
    @JvmField
    var context: Context? = null

    @JvmField
    var userSession: UserSession? = null

    override fun getHolderClass(): Class<*> {
        return (UniqueKeyThird::class.java)
    }

    override fun bindViewHolder(holder: ViewHolderBase, item: DiffableItem) {
        PartialPermissionHelper.bind(
            this.context, this.userSession, holder.itemView as GalleryPartialPermissionView
        )
    }

    override fun createViewHolder(
        inflater: LayoutInflater, group: ViewGroup
    ): ViewHolderBase {
        return GalleryViewHolder(GalleryPartialPermissionView(ViewUtils.getContext(group)))
    }
}
