/*
 * Adds an on-layout step to a modifier. The step is built from the window container size, the
 * density, a remembered layout scope, the screen size in pixels and the float f. It is remembered
 * and rebuilt only when one of these inputs changed.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ScreenSizeModifier {
    public static final ModifierChain apply(ComposeContext composer, ModifierChain modifier, float f, int i) {
        if (StyleUtils.checkTracing(modifier)) {
            ComposeTrace.traceStart(-141775716);
        }
        CompositionKey windowLocal = UiLocals.LOCAL_WINDOW;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        long containerSize = ((WindowInfoSpec) LocalReader.read(windowLocal, impl)).containerSize();
        DensityScale density = ComposeSupport.density(impl);
        LayoutScope layoutScope = ScopeUtils.remember(composer);
        Configuration configuration = (Configuration) LocalReader.read(AndroidCompositionLocals_androidKt.getLocalConfiguration(), impl);
        // Screen width and height come from the configuration in dp and are rounded to pixels with
        // the current density.
        int width = density.roundToPx(configuration.screenWidthDp);
        int height = density.roundToPx(configuration.screenHeightDp);
        boolean inputsChanged = ChangeUtils.changedAll(composer, layoutScope, density, LayoutUtils.changedIntOr(composer, width, composer.changedLong(containerSize)), composer.changedInt(height));
        boolean fractionChanged;
        // Example: i = 0x20 gives 0x20 ^ 0x30 = 16, so the composer is not asked and the flag
        // becomes true from (i & 0x30) == 32. With i = 0 the result is 48, so changedFloat(f)
        // decides.
        if ((i & 0x70 ^ 0x30) <= 32 || !composer.changedFloat(f)) {
            fractionChanged = false;
            if ((i & 0x30) == 32) {
                fractionChanged = true;
            }
        } else {
            fractionChanged = true;
        }
        boolean anyChanged = fractionChanged | inputsChanged;
        Object measure = composer.rememberedValue();
        if (anyChanged || measure == RememberSentinel.EMPTY) {
            measure = new ScreenSizeLayout(layoutScope, density, f, width, height, containerSize);
            composer.updateRememberedValue(measure);
        }
        ModifierChain applyOnLayout = ComposeOps.onLayout(modifier, measure);
        if (ComposeTrace.isTracing()) {
            ComposeTrace.traceEnd(-1252291670);
        }
        return applyOnLayout;
    }
}
