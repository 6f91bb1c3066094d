/*
 * Builds and drives a horizontal color filter picker inside a bottom sheet. createView inflates a
 * view flipper, fills a FilterPickerView with the FilterModel's items, prefetches blurred tile
 * icons and queues a layout listener with the current filter's tile position. userSession,
 * filterModel, tileListener and the two apply-to-all flags are read during createView, so they
 * must be set before it runs. cancel un-applies the selected filter's effect and reselects the
 * original tile. confirm commits through the model. Both log an event through the session's
 * logger.
 */
package app.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableList
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession

/**
 * Controls the color filter picker shown in the feed creation bottom sheet.
 */
class FeedColorFilterController : FilterPickerCallbacks {
    /**
     * Id of the filter whose effect cancel un-applies. createView sets it to the model's current
     * id.
     */
    var selectedFilterId = 0
    /**
     * Id of the filter that was active when the picker opened. cancel looks up its tile position.
     */
    var originalFilterId = 0
    lateinit var viewContainer: ViewFlipper
    lateinit var userSession: UserSession
    lateinit var filterPicker: FilterPickerView
    lateinit var filterModel: FilterModel
    /**
     * Becomes the picker's listener in createView. cancel reaches it through the picker, so a null
     * value skips the tile-selected call there.
     */
    var tileListener: TileListener? = null
    /**
     * Initial checked state of the apply-to-all checkbox. It is read only when showApplyToAll is
     * true.
     */
    var applyToAllChecked = false
    /**
     * When true, createView hides the helper text and shows the apply-to-all row with its
     * checkbox.
     */
    var showApplyToAll = false

    override fun confirm() {
        // Commits through the model before logging. Needs filterModel and userSession set, but not
        // createView.
        filterModel.confirm()
        ServiceRegistry.get(userSession).logger.logEvent("COLOR_FILTERS_CONFIRM")
    }

    override fun createView(container: ViewGroup) {
        val context = container.context
        // The flipper layout is inflated into container, and the ViewFlipper is then looked up in
        // it. requireViewById throws if the id is missing.
        viewContainer = LayoutInflater.from(context).inflate(R.layout.filter_view_flipper, container)
            .requireViewById(R.id.filter_view_flipper)
        // The sheet layout is inflated without a parent. It stays detached until it is added to
        // the flipper near the end of this method.
        val filtersContainer = ResultFactory.findViewGroup(
            LayoutInflater.from(context).inflate(R.layout.bottom_sheet_filter_view, null),
            R.id.filters_container,
        )
        RecyclerView.A1H
        val picker = FilterPickerView(context, null)
        picker.items = ImmutableList.of()
        picker.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        picker.adapter = FilterPickerAdapter(picker, picker)
        picker.overScrollMode = View.OVER_SCROLL_NEVER
        val resources = picker.resources
        // Horizontal padding is the sum of two resource-derived sizes and is applied to both
        // sides. clipToPadding is off, so tiles still draw inside the padding area.
        val sidePadding = CodepointJoiner.getActionBarElevation(resources) +
            resources.getDimensionPixelSize(R.dimen.between_avatar_and_label_whitespace_small)
        picker.clipToPadding = false
        picker.setPadding(sidePadding, 0, sidePadding, 0)
        filterPicker = picker
        ParcelIntReader.setSquareFrameLayoutParams(picker, -1)
        if (showApplyToAll) {
            ViewVisibilityHelper.hideHelperText(filtersContainer.requireViewById(R.id.filters_helper_text), -1338328951)
            val applyToAll = filtersContainer.requireViewById<View>(R.id.apply_filter_to_all)
            ViewVisibilityHelper.showApplyToAll(applyToAll, 0, 244003224)
            val checkbox = applyToAll.requireViewById<CompoundButton>(R.id.apply_filter_to_all_checkbox)
            val label = applyToAll.requireViewById<View>(R.id.apply_filter_to_all_textview)
            ToggleRowHelper.bindRow(applyToAll, checkbox, 36)
            checkbox.setOnCheckedChangeListener(CheckedListener(2, container, label, this))
            checkbox.isChecked = applyToAllChecked
            // The default button, compound drawables and minimum size are cleared, so the checkbox
            // shows only the tinted background drawable set next.
            checkbox.setButtonDrawable(null)
            checkbox.minHeight = 0
            checkbox.minWidth = 0
            checkbox.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            checkbox.setBackgroundDrawable(DrawableFactory.createTintedDrawable(context, R.color.barcelona_internal_background))
            val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.add_account_icon_circle_radius)
            // This call replaces the side padding set above with padding on the bottom only, sized
            // from a dimension resource.
            filterPicker.setPadding(0, 0, 0, dimensionPixelSize)
        }
        filterPicker.clipChildren = false
        val session = userSession
        // The same session-scoped BlurIconCache instance serves the picker and the prefetch below.
        filterPicker.setBlurIconCache(BlurIconCache.getInstance(session))
        val pickerView = filterPicker
        pickerView.selectionEnabled = true
        pickerView.labelsEnabled = true
        pickerView.listener = tileListener
        val model = filterModel
        pickerView.items = model.items
        pickerView.enableGradientOverlay = false
        filtersContainer.addView(pickerView, 0)
        viewContainer.addView(filtersContainer, 0)
        viewContainer.displayedChild = 0
        // Tiles with filter id -1 are left out, and each remaining tile is paired with its id.
        // Tiles with ids 5, -1 and 9 yield two requests.
        val tileRequests = filterPicker.tileFrames
            .filter { it.tileInfo.getFilterId() != -1 }
            .map { TileIconRequest(it, it.tileInfo.getFilterId()) }
        BlurIconCache.getInstance(session).prefetch(context, tileRequests)
        // model.current is a function whose result must be a Number. Its int value becomes both
        // the original and the selected id.
        val initialFilterId = (model.current.invoke() as Number).toInt()
        val items = filterModel.items
        // Tile position to scroll to once the picker has been laid out.
        var position = -1
        // Every item must be a FilterEffectInfo or the cast throws. With ids 3, 7 and 12 and a
        // current id of 7, position is 1. A negative or unmatched id leaves position at -1.
        if (initialFilterId >= 0) {
            for ((index, item) in items.withIndex()) {
                item as FilterEffectInfo
                if (item.getFilterId() == initialFilterId) {
                    position = index
                    break
                }
            }
        }
        originalFilterId = initialFilterId
        selectedFilterId = initialFilterId
        // A null viewTreeObserver means no LayoutListener is added, so the computed position is
        // never passed on.
        val observer: ViewTreeObserver? = filterPicker.viewTreeObserver
        observer?.addOnGlobalLayoutListener(LayoutListener(this, position))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Both ids go to 0, not -1, so a later cancel searches for a tile whose filter id is 0.
     */
    override fun resetSelection() {
        originalFilterId = 0
        selectedFilterId = 0
    }

