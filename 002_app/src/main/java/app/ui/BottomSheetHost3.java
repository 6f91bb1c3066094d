/*
 * Hosts a modal bottom sheet in Compose. It creates sheet state that starts Hidden, remembers a
 * coroutine scope, a pending value and two boolean flags, and renders an emoji panel bound to that
 * state. Effects and panel callbacks are cached in composer slots and rebuilt only when the sheet
 * state or the wrapped callback changes. dismissIfNotDismissed pairs a boolean flag with a held
 * callback, so the callback fires at most once while the flag stays set.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BottomSheetHost3 {
    public static final void ModalBottomSheetHost(Composer composer, Function1 function1, int i) {
        composer.startGroup(-900293723);
        int changed;
        // When bits 1–2 of i are clear, the caller passed no change information for function1, so
        // it is compared here against the previous composition.
        if ((i & 6) == 0) {
            changed = HashUtils3.changedFunctionC(composer, function1) | i;
        } else {
            changed = i;
        }
        // If no tracked input changed and the composer allows skipping, the whole body is skipped
        // and the previous output stays.
        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskBits(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1543599629);
            }
            SheetVisibility sheetVisibility = SheetVisibility.Hidden;
            ModalBottomSheetState createState = ModalBottomSheetStateFactory.createState(ModalBottomSheetCoroutineScope.getScope(composer), composer, sheetVisibility, 0.6f, null, 3078, 4);
            Object nextSlot = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            Object scope = ComposeHelpers.rememberScope(composer, nextSlot, empty);
            Object pendingValue = BooleanHelper.rememberOrDefault(composer, composer.nextSlot(), empty, null);
            // These are two independent flags that both start false; the second one is shared with
            // the callback effect and the panel action below.
            Object mutableState = ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            Object mutableState2 = ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            // function1 is held in state, so the lambdas below read it through that state rather
            // than capturing the raw callback.
            MutableState rememberMutableState = MutableStateFactory.rememberMutableState(composer, function1);
            boolean stateChanged = composer.changedInstance(createState);
            Object card = composer.nextSlot();
            // The effect continuation is recreated when a different sheet-state instance arrives,
            // or when the slot is empty on first composition; otherwise the cached one is reused.
            if (stateChanged || card == empty) {
                card = new ComposerEffectContinuation(createState, null, 46);
                composer.updateValue(card);
            }
            ImageUrlFactory.launchedEffect(composer, card, createState);
            Unit unit = Unit.INSTANCE;
            boolean callbackChanged = composer.changed(rememberMutableState);
            Object card2 = composer.nextSlot();
            if (callbackChanged || card2 == empty) {
                card2 = new SwitchLambda15(1, mutableState2, pendingValue, rememberMutableState);
                composer.updateValue(card2);
            }
            ImageUrlFactory.effect(composer, card2, unit);
            Object nextSlot4 = composer.nextSlot();
            // The dismiss handler depends only on pendingValue, so it is created once and never
            // rebuilt.
            if (nextSlot4 == empty) {
                nextSlot4 = new SwitchLambda11(pendingValue, 12);
                composer.updateValue(nextSlot4);
            }
            BiCallback onDismiss = (BiCallback) nextSlot4;
            boolean anyChanged = ComposeStateHelpers.changedAny(composer, scope, createState, rememberMutableState);
            Object nextSlot5 = composer.nextSlot();
            if (anyChanged || nextSlot5 == empty) {
                nextSlot5 = new ActionLambda4(6, mutableState, mutableState2, scope, createState, pendingValue, rememberMutableState);
                composer.updateValue(nextSlot5);
            }
            CottonEmojiPanel.emojiPanel(composer, createState, "", (Function0) nextSlot5, onDismiss, 454, 16, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(318197674);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the restart block calls this host again with the same callback and
            // change bits.
            endRestartGroup.updateBlock = new ContentBlock3(function1, i, 56);
        }
    }

    /**
     * This is a test-and-set. The held callback runs with mutableState2's current value only when
     * the flag is false, and the flag is set first, so a second call does nothing while the flag
     * stays true.
     */
    public static final void dismissIfNotDismissed(MutableState mutableState, MutableState mutableState2, StateHolder31 stateHolder31) {
        if (!HashUtils3.isStateTrue(mutableState)) {
            IteratorUtils2.setStateTrue(mutableState);
            ((Function1) stateHolder31.getValue()).invoke(mutableState2.getValue());
        }
    }
}
