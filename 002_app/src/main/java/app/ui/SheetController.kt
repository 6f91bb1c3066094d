/*
 * Finds a PostSettingsSheet fragment by tag in a FragmentManagerCompat to dismiss it, report
 * whether it is visible, or create and show it. The no-argument constructor sets the tag to the
 * sheet class's JVM name, so one string serves both as the tag and as the class name given to the
 * fragment factory in onSelect.
 */
package app.ui

import kotlin.reflect.KClass

class SheetController : SheetHandler {
  lateinit var fragmentType: KClass<*>
  lateinit var fragmentTag: String

  constructor() {
    fragmentType = PostSettingsSheet::class
    fragmentTag = fragmentType.java.name
  }

  /** Leaves [fragmentType] and [fragmentTag] unset. */
  constructor(unused: Int)

  /**
   * Dismisses the sheet and then returns true; any other fragment under the tag, or none at all,
   * gives false.
   */
  override fun isSelected(fm: FragmentManagerCompat): Boolean {
    val fragment = fm.findFragmentByTag(fragmentTag)
    return if (fragment is PostSettingsSheet) {
      fragment.dismiss()
      true
    } else {
      false
    }
  }

  override fun canSelect(fm: FragmentManagerCompat): Boolean {
    val fragment = fm.findFragmentByTag(fragmentTag)
    return fragment is PostSettingsSheet && (fragment?.isVisible == true)
  }

  /**
   * Does nothing when the tag is already taken, so repeat calls add no second sheet; otherwise it
   * builds the fragment from the class name held in fragmentTag and shows it under that same tag.
   */
  override fun onSelect(fm: FragmentManagerCompat) {
    if (fm.findFragmentByTag(fragmentTag) == null) {
      val fragment = fm.fragmentFactory().instantiate(fragmentTag)
      if (fragment == null) {
        throw NullPointerException(
            "null cannot be cast to non-null type com.facebook.oxygen.preloads.integration.install.layout.ViewDetailsBottomSheetDialogFragment")
      }
      (fragment as DefaultActionTarget).show(fm, fragmentTag)
    }
  }
}
