/*
 * Holds an EGL display and context together with a read surface and a second surface.
 */
package app.ui;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglState {
    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface readSurface;
    public EGLSurface surface;
}
