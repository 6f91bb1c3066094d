/*
 * Passes its render configuration to EglSurfaceBase and creates no surface of its own.
 */
package app.ui;

public final class EglDisplaySurface extends EglSurfaceBase {
    public EglDisplaySurface(RenderConfig renderConfig) {
        super(renderConfig);
    }
}
