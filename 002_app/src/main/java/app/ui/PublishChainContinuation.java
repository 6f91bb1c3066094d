/*
 * Holds the suspended state of four publishing and feature-loading calls, chosen by classid, and
 * re-enters the matching one on resume. The AsyncPublishHelper constructor fixes classid 2 and the
 * ShareChainHelper one fixes 3. The generic constructor serves 0 and 1 through ownerOrResult.
 */
package app.ui;

import com.dalnera.odml.appentry.featuresource.SessionHistoryFeatureSource;
import com.dalnera.pendingmedia.service.asyncdistribution.AsyncDistributionPoller;
import com.dalnera.pendingmedia.service.igapi.AsyncPublishHelper;
import com.dalnera.pendingmedia.service.impl.ShareChainHelper;

public final class PublishChainContinuation extends ContinuationImpl3 {
   public int label;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public final int classid;
   public Object helperOrResult;
   public Object chainHelper;
   public Object ownerOrResult;

   public PublishChainContinuation(AsyncPublishHelper helper, Continuation continuation) {
      super(continuation);
      this.classid = 2;
      this.helperOrResult = helper;
   }

   public PublishChainContinuation(ShareChainHelper helper, Continuation continuation) {
      super(continuation);
      this.classid = 3;
      this.chainHelper = helper;
   }

   public PublishChainContinuation(Object owner, Continuation continuation, int classid) {
      super(continuation);
      this.classid = classid;
      this.ownerOrResult = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result fields swap by case. Cases 0 and 1 keep their owner in ownerOrResult and write
      // the result to helperOrResult, while case 2 keeps the helper there and writes to
      // ownerOrResult.
      switch (this.classid) {
         case 0:
            this.helperOrResult = result;
            // Setting the sign bit keeps label's lower bits, so 3 becomes 0x80000003, before the
            // call is re-entered with this continuation.
            this.label |= Integer.MIN_VALUE;
            return SessionHistoryFeatureSource.loadFeatures((SessionHistoryFeatureSource)this.ownerOrResult, this);
         case 1:
            this.helperOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((AsyncDistributionPoller)this.ownerOrResult).poll(null, null, this, null);
         case 2:
            this.ownerOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((AsyncPublishHelper)this.helperOrResult).publish(null, null, null, null, this);
         default:
            this.ownerOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return ShareChainHelper.shareChain(null, (ShareChainHelper)this.chainHelper, this, null, null);
      }
   }
}
