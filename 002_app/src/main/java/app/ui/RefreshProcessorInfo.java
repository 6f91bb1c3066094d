/*
 * Processor info that reads cursors from the processor's cursor store, the page count from its
 * provider function, and the pending count from its counter.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshResultProcessor;

/** Exposes the processor's cursors and counts. */
public final class RefreshProcessorInfo implements ProcessorInfo {
    public final ForYouFeedRefreshResultProcessor processor;

    public RefreshProcessorInfo(ForYouFeedRefreshResultProcessor processor) {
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
        return ((Number) processor.pageCountProvider.invoke()).intValue();
    }

    @Override
    public final Integer getPendingCount() {
        int count = processor.pendingCount.get();
        // A negative counter means no pending count and is reported as null; for example, -1 gives
        // null and 0 gives 0.
        return count < 0 ? null : count;
    }
}
