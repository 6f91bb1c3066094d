/*
 * Holds an attribute map and an optionally created render configuration for an EGL context.
 * getOrCreateRenderConfig prefers a configuration stored in the attributes under the surface key;
 * otherwise, when the enabled flag is true, it creates one once and caches it in surface.
 * releaseEglSurface releases that cached configuration and takes the stored one out of the
 * attributes.
 */
package app.ui;

import android.content.Context;
import android.opengl.EGL14;

import java.util.Map;

public final class EglContextHolder {
    public BooleanMap attributes;
    public Context context;
    public EglConfigHolder configHolder;
    public RenderConfig surface;
    public DisplayHolder displayHolder = null;
    /**
     * Shared fallback passed to the registry when the attributes hold no context value.
     */
    public static final Object LOCK = ObjectHelpers.newObject();

    public static RenderConfig getOrCreateRenderConfig(EglContextHolder eglContextHolder) {
        BooleanMap booleanMap = eglContextHolder.attributes;
        BooleanKey booleanKey = BooleanMap.SURFACE_KEY;
        RenderConfig renderConfig = (RenderConfig) booleanMap.values.get(booleanKey);
        if (renderConfig == null) {
            BooleanKey booleanKey2 = BooleanMap.ENABLED_KEY;
            Map map = booleanMap.values;
            Object obj = map.get(booleanKey2);
            // The enabled entry must be present, since getClass on a missing value throws
            // NullPointerException; the version entry read below has the same requirement.
            obj.getClass();
            if (CollectionUtils4.isTrueValue(obj)) {
                // Created lazily and kept until released.
                if (eglContextHolder.surface == null) {
                    BooleanKey booleanKey3 = BooleanMap.CONTEXT_KEY;
                    Object obj2 = booleanMap.values.get(booleanKey3);
                    Object obj3 = LOCK;
                    if (obj2 == null) {
                        obj2 = obj3;
                    }
                    Object obj4 = map.get(BooleanMap.VERSION_KEY);
                    obj4.getClass();
                    RenderConfig registerContext = EglContextRegistry.registerContext(obj2, CollectionUtils4.unboxInt(obj4));
                    eglContextHolder.surface = registerContext;
                    registerContext.initialize(EGL14.EGL_NO_CONTEXT, 1);
                }
                return eglContextHolder.surface;
            }
        }
        // Null when no configuration is stored and the enabled flag is false.
        return renderConfig;
    }

    public final void releaseEglSurface() {
        RenderConfig renderConfig = this.surface;
        if (renderConfig != null) {
            renderConfig.release();
            this.surface = null;
        }
        BooleanMap booleanMap = this.attributes;
        boolean booleanOrDefault = BooleanMapUtils.getBooleanOrDefault(BooleanMap.SHOULD_RELEASE_KEY, booleanMap, ComposeUtils.defaultBooleanValue());
        // The stored entry is always removed from the attributes but released only when the
        // should-release flag, or its default, is true. The cached configuration above is released
        // whenever one exists.
        RenderConfig renderConfig2 = (RenderConfig) booleanMap.values.remove(BooleanMap.SURFACE_KEY);
        if (booleanOrDefault && renderConfig2 != null) {
            renderConfig2.release();
        }
    }
}
