/*
 * Creates a window surface for a Surface on the EGL surface from eglContextProvider. It requests
 * config 5 and keeps the default config when that lookup throws a RuntimeException.
 */
package app.ui;

import android.opengl.EGLConfig;
import android.view.Surface;

public final class EglSurfaceFactory {
    public TextureSource eglContextProvider;
    public EglConfigHelper eglConfigHelper;

    public final EglDisplaySurface createEglSurface(Surface surface) {
        EglSurface eglSurface = this.eglContextProvider.getEglSurface();
        Object lock = eglSurface.lock;
        // When the EGL surface carries a lock object, the same steps run while holding it, so
        // creation is serialized with other code synchronizing on that lock. Without a lock they
        // run unguarded.
        if (lock != null) {
            synchronized (lock) {
                EglDisplaySurface eglDisplaySurface = new EglDisplaySurface(eglSurface);
                EglSurface renderConfig = eglDisplaySurface.renderConfig;
                EGLConfig config = renderConfig.defaultConfig;
                try {
                    config = EglSurface.findConfig(renderConfig, 5);
                } catch (RuntimeException e) {
                    // keep the default config
                }
                eglDisplaySurface.surface = EglSurface.createWindowSurface(config, surface, renderConfig);
                return eglDisplaySurface;
            }
        }
        EglDisplaySurface eglDisplaySurface = new EglDisplaySurface(eglSurface);
        EglSurface renderConfig = eglDisplaySurface.renderConfig;
        EGLConfig config = renderConfig.defaultConfig;
        try {
            config = EglSurface.findConfig(renderConfig, 5);
        } catch (RuntimeException e) {
            // keep the default config
        }
        eglDisplaySurface.surface = EglSurface.createWindowSurface(config, surface, renderConfig);
        return eglDisplaySurface;
    }
}
