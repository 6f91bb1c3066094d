/*
 * Two composable renderers that share one change-tracking pattern. Each packs per-parameter change
 * state into a dirty bitmask, skips its body when nothing relevant changed, and registers a
 * restart block with its arguments so its scope can be recomposed alone. renderHatchStatus draws a
 * painter as a color-filtered image sized through SheetModifiers.padAllRounded.
 * renderHatchRepositoryPanel builds a ComputerState from the repository, the dispatcher and a
 * callback that reads the latest presenter, caches it across passes, and provides it under
 * HATCH_STATUS_KEY while running the supplied effect.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import redex.$StoreFenceHelper;

public abstract class HatchStatusComposables {
   /**
    * Composition key under which renderHatchRepositoryPanel provides its cached ComputerState to
    * the effect it runs.
    */
   public static final LocalKey HATCH_STATUS_KEY = ActionStateHelper.makeIndexState(93);

   public static final void renderHatchStatus(ComposerHandle composer, Modifier3 modifier, Painter3 painter, String description, float size, int changed, int defaults) {
      Modifier3 actualModifier = modifier;
      ArgumentChecks.checkNotNull(painter);
      composer.beginRestartScope(1295828542);
      int dirty;
      // Each parameter owns a bit group in changed and dirty: 6 for painter, 48 for description,
      // 384 for modifier and 3072 for size. A zero group means the caller gave no change
      // information, so it is computed here from the composer.
      if ((changed & 6) == 0) {
         dirty = ChangeTracker2.changedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, painter, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedFlag32(composer, description);
      }

      int modifierDefault = defaults & 4;
      // With defaults bit 4 set, the modifier is not compared. Its whole group 384 is filled, and
      // the body later substitutes Modifier3.Companion.
      if (modifierDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedFlag384(composer, modifier);
      }

      int sizeDefault = defaults & 8;
      if (sizeDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag1024(composer, size);
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.paramsChanged4(dirty))) {
         if (modifierDefault != 0) {
            actualModifier = Modifier3.Companion;
         }

         // With defaults bit 8 set, an omitted size becomes 24.0F before it goes to padAllRounded.
         if (sizeDefault != 0) {
            size = 24.0F;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(1417587906);
         }

         ImageComposable2.render(composer, SheetModifiers.padAllRounded(actualModifier, size), ImageHelper2.colorFilter(composer, DimensionTokens.DEFAULT), painter, description, IteratorUtils.combineThreeBits(8, dirty & 14, dirty), 56);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-1515069420);
         }
      } else {
         composer.skipRemaining();
      }

      ScopeUpdate scope = composer.finishRestartScope();
      if (scope != null) {
         // The restart block receives the original changed and defaults plus the resolved modifier
         // and size, so rerunning this scope alone repeats the same call.
         scope.restartBlock = new StatusRestartLambda(painter, actualModifier, description, size, changed, defaults, 8);
      }

   }

   public static final void renderHatchRepositoryPanel(ComposerHandle composer, BrowserTaskPresenter presenter, HatchComputerRepository repository, SuspendFunction2 effect, Dispatcher7 dispatcher, int changed) {
      CollectionUtils4.checkAllNotNull(repository, presenter, dispatcher);
      composer.beginRestartScope(1301875915);
      int dirty;
      // Bit groups here: repository 6, presenter 48, dispatcher 384, effect 3072.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlag4(composer, repository) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= CollectionUtils4.changedFlag(ComposeChangeBits.readChangedInstanceFlagged(composer, presenter, changed) ? 1 : 0);
      }

      if ((changed & 384) == 0) {
         dirty |= HashUtils3.changedFlag256(composer, dispatcher);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedFlag3072(composer, effect);
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.paramsChanged4(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(-84809911);
         }

         // The presenter is held in updated state, so the callback inside the cached ComputerState
         // can reach the newest presenter without the state being rebuilt when only the presenter
         // changes.
         MutableState presenterState = MutableStateFactory.rememberUpdated(composer, presenter);
         boolean keysChanged = CollectionUtils4.changedEither(composer, repository, dispatcher);
         Object computerState = composer.readCachedValue();
         // ComputerState is rebuilt only when repository or dispatcher changed or nothing is
         // cached yet. Otherwise the remembered instance is provided again, so its identity stays
         // stable across passes.
         if (keysChanged || computerState == EmptyMarker19.EMPTY) {
            StatusCallbackImpl callback = new StatusCallbackImpl(presenterState);
            ComputerState newState = new ComputerState();
            computerState = newState;
            newState.repository = repository;
            newState.callback = callback;
            newState.dispatcher = dispatcher;
            // store fence before the state object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerState)composer).rememberDirect(computerState);
         }

         // dirty >> 6 drops the repository and presenter groups, so effect's group moves from 3072
         // to 48 for this call. The trace is ended only when the helper returns true.
         if (ActionStateHelper.runEffectAndTrue(composer, HATCH_STATUS_KEY.provide(computerState), effect, dirty >> 6)) {
            ComposerTracing.endTrace(1394594067);
         }
      } else {
         composer.skipRemaining();
      }

      ScopeUpdate scope = composer.finishRestartScope();
      if (scope != null) {
         // The restart block captures changed and all four arguments so this scope can rerun with
         // the same inputs.
         scope.restartBlock = new ComposeLambda8(changed, 80, dispatcher, presenter, effect, repository);
      }

   }
}
