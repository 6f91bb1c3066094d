/*
 * Contract that exposes the current frame as a StateFlow2 value.
 */
package app.ui;

public interface FrameProvider {
    StateFlow2 getFrame();
}
