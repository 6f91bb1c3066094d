/*
 * Wraps one delegate object with an integer variant that decides how it acts as a
 * DelegateCallback. getFunctionDelegate turns variants 0, 3, 4 and 5 into a newly built function
 * reference with the delegate as receiver, and returns the delegate itself for other values.
 * equals and hashCode compare through that result, except that variants 1 and 2 use the raw
 * delegate. importMedium does not depend on the variant: it imports one Uri synchronously and
 * fills the resulting Medium from the import info that ExternalMediaImporter currently holds.
 */
package app.ui;

import android.content.Context;

import com.facebook.mediacomposition.v2.transcoder.audio.AudioSinkNative;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;

import redex.$StoreFenceHelper;

public final class FunctionDelegateHolder implements DelegateCallback {
   public final int variant;
   public final Object delegate;

   public FunctionDelegateHolder(Object delegate, int variant) {
      this.variant = variant;
      this.delegate = delegate;
   }

   /**
    * Returns null for a null Uri, for a Uri rejected by the empty check, or for an import whose
    * Medium type is neither 1 nor 3; otherwise the Medium comes back with caption, flag, album,
    * merged metadata and labels taken from the current import info.
    */
   public final Medium importMedium(Context context, android.net.Uri uri, SessionContext6 session, CurrentOfTotal itemPosition, ProvenanceMetadata provenance, Integer productType, String importSource, String importTag) {
      if (uri != null) {
         // The Uri.EMPTY instance itself fails the identity test and returns null, whatever the
         // session or flag.
         android.net.Uri empty = android.net.Uri.EMPTY;
         // A Uri equal to Uri.EMPTY is still imported unless it is a user session with the config flag on.
         if (uri != empty
               && (!uri.equals(empty) || !(session instanceof UserSession) || !CollectionUtils4.getBoolean(MobileConfigProvider.getConfigFor(session), 36326940767967675L))) {
            android.net.Uri normalizedUri = UriHelpers.normalize(uri);
            // The static currentImportInfo is read again before later decoration steps; whenever
            // it is null, each label, caption and album copied from it becomes null.
            ImportInfo info = ExternalMediaImporter.currentImportInfo;
            String audioLabel;
            String secondaryLabel;
            if (info != null) {
               audioLabel = info.audioLabel;
               secondaryLabel = info.secondaryLabel;
            } else {
               audioLabel = null;
               secondaryLabel = null;
            }

            // The device class is looked up once and passed to the task along with the other
            // inputs.
            boolean lowEndDevice = DeviceUtils.isLowEndDevice(context);
            MediaImportTask task = new MediaImportTask();
            task.context = context;
            task.session = session;
            task.uri = normalizedUri;
            task.importSource = importSource;
            task.audioLabel = audioLabel;
            task.secondaryLabel = secondaryLabel;
            task.importTag = importTag;
            task.productType = productType;
            task.provenance = provenance;
            task.lowEndDevice = lowEndDevice;
            task.itemPosition = itemPosition;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The import runs inside call() on the calling thread, and this method does not return
            // until call() does.
            Medium medium = task.call();
            int type = medium.type;
            // Types other than 1 and 3 discard the imported Medium.
            if (type != 1 && type != 3) {
               return null;
            }

            ImportInfo currentInfo = ExternalMediaImporter.currentImportInfo;
            medium.caption = currentInfo != null ? currentInfo.caption : null;
            Boolean flagged;
            boolean isFlagged;
            // A missing info and a null flagged value both map to false; for example, flagged ==
            // null gives medium.flagged = false.
            if (currentInfo != null && (flagged = currentInfo.flagged) != null) {
               isFlagged = flagged;
            } else {
               isFlagged = false;
            }

            medium.flagged = isFlagged;
            medium.album = currentInfo != null ? currentInfo.album : null;
            // Overrides from the import info are merged into the Medium's own metadata, and the
            // merged object is stored back and also seeds the builder.
            MediaUploadMetadata metadata = medium.metadata = MetadataMerger.merge(medium.metadata, currentInfo != null ? currentInfo.metadataOverrides : null);
            UploadMetadataBuilder builder = new UploadMetadataBuilder(metadata);
            ImportInfo latestInfo = ExternalMediaImporter.currentImportInfo;
            builder.mAudioLabel = latestInfo != null ? latestInfo.audioLabel : null;
            builder.mTitle = latestInfo != null ? latestInfo.title : null;
            builder.mSubtitle = latestInfo != null ? latestInfo.subtitle : null;
            // Cropping, filter, effect, overlay and time range are cleared and the processed flag
            // is set to false, so only the three labels carry over from the import info.
            builder.mCroppingRect = null;
            builder.mFilterName = null;
            builder.mEffectHandle = null;
            builder.mVisualOverlayHandle = null;
            builder.mTimeRange = null;
            builder.mIsProcessed = false;
            UploadMetadataBuilder.apply(medium, builder);
            return medium;
         }
      }

      return null;
   }

