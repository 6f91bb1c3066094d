/*
 * Builds a modal bottom sheet that hosts a picker, plus the two confirmation dialogs that can
 * appear over it, and a general sheet host for any content. ModalBottomSheet keeps two
 * dialog-visibility flags and a pending value in remembered state, and passes a selection handler
 * that captures them to GamePickerSheet. On each pass it checks both flags and shows
 * showDestructiveDialog or showConfirmDialog (or both) with button callbacks that share the same
 * sheet state and scope. Each function wraps its body in startRestartGroup/endRestartGroup and
 * leaves a lambda that lets the composer rerun it on its own.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BottomSheetComposables2 {
   public static final void ModalBottomSheet(ActionController composer, String label, Function0 onClose, Function0 onShow, Function0 onDismiss, SuspendLambda12 action, SubListableList items, int changed, boolean enabled) {
      ParamChecks.checkIndex(items, 0);
      // Worked out before the restart group opens and passed unchanged both to GamePickerSheet and
      // to the selection handler, so both see the same value.
      int key = ChangeTracker2.computeKey(action, onClose);
      ActionStateHelper.checkNonNullPair(onShow, onDismiss);
      composer.startRestartGroup(-1138432403);
      // Collect which parameters changed since the last composition.
      int dirty;
      // Each parameter owns a 3-bit slot in the flags. 6 covers slot 0, and each later mask is 6
      // shifted left by three more bits: 48, 384, 3072, 24576, 196608, 1572864. A slot is compared
      // against the composer only when the caller left its bits clear in changed.
      if((changed & 6) == 0) {
         dirty = HashUtils3.changedSlot0(composer, items) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag16(composer, enabled);
      }

      if((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedSlot2(composer, label);
      }

      if((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedSlot3(composer, action);
      }

      if((changed & 24576) == 0) {
         dirty |= HashUtils3.changedSlot4(composer, onClose);
      }

      if((196608 & changed) == 0) {
         dirty |= ComposeChangeBits.changedSlot5(composer, onShow);
      }

      if((1572864 & changed) == 0) {
         dirty |= ComposeChangeBits.changedSlot6(composer, onDismiss);
      }

      boolean defaultFlag = true;
      // When the masked flags show nothing to redo, the else branch skips the whole body. None of
      // the remembered state below is touched in that case.
      if(ComposeUtils.shouldRecompose(composer, dirty, ComposeUtils.maskValue(599187 & dirty, 599186))) {
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(390097893);
         }

         // The remember calls below read consecutive slots, so they must run in the same order on
         // every pass. Adding or reordering one shifts every later slot.
         Object remembered = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         MutableState destructiveDialogVisible = (MutableState)ComposeChangeBits.rememberBooleanStateNoInline(composer, remembered, empty, false);
         MutableState confirmDialogVisible = (MutableState)ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
         MutableState pendingValue = (MutableState)ComposeChangeBits.rememberMutableState(composer, empty, null);
         Object scope = ComposeChangeBits.rememberObjectWithCallback(composer, empty);
         ModalBottomSheetState sheetState = SessionProvider5.rememberSheetState(composer);
         Unit unit = Unit.INSTANCE;
         // The job is rebuilt when the sheet state object changes or when onShow's slot (mask
         // 458752) reports a change. Otherwise the remembered job is reused.
         boolean sheetChanged = ComposeUtils.changedWithMask(composer, sheetState, ComposeUtils3.booleanFromBits(458752 & dirty));
         Object job = composer.rememberedValue();
         if(sheetChanged || job == empty) {
            job = new BottomSheetJob(sheetState, null, onShow, 17);
            composer.updateRememberedValue(job);
         }

         // Keyed on Unit, so the effect is tied only to the job value passed in, not to any
         // changing key.
         ImageUrlFactory.sideEffect(composer, job, unit);
         boolean slotChanged = ComposeChangeBits.isChangedBitsEqualC(dirty);
         int actionBits = dirty & 7168;
         boolean selectChanged = ComposeChangeBits.anyChangedObjectsWithFlagsA(composer, scope, sheetState, slotChanged, ComposeHelpers.isSlot3Changed(actionBits));
         int dismissBits = dirty & 3670016;
         // The handler is rebuilt when scope, sheet state, label or action changed, or when
         // onDismiss's slot bits (mask 3670016) equal exactly 1048576.
         boolean updateSelect = selectChanged | ComposeUtils.equalsFlag(dismissBits, 1048576);
         Object onSelect = composer.rememberedValue();
         if(updateSelect || onSelect == empty) {
            onSelect = new NewThreadLambda(pendingValue, action, sheetState, confirmDialogVisible, onDismiss, scope, destructiveDialogVisible, label, key);
            composer.updateRememberedValue(onSelect);
         }

         Function1 selectionHandler = (Function1)onSelect;
         // Shifting left by 3 moves each parameter's slot up by one position. The masks 112, 7168
         // and 57344 then pick the moved slots out for GamePickerSheet's own parameter order.
         int shifted = dirty << 3;
         GamePickerComposables.GamePickerSheet(composer, null, sheetState, label, onDismiss, selectionHandler, items, 8 | shifted & 112 | shifted & 7168 | dirty << 9 & 57344 | dismissBits, key, enabled);
         // Each branch opens a group with its own key, so the composer can tell the dialog-shown
         // layout from the dialog-hidden one.
         if(HashUtils3.hasValue(destructiveDialogVisible)) {
            composer.startReplaceableGroup(-1976332277);
            boolean confirmChanged = ComposeUtils3.changedWithFlags(composer, scope, sheetState, ComposeHelpers.isSlot4Changed(dirty & 57344)) | ComposeUtils.equalsFlag(dismissBits, 1048576);
            Object onConfirm = composer.rememberedValue();
            if(confirmChanged || onConfirm == empty) {
               onConfirm = new SwitchTask(12, sheetState, onDismiss, onClose, scope, destructiveDialogVisible);
               composer.updateRememberedValue(onConfirm);
            }

            Function0 confirmAction = (Function0)onConfirm;
            Object onCancel = composer.rememberedValue();
            // The cancel callback is taken from its slot when one is stored there. It is built
            // from destructiveDialogVisible only when the slot is empty.
            showDestructiveDialog(composer, confirmAction, (Function0)(onCancel == empty ? RememberHelpers.rememberNewState(composer, destructiveDialogVisible, 222) : onCancel), 48);
         } else {
            composer.startReplaceableGroup(-1976045899);
         }

         ComposerBackend composerBackend = (ComposerBackend)composer;
         // This check runs independently of the destructive dialog check, so both dialogs can be
         // composed in the same pass.
         if(ComposeUtils3.readStateFlag(composerBackend, confirmDialogVisible, false)) {
            composer.startReplaceableGroup(-1976003894);
            // If onDismiss's slot bits equal 1048576, defaultFlag (always true here) forces the
            // discard callback to be rebuilt.
            boolean discardChanged = ComposeUtils3.changedWithFlags(composer, scope, sheetState, ComposeHelpers.isSlot3Changed(actionBits)) | (dismissBits != 1048576 ? false : defaultFlag);
            Object onDiscard = composer.rememberedValue();
            if(discardChanged || onDiscard == empty) {
               onDiscard = new ActionLambda4(15, scope, sheetState, pendingValue, confirmDialogVisible, action, onDismiss);
               composer.updateRememberedValue(onDiscard);
            }

            Function0 discardAction = (Function0)onDiscard;
            Object onKeep = composer.rememberedValue();
            // The keep callback captures only the flag and the pending value, which are remembered
            // state objects. So it is built once, when its slot is empty, and never rebuilt.
            if(onKeep == empty) {
               onKeep = new ActionRunner7(confirmDialogVisible, pendingValue, 107);
               composer.updateRememberedValue(onKeep);
            }

            showConfirmDialog(composer, discardAction, (Function0)onKeep, 48);
         } else {
            composer.startReplaceableGroup(-1975532043);
         }

         if(ComposerTracing.traceIfNeeded(composerBackend, false)) {
            ComposerTracing.endTracing(-296705473);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null result gets a lambda that reruns ModalBottomSheet with the original arguments
      // and changed flags.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if(scopeUpdate != null) {
         scopeUpdate.block = new BottomSheetLambda2(items, onDismiss, onShow, action, onClose, label, changed, 0, enabled);
      }

   }

   public static final void showConfirmDialog(ActionController composer, Function0 onConfirm, Function0 onDismiss, int changed) {
      // Computed from the two callbacks before the group opens, and used as the enabled flag for
      // both buttons.
      boolean buttonsEnabled = ComposeUtils.changedFunctionPair(onConfirm, onDismiss);
      composer.startRestartGroup(2133143623);
      int dirty;
      if((changed & 6) == 0) {
         dirty = changed | HashUtils3.changedInstanceSlot0(composer, onConfirm);
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= ComposeChangeBits.changedSlot1(composer, onDismiss);
      }

      if(ComposeUtils.shouldRecompose(composer, dirty, HashUtils3.flagsFor(dirty))) {
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1301769671);
         }

         String title = StringResources3.getString(composer, 2131954097);
         String message = StringResources3.getString(composer, 2131954096);
         String confirmLabel = StringResources3.getString(composer, 2131954095);
         // The only differences from showDestructiveDialog are the string resources, this primary
         // variant and the restart tag.
         Integer variant = Constants2.VARIANT_PRIMARY;
         DialogButtonConfig confirmButton = new DialogButtonConfig(variant, confirmLabel, null, onConfirm, buttonsEnabled, false);
         String dismissLabel = StringResources3.getString(composer, 2131954089);
         // The shift by 3, masked with 14, moves onDismiss's slot-1 bits down into slot 0 for
         // renderActions. onDismiss is also passed as the handler for dismissing the dialog.
         ActionRowRenderer2.renderActions(composer, confirmButton, UiHelpers.createNamedAction(dismissLabel, onDismiss, buttonsEnabled), title, message, onDismiss, dirty >> 3 & 14);
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-1569221251);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if(scopeUpdate != null) {
         ActionRowUpdater.updateScope(scopeUpdate, onConfirm, onDismiss, changed, 100);
      }

   }

   public static final void showDestructiveDialog(ActionController composer, Function0 onConfirm, Function0 onDismiss, int changed) {
      boolean buttonsEnabled = ComposeUtils.changedFunctionPair(onConfirm, onDismiss);
      composer.startRestartGroup(442259183);
      int dirty;
      if((changed & 6) == 0) {
         dirty = changed | HashUtils3.changedInstanceSlot0(composer, onConfirm);
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= ComposeChangeBits.changedSlot1(composer, onDismiss);
      }

      if(ComposeUtils.shouldRecompose(composer, dirty, HashUtils3.flagsFor(dirty))) {
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1868888083);
         }

         String title = StringResources3.getString(composer, 2131954104);
         String message = StringResources3.getString(composer, 2131954103);
         String confirmLabel = StringResources3.getString(composer, 2131954102);
         // The danger variant styles the confirm button. The dismiss label uses the same resource
         // as in showConfirmDialog.
         Integer variant = Constants2.VARIANT_DANGER;
         DialogButtonConfig confirmButton = new DialogButtonConfig(variant, confirmLabel, null, onConfirm, buttonsEnabled, false);
         String dismissLabel = StringResources3.getString(composer, 2131954089);
         ActionRowRenderer2.renderActions(composer, confirmButton, UiHelpers.createNamedAction(dismissLabel, onDismiss, buttonsEnabled), title, message, onDismiss, dirty >> 3 & 14);
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1349879598);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if(scopeUpdate != null) {
         ActionRowUpdater.updateScope(scopeUpdate, onConfirm, onDismiss, changed, 101);
      }

   }

   public static final void BottomSheetHost(ActionController composer, Function0 onClose, Function0 onBack, Function0 sheetContent, int changed) {
      // Validates the three callbacks before any composer work begins.
      LambdaFactory.checkNotNullCaptures(0, onClose, onBack, sheetContent);
      composer.startRestartGroup(384658368);
      int dirty;
      if((changed & 6) == 0) {
         dirty = HashUtils3.changedInstanceSlot0(composer, onClose) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= ComposeChangeBits.changedSlot1(composer, onBack);
      }

      if((changed & 384) == 0) {
         dirty |= HashUtils3.changedInstanceSlot2(composer, sheetContent);
      }

      if(ComposeUtils.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1500834753);
         }

         Object remembered = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         Object sheetScope = ComposeHelpers.rememberIdentityOr(composer, remembered, empty);
         // The sheet state is built from a coroutine scope remembered through this composer, so it
         // lives as long as this call site.
         ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.rememberModalSheetState(ModalBottomSheetCoroutineScope.rememberCoroutineScope(composer), composer);
         Unit unit = Unit.INSTANCE;
         boolean sheetChanged = composer.changed(sheetState);
         Object job = composer.rememberedValue();
         // The SuspendWrapper job depends only on the sheet state, so it is rebuilt only when that
         // state object changes or the slot is empty.
         if(sheetChanged || job == empty) {
            job = new SuspendWrapper(sheetState, null, 34);
            composer.updateRememberedValue(job);
         }

         ImageUrlFactory.sideEffect(composer, job, unit);
         // The shift by 3, masked with 7168, moves sheetContent's slot-2 bits into slot 3. The
         // content lambda captures both callbacks, the sheet state and the remembered scope.
         ViewUtils.BottomSheetWithHeight(composer, sheetState, ActionStateHelper.resolveLocal(composer, SheetTokens.DEFAULT), sheetContent, ComposableLambdaFactory.composableLambda(composer, new SheetContentLambda(1, sheetContent, onClose, onBack, sheetState, sheetScope), 436095580), dirty << 3 & 7168 | 64);
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(927121360);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if(scopeUpdate != null) {
         // Restart lambda that reruns BottomSheetHost with the same three callbacks and the
         // caller's changed flags.
         scopeUpdate.block = new DispatchLambda4(onClose, onBack, sheetContent, changed, 13);
      }

   }
}
