/*
 * Reads the processor's cursors through its cursor store and its page count straight from the
 * pageCount counter, not from a provider function.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshResultProcessor;

/** Exposes the processor's cursors and page count, without a pending count. */
public final class RefreshProcessorInfoFallback implements ProcessorInfo {
   public final ForYouFeedRefreshResultProcessor processor;

   public RefreshProcessorInfoFallback(ForYouFeedRefreshResultProcessor processor) {
      super();
      this.processor = processor;
   }

   @Override
   public final String getNextCursor() {
      return processor.cursors.nextCursor();
   }

   @Override
   public final String getPreviousCursor() {
      return processor.cursors.previousCursor();
   }

   @Override
   public final int getPageCount() {
      return processor.pageCount.get();
   }

   @Override
   public final Integer getPendingCount() {
      // Null means no pending count is known, the same value RefreshProcessorInfo gives for a
      // negative counter.
      return null;
   }
}
