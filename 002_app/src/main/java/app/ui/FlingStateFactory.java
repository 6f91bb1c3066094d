/*
 * Composable that keeps one remembered fling state object across recompositions and rewrites its
 * inputs each time it runs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class FlingStateFactory {

    public static final ColorScheme6 rememberFlingState(
            Composer composer,
            Function0 onFling,
            float initialPosition,
            float dimension,
            int changedFlags,
            boolean disallowFlingDuringDrag) {

        // Bits 2, 4 and 8 of changedFlags mark arguments to replace with defaults: false, 0, and a
        // remembered callback.
        if ((changedFlags & 2) != 0) {
            disallowFlingDuringDrag = false;
        }
        if ((changedFlags & 4) != 0) {
            dimension = 0.0f;
        }
        if ((changedFlags & 8) != 0) {
            // The default callback is created once, then reused from the composer.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new LocalFactory(13);
                composer.updateRememberedValue(rememberedValue);
            }
            onFling = (Function0) rememberedValue;
        }

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(184873541);
        }

        // This call takes its remembered slots before the state's, so the order of the two must
        // not change or remembered values would be read from the wrong slots.
        FlingAnimationHolder animation =
                FlingConfig.rememberFlingAnimation(composer);

        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == EmptyMarker19.EMPTY) {
            rememberedValue2 = new ColorScheme6();
            ((ComposerImpl) composer).addRememberedValue(rememberedValue2);
        }

        ColorScheme6 state = (ColorScheme6) rememberedValue2;
        // Only creation is guarded by remember; these assignments run on every recomposition, so
        // the state always carries the latest arguments.
        state.position.setValue(initialPosition);
        state.reverse = disallowFlingDuringDrag;
        state.velocity = dimension;

        Preconditions.checkIndex(onFling, 0);
        state.onFling = onFling;

        Preconditions.checkIndex(animation, 0);
        state.animation = animation;

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1724416069);
        }

        return state;
    }
}
