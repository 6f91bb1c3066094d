/*
 * ModalBottomSheetWithoutState forwards to ModalBottomSheet with a null state, default content and
 * i2 set to 4, so ModalBottomSheet remembers its own sheet state. ModalBottomSheet launches a
 * SheetEffectTask keyed on the state. It also builds a remembered hide action from the state,
 * function0 and a remembered coroutine scope. It then draws BottomSheetWithHeight with content
 * that wraps suspendFunction2 and composableFunction4.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ModalBottomSheetKt2 {

    public static final void ModalBottomSheetWithoutState(UiComposer composer, Function0 function0, SuspendFunction2 suspendFunction2, int i) {
        ArgumentChecks.requireNonNull(function0);
        ArgumentChecks.requireNonNullValue(suspendFunction2);
        composer.startRestartGroup(1461007920);
        int i2;
        if ((i & 6) == 0) {
            i2 = HashUtils3.instanceChangedFlagFirst(composer, function0) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ChangeFlags.instanceFlagSecond(composer, suspendFunction2);
        }
        if (!CollectionUtils4.shouldExecute(composer, i2, HashUtils3.hasChanges(i2))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(1275848658);
            }
            // Slots 1 and 2 pass through unchanged, 3072 marks the constant content's slot 4, and
            // the final 4 requests the default state.
            ModalBottomSheet(composer, (ModalBottomSheetState) null, function0, suspendFunction2, DefaultSheetContent.INSTANCE, i2 & 14 | 3072 | i2 & 112, 4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1901901146);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.recomposeBlock = new ActionRowUpdater(function0, suspendFunction2, i, 143);
        }
    }


    public static final void ModalBottomSheet(UiComposer composer, ModalBottomSheetState state, Function0 function0, SuspendFunction2 suspendFunction2, ComposableFunction4 composableFunction4, int i, int i2) {
        ModalBottomSheetState sheetState = state;
        composer.startRestartGroup(-1687714193);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.instanceChangedFlagFirst(composer, function0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ChangeFlags.instanceFlagSecond(composer, suspendFunction2);
        }
        if ((i & 384) == 0) {
            int stateFlag;
            // A defaulted state marks its slot with 128. Otherwise the slot is 256 when
            // isStateChanged reports a change, and 128 when it does not.
            if ((i2 & 4) == 0) {
                boolean changed = ChangeFlags.isStateChanged(composer, state, i);
                stateFlag = 256;
                if (!changed) {
                    stateFlag = 128;
                }
            } else {
                stateFlag = 128;
            }
            i3 |= stateFlag;
        }
        if ((i & 3072) == 0) {
            i3 |= ChangeFlags.instanceFlagFourth(composer, composableFunction4);
        }
        // 1171 is bit 0 plus bits 1, 4, 7 and 10, compared with 1170.
        if (CollectionUtils4.shouldExecute(composer, i3, CollectionUtils4.differs(i3 & 1171, 1170))) {
            composer.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the passed state is kept.
            // In both branches a defaulted state clears bits 7 to 9 (-897 is ~896).
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
            } else if ((i2 & 4) != 0) {
                sheetState = SessionProvider5.rememberSheetState(composer);
                i3 &= -897;
            }
            if (ComposeUtils.tracingEnabled(composer)) {
                ComposerTracing.beginTrace(1975467666);
            }
            Object objEUR = composer.rememberedValue();
            Object emptyMarker19 = EmptyMarker19.EMPTY;
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(composer, objEUR, emptyMarker19);
            Unit unit = Unit.INSTANCE;
            // & binds tighter than ^, so slot value 256 gives 128, value 128 gives 256, and a
            // cleared slot gives 384. Only a cleared slot, above 256, makes the composer compare
            // sheetState. Otherwise the key counts as changed only when (i3 & 384) equals 256.
            int stateBits = i3 & 896 ^ 384;
            boolean effectKeyChanged;
            if (stateBits <= 256 || !composer.changed(sheetState)) {
                effectKeyChanged = (i3 & 384) == 256;
            } else {
                effectKeyChanged = true;
            }
            Object objEUR2 = composer.rememberedValue();
            if (effectKeyChanged || objEUR2 == emptyMarker19) {
                objEUR2 = new SheetEffectTask(sheetState, null, 53);
                composer.updateRememberedValue(objEUR2);
            }
            ImageUrlFactory.launchEffect(composer, objEUR2, unit);
            boolean scopeChanged = composer.changed(coroutineScopeHolder);
            boolean sheetChanged;
            if (stateBits <= 256 || !composer.changed(sheetState)) {
                sheetChanged = (i3 & 384) == 256;
            } else {
                sheetChanged = true;
            }
            // flagMatches(i3, 4) adds function0's slot to the keys for rebuilding onHide.
            boolean zA1T = scopeChanged | sheetChanged | SessionProvider5.flagMatches(i3, 4);
            Object objEUR3 = composer.rememberedValue();
            Function0 onHide = (Function0) (zA1T || objEUR3 == emptyMarker19 ? ActionStateHelper.createHideAction(composer, sheetState, function0, coroutineScopeHolder, 45) : objEUR3);
            // i3 >> 3 & 112 moves bits 7 to 9 into slot 2.
            BottomSheets.BottomSheetWithHeight(composer, sheetState, ActionStateHelper.getModuleNameFromLocal(composer, ChampionViewModelFactory.LOCAL), onHide, ComposableLambdaFactory.create(composer, new SheetContentLambda(19, onHide, suspendFunction2, composableFunction4), -1059385517), i3 >> 3 & 112 | 64);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1677160046);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // sheetState may be the remembered default rather than the caller's null.
            scopeUpdate.recomposeBlock = new GroupImageBlock(function0, suspendFunction2, sheetState, composableFunction4, i, i2, 100);
        }
    }
}
