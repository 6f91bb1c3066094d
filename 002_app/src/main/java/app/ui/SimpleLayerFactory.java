/*
 * Builds a new StyledPath on every call, with no caching. The path wraps the shape's drawable for
 * the given density, direction and size, together with the given border style and a new
 * StrokePaint.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SimpleLayerFactory implements PathFactory {
    public static final SimpleLayerFactory INSTANCE = new SimpleLayerFactory();

    @Override
    public StyledPath createPath(BackgroundColor backgroundColor, BorderStyle borderStyle, Density density, LayoutDirection layoutDirection, long l) {
        DrawableResult drawableResult = backgroundColor.createDrawable(density, layoutDirection, l);
        StyledPath styledPath = new StyledPath(drawableResult);
        styledPath.style = borderStyle;
        styledPath.paint = new StrokePaint();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return styledPath;
    }
}
