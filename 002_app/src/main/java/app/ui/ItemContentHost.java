/*
 * Composable that draws nothing itself and launches an ItemContentEffect keyed by state and owner.
 * resumedLabel is wrapped in a remembered MutableState that the effect receives in place of the
 * raw function. The effect object is rebuilt only on first composition or when state, owner, the
 * remembered identity value or that MutableState changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

public abstract class ItemContentHost {
    public static final void showItemContent(ComposerApi composer, ComposeScopeKey owner, AccountSwitcher2 state, Function3 resumedLabel, int i) {
        NullChecks.checkNotNull(resumedLabel);
        composer.startRestartGroup(-789878536);
        int i2;
        // Slots 0, 1 and 2 are state, owner and resumedLabel, with masks 6, 48 and 384.
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedBitForObjectA(composer, state) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedBitForSlot1(composer, owner);
        }
        if ((i & 384) == 0) {
            i2 |= HashUtils3.changedBitForObjectB(composer, resumedLabel);
        }
        if (CollectionUtils4.shouldRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferentD(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1758138373);
            }
            MutableState currentResume = MutableStateFactory.rememberState(composer, resumedLabel);
            Object obj = composer.rememberedValue();
            Object obj2 = EmptyMarker19.EMPTY;
            Object obj3 = ComposeHelpers.rememberIdentityOr(composer, obj, obj2);
            boolean zChanged = CollectionUtils4.changedOr(composer, state, UiHelpers.changedAll(composer, owner, obj3, currentResume));
            Object obj4 = composer.rememberedValue();
            // obj2 (EMPTY) on first composition forces creation even when nothing changed.
            if (zChanged || obj4 == obj2) {
                obj4 = new ItemContentEffect(18, state, obj3, currentResume, owner);
                composer.updateRememberedValue(obj4);
            }
            // The returned flag only decides whether the trace event is closed.
            if (ComposeHelpers2.launchEffectTraced(composer, obj4, state, owner)) {
                ComposerTracing.traceEventEnd(-1790644999);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Re-invocation uses the original flags i and tag 22.
            scopeUpdateEndRestartGroup.updateBlock = SwitchLambda17.create(owner, state, resumedLabel, i, 22);
        }
    }
}
