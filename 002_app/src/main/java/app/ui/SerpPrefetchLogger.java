/*
 * Reports prefetch start and result markers through the logger from ClockProvider, both under
 * marker id 754129057, annotating them with fields of a SerpPrefetchEvent. The result event name
 * depends on status. Optional fields are added only when they are present.
 */
package app.ui;

import com.facebook.quicklog.EventBuilder;

public abstract class SerpPrefetchLogger {
    public static final void logPrefetchResult(SerpPrefetchEvent serpPrefetchEvent) {
        String status = serpPrefetchEvent.status;
        // status must be non-null, because hashCode is called on it. Each hash match is confirmed
        // with equals, so only "success", "failure" and "empty_success" get their own event names;
        // any other status, such as "timeout", keeps the generic result name.
        int hashCode = status.hashCode();
        String eventName = "threads_serp_prefetch_request_result";
        if (hashCode != -1867169789) {
            if (hashCode != -1086574198) {
                if (hashCode == 1732759313 && status.equals("empty_success")) {
                    eventName = "threads_serp_prefetch_request_empty_success";
                }
            } else if (status.equals("failure")) {
                eventName = "threads_serp_prefetch_request_failure";
            }
        } else if (status.equals("success")) {
            eventName = "threads_serp_prefetch_request_success";
        }
        EventBuilder markerAnnotate = ClockProvider.getLogger().markEventBuilder(754129057, eventName);
        String requestId = serpPrefetchEvent.requestId;
        if (requestId != null) {
            markerAnnotate.annotate(StringLookup3.lookupString(88), requestId);
        }
        // The raw status is always attached, so statuses that fall back to the generic name can
        // still be told apart.
        markerAnnotate.annotate("prefetch_result_state", status);
        markerAnnotate.annotate("prefetch_exclude_media_ids_count", serpPrefetchEvent.excludeMediaIdsCount);
        markerAnnotate.annotate("prefetch_request_count_in_batch", serpPrefetchEvent.requestCountInBatch);
        markerAnnotate.annotate("prefetch_returned_thread_count", serpPrefetchEvent.returnedThreadCount);
        // Latency is sent as a long only when present, and errorCategory and exceptionClass follow
        // the same rule.
        Number latency = serpPrefetchEvent.latencyMs;
        if (latency != null) {
            markerAnnotate.annotate("prefetch_latency_ms", latency.longValue());
        }
        String errorCategory = serpPrefetchEvent.errorCategory;
        if (errorCategory != null) {
            markerAnnotate.annotate("prefetch_error_category", errorCategory);
        }
        String exceptionClass = serpPrefetchEvent.exceptionClass;
        if (exceptionClass != null) {
            markerAnnotate.annotate("prefetch_exception_class", exceptionClass);
        }
        markerAnnotate.report();
    }

    /**
     * Sends only the request id, when present, and the two counts; none of the result fields are
     * included.
     */
    public static final void logPrefetchStart(SerpPrefetchEvent serpPrefetchEvent) {
        Checks.checkNotNull(serpPrefetchEvent);
        EventBuilder markerAnnotate = ClockProvider.getLogger().markEventBuilder(754129057, "threads_serp_prefetch_request_start");
        String requestId = serpPrefetchEvent.requestId;
        if (requestId != null) {
            markerAnnotate.annotate(StringLookup3.lookupString(88), requestId);
        }
        markerAnnotate.annotate("prefetch_exclude_media_ids_count", serpPrefetchEvent.excludeMediaIdsCount);
        markerAnnotate.annotate("prefetch_request_count_in_batch", serpPrefetchEvent.requestCountInBatch);
        markerAnnotate.report();
    }
}
