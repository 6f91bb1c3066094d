/*
 * Builds styled layers and styled paths from a shape, border style, density, layout direction and
 * size, and reuses the result when the same inputs come again. Both create methods lock on the
 * factory and fill one shared scratch key with the inputs. They then look that key up in a
 * per-kind cache, layerCache for layers and pathCache for paths, each created on first use. On a
 * miss the shape's drawable is wrapped with the border style and a new StrokePaint, then stored
 * under a fresh copy of the key. Nothing in this class removes cache entries.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CachingLayerFactory
implements LayerFactory,
PathFactory,
LayerCache {
    /**
     * Holds the layers made by createLayer; it stays null until the first createLayer call.
     */
    public ArrayLayout layerCache;
    /**
     * Holds the paths made by createPath, kept apart from layerCache so equal keys from the two
     * methods never share an entry.
     */
    public ArrayLayout pathCache;
    /**
     * Scratch key reused for every lookup and changed only under the factory's lock; it is never
     * itself stored as a cache key.
     */
    public LayerCacheKey cacheKey;

    public CachingLayerFactory() {
    }

    /**
     * Placeholder values set here never reach a cache, because both callers overwrite all five
     * fields before the lookup.
     */
    private final LayerCacheKey obtainCacheKey() {
        LayerCacheKey layerCacheKey = this.cacheKey;
        if (layerCacheKey == null) {
            BackgroundColor backgroundColor = ButtonDefaults2.DEFAULT;
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            layerCacheKey = new LayerCacheKey();
            layerCacheKey.shape = backgroundColor;
            layerCacheKey.size = 0L;
            layerCacheKey.layoutDirection = layoutDirection;
            layerCacheKey.density = 1.0f;
            layerCacheKey.border = null;
            this.cacheKey = layerCacheKey;
        }
        return layerCacheKey;
    }

    @Override
    public StyledLayer createLayer(BackgroundColor backgroundColor, BorderStyle borderStyle, Density density, LayoutDirection layoutDirection, long l) {
        Object object = this;
        // The lock covers the scratch key and both caches, which createPath also touches, so one
        // call's inputs cannot mix into another call's lookup.
        synchronized (object) {
            ArrayLayout arrayLayout;
            StyledLayer styledLayer;
            int n2;
            LayerCacheKey layerCacheKey = this.obtainCacheKey();
            layerCacheKey.shape = backgroundColor;
            layerCacheKey.size = l;
            layerCacheKey.layoutDirection = layoutDirection;
            layerCacheKey.density = density.getDensity();
            float f = borderStyle.width;
            float f2 = borderStyle.height;
            long l2 = borderStyle.color;
            ChangeSource changeSource = borderStyle.source;
            float f3 = borderStyle.cornerRadius;
            // The key gets a new BorderStyle built from the given source, width, height, corner
            // radius, mode and color, with 0 for the remaining long argument, rather than the
            // caller's instance.
            layerCacheKey.border = new BorderStyle(changeSource, f, f2, f3, n2 = borderStyle.mode, 0L, l2);
            arrayLayout = this.layerCache;
            if (arrayLayout == null) {
                arrayLayout = new ArrayLayout(6);
                this.layerCache = arrayLayout;
            }
            // On a miss the stored layer keeps the caller's original borderStyle, not the copy
            // placed in the key.
            if ((styledLayer = (StyledLayer)arrayLayout.get(layerCacheKey)) == null) {
                DrawableResult drawableResult = backgroundColor.createDrawable(density, layoutDirection, l);
                styledLayer = new StyledLayer(drawableResult);
                styledLayer.style = borderStyle;
                styledLayer.paint = new StrokePaint();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayLayout = this.layerCache;
                if (arrayLayout == null) {
                    arrayLayout = new ArrayLayout(6);
                    this.layerCache = arrayLayout;
                }
                // The scratch key's fields are copied into a new key before storing, so later
                // calls that overwrite the scratch key leave this entry's key unchanged.
                backgroundColor = layerCacheKey.shape;
                l = layerCacheKey.size;
                layoutDirection = layerCacheKey.layoutDirection;
                f = layerCacheKey.density;
                borderStyle = layerCacheKey.border;
                layerCacheKey = new LayerCacheKey();
                layerCacheKey.shape = backgroundColor;
                layerCacheKey.size = l;
                layerCacheKey.layoutDirection = layoutDirection;
                layerCacheKey.density = f;
                layerCacheKey.border = borderStyle;
                arrayLayout.put(layerCacheKey, styledLayer);
            }
            return styledLayer;
        }
    }

    @Override
    public StyledPath createPath(BackgroundColor backgroundColor, BorderStyle borderStyle, Density density, LayoutDirection layoutDirection, long l) {
        Object object = this;
        synchronized (object) {
            ArrayLayout arrayLayout;
            StyledPath styledPath;
            LayerCacheKey layerCacheKey = this.obtainCacheKey();
            layerCacheKey.shape = backgroundColor;
            layerCacheKey.size = l;
            layerCacheKey.layoutDirection = layoutDirection;
            layerCacheKey.density = density.getDensity();
            // Unlike createLayer, the caller's BorderStyle instance itself goes into the key, and
            // on a miss into the stored key copy too.
            layerCacheKey.border = borderStyle;
            arrayLayout = this.pathCache;
            if (arrayLayout == null) {
                arrayLayout = new ArrayLayout(6);
                this.pathCache = arrayLayout;
            }
            if ((styledPath = (StyledPath)arrayLayout.get(layerCacheKey)) == null) {
                DrawableResult drawableResult = backgroundColor.createDrawable(density, layoutDirection, l);
                styledPath = new StyledPath(drawableResult);
                styledPath.style = borderStyle;
                styledPath.paint = new StrokePaint();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayLayout = this.pathCache;
                if (arrayLayout == null) {
                    arrayLayout = new ArrayLayout(6);
                    this.pathCache = arrayLayout;
                }
                backgroundColor = layerCacheKey.shape;
                l = layerCacheKey.size;
                layoutDirection = layerCacheKey.layoutDirection;
                float f = layerCacheKey.density;
                borderStyle = layerCacheKey.border;
                layerCacheKey = new LayerCacheKey();
                layerCacheKey.shape = backgroundColor;
                layerCacheKey.size = l;
                layerCacheKey.layoutDirection = layoutDirection;
                layerCacheKey.density = f;
                layerCacheKey.border = borderStyle;
                arrayLayout.put(layerCacheKey, styledPath);
            }
            return styledPath;
        }
    }

    public CachingLayerFactory(int n) {
    }
}
