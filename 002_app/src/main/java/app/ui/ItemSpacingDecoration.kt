/*
 * Sets per-item offsets for a RecyclerView: unless layoutType is 3, each item gets a bottom offset
 * from a dimension resource, and margins from further dimension resources are applied to the
 * layout params of the RecyclerView argument. resources is lateinit and must be assigned before
 * the first layout pass.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnera.barcelona.R

class ItemSpacingDecoration : ItemDecorationBase() {
  var layoutType: Int = 0

  lateinit var resources: Resources

  override fun getItemOffsets(rect: Rect, view: View, state: RecyclerState, view1: RecyclerView) {
    // Layout type 3 keeps the base class offsets and skips every resource lookup.
    if (layoutType == 3) {
      super.getItemOffsets(rect, view, state, view1)
      return
    }
    val horizontalMargin = resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material)
    val sideMargin = resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_top_material)
    val extraSpacing = resources.getDimensionPixelSize(R.dimen.album_rounded_corner_overlay_radius)
    rect.bottom = resources.getDimensionPixelOffset(R.dimen.abc_edit_text_inset_top_material)
    val layoutParams = view1.getLayoutParams() as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(horizontalMargin, extraSpacing, horizontalMargin, sideMargin)
  }
}
