/*
 * Holds the suspended state of five suspend calls, chosen by classid, and re-enters the matching
 * one when resumed. The typed constructors fix classid 1 for the gallery view model, 2 for the
 * drafts repository and 3 for the media saver. The classid-only constructor serves 0 and values
 * from 4 up, which need no stored owner.
 */
package app.ui;

import androidx.datastore.core.DataStoreTracer_androidKt;

import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.hatch.IgHatchMediaSaver;
import com.dalnera.mediapublisher.operations.completion.PublishStatusWatchingKt;

public final class DraftPublishContinuation extends ContinuationImpl3 {
   public int I$0;
   public int label;
   public Object draftsResult;
   public Object saverResult;
   public Object galleryResult;
   public final int classid;
   public Object viewModel;
   public Object repositoryOrResult;
   public Object saver;

   public DraftPublishContinuation(ClipsDraftRepository repository, Continuation continuation) {
      super(continuation);
      this.classid = 2;
      this.repositoryOrResult = repository;
   }

   public DraftPublishContinuation(IgHatchMediaSaver saver, Continuation continuation) {
      super(continuation);
      this.classid = 3;
      this.saver = saver;
   }

   public DraftPublishContinuation(int classid, Continuation continuation) {
      super(continuation);
      this.classid = classid;
   }

   public DraftPublishContinuation(GalleryViewModel model, Continuation continuation) {
      super(continuation);
      this.classid = 1;
      this.viewModel = model;
   }

   /**
    * Each case keeps the resumed result in a field and sets the sign bit of label without touching
    * the lower bits. It then calls its function again with this continuation and returns that
    * call's value.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.classid) {
         case 0:
            this.repositoryOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return DataStoreTracer_androidKt.A00(null, this);
         case 1:
            this.galleryResult = result;
            this.label |= Integer.MIN_VALUE;
            return GalleryViewModel.loadGallery(null, (GalleryViewModel)this.viewModel, null, null, null, null, this, 0);
         case 2:
            // For classid 2, repositoryOrResult still holds the repository, so its result goes to
            // draftsResult. Classids 0 and 4 and up have no repository and reuse that field for
            // the result.
            this.draftsResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((ClipsDraftRepository)this.repositoryOrResult).saveDrafts(null, null, null, this);
         case 3:
            this.saverResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((IgHatchMediaSaver)this.saver).saveMedia(null, null, this);
         default:
            this.repositoryOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return PublishStatusWatchingKt.watchPublishStatus(null, null, this, null, null);
      }
   }
}
