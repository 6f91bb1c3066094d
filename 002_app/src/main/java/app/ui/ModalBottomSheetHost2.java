/*
 * Shows a modal bottom sheet bound to state and onDismiss, whose content lambda carries filter and
 * the two actions. state and all three callbacks must be non-null. filter is compared for changes
 * as an int through ComposerHelpers.toInt. A restart block with the same arguments is stored
 * whether the body ran or was skipped.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

public abstract class ModalBottomSheetHost2 {
   public static final void Render(Composer composer, FolderFilter filter, ModalBottomSheetState state, Function0 onDismiss, Function0 firstAction, Function0 secondAction, int changed) {
      StringResolver2.checkAllNotNull(state, onDismiss, firstAction);
      Preconditions.requireNonNull(secondAction);
      composer.EtO(2071386078);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposeHelpers.intChangeFlag2(composer, ComposerHelpers.toInt(filter)) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         // The change check for state also reads the caller's changed bits through
         // readChangedObjectMasked before the result is placed in its slot.
         dirty |= CollectionUtils4.slot1Flag(ComposeChangeBits.readChangedObjectMasked(composer, state, changed) ? 1 : 0);
      }

      if ((changed & 384) == 0) {
         dirty |= HashUtils3.changedFlagSlot2(composer, onDismiss);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectB(composer, firstAction);
      }

      if ((changed & 24576) == 0) {
         dirty |= HashUtils3.changedFlagSlot4(composer, secondAction);
      }

      if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(775381135);
         }

         // The content lambda is built under a fixed key and captures filter and both actions.
         // Only state's bit group (dirty & 112) and dirty are merged into the sheet's flags.
         BottomSheets.modalSheet(composer, state, ComposeHelpers2.resolve(composer, ChampionViewModelFactory.INSTANCE), onDismiss, ComposableLambdaFactory.create(composer, new NuxCommunityPickerComposableLambda(2, filter, firstAction, secondAction), 205054074), ChampionStringHelper.combineFlags(100663360, dirty & 112, dirty), 4194036);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-1525985321);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if (scope != null) {
         scope.block = new DoodleOverlayLambda(firstAction, secondAction, filter, state, onDismiss, changed, 14);
      }
   }
}
