/*
 * Wraps BottomSheets.BottomSheetWithHeight. Change bits for each argument are merged into dirty.
 * When recomposition is needed, the sheet state, title and dismissCallback are passed on, together
 * with a composable content lambda built from pendingQueue3, the modifier, both content handlers
 * and contentCallback. Afterwards a restart block with the original arguments is installed on the
 * ScopeUpdate from composer.AYy().
 */
package app.ui;

import X._0VN;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ModalBottomSheetHost {
    public static final void showModalBottomSheet(_0VN composer, Modifier3 modifier3, PendingQueue3 pendingQueue3, ModalBottomSheetState modalBottomSheetState, String title, Function0 dismissCallback, Function0 contentCallback, Function1 firstContentHandler, Function1 secondContentHandler, int changed, int defaults) {
        int dirty;
        Modifier3 modifier3WithTestTag = modifier3;
        // These five must be non-null. modifier3, pendingQueue3 and title are not checked here.
        NullChecks.checkFiveNotNullStrict(modalBottomSheetState, firstContentHandler, secondContentHandler, dismissCallback, contentCallback);
        composer.EtO(1668007517);
        // Slot masks: 6 is title, 48 pendingQueue3, 384 the sheet state, 3072 firstContentHandler,
        // 24576 secondContentHandler, 196608 dismissCallback, 1572864 contentCallback and 12582912
        // modifier3.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedStringFlag(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedFlag(composer, pendingQueue3);
        }
        if ((changed & 384) == 0) {
            // The sheet-state flag comes from a boolean turned into 1 or 0 and passed through
            // sizeForFlag.
            dirty |= ActionStateHelper.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, modalBottomSheetState, changed) ? 1 : 0);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, firstContentHandler);
        }
        if ((changed & 24576) == 0) {
            dirty |= HashUtils3.changedCallbackFlag(composer, secondContentHandler);
        }
        if ((196608 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, dismissCallback);
        }
        if ((1572864 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, contentCallback);
        }
        // Bit 128 of defaults means modifier3 was omitted. Its slot is then forced, and
        // Modifier3.Companion is used in its place.
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectM(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentG(dirty))) {
            if ((defaults & 128) != 0) {
                modifier3WithTestTag = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2100473314);
            }
            // The child's flags combine packRightShift3Mask70 of dirty with (dirty >> 6) & 0x1c00.
            // For example, dismissCallback's bits 0x30000 shift to 0xc00, which the mask keeps.
            BottomSheets.BottomSheetWithHeight(composer, modalBottomSheetState, title, dismissCallback, ComposableLambdaFactory.composableLambda(composer, new ActionLambda12(11, pendingQueue3, modifier3WithTestTag, firstContentHandler, secondContentHandler, contentCallback), -331859391), ComposeUtils2.packRightShift3Mask70(dirty, dirty & 0xe | 0x40) | dirty >> 6 & 0x1c00);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1873645969);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.AYy();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block receives modifier3WithTestTag, which is already
            // Modifier3.Companion when the default applied, plus the unmodified changed and
            // defaults.
            scopeUpdateEndRestartGroup.block = new BottomSheetLambda(pendingQueue3, modifier3WithTestTag, dismissCallback, firstContentHandler, contentCallback, secondContentHandler, modalBottomSheetState, title, changed, defaults, 5);
        }
    }
}
