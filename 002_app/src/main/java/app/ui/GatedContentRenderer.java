/*
 * Composable that folds change bits for its four arguments into dirty. Unless the group is
 * skipped, it passes the modifier's resolved colour and a content lambda built from stage,
 * fallback and action to rememberRunnable. It then registers a restart lambda that carries the
 * same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class GatedContentRenderer {
   public static final void renderGatedContent(UiComposer composer, UiModifier modifier, Function0 action, Function0 stage, Function0 fallback, int _changed) {
      ComposerUtils.checkNotNullTriple(action, fallback, modifier);
      composer.startRestartGroup(-1912956618);
      int dirty;
      // The slots are mask 6 for action, 48 for stage, 384 for fallback and 3072 for modifier.
      // Each slot is checked against the composer only when the caller passed it as zero.
      if ((_changed & 6) == 0) {
         dirty = ChangeTracker.changedBitForFunction(composer, action) | _changed;
      } else {
         dirty = _changed;
      }

      if ((_changed & 48) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectA(composer, stage);
      }

      if ((_changed & 384) == 0) {
         dirty |= ChangeTracker.changedBitForFunctionB(composer, fallback);
      }

      if ((_changed & 3072) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectI(composer, modifier);
      }

      if (ComposerUtils.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
         if (TraceEvents.isTraceInProgress()) {
            TraceEvents.traceEventStart(-1016024973);
         }

         // A true result from rememberRunnable closes the trace event.
         if (BooleanHelper.rememberRunnable(composer, ColorResolver.resolveColor(composer, modifier), new ContentLambda(7, stage, fallback, action), -79519322)) {
            TraceEvents.traceEventEnd(-2048016990);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ComposeLambda8(modifier, action, stage, fallback, _changed, 41);
      }

   }
}
