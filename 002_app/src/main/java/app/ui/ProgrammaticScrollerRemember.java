/*
 * Returns a ProgrammaticScroller kept in the composer slot. A new one is built only on the first
 * pass or when the remembered task scope or the data source changes. Each new scroller gets the
 * source, the scope, a scroll action that reads two state holders, and a fresh state flow.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.compose.ui.movique.ProgrammaticScroller;

import kotlin.jvm.functions.Function0;

public abstract class ProgrammaticScrollerRemember {
    public static final ProgrammaticScroller rememberProgrammaticScroller(DataSource canScrollUp, UiComposer composer, Function0 scrollerCallback) {
        NullChecks.requireNonNullValue(scrollerCallback);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(205110907);
        }

        TaskScope rememberSessionOr = (TaskScope) ComposeHelpers.rememberSessionOr(composer, composer.rememberedValue(), EmptySlot.INSTANCE);
        // The callback goes through a state instead of the change check below, so a new callback
        // alone never rebuilds the scroller.
        MutableState rememberUpdatedState = MutableStateFactory.createMutableState(composer, scrollerCallback);
        MutableState rememberUpdatedState2 = MutableStateFactory.createMutableState(composer, 100L);
        // The non-short-circuit | makes composer.changed(100L) run even when the pair check is
        // already true, so both checks happen on every pass.
        boolean changedPair = CommonHelpers.changedPair(composer, rememberSessionOr, ComposeChangeBits.readChangedObject(composer, canScrollUp)) | composer.changed(100L);
        Object rememberedValue = composer.rememberedValue();
        if (changedPair || rememberedValue == EmptySlot.INSTANCE) {
            StateLambda scrollAction = new StateLambda((ObservedState) rememberUpdatedState, (ObservedState) rememberUpdatedState2, 166);
            // This check runs only when a scroller is about to be built.
            NullChecks.requireNonNullValue(rememberSessionOr);
            ProgrammaticScroller programmaticScroller = new ProgrammaticScroller();
            rememberedValue = programmaticScroller;
            programmaticScroller.dataSource = canScrollUp;
            programmaticScroller.scope = rememberSessionOr;
            programmaticScroller.scrollAction = scrollAction;
            programmaticScroller.stateFlow = StateFlowFactory.createStateFlow(FlowConstants.DEFAULT, null, -1);

            ((UiComposerImpl) composer).updateCachedValue(rememberedValue);
        }
        ProgrammaticScroller programmaticScroller2 = (ProgrammaticScroller) rememberedValue;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1047321600);
        }
        return programmaticScroller2;
    }
}
