/*
 * Callbacks for the stages of an image request, each given the request context: producer start,
 * named events, intermediate results, and final success, failure or cancellation.
 */
package app.ui;

import java.util.Map;

public interface ImageEventListener {
    /**
     * Returns true if the given event needs a map of extra parameters.
     */
    boolean requiresExtraMap(RequestContext context, String eventName);

    void onProducerStart(RequestContext context, String producerName);

    void onEvent(RequestContext context, String name);

    void onIntermediateResult(RequestContext context, String name, boolean isLast);

    void onRequestSuccess(RequestContext context);

    /**
     * Failure and cancellation also carry the map of extra parameters.
     */
    void onRequestFailure(RequestContext context, String name, Throwable requestFailure, Map extraParams);

    void onRequestCancellation(RequestContext context, String name, Map extraParams);
}
