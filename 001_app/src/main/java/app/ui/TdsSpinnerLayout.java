/*
 * Renders a toggle row labelled Spinner around the given content as a restartable composable,
 * skipping the row when the flags allow.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class TdsSpinnerLayout {
   public static final float spinnerSpacing;

   public static final void render(Composer composer, Function0 content, int $changed) {
      Preconditions.checkIndex(content, 0);
      composer.startRestartGroup(656620218);
      int $dirty = $changed;
      if ((($changed & 6) == 0)) {
         $dirty = ChangeFlags.slot0Flags(composer, content) | $changed;
      }

      if (CollectionUtils4.shouldExecute(composer, $dirty, ComposeFlags.hasChangedInputs($dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(807356587);
         }

         // Shifting $dirty left by 3 and masking with 112 moves content's field from bits 1–3 to
         // bits 4–6, so a flag of 4 becomes 32; 0x6006 adds bits 1–2 and 13–14.
         ThemeToggleComponents.ToggleRow(composer, "Spinner", content, null, ImageHandlerR.handler, $dirty << 3 & 112 | 0x6006, 12, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1925764191);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart uses the caller's $changed, not $dirty.
         RestartBlocks.install(scope, content, $changed, 22);
      }

   }

   static {
      spinnerSpacing = TdsSpacing.space6;
   }
}
