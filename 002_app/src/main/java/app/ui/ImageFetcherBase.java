/*
 * Base fetcher whose methods assume the concrete class is StandaloneImageFetcher and cast this to
 * reach its clock, context factory and fetchImage. isFetchable defers to FetchGate only for that
 * subclass, and buildExtraMap turns a FetchAttempt's timings into string extras.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ImageFetcherBase {
    public final boolean isFetchable(FetchContext fetchContext) {
        if (this instanceof StandaloneImageFetcher) {
            return FetchGate.check((FetchAttempt) fetchContext);
        }
        return true;
    }

    public FetchContext createContext(FetchCallback fetchCallback, ImageProducerContext producerContext) {
        StandaloneImageFetcher standaloneImageFetcher = (StandaloneImageFetcher) this;
        Checks.checkNotNull(fetchCallback);
        return (FetchContext) standaloneImageFetcher.fetchInvoker.invoke(fetchCallback, producerContext);
    }

    /**
     * Copies the attempt's extras, then adds times relative to startTimeMs: with start 1000 and
     * response 1250, responseLatency is "250". Latency is skipped when responseTimeMs is 0 and
     * cancellation time when cancelTimeMs is -1, while result_content_length is always added.
     */
    public Map buildExtraMap(FetchContext fetchContext, int contentLength) {
        FetchAttempt fetchAttempt = (FetchAttempt) fetchContext;
        AbstractMap map = new LinkedHashMap<>();
        map.putAll(fetchAttempt.extras);
        long responseTimeMs = fetchAttempt.responseTimeMs;
        if (responseTimeMs != 0L) {
            map.put("responseLatency", String.valueOf(responseTimeMs - fetchAttempt.startTimeMs));
        }
        map.put("result_content_length", String.valueOf(contentLength));
        long cancelTimeMs = fetchAttempt.cancelTimeMs;
        if (cancelTimeMs != -1L) {
            map.put("cancellation_time_ms", String.valueOf(cancelTimeMs - fetchAttempt.startTimeMs));
        }
        return map;
    }

    public void recordTimestamp(FetchContext fetchContext) {
        StandaloneImageFetcher standaloneImageFetcher = (StandaloneImageFetcher) this;
        Checks.checkNotNull(fetchContext);
        standaloneImageFetcher.clock.now();
    }

    public void fetch(FetchContext fetchContext, FetchConsumer fetchConsumer) {
        ((StandaloneImageFetcher) this).fetchImage(fetchConsumer, (FetchAttempt) fetchContext);
    }
}
