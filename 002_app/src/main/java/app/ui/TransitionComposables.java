/*
 * Shows a modal bottom sheet for a transition using the Jetpack Compose restart and skip protocol.
 * renderTransition works out change flags for its arguments, skips the body when the check says
 * nothing relevant changed, remembers a value derived from highlightBorderColors, and hands the
 * sheet a remembered content lambda built from its arguments. After the group ends it registers a
 * lambda that calls it again with the same arguments when the scope restarts.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransitionComposables {
    public static final TransitionComposables INSTANCE = new TransitionComposables(0);
    /**
     * Built from the registry's key set when the class is initialised.
     */
    public static final List transitionKeys = ListHelpers.toList(TransitionKeyRegistry.MAP.keySet());

    public TransitionComposables() {
    }

    public final void renderTransition(ComposeScope composeScope, ComposeContext composer, TransitionState transition, BoardCallbacks highlightBorderColors, Function0 modalSheetShape, Function1 transitionSurfaceColor, SubListableList currentQueue, int i, int i2) {
        int defaultSixBits = ComposeHelpers2.defaultSixBits(transitionSurfaceColor, modalSheetShape);
        composer.startRestartGroup(-1102805640);
        int changedFlags;
        // Bits already set in i2 are the caller's own change state, so the composer is asked only
        // about parameters whose bits are still zero.
        if ((i2 & 0x30) == 0) {
            changedFlags = EventTransmit3.changedBits(composer, currentQueue) | i2;
        } else {
            changedFlags = i2;
        }
        if ((i2 & 0x180) == 0) {
            changedFlags |= ValueChangeFlags.changedBits(composer, StateKeys.keyOf(transition));
        }
        if ((i2 & 0xc00) == 0) {
            changedFlags |= InstanceChangeFlags.changedInstance(composer, highlightBorderColors);
        }
        if ((0x30000 & i2) == 0) {
            changedFlags |= InstanceChangeFlags.changedFunction1(composer, transitionSurfaceColor);
        }
        if ((0x180000 & i2) == 0) {
            changedFlags |= InstanceChangeFlags.changedFunction0(composer, modalSheetShape);
        }
        if (RecomposeChecks.shouldExecute(composer, changedFlags, RecomposeChecks.differs(0x90491 & changedFlags, 590992))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1131343227);
            }
            // The remembered value is rebuilt when the highlightBorderColors bits equal 2048 or
            // nothing has been remembered yet; otherwise the stored value is kept.
            boolean callbacksChanged = (changedFlags & 0x1c00) == 2048;
            Object rememberedValue = composer.rememberedValue();
            ImageUrlFactory.storeRemembered(composer, callbacksChanged || rememberedValue == RememberedValues.EMPTY ? ComposeFactory.createRemembered(composer, highlightBorderColors, 116) : rememberedValue, highlightBorderColors);
            // changedFlags >> 18 & 0xe moves bits 19 to 21, where the modalSheetShape check is
            // recorded, down to bits 1 to 3 for the sheet call.
            ModalBottomSheet3.showModalBottomSheet(composer, null, modalSheetShape, ComposableLambdas.remember(composer, new TransitionSheetContent(defaultSixBits, highlightBorderColors, transitionSurfaceColor, currentQueue, transition), -1763886654), changedFlags >> 18 & 0xe | 0xc00, defaultSixBits, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(579474516);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DispatchLambda3(composeScope, transition, this, highlightBorderColors, modalSheetShape, transitionSurfaceColor, currentQueue, i, i2, 32);
        }
    }

    public TransitionComposables(int i) {
    }
}
