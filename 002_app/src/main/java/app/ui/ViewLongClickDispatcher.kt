/*
 * Handles long clicks for several kinds of views through one listener, choosing the behaviour from
 * an integer kind and casting anchor and payload to what that kind expects. Kind 0 gates a media
 * picker item's long press, kind 2 shows a one-item action menu and kind 3 shows a tooltip aimed
 * at the payload view. Kinds 1 and 4 just consume the event, and any other value leaves it
 * unconsumed.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.dalnera.common.gallery.model.GalleryItem
import com.dalnera.ui.widget.mediapicker.MediaPickerItemView
import java.util.Collections

/**
 * Long-click listener shared by several views; [kind] selects the behaviour.
 */
class ViewLongClickDispatcher(
  val kind: Int,
  val anchor: Any?,
  val payload: Any?,
) : View.OnLongClickListener {
  /**
   * The return value reports whether the long click was consumed. An anchor or payload of the
   * wrong type for its kind raises ClassCastException.
   */
  override fun onLongClick(v: View): Boolean {
    when (kind) {
      0 -> {
        val itemView = payload as MediaPickerItemView
        val longPressAction = Lambdas.forId(128)
        val context = AppHelpers.getViewContext(itemView)
        val disabled = itemView.disabled
        val item: GalleryItem? = itemView.galleryItem
        val isDisabledType = Helpers.areEqual(item?.mediaType, EnumValues.DISABLED_TYPE)
        val isBlockedType = Helpers.areEqual(item?.mediaType, EnumValues.BLOCKED_TYPE)
        val delegate = itemView.delegate
        val canLongPress = delegate != null && delegate.canLongPress()
        val hasMedium = itemView.boundMedium != null
        val stateOrdinal = EnumHelpers.ordinal(itemView.state)
        // State ordinals 0 and 2 block the action. For example, ordinal 1 with a bound medium lets
        // the lambda run.
        val stateAllows = stateOrdinal != 0 && stateOrdinal != 2
        // An item that is disabled, or whose media type is the disabled or blocked type, is
        // rejected silently. An allowed item with no approving delegate shows picker feedback and
        // is not consumed.
        if (!disabled && !isDisabledType && !isBlockedType) {
          if (!canLongPress) {
            PickerFeedback.show(context)
            return false
          }
          if (stateAllows && hasMedium) {
            return Helpers.toBoolean(longPressAction.invoke())
          }
        }
        return false
      }
      1 -> return true
      // anchor must expose a userSession, and payload is passed as the item to the single menu
      // action.
      2 -> {
        val session = (anchor as SessionOwner).userSession
        val item = payload
        val context = v.context
        val menu = ActionMenu(context, session, false)
        val title = context.getString(2131966769)
        val color = ThemeHelpers.getColor(context)
        val action = MenuAction(1, v, session, item)
        val iconValue = MiscHelpers.defaultInteger()
        val style = EnumValues.INITIAL
        menu.setItems(
          Collections.singletonList(
            ActionMenuItem(
              null, action, null, iconValue, color, color, style,
              style, title, null, null, false, false, false, true, false,
            ),
          ),
        )
        menu.show(v, null)
        return true
      }
      // anchor must be a view whose context is an Activity. The tooltip is anchored to the payload
      // view.
      3 -> {
        val view = anchor as View
        val context = view.context
        val activity = context as Activity
        val tooltipText = TooltipText(context.getString(2131967370))
        TooltipBuilder(activity, tooltipText).apply {
          setAnchor(payload as View?)
          listener = ViewCallback(view, 2)
        }.build().show(null)
        return true
      }
      4 -> return true
      else -> return false
    }
  }
}
