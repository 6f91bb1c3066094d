/*
 * Keeps suspended state for nine calls chosen by the final kind field, and re-enters each one
 * through invokeSuspend with this object passed as the continuation. Each branch saves the resumed
 * value into one object field, sets the sign bit of label, and returns the call's own result
 * directly, so a suspension marker and a finished value both go straight back. Constructors differ
 * only in which field receives the object the call runs on. A kind must therefore be paired with
 * the constructor that fills the field its branch reads.
 */
package app.ui;

import com.dalnera.ar.core.effectcollection.persistence.room.EffectCollectionDao;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.youralgo.domain.YourAlgoSubmitPreferenceUseCase;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.mdcore.consistency.MDCoreConsistencyCheckRunner;
import com.meta.mdcore.util.MDCoreSerialExecutorV2;

import X._2cf;

public final class ExecutorSuspendContinuation extends ContinuationImpl2 {
   public int label;
   public boolean flag;
   // Selects which suspended call invokeSuspend resumes.
   public final int kind;
   public Object target;
   public Object checkRunner;
   public Object owner;
   public Object receiver;
   public Object subject;

   @Override
   public final Object invokeSuspend(Object value) {
      switch (this.kind) {
         case 0:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            return EffectCollectionDao.queryEffects((EffectCollectionDao)this.target, null, this, false);
         case 1:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return ((ReplyApprovalsRepository)this.owner).updateApproval(null, this, false);
         case 2:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            // Unlike the other branches, kind 2 passes its stored object uncast as Object, so any
            // object may be held in receiver for it.
            return AtomicFactory2.awaitValue(this.receiver, this);
         case 3:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return YourAlgoSubmitPreferenceUseCase.submitPreference((YourAlgoSubmitPreferenceUseCase)this.receiver, null, null, this, false);
         case 4:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return HatchVmRepository.provisionVm((HatchVmRepository)this.subject, this, null, false);
         case 5:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return HatchNoiseNetworkClient.executeRequest(null, (HatchNoiseNetworkClient)this.subject, null, null, null, this, null);
         case 6:
            this.target = value;
            this.label |= Integer.MIN_VALUE;
            return ActivityDataSource.loadActivity((ActivityDataSource)this.owner, null, null, this, false);
         case 7:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            return MDCoreConsistencyCheckRunner.runCheck((MDCoreConsistencyCheckRunner)this.checkRunner, null, null, this);
         // Reached by kind 8 and by any other value outside 0 to 7.
         default:
            this.owner = value;
            this.label |= Integer.MIN_VALUE;
            return ((MDCoreSerialExecutorV2)this.receiver).consumeTasks(null, this);
      }
   }

   /**
    * Sets the same sign bit as invokeSuspend without storing a value or making a call.
    */
   public static final void markSuspended(ExecutorSuspendContinuation continuation) {
      continuation.label |= Integer.MIN_VALUE;
   }

   /**
    * Fixes kind 0 and puts the dao in target, the field case 0 casts.
    */
   public ExecutorSuspendContinuation(EffectCollectionDao dao, _2cf completion) {
      super(completion);
      this.kind = 0;
      this.target = dao;
   }

   /**
    * Fixes kind 7 and keeps the runner in checkRunner, which only case 7 reads.
    */
   public ExecutorSuspendContinuation(MDCoreConsistencyCheckRunner runner, _2cf completion) {
      super(completion);
      this.kind = 7;
      this.checkRunner = runner;
   }

   /**
    * The trailing int is ignored and only selects this overload. It stores the object in receiver,
    * which kinds 2, 3 and the default branch read.
    */
   public ExecutorSuspendContinuation(Object owner, _2cf completion, int kind, int unused) {
      super(completion);
      this.kind = kind;
      this.receiver = owner;
   }

   /**
    * Both trailing ints are ignored and only select this overload. It stores the object in
    * subject, which kinds 4 and 5 cast.
    */
   public ExecutorSuspendContinuation(Object owner, _2cf completion, int kind, int unused, int unusedToo) {
      super(completion);
      this.kind = kind;
      this.subject = owner;
   }

   /**
    * Stores the object in owner, which kinds 1 and 6 cast.
    */
   public ExecutorSuspendContinuation(Object owner, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.owner = owner;
   }
}
