/*
 * Turns a filter source into a normalized text-effect transform by asking the renderer for that
 * source's drawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.impl.instagram.InstagramFilterFactoryProvider;

import java.util.HashMap;
import java.util.List;

public final class FilterTransformResolver {
    public InstagramFilterFactoryProvider filterFactoryProvider;
    public FilterConfig2 filterConfig;
    public FilterRenderer filterRenderer;
    public HashMap valueMap;
    public List filterSources;
    public boolean enabled;

    // Returns the text drawable's transform scaled by the inverse of the drawable's intrinsic size, or null.
    public static TextEffectParams2 buildTransform(FilterTransformResolver resolver, int index) {
        TextEffectParams2 result = null;
        // index must be valid for filterSources, or List.get throws before any drawable is
        // examined.
        Drawable drawable = resolver.filterRenderer.drawableFor((FilterSource) resolver.filterSources.get(index));
        ScaledDrawable scaled;
        Drawable inner;
        // A ScaledDrawable is unwrapped only when it reports ready. Otherwise the wrapper itself
        // is tested as a TextDrawable.
        if (drawable instanceof ScaledDrawable && (scaled = (ScaledDrawable) drawable).isReady(scaled.state)) {
            inner = scaled.innerDrawable;
        } else {
            inner = drawable;
        }
        // Any drawable that is not a TextDrawable, or one with no effect params, yields null.
        if (inner instanceof TextDrawable) {
            TextDrawable textDrawable = (TextDrawable) inner;
            TextEffectParams2 translation = textDrawable.effectParams;
            if (translation != null) {
                // Sizes come from the outer drawable, not the unwrapped one, and are clamped to at
                // least 1 so the reciprocal never becomes infinite. For example, a width of 200
                // gives scaleX 0.005, while a width of 0 or -1 gives 1.
                int width = drawable.getIntrinsicWidth();
                if (width < 1) {
                    width = 1;
                }
                float scaleX = 1.0f / width;
                int height = drawable.getIntrinsicHeight();
                if (height < 1) {
                    height = 1;
                }
                float scaleY = 1.0f / height;
                result = TextEffectParams2.scaled(translation, 0.0f, 0.0f, scaleX, scaleY, 1.0f);
            }
        }
        return result;
    }
}
