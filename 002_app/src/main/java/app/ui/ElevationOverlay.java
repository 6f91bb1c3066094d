/*
 * Computes elevation-dependent surface colors and builds the modifier chain and local values for
 * an elevated surface. applySurfaceOverlay tints the theme surface color according to elevation.
 * shadow adds a layer with the given elevation, an optional painter and a shaped background.
 * drawElevationShadow adds its elevation to the one inherited through elevationOverlayLocal and
 * provides the sum to its content.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ElevationOverlay {
    public static final LocalKey elevationOverlayLocal = ComposeModifiers.createStateHolder(new ValueFactory(4));

    public static final long applySurfaceOverlay(UiComposer composer2, float f, long j) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(1087153138);
        }
        ThemeColors themeColors = ThemeAccess.colors(composer2);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(-846861439);
        }
        boolean readBoolLocal = ComposeHelpers2.readBoolLocal(composer2, SurfaceLocals.secondaryColorKey);
        long j2 = themeColors.surfaceColor;
        ColorCompanion colorCompanion = ColorValue3.COMPANION;
        // The tint applies only when j is exactly the theme surface color and the
        // secondaryColorKey local is true; with zero elevation or any other color, j comes back
        // unchanged. For f = 1 the tint alpha is (2 + 4.5 × ln 2) / 100, about 0.051.
        if (j == j2 && readBoolLocal) {
            j = j2;
            if (!FloatCompare.isEqual(f, 0.0f)) {
                j = ClampHelper.compositeOver(ColorValue3.withAlpha((2.0f + (4.5f * ((float) Math.log(1.0f + f)))) / 100.0f, themeColors.tintColor), j2);
            }
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(1997067321);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-1855279920);
        }
        return j;
    }

    public static final Modifier3 shadow(Painter2 painter2, Modifier3 modifier, Shape2 shape2, float f, long j) {
        Modifier3 modifier22 = Modifier3.Companion;
        Modifier3 modifier3 = modifier22;
        // Zero or negative elevation adds no layer; the empty Modifier3.Companion takes its place,
        // so the chain below has the same shape either way.
        if (f > 0.0f) {
            long j2 = ColorValue.defaultOrigin;
            long j3 = ColorHelper2.defaultShadowColor;
            LayerEffect layerEffect = LayerEffect.NONE;
            ComposeFloatHolder composeFloatHolder = new ComposeFloatHolder();
            composeFloatHolder.scaleX = 1.0f;
            composeFloatHolder.scaleY = 1.0f;
            composeFloatHolder.alpha = 1.0f;
            composeFloatHolder.offsetX = 0.0f;
            composeFloatHolder.offsetY = 0.0f;
            composeFloatHolder.elevation = f;
            composeFloatHolder.rotation = 0.0f;
            composeFloatHolder.cameraDistance = 8.0f;
            composeFloatHolder.transformOrigin = j2;
            composeFloatHolder.shape = shape2;
            composeFloatHolder.clip = false;
            composeFloatHolder.ambientColor = j3;
            composeFloatHolder.spotColor = j3;
            composeFloatHolder.compositingMode = 0;
            composeFloatHolder.blendMode = 3;
            composeFloatHolder.renderEffect = layerEffect;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            modifier3 = composeFloatHolder;
        }
        // The chain runs caller's modifier, then the layer, then the painter drawing when painter2
        // is non-null, and the result goes to background with shape2 and color j.
        Modifier3 result = ComposeCompare.background(modifier.then(modifier3).then(painter2 != null ? Background.draw(painter2, modifier22, shape2) : modifier22), shape2, j);
        return result;
    }

    public static final void drawElevationShadow(UiComposer composer2, Modifier3 modifier, Shape2 shape2, BinaryCallback content, float f, float f2, int i, long j, long j2) {
        // Bit 8 of i derives the content color from the surface color j; bits 16 and 32 pick
        // defaults for f and f2 through orDefault.
        if ((i & 8) != 0) {
            j2 = SurfaceLocals.contentColorFor(composer2, j);
        }
        float baseElevation = ComposeModifiers.orDefault(f, i & 16);
        float shadowSize = ComposeModifiers.orDefault(f2, i & 32);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(-899952948);
        }
        LocalKey local = elevationOverlayLocal;
        // Elevations accumulate: a surface provided inside another reads the outer absolute value
        // and adds its own base elevation, so 2 inside 4 yields 6.
        float absoluteElevation = ((FloatCompare) CompositionLocalConsumer.readLocal(local, (UiComposerImpl) composer2)).value + baseElevation;
        // Content sees the new content color and the summed elevation through these provided
        // locals; the remembered SurfaceContent receives both elevations and the surface color.
        ProvidedEntry[] providedEntries = SessionProvider2.provideAll(local, LocalProviders.provide(ContentLocals.contentColor, j2), ImageUrlFactory.elevationValue(absoluteElevation));
        ComposeContentHost.provideLocals(composer2, ComposableLambdas.remember(composer2, new SurfaceContent(modifier, shape2, content, absoluteElevation, shadowSize, j), -70914509), providedEntries, 56);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-1527580659);
        }
    }
}
