/*
 * Works out the bottom inset for a context's window from two inset values, allowing for any bottom
 * padding already on the activity's content view.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public abstract class InsetCalculator {
    public static final int getBottomInset(Context context, InsetsSnapshot windowInsets) {
        WindowInsetsImpl impl = windowInsets.impl;
        int systemBarsBottom = impl.getInsets(8).value;
        int navigationBarsBottom = impl.getInsets(2).value;
        Activity activity = (Activity) ContextUtils.findWrapped(context, Activity.class);
        View contentView = null;
        if (activity != null) {
            contentView = activity.findViewById(android.R.id.content);
        }
        // When there is no enclosing activity or no content view, the inset is 0.
        if (contentView == null) {
            return 0;
        }
        // With padding, the larger of navigationBarsBottom and the padding is subtracted, floored
        // at 0. For example, 120, 48 and 60 give 60. Without padding, systemBarsBottom is returned
        // unchanged.
        return contentView.getPaddingBottom() != 0 ? Math.max(0, systemBarsBottom - Math.max(navigationBarsBottom, contentView.getPaddingBottom())) : systemBarsBottom;
    }
}
