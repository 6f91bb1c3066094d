/*
 * Resumes one of forty-two numbered suspend calls, or a default one, through a single continuation
 * whose final kind field selects the branch in invokeSuspend. With only slot1 to slot3 available,
 * each kind keeps its receiver in one slot and the resumed value in another; the plain
 * constructors and the create helpers fix the slot by arity, and five typed constructors move the
 * receiver for one particular kind. On each resumption the value is recorded and the sign bit of
 * flags set, through setSlot2, setSlot3 or inline code for slot1, before the target is called
 * again with this continuation. Kinds 10, 24, 32 and 33 wrap any value other than the suspension
 * marker in ComposeUtils2.newCell.
 */
package app.ui;

import androidx.glance.session.SessionManagerImpl$scope$1;

import com.dalnera.barcelona.creation.service.EditPostApi;
import com.dalnera.barcelona.creation.service.SmartCropUtils;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.basel.videotrim.trimmingscreen.TrimmingScreenFragment;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.SmartGlassesDirectImportGalleryRepository;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.creation.drafts.data.datasource.base.ClipsDraftDataSource;
import com.dalnera.creation.drafts.data.datasource.base.DraftPersistenceSupportKt;
import com.dalnera.creation.drafts.data.repository.ClipsDraftPreviewItemRepository;
import com.dalnera.creation.ml.VisualFeatureStore;
import com.dalnera.mediapublisher.operations.ExtractMetadataOperation;
import com.dalnera.mediapublisher.operations.PublishAwaitOperation;
import com.dalnera.mediapublisher.operations.upload.DefaultFbMediaUploader;
import com.dalnera.mediapublisher.service.MediaPublisherWorker;
import com.dalnera.music.search.query.viewmodel.data.ArtistSearchUtil;
import com.dalnera.pendingmedia.service.asyncdistribution.AwaitAsyncDistributionStep;
import com.dalnera.pendingmedia.service.igapi.ConfigureMediaStep;
import com.dalnera.pendingmedia.service.upload.FbUploaderUtil;
import com.dalnera.pendingmedia.service.upload.PendingMediaAppAttributionStep;
import com.dalnera.pendingmedia.service.upload.UploadAudioStep;
import com.dalnera.press.location.LocationFetcher;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;
import com.dalnera.profile.edit.name.domain.EditProfileNameUseCase;
import com.dalnera.shortdrama.iap.ShortDramaIapManager;
import com.meta.flytrap.videoscreenshot.FlytrapSurfaceViewUtils;

import java.io.IOException;

// Shared continuation for several suspend calls; kind selects which call is resumed.
public final class MediaSuspendContinuation extends ContinuationImpl3 {

   public int flags;
   /**
    * Set by the constructor; cases cover 0 to 41, any other value runs the default
    * StepRunner.executeStep branch, and the constructor taking only a continuation fixes it at 15.
    */
   public final int kind;
   /**
    * There is no slot0 here; slot1 receives the result only for kinds 3, 15 and 36, and otherwise
    * holds the receiver, as for kinds 2, 4, 6 and 10 to 14.
    */
   public Object slot1;
   public Object slot2;
   public Object slot3;

   public MediaSuspendContinuation(Object var1, Continuation var2, int var3) {
      super(var2);
      this.kind = var3;
      this.slot2 = var1;
   }

   public MediaSuspendContinuation(Object var1, Continuation var2, int var3, int var4) {
      super(var2);
      this.kind = var3;
      this.slot3 = var1;
   }

   public MediaSuspendContinuation(Object var1, Continuation var2, int var3, int var4, int var5) {
      super(var2);
      this.kind = var3;
      this.slot1 = var1;
   }

   /**
    * Kind 15 calls the static persistDrafts with no receiver, so no slot needs filling before the
    * first resume.
    */
   public MediaSuspendContinuation(Continuation var1) {
      super(var1);
      this.kind = 15;
   }

   public MediaSuspendContinuation(GalleryViewModel var1, Continuation var2, int var3) {
      super(var2);
      this.kind = var3;
      // Kind 5 casts the view model from slot3 and kind 6 from slot1, so the branch stores it
      // accordingly; e.g. kind 6 leaves it in slot1 for loadPage.
      if(var3 != 5) {
         this.slot1 = var1;
      } else {
         this.slot3 = var1;
      }

   }

   public MediaSuspendContinuation(ClipsDraftRepository var1, Continuation var2, int var3) {
      super(var2);
      this.kind = var3;
      // Kind 9 reads the repository from slot3 for fetchDraft, while kinds 10 and 11 read it from
      // slot1.
      if(var3 != 9) {
         this.slot1 = var1;
      } else {
         this.slot3 = var1;
      }

   }

   public MediaSuspendContinuation(TranscodeBuilder var1, Continuation var2, int var3) {
      super(var2);
      this.kind = var3;
      // Kind 36 builds from slot3 while kind 37 prepares from slot2.
      if(var3 != 36) {
         this.slot2 = var1;
      } else {
         this.slot3 = var1;
      }

   }

