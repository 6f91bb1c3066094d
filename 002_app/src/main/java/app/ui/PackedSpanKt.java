/*
 * Computes a packed span between two views and hosts node-backed content during composition.
 * packedSpan measures both views through the scope and lets a SpanMeasurable side compute the
 * span. If only the second view is one, it computes from the other direction and the sign bits of
 * both halves are flipped. ScopeContent remembers a mutable holder and a node factory, starts a
 * node, and applies an init block only while inserting. It then attaches the holder, renders the
 * content and registers a restart lambda.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class PackedSpanKt {
   public static final long packedSpan(final AttachableView source, final AttachableView other, MeasureScope2 scope, final boolean includeOtherWidth) {
      final AttachableView left = scope.measureSpan(source);
      final AttachableView right = scope.measureSpan(other);
      // The first measured view is checked first, so when both are SpanMeasurable the left one
      // computes the span and no flip happens.
      if (left instanceof SpanMeasurable) {
         return ((SpanMeasurable)left).computeSpan(right, 0L, includeOtherWidth);
      } else if (right instanceof SpanMeasurable) {
         long packedSpan = ((SpanMeasurable)right).computeSpan(left, 0L, includeOtherWidth);
         // flips the sign bit of both packed 32-bit halves
         return packedSpan ^ 0x8000000080000000L;
      } else {
         // Neither side is a SpanMeasurable, so the base computeSpan on the left view runs with
         // the same zero offset.
         return left.computeSpan(right, 0L, includeOtherWidth);
      }
   }

   public static final void ScopeContent(UiComposer $composer, Function3 content, int $changed) {
      $composer.startRestartGroup(441837433);
      int dirty;
      // The content's change bits are computed only when the caller left the 6 bit group unset;
      // otherwise the caller's bits are used as given.
      if (($changed & 6) == 0) {
         dirty = HashUtils3.changedFunctionBits($composer, content) | $changed;
      } else {
         dirty = $changed;
      }

      if (ChangeTracker.shouldCompose($composer, dirty, ComposeHelpers.skipFlag(dirty))) {
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1338555811);
         }

         // Remembered slots are read in a fixed order, holder first and then factory, so each pass
         // must read them in this same sequence for the slots to line up.
         Object current = $composer.rememberedValue();
         Object empty = RememberedValues.EMPTY;
         if (current == empty) {
            MutableHolder holder = new MutableHolder(0);
            current = holder;
            holder.value = null;
            ((UiComposerImpl)$composer).storeRememberedValue(current);
         }

         Object factoryValue = $composer.rememberedValue();
         if (factoryValue == empty) {
            factoryValue = new RememberLambda(0);
            $composer.updateRememberedValue(factoryValue);
         }

         Function0 factory = (Function0)factoryValue;
         UiComposerImpl composerImpl = (UiComposerImpl)$composer;
         if (composerImpl.applier == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory2.createAndThrow();
         }

         NodeStarter.startNode($composer, composerImpl, factory);
         ScopeInitLambda initBlock = new ScopeInitLambda(7);
         // The init block is applied only when the node is newly inserted, not when an existing
         // node is recomposed.
         if (composerImpl.inserting) {
            $composer.apply(Unit.INSTANCE, new ProviderValue(initBlock, 0));
         }

         NodeUpdater.setModifier($composer, current, new HolderSetter(1));
         ComposeCompare.renderContent(current, $composer, content, dirty << 3);
         if (ComposeTracing.finishAndCheckTrace(composerImpl, true)) {
            ComposeTracing.traceEventEnd(893544773);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart lambda captures the original $changed, not dirty, so a restart computes its
         // change bits again.
         scopeUpdate.block = new ScopeLambda(content, $changed, 2);
      }
   }
}
