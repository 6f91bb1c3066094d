/*
 * Groups the android.opengl EGL context, display, surface and config handles as four mutable
 * public fields.
 */
package app.ui;

import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglState2 {
    public EGLContext context;
    public EGLDisplay display;
    public EGLSurface surface;
    public EGLConfig config;
}
