/*
 * Resumes one of three suspend calls once a result arrives: kind 0 calls ItemFetcher2.fetch, kind
 * 1 calls the static awaitHoldGesture with no receiver, and kind 2 calls animateTo on a
 * SwipeableState. Each branch stores the result, sets the top bit of label and passes this object
 * back as the continuation.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.common.ui.floatingbutton.BcnFloatingButtonHoldGestureKt;
import com.meta.compose.component.swipeable.SwipeableState;

public final class SwipeableStateContinuation extends ContinuationImpl3 {
   public float savedFloat;
   public int label;
   public Object fetchResult;
   // Selects which suspend call this continuation resumes
   public final int kind;
   /**
    * Receiver for kind 0; result holder for kinds 1 and 2, which do not read it.
    */
   public Object fetcherOrResult;
   public Object swipeableState;

   public SwipeableStateContinuation(ItemFetcher2 fetcher, _2cf completion) {
      super(completion);
      this.kind = 0;
      this.fetcherOrResult = fetcher;
   }

   public SwipeableStateContinuation(SwipeableState state, _2cf completion) {
      super(completion);
      this.kind = 2;
      this.swipeableState = state;
   }

   public SwipeableStateContinuation(_2cf completion) {
      super(completion);
      this.kind = 1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
         case 0:
            this.fetchResult = result;
            this.label |= Integer.MIN_VALUE;
            return ItemFetcher2.fetch((ItemFetcher2)this.fetcherOrResult, this);
         case 1:
            this.fetcherOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return BcnFloatingButtonHoldGestureKt.awaitHoldGesture(null, null, this);
         // The constructors set only kinds 0, 1 and 2, so only kind 2 reaches this branch.
         default:
            this.fetcherOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((SwipeableState)this.swipeableState).animateTo(null, null, this);
      }
   }
}
