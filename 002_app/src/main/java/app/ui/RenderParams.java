/*
 * Plain holder for a renderer, layout, overlay and theme reference.
 */
package app.ui;

public final class RenderParams {
    public RendererBase renderer;
    public PushTokenRegistrar layout;
    public OverlayLayer overlay;
    public ActionList theme;
}
