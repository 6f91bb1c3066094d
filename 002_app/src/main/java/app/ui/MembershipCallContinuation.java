/*
 * Resumes one of three suspend calls once a result arrives: kind 0 calls updateMembership on a
 * CloseThreadsListMembershipRepository, kind 1 calls refresh on a SettingsSession and any other
 * kind calls HatchConversationRepository.loadConversation. Each constructor fixes kind and stores
 * its receiver in a field of its own. invokeSuspend writes the result elsewhere, sets the top bit
 * of label and calls back in with this object.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.closethreads.quickadd.CloseThreadsListMembershipRepository;
import com.dalnera.settings2.core.session.SettingsSession;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;

public final class MembershipCallContinuation extends ContinuationImpl3 {
   public int savedInt;
   public int label;
   public Object membershipResult;
   public Object savedFirst;
   public Object savedSecond;
   public Object savedThird;
   public Object conversationResult;
   // Selects which suspend call this continuation resumes
   public final int kind;
   /**
    * Kind 0 reads its repository from here and kind 1 writes its result here, so the two meanings
    * never meet in one instance.
    */
   public Object membershipRepositoryOrResult;
   public Object settingsSession;
   public Object conversationRepository;

   public MembershipCallContinuation(SettingsSession session, _2cf completion) {
      super(completion);
      this.kind = 1;
      this.settingsSession = session;
   }

   public MembershipCallContinuation(HatchConversationRepository repository, _2cf completion) {
      super(completion);
      this.kind = 2;
      this.conversationRepository = repository;
   }

   public MembershipCallContinuation(CloseThreadsListMembershipRepository repository, _2cf completion) {
      super(completion);
      this.kind = 0;
      this.membershipRepositoryOrResult = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      // The constructors set only kinds 0, 1 and 2, so the final else branch serves kind 2.
      if (kind != 0) {
         if (kind != 1) {
            this.conversationResult = result;
            this.label |= Integer.MIN_VALUE;
            return HatchConversationRepository.loadConversation(null, (HatchConversationRepository)this.conversationRepository, null, this, null, null);
         } else {
            this.membershipRepositoryOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((SettingsSession)this.settingsSession).refresh(null, this);
         }
      } else {
         this.membershipResult = result;
         this.label |= Integer.MIN_VALUE;
         return ((CloseThreadsListMembershipRepository)this.membershipRepositoryOrResult).updateMembership(null, null, null, null, this);
      }
   }
}
