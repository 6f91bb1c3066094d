/*
 * Draws a dot-grid drawable behind caller content inside a Compose box. Each argument is compared
 * against the last composition, and the results are packed into dirty bits. The body is skipped
 * when shouldExecute reports nothing to redo. Otherwise the body resolves defaults (an empty
 * modifier, a null click handler, a null state) and loads the dot-grid painter. It then adds a
 * MultiDrawLambda, carrying that painter, the state and the click handler, as a drawing step on
 * the modifier. Finally it creates one box node and runs the content in BoxLayout's scope. Both
 * the run path and the skip path register an OptionCallRecord so the runtime can restart this
 * call.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class DotGridBackground {
   public static final void renderDotGridBackground(Composer composer, Modifier3 modifier, GridOverlayState state, Function0 onClick, Function3 content, int changed, int defaults) {
      Modifier3 currentModifier = modifier;
      GridOverlayState currentState = state;
      Function0 currentOnClick = onClick;
      composer.startRestartGroup(1718611186);
      int modifierDefault = defaults & 1;
      int dirty;
      // Bit 1 of defaults means no modifier was passed, so the slot is marked with 6 instead of
      // comparing the argument, and the body swaps in Modifier3.EMPTY.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = HashUtils3.changedObject(composer, modifier) | changed;
      } else {
         dirty = changed;
      }

      int onClickDefault = defaults & 2;
      if (onClickDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= ComposeChangeBits.changed16(composer, onClick);
      }

      int stateDefault = defaults & 4;
      if (stateDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changed128(composer, state);
      }

      // content has no default bit, so it is always compared unless the caller already settled its
      // slot in changed.
      if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedInstance1024(composer, content);
      }

      if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 0x493, 1170))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier3.EMPTY;
         }

         if (onClickDefault != 0) {
            currentOnClick = null;
         }

         if (stateDefault != 0) {
            currentState = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-210516397);
         }

         Painter3 dotGrid = PainterResources.painterResource(composer, R.drawable.barcelona_discovery_viewer_dot_grid, 0, false);
         Modifier3 drawModifier = ModifierFactory2.withDrawing(ComposeModifierHelpers.expand(currentModifier), new MultiDrawLambda(0, dotGrid, null, currentState, currentOnClick));
         // This keeps content's slot bits. The right shift by 6 at the content call moves them to
         // the 0x70 slot of the flags handed to invokeBoxContent, e.g. 0xc00 >> 6 = 0x30.
         int contentFlags = dirty & 0x1c00;
         MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
         int keyHash = ComposeNodeHelper.compositeKeyHashCode(composer);
         ComposerImpl composerImpl = (ComposerImpl)composer;
         Snapshot locals = ComposerImpl.currentLocals(composerImpl);
         Modifier3 materialized = ModifierChain.materialize(composer, drawModifier);
         Function0 constructor = EmptyLambda.CONSTRUCTOR;
         // A node cannot be created without an applier, so a missing one throws before createNode
         // runs.
         if (composerImpl.applier == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         ComposerSetter.createNode(composer, composerImpl, constructor);
         NodeUpdater3.setAll(composer, boxPolicy, locals, materialized, keyHash);
         ComposeHelpers.invokeBoxContent(BoxLayout.INSTANCE, composer, content, contentFlags >> 6);
         if (ComposerTracing.endNodeTracing(composerImpl)) {
            ComposerTracing.traceEventEnd(729240264);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The restart record takes the resolved values, so a restart reuses Modifier3.EMPTY and the
      // nulls for defaulted arguments, while changed and defaults are passed through as received.
      ScopeUpdate scope = composer.currentScopeUpdate();
      if (scope != null) {
         scope.block = new OptionCallRecord(content, currentState, currentOnClick, currentModifier, changed, defaults, 34);
      }
   }
}
