/*
 * Routes a compound button's checked change to one of several handlers chosen by the integer type,
 * and each branch casts secondary and primary to the objects it expects. Types 0 to 2 keep a view
 * model's selectedIds collection in step with the button, and may rewrite item is_selected flags
 * and refresh the list or the primary button. Type 3 toggles a debug preference, and types 4 to 6
 * write a value into a debug store. Any other type sets an accessibility description. A type
 * passed with the wrong pair of objects fails at the cast.
 */
package app.ui

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.facebook.common.stringformat.StringFormatUtil

/**
 * type selects the branch, while secondary and primary carry the objects that branch casts to, so
 * the three must be supplied as a consistent set.
 */
class CheckedChangeListener(
    val type: Int,
    val secondary: Any?,
    val primary: Any?,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        view: CompoundButton,
        checked: Boolean,
    ) {
        when (type) {

            // This is a multi-select list capped at two. The id comes from integer field 3355 of
            // the row model, and a row without that field ignores the event.
            0 -> {
                val intValue = (secondary as FieldReader2Holder).primaryField
                    .getIntegerObject(3355) ?: return
                (primary as SelectionController4)
                    .state
                    .let { viewModel ->
                        val id = intValue.toInt()
                        // The guard defaults to 1, so a null recyclerView also ends the handler;
                        // work goes on only when A07 is zero or below.
                        if ((viewModel.recyclerView?.A07 ?: 1) > 0) {
                            return
                        }
                        // Checking adds the id, and unchecking removes it only when it is present.
                        if (checked) {
                            viewModel.selectedIds.add(intValue)
                        } else if (viewModel.selectedIds.contains(intValue)) {
                            viewModel.selectedIds.remove(intValue)
                        }
                        for (item in viewModel.items) {
                            // Each item whose field 3355 matches is replaced by a rebuilt copy
                            // whose is_selected flag equals the new checked state, rather than
                            // being changed in place.
                            if (item.item.primaryField
                                    .getIntegerObject(3355)
                                    ?.toInt() == id
                            ) {
                                val editor = item.item.edit()
                                editor.editFlag(checked, "is_selected", "is_selected")
                                val data = editor.build()
                                item.item = SelectableItemImpl(
                                    CollectionUtils4.createConfig("itas-android", -1889876790),
                                    data)
                            }
                            // two selected: disable the rest; one left: enable all
                            if (checked) {
                                // Example: with ids 4 and 9 selected, an item with id 12 gets
                                // selected = false while items 4 and 9 keep theirs. After 9 is
                                // unchecked the size is 1, and every item gets selected = true.
                                if (viewModel.selectedIds.size == 2 &&
                                    !CollectionUtils.contains(
                                        viewModel.selectedIds,
                                        item.item.primaryField.getIntegerObject(3355)
                                    )
                                ) {
                                    item.selected = false
                                }
                            } else if (viewModel.selectedIds.size == 1) {
                                item.selected = true
                            }
                        }
                        // The button state is computed from isAtLeast on the size after the toggle
                        // above, with 2 as the bound.
                        viewModel.buttons?.setPrimaryButtonEnabled(
                            CollectionUtils4.isAtLeast(
                                viewModel.selectedIds.size,
                                2
                            )
                        )
                        // The adapter's list is replaced with the view model's items and fully
                        // redrawn, since any row's selected value may have changed in the loop.
                        viewModel.controller.let { controller ->
                            controller.items.clear()
                            controller.items.addAll(viewModel.items)
                            controller.notifyDataSetChanged()
                        }
                    }
            }

            // Plain multi-select: no item flags are rewritten here, only the id set and the
            // button.
            1 -> {
                val integerValue = (secondary as IntegerItemWrapper)
                    .value ?: return
                (primary as SingleSelectionController)
                    .state
                    .let { viewModel ->
                        if ((viewModel.recyclerView?.A07 ?: 1) > 0) {
                            return
                        }
                        if (checked) {
                            viewModel.selectedIds.add(integerValue)
                        } else if (viewModel.selectedIds.contains(integerValue)) {
                            viewModel.selectedIds.remove(integerValue)
                        }
                        // Unlike type 0, a single selected id is enough to enable the primary
                        // button.
                        viewModel.buttons?.setPrimaryButtonEnabled(!viewModel.selectedIds.isEmpty())
                    }
            }

            // A multi-select that rewrites only the first matching item and refreshes a single
            // adapter row.
            2 -> {
                val intValue = (secondary as FieldReader2Holder).primaryField
                    .getIntegerObject(3355) ?: return
                (primary as SelectionAdapterController)
                    .state
                    .let { viewModel ->
                        val id = intValue.toInt()
                        if (checked) {
                            viewModel.selectedIds.add(intValue)
                        } else {
                            viewModel.selectedIds.remove(intValue)
                        }
                        viewModel.items.firstOrNull { item ->
                            item.item.primaryField
                                .getIntegerObject(3355)
                                ?.toInt() == id
                        }?.let { item ->
                            val editor = item.item.edit()
                            editor.editFlag(checked, "is_selected", "is_selected")
                            item.item = ImplItem(editor.build())
                        }
                        // The state change is announced before the recyclerView guard, so it is
                        // still sent when the row refresh below is skipped.
                        SingleSelectionState.notifyChanged(viewModel)
                        if ((viewModel.recyclerView?.A07 ?: 1) > 0) {
                            return
                        }
                        viewModel.controller?.let {
                            // Only the first matching adapter position is refreshed, and the
                            // return leaves onCheckedChanged entirely once that row is found.
                            it.items.withIndex().forEach { indexedValue ->
                                if (indexedValue.value.item.primaryField.getIntegerObject(3355)?.toInt() == id) {
                                    it.notifyItemChanged(indexedValue.index)
                                    return
                                }
                            }
                        }
                    }
            }

            // Debug toggle: the boolean and a "%d:%d" string are written together. The string
            // holds the current time in milliseconds and 86400000, and it is built only when
            // checked.
            3 -> {
                (secondary as AppConfig).let { config ->
                    val str = if (checked) StringFormatUtil.formatStrLocaleSafe(
                        "%d:%d", System.currentTimeMillis(), 86400000
                    ) else ""
                    // The preference is written before the class-level AppConfig.overrides set
                    // changes, so both hold the same state when the branch returns.
                    config.userSession.edit().apply {
                        putBoolean("debug_allow_user_certs", checked)
                        putString("debug_allow_user_certs_ttl", str)
                        commit()
                    }
                    if (checked) {
                        AppConfig.overrides.add("debug_allow_user_certs")
                    } else {
                        AppConfig.overrides.remove("debug_allow_user_certs")
                    }
                    (primary as Fragment).let { fragment ->
                        (fragment.activity as? OverlayIndicatorHost)?.showOverlay(config)
                        // requireContext() throws when the fragment is not attached, so the toast
                        // is shown only while isAdded is true. The overlay call above runs
                        // whenever the activity implements OverlayIndicatorHost.
                        if (fragment.isAdded) {
                            DebugToastBuilder.instance.makeText(
                                fragment.requireContext(),
                                "Restart app for changes to take effect",
                                0,
                                false
                            ).show()
                        }
                    }
                }
            }

            // Stores the checked state as "true" or "false" for the experiment parameter in
            // secondary, then notifies the controller.
            4 -> {
                (primary as QuickExperimentDebugController).let { debugController ->
                    debugController.quickExperimentDebugStore.put((secondary as ExperimentParam2?), checked.toString())
                    QuickExperimentDebugController.notifyChanged(debugController)
                }
            }

            // This is the inverted variant: checking stores "false" and unchecking stores "true".
            5 -> {
                (primary as QuickExperimentDebugController).let { debugController ->
                    debugController.quickExperimentDebugStore.put((secondary as ExperimentParam2?), (!checked).toString())
                    QuickExperimentDebugController.notifyChanged(debugController)
                }
            }

            6 -> {
                // Only a check writes "true". Unchecking leaves the stored value untouched but
                // still triggers the notification below.
                if (checked) {
                    (primary as QuickExperimentDebugController).let { debugController ->
                        debugController.quickExperimentDebugStore.put((secondary as ExperimentParam2?), checked.toString())
                    }
                }
                QuickExperimentDebugController.notifyChanged(primary as QuickExperimentDebugController)
            }

            else -> {
                (secondary as View).let { view ->
                    ViewAccessibility.setContentDescription(
                        view,
                        if (checked) view.context.getString(2131967181) else view.context.getString(2131967161)
                    )
                }
            }
        }
    }
}
