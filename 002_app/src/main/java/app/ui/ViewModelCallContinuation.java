/*
 * Resumes one of nine suspend calls once a result arrives, with kind picking the call. The
 * receiver sits in primarySlot for kinds 0, 4, 6 and 7 and in secondarySlot for kinds 1, 3 and 5,
 * while kind 2 and the default branch call static functions with none. invokeSuspend writes the
 * result into the slot the branch does not read, sets a resume flag and calls back in with this
 * object, returning what that call returns.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSaveRepository;
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel;
import com.dalnera.barcelona.creation.meme.ui.components.MemeBreadcrumbStripKt;
import com.dalnera.barcelona.creation.ui.ComposerThreadsFriendsStarConfirmation;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.commercepage.fragment.ProductPivotListFragment;
import com.dalnera.security.attestation.playintegrity.client.PlayIntegrityRequester;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;

public final class ViewModelCallContinuation extends ContinuationImpl3 {
   /**
    * Kind 2 sets its top bit instead of label; no other branch touches it.
    */
   public int alternateLabel;
   /**
    * markResumed sets its top bit for every kind except 2.
    */
   public int label;
   // Selects which suspend call this continuation resumes
   public final int kind;
   public Object primarySlot;
   public Object secondarySlot;

   /**
    * Three-argument form, for kinds 0, 4, 6 and 7.
    */
   public ViewModelCallContinuation(Object receiver, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.primarySlot = receiver;
   }

   /**
    * For kind 2 and kinds outside 0 to 7, whose calls take null in place of a receiver.
    */
   public ViewModelCallContinuation(int kind, _2cf completion) {
      super(completion);
      this.kind = kind;
   }

   /**
    * Four-argument form, for kinds 1, 3 and 5.
    */
   public ViewModelCallContinuation(Object receiver, _2cf completion, int kind, int marker) {
      super(completion);
      this.kind = kind;
      this.secondarySlot = receiver;
   }

   // Flags the continuation as being resumed
   public static void markResumed(ViewModelCallContinuation continuation) {
      // OR with Integer.MIN_VALUE sets bit 31 and keeps the other bits.
      continuation.label |= Integer.MIN_VALUE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
         case 0:
            this.secondarySlot = result;
            markResumed(this);
            return ((CloseThreadsSaveRepository)this.primarySlot).save(null, null, this);
         case 1:
            this.primarySlot = result;
            markResumed(this);
            return NuxCommunityPickerV2ViewModel.loadCommunities((NuxCommunityPickerV2ViewModel)this.secondarySlot, this);
         case 2:
            this.primarySlot = result;
            // Unlike every other branch, the flag goes to alternateLabel and label is left as it
            // was.
            this.alternateLabel |= Integer.MIN_VALUE;
            return MemeBreadcrumbStripKt.scrollToBreadcrumb(null, this, 0);
         case 3:
            this.primarySlot = result;
            markResumed(this);
            return ((ComposerThreadsFriendsStarConfirmation)this.secondarySlot).confirm(0, this);
         case 4:
            this.secondarySlot = result;
            markResumed(this);
            return NewThreadViewModel.updateDraft((NewThreadViewModel)this.primarySlot, null, this);
         case 5:
            this.primarySlot = result;
            markResumed(this);
            return ProductPivotListFragment.loadProducts((ProductPivotListFragment)this.secondarySlot, this, 0);
         case 6:
            this.secondarySlot = result;
            markResumed(this);
            return ((PlayIntegrityRequester)this.primarySlot).requestToken(null, this);
         case 7:
            this.secondarySlot = result;
            markResumed(this);
            return ((ShortDramaAdsFreePreferences)this.primarySlot).isAdsFree(this);
         default:
            this.primarySlot = result;
            markResumed(this);
            return HatchConversationViewportKt.scrollToMessage(null, this, 0);
      }
   }
}
