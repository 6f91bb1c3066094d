/*
 * Hands out OpenGL ES 3 EGL contexts that all share objects with one root context, kept in static
 * fields and made lazily for one display at a time. createContext makes or reuses the root, then
 * creates the caller's context against it, falling back to an unshared context if that fails;
 * destroyContext undoes one creation. refCount counts live contexts, and when it falls to zero the
 * root is destroyed and GlCache's counters and root are reset. Both instance methods are
 * synchronized on the instance.
 */
package app.ui;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class GemGlShareGroup implements ShareGroupContextFactory {
    public static final GemGlShareGroup INSTANCE = new GemGlShareGroup(0);
    /**
     * Root context and the display it was made on; set together in createContext, cleared together
     * by releaseShareRoot, and null while no root exists.
     */
    public static EGLContext shareContext;
    public static EGLDisplay shareDisplay;
    public static int refCount;

    public GemGlShareGroup() {
    }

    public GemGlShareGroup(int i) {
    }

    /**
     * The statics are cleared before the root is destroyed, so they never name a destroyed
     * context; with no EGL object or no root, only GlCache is reset.
     */
    public static final void releaseShareRoot(EGL10 egl10) {
        EGLContext rootContext = shareContext;
        EGLDisplay rootDisplay = shareDisplay;
        shareContext = null;
        shareDisplay = null;
        if (!(egl10 == null || rootContext == null || rootDisplay == null)) {
            egl10.eglDestroyContext(rootDisplay, rootContext);
        }
        GlCache glCache = GlCache.INSTANCE;
        synchronized (glCache) {
            GlCache.cachedProgramCount = 0;
            GlCache.cachedTextureCount = 0;
            GlCache.cachedBufferCount = 0;
            GlCache.rootContext = null;
        }
    }

    @Override
    public final synchronized EGLContext createContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig) {
        if (egl10 == null) {
            return null;
        }
        // EGL_CONTEXT_CLIENT_VERSION 3, EGL_NONE
        int[] attribs = {12440, 3, 12344};
        EGLContext root = shareContext;
        // A root made on another display is not reused: it is released and a fresh root is made
        // for the display passed in.
        if (root == null || !Preconditions.areEqual(shareDisplay, eGLDisplay)) {
            if (root != null) {
                releaseShareRoot(egl10);
            }
            EGLContext noContext = EGL10.EGL_NO_CONTEXT;
            root = egl10.eglCreateContext(eGLDisplay, eGLConfig, noContext, attribs);
            if (root == null || root == noContext) {
                Logger7.report("GemGlShareGroup", "could not create the share group's root context");
                root = null;
            } else {
                shareContext = root;
                shareDisplay = eGLDisplay;
                GlCache glCache = GlCache.INSTANCE;
                Preconditions.checkNotNull(root);
                synchronized (glCache) {
                    // Counters are zeroed only when GlCache's root actually changes to this one.
                    if (GlCache.rootContext != root) {
                        GlCache.rootContext = root;
                        GlCache.cachedProgramCount = 0;
                        GlCache.cachedTextureCount = 0;
                        GlCache.cachedBufferCount = 0;
                    }
                }
            }
        }
        EGLContext context = egl10.eglCreateContext(eGLDisplay, eGLConfig, root == null ? EGL10.EGL_NO_CONTEXT : root, attribs);
        // If sharing with the root fails, the root is dropped and one unshared retry is made; root
        // becomes null, so currentRoot then records no root.
        if ((context == null || context == EGL10.EGL_NO_CONTEXT) && root != null) {
            Logger7.report("GemGlShareGroup", "share group root is stale, retrying unshared");
            releaseShareRoot(egl10);
            context = egl10.eglCreateContext(eGLDisplay, eGLConfig, EGL10.EGL_NO_CONTEXT, attribs);
            root = null;
        }
        if (context == null || context == EGL10.EGL_NO_CONTEXT) {
            return null;
        }
        refCount++;
        GlCache.currentRoot.set(root);
        return context;
    }

    @Override
    public final synchronized void destroyContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLContext eGLContext) {
        if (egl10 != null && !egl10.eglDestroyContext(eGLDisplay, eGLContext)) {
            Logger7.report("GemGlShareGroup", HashUtils3.concat("eglDestroyContext failed for ", eGLContext));
        }
        GlCache.currentRoot.remove();
        int i = refCount - 1;
        refCount = i;
        // A destroy with no matching create takes refCount from 0 to -1; it is clamped back to 0
        // and the root is released.
        if (i <= 0) {
            refCount = 0;
            releaseShareRoot(egl10);
        }
    }
}
