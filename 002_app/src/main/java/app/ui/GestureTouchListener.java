/*
 * Feeds touch events to a GestureDetector and a ScaleGestureDetector, but only while the host's
 * flags are enabled and its transport is connected. The event counts as consumed when either
 * detector handles it.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public GestureHost host;
    public GestureState state;
    public CameraTapFocusListener config;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final GestureHost gestureHost = host;
        // When disabled or disconnected, neither detector sees the event and false lets the view
        // handle it.
        if (gestureHost.flags.isEnabled() && gestureHost.transport.isConnected()) {
            // Both detectors must see every event, so neither call is short-circuited.
            final boolean gestureHandled = gestureDetector.onTouchEvent(motionEvent);
            final boolean scaleHandled = scaleDetector.onTouchEvent(motionEvent);
            if (gestureHandled || scaleHandled) {
                return true;
            }
        }
        return false;
    }
}
