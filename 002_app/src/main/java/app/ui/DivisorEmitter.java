/*
 * Forwards each emitted value in one of two ways chosen by kind. Kind 0 feeds a PrefsHelper's
 * channel, and any other kind divides the value by step and re-emits it downstream, suspending
 * when the downstream does.
 */
package app.ui;

import X._2cf;
import X._2et;
import X._3jz;

import kotlin.Unit;

public final class DivisorEmitter implements Emitter {
   public final int kind;
   public final Object delegate;
   public final long step;

   public DivisorEmitter(Object delegate, long step, int kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.step = step;
   }

   @Override
   public final Object emit(Object value, _2cf continuation) {
      if (this.kind != 0) {
         FlatMapContinuation state;
         if (continuation instanceof FlatMapContinuation && (state = (FlatMapContinuation)continuation).dispatchIndex == 49 && (state.resumeFlags & Integer.MIN_VALUE) != 0) {
            state.resumeFlags -= Integer.MIN_VALUE;
         } else {
            state = FlatMapContinuation.create(this, continuation, 49);
         }

         Object result = state.target;
         _2et suspended = _2et.COROUTINE_SUSPENDED;
         int label = state.resumeFlags;
         if (label != 0) {
            if (label != 1) {
               throw CollectionUtils4.createIllegalState();
            }
            _3jz.A01(result);
         } else {
            _3jz.A01(result);
            Emitter downstream = (Emitter)this.delegate;
            // Long division truncates toward zero, e.g. value 125 with step 10 yields 12; a step
            // of 0 throws ArithmeticException.
            Long quotient = IteratorUtils.boxLong(CollectionUtils4.asLong(value) / this.step);
            state.resumeFlags = 1;
            if (downstream.emit(quotient, state) == suspended) {
               return suspended;
            }
         }
      } else {
         PrefsHelper prefs = (PrefsHelper)this.delegate;
         if (PrefsHelper.shouldRecord(prefs, this.step)) {
            // The counter is incremented only for non-null values; a null value sends null and
            // leaves the counter unchanged.
            prefs.channel.send(value == null ? null : IteratorUtils.boxLong(prefs.counter += 1L));
         }
      }

      return Unit.INSTANCE;
   }
}
