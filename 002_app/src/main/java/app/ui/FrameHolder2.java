/*
 * Exposes a single ExtraDetails value, which it returns as the frame.
 */
package app.ui;

public interface FrameHolder2 extends PluginMarker {
    ExtraDetails getFrame();
}
