/*
 * Resumes one of many suspend calls from a single continuation object, with the final kind field
 * choosing which call invokeSuspend re-enters. The caller picks a constructor that places the
 * receiver in one of four generic slots, and on each resumption invokeSuspend stores the delivered
 * value in a different slot, sets the sign bit of flags and calls the same target again, passing
 * this continuation. The static helpers give the target access to that state: setState saves two
 * values and a new flags word, and getResult returns the context kept in slot1. A constructor that
 * fills the wrong slot for the chosen kind leaves the case casting null or an unrelated value.
 */
package app.ui;

import androidx.room.coroutines.PooledConnectionImpl;

import com.dalnera.basel.workflows.kits.fonts.KitFontMaterializer;
import com.dalnera.creation.capture.assetpicker.cutout.store.CutoutBitmapStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.hatch.IgHatchMediaSaver;
import com.dalnera.jitprofiles.worker.JitProfileUploadWorker;
import com.dalnera.mainfeed.network.FeedMediaCache;
import com.dalnera.mediapublisher.graph.PostEngine;
import com.dalnera.mediapublisher.operations.MediaUploadOperation;
import com.dalnera.pendingmedia.service.common.IngestionStepDebugLogger;
import com.dalnera.pendingmedia.service.igapi.AwaitAsyncPublishStep;
import com.dalnera.pendingmedia.service.igapi.ConfigureMediaStep;
import com.dalnera.pendingmedia.service.impl.PendingMediaWorker;
import com.dalnera.pendingmedia.service.impl.ShareAlbumHelper;
import com.dalnera.pendingmedia.service.impl.ShareAudioHelper;
import com.dalnera.pendingmedia.service.impl.ShareChainHelper;
import com.dalnera.pendingmedia.service.impl.SharePostThreadHelper;
import com.dalnera.pendingmedia.service.impl.ShareTextPostHelper;
import com.dalnera.pendingmedia.service.upload.PendingMediaAppAttributionStep;
import com.dalnera.pendingmedia.service.upload.UploadFileStep;
import com.dalnera.pendingmedia.service.upload.UploadImageStep;
import com.dalnera.pendingmedia.service.upload.UploadOverlayImageStep;
import com.dalnera.press.location.PressLocationStorage;
import com.dalnera.profile.edit.save.ui.EditProfileSaveButtonViewBinder;
import com.meta.flytrap.videoscreenshot.FlytrapSurfaceViewUtils;
import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;

// Shared continuation for several suspend calls; kind selects which call is resumed.
public final class DraftSuspendContinuation extends ContinuationImpl3 {
   /**
    * Label word for the resumed target: its low bits hold whatever number setState writes, and
    * markSuspended sets the sign bit before each re-entry.
    */
   public int flags;
   /**
    * Fixed once by the constructor; kinds 0 to 31 have their own case in invokeSuspend, and every
    * other value, negative ones included, runs the default branch.
    */
   public final int kind;
   /**
    * Slots are reused per kind, one holding the receiver and another the resumed value; slot0 is
    * read as the receiver by kinds 0, 1, 4, 5, 8, 9, 22, 26 to 29 and the default, and receives
    * the result for kinds 3, 7, 10 to 12, 15 to 17, 24, 25 and 31.
    */
   public Object slot0;
   public Object slot1;
   public Object slot2;
   public Object slot3;

   public DraftSuspendContinuation(Object var1, Continuation var2, int kind, int var4) {
      super(var2);
      this.kind = kind;
      this.slot1 = var1;
   }

   /**
    * Puts the receiver in slot3, which kinds 11, 12, 15, 16, 24, 25 and 31 read.
    */
   public DraftSuspendContinuation(Object var1, Continuation var2, int kind, int var4, int var5, int var6) {
      super(var2);
      this.kind = kind;
      this.slot3 = var1;
   }

   public DraftSuspendContinuation(Object var1, Continuation var2, int kind, int var4, int var5) {
      super(var2);
      this.kind = kind;
      this.slot2 = var1;
   }

   public DraftSuspendContinuation(Object var1, Continuation var2, int kind) {
      super(var2);
      this.kind = kind;
      this.slot0 = var1;
   }

