/*
 * Renders a two-button confirmation dialog whose message is formatted from name. The confirm
 * button calls onConfirm, while the cancel button and dismissing the dialog both call onDismiss.
 * Change bits for name, onConfirm and onDismiss are packed into dirty, three bits per parameter
 * (masks 6, 0x30 and 0x180), and the body is skipped when those bits show no work. The restart
 * scope then receives a DebugRowUpdater holding the same arguments so the call can be re-run.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmationDialog4 {
   public static final void render(UiComposer composer, String name, Function0 onConfirm, Function0 onDismiss, int changed) {
      composer.startRestartGroup(-1547589908);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ParamFlags.changedObject0(composer, name) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeFlags.changedFunction1(composer, onConfirm);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ParamFlags.changedFunction2(composer, onDismiss);
      }

      if (SkipChecks.shouldExecute(composer, dirty, ComposeFlags.anyChanged3(dirty))) {
         if (ComposeTracing.isTracing()) {
            ComposeTracing.traceStart(109231743);
         }

         String message = ComposeHelpers.formatString(composer, name, 2131955790);
         String confirmLabel = ResourceStrings.get(composer, 2131961494);
         Integer buttonStyle = Variants.BUTTON_STYLE;
         DialogButtonConfig confirmButton = new DialogButtonConfig(buttonStyle, confirmLabel, null, onConfirm, true, false);
         String cancelLabel = ResourceStrings.get(composer, 2131957664);
         // dirty >> 6 shifts onDismiss's change bits down from 0x180 to 0x6 before lowBits gets
         // them.
         BottomSheetUtils.showDialog(composer, confirmButton, new DialogButtonConfig(buttonStyle, cancelLabel, null, onDismiss, true, false), message, onDismiss, UiTools.lowBits(dirty >> 6));
         if (ComposeTracing.isTracing()) {
            ComposeTracing.traceEnd(2000085313);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new DebugRowUpdater(name, onConfirm, onDismiss, changed, 15);
      }
   }
}
