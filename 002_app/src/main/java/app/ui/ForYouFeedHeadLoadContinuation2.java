/*
 * Coroutine continuation for ForYouFeedHeadLoadGate.awaitHeadLoad. It keeps the gate plus public
 * slots for a cursor, a session and a result. On resumption it stores the incoming result, sets
 * the sign bit of continuationState, and calls awaitHeadLoad again with itself as the
 * continuation.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedHeadLoadGate;

public final class ForYouFeedHeadLoadContinuation2 extends ContinuationImpl3 {
   public int continuationState;
   public final ForYouFeedHeadLoadGate gate;
   public Object savedCursor;
   public Object savedResult;
   public Object savedSession;

   public ForYouFeedHeadLoadContinuation2(ForYouFeedHeadLoadGate gate, SuspendContinuation completion) {
      super(completion);
      this.gate = gate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.savedResult = result;
      this.continuationState |= Integer.MIN_VALUE;
      return this.gate.awaitHeadLoad(null, this);
   }
}
