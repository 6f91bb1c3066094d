/*
 * Clickable text span drawn in sans-serif-medium without bold. When clicked, it first feeds a
 * synthetic event built from the current uptime to its GestureDetectorImpl. It then invokes the
 * stored callback with its fixed string argument, in that order on every click.
 */
package app.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ShopEverythingTouchLink extends StyledLinkSpan {
    public final String argument;
    public final Function1 callback;
    public final GestureDetectorImpl touchDelegate;

    public ShopEverythingTouchLink(GestureDetectorImpl touchDelegate, String argument, Function1 callback, int color) {
        super(color, "sans-serif-medium", false);
        this.touchDelegate = touchDelegate;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Cancels any touch gesture in progress before running the callback
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 3, 0.0f, 0.0f, 0);
        this.touchDelegate.onTouchEvent(event);

        Function1 fn = this.callback;
        Object arg = this.argument;
        // The argument is the string given at construction, so each click passes the same value.
        fn.invoke(arg);
    }
}
