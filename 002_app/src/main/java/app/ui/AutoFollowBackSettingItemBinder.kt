/*
 * Inflates and binds the single auto follow back setting row. createView inflates the row layout
 * and lets SwitchRowBinder prepare its views. bindView passes the row view model and the holder
 * stored on the view to SwitchRowBinder.bind. Each of the two methods is wrapped in begin and end
 * trace calls.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import com.dalnera.barcelona.R

/**
 * View binder for auto follow back system feature entry
 */
class AutoFollowBackSettingItemBinder : ViewBinder4 {
    constructor() : super()

    // The argument is not used.
    constructor(unused: Int) : super()

    /**
     * Every item uses this one row layout, so there is a single view type.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun bindHeader(recyclerHolder: RecyclerHolder, item: Any?, payload: Any?) {
        // Nothing to bind.
    }

    override fun createView(viewType: Int, parent: ViewGroup): View {
        val viewTraceId: Int = AnalyticsSessionHelper.getViewTraceId(parent, -2065147072)
        val view: View = FieldReader2.inflateRow(LayoutInflaterUtils.getParentLayoutInflater(parent),
            parent, R.layout.auto_follow_back_system_setting_item_row, false)
        SwitchRowBinder.bindViews(view)
        TraceTokens.end(-1479313206, viewTraceId)
        return view
    }

    /**
     * The view's tag must already hold an AutoFollowBackSystemSettingItemViewHolder, and the item
     * must be the setting view model, or a cast throws.
     */
    override fun bindView(view: View, item: Any?, payload: Any?, viewType: Int) {
        val beginTrace: Int = TraceTokens.begin(-1396692664)
        val viewModel = item as AutoFollowBackSystemSettingItemViewModel
        val autoFollowbackFeatureViewHolder =
            view.getTag() as AutoFollowBackSystemSettingItemViewHolder
        SwitchRowBinder.bind(autoFollowbackFeatureViewHolder, viewModel, true, true)
        TraceTokens.end(697735459, beginTrace)
    }
}
