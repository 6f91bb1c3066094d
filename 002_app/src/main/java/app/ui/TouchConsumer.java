/*
 * Shared touch listener that hands every touch event to CollectionUtils4.dispatchTouch and returns
 * its result as the consumed flag.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer instance = new TouchConsumer();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return CollectionUtils4.dispatchTouch(view, event);
    }
}
