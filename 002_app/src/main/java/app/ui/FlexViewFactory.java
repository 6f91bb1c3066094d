/*
 * Rejects a null context, then returns a new FlexboxLayoutCompat built on it; callers share the
 * single INSTANCE.
 */
package app.ui;

import android.content.Context;

public final class FlexViewFactory implements ViewFactory2 {
    public static final FlexViewFactory INSTANCE = new FlexViewFactory();

    @Override
    public final Object createView(Context context) {
        ArgChecks.requireNonNull(context);
        return new FlexboxLayoutCompat(context);
    }
}
