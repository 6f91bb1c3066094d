/*
 * Keeps weak references to every RenderConfig made by registerContext and finds the one whose EGL
 * context is current on the calling thread. Both methods lock the class, so the shared list is
 * only touched under that lock, and entries whose config was garbage collected are pruned lazily
 * while getCurrentContext searches.
 */
package app.ui;

import android.opengl.EGL14;
import android.opengl.EGLContext;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class EglContextRegistry {
    public static final List eglContexts = CollectionUtils4.newList();

    public static synchronized RenderConfig getCurrentContext() {
        RenderConfig renderConfig;
        Iterator it = eglContexts.iterator();
        while (true) {
            if (it.hasNext()) {
                renderConfig = (RenderConfig) ((WeakReference) it.next()).get();
                if (renderConfig == null) {
                    it.remove();
                } else {
                    EGLContext eGLContext = renderConfig.eglContext;
                    // EGL_NO_CONTEXT is skipped first so a config without a real context never
                    // matches a thread that has no context bound.
                    if (eGLContext != EGL14.EGL_NO_CONTEXT && eGLContext.equals(EGL14.eglGetCurrentContext())) {
                        break;
                    }
                }
            } else {
                // Reached when the list runs out with no match, so callers get null rather than a
                // stale config.
                renderConfig = null;
                break;
            }
        }
        return renderConfig;
    }

    public static synchronized RenderConfig registerContext(Object obj, int i) {
        RenderConfig renderConfig;
        renderConfig = new RenderConfig(obj, i);
        eglContexts.add(ObjectHelpers.newWeakReference(renderConfig));
        return renderConfig;
    }
}
