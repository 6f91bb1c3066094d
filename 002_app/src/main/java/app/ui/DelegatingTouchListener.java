/*
 * Forwards touch events to an optional handler, wrapped as a TouchEventTarget. The event is
 * consumed only when the handler returns a Boolean accepted by isTrue, and in that case the
 * precomputed default is returned.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class DelegatingTouchListener implements View.OnTouchListener {
    public Consumer2 touchHandler;

    public DelegatingTouchListener() {}

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The default is computed before the handler runs and whether or not a handler is set.
        boolean computeDefault = CollectionUtils4.computeDefault(view, motionEvent);
        Consumer2 consumer2 = this.touchHandler;
        if (consumer2 != null) {
            TouchEventHelpers.prepare();
            TouchEventTarget touchEventTarget = new TouchEventTarget(0);
            touchEventTarget.view = view;
            touchEventTarget.motionEvent = motionEvent;
            Object apply = consumer2.apply(touchEventTarget);
            // A non-Boolean result, or a result that isTrue rejects, falls through to false and
            // leaves the event unconsumed, as does a null handler.
            if ((apply instanceof Boolean) && CollectionUtils4.isTrue(apply)) {
                return computeDefault;
            }
        }
        return false;
    }

    public DelegatingTouchListener(int i) {}
}
