/*
 * Runs one of several layout-change reactions chosen by type, casting secondary and primary
 * separately in each branch. Types 1, 2, 6 and the default branch detach a listener after their
 * first run, so their work happens once. Types 0 and 3 stay attached and repeat on every later
 * layout.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View
import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView
import com.dalnera.follow.chaining.FriendingSearchBarView
import com.dalnera.ui.widget.rangeseekbar.RangeSeekBar

class MultiLayoutChangeListener(
    val type: Int,
    val secondary: Any?,
    val primary: Any?,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (type) {
            0 -> (primary as RangeSeekBar).addRangeValueListener(secondary as RangeValueListener?)

            // Applies the bitmap, then removes the listener stored in the image view's
            // layoutListener and clears that field.
            1 -> (primary as RoundedCornerImageView).let {
                val bitmap = secondary as Bitmap?
                (bitmap).let { RoundedCornerImageView.applyBitmap(it, primary as RoundedCornerImageView) }
                (primary as RoundedCornerImageView).removeOnLayoutChangeListener((primary as RoundedCornerImageView).layoutListener)
                (primary as RoundedCornerImageView).layoutListener = null
            }

            2 -> {
                // Detaches before anything else, and the refresh happens only if the state still
                // points at this view.
                view.removeOnLayoutChangeListener(this)
                if ((primary as SearchBarState).view === view)
                    (secondary as FriendingSearchBarView).refresh()
            }

            // only react when the height changed
            3 -> if (bottom - top != oldBottom - oldTop)
                // Example: a height change from 100 to 120 triggers setup with secondary's width,
                // but a change to the width alone does not.
                view.let {
                    FollowListFragment.setupSearchBar(
                        (it as FriendingSearchBarView),
                        (primary as FollowListFragment?),
                        (secondary as View).width
                    )
                }

            // Copies secondary's height onto the held view, if there is one, then detaches from
            // secondary. Unlisted types do the same with primary as the target.
            6 -> {
                (primary as ViewHolderRef).view?.let { DimenUtils.setViewHeight(it, (secondary as View).height) }
                (secondary as View).removeOnLayoutChangeListener(this)
            }

            else -> {
                DimenUtils.setViewHeight((primary as View), (secondary as View).height)
                (secondary as View).removeOnLayoutChangeListener(this)
            }
        }
    }
}
