/*
 * Returns a bound view's width in px or dp, taking the target from the cursor's argument and the
 * unit from the cursor's value. The width falls back to 0 when there is no binder context or no
 * view is found.
 */
package app.ui;

import android.content.res.Resources;
import android.util.Size;
import android.view.View;

public abstract class ViewWidthResolver {
    public static final Number resolveWidth(Dispatcher dispatcher, ArrayCursor arrayCursor) {
        BinderArguments binderArguments = (BinderArguments) ArgumentResolver.getArgument(arrayCursor);
        String str = (String) arrayCursor.getValue();
        BinderContext binderContext = dispatcher.binderContext;
        int width = 0;
        if (binderContext != null) {
            ViewHolder findView = binderArguments.findView(binderContext);
            if (findView != null) {
                View view = findView.view;
                width = view.getWidth();
                View view2 = findView.view;
                width = new Size(width, view2.getHeight()).getWidth();
            }
        }
        float f = (float) width;
        if (str.equalsIgnoreCase("px")) {
            return NumberValues.fromFloat(f);
        }
        if (str.equalsIgnoreCase("dp")) {
            // Divides by the system display density, so 300 px at density 2 gives 150.
            return NumberValues.fromFloat(f / Resources.getSystem().getDisplayMetrics().density);
        }
        // Any unit other than "px" or "dp", compared ignoring case, is reported and yields null.
        GarvoriaErrorReporter.reportError("bk.action.component.GetWidth2", CharSequenceUtils.concat("Unrecognised unit string ", str));
        return null;
    }
}
