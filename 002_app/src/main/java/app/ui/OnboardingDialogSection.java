/*
 * Shows a confirmation dialog for a non-null item, keeping the id, viewer, callbacks and the
 * loading and data flags in remembered state. An effect keyed on the viewer and id states is
 * launched on each run. The confirm action captures these states plus the dialog state and
 * strings, and is rebuilt only when one of its inputs changes. A loading view is added while the
 * loading state is set, and the dialog state is shown on every run. A restart block stores the
 * arguments for rerunning.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class OnboardingDialogSection {
    public static final void OnboardingDialogContent(UiComposer composer, Object item, String id, String origin,
            Function0 onDismiss, Function0 onConfirmed, Function1 describe, Function1 onError, BiCallback onResult,
            int changed) {
        // paramsChecked is 1 when checkParams accepts id and describe, else 0. It is reused as
        // both a flag and an int in the calls below.
        int paramsChecked = ComposeHelpers.checkParams(id, describe) ? 1 : 0;
        Checks.checkParamNotNull(onResult, 4);
        ComposeHelpers.checkAllNotNull(onDismiss, onConfirmed, onError);
        composer.startRestartGroup(1807153694);
        int dirty;
        // Slots: id 0x6, item 0x30, describe 0x180, origin 0xc00, onResult 0x6000, onDismiss
        // 0x30000, onConfirmed 0x180000, onError 0xc00000.
        if ((changed & 6) == 0) {
            dirty = CommonHelpers.changedFlag0(composer, id) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= UtilityHelpers.slot1Flag(ComposeFlags.isChangedAt1(composer, item, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= CommonHelpers.instanceFlag2(composer, describe);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFlag3(composer, origin);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= FlagMath.slot4Flag(ComposeFlags.isChangedAt4(composer, onResult, changed, 32768) ? 1 : 0);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeFlags.changedFlag5(composer, onDismiss);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeFlags.changedFlag6(composer, onConfirmed);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeFlags.changedFlag7(composer, onError);
        }
        boolean resultChanged = true;
        // differs is true when dirty masked by 0x492493 is not 4793490 (0x492492). shouldExecute
        // combines it with the composer's state to run or skip the body.
        if (UtilityHelpers.shouldExecute(composer, dirty, UtilityHelpers.differs(0x492493 & dirty, 4793490))) {
            if (Tracing.isTracing()) {
                Tracing.traceStart(389704386);
            }
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            ScopeHandle scopeHandle = (ScopeHandle) ComposeSupport.rememberScope(composer, remembered, empty);
            // These holders let the remembered confirm action read the latest onConfirmed,
            // onError, id and viewer without being rebuilt for each new value.
            MutableState confirmedState = StateHelpers.rememberUpdated(composer, onConfirmed);
            MutableState errorState = StateHelpers.rememberUpdated(composer, onError);
            int idFlags = dirty & 0xe;
            MutableState idState = StateHelpers.rememberUpdated(composer, id);
            MutableState loadingState = (MutableState) ComposeFlags.rememberFlagState(composer, empty,
                    paramsChecked != 0);
            MutableState viewerState = StateHelpers.rememberUpdated(composer, ViewerContexts.current(composer));
            MutableState dataState = (MutableState) ComposeFlags.rememberFlagStateFrom(composer,
                    composer.rememberedValue(), empty, paramsChecked != 0);
            DialogState dialogState = DialogStates.remember(composer);
            String messageText = StringResources.get(composer, 2131954873);
            String titleText = StringResources.get(composer, 2131954880);
            String bodyText = StringResources.get(composer, 2131954879);
            Unit unit = Unit.INSTANCE;
            // The effect object is rebuilt when the viewer or id state changes.
            boolean effectChanged = UtilityHelpers.changedEither(composer, viewerState, idState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new StateEffect(12, idState, viewerState, dataState);
                composer.updateRememberedValue(effect);
            }
            ComposeUtils.launchEffect(composer, effect, unit);
            // No item means no dialog, only an empty replace group.
            if (item == null) {
                composer.startReplaceGroup(-497798322);
            } else {
                composer.startReplaceGroup(-497798321);
                String dialogTitle = StringResources.get(composer, 2131954924);
                // The description is recomputed from describe on every run of the body.
                String description = (String) describe.invoke(item);
                // onResult counts as changed when its slot (dirty & 0xe000) is 16384, or when bit
                // 0x8000 is set and the instance differs. id counts when its field equals 4. These
                // and the remaining inputs are combined with changedAny.
                boolean confirmChanged = CommonHelpers.changedAny(composer, messageText, confirmedState, errorState,
                        CommonHelpers.changedAny(composer, dialogState, titleText, bodyText,
                                UtilityHelpers.changedWith(composer, item,
                                        UtilityHelpers.changedWith(composer, scopeHandle,
                                                composer.changedValue(viewerState)
                                                        | UtilityHelpers.isEqual(idFlags, 4),
                                                ComposeFlags.isSlot3Changed(dirty))
                                                | ComposeFlags.isSlot5Changed(dirty),
                                        (0xe000 & dirty) != 16384
                                                && ((dirty & 0x8000) == 0 || !composer.changedInstance(onResult))
                                                        ? false : resultChanged)));
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new ConfirmAction(dataState, loadingState, viewerState, confirmedState,
                            errorState, dialogState, item, id, origin, titleText, bodyText, messageText, onDismiss,
                            onResult, scopeHandle);
                    composer.updateRememberedValue(confirmAction);
                }
                // dirty >> 15 & 0xe forwards onDismiss's slot (0x30000 >> 15 = 0x6).
                DialogViews.confirmDialog(composer,
                        ButtonModels.primary(composer, (Function0) confirmAction, 2131954923),
                        ButtonModels.secondary(composer), dialogTitle, description, onDismiss,
                        dirty >> 15 & 0xe | 0xc00000);
            }
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The replace group opened in either branch is closed by the endGroup that follows.
            if (StateChecks.isTrue(composerImpl, loadingState, paramsChecked != 0)) {
                composer.startReplaceGroup(-495974591);
                LoadingViews.show(composer, StringResources.get(composer, 2131954909), paramsChecked, paramsChecked);
            } else {
                composer.startReplaceGroup(-495879452);
            }
            UiComposerImpl.endGroup(composerImpl, paramsChecked != 0);
            DialogStates.show(composer, dialogState, paramsChecked);
            if (Tracing.isTracing()) {
                Tracing.traceEnd(994384870);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The restart block gets the raw arguments and the original changed mask.
        if (scope != null) {
            scope.block = new OnboardingDialogBlock(item, id, origin, onDismiss, onConfirmed, describe, onError,
                    onResult, changed);
        }
    }
}
