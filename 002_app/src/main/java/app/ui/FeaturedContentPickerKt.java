/*
 * Compose function that shows a titled bottom sheet tagged "profile_featured_content_picker". Its
 * content lambda captures both callbacks, the sheet state and a remembered session value. It
 * follows the restart-group pattern: compute change bits, run the body or skip it, then register a
 * block that re-invokes the function with the same arguments.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

public abstract class FeaturedContentPickerKt {

    public static final void showFeaturedContentPicker(UiComposer composer, ModalBottomSheetState state,
                                                       Function0 function0, Function0 function02, int i) {
        // changed is passed both as an int and as the four trailing booleans.
        int changed = ComposerHelpers.isAnyChanged(state, function02) ? 1 : 0;
        composer.startRestartGroup(-2099967066);
        int i2;
        // Each parameter owns a slot in i: 6 for state, 48 for function0 and 384 for function02. A
        // zero slot means the caller left it unknown, so it is compared here. With i = 0 all three
        // are computed; with i = 438 none are.
        if ((i & 6) == 0) {
            i2 = ComposerHelpers.toChangedBits(ComposeChangeBits.readChangedObjectFlagged(composer, state, i) ? 1 : 0) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        if ((i & 384) == 0) {
            i2 |= HashUtils3.changedBitOfInstance(composer, function02);
        }
        if (CollectionUtils4.shouldRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferentD(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1325989681);
            }
            Object rememberSessionOr = ComposeHelpers.rememberSessionOr(composer, composer.currentKey(), EmptyMarker19.INSTANCE);
            BottomSheets.BottomSheetWithTitle(composer, null, null, state, ActionStateHelper.getModuleNameFromLocal(composer, ChampionViewModelFactory.INSTANCE), "profile_featured_content_picker", null, ComposableLambdaFactory.createLambda(composer, new ThreadsComposeLambda2(5, function02, rememberSessionOr, state, function0), 765399434), null, IteratorUtils.packLeftShift3Mask70(i2, 12582976), changed, 4194172, changed != 0, changed != 0, changed != 0, changed != 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(235739234);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchLambda17(state, function0, function02, i, 37);
        }
    }
}
