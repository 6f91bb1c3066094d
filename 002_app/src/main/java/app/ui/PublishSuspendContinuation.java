/*
 * Resumes one of fifteen suspend calls through a single continuation, the final kind field
 * choosing the branch in invokeSuspend. The constructor used decides which of five generic slots
 * holds the receiver, and two constructors fix kind themselves at 8 and 10. Each resumption
 * records the incoming value in another slot, sets the sign bit of flags and calls the target
 * again with this continuation, while setState and clearState let the target save or drop up to
 * three values in slot1 to slot3 between suspensions.
 */
package app.ui;

import androidx.room.coroutines.PooledConnectionImpl;
import androidx.work.CoroutineWorker;

import com.facebook.videolite.instagram.VideoIngestionStep;
import com.dalnera.barcelona.postmedia.data.SignedImageSaver;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.SmartGlassesDirectImportGalleryRepository;
import com.dalnera.creation.cutouts.CutoutImageEngine;
import com.dalnera.creation.drafts.data.datasource.factory.ClipsCreationDraftStore;
import com.dalnera.mediapublisher.service.MediaPublisherWorkerKt;
import com.dalnera.mediapublisher.service.PostNotification;
import com.dalnera.pendingmedia.service.igapi.AsyncPublishHelper;
import com.dalnera.pendingmedia.service.igapi.AwaitChainAsyncPublishStep;
import com.dalnera.pendingmedia.service.impl.MediaUploader$Companion;

import org.json.JSONException;

// Shared continuation for several suspend calls; kind selects which call is resumed.
public final class PublishSuspendContinuation extends ContinuationImpl3 {
   public int flags;
   /**
    * Set by the constructor; any value outside 0 to 13 runs the default attachMedia branch.
    */
   public final int kind;
   public Object slot1;
   public Object slot2;
   public Object slot3;
   public Object slot4;
   public Object slot5;

   /**
    * Kind 8 calls the static runPublish with no receiver, so nothing needs storing up front.
    */
   public PublishSuspendContinuation(Continuation var1) {
      super(var1);
      this.kind = 8;
   }

   /**
    * Puts the receiver in slot1, read by kinds 2, 3, 4 and the default.
    */
   public PublishSuspendContinuation(Object var1, Continuation var2, int kind, int var4) {
      super(var2);
      this.kind = kind;
      this.slot1 = var1;
   }

   /**
    * Kind 10 reads the helper from slot2 and stores each resumed value in slot1.
    */
   public PublishSuspendContinuation(AsyncPublishHelper var1, Continuation var2) {
      super(var2);
      this.kind = 10;
      this.slot2 = var1;
   }

   /**
    * slot4 is read by kinds 6 and 7, while the three-argument constructor below fills slot5 for
    * kinds 0, 1, 5, 9 and 11 to 13.
    */
   public PublishSuspendContinuation(Object var1, Continuation var2, int kind, int var4, int var5) {
      super(var2);
      this.kind = kind;
      this.slot4 = var1;
   }

   public PublishSuspendContinuation(Object var1, Continuation var2, int kind) {
      super(var2);
      this.kind = kind;
      this.slot5 = var1;
   }

   /**
    * Replaces flags with var5 rather than OR-ing, so setState(a, b, c, k, 1) leaves k.flags at 1
    * with no sign bit.
    */
   public static void setState(Object var1, Object var2, Object var3, PublishSuspendContinuation var4, int var5) {
      var4.slot1 = var1;
      var4.slot2 = var2;
      var4.slot3 = var3;
      var4.flags = var5;
   }

   // Sets the sign bit of the label to mark the call as being resumed.
   public static void markSuspended(PublishSuspendContinuation var0) {
      var0.flags |= Integer.MIN_VALUE;
   }

   /**
    * Leaves flags, slot4 and slot5 alone; since slot1 is the receiver for kinds 2, 3, 4 and the
    * default, clearing it before such a resume leaves that case with a null receiver.
    */
   public static void clearState(PublishSuspendContinuation var0) {
      var0.slot1 = null;
      var0.slot2 = null;
      var0.slot3 = null;
   }

   /**
    * Each branch stores var1 in one slot, sets the sign bit and returns whatever the target
    * returns when called again with this continuation.
    */
   @Override
   public final Object invokeSuspend(Object var1) throws JSONException {
      switch(this.kind) {
      case 0:
         this.slot4 = var1;
         markSuspended(this);
         return ((PooledConnectionImpl)this.slot5).F0V(null, this, null);
      case 1:
         this.slot4 = var1;
         markSuspended(this);
         return VideoIngestionStep.ingest((VideoIngestionStep)this.slot5, null, this);
      case 2:
         this.slot5 = var1;
         markSuspended(this);
         return SignedImageSaver.saveImage((SignedImageSaver)this.slot1, null, null, this, null, null);
      case 3:
         this.slot3 = var1;
         markSuspended(this);
         return ((SmartGlassesDirectImportGalleryRepository)this.slot1).loadGallery(null, this);
      case 4:
         this.slot5 = var1;
         markSuspended(this);
         return CutoutImageEngine.process((CutoutImageEngine)this.slot1, this);
      case 5:
         this.slot4 = var1;
         markSuspended(this);
         return ((ClipsCreationDraftStore)this.slot5).persistDraft(null, this, null);
      case 6:
         this.slot5 = var1;
         markSuspended(this);
         return BatchInserter.insertBatch((FillTargets)this.slot4, null, this);
      case 7:
         // Kinds 7 and 13 both resume a CoroutineWorker's doWork but read it from slot4 and slot5
         // respectively, so each needs the matching constructor.
         this.slot5 = var1;
         markSuspended(this);
         return ((CoroutineWorker)this.slot4).doWork(this);
      case 8:
         this.slot5 = var1;
         markSuspended(this);
         return MediaPublisherWorkerKt.runPublish(null, null, null, this, null);
      case 9:
         this.slot4 = var1;
         markSuspended(this);
         return ((PostNotification)this.slot5).sendNotification(this, null, null);
      case 10:
         // The result goes to slot1 because slot2 holds the helper that the next line casts.
         this.slot1 = var1;
         markSuspended(this);
         return ((AsyncPublishHelper)this.slot2).publishAsync(null, null, null, null, null, null, null, this, false);
      case 11:
         this.slot4 = var1;
         markSuspended(this);
         return ((AwaitChainAsyncPublishStep)this.slot5).execute(null, this);
      case 12:
         this.slot4 = var1;
         markSuspended(this);
         return ((MediaUploader$Companion)this.slot5).upload(null, null, this, null);
      case 13:
         this.slot4 = var1;
         markSuspended(this);
         return ((CoroutineWorker)this.slot5).doWork(this);
      default:
         this.slot5 = var1;
         markSuspended(this);
         return ((MediaSessionHelper)this.slot1).attachMedia(null, null, this);
      }
   }
}
