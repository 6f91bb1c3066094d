/*
 * Keeps suspended state for seven calls chosen by the final kind field. invokeSuspend saves the
 * resumed value, sets the sign bit of label, and re-enters the chosen call with this object as the
 * continuation. Most branches save into result, but kind 3 uses savedValue and kinds 1 and 6 use
 * owner, which those kinds do not read as callee. The generic constructor stores any object in
 * target for kinds 0, 1 and 6. Typed constructors cover kinds 2, 4 and 5, and a completion-only
 * constructor covers kind 3.
 */
package app.ui;

import com.facebook.arctextaisdk.maisa.MaisaSnapshotSource;
import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadOpenPromptCoordinator;
import com.dalnera.bugreporter.LaunchBugReporterCoroutineKt;
import com.dalnera.direct.realtime.modularsync.IGDTruncatableCache;
import com.dalnera.pendingmedia.service.impl.ShareStoryTemplateHelper;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;

import X._2cf;

public final class SubscriptionSuspendContinuation2 extends ContinuationImpl2 {
   public int savedInt;
   public int label;
   public Object savedValue;
   public Object savedState;
   public Object result;
   // Selects which suspended call invokeSuspend resumes.
   public final int kind;
   public Object promptCoordinator;
   public Object cache;
   public Object owner;
   public Object target;

   @Override
   public final Object invokeSuspend(Object value) {
      switch (this.kind) {
         case 0:
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return ((MaisaSnapshotSource)this.target).loadSnapshot(null, null, null, this);
         case 1:
            // Kind 1 stores the value in owner and passes target as the client argument, so both
            // fields are in use at once.
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            return BcnHatchAuthClient.requestAuth(null, (BcnHatchAuthClient)this.target, null, null, this);
         case 2:
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return ThreadOpenPromptCoordinator.showPrompt((ThreadOpenPromptCoordinator)this.promptCoordinator, this, 0);
         case 3:
            this.savedValue = value;
            this.label |= Integer.MIN_VALUE;
            return LaunchBugReporterCoroutineKt.launchBugReporter(null, null, null, null, this, 0);
         case 4:
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return ((IGDTruncatableCache)this.cache).truncate(null, this);
         case 5:
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            // Kind 5 reads its helper from owner, so it stores the value in result rather than
            // owner.
            return ((ShareStoryTemplateHelper)this.owner).shareTemplate(null, null, this);
         // Kind 6 and any value above it end here.
         default:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            return MDCoreMessageListSubscriptionImpl.subscribe(null, (MDCoreMessageListSubscriptionImpl)this.target, this, null);
      }
   }

   /**
    * Stores the object in target, which kinds 0, 1 and the default branch cast.
    */
   public SubscriptionSuspendContinuation2(Object owner, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.target = owner;
   }

   public SubscriptionSuspendContinuation2(IGDTruncatableCache cache, _2cf completion) {
      super(completion);
      this.kind = 4;
      this.cache = cache;
   }

   public SubscriptionSuspendContinuation2(ThreadOpenPromptCoordinator coordinator, _2cf completion) {
      super(completion);
      this.kind = 2;
      this.promptCoordinator = coordinator;
   }

   public SubscriptionSuspendContinuation2(ShareStoryTemplateHelper helper, _2cf completion) {
      super(completion);
      this.kind = 5;
      this.owner = helper;
   }

   /**
    * Kind 3 calls a static function and reads no stored object, so all object fields stay null.
    */
   public SubscriptionSuspendContinuation2(_2cf completion) {
      super(completion);
      this.kind = 3;
   }

   /**
    * Sets the same sign bit as invokeSuspend without storing a value or making a call.
    */
   public static final void markSuspended(SubscriptionSuspendContinuation2 continuation) {
      continuation.label |= Integer.MIN_VALUE;
   }
}
