/*
 * Sets a view's label and its accessibility description; the `selected` flag picks one of two
 * string resources for each.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public abstract class AccessibilityLabelBinder {
    public static final void bindLabel(View view, boolean selected) {
        ParamChecks.requireNonNull(view);
        Context context = view.getContext();
        LayoutInflaterUtils.applyLabel(context, view, selected ? 2131967615 : 2131967616);
        AccessibilityHelper.setDescription(view, context.getString(selected ? 2131973578 : 2131973577));
    }
}
