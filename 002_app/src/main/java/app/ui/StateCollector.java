/*
 * Hands each emitted value, together with the stored value, scope and state, to
 * StateUpdates.apply, and returns Unit unless that call suspends; callers assign the fields.
 */
package app.ui;

import kotlin.Unit;

public final class StateCollector implements Emitter {
   public CoroutineScope5 scope;
   public SuspendFunction2 state;
   public Object value;

   @Override
   public final Object emit(Object emitted, Continuation continuation) {
      CoroutineScope5 scope = this.scope;
      Object outcome = StateUpdates.apply(emitted, this.value, continuation, scope, this.state);
      return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
   }
}
