/*
 * Requests an EGL config with 8 bits per colour channel, the caller's alpha size, a 16-bit depth
 * buffer and no stencil. The attributes are key/value pairs terminated by EGL_NONE.
 */
package app.ui;

import javax.microedition.khronos.egl.EGL10;

public class RgbaEglConfigChooser extends EglConfigChooserBase {
    public final EglDisplayWrapper display;
    public final int alphaSize;
    public final int[] numConfigs;

    public RgbaEglConfigChooser(EglDisplayWrapper display, int alphaSize) {
        super(display, new int[]{
            EGL10.EGL_RED_SIZE, 8,
            EGL10.EGL_GREEN_SIZE, 8,
            EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_ALPHA_SIZE, alphaSize,
            EGL10.EGL_DEPTH_SIZE, 16,
            EGL10.EGL_STENCIL_SIZE, 0,
            EGL10.EGL_NONE
        });
        this.display = display;
        this.alphaSize = alphaSize;
        // A one-element array, sized to hold a single count.
        this.numConfigs = new int[1];
    }
}
