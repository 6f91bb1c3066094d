/*
 * Resolves a Spacing from the density provider in the composer's current locals. When the provider
 * has an override, both methods build the spacing from its density and font scale. Otherwise
 * resolveSpacing falls back to EXTRA_LARGE and resolveSpacingWithScale to NONE scaled by f.
 * Tracing groups wrap the read only while tracing is active.
 */
package app.ui;

public abstract class VideoLayoutUtils {
    public static final Spacing resolveSpacing(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startGroup(-365216209);
        }
        // The cast assumes the locals entry under DensityLocals.LOCAL is a ComposeDensityProvider
        // and the composer is a UiComposerImpl; anything else throws ClassCastException.
        ComposeDensityProvider densityInfo = (ComposeDensityProvider) CompositionLocalReader.read(DensityLocals.LOCAL, UiComposerImpl.currentLocals((UiComposerImpl) composer));
        Spacing spacing = densityInfo.hasOverride ? ComposeDensityFactory.create(densityInfo.density, densityInfo.fontScale) : Spacing.EXTRA_LARGE;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endGroup(-1693987276);
        }
        return spacing;
    }

    public static final Spacing resolveSpacingWithScale(UiComposer composer, float f) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startGroup(705107169);
        }
        ComposeDensityProvider densityInfo = (ComposeDensityProvider) CompositionLocalReader.read(DensityLocals.LOCAL, UiComposerImpl.currentLocals((UiComposerImpl) composer));
        // f is used only in the fallback; while an override is present it has no effect on the
        // result.
        Spacing scaled = densityInfo.hasOverride ? ComposeDensityFactory.create(densityInfo.density, densityInfo.fontScale) : Spacing.NONE.scaled(f);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endGroup(1908158753);
        }
        return scaled;
    }
}
