/*
 * Shows a full-width modal bottom sheet for advanced search inside a restartable Compose group. It
 * first builds per-slot change flags from the caller's bits and skips the body when the composer
 * reports nothing changed. On a render pass it remembers the sheet state, three boolean flags that
 * start false, and the latest dismiss and confirm callbacks. It then wires these into open,
 * dismiss and hide handlers that are rebuilt only when their inputs change. Those handlers go to
 * BottomSheet, whose body lambda gets appState, startDestination and searchState, and after the
 * group ends the restart scope gets a block with the same arguments and both flag ints.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AdvancedSearchSheet {
    public static final void renderAdvancedSearchSheet(Composer composer, Modifier2 modifier, SearchSheetState searchState, Function0 onDismiss, Function0 onConfirm, Function1 appState, ItemList2 startDestination, int changed, int defaults) {
        Modifier2 modifier2 = modifier;
        GroupHelpers.checkNotNullArgs(1, searchState, appState, onDismiss);
        Preconditions.checkNotNullLambda(onConfirm);
        composer.startRestartGroup(2073309196);
        int flags;
        // Each parameter owns a field of the changed word, starting with startDestination at mask
        // 6. A zero field means the caller left its state open, so the bits are worked out here
        // against the composer; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            flags = ChangeHelpers.slot0Bits(composer, startDestination) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ChangeHelpers.slot1Bits(composer, searchState);
        }
        int modifierDefault = defaults & 4;
        // Bit value 4 of defaults marks modifier as omitted. Its field is then filled with 384,
        // both bits of its mask, so no comparison is made for an argument that is replaced below.
        if (modifierDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= ComposerHelpers.slot2Bits(composer, modifier);
        }
        if ((changed & 3072) == 0) {
            flags |= ComposerHelpers.slot3Bits(composer, appState);
        }
        if ((changed & 24576) == 0) {
            flags |= ChangeHelpers.slot4Bits(composer, onDismiss);
        }
        if ((196608 & changed) == 0) {
            flags |= ComposerHelpers.slot5Bits(composer, onConfirm);
        }
        // When shouldRender returns false, the group is skipped and only the restart scope is
        // refreshed after it.
        if (CommonHelpers.shouldRender(composer, flags, ComposerHelpers.hasChanges6(flags))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(76103099);
            }
            ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.rememberModalBottomSheetState(composer);
            Object rememberedHolder = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The EMPTY sentinel means nothing is stored in this slot yet, so the holder is
            // created once on first composition and kept afterwards.
            if (rememberedHolder == empty) {
                rememberedHolder = new Function0Holder2(0);
                ((ComposerImpl) composer).updateCachedValue(rememberedHolder);
            }
            Object rememberedObject = ComposerHelpers.rememberObject(composer, empty);
            CompositionKey focusKey = PlatformLocals.FOCUS;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object focusValue = LocalReaders.readLocal(focusKey, composerImpl);
            // Wrapping the callbacks in remembered states lets the dismiss handler reach the
            // newest lambdas through holders instead of capturing one lambda.
            MutableState dismissState = UpdatedStates.rememberUpdated(composer, onDismiss);
            MutableState confirmState = UpdatedStates.rememberUpdated(composer, onConfirm);
            MutableState expandedState = (MutableState) ComposerHelpers.rememberFlagState(composer, empty, false);
            Object sheetFlag = ComposerHelpers.rememberFlagState(composer, empty, false);
            Object resultFlag = ComposerHelpers.rememberFlagState(composer, empty, false);
            boolean sheetChanged = composer.changedInstance(sheetState);
            Object rememberedEffect = composer.rememberedValue();
            // The effect is rebuilt when sheetState is a different instance, and runEffect is
            // given sheetState as its key.
            if (sheetChanged || rememberedEffect == empty) {
                rememberedEffect = new SheetStateEffect(sheetState, null, 52);
                composer.updateRememberedValue(rememberedEffect);
            }
            ImageUrlFactory.runEffect(composer, rememberedEffect, sheetState);
            boolean openChanged = MapUtils.changedAnyOf(composer, rememberedObject, focusValue, sheetState);
            Object rememberedOpen = composer.rememberedValue();
            // The open handler closes over sheetFlag, expandedState, the focus value and
            // sheetState. It is rebuilt when the remembered object, the focus value or sheetState
            // changes.
            if (openChanged || rememberedOpen == empty) {
                rememberedOpen = new SheetOpenHandler(17, sheetFlag, rememberedObject, expandedState, focusValue, sheetState);
                composer.updateRememberedValue(rememberedOpen);
            }
            String moduleName = ((ModuleInfo) LocalReaders.readLocal(MessageKey.KEY, composerImpl)).getModuleName();
            Modifier2 modifierFillMaxWidth = ModifierChain2.fillMaxWidth(modifier2);
            // The sheet gets the inverse of expandedState, so this is true while that flag keeps
            // its starting value of false.
            boolean z = !ChangeHelpers.isTrue(expandedState);
            long backgroundColor = SheetColors.backgroundColor(composer);
            boolean zAnyChangedObjects = ComposerHelpers.anyChangedObjects(composer, focusValue, dismissState, confirmState);
            Object rememberedDismiss = composer.rememberedValue();
            if (zAnyChangedObjects || rememberedDismiss == empty) {
                // The dismiss handler shares sheetFlag with the open handler and resultFlag with
                // the sheet body. It is rebuilt when the focus value or either callback state
                // changes.
                rememberedDismiss = new DismissHandler(6, sheetFlag, confirmState, resultFlag, dismissState, focusValue);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismissRequest = (Function0) rememberedDismiss;
            ColorConstants sheetColor = ImageUrlFactory.colorFromLong(backgroundColor);
            boolean holderChanged = ComposerFlags.changedObjectAndInt(composer, rememberedHolder, rememberedOpen);
            Object rememberedCallback = composer.rememberedValue();
            // onHidden is remembered from the holder and the open handler and is rebuilt when
            // either changes.
            Function0 onHidden = (Function0) (holderChanged || rememberedCallback == empty
                    ? GroupHelpers.rememberCallback(composer, rememberedHolder, rememberedOpen, 120)
                    : rememberedCallback);
            // The sheet is tagged advanced_search_sheet and given moduleName, and its body lambda
            // also receives the holder, resultFlag and the open handler.
            ViewUtils.BottomSheet(composer, modifierFillMaxWidth, sheetColor, null, null, sheetState, false, moduleName, "advanced_search_sheet", null, null, onDismissRequest, onHidden, ComposableLambdaFactory.composableLambda(composer, new SheetBodyLambda(12, appState, startDestination, rememberedHolder, resultFlag, rememberedOpen, searchState), -980860248), null, null, 12582976, 12586032, 384, 4035184, 0L, z, false, true, false, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-2031149805);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // endRestartGroup returns null when there is no scope to restart, so the block is attached
        // only when one exists. It keeps modifier2, which is Modifier2.Companion when the default
        // was taken.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new DispatchLambda10(searchState, modifier2, startDestination, appState, onConfirm, onDismiss, defaults, changed, 41);
        }
    }
}
