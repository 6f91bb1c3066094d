/*
 * Resumes one of six suspend calls once a result arrives, with kind picked through nested checks.
 * The receiver lives in viewModelOrResult for kind 0, in otherReceiverOrResult for kinds 1 and 3,
 * and in receiver for kind 2, kind 4 and all other values. Each branch writes the result into a
 * slot it does not read, sets the top bit of label through markResumed, then calls the chosen
 * method with this object as continuation.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.autoreshare.viewmodel.AlsoShareOnViewModel;
import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.creation.viewmodel.SharedMusicPrefillUseCase;
import com.dalnera.barcelona.feed.post.actionmenu.data.BestOfThreadsVisibilityRepository;
import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerHandoff;
import com.dalnera.commercepage.fragment.CommercePageViewModel;

public final class ShareCallContinuation extends ContinuationImpl3 {
   public int label;
   public Object savedFirst;
   public boolean savedFlag;
   // Selects which suspend call this continuation resumes
   public final int kind;
   /**
    * Receiver for kind 0; result holder for every kind except 0 and 2.
    */
   public Object viewModelOrResult;
   /**
    * Set only by the three-argument constructor and never overwritten by a result.
    */
   public Object receiver;
   /**
    * Receiver for kinds 1 and 3; result holder for kinds 0 and 2.
    */
   public Object otherReceiverOrResult;

   public ShareCallContinuation(Object receiver, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.receiver = receiver;
   }

   public ShareCallContinuation(AlsoShareOnViewModel model, _2cf completion) {
      super(completion);
      this.kind = 0;
      this.viewModelOrResult = model;
   }

   /**
    * Four-argument form, for kinds 1 and 3, which read otherReceiverOrResult.
    */
   public ShareCallContinuation(Object receiver, _2cf completion, int kind, int marker) {
      super(completion);
      this.kind = kind;
      this.otherReceiverOrResult = receiver;
   }

   // Flags the continuation as being resumed
   public static void markResumed(ShareCallContinuation continuation) {
      // Setting bit 31 with OR changes nothing on a second call and leaves the lower bits of label
      // untouched.
      continuation.label |= Integer.MIN_VALUE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  // Kind 4 and all other values share this store and flag, then split: 4 calls
                  // handOff, anything else calls fetchPage.
                  this.viewModelOrResult = result;
                  markResumed(this);
                  if (kind != 4) {
                     return CommercePageViewModel.fetchPage(null, null, (CommercePageViewModel)this.receiver, this);
                  } else {
                     return ((ThreadsPostStickerHandoff)this.receiver).handOff(null, null, null, this, false);
                  }
               } else {
                  this.viewModelOrResult = result;
                  markResumed(this);
                  return ((BestOfThreadsVisibilityRepository)this.otherReceiverOrResult).setVisibility(null, null, this, false);
               }
            } else {
               this.otherReceiverOrResult = result;
               markResumed(this);
               return ((SharedMusicPrefillUseCase)this.receiver).prefill(null, null, this, null, false);
            }
         } else {
            this.viewModelOrResult = result;
            markResumed(this);
            return CloseThreadsRosterRepository.fetchRoster((CloseThreadsRosterRepository)this.otherReceiverOrResult, this, false);
         }
      } else {
         this.otherReceiverOrResult = result;
         markResumed(this);
         return AlsoShareOnViewModel.share(null, (AlsoShareOnViewModel)this.viewModelOrResult, this, false);
      }
   }
}
