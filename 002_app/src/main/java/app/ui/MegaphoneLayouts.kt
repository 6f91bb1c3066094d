/*
 * Swaps the action-button layout inside a megaphone's actions stack when its type changes. The
 * type's ordinal picks a layout resource, the stack is emptied, and the new layout, if there is
 * one, is inflated and added. The returned group is the value callers pass back as existingLayout
 * on the next call.
 */
package app.ui

import android.view.ViewGroup
import com.dalnera.barcelona.R

object MegaphoneLayouts {

  fun updateMegaphoneLayout(
    itemView: ViewGroup,
    actionsStack: ViewGroup?,
    existingLayout: ViewGroup?,
    currentType: MegaphoneType?,
    newType: MegaphoneType
  ): ViewGroup? {
    // When the type is unchanged, the existing layout is returned and the stack is left alone, so
    // a null actionsStack is accepted on this path.
    if (currentType != null && currentType == newType) return existingLayout

    val layoutRes =
      when (newType.ordinal) {
        // Ordinal 0 has no layout, so the stack is cleared and null is returned.
        0 -> null
        1 -> R.layout.generic_v3_megaphone_one_button_primary
        2 ->
          R.layout.condensed_generic_v3_megaphone_one_button_primary
        3 ->
          R.layout.condensed_generic_v3_megaphone_one_button_primary_on_media
        4 ->
          R.layout.generic_v3_megaphone_one_button_primary_inverse
        5 ->
          R.layout.generic_v3_megaphone_one_button_secondary
        6 ->
          R.layout.generic_v3_megaphone_two_buttons_vertical_with_primary_inverse
        7 ->
          R.layout.generic_v3_megaphone_two_buttons_vertical_with_secondary
        8 ->
          R.layout.generic_v3_megaphone_two_buttons_vertical_secondary_with_primary_inverse
        9 ->
          R.layout.generic_v3_megaphone_two_buttons_horizontal
        10 ->
          R.layout.generic_v3_megaphone_two_buttons_vertical
        11 ->
          R.layout.generic_v3_megaphone_three_buttons
        else -> {
          // Ordinals above 11 throw before the stack is touched.
          throw CommonHelpers.unsupportedType()
        }
      }

    if (actionsStack == null) throw ViewHelpers.nullValueException()
    val container = actionsStack
    container.removeAllViews()
    var newStack: ViewGroup? = null
    if (layoutRes != null) {
      // The layout is inflated against itemView without attaching, then added to the stack.
      newStack = LayoutInflaterUtils.getInflater(itemView).inflate(layoutRes, itemView, false) as ViewGroup
      container.addView(newStack)
    }
    return newStack
  }
}
