/*
 * Composable that launches an EffectBlock keyed by sheetState, passing it the sheet state and
 * remembered holders for onShow and onDismiss. The effect object is rebuilt when either holder or
 * sheetState changes, or on first composition. Otherwise the body is skipped when shouldRecompose
 * declines, and a restart block re-runs it.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

public abstract class ModalBottomSheetScreen {
    public static final void showModalBottomSheet(ComposerApi composer, ModalBottomSheetState sheetState, Function0 onShow, Function0 onDismiss, int changedParam) {
        NullChecks.requireNonNullValue(onShow);
        NullChecks.checkNotNull(onDismiss);
        composer.startRestartGroup(-1101501637);
        // Collect the change bits of every parameter slot the caller left open
        int i;
        if ((changedParam & 6) == 0) {
            i = ChangeBitsHelper.toChangedBits(ComposeChangeBits.isChanged(composer, sheetState, changedParam) ? 1 : 0) | changedParam;
        } else {
            i = changedParam;
        }
        if ((changedParam & 48) == 0) {
            i |= ComposeChangeBits.changedBitForSlot1(composer, onShow);
        }
        if ((changedParam & 384) == 0) {
            i |= HashUtils3.changedBitForObjectB(composer, onDismiss);
        }
        boolean noChange = false;
        // 147 = 1 + 2 + 16 + 128 and 146 = 2 + 16 + 128, so the comparison holds only when bit 0
        // is clear and bits 2, 16 and 128 are all set.
        if (CollectionUtils4.shouldRecompose(composer, i, CollectionUtils4.bitsEqual(i & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1269676245);
            }
            MutableState currentOnShow = MutableStateFactory.rememberState(composer, onShow);
            MutableState currentOnDismiss = MutableStateFactory.rememberState(composer, onDismiss);
            // True when the slot-0 bits equal 4, or when bit 8 is set and the composer reports
            // sheetState changed. composer.changed runs only if the first test fails.
            boolean sheetStateChanged = (i & 14) == 4 || (i & 8) != 0 && composer.changed(sheetState) ? true : noChange;
            boolean zHasChangedKey = ComposeUtils.changedWithFlag(composer, currentOnDismiss, composer.changedInstance(currentOnShow), sheetStateChanged);
            Object obj = composer.rememberedValue();
            // First composition (EMPTY) always builds the effect object.
            if (zHasChangedKey || obj == EmptyMarker19.EMPTY) {
                obj = new EffectBlock(currentOnShow, sheetState, currentOnDismiss, null, 40);
                composer.updateRememberedValue(obj);
            }
            ImageUrlFactory.launchEffect(composer, obj, sheetState);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1398581461);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block receives the original changedParam with tag 21.
            scopeUpdateEndRestartGroup.updateBlock = new SwitchLambda17(sheetState, onShow, onDismiss, changedParam, 21);
        }
    }
}