   public MediaSuspendContinuation(UploadAudioStep var1, Continuation var2, int var3) {
      super(var2);
      this.kind = var3;
      // Kind 29 runs execute on slot3 and kind 30 passes slot2 to uploadAudio.
      if(var3 != 29) {
         this.slot2 = var1;
      } else {
         this.slot3 = var1;
      }

   }

   public MediaSuspendContinuation(VisualFeatureStore var1, Continuation var2, int var3) {
      super(var2);
      this.kind = var3;
      // Reversed from the constructors above: kind 17 reads slot2 while kinds 18 and 19 read
      // slot3, so the fallback here is slot3.
      if(var3 != 17) {
         this.slot3 = var1;
      } else {
         this.slot2 = var1;
      }

   }

   /**
    * Passing two extra ints selects the five-argument constructor, so var0 lands in slot1.
    */
   public static MediaSuspendContinuation create(Object var0, Continuation var1, int var2) {
      return new MediaSuspendContinuation(var0, var1, var2, 42, 42);
   }

   /**
    * One extra int selects the four-argument constructor, which puts var0 in slot3.
    */
   public static MediaSuspendContinuation createWithArg(Object var0, Continuation var1, int var2) {
      return new MediaSuspendContinuation(var0, var1, var2, 42);
   }

   // Stores the result and sets the sign bit of the label to mark the call as being resumed.
   public static void setSlot2(Object var1, MediaSuspendContinuation var2) {
      var2.slot2 = var1;
      var2.flags |= Integer.MIN_VALUE;
   }

   /**
    * Counterpart of setSlot2 for slot3; the OR leaves the low bits of flags untouched, e.g. 3
    * becomes 0x80000003.
    */
   public static void setSlot3(Object var1, MediaSuspendContinuation var2) {
      var2.slot3 = var1;
      var2.flags |= Integer.MIN_VALUE;
   }

