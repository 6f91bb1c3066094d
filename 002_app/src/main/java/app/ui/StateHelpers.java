/*
 * Helpers that turn flows into remembered Compose state: rememberWithDefault builds the collecting
 * block and hands it to BannerStates, and rememberFromValue seeds it with a state flow's current
 * value. createDerivedState wraps a calculation in a Flow4.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public abstract class StateHelpers {

    public static final MutableState rememberWithDefault(
            Composer composer,
            Object initialValue,
            CoroutineScope5 dispatcher,
            Flow flow,
            int flags) {
        // Bit 2 of flags replaces the given dispatcher with Dispatchers.DEFAULT.
        if ((flags & 2) != 0) {
            dispatcher = Dispatchers.DEFAULT;
        }

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-556827611);
        }

        // The non-short-circuit | makes both changed calls run every time, keeping the composer's
        // slot reads aligned; the block is rebuilt when either input changes.
        boolean changed = composer.changed(dispatcher) | composer.changed(flow);
        Object rememberedValue = composer.rememberedValue();

        if (changed || rememberedValue == EmptyMarker19.EMPTY) {
            rememberedValue = new FlowBlock(dispatcher, flow, null, 5);
            composer.updateRememberedValue(rememberedValue);
        }

        MutableState producedState = BannerStates.rememberState3(
                composer,
                initialValue,
                flow,
                dispatcher,
                (SuspendFunction2) rememberedValue);

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1281785150);
        }

        return producedState;
    }

    public static final StateHolder31 rememberFromValue(Composer composer, StateFlow2 flow) {
        CoroutineScope5 dispatcher = Dispatchers.DEFAULT;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-2088893856);
        }
        // The flow's current value becomes the initial state, and flags 0 keeps DEFAULT as passed.
        MutableState state = rememberWithDefault(composer, flow.getValue(), dispatcher, flow, 0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(955441152);
        }
        return (StateHolder31) state;
    }

    @NeverInline
    public static final Flow4 createDerivedState(Function0 calculation) {
        return new Flow4(new StoryRepetitionInfo(null, null, calculation));
    }
}
