/*
 * Receives the new start and end values when a frame range changes.
 */
package app.ui;

public interface FrameRangeListener {
   void onRangeChanged(int start, int end);
}