   /**
    * A ClipsDraftRepository argument binds to this overload rather than the Object one of the same
    * arity, because Java picks the most specific match.
    */
   public DraftSuspendContinuation(ClipsDraftRepository var1, Continuation var2, int kind) {
      super(var2);
      this.kind = kind;
      // Kinds 3 and 6 cast the repository from slot1 and kinds 4 and 5 from slot0, so the branch
      // puts it where the chosen case reads it; e.g. kind 6 stores it in slot1 for deleteDraft.
      if (kind != 3 && kind != 6) {
         this.slot0 = var1;
      } else {
         this.slot1 = var1;
      }

   }

   /**
    * Casts slot1 to ConfigureContext first, then hands the resumed value var0 to
    * ResultUtils.throwOnFailure, so anything thrown there propagates in place of the returned
    * context.
    */
   public static ConfigureContext getResult(Object var0, DraftSuspendContinuation var1) {
      ConfigureContext var2 = (ConfigureContext)var1.slot1;
      ResultUtils.throwOnFailure(var0);
      return var2;
   }

   /**
    * Writes two saved values into slot1 and slot2 and replaces flags with var4 rather than OR-ing
    * into it, so an earlier sign bit is dropped; e.g. setState(a, b, k, 2) leaves k.flags equal to
    * 2.
    */
   public static void setState(Object var1, Object var2, DraftSuspendContinuation var3, int var4) {
      var3.slot1 = var1;
      var3.slot2 = var2;
      var3.flags = var4;
   }

   // Sets the sign bit of the label to mark the call as being resumed.
   public static void markSuspended(DraftSuspendContinuation var0) {
      // OR-ing keeps the low bits, so flags of 2 becomes 0x80000002 and subtracting
      // Integer.MIN_VALUE gives 2 back.
      var0.flags |= Integer.MIN_VALUE;
   }

