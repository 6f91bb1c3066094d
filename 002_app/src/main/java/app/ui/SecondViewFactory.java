/*
 * Rejects a null context, then returns a new SignalsDisclosure built on it; callers use the single
 * INSTANCE.
 */
package app.ui;

import android.content.Context;

public final class SecondViewFactory implements ViewFactory2 {
    public static final SecondViewFactory INSTANCE = new SecondViewFactory();

    @Override
    public final Object createView(Context context) {
        ArgChecks.requireNonNull(context);
        return new SignalsDisclosure(context);
    }
}
