/*
 * Supplies a request body of no fixed length to the HTTP layer. beginStream starts the upload on
 * the provider's job, backpressure pause requests set the body's paused flag, and cancel takes the
 * body and job down.
 */
package app.ui;

import com.facebook.tigon.TigonBodyStream;
import com.facebook.tigon.TigonXplatBodyProvider;
import com.meta.hatch.transport.tigon.body.LiveDuplexBody;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class LiveDuplexBodyProvider extends TigonXplatBodyProvider {
   public LiveDuplexBody body;
   public Executor executor;
   public CoroutineScopeHolder job;

   /**
    * Marks the body canceled and closed, fails its channel with a CancellationException, resets
    * paused to false and finally cancels the coroutine job.
    */
   public final void cancel() {
      LiveDuplexBody duplexBody = this.body;
      duplexBody.canceled.set(true);
      duplexBody.closed.set(true);
      duplexBody.channel.cancelWith(new CancellationException("live duplex body canceled"));
      ComposeHelpers2.resetFlagFalse(duplexBody.paused);
      CoroutineRunner.cancel(this.job);
   }

   @Override
   public void beginStream(TigonBodyStream stream) {
      Checks.requireNonNull(stream);
      FileUploadAction.startUpload(stream, this, this.job, 28);
   }

   @Override
   public long getContentLength() {
      // Reports the largest long as the content length, since the duplex body has no size known up
      // front.
      return Long.MAX_VALUE;
   }

   @Override
   public String getName() {
      return "LiveDuplexBodyProvider";
   }

   @Override
   public void setPausedForOutboundBackpressure(boolean paused) {
      ViewUtils.setPaused(this.body.paused, paused);
   }

   @Override
   public boolean supportsOutboundBackpressurePause() {
      return true;
   }
}
