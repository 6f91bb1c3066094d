/*
 * Holds the suspended state of two media-sharing calls and re-enters the matching one on resume.
 * The ShareVideoHelper constructor sets classid 0, and the repository constructor sets 1, which
 * reaches the default case.
 */
package app.ui;

import com.dalnera.pendingmedia.service.impl.ShareVideoHelper;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;

import org.json.JSONException;

public final class ShareMediaContinuation extends ContinuationImpl3 {
   public int I$0;
   public int label;
   public int I$1;
   public Object repositoryResult;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public Object helperResult;
   public final int classid;
   public Object helper;
   public Object repository;

   public ShareMediaContinuation(HatchMediaRepository repository, Continuation continuation) {
      super(continuation);
      this.classid = 1;
      this.repository = repository;
   }

   public ShareMediaContinuation(ShareVideoHelper helper, Continuation continuation) {
      super(continuation);
      this.classid = 0;
      this.helper = helper;
   }

   /**
    * Callers must handle JSONException, which this method declares. Each case stores the result in
    * its own field and sets label's sign bit before re-entering its call.
    */
   @Override
   public final Object invokeSuspend(Object result) throws JSONException {
      switch (this.classid) {
         case 0:
            this.helperResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((ShareVideoHelper)this.helper).shareVideo(null, null, this);
         default:
            this.repositoryResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((HatchMediaRepository)this.repository).saveMedia(null, null, this);
      }
   }
}
