/*
 * Reads the platform scroll friction once and supplies a composable that remembers a fling
 * animation holder built from the current density.
 */
package app.ui;

import android.view.ViewConfiguration;

public abstract class FlingConfig {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingAnimationHolder rememberFlingAnimation(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-848194722);
        }
        LocalKey localKey = LocalDensity.KEY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Density comes from the composition locals in effect at this call site.
        Density density = (Density) CompositionLocalConsumer.read(localKey, ComposerImpl.currentLocals(composerImpl));

        float densityValue = density.getDensityValue();
        boolean changed = composer.changed(densityValue);
        Object rememberedValue = composer.rememberedValue();
        // The holder is rebuilt on first composition or when the density value changes, so a
        // density change yields a fresh decay model; otherwise the remembered one is reused.
        if (changed || rememberedValue == EmptyMarker19.EMPTY) {
            FlingDecayAnimation flingAnimation = new FlingDecayAnimation(density);
            FlingAnimationWrapper scrollScope = new FlingAnimationWrapper(flingAnimation);
            composerImpl.addRememberedValue(scrollScope);
            rememberedValue = scrollScope;
        }
        FlingAnimationHolder holder = (FlingAnimationHolder) rememberedValue;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1167683991);
        }
        return holder;
    }
}
