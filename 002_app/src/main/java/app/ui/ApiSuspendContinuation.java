/*
 * Holds the suspended state of six different calls in one class, with the final kind field
 * choosing which call a resume re-enters. A constructor stores kind and, for kinds 2 to 5, the
 * object the call runs on. invokeSuspend later stores the resumed value in a field chosen per
 * kind, sets the sign bit of label, and calls the matching function again with this object as its
 * continuation. Kind 5 alone wraps a finished result in ResultBox before returning it.
 */
package app.ui;

import com.dalnera.barcelona.magicrecs.ui.MagicWordRecsRowStateKt;
import com.dalnera.barcelona.profile.data.graphql.thschema.MutualFollowersApiKt;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.hatch.IgHatchVoyagerDictation;
import com.lanvedor.accountlinking.api.WhatsAppAccountsCenterLinkedOperationsApi;

import X._2cf;
import X._2et;

public final class ApiSuspendContinuation extends ContinuationImpl2 {
   public int savedInt;
   /**
    * Changed here only by OR-ing in Integer.MIN_VALUE, which sets the sign bit and keeps the lower
    * 31 bits. For example, a label of 1 becomes -2147483647.
    */
   public int label;
   public Object result;
   // Selects which suspended call invokeSuspend resumes.
   public final int kind;
   public Object owner;
   public Object target;
   public Object receiver;
   public Object linkedOperationsApi;

   @Override
   public final Object invokeSuspend(Object value) {
      Object outcome;
      dispatch:
      switch (this.kind) {
         case 0:
            this.receiver = value;
            this.label |= Integer.MIN_VALUE;
            // Kinds 0 and 1 call static functions with only this continuation and null or zero
            // arguments, so no stored object is read.
            outcome = MagicWordRecsRowStateKt.loadRecs(this, null, null, null);
            break;
         case 1:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            outcome = MutualFollowersApiKt.fetchMutualFollowers(null, null, null, this, 0);
            break;
         case 2:
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            outcome = ((ReplyApprovalsRepository)this.target).fetchPendingReplies(null, null, this);
            break;
         case 3:
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            outcome = ((IgHatchVoyagerDictation)this.receiver).transcribe(null, null, this);
            break;
         case 4:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            outcome = WhatsAppAccountsCenterLinkedOperationsApi.fetchLinkedAccounts(null, (WhatsAppAccountsCenterLinkedOperationsApi)this.linkedOperationsApi, null, null, null, this, 0);
            break;
         default:
            this.receiver = value;
            this.label |= Integer.MIN_VALUE;
            // Any kind outside 0 to 4 lands here. The ResultFetcher constructor sets kind 5 and
            // keeps the fetcher in owner, while the resumed value goes to receiver.
            Object fetched = ResultFetcher.fetch(null, (ResultFetcher)this.owner, null, null, this, 0);
            // A finished call is wrapped in a result; a suspension marker is passed through as is.
            if (fetched != _2et.COROUTINE_SUSPENDED) {
               outcome = new ResultBox(fetched);
               break;
            }

            outcome = fetched;
            break dispatch;
      }

      return outcome;
   }

   /**
    * Sets only kind and leaves every object field null. This suits kinds 0 and 1, whose calls read
    * no stored object.
    */
   public ApiSuspendContinuation(int kind, _2cf completion) {
      super(completion);
      this.kind = kind;
   }

   /**
    * Each typed constructor fixes the kind that matches the object it stores. For example, a
    * dictation gives kind 3 and is kept in receiver, the field case 3 casts.
    */
   public ApiSuspendContinuation(IgHatchVoyagerDictation dictation, _2cf completion) {
      super(completion);
      this.kind = 3;
      this.receiver = dictation;
   }

   public ApiSuspendContinuation(ResultFetcher fetcher, _2cf completion) {
      super(completion);
      this.kind = 5;
      this.owner = fetcher;
   }

   public ApiSuspendContinuation(ReplyApprovalsRepository repository, _2cf completion) {
      super(completion);
      this.kind = 2;
      this.target = repository;
   }

   public ApiSuspendContinuation(WhatsAppAccountsCenterLinkedOperationsApi api, _2cf completion) {
      super(completion);
      this.kind = 4;
      this.linkedOperationsApi = api;
   }

   /**
    * Sets the same sign bit that invokeSuspend sets, but stores no value and calls nothing.
    */
   public static final void markSuspended(ApiSuspendContinuation continuation) {
      continuation.label |= Integer.MIN_VALUE;
   }
}
