/*
 * Builds a ShadowSpec from binder arguments: x and y offsets scaled by the width and height ratios
 * of size, an unscaled blur radius, and a color resolved with the theme from the child arguments
 * under key 40.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ShadowParser {
    public static final ShadowSpec createShadow(BinderArguments args, ThemeContext themeContext, long size) {
        BinderArguments childArgs = args.getChildArgs(40);
        // Missing child arguments under 40 mean there is no color, and the shadow is rejected
        // instead of given a default.
        if (childArgs == null) {
            throw CollectionUtils4.newIllegalStateException("Shadow must specify the color");
        }
        float resolveDimension = DimensionResolver.resolveDimension(args.getOffsetX(), 0.0f, HashUtils3.widthRatio(size));
        float resolveDimension2 = DimensionResolver.resolveDimension(args.getOffsetY(), 0.0f, HashUtils3.heightRatio(size));
        float resolveDimension3 = DimensionResolver.resolveDimension(args.getBlur(), 0.0f, 0.0f);
        int resolveColor = ColorResolver.resolveColor(childArgs, themeContext, 0);
        ShadowSpec shadowSpec2 = new ShadowSpec();
        shadowSpec2.offsetX = resolveDimension;
        shadowSpec2.offsetY = resolveDimension2;
        shadowSpec2.blurRadius = resolveDimension3;
        shadowSpec2.color = resolveColor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shadowSpec2;
    }
}
