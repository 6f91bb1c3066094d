/*
 * Listener notified with a MediaEffectEntry frame and its string label.
 */
package app.ui;

public interface StringEventListener {
   void onFrameAnnotated(MediaEffectEntry frame, String label);
}
