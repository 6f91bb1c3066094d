/*
 * Runs one of five checks chosen by kind. Kind 0 folds a Pair2 of flag and SelectionUpdate into a
 * SelectionState, kind 1 resolves a publish state, and kind 3 checks configuration for a
 * CMonPrefetcher's user session. Kinds 2 and 4 report whether a value changed. invoke builds a
 * fresh instance bound to the continuation and places the captured object and the call arguments
 * in input, extra and enabled in a layout set by kind. It then returns the result of
 * invokeSuspend, run at once with Unit.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.zero.productflows.prefetching.CMonPrefetcher;

import java.security.SecureRandom;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PrefetchSuspendLambda extends SuspendLambda implements Function3 {
   public Object input;
   public Object extra;
   public boolean enabled;
   public final int kind;

   /**
    * Stores the captured object in extra rather than input; kinds 1 and 3 are built through this
    * overload.
    */
   public PrefetchSuspendLambda(Object captured, Continuation continuation, int kind, int marker) {
      super(3, continuation);
      this.kind = kind;
      this.extra = captured;
   }

   public PrefetchSuspendLambda(Object captured, Continuation continuation, int kind) {
      super(3, continuation);
      this.kind = kind;
      this.input = captured;
   }

   /**
    * Kind 0 captures enabled; invokeSuspend inverts it when producing the first selection state.
    */
   public PrefetchSuspendLambda(Continuation continuation, boolean enabled) {
      super(3, continuation);
      this.kind = 0;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object first, Object second, Object continuation) {
      int type = this.kind;
      PrefetchSuspendLambda lambda;
      Object captured;
      boolean flagValue;
      if (type != 0) {
         Continuation cont;
         if (type != 1) {
            if (type != 2) {
               // Kinds 3 and 4 take the flag from the second argument, and any kind above 3 builds
               // a kind 4 instance. Kind 4 keeps the captured value in input and the first
               // argument in extra, while kind 3 swaps the two.
               flagValue = ComposerUtils.toBoolean(second);
               cont = (Continuation)continuation;
               if (type != 3) {
                  captured = this.input;
                  lambda = new PrefetchSuspendLambda(captured, cont, 4);
                  lambda.extra = first;
                  lambda.enabled = flagValue;
                  return lambda.invokeSuspend(Unit.INSTANCE);
               }

               captured = this.extra;
               lambda = new PrefetchSuspendLambda(captured, cont, 3, 42);
               lambda.input = first;
               lambda.enabled = flagValue;
            } else {
               // Kind 2 reads its force flag from the first argument and keeps the second argument
               // as the latest value.
               boolean changed = ComposerUtils.toBoolean(first);
               Continuation pending = (Continuation)continuation;
               captured = this.input;
               lambda = new PrefetchSuspendLambda(captured, pending, 2);
               lambda.enabled = changed;
               lambda.extra = second;
            }
         } else {
            flagValue = ComposerUtils.toBoolean(second);
            cont = (Continuation)continuation;
            // Kind 1 uses the same layout as kind 3: the captured registry goes in extra and the
            // first argument, the publish session, goes in input.
            captured = this.extra;
            lambda = new PrefetchSuspendLambda(captured, cont, 1, 42);
            lambda.input = first;
            lambda.enabled = flagValue;
         }
      } else {
         Continuation cont = (Continuation)continuation;
         flagValue = this.enabled;
         lambda = new PrefetchSuspendLambda(cont, flagValue);
         lambda.input = first;
         lambda.extra = second;
      }

      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int type = this.kind;
      if (type != 0) {
         if (type != 1) {
            boolean changed;
            if (type != 2) {
               if (type == 3) {
                  SessionHolder37 session = (SessionHolder37)this.input;
                  boolean forced = this.enabled;
                  ResultKt.throwOnFailure(result);
                  CMonPrefetcher prefetcher = (CMonPrefetcher)this.extra;
                  CMonPrefetcherCompanion companion = CMonPrefetcher.COMPANION;
                  // Kind 3 starts from false. When the first session config flag is set, the check
                  // stops there unless the forced argument is true.
                  boolean gated = ComposerUtils.getBoolean(ComposerUtils.configFor(prefetcher.userSession, false), 36317637873181909L);
                  changed = false;
                  if (!gated || forced) {
                     // When a second config flag is set and the zero state is anything other than
                     // ZERO_BALANCE, prefetchEnabled is cleared and false is returned. Otherwise
                     // the result is true exactly when feature 273 is absent from the session.
                     if (ComposerUtils.getBoolean(ComposerUtils.configFor(prefetcher.userSession, false), 36317637870494907L)
                           && session.getZeroState() != ZeroState.ZERO_BALANCE) {
                        StateFlows.setBoolean(prefetcher.prefetchEnabled, false);
                     } else {
                        changed = !FeatureChecks.has(session.getFeatures(), 273);
                     }
                  }
               } else {
                  Number current = (Number)this.extra;
                  boolean active = this.enabled;
                  ResultKt.throwOnFailure(result);
                  // Kind 4 reports a change only when it is active and the current number is
                  // non-null and either there was no captured previous number or the int values
                  // differ. For example, previous 3 and current 5 give true, while previous 5 and
                  // current 5 give false.
                  if (active && current != null) {
                     int currentValue = current.intValue();
                     Number previous = (Number)this.input;
                     if (previous == null || currentValue != previous.intValue()) {
                        changed = true;
                     } else {
                        changed = false;
                     }
                  } else {
                     changed = false;
                  }
               }
            } else {
               boolean force = this.enabled;
               Object latest = this.extra;
               ResultKt.throwOnFailure(result);
               // Kind 2 compares by reference, so an equal but distinct object still counts as
               // changed, and the force flag makes the result true regardless.
               if (force || latest != this.input) {
                  changed = true;
               } else {
                  changed = false;
               }
            }

            return changed;
         }

         PublishSession publishSession = (PublishSession)this.input;
         boolean publishFlag = this.enabled;
         ResultKt.throwOnFailure(result);
         PostEngineRegistry registry = (PostEngineRegistry)this.extra;
         SecureRandom random = PostEngineRegistry.RANDOM;
         return PublishStatusResolver.resolveState(publishSession, Providers.get(registry.clock), publishFlag);
      }

      SelectionState previous = (SelectionState)this.input;
      Pair2 pair = (Pair2)this.extra;
      ResultKt.throwOnFailure(result);
      boolean active = ComposerUtils.toBoolean(pair.first);
      SelectionUpdate update = (SelectionUpdate)pair.second;
      // Kind 0: when neither the pair's flag nor the update's forced bit is set, the update's
      // selection is taken as it is, with both flags false.
      if (!active && !update.forced) {
         Pair2 updatedSelection = update.selection;
         return new SelectionState(updatedSelection, false, false);
      }

      boolean selectionChanged = true;
      // For the first state, the selection comes from the update, and its first flag is the
      // inverse of the captured enabled value.
      if (previous == null) {
         Pair2 initialSelection = update.selection;
         boolean notEnabled = !this.enabled;
         return new SelectionState(initialSelection, notEnabled, false);
      }

      boolean confirmed;
      // A confirmed state stays confirmed; an unconfirmed one becomes confirmed when the pair's
      // flag is true.
      if (!previous.confirmed) {
         confirmed = false;
         if (active) {
            confirmed = true;
         }
      } else {
         confirmed = true;
      }

      Pair2 keptSelection = previous.selection;
      // The previous selection is always kept. The last flag is set only when the state is
      // confirmed and the update's selection differs, so an unconfirmed previous state, a true
      // flag and a different new selection give (kept, true, true).
      boolean moved = !confirmed || Preconditions.areEqual(update.selection, keptSelection) ? false : selectionChanged;
      return new SelectionState(keptSelection, confirmed, moved);
   }
}
