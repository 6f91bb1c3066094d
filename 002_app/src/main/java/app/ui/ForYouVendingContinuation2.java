/*
 * Resumes a pending suspend call on a vending orchestrator, or a profile-cards fetch, and calls it
 * again with itself as the continuation. switchId picks both the call and the slot that holds the
 * orchestrator: 0 keeps it in primaryOrchestrator, 1 and 3 in vendingOrchestrator, and any other
 * value in orchestratorRef. On resume, invokeSuspend stores the incoming result, marks
 * resumeFlags, and re-enters the matching method.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.delivery.vending.ForYouVendingOrchestrator;
import com.dalnera.barcelona.profile.data.graphql.thschema.ProfileCardsApiKt;

public final class ForYouVendingContinuation2 extends ContinuationImpl2 {
   public final int switchId;
   public int intState;
   public int resumeFlags;
   public Object orchestratorRef;
   public Object resumeResult;
   public Object vendingOrchestrator;
   public Object primaryOrchestrator;

   /**
    * With no orchestrator given, switchId 4 sends invokeSuspend down the default branch to
    * fetchCards.
    */
   public ForYouVendingContinuation2(CoroutineContinuation continuation) {
      super(continuation);
      this.switchId = 4;
   }

   public ForYouVendingContinuation2(ForYouVendingOrchestrator orchestrator, CoroutineContinuation continuation, int switchId) {
      super(continuation);
      this.switchId = switchId;
      if (this.switchId != 0) {
         if (this.switchId != 1 && this.switchId != 3) {
            this.orchestratorRef = orchestrator;
         } else {
            this.vendingOrchestrator = orchestrator;
         }
      } else {
         this.primaryOrchestrator = orchestrator;
      }
   }

   /**
    * The result is written into a slot that the chosen branch does not read its orchestrator from.
    * Case 0 reads primaryOrchestrator and stores into vendingOrchestrator, while cases 1 and 3 do
    * the reverse. Overwriting the orchestrator slot itself would break the re-entry call.
    */
   @Override
   public final Object invokeSuspend(Object o) {
      int switchId = this.switchId;
      switch (switchId) {
         case 0:
            this.vendingOrchestrator = o;
            // ORing in -2147483648 sets only the top bit of resumeFlags and leaves the lower bits
            // unchanged.
            this.resumeFlags |= -2147483648;
            return ((ForYouVendingOrchestrator) this.primaryOrchestrator).fetch(null, null, this, null, false, false);
         case 1:
            this.primaryOrchestrator = o;
            this.resumeFlags |= -2147483648;
            return ((ForYouVendingOrchestrator) this.vendingOrchestrator).resume(null, null, this);
         case 2:
            this.resumeResult = o;
            this.resumeFlags |= -2147483648;
            return ((ForYouVendingOrchestrator) this.orchestratorRef).loadNext(this);
         default:
            this.primaryOrchestrator = o;
            this.resumeFlags |= -2147483648;
            if (switchId != 3) {
               return ProfileCardsApiKt.fetchCards(null, null, null, this, 0);
            }

            return ((ForYouVendingOrchestrator) this.vendingOrchestrator).prefetch(this, null, 0L);
      }
   }
}
