/*
 * Adjusts a host view's accessibility event, node info and actions according to the integer type
 * held by each delegate instance, so one class covers many unrelated widgets. In most branches
 * target is cast to a class specific to that type, so the type and target passed to the
 * constructor must agree or the cast throws ClassCastException. Most node-info branches call the
 * superclass first and then add labels, actions, collection positions, checked state, roles or
 * tooltips. performAccessibilityAction then handles the actions that some of those branches
 * advertise (dismiss, long click, tag nudges, page steps) and otherwise falls back to the
 * superclass.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CompoundButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.internal.CheckableImageButton
import com.dalnera.business.fragment.AccountTypeSelectionV2Fragment
import com.dalnera.tagging.widget.TagsInteractiveLayout
import com.dalnera.ui.widget.pageindicator.CirclePageIndicator

/**
 * Accessibility delegate whose behaviour is chosen by [type]; [target] is the object that kind works on.
 */
class TypedAccessibilityDelegate(
    val target: Any,
    val type: Int
) : AccessibilityDelegateCompat() {

    /**
     * Only type 9 changes the event: after the superclass fills it, the checked flag is copied
     * from the target button so the event agrees with the node info that type 9 builds below;
     * every other type leaves the event to the superclass.
     */
    override fun onInitializeAccessibilityEvent(
        hostView: View,
        accessibilityEvent: AccessibilityEvent
    ) {
        when (type) {
            9 -> {
                super.onInitializeAccessibilityEvent(hostView, accessibilityEvent)
                accessibilityEvent.isChecked = (this.target as CheckableImageButton).isChecked
            }
            else -> super.onInitializeAccessibilityEvent(hostView, accessibilityEvent)
        }
    }

    /**
     * Each branch selects its behaviour by type; branches that call the superclass first build on
     * its defaults, while type 0 hands the whole node to another delegate.
     */
    override fun onInitializeAccessibilityNodeInfo(
        hostView: View,
        accessibilityNodeInfoCompat: AccessibilityNodeInfoCompat
    ) {
        when (type) {
            0 -> {
                // Type 0 does not call the superclass here; the node is filled entirely by the
                // holder's leadingAdapter, and performAccessibilityAction type 0 forwards to the
                // same object.
                val k = this.target as LegacyChipHolder
                k.leadingAdapter.onInitializeAccessibilityNodeInfo(
                    hostView,
                    accessibilityNodeInfoCompat
                )
                val recyclerView = k.recyclerView
                // The position obtained for hostView is reported to the recycler's adapter only
                // when that adapter is a BaseRecyclerAdapter, so building node info for a row also
                // informs the adapter of that row; other adapter types are left untouched.
                val childAdapterPosition = RecyclerView.A02(hostView)
                val adapter = recyclerView.A0I
                if (adapter is BaseRecyclerAdapter<*, *>) {
                    adapter.onItemPositionSelected(childAdapterPosition)
                }
            }
            1 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                // For type 1 the target itself is the text passed to the node, so it must be a
                // CharSequence.
                accessibilityNodeInfoCompat.A0G(this.target as CharSequence)
            }
            2 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                // For type 2 the target text becomes the label of an action added with id 16.
                ViewUtils3.addAccessibilityAction(
                    accessibilityNodeInfoCompat,
                    this.target as CharSequence,
                    16
                )
            }
            3 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                // The label string is resolved through the context returned for the target view,
                // not through hostView.
                val string = ViewUtils.getViewContext(this.target as View)
                    .getString(2131951679)
                accessibilityNodeInfoCompat.A0G(string)
            }
            4 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                val target = this.target as BackAwareDialogBase
                // isDismissable starts false so the node's dismissable flag is always written, and
                // is cleared when the dialog is not dismissable. ACTION_DISMISS is offered only in
                // the dismissable case, which matches performAccessibilityAction type 4, where
                // dismissal cancels the dialog only under that same condition.
                var isDismissable = false
                if (target.dismissable) {
                    accessibilityNodeInfoCompat.A08(AccessibilityNodeInfoCompat.ACTION_DISMISS)
                    isDismissable = true
                }
                accessibilityNodeInfoCompat.A02.isDismissable = isDismissable
            }
            5 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                val target = this.target as ViewGroup
                if (hostView is MaterialButton) {
                    // position counts the MaterialButton children, other than those with
                    // visibility 8, that come before hostView; other child types are skipped. For
                    // children [button, text view, button with visibility 8, hostView], the result
                    // is position 1.
                    var position = 0
                    var index = 0
                    while (index < target.childCount) {
                        if (target.getChildAt(index) === hostView) {
                            // The item is placed in row 0 with a row span of 1, in column position
                            // with a column span of 1, not as a heading, and marked selected when
                            // the button is checked.
                            accessibilityNodeInfoCompat.A02.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                0,
                                1,
                                position,
                                1,
                                false,
                                hostView.isChecked
                            ))
                            // Returning here skips the fallback below, which is reached only when
                            // hostView is not a MaterialButton or is not a direct child of the
                            // target group.
                            return
                        } else if (target.getChildAt(index) is MaterialButton && target.getChildAt(index).visibility != 8) {
                            position++
                        }
                        index++
                    }
                }
                // The fallback reports column index -1, meaning no position was found among the
                // group's children.
                accessibilityNodeInfoCompat.A02.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    0,
                    1,
                    -1,
                    1,
                    false,
                    (hostView as MaterialButton).isChecked
                ))
            }
            6 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                // Setting collection info to null removes any collection info the superclass
                // placed on the node.
                accessibilityNodeInfoCompat.A02.setCollectionInfo(null)
            }
            7 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                val host = this.target as HintToggleHost
                // The hint text follows the child's visibility: a value of 0 selects one resource,
                // and any other value selects the other.
                accessibilityNodeInfoCompat.A02.setHintText(host.getString(if (host.child.visibility == 0) 2131966716 else 2131966715))
            }
            8 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                accessibilityNodeInfoCompat.A02.setCollectionInfo(null)
            }
            9 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                val button = this.target as CheckableImageButton
                // The checkable flag is copied from the button's A00 field, and the checked flag
                // from isChecked, so the node agrees with the event built for type 9.
                accessibilityNodeInfoCompat.A02.isCheckable = button.A00
                accessibilityNodeInfoCompat.A02.isChecked = button.isChecked
            }
            10 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                // Type 10 always offers dismissal; performAccessibilityAction type 10 handles it
                // by calling setMode(3) on the target.
                accessibilityNodeInfoCompat.A08(AccessibilityNodeInfoCompat.ACTION_DISMISS)
                accessibilityNodeInfoCompat.A02.setDismissable(true)
            }
            11 -> {
                // isViewChecked is taken from hostView and the node before the superclass runs,
                // and it is then used as the node's checkable flag.
                val isViewChecked = CollectionUtils4.isViewChecked(hostView, accessibilityNodeInfoCompat)
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                // Reporting the RadioButton class name lets accessibility services present the
                // host as a radio option.
                accessibilityNodeInfoCompat.A0D("android.widget.RadioButton")
                val fragment = this.target as AccountTypeSelectionV2Fragment
                accessibilityNodeInfoCompat.A02.isCheckable = isViewChecked
                val nodeInfo = accessibilityNodeInfoCompat.A02
                var checked = false
                val radioButton = fragment.businessRadioButton
                // The node is checked only when the business radio button exists and its isChecked
                // equals isViewChecked. For example, with isViewChecked false and the button
                // unchecked, checked is true, and a null button always gives false.
                if (radioButton != null && radioButton.isChecked == isViewChecked) {
                    checked = true
                }
                nodeInfo.isChecked = checked
            }
            12 -> {
                val isViewChecked = CollectionUtils4.isViewChecked(hostView, accessibilityNodeInfoCompat)
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                accessibilityNodeInfoCompat.A0D("android.widget.RadioButton")
                val fragment = this.target as AccountTypeSelectionV2Fragment
                accessibilityNodeInfoCompat.A02.isCheckable = isViewChecked
                val nodeInfo = accessibilityNodeInfoCompat.A02
                var checked = false
                // The logic is the same as type 11, but the creator radio button is compared
                // instead of the business one.
                val radioButton = fragment.creatorRadioButton
                if (radioButton != null && radioButton.isChecked == isViewChecked) {
                    checked = true
                }
                nodeInfo.isChecked = checked
            }
            13 -> {
                val isViewChecked = CollectionUtils4.isViewChecked(hostView, accessibilityNodeInfoCompat)
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                // Type 13 presents the host as a Switch, and its checked state comes from the
                // target CompoundButton rather than from hostView.
                accessibilityNodeInfoCompat.A0D("android.widget.Switch")
                accessibilityNodeInfoCompat.A02.isCheckable = isViewChecked
                accessibilityNodeInfoCompat.A02.isChecked = (this.target as CompoundButton).isChecked
            }
            14 -> {
                val isViewChecked = CollectionUtils4.isViewChecked(hostView, accessibilityNodeInfoCompat)
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                accessibilityNodeInfoCompat.A0J(isViewChecked)
                // The role is applied only when the builder has one; when it is null, the class
                // name set by the superclass stays.
                val role = (this.target as ImageViewBuilder).role
                if (role != null) {
                    accessibilityNodeInfoCompat.A0D(AccessibilityRoleNames.describeRole(role))
                }
            }
            15 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                // A labelled action with id 32 is added; performAccessibilityAction type 15
                // answers ACTION_LONG_CLICK by clearing the target's selection.
                ViewUtils3.addAccessibilityAction(
                    accessibilityNodeInfoCompat,
                    hostView.context.getString(2131967116),
                    32
                )
            }
            16 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                val targetViewHolder = (this.target as ClipsViewer).binder
                // The tooltip is set only when the viewer's binder is a BaseTextViewBinderHolder;
                // other binders leave the tooltip unchanged.
                if (targetViewHolder is BaseTextViewBinderHolder) {
                    accessibilityNodeInfoCompat.A02.setTooltipText(targetViewHolder.textView.text)
                }
            }
            17 -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                val context = (this.target as View).context
                // Four custom action ids are added, each with its own label.
                // performAccessibilityAction type 17 maps these same ids to moving a tag along
                // positive x, negative x, positive y and negative y.
                ViewUtils3.addAccessibilityAction(
                    accessibilityNodeInfoCompat,
                    context.getString(2131965212),
                    268435457
                )
                ViewUtils3.addAccessibilityAction(
                    accessibilityNodeInfoCompat,
                    context.getString(2131965213),
                    268435458
                )
                ViewUtils3.addAccessibilityAction(
                    accessibilityNodeInfoCompat,
                    context.getString(2131965214),
                    268435459
                )
                ViewUtils3.addAccessibilityAction(
                    accessibilityNodeInfoCompat,
                    context.getString(2131965211),
                    268435460
                )
            }
            18 -> {
                // lastIndexOffset is 1 when isViewChecked returns true and 0 otherwise, and it
                // lowers the last-page bound used below. With pageCount 3, forward scrolling is
                // offered while currentPage < 2 when the offset is 1, or while currentPage < 3
                // when the offset is 0.
                var lastIndexOffset = if (CollectionUtils4.isViewChecked(
                        hostView,
                        accessibilityNodeInfoCompat
                    )
                ) 1 else 0
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                accessibilityNodeInfoCompat.A0D("android.widget.SeekBar")
                val indicator = this.target as CirclePageIndicator
                val context = indicator.context
                accessibilityNodeInfoCompat.A0G(context.getString(2131967341))
                val page = indicator.currentPage
                // Any page above 0 counts as scrollable; at page 0 the node is scrollable only if
                // 0 < pageCount - lastIndexOffset. For example, pageCount 1 with offset 1 gives 0
                // < 0, so the node is not scrollable.
                val scrollable = if (page <= 0) {
                    page < (indicator as BasePageIndicator).pageCount - lastIndexOffset;
                } else true
                accessibilityNodeInfoCompat.A02.setScrollable(scrollable)
                // Scroll backward is offered only past the first page, which matches the page > 0
                // check in performAccessibilityAction type 18.
                if (indicator.currentPage > 0) {
                    ViewUtils3.addAccessibilityAction(
                        accessibilityNodeInfoCompat,
                        context.getString(2131967339),
                        AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD
                    )
                }
                if (indicator.currentPage < (indicator as BasePageIndicator).pageCount - lastIndexOffset) {
                    ViewUtils3.addAccessibilityAction(
                        accessibilityNodeInfoCompat,
                        context.getString(2131967338),
                        AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD
                    )
                }
            }
            else -> {
                super.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat)
                // The default branch marks the node selected from the target's isItalic value and
                // then applies SELECTED_STATE as the state description.
                accessibilityNodeInfoCompat.A02.isSelected = (this.target as BadgeStyle).isItalic
                AccessibilityNumberHelper.applyStateDescription(accessibilityNodeInfoCompat, Constants2.SELECTED_STATE)
            }
        }
    }

    /**
     * Types without a case here, and unmatched actions within a case, go to the superclass. Type 0
     * is the exception: it always forwards to the holder's leadingAdapter.
     */
    override fun performAccessibilityAction(accessibilityView: View, accessibilityAction: Int, bundle: Bundle?): Boolean {
        // perform holds the page index that type 18 reports and is unused by the other types.
        var perform = 0
        when (type) {
            0 -> {
                return (this.target as LegacyChipHolder).leadingAdapter.performAccessibilityAction(
                    accessibilityView,
                    accessibilityAction,
                    bundle
                )
            }
            4 -> {
                if (accessibilityAction == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
                    val target = this.target as BackAwareDialogBase
                    // Dismissal cancels the dialog only when it is dismissable; otherwise the
                    // action falls through to the superclass.
                    if (target.dismissable) {
                        target.cancel()
                        return true
                    }
                }
                return super.performAccessibilityAction(
                    accessibilityView,
                    accessibilityAction,
                    bundle
                )
            }
            10 -> {
                if (accessibilityAction == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
                    (this.target as InsetsHost).setMode(3)
                    return true
                }
                return super.performAccessibilityAction(
                    accessibilityView,
                    accessibilityAction,
                    bundle
                )
            }
            15 -> {
                return if (accessibilityAction != AccessibilityNodeInfoCompat.ACTION_LONG_CLICK) {
                    super.performAccessibilityAction(
                        accessibilityView,
                        accessibilityAction,
                        bundle
                    )
                } else {
                    // A long click clears the target's selection and is reported as handled; every
                    // other action goes to the superclass.
                    CollectionUtils4.clearSelection(this.target)
                    true
                }
            }
            17 -> {
                // Only TagItem views are moved; for any other accessibilityView, all actions go to
                // the superclass.
                if (accessibilityView !is TagItem) {
                    return super.performAccessibilityAction(
                        accessibilityView,
                        accessibilityAction,
                        bundle
                    )
                }
                val tagItem: TagItem = accessibilityView
                val tagsInteractiveLayout: TagsInteractiveLayout = this.target as TagsInteractiveLayout
                // Each nudge moves the tag by 5% of the layout's measured size. For example, a
                // width of 1000 gives a horizontal step of 50, and a height of 400 gives a
                // vertical step of 20.
                val viewWidth = ObjectHelpers2.getViewWidth(tagsInteractiveLayout)
                val viewHeight = ViewMathUtils.getViewHeight(tagsInteractiveLayout)
                return when (accessibilityAction) {
                    268435457 -> {
                        TagsInteractiveLayout.translateTag(tagItem, tagsInteractiveLayout, viewWidth * 0.05f, 0.0f)
                        true
                    }
                    268435458 -> {
                        TagsInteractiveLayout.translateTag(tagItem, tagsInteractiveLayout, -(viewWidth * 0.05f), 0.0f)
                        true
                    }
                    268435459 -> {
                        TagsInteractiveLayout.translateTag(tagItem, tagsInteractiveLayout, 0.0f, viewHeight * 0.05f)
                        true
                    }
                    268435460 -> {
                        TagsInteractiveLayout.translateTag(tagItem, tagsInteractiveLayout, 0.0f, -(viewHeight * 0.05f))
                        true
                    }
                    else -> super.performAccessibilityAction(
                        accessibilityView,
                        accessibilityAction,
                        bundle
                    )
                }
            }
            18 -> {
                val circlePageIndicator = this.target as CirclePageIndicator
                if (accessibilityAction != AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD) {
                    if (accessibilityAction != AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD) {
                        return super.performAccessibilityAction(
                            accessibilityView,
                            accessibilityAction,
                            bundle
                        )
                    }
                    // Scrolling backward from page 0 is passed to the superclass; from page 3,
                    // perform becomes 2.
                    val page = circlePageIndicator.currentPage
                    if (page <= 0) {
                        return super.performAccessibilityAction(
                            accessibilityView,
                            accessibilityAction,
                            bundle
                        )
                    }
                    perform = page - 1
                } else {
                    val page = circlePageIndicator.currentPage
                    // Forward scrolling stops at the last index, pageCount - 1. With pageCount 4,
                    // page 3 goes to the superclass and page 2 sets perform to 3.
                    if (page >= (circlePageIndicator as BasePageIndicator).pageCount - 1) {
                        return super.performAccessibilityAction(
                            accessibilityView,
                            accessibilityAction,
                            bundle
                        )
                    }
                    perform = page + 1
                }
                // The selected page is sent through the onPageSelected callback. When that
                // callback is null nothing happens, yet the action is still reported as handled.
                circlePageIndicator.onPageSelected?.invoke(perform)
                return true
            }
            else -> return super.performAccessibilityAction(accessibilityView, accessibilityAction, bundle)
        }
    }
}
