/*
 * Resumes one of ten suspend calls, picked by kind, once a result arrives. A constructor fixes
 * kind and, depending on the overload, puts the call's receiver in primarySlot, in secondarySlot
 * or nowhere. invokeSuspend writes the incoming result into the slot that branch does not read as
 * a receiver, sets the top bit of label, then calls the chosen method again with this object as
 * its continuation and returns whatever that call returns.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.communitycards.ui.CommunityCardStackBackplatesState;
import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselDocumentFactoryKt;
import com.dalnera.barcelona.creation.music.ui.MusicClipScrubberKt$MusicClipScrubber$1$3$1$2;
import com.dalnera.barcelona.hatch.BcnHatchViewModelFactoryKt;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.viewmodel.PodcastOnboardingViewModel;
import com.dalnera.barcelona.share.viewmodel.StoryPreviewHelper;
import com.dalnera.leadads.viewmodel.LeadAdsPostClickEntryViewModel;

public final class FlowCallContinuation extends ContinuationImpl3 {
   /**
    * Only ever ORed with Integer.MIN_VALUE here, which sets bit 31 and leaves the lower 31 bits as
    * they were.
    */
   public int label;
   public boolean savedFlag;
   // Selects which suspend call this continuation resumes
   public final int kind;
   /**
    * Read as the receiver by kinds 0 and 5; every other kind writes the incoming result into it.
    */
   public Object primarySlot;
   /**
    * Read as the receiver by kinds 2, 3, 6, 7, 8 and the default branch; kinds 0 and 5 write their
    * result here, and kinds 1 and 4 call static functions that need no receiver.
    */
   public Object secondarySlot;

   /**
    * Use with kind 0 or 5, the only branches that read primarySlot as a receiver.
    */
   public FlowCallContinuation(Object receiver, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.primarySlot = receiver;
   }

   /**
    * For kinds 1 and 4, which call static functions.
    */
   public FlowCallContinuation(int kind, _2cf completion) {
      super(completion);
      this.kind = kind;
   }

   /**
    * The receiver goes to secondarySlot, for kinds 2, 3, 6, 7, 8 and any kind outside 0 to 8.
    */
   public FlowCallContinuation(Object receiver, _2cf completion, int kind, int marker) {
      super(completion);
      this.kind = kind;
      this.secondarySlot = receiver;
   }

   // Stores the result and flags the continuation as being resumed
   public static void storeResult(Object result, FlowCallContinuation continuation) {
      // Writes primarySlot, so kinds 0 and 5, which keep their receiver there, set secondarySlot
      // inline instead of calling this.
      continuation.primarySlot = result;
      continuation.label |= Integer.MIN_VALUE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any kind outside 0 to 8 takes the default branch and casts secondarySlot to FlowProcessor.
      switch(this.kind) {
         case 0:
            this.secondarySlot = result;
            this.label |= Integer.MIN_VALUE;
            return ((CommunityCardStackBackplatesState)this.primarySlot).animateBackplates(false, this);
         case 1:
            storeResult(result, this);
            return ThreadsCarouselDocumentFactoryKt.createDocument(null, null, null, null, this, false);
         case 2:
            storeResult(result, this);
            return ((MusicClipScrubberKt$MusicClipScrubber$1$3$1$2)this.secondarySlot).onScrub(false, this);
         case 3:
            storeResult(result, this);
            return ((NewThreadEventCollector)this.secondarySlot).emit(null, this);
         case 4:
            storeResult(result, this);
            return BcnHatchViewModelFactoryKt.createViewModel(this, null, null, false);
         case 5:
            this.secondarySlot = result;
            this.label |= Integer.MIN_VALUE;
            return ProfileEditorViewModel.saveProfile((ProfileEditorViewModel)this.primarySlot, this, false);
         case 6:
            storeResult(result, this);
            return PodcastOnboardingViewModel.completeOnboarding((PodcastOnboardingViewModel)this.secondarySlot, this, false);
         case 7:
            storeResult(result, this);
            return ((StoryPreviewHelper)this.secondarySlot).renderPreview(null, null, this, false);
         case 8:
            storeResult(result, this);
            return LeadAdsPostClickEntryViewModel.loadForm((LeadAdsPostClickEntryViewModel)this.secondarySlot, this);
         default:
            storeResult(result, this);
            return ((FlowProcessor)this.secondarySlot).process(false, this);
      }
   }
}
