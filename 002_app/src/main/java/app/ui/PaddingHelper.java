/*
 * Converts fixed sizes to pixel paddings through DimenUtils and builds a corner shape and content
 * color for a padded modifier. applyStyledPadding reads the theme colors, resolves one for the
 * given type, and passes the shape from createInsets with that color to BoundsModifier.
 */
package app.ui;

import android.content.Context;

public final class PaddingHelper {

    public static final PaddingHelper INSTANCE = new PaddingHelper(0);

    public PaddingHelper() {}

    public static final float getSmallPadding(Context context) {
        Checks.requireNonNull(context);
        return DimenUtils.toPixels(context, 4);
    }

    /**
     * Adds 10 converted by toPixels to half of 20 converted by dpFloat; if both converters scale
     * by 2, the result is 20 + 40 / 2 = 40 pixels.
     */
    public static final float getLargePadding(Context context) {
        Checks.requireNonNull(context);
        float dp10 = DimenUtils.toPixels(context, 10);
        float dp20 = DimenUtils.dpFloat(20.0f, context);
        return dp10 + (dp20 / 2.0f);
    }

    /**
     * The two middle corners always take top. Type 1 swaps top and bottom, type 2 keeps them, type
     * 3 uses bottom for both outer corners, and any other value uses top for both. A null type
     * throws on unboxing.
     */
    public static final BubbleShape createInsets(Integer insetType, float top, float bottom) {
        float insetsBottom;
        float insetsTop;

        int type = insetType.intValue();

        switch (type) {
            case 1:
                insetsTop = bottom;
                insetsBottom = top;
                break;
            case 2:
                insetsTop = top;
                insetsBottom = bottom;
                break;
            case 3:
                insetsTop = bottom;
                insetsBottom = bottom;
                break;
            default:
                insetsTop = top;
                insetsBottom = top;
                break;
        }

        return CornerShapes.createCorners(insetsTop, top, top, insetsBottom);
    }

    public final Modifier2 applyStyledPadding(UiComposer composer, Modifier2 modifier, Integer type, float startAlpha, float endAlpha, boolean large) {
        if (ModifierChain2.checkChangedObject(modifier)) {
            ComposerTracing.traceStart(606735046);
        }

        Object colors = CompositionLocalReader.consume(ThemeLocals.LOCAL_COLORS, (UiComposerImpl) composer);
        long contentColor = DurationResolver.resolve((ColorSet) colors, type);

        // large picks SHAPE_LARGE over SHAPE_DEFAULT, and startAlpha and endAlpha become the top
        // and bottom values of createInsets.
        Modifier2 result = BoundsModifier.apply(modifier, createInsets(large ? IntConstants.SHAPE_LARGE : IntConstants.SHAPE_DEFAULT, startAlpha, endAlpha), contentColor);

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1203640294);
        }

        return result;
    }

    public PaddingHelper(int i) {}
}
