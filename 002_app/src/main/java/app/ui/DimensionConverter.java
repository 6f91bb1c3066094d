/*
 * Converts density-independent pixels to whole pixels using the context's display metrics and
 * truncates toward zero, e.g. 10.3 dp at density 2 gives 20.6, which becomes 20.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;

public abstract class DimensionConverter {
    public static final int dpToPx(final Context context, final float dp) {
        Preconditions.requireNonNull(context);
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, LayoutInflaterUtils.getDisplayMetrics(context));
    }
}
