/*
 * Collects one upstream flow through a FlowEmitter2 so that its values reach the caller's
 * collector, with kind choosing both the upstream and the emitter settings. Each kind has its own
 * continuation class and dispatch index, so a resumed frame is matched only to the branch that
 * created it. On first entry the branch stores label 1 before it starts the upstream collect. If
 * that collect suspends, the marker is returned, and the later resume sees label 1 and completes
 * with Unit.
 */
package app.ui;

import X.AOQ;
import X._2cf;
import X._2et;
import X._3jz;

import kotlin.Unit;

public final class CombinedFlow implements AOQ {
   /**
    * kind picks the upstream: third for kind 0 and for any kind other than 0 or 1, and first for
    * kind 1. That field must be an AOQ or the cast throws ClassCastException.
    */
   public final int kind;
   public final Object third;
   public final Object first;
   public final Object second;

   public CombinedFlow(int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object collect(Emitter collector, _2cf continuation) {
      int kind = this.kind;
      SuspendLambda2 frame;
      Object result;
      _2et suspended;
      AOQ source;
      FlowEmitter2 emitter;
      if (kind != 0) {
         if (kind != 1) {
            FlowCollectContinuation state;
            // A continuation of this class with index 39 and the sign bit set is a resume, so the
            // bit is cleared and the frame is reused; anything else gets a new frame wrapping the
            // caller's continuation.
            if (continuation instanceof FlowCollectContinuation && (state = (FlowCollectContinuation)continuation).dispatchIndex == 39 && (state.resumeFlags & Integer.MIN_VALUE) != 0) {
               state.resumeFlags -= Integer.MIN_VALUE;
            } else {
               state = FlowCollectContinuation.create(this, continuation, 39);
            }
            frame = state;

            result = state.result;
            suspended = _2et.COROUTINE_SUSPENDED;
            int label = state.resumeFlags;
            if (label != 0) {
               if (label != 1) {
                  // Labels other than 0 and 1 are rejected with an exception.
                  throw CollectionUtils4.createIllegalState();
               }
               _3jz.A01(result);
               return Unit.INSTANCE;
            }
            _3jz.A01(result);
            source = (AOQ)this.third;
            emitter = new FlowEmitter2(16, this.second, this.first, collector);
            // Stored before the collect call so that a resume after suspension takes the label 1
            // path and does not start the upstream again.
            state.resumeFlags = 1;
         } else {
            ResumableDispatchA state;
            if (continuation instanceof ResumableDispatchA && (state = (ResumableDispatchA)continuation).dispatchIndex == 21 && (state.resumeFlags & Integer.MIN_VALUE) != 0) {
               state.resumeFlags -= Integer.MIN_VALUE;
            } else {
               state = ResumableDispatchA.create(this, continuation, 21);
            }
            frame = state;

            result = state.secondaryArg;
            suspended = _2et.COROUTINE_SUSPENDED;
            int label = state.resumeFlags;
            if (label != 0) {
               if (label != 1) {
                  throw CollectionUtils4.createIllegalState();
               }
               _3jz.A01(result);
               return Unit.INSTANCE;
            }
            _3jz.A01(result);
            source = (AOQ)this.first;
            // Kind 1 passes the collector and third in a different argument order than the other
            // kinds.
            emitter = new FlowEmitter2(13, this.second, collector, this.third);
            state.resumeFlags = 1;
         }
      } else {
         FlatMapContinuation state;
         if (continuation instanceof FlatMapContinuation && (state = (FlatMapContinuation)continuation).dispatchIndex == 34 && (state.resumeFlags & Integer.MIN_VALUE) != 0) {
            state.resumeFlags -= Integer.MIN_VALUE;
         } else {
            state = FlatMapContinuation.create(this, continuation, 34);
         }
         frame = state;

         result = state.target;
         suspended = _2et.COROUTINE_SUSPENDED;
         int label = state.resumeFlags;
         if (label != 0) {
            if (label != 1) {
               throw CollectionUtils4.createIllegalState();
            }
            _3jz.A01(result);
            return Unit.INSTANCE;
         }
         _3jz.A01(result);
         source = (AOQ)this.third;
         emitter = new FlowEmitter2(8, this.second, this.first, collector);
         state.resumeFlags = 1;
      }

      // A suspending upstream passes the marker back up unchanged; otherwise collection finished
      // without suspending and Unit is returned.
      if (source.collect(emitter, frame) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }
}
