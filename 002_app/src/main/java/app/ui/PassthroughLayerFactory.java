/*
 * Builds a new StyledLayer on every call, with no caching. The layer wraps the shape's drawable
 * for the given density, direction and size, together with the given border style and a new
 * StrokePaint.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PassthroughLayerFactory implements LayerFactory {
    public static final PassthroughLayerFactory INSTANCE = new PassthroughLayerFactory();

    @Override
    public StyledLayer createLayer(BackgroundColor backgroundColor, BorderStyle borderStyle, Density density, LayoutDirection layoutDirection, long l) {
        DrawableResult drawableResult = backgroundColor.createDrawable(density, layoutDirection, l);
        StyledLayer styledLayer = new StyledLayer(drawableResult);
        styledLayer.style = borderStyle;
        styledLayer.paint = new StrokePaint();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return styledLayer;
    }
}
