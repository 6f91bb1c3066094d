/*
 * Renderer callback that, on bind, records an int and a boxed reverse flag in the render target,
 * reports a toggle state to its listener and commits. On unbind, a forward (non-reverse) drawer
 * notifies the listener of dismissal and pushes a marker.
 */
package app.ui;

public final class ToggleDrawer extends BaseRenderer {
    public final boolean reverse;
    public final ToggleListener listener;
    public final boolean enabled;

    public ToggleDrawer(ToggleListener toggleListener, boolean reverse, boolean enabled) {
        this.reverse = reverse;
        this.listener = toggleListener;
        this.enabled = enabled;
    }

    @Override
    public final void onBind(RenderTarget renderTarget, int width, int height) {
        RenderTargets.pushInt(renderTarget, 0, 1540928676);
        boolean reverse = this.reverse;
        // The flag is boxed as 1 for reverse and 0 otherwise.
        RenderTargets.pushValue(renderTarget, ComposerHelpers.box(reverse ? 1 : 0), -1685234464);
        boolean enabled = this.enabled;
        ToggleListener toggleListener = this.listener;
        // Only reverse true with enabled false reports false; for example reverse true with
        // enabled true still reports true.
        if (enabled || !reverse) {
            toggleListener.onToggle(true);
        } else {
            toggleListener.onToggle(false);
        }
        renderTarget.commit();
    }

    @Override
    public final void onUnbind(RenderTarget renderTarget) {
        // A reverse drawer does nothing on unbind: no dismiss callback and no marker.
        if (!this.reverse) {
            this.listener.onDismiss();
            RenderTargets.pushMarker(renderTarget, -794472700);
        }
    }
}
