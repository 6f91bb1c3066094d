/*
 * Builds a ResourceFontSpec from a font family and resource id, attaching a new FontVariationAxes
 * whose settings list is ListUtils4.EMPTY.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class StateFactory {
    public static final ResourceFontSpec createHolder(FontFamily source, int resId) {
        FontVariationAxes axes = new FontVariationAxes();
        axes.settings = ListUtils4.EMPTY;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ResourceFontSpec spec = new ResourceFontSpec();
        spec.resId = resId;
        spec.source = source;
        spec.variationAxes = axes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spec;
    }
}