   /**
    * Each case stores var1 in that kind's result slot, marks the resumption, then calls the kind's
    * target again with this object as its continuation and returns what the call returns, which
    * may be the coroutine suspension marker; storing and flagging come first so both are in place
    * when the target receives this continuation.
    */
   @Override
   public final Object invokeSuspend(Object var1) {
      switch(this.kind) {
      case 0:
         this.slot3 = var1;
         markSuspended(this);
         return PooledConnectionImpl.A00(null, (PooledConnectionImpl)this.slot0, this);
      case 1:
         this.slot3 = var1;
         markSuspended(this);
         return KitFontMaterializer.materialize((KitFontMaterializer)this.slot0, this, null);
      case 2:
         this.slot2 = var1;
         markSuspended(this);
         return ((CutoutBitmapStore)this.slot1).loadBitmap(null, null, this, 0);
      case 3:
         // The result goes to slot0, since writing it to slot1 would replace the repository that
         // the cast on the next line needs; in every case the result slot differs from the
         // receiver slot.
         this.slot0 = var1;
         markSuspended(this);
         return ClipsDraftRepository.saveDraft((ClipsDraftRepository)this.slot1, null, this);
      case 4:
         this.slot3 = var1;
         markSuspended(this);
         return ((ClipsDraftRepository)this.slot0).fetchItems(null, this);
      case 5:
         this.slot1 = var1;
         markSuspended(this);
         return ClipsDraftRepository.loadDraft((ClipsDraftRepository)this.slot0, null, this, null, false);
      case 6:
         this.slot2 = var1;
         markSuspended(this);
         return ClipsDraftRepository.deleteDraft(null, (ClipsDraftRepository)this.slot1, this, null, null);
      case 7:
         this.slot0 = var1;
         markSuspended(this);
         return ClipsDraftAssetRepository.readAssets((ClipsDraftAssetRepository)this.slot2, null, this);
      case 8:
         this.slot3 = var1;
         markSuspended(this);
         return BatchSaver.saveBatch((IdListHolder)this.slot0, null, this);
      case 9:
         this.slot3 = var1;
         markSuspended(this);
         return IgHatchMediaSaver.saveMedia(null, (IgHatchMediaSaver)this.slot0, this);
      case 10:
         this.slot0 = var1;
         markSuspended(this);
         return JitProfileUploadWorker.uploadProfile(null, null, (JitProfileUploadWorker)this.slot1, this);
      case 11:
         this.slot0 = var1;
         markSuspended(this);
         return FeedMediaCache.fetchMedia(null, (FeedMediaCache)this.slot3, this, null, null);
      case 12:
         this.slot0 = var1;
         markSuspended(this);
         return PostEngine.publish(null, (PostEngine)this.slot3, this, null);
      case 13:
         this.slot3 = var1;
         markSuspended(this);
         return ((MediaUploadOperation)this.slot2).upload(null, null, null, this);
      case 14:
         this.slot2 = var1;
         markSuspended(this);
         return IngestionStepDebugLogger.logStep(null, (IngestionStepDebugLogger)this.slot1, null, this);
      case 15:
         this.slot0 = var1;
         markSuspended(this);
         return ((AwaitAsyncPublishStep)this.slot3).execute(null, this);
      case 16:
         this.slot0 = var1;
         markSuspended(this);
         return ConfigureMediaStep.configure(null, (ConfigureMediaStep)this.slot3, this);
      case 17:
         this.slot0 = var1;
         markSuspended(this);
         return PendingMediaWorker.run(null, null, (PendingMediaWorker)this.slot1, this);
      case 18:
         this.slot3 = var1;
         markSuspended(this);
         return ((ShareAlbumHelper)this.slot2).shareAlbum(null, this, null);
      case 19:
         this.slot0 = var1;
         markSuspended(this);
         return ((ShareAudioHelper)this.slot2).shareAudio(null, this);
      case 20:
         this.slot3 = var1;
         markSuspended(this);
         return ((ShareChainHelper)this.slot2).shareChain(null, null, this, null);
      case 21:
         this.slot2 = var1;
         markSuspended(this);
         return SharePostThreadHelper.sharePostThread(null, (SharePostThreadHelper)this.slot1, this, null);
      case 22:
         this.slot3 = var1;
         markSuspended(this);
         return ((ShareTextPostHelper)this.slot0).shareText(null, this);
      case 23:
         this.slot3 = var1;
         markSuspended(this);
         return ((PendingMediaAppAttributionStep)this.slot1).execute(null, this);
      case 24:
         this.slot0 = var1;
         markSuspended(this);
         return UploadFileStep.uploadFile(null, (UploadFileStep)this.slot3, this);
      case 25:
         this.slot0 = var1;
         markSuspended(this);
         return ((UploadImageStep)this.slot3).execute(null, this);
      case 26:
         this.slot3 = var1;
         markSuspended(this);
         return ((UploadOverlayImageStep)this.slot0).execute(null, this);
      case 27:
         // Kinds 27 and 28 share one layout, both reading the storage object from slot0 and
         // writing the result to slot3, and differ only in calling load or save.
         this.slot3 = var1;
         markSuspended(this);
         return ((PressLocationStorage)this.slot0).load(this);
      case 28:
         this.slot3 = var1;
         markSuspended(this);
         return ((PressLocationStorage)this.slot0).save(this);
      case 29:
         this.slot3 = var1;
         markSuspended(this);
         return EditProfileSaveButtonViewBinder.bind(null, null, (EditProfileSaveButtonViewBinder)this.slot0, this);
      case 30:
         this.slot2 = var1;
         markSuspended(this);
         return FlytrapSurfaceViewUtils.captureFrame(null, (FlytrapSurfaceViewUtils)this.slot1, this);
      case 31:
         this.slot0 = var1;
         markSuspended(this);
         return HatchMapAgenticSceneFlowCache.evict((HatchMapAgenticSceneFlowCache)this.slot3, null, this);
      default:
         // Any kind outside 0 to 31 lands here and reads a StepRunner from slot0, so such a
         // continuation must come from a constructor that fills slot0.
         this.slot3 = var1;
         markSuspended(this);
         return ((StepRunner)this.slot0).runStep(null, this);
      }
   }
}
