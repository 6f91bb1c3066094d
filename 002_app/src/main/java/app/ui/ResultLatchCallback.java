package app.ui;

import java.util.concurrent.CountDownLatch;

/**
 * Stores request results in the given holders and releases the latch once a callback completes.
 */
public final class ResultLatchCallback implements RequestCallback {
   public final ValueHolder20 altResultSlot;
   public final CountDownLatch latch;
   public final ValueHolder20 resultSlot;

   public ResultLatchCallback(ValueHolder20 altResultSlot, ValueHolder20 resultSlot, CountDownLatch latch) {
      this.altResultSlot = altResultSlot;
      this.latch = latch;
      this.resultSlot = resultSlot;
   }

   @Override
   public final void onFinished() {
      // Counts down whatever the outcome, so a request that reaches both onSuccess and onFinished
      // releases two counts.
      this.latch.countDown();
   }

   @Override
   public final void onProgress(RequestExtras dataSource) {
   }

   @Override
   public final void onSuccess(RequestExtras dataSource) {
      // The finally releases the latch even if getResult throws, so a thread awaiting it is not
      // left blocked.
      try {
         this.resultSlot.value = dataSource.getResult();
      } finally {
         this.latch.countDown();
      }

   }

   @Override
   public final void onError(RequestExtras dataSource) {
      // The latch is only released when an alternative result is available.
      if (dataSource.hasAltResult()) {
         try {
            this.altResultSlot.value = dataSource.getAltResult();
         } finally {
            this.latch.countDown();
         }
      }

   }
}