    override fun onViewAttached(view: View) {
    }

    override fun onDestroyView() {
    }

    override fun onPause() {
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
    }

    override fun onViewStateRestored(bundle: Bundle?) {
    }

    /**
     * Needs createView to have run, because filterPicker and filterModel are lateinit. The tile
     * whose id equals selectedFilterId has its effect marked not applied. If no tile matches, that
     * step is skipped.
     */
    override fun cancel() {
        val items = filterModel.items
        val selected = items.firstOrNull { (it as FilterEffectInfo).getFilterId() == selectedFilterId } as FilterEffectInfo?
        selected?.getEffect()?.setApplied(false)
        val picker = filterPicker
        // Tile position of the filter that was active when the picker opened.
        var position = -1
        // Same lookup as in createView, keyed on originalFilterId. A negative or unmatched id
        // keeps position at -1.
        if (originalFilterId >= 0) {
            for ((index, item) in items.withIndex()) {
                item as FilterEffectInfo
                if (item.getFilterId() == originalFilterId) {
                    position = index
                    break
                }
            }
        }
        // Callback that runs once the original tile is in place, either at once or through the
        // settle listener.
        val onScrolled = ViewCallback2(this, 107)
        val layoutManager = picker.A0L
        // If A0y yields a view for position, the listener is told of that view with false, and the
        // callback runs at once. Otherwise the picker is sent A0o(position), and a
        // ScrollSettleListener holding position, picker and callback is registered through A13.
        if (layoutManager != null && layoutManager.A0y(position) != null) {
            val listener = picker.listener
            if (listener != null) {
                val view = picker.A0L?.A0y(position)
                // The view must be a TileFrame or this cast throws.
                listener.onTileSelected(view as TileFrame, false)
            }
            onScrolled.invoke()
        } else {
            picker.A0o(position)
            picker.A13(ScrollSettleListener(position, 1, picker, onScrolled))
        }
        // Logged on both branches, even when the callback is deferred.
        ServiceRegistry.get(userSession).logger.logEvent("COLOR_FILTERS_CANCEL")
    }

    override fun onConfigurationChanged(configuration: Configuration) {
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun onResume() {
    }
}
