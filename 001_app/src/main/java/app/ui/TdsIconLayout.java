/*
 * Renders a toggle row labelled Icon around the given content as a restartable composable,
 * skipping the row when the flags allow.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class TdsIconLayout {
   public static final float iconSpacing;

   public static final void render(Composer composer, Function0 content, int $changed) {
      Preconditions.checkIndex(content, 0);
      composer.startRestartGroup(126875032);
      int $dirty = $changed;
      if ((($changed & 6) == 0)) {
         $dirty = ChangeFlags.slot0Flags(composer, content) | $changed;
      }

      if (CollectionUtils4.shouldExecute(composer, $dirty, ComposeFlags.hasChangedInputs($dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(410149767);
         }

         // Shifting $dirty left by 3 and masking with 112 moves content's field from bits 1–3 to
         // bits 4–6, so a flag of 4 becomes 32; 0x6006 adds bits 1–2 and 13–14.
         ThemeToggleComponents.ToggleRow(composer, "Icon", content, null, ImageHandlerN.handler, $dirty << 3 & 112 | 0x6006, 12, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-2069050259);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart uses the caller's $changed, not $dirty.
         RestartBlocks.install(scope, content, $changed, 19);
      }

   }

   static {
      iconSpacing = TdsSpacing.space4;
   }
}
