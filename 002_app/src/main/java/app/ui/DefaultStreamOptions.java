/*
 * Fixed StreamOptions for a realtime request stream: an empty log context, a 1000 ms retry backoff
 * interval, backoff strategy 0, -1 for both the retry attempt limit and the maximum backoff, and
 * retries handed to the product with a new stream id on each.
 */
package app.ui;

import com.facebook.realtime.requeststream.api.StreamOptions;

public final class DefaultStreamOptions implements StreamOptions {
    @Override
    public final String getRequestLogContext() {
        return "";
    }

    @Override
    public final long getRetryBackoffInterval() {
        return 1000L;
    }

    @Override
    public final int getRetryBackoffStrategy() {
        return 0;
    }

    @Override
    public final int getRetryMaxAttempts() {
        return -1;
    }

    @Override
    public final long getRetryMaxBackoffIntervalMs() {
        return -1L;
    }

    @Override
    public final boolean shouldDelegateRetryToProduct() {
        return true;
    }

    @Override
    public final boolean shouldGenNewStreamIdPerRetry() {
        return true;
    }
}
