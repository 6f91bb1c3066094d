/*
 * Re-collects an upstream flow after wrapping the caller's collector in a TaggedFlowCollector that
 * carries tag, using collector kind 10 when kind is 0 and 11 otherwise. Both branches share one
 * continuation class but use different dispatch indices, 29 and 53, so a frame suspended in one
 * branch is not resumed by the other. The method suspends at most once, at the upstream collect.
 */
package app.ui;

import X.AOQ;
import X._2cf;
import X._2et;
import X._3jz;

import kotlin.Unit;

public final class OffsetFlow implements AOQ {
   public final int kind;
   public final Object upstream;
   public final String tag;

   public OffsetFlow(String tag, AOQ upstream, int kind) {
      this.kind = kind;
      this.upstream = upstream;
      this.tag = tag;
   }

   @Override
   public final Object collect(Emitter collector, _2cf continuation) {
      FlowCollectContinuation state;
      Object result;
      _2et suspended;
      AOQ source;
      String flowTag;
      int collectorKind;
      if (this.kind != 0) {
         // The frame is reused only when it belongs to this branch and the sign bit marks it as
         // resuming; clearing the bit restores the stored label.
         if (continuation instanceof FlowCollectContinuation && (state = (FlowCollectContinuation)continuation).dispatchIndex == 53 && (state.resumeFlags & Integer.MIN_VALUE) != 0) {
            state.resumeFlags -= Integer.MIN_VALUE;
         } else {
            state = FlowCollectContinuation.create(this, continuation, 53);
         }

         result = state.result;
         suspended = _2et.COROUTINE_SUSPENDED;
         int label = state.resumeFlags;
         // A nonzero label means the upstream collect already finished after suspending, so the
         // call completes with Unit without collecting again.
         if (label != 0) {
            if (label != 1) {
               throw CollectionUtils4.createIllegalState();
            }
            _3jz.A01(result);
            return Unit.INSTANCE;
         }
         _3jz.A01(result);
         source = (AOQ)this.upstream;
         flowTag = this.tag;
         collectorKind = 11;
      } else {
         if (continuation instanceof FlowCollectContinuation && (state = (FlowCollectContinuation)continuation).dispatchIndex == 29 && (state.resumeFlags & Integer.MIN_VALUE) != 0) {
            state.resumeFlags -= Integer.MIN_VALUE;
         } else {
            state = FlowCollectContinuation.create(this, continuation, 29);
         }

         result = state.result;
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
         source = (AOQ)this.upstream;
         flowTag = this.tag;
         collectorKind = 10;
      }

      TaggedFlowCollector taggedCollector = new TaggedFlowCollector(flowTag, collector, collectorKind);
      // The label must be stored before the call, because a suspending upstream later resumes this
      // same frame.
      state.resumeFlags = 1;
      if (source.collect(taggedCollector, state) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }
}
