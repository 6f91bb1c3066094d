/*
 * Creates an offscreen EGL pbuffer surface of the given width and height, using the display and
 * config held by the render configuration, then calls GLHelpers with the name of the EGL call.
 */
package app.ui;

import android.opengl.EGL14;

import com.facebook.gl.GLHelpers;

public final class EglPbufferSurface extends EglSurfaceBase {
    public EglPbufferSurface(RenderConfig renderConfig, int width, int height) {
        super(renderConfig);
        // The width and height values follow the numeric attribute keys in pairs, and the array is
        // read from offset 0.
        int[] attribs = {12375, width, 12374, height, 12344};
        RenderConfig config = this.renderConfig;
        surface = EGL14.eglCreatePbufferSurface(config.display, config.eglConfig, attribs, 0);
        GLHelpers.A02("eglCreatePbufferSurface");
        // Dereferences the new surface so that a null result throws NullPointerException during
        // construction.
        surface.getClass();
    }
}
