/*
 * Holds the suspended state of six suspend calls, chosen by classid: haptics, a playability check,
 * transcoding, video sharing, task running and music browsing. It re-enters the matching call when
 * resumed. The loader constructor fixes classid 5, and the generic constructor serves 0 to 4
 * through owner.
 */
package app.ui;

import com.dalnera.barcelona.reactions.ui.ReactionHaptics;
import com.dalnera.basel.gallery.playability.GalleryPlayabilityInteractor;
import com.dalnera.mediapublisher.operations.transcode.VideoliteTranscoder;
import com.dalnera.pendingmedia.service.impl.ShareVideoHelper;

public final class TaskContinuation2 extends ContinuationImpl3 {
   public int label;
   public Object result;
   public Object hapticsResult;
   public Object L$0;
   public Object loaderResult;
   public final int classid;
   public Object loader;
   public Object owner;

   /**
    * The loader is kept in its own field, separate from owner.
    */
   public TaskContinuation2(MusicBrowseLoader loader, Continuation continuation) {
      super(continuation);
      this.classid = 5;
      this.loader = loader;
   }

   public TaskContinuation2(Object owner, Continuation continuation, int classid) {
      super(continuation);
      this.classid = classid;
      this.owner = owner;
   }

   /**
    * Sets the same sign bit of label that invokeSuspend sets and leaves the lower bits as they
    * are, so label 1 becomes 0x80000001.
    */
   public static void setResumeFlag(TaskContinuation2 continuation) {
      continuation.label |= Integer.MIN_VALUE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.classid) {
         case 0:
            // Case 0 stores its result in hapticsResult, cases 1 to 4 share result, and the loader
            // case uses loaderResult.
            this.hapticsResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((ReactionHaptics)this.owner).playHaptics(null, this);
         case 1:
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return ((GalleryPlayabilityInteractor)this.owner).checkPlayability(null, this, null);
         case 2:
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return VideoliteTranscoder.transcode((VideoliteTranscoder)this.owner, this);
         case 3:
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return ShareVideoHelper.shareVideoInternal(null, null, (ShareVideoHelper)this.owner, this);
         case 4:
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return AsyncTaskRunner.runTask(null, null, (AsyncTaskRunner)this.owner, this);
         default:
            this.loaderResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((MusicBrowseLoader)this.loader).loadBrowseCategory(null, null, null, this);
      }
   }
}
