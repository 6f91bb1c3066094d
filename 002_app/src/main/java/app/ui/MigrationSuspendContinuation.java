/*
 * Keeps suspended state for six calls chosen by the final kind field. invokeSuspend stores the
 * resumed value, sets the sign bit of label, and re-enters the selected call with this object as
 * its continuation, returning whatever that call returns. Typed constructors each fix one kind and
 * put their object in a field of its own. The generic constructor puts any object in target for
 * kinds 4 and up.
 */
package app.ui;

import androidx.glance.session.SessionWorkerKt;

import com.dalnera.barcelona.hatch.harness.impl.BcnMuseBlockBatch;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.creation.drafts.asset.migrations.ClipsDraftAssetMigrations;
import com.dalnera.pendingmedia.service.igapi.AsyncPublishHelper;
import com.meta.arfx.emsclient.EmsQueryDriver;

import X._2cf;

public final class MigrationSuspendContinuation extends ContinuationImpl2 {
   public int label;
   public Object savedValue;
   public Object loginResult;
   public Object savedState;
   public Object queryResult;
   public Object result;
   // Selects which suspended call invokeSuspend resumes.
   public final int kind;
   /**
    * batch, loginUseCase and migrations are each read by exactly one kind (1, 2 and 3), and each
    * is set only by its typed constructor.
    */
   public Object batch;
   public Object loginUseCase;
   public Object migrations;
   public Object target;

   @Override
   public final Object invokeSuspend(Object value) {
      switch (this.kind) {
         case 0:
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            // Kind 0 calls a static function and reads no stored object, which is why its
            // constructor takes only a completion.
            return SessionWorkerKt.A00(null, null, null, null, this, null);
         case 1:
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return ((BcnMuseBlockBatch)this.batch).flush(null, this, null);
         case 2:
            this.loginResult = value;
            this.label |= Integer.MIN_VALUE;
            return ((LoginUseCase)this.loginUseCase).login(null, null, null, null, null, null, null, null, null, this, false);
         case 3:
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return ((ClipsDraftAssetMigrations)this.migrations).migrate(null, null, this);
         case 4:
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return ((AsyncPublishHelper)this.target).publish(null, null, null, null, this);
         // Kind 5 and any value above it end here and call on target, like kind 4.
         default:
            this.queryResult = value;
            this.label |= Integer.MIN_VALUE;
            return ((EmsQueryDriver)this.target).runQuery(null, null, null, this, null);
      }
   }

   /**
    * Fixes kind 0 and leaves all object fields null.
    */
   public MigrationSuspendContinuation(_2cf completion) {
      super(completion);
      this.kind = 0;
   }

   /**
    * Stores the object in target, the field that kind 4 and the default branch cast.
    */
   public MigrationSuspendContinuation(Object owner, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.target = owner;
   }

   public MigrationSuspendContinuation(LoginUseCase useCase, _2cf completion) {
      super(completion);
      this.kind = 2;
      this.loginUseCase = useCase;
   }

   public MigrationSuspendContinuation(BcnMuseBlockBatch blockBatch, _2cf completion) {
      super(completion);
      this.kind = 1;
      this.batch = blockBatch;
   }

   public MigrationSuspendContinuation(ClipsDraftAssetMigrations assetMigrations, _2cf completion) {
      super(completion);
      this.kind = 3;
      this.migrations = assetMigrations;
   }

   /**
    * Sets only the sign bit of label, without storing a value or calling anything.
    */
   public static final void markSuspended(MigrationSuspendContinuation continuation) {
      continuation.label |= Integer.MIN_VALUE;
   }
}