   /**
    * Every case saves the resumed value, sets the sign bit of flags and calls its target with this
    * continuation; most return the target's value directly, while kinds 10, 24, 32 and 33 wrap it.
    */
   @Override
   public final Object invokeSuspend(Object result) throws IOException {
      switch(this.kind) {
         // Kinds 0 and 1 share a receiver in slot3 and a result slot, differing only in calling
         // DOY or EtV.
         case 0:
            setSlot2(result, this);
            return ((SessionManagerImpl$scope$1)this.slot3).DOY(null, null, this);
         case 1:
            setSlot2(result, this);
            return ((SessionManagerImpl$scope$1)this.slot3).EtV(null, null, this);
         case 2:
            setSlot3(result, this);
            return ((LocationSessionStore)this.slot1).loadLocation(this);
         case 3:
            // No setSlot1 helper exists, so kinds 3, 15 and 36 do the same two steps inline for
            // slot1.
            this.slot1 = result;
            this.flags |= Integer.MIN_VALUE;
            // submitPost gets null for every object argument and false for each flag, with this
            // passed as the continuation.
            return ((EditPostApi)this.slot2).submitPost(null, null, null, null, null, null, null, null, null, null, null, null, null, null, this, false, false, false, false);
         case 4:
            setSlot2(result, this);
            return SmartCropUtils.cropImage((SmartCropUtils)this.slot1, null, this, 0.0F, 0.0F);
         case 5:
            setSlot2(result, this);
            return ((GalleryViewModel)this.slot3).loadGalleryItems(this);
         case 6:
            setSlot2(result, this);
            return GalleryViewModel.loadPage((GalleryViewModel)this.slot1, null, this, 0, false);
         case 7:
            setSlot2(result, this);
            return TrimmingScreenFragment.trimVideo(null, (TrimmingScreenFragment)this.slot3, this);
         case 8:
            setSlot2(result, this);
            return SmartGlassesDirectImportGalleryRepository.importMedia((SmartGlassesDirectImportGalleryRepository)this.slot3, null, this);
         case 9:
            setSlot2(result, this);
            return ((ClipsDraftRepository)this.slot3).fetchDraft(null, this);
         case 10:
            setSlot3(result, this);
            result = ((ClipsDraftRepository)this.slot1).saveDraftItemsAsync(null, this);
            // A suspension marker passes back untouched through the break and the final return,
            // while any other value v comes back as ComposeUtils2.newCell(v); reassigning result
            // loses nothing because setSlot3 already stored the resumed value.
            if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               return ComposeUtils2.newCell(result);
            }
            break;
         case 11:
            setSlot2(result, this);
            return ((ClipsDraftRepository)this.slot1).saveDraftItems(null, null, null, this);
         case 12:
            setSlot2(result, this);
            return ClipsDraftAssetRepository.loadAssets((ClipsDraftAssetRepository)this.slot1, null, null, this, 0L);
         case 13:
            setSlot2(result, this);
            return ClipsDraftAssetRepository.syncAssets((ClipsDraftAssetRepository)this.slot1, null, null, this);
         case 14:
            setSlot3(result, this);
            return ((ClipsDraftDataSource)this.slot1).readDrafts(null, this, 0);
         case 15:
            this.slot1 = result;
            this.flags |= Integer.MIN_VALUE;
            return DraftPersistenceSupportKt.persistDrafts(null, null, null, null, this, false);
         case 16:
            setSlot2(result, this);
            return ((ClipsDraftPreviewItemRepository)this.slot3).fetchPreviews(null, this);
         case 17:
            // Kind 17 reads the store from slot2, matching the special case in the
            // VisualFeatureStore constructor.
            setSlot3(result, this);
            return ((VisualFeatureStore)this.slot2).analyzeFeatures(null, this, false);
         case 18:
            setSlot2(result, this);
            return VisualFeatureStore.loadFeatures((VisualFeatureStore)this.slot3, this);
         case 19:
            setSlot2(result, this);
            return VisualFeatureStore.updateFeatures((VisualFeatureStore)this.slot3, this);
         case 20:
            setSlot2(result, this);
            return ((ExtractMetadataOperation)this.slot1).extractMetadata(null, null, this);
         case 21:
            setSlot2(result, this);
            return ((PublishAwaitOperation)this.slot1).awaitPublish(null, null, null, null, this);
         case 22:
            setSlot3(result, this);
            return ((DefaultFbMediaUploader)this.slot2).upload(null, this, null);
         case 23:
            setSlot2(result, this);
            return MediaPublisherWorker.runWorker(null, (MediaPublisherWorker)this.slot1, this);
         case 24:
            setSlot3(result, this);
            // Same wrapping rule as kind 10, applied to the artist search result.
            result = ArtistSearchUtil.searchArtists(null, null, (ArtistSearchUtil)this.slot2, this);
            if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               return ComposeUtils2.newCell(result);
            }
            break;
         case 25:
            setSlot2(result, this);
            return ((AwaitAsyncDistributionStep)this.slot3).execute(null, this);
         case 26:
            setSlot2(result, this);
            return ((ConfigureMediaStep)this.slot3).execute(null, this);
         case 27:
            setSlot2(result, this);
            return ((FbUploaderUtil)this.slot1).uploadChunk(null, null, null, null, null, null, null, this, 0);
         case 28:
            setSlot3(result, this);
            return PendingMediaAppAttributionStep.attribute(null, (PendingMediaAppAttributionStep)this.slot2, this);
         case 29:
            setSlot2(result, this);
            return ((UploadAudioStep)this.slot3).execute(null, this);
         case 30:
            setSlot3(result, this);
            return UploadAudioStep.uploadAudio(null, (UploadAudioStep)this.slot2, this);
         case 31:
            setSlot2(result, this);
            return LocationFetcher.fetchLocation((LocationFetcher)this.slot3, this);
         case 32:
            setSlot2(result, this);
            // Kinds 32 and 33 follow the same rule, with kind 32 keeping the resumed value in
            // slot2 and kind 33 in slot3.
            result = ((EditProfileBioUseCase)this.slot1).saveBio(this);
            if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               return ComposeUtils2.newCell(result);
            }
            break;
         case 33:
            setSlot3(result, this);
            result = ((EditProfileNameUseCase)this.slot2).saveName(this);
            if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               return ComposeUtils2.newCell(result);
            }
            break;
         case 34:
            setSlot3(result, this);
            return ((ShortDramaIapManager)this.slot2).purchase(null, this);
         case 35:
            setSlot3(result, this);
            return FlytrapSurfaceViewUtils.captureScreenshot(null, (FlytrapSurfaceViewUtils)this.slot1, this);
         case 36:
            // Relies on the TranscodeBuilder constructor having put the builder in slot3 for kind
            // 36; the result goes to slot1 inline.
            this.slot1 = result;
            this.flags |= Integer.MIN_VALUE;
            return ((TranscodeBuilder)this.slot3).build(this);
         case 37:
            setSlot3(result, this);
            return TranscodeBuilder.prepare((TranscodeBuilder)this.slot2, this);
         case 38:
            setSlot3(result, this);
            return MediaSessionHelper.loadMedia(null, null, (MediaSessionHelper)this.slot2, this);
         case 39:
            setSlot3(result, this);
            return FeedCreationSessionHolder.restoreSession((FeedCreationSessionHolder)this.slot2, null, this, null);
         case 40:
            setSlot3(result, this);
            return MusicBrowseLoader.fetchSessionId(null, (MusicBrowseLoader)this.slot1, this);
         case 41:
            setSlot2(result, this);
            return ReminderSession.loadReminders((ReminderSession)this.slot3, this);
         default:
            // Kinds outside 0 to 41 end here, casting slot3 to StepRunner for the static
            // executeStep.
            setSlot2(result, this);
            return StepRunner.executeStep((StepRunner)this.slot3, null, this);
      }

      // Reached only from the breaks in kinds 10, 24, 32 and 33, when result holds
      // COROUTINE_SUSPENDED.
      return result;
   }
}
