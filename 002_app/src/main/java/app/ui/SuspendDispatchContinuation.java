/*
 * Resumes one of eleven suspend calls once a result arrives, with kind picking the call. The
 * receiver sits in primarySlot for kinds 0, 2, 4, 6 and the default branch, and in secondarySlot
 * for kinds 1, 3, 5, 8 and 9; kind 7 calls a static function and keeps none. invokeSuspend writes
 * the result into the slot the branch does not read, sets the top bit of label via markResumed and
 * returns whatever the resumed call returns.
 */
package app.ui;

import X._2cf;
import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation;
import com.facebook.smartcapture.presenter.CapturePresenter$OcrReadabilityCheck;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerCreationCoordinator;
import com.dalnera.barcelona.feed.post.data.PodcastLinkSettingCoordinator;
import com.dalnera.barcelona.mainactivity.compose.commongraph.destinations.search.EntitySearchSheetDestination$ExpandOnScrollUp;
import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;
import com.dalnera.basel.common.ui.scrollindicator.VerticalScrollIndicatorKt;
import com.dalnera.compose.ui.gradientspinner.GradientSpinnerNode;
import com.dalnera.direct.wellbeing.unknowncontact.messagerequests.util.DirectRequestsPowerUserChecker;
import com.dalnera.gaming.gamehub.ui.GameHubViewModel;

public final class SuspendDispatchContinuation extends ContinuationImpl3 {
   public int label;
   public long savedLong;
   // Selects which suspend call this continuation resumes
   public final int kind;
   /**
    * Receiver for kinds 0, 2, 4, 6 and the default branch; result holder for kinds 1, 3, 5, 8 and
    * 9.
    */
   public Object primarySlot;
   /**
    * Receiver for kinds 1, 3, 5, 8 and 9; result holder for kinds 0, 2, 4, 6, 7 and the default
    * branch.
    */
   public Object secondarySlot;

   /**
    * Four-argument form, for kinds that read secondarySlot.
    */
   public SuspendDispatchContinuation(Object receiver, _2cf completion, int kind, int marker) {
      super(completion);
      this.kind = kind;
      this.secondarySlot = receiver;
   }

   /**
    * Three-argument form, for kinds that read primarySlot.
    */
   public SuspendDispatchContinuation(Object receiver, _2cf completion, int kind) {
      super(completion);
      this.kind = kind;
      this.primarySlot = receiver;
   }

   /**
    * Kind 7 passes null where other calls pass a receiver, so no slot is filled here.
    */
   public SuspendDispatchContinuation(_2cf completion) {
      super(completion);
      this.kind = 7;
   }

   // Flags the continuation as being resumed
   public static void markResumed(SuspendDispatchContinuation continuation) {
      // OR with Integer.MIN_VALUE sets bit 31 only; running it twice changes nothing.
      continuation.label |= Integer.MIN_VALUE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Writing the result into the receiver's slot would replace the receiver before the cast
      // reads it, which is why each case picks the opposite slot.
      switch(this.kind) {
         case 0:
            this.secondarySlot = result;
            markResumed(this);
            return PlaybackSource.seekTo((PlaybackSource)this.primarySlot, null, this, 0L);
         case 1:
            this.primarySlot = result;
            markResumed(this);
            return ARCTextAiSdkConversation.awaitResponse((ARCTextAiSdkConversation)this.secondarySlot, this, 0L);
         case 2:
            this.secondarySlot = result;
            markResumed(this);
            return ((CapturePresenter$OcrReadabilityCheck)this.primarySlot).check(this);
         case 3:
            this.primarySlot = result;
            markResumed(this);
            return ((StickerCreationCoordinator)this.secondarySlot).createSticker(this, 0L);
         case 4:
            this.secondarySlot = result;
            markResumed(this);
            return ((PodcastLinkSettingCoordinator)this.primarySlot).updateSetting(null, this);
         case 5:
            this.primarySlot = result;
            markResumed(this);
            return ((EntitySearchSheetDestination$ExpandOnScrollUp)this.secondarySlot).settleFling(this, 0L);
         case 6:
            this.secondarySlot = result;
            markResumed(this);
            return ((SaveFoldersRepository)this.primarySlot).loadFolders(null, this);
         case 7:
            this.secondarySlot = result;
            markResumed(this);
            return VerticalScrollIndicatorKt.animateIndicator(null, this, 0L);
         case 8:
            this.primarySlot = result;
            markResumed(this);
            return GradientSpinnerNode.startAnimation((GradientSpinnerNode)this.secondarySlot, this);
         case 9:
            this.primarySlot = result;
            markResumed(this);
            return ((DirectRequestsPowerUserChecker)this.secondarySlot).isPowerUser(this);
         // Kind 10 and any value outside 0 to 9 land here.
         default:
            this.secondarySlot = result;
            markResumed(this);
            return ((GameHubViewModel)this.primarySlot).loadGames(null, this);
      }
   }
}
