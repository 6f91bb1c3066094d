/*
 * Defers a refresh of one renderer, tagged with the given label, to whatever runs this Runnable.
 */
package app.ui;

public final class RendererUpdateTask implements Runnable {
    public final SurfaceSession2 renderer;
    public final String label;

    public RendererUpdateTask(SurfaceSession2 renderer, String label) {
        this.renderer = renderer;
        this.label = label;
    }

    @Override
    public void run() {
        SurfaceSession2.refreshRenderer(this.renderer, this.label);
    }
}
