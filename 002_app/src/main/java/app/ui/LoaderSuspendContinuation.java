/*
 * Keeps the suspended state for seven loader calls chosen by the final kind field, and re-enters
 * the matching call from invokeSuspend with this object as its continuation. Each branch saves the
 * resumed value in owner or target, sets the sign bit of label, and returns what the call returns.
 * saveState lets a caller park two objects and a long in savedFirst, savedSecond and savedLong in
 * one step. Of those three fields, only savedFirst is also read by a branch.
 */
package app.ui;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKNetworkFetcher;
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.settings2.core.session.SettingsSession;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.onboarding.HatchEntryContextTokenStore;

import X._2cf;

public final class LoaderSuspendContinuation extends ContinuationImpl2 {
   public int label;
   public long savedLong;
   public Object savedValue;
   public Object savedSecond;
   // Selects which suspended call invokeSuspend resumes.
   public final int kind;
   public Object savedFirst;
   public Object owner;
   public Object target;

   @Override
   public final Object invokeSuspend(Object value) {
      Object outcome;
      switch (this.kind) {
         case 0:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            outcome = ARCTextAiSdkEngine.processConversation((ARCTextAiSdkEngine)this.target, null, null, this);
            break;
         case 1:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            // Kind 1 reads its fetcher from savedFirst, the same field saveState writes.
            outcome = ((AISDKNetworkFetcher)this.savedFirst).fetch(null, null, this, 0L);
            break;
         case 2:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            outcome = LoggedOutEuRepository.fetchLoggedOutData((LoggedOutEuRepository)this.owner, null, null, null, this);
            break;
         case 3:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            outcome = ((SettingsSession)this.target).loadSettings(null, this);
            break;
         case 4:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            outcome = ((HatchNoiseNetworkClient)this.target).sendRequest(null, null, this, null, 0L);
            break;
         case 5:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            outcome = ((HatchEntryContextTokenStore)this.owner).refreshToken(null, null, this, 0L);
            break;
         // Reached by kind 6 and any value outside 0 to 5. Like kind 5 it uses a token store, but
         // it reads the store from target rather than owner.
         default:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            outcome = ((HatchEntryContextTokenStore)this.target).fetchToken(null, null, this, 0L);
      }

      return outcome;
   }

   /**
    * Copies two objects and a long into the continuation without touching label or kind.
    */
   public static final void saveState(Object first, Object second, LoaderSuspendContinuation continuation, long longValue) {
      continuation.savedFirst = first;
      continuation.savedSecond = second;
      continuation.savedLong = longValue;
   }

   /**
    * Sets only the sign bit of label, as each invokeSuspend branch does, without storing a value.
    */
   public static final void markSuspended(LoaderSuspendContinuation continuation) {
      continuation.label |= Integer.MIN_VALUE;
   }

   public LoaderSuspendContinuation(AISDKNetworkFetcher fetcher, _2cf completion) {
      super(completion);
      this.kind = 1;
      this.savedFirst = fetcher;
   }

   /**
    * Chooses the field by kind so it matches what invokeSuspend reads. Kind 5 reads owner and the
    * default branch reads target, so kind 6, for example, stores the store in target.
    */
   public LoaderSuspendContinuation(HatchEntryContextTokenStore store, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      if (kind != 5) {
         this.target = store;
      } else {
         this.owner = store;
      }
   }

   /**
    * Kind 2 reads its repository from owner.
    */
   public LoaderSuspendContinuation(LoggedOutEuRepository repository, _2cf completion) {
      super(completion);
      this.kind = 2;
      this.owner = repository;
   }

   /**
    * Stores the object in target, which kinds 0, 3, 4 and the default branch cast.
    */
   public LoaderSuspendContinuation(Object owner, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.target = owner;
   }
}
