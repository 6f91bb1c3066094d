/*
 * Maps integer megaphone types to view binders and hands out one cached BinderWrapper per type.
 * The constructor registers binders under keys 0 to 4. The upsell setting decides where the
 * condensed binder goes and whether the on-media binder hides its primary action. Lookups for
 * unregistered types wrap defaultBinder.
 */
package app.ui

import android.util.SparseArray
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession

class MegaphoneBinderRegistry(
  moduleInfo: AnalyticsLogger,
  userSession: UserSession,
) {

  val viewBinders: SparseArray<Any> = PaintFactory.newSparseArray()
  val binderCache: SparseArray<MegaphoneViewBinder2> = PaintFactory.newSparseArray()

  val defaultBinder: MegaphoneViewBinder2

  init {
    val isUpsellEnabled = CommonHelpers.isUpsellEnabled(userSession, moduleInfo)

    val primaryBinder = MegaphoneViewBinder()
    primaryBinder.moduleInfo = moduleInfo
    viewBinders.append(
      0,
      primaryBinder,
    )

    val primaryCondensedBinder = MegaphoneBinderConfig()
    primaryCondensedBinder.moduleInfo = moduleInfo
    primaryCondensedBinder.layoutRes = R.layout.condensed_generic_v3_megaphone
    primaryCondensedBinder.actionLayoutRes = null
    primaryCondensedBinder.primaryActionHidden = false
    primaryCondensedBinder.type = MegaphoneType.ONE_BUTTON_PRIMARY_CONDENSED
    primaryCondensedBinder.iconAttr = null
    // SparseArray.append on the existing key 0 behaves as put, so when upsell is disabled the
    // condensed binder replaces the primary binder at key 0 and key 1 stays empty.
    viewBinders.append(
      if (isUpsellEnabled) 1 else 0,
      primaryCondensedBinder,
    )

    val upsellBinder = UpsellBinderConfig()
    upsellBinder.userSession = userSession
    viewBinders.append(
      2,
      upsellBinder,
    )

    viewBinders.append(3, PlaceholderMegaphoneBinder(0))

    val onMediaBinder = MegaphoneBinderConfig()
    onMediaBinder.moduleInfo = moduleInfo
    onMediaBinder.layoutRes = R.layout.basel_app_upsell_banner_megaphone
    onMediaBinder.actionLayoutRes = R.dimen.asset_picker_redesign_row_side_padding
    onMediaBinder.primaryActionHidden = isUpsellEnabled
    onMediaBinder.type = MegaphoneType.ONE_BUTTON_PRIMARY_CONDENSED_ON_MEDIA
    onMediaBinder.iconAttr = R.attr.igds_color_icon_on_media
    viewBinders.append(
      4,
      onMediaBinder,
    )

    // defaultBinder is the primary binder even when key 0 was overwritten, so type 1 then falls
    // back to it.
    defaultBinder = primaryBinder
  }

  fun getBinder(type: Int): MegaphoneViewBinder2 {
    // Each type is wrapped once and later calls return the same instance; distinct unregistered
    // types get separate wrappers around the same default binder.
    var wrapper: MegaphoneViewBinder2? = binderCache.get(type)
    if (wrapper == null) {
      val binder = viewBinders.get(type, defaultBinder) as MegaphoneViewBinder2
      val newWrapper = BinderWrapper()
      newWrapper.delegate = binder
      wrapper = newWrapper
      binderCache.put(type, wrapper)
    }
    return wrapper
  }
}