   /**
    * Equal only when other is a FunctionDelegateHolder with a matching variant: the same value for
    * 0 to 4, and 5 for any value above 4. Variants 1 and 2 then pass other and the raw delegate to
    * EqualityHelpers.valuesEqual, and all other variants pass a newly built function delegate.
    */
   @Override
   public final boolean equals(Object other) {
      int current = this.variant;
      if (current != 0) {
         Object functionDelegate;
         int expectedVariant;
         if (current != 1) {
            if (current != 2) {
               int otherVariant = current != 3 ? current != 4 ? 5 : 4 : 3;
               if (other instanceof FunctionDelegateHolder && ((FunctionDelegateHolder) other).variant == otherVariant && other instanceof DelegateCallback) {
                  functionDelegate = this.getFunctionDelegate();
                  return EqualityHelpers.valuesEqual(other, functionDelegate);
               }

               return false;
            }

            expectedVariant = 2;
         } else {
            expectedVariant = 1;
         }

         if (!(other instanceof FunctionDelegateHolder) || ((FunctionDelegateHolder) other).variant != expectedVariant || !(other instanceof DelegateCallback)) {
            return false;
         }

         functionDelegate = this.delegate;
         return EqualityHelpers.valuesEqual(other, functionDelegate);
      }

      if (other instanceof FunctionDelegateHolder && ((FunctionDelegateHolder) other).variant == 0 && other instanceof DelegateCallback) {
         return EqualityHelpers.valuesEqual(other, this.getFunctionDelegate());
      }

      return false;
   }

   /**
    * Each call builds a new FunctionReferenceBase for variants 0, 3, 4 and 5, naming a method and
    * its JVM signature on an owner class; the leading count matches the signature's parameter
    * count, 1 or 8. Any other variant casts the delegate itself to ActionTask9.
    */
   @Override
   public final ActionTask9 getFunctionDelegate() {
      ActionTask9 functionDelegate;
      switch (this.variant) {
      case 0:
         functionDelegate = new FunctionReferenceBase(1, this.delegate, AudioSinkNative.class, "readTimestamp", "readTimestamp([J)Z", 0);
         break;
      case 3:
         functionDelegate = new FunctionReferenceBase(1, this.delegate, SessionBundle.class, "getColorFilterDefinition", "getColorFilterDefinition(I)Lcom/dalnera/creation/capture/quickcapture/sundial/viewmodel/colorfilter/ColorFilterDefinition;", 0);
         break;
      case 4:
         functionDelegate = new FunctionReferenceBase(8, this.delegate, ExternalMediaImporter.class, "copyAsset", "copyAsset(Landroid/net/Uri;Landroid/content/Context;Lcom/dalnera/common/session/Session;Lcom/dalnera/share/file/ExternalMediaImportCallable$ProductType;Ljava/lang/String;Ljava/lang/String;Lcom/dalnera/unifieddatamodel/video/ProvenanceMetadata;Lcom/dalnera/share/file/ExternalMediaImportCallable$ItemPosition;)Lcom/dalnera/common/gallery/Medium;", 0);
         break;
      case 5:
         functionDelegate = new FunctionReferenceBase(8, this.delegate, HatchBugReportSender.class, "sendQueued", "sendQueued(Lcom/meta/hatch/ui/settings/bugreport/data/QueuedBugReportJson;Ljava/lang/String;JLkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
         break;
      default:
         functionDelegate = (ActionTask9) this.delegate;
      }

      return functionDelegate;
   }

   @Override
   public final int hashCode() {
      // Follows the same split as equals: variants 1 and 2 hash the raw delegate, and the others
      // hash the function delegate.
      int current = this.variant;
      Object target;
      if (current != 1 && current != 2) {
         target = this.getFunctionDelegate();
      } else {
         target = this.delegate;
      }

      return target.hashCode();
   }
}
