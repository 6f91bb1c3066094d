/*
 * A three-argument composable lambda that renders a list item through ContentRenderer. It reads
 * the item's label, expanded and enabled state and combines them with the captured alignment and
 * divider flag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RenderLambda3 extends LambdaBase implements Function3 {
   public final ListItem9 source;
   public final ContentAlignment owner;

   public final boolean showDivider;

   public RenderLambda3(ContentAlignment alignment, ListItem9 state, boolean showDivider) {
      super(3);
      this.source = state;
      this.owner = alignment;
      this.showDivider = showDivider;
   }

   @Override
   public Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int result = ((Number)changedArg).intValue();
      // Skipping is allowed only when bit 16 is set and bit 1 is clear. For example, 16 may skip,
      // while 17 or 0 always renders.
      if (composer.shouldRecompose(result & 1, (result & 17) != 16)) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1323817662);
         }

         // source must actually be a SheetState, otherwise the cast throws.
         SheetState sheetState = (SheetState)this.source;
         String label = sheetState.label;
         boolean expanded = sheetState.expanded;
         boolean enabled = sheetState.enabled;
         ContentRenderer.render(composer, null, this.owner, label, 0, 8, this.showDivider, expanded, enabled);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-391222436);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
