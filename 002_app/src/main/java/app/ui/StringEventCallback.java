/*
 * Callback told that a MediaEffectEntry frame was tagged with a key.
 */
package app.ui;

public interface StringEventCallback {
   void onFrameTagged(MediaEffectEntry frame, String key);
}
