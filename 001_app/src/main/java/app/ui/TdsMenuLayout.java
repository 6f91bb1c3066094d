/*
 * Renders a toggle row labelled Menu around the given content as a restartable composable,
 * skipping the row when the flags allow.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TdsMenuLayout {
   public static final Function0 defaultMenuContent;

   public static final void render(Composer composer, Function0 content, int $changed) {
      Preconditions.checkIndex(content, 0);
      composer.startRestartGroup(304857036);
      int $dirty = $changed;
      if ((($changed & 6) == 0)) {
         $dirty = ChangeFlags.slot0Flags(composer, content) | $changed;
      }

      if (CollectionUtils4.shouldExecute(composer, $dirty, ComposeFlags.hasChangedInputs($dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(2081108049);
         }

         // The shift by 3 and mask 112 move content's flags from bits 1–3 to bits 4–6, so a flag
         // of 4 becomes 32; 0x6006 sets bits 1–2 and 13–14.
         ThemeToggleComponents.ToggleRow(composer, "Menu", content, null, ImageHandlerO.handler, $dirty << 3 & 112 | 0x6006, 12, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1695250287);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart uses the caller's $changed rather than $dirty.
         RestartBlocks.install(scope, content, $changed, 20);
      }

   }

   static {
      defaultMenuContent = new ConstantProvider(17);
   }
}
