/*
 * Returns insets for an attachable view, derived from InsetsFactory bounds with each edge bounded
 * per axis by a display density.
 */
package app.ui;

import android.content.Context;

public final class ContentPaddingProvider implements InsetsModifierProvider {
    public static final ContentPaddingProvider INSTANCE = new ContentPaddingProvider(0);

    public ContentPaddingProvider() {
    }

    @Override
    public final BoundsRect getInsets(Context context, AttachableView attachableView) {
        BoundsRect bounds = InsetsFactory.create(attachableView, true);
        float density = DensityUtil.getDensity(context);
        float scaledDensity = DensityUtil.getScaledDensity(context);
        // Left and right use 0 and the scaled density as coerceInFloat bounds, while top and
        // bottom use 0 and the density.
        return new BoundsRect(CoerceKt.coerceInFloat(bounds.left, 0.0f, scaledDensity), CoerceKt.coerceInFloat(bounds.top, 0.0f, density), CoerceKt.coerceInFloat(bounds.right, 0.0f, scaledDensity), CoerceKt.coerceInFloat(bounds.bottom, 0.0f, density));
    }

    public ContentPaddingProvider(int i) {
    }
}
