/*
 * Two composable functions read the chat view model's screen state. observeStateAndRender reads
 * the state's value on a rendered pass and hands the scope's range info 101 after rendering or 100
 * after skipping. renderEffectOnState collects the same state and remembers a boolean state that
 * starts false. While that boolean reads true, it launches a coroutine task holding the click
 * handler. Both open a group, decide through needsRecompose and close the group at the end.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public abstract class ScreenStateComposables {
    public static final void observeStateAndRender(UiComposer composer, int i) {
        int i2;
        composer.beginGroup(109224797);
        if (ComposerUtils.needsRecompose(composer, i, MapFactory.isNonZero(i))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1120279215);
            }
            ActionStateHelper.createStateHolder(composer, ChatViewModelProvider.getChatViewModel(composer).screenState, 0).getValue();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(445651262);
            }
            i2 = 101;
        } else {
            composer.skipGroup();
            i2 = 100;
        }
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            ComposeModifierHelpers.setRangeInfo(scopeUpdate, i, i2);
        }
    }

    public static final void renderEffectOnState(UiComposer composer, Modifier3 modifier, ClickHandler5 clickHandler5, int i, int i2) {
        int i4;
        Preconditions.checkIndex(clickHandler5, 0);
        composer.beginGroup(-2017908701);
        // The click handler uses field 6 and the modifier field 48. Bit 2 of i2 marks the modifier
        // as defaulted, forcing 48 and Modifier3.Companion.
        if ((i & 6) == 0) {
            i4 = ChangeTracker.changedStableFlag(composer, clickHandler5) | i;
        } else {
            i4 = i;
        }
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= ChangeTracker.changedFlag32(composer, modifier);
        }
        if (ComposerUtils.needsRecompose(composer, i4, ChangeTracker.changedFlagsMask(i4))) {
            if ((i2 & 2) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1097852215);
            }
            StateHolder31 collectState = StateCollector2.collectState(composer, null, null, ChatViewModelProvider.getChatViewModel(composer).screenState, 0, 7);
            Object rememberedValue2 = composer.rememberedValue();
            Object obj = EmptyMarker19.EMPTY;
            // The boolean starts false, so the effect branch runs only on passes where it reads
            // true.
            MutableState state = (MutableState) ComposerHelpers.rememberFalseState(composer, rememberedValue2, obj, false);
            collectState.getValue();
            composer.beginInnerGroup(1139525098);
            if (ChangeTracker.readBoolean(state)) {
                Unit unit = IteratorUtils.dispatchUnit(composer, 1139564034);
                // The remembered task is replaced when maskEquals(i4, 4) holds or the slot is
                // empty, then stored back so later passes reuse it.
                boolean changed = ComposerFlags.maskEquals(i4, 4);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == obj) {
                    rememberedValue = new CoroutineTask7(clickHandler5, state, null, 55);
                    composer.updateRememberedValue(rememberedValue);
                }
                ImageUrlFactory.launchEffect(composer, rememberedValue, unit);
            } else {
                // When the boolean is false, a group with another key opens instead, so both paths
                // open one inner group here.
                composer.beginInnerGroup(1139868671);
            }
            if (ChangeTracker2.changedBool((UiComposerImpl) composer, false)) {
                ComposerTracing.traceEnd(-424854762);
            }
            // The rendered path stores a restart block with code 255 and the skipped path one with
            // 256. Both carry the modifier, handler and both flag words.
            ScopeUpdate scopeUpdate = composer.endGroup();
            if (scopeUpdate != null) {
                ComposeRetryLambda restartLambda = IteratorUtils.createRestartLambda(modifier, clickHandler5, i, i2, 255);
                scopeUpdate.updateBlock = restartLambda;
                return;
            }
            return;
        }
        composer.skipGroup();
        ScopeUpdate scopeUpdate2 = composer.endGroup();
        if (scopeUpdate2 != null) {
            ComposeRetryLambda restartLambda2 = IteratorUtils.createRestartLambda(modifier, clickHandler5, i, i2, 256);
            scopeUpdate2.updateBlock = restartLambda2;
        }
    }
}
