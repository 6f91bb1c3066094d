/*
 * Wraps a modifier in a composed modifier whose factory is a TextLayoutLambda remembered across
 * recompositions, with optional tracing around the work.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class TraceableModifier {
    public static final Modifier3 traceModifier(ComposerHandle composer, Modifier3 modifier, TextLayoutInfo textLayoutInfo) {
        NullChecks.checkIndex(modifier, 0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(135428215);
        }
        boolean zChanged = composer.changed(textLayoutInfo);
        Object objRememberedValue = composer.rememberedValue();
        // A new lambda is created and stored only when textLayoutInfo changed or nothing is
        // remembered yet, which the EmptyMarker19 sentinel marks; otherwise the stored lambda is
        // reused.
        if (zChanged || objRememberedValue == EmptyMarker19.INSTANCE) {
            objRememberedValue = new TextLayoutLambda(textLayoutInfo, 4);
            composer.updateValue(objRememberedValue);
        }
        Modifier3 modifier3ComposedWithUnitComposables = ModifierComposer.composed(modifier, (Function3) objRememberedValue);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-528903277);
        }
        return modifier3ComposedWithUnitComposables;
    }
}
