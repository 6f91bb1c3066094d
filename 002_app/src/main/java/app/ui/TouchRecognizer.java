/*
 * Receives touch-down events and move events with a timestamp, on top of Session4.
 */
package app.ui;

public interface TouchRecognizer extends Session4 {
    void dispatchTouchDown(TouchEvent event);
    void dispatchTouchMove(TouchEvent event, long timestamp);
}
