/*
 * Shows a sport team picker in a modal bottom sheet tagged sport_team_picker. It records change
 * bits for nine inputs and resolves defaults for modifier and onDone. It remembers a lazy list
 * state and a boolean derived from it. A content lambda carrying the list state, sheet state,
 * callbacks, team list and dismiss options then goes to MapUtils.invokeSheet.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SportTeamPickerSheet {
    public static final void renderSportTeamPicker(final _0VN rootComposer, final Modifier3 modifier,
                                                   final ModalBottomSheetState sheetState, final Function0 onDismiss,
                                                   final Function0 onClose, final Function0 onDone,
                                                   final Function1 onTeamSelected, final ItemList2 teamList,
                                                   final int flags, final int modifierFlags, final boolean dismissOnTap, final boolean dismissOnOutsideTouch) {
        Modifier3 effectiveModifier = modifier;
        Function0 sheetDoneCallback = onDone;
        // sameList is 1 or 0. It seeds both rememberLazyListState arguments and, read as a
        // boolean, the last three invokeSheet flags.
        final int sameList = CollectionUtils4.isSameList(sheetState, teamList) ? 1 : 0;

        ChangeTracker2.requireNonNullAll(onTeamSelected, onDismiss, onClose);

        rootComposer.EtO(1024018575);
        // The fields are 0x6 for sheetState, 0x30 for teamList, 0x180 for dismissOnTap and 0xC00
        // for dismissOnOutsideTouch. Then 24576 is modifier, 196608 onTeamSelected, 1572864
        // onDismiss, 12582912 onClose and 100663296 onDone.
        int changedBits = flags;

        if ((flags & 0x6) == 0) {
            changedBits |= ChangeTracker2.changedBitForFlag(ComposerHelpers.isChangedBitsDifferentA(rootComposer, sheetState, flags) ? 1 : 0);
        }

        if ((flags & 0x30) == 0) {
            changedBits |= HashUtils3.changedObjectB(rootComposer, teamList);
        }

        if ((flags & 0x180) == 0) {
            changedBits |= ComposerFlags.boolChangeFlag128(rootComposer, dismissOnTap);
        }

        if ((flags & 0xC00) == 0) {
            changedBits |= ComposerFlags.boolChangeFlag1024(rootComposer, dismissOnOutsideTouch);
        }

        // Bit 16 of modifierFlags marks modifier as not supplied, and bit 256 does the same for
        // onDone. Each sets its field outright and is replaced on the drawing path.
        if ((modifierFlags & 16) != 0) {
            changedBits |= 24576;
        } else if ((flags & 24576) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectI(rootComposer, modifier);
        }

        if ((flags & 196608) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectB(rootComposer, onTeamSelected);
        }

        if ((flags & 1572864) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectC(rootComposer, onDismiss);
        }

        if ((flags & 12582912) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectD(rootComposer, onClose);
        }

        if ((modifierFlags & 256) != 0) {
            changedBits |= 100663296;
        } else if ((flags & 100663296) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectE(rootComposer, onDone);
        }

        if (CollectionUtils4.shouldRecompose(rootComposer, changedBits,
                ComposerHelpers.isChangedBitsDifferentF(changedBits))) {
            if ((modifierFlags & 16) != 0) {
                effectiveModifier = Modifier3.Companion;
            }
            // Only the drawing path replaces onDone this way; on a skipped pass the update block
            // gets the original onDone.
            sheetDoneCallback = ComposeUtils.rememberFunction(onDone, modifierFlags & 256);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(276306573);
            }

            LazyListState lazyListState = LazyListStateFactory.rememberLazyListState(rootComposer, sameList, sameList, 3);
            boolean stateChanged = rootComposer.ALi(lazyListState);
            Object cachedListState = rootComposer.EUR();

            // The boolean is rebuilt when ALi reports that lazyListState changed or when the slot
            // is empty; otherwise the cached value is read.
            boolean listStateFlag = StateValues.asBoolean(stateChanged || cachedListState == ComposerEmpty.INSTANCE
                    ? ComposerFlags.rememberFunction(rootComposer, new ParticipantSetFactory(lazyListState, 13))
                    : cachedListState);

            SheetContentLambda renderContent = new SheetContentLambda(lazyListState, sheetState,
                    sheetDoneCallback, onClose, onDismiss, onTeamSelected, teamList, sameList, dismissOnTap, dismissOnOutsideTouch);
            ComposerLambda contentLambda = ComposableLambdaFactory.create(rootComposer, renderContent, -1785796749);

            // 8 << 3 | 6 evaluates to 70, because the shift binds before the OR.
            int changedModifierBits = FlagShifter.shift(changedBits, 8 << 3 | 6);
            // Modifier's field moves from bits 13-14 to bits 7-8, for example 0x4000 >> 6 = 0x100
            // under mask 896 (0x380). onClose's field then moves from bits 22-23 to bits 10-11,
            // for example 0x800000 >> 12 = 0x800 under mask 7168 (0x1C00).
            int stateChange = (changedBits >> 6) & 896;
            int conditionalChange = (changedBits >> 12) & 7168;
            int sheetChanged = changedModifierBits | stateChange | conditionalChange;

            MapUtils.invokeSheet(rootComposer, effectiveModifier, null, sheetState,
                    "sport_team_picker", null, onClose, contentLambda, null,
                    sheetChanged, sameList, 4194032, listStateFlag, sameList != 0, sameList != 0, sameList != 0);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(479135939);
            }

        } else {
            rootComposer.Erx();
        }

        ScopeUpdate scope = rootComposer.AYy();
        if (scope != null) {
            // The update block gets the raw flags and modifierFlags together with the resolved
            // modifier and done callback.
            scope.updateBlock = new MusicRecsUpdateLambda(sheetDoneCallback, effectiveModifier, sheetState, onTeamSelected,
                    teamList, onDismiss, onClose, flags, modifierFlags, sameList, dismissOnTap, dismissOnOutsideTouch);
        }
    }
}
