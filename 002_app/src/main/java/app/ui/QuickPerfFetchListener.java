/*
 * Reports the lifecycle of a fetch request to a QuickPerformanceLogger marker, keyed by the
 * configured marker id and the hash of the request id. startMarker opens the marker and annotates
 * it with request and caller-context details. The on callbacks add points or pass events to
 * ProducerContext.logEvent, and the end marker methods close the marker with a distinct code per
 * outcome. Each callback that logs first checks the context's loggingEnabled flag, so with logging
 * off none of them touch the marker. The shared producerContext must be set before any callback
 * runs.
 */
package app.ui;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class QuickPerfFetchListener implements FetchEventListener {
    /**
     * Supplies the logger, marker id and logging flags; every callback reads it directly, so it
     * must be assigned before the first one.
     */
    public ProducerContext producerContext;

    @Override
    public final void onIntermediateResult(FetchRequest request) {
        ProducerContext ctx = producerContext;
        if (!!ViewHelpers3.getBooleanValue(ctx.loggingEnabled)) {
            // The marker instance key is the request id's hashCode, so all callbacks for one
            // request address the same marker.
            int hashCode = request.getId().hashCode();
            LightweightQuickPerformanceLogger logger = ctx.qplLogger;
            int markerId = ctx.markerId;
            if (logger.isMarkerOn(markerId, hashCode, true)) {
                // Only a point is added here; the marker stays open until one of the end methods
                // runs.
                logger.markerPoint(markerId, hashCode, "NetworkFetchProducer_event_intermediate_result", -1L, TimeUnit.NANOSECONDS);
            }
        }
    }

    @Override
    public final void onCancel(FetchRequest request, String name) {
        Preconditions.requireNonNull(request);
        ProducerContext ctx = producerContext;
        if (!!ViewHelpers3.getBooleanValue(ctx.loggingEnabled)) {
            // Cancel, failure and success all go through ProducerContext.logEvent with an event
            // label; failure also passes the throwable and success passes the extras map.
            ProducerContext.logEvent(request, ctx, name, "cancel", null, null);
        }
    }

    @Override
    public final void onFailure(FetchRequest request, String name, Throwable throwable, Map extras) {
        // logFailure runs before the logging check, so it happens even when marker logging is off.
        CollectionUtils4.logFailure(request, name, throwable);
        ProducerContext ctx = producerContext;
        if (!!ViewHelpers3.getBooleanValue(ctx.loggingEnabled)) {
            ProducerContext.logEvent(request, ctx, name, "failure", throwable, extras);
        }
    }

    @Override
    public final void onSuccess(FetchRequest request, String name, Map extras) {
        Preconditions.requireNonNull(request);
        Preconditions.requireNonNullValue(name);
        ProducerContext ctx = producerContext;
        if (!!ViewHelpers3.getBooleanValue(ctx.loggingEnabled)) {
            ProducerContext.logEvent(request, ctx, name, "success", null, extras);
        }
    }

    @Override
    public final void onFetchStart(FetchRequest request, String name) {
        boolean shouldLog = CollectionUtils4.shouldLog(request, name);
        ProducerContext ctx = producerContext;
        if (!!ViewHelpers3.getBooleanValue(ctx.loggingEnabled)) {
            int hashCode = request.getId().hashCode();
            LightweightQuickPerformanceLogger logger = ctx.qplLogger;
            int markerId = ctx.markerId;
            // Unlike the other callbacks, the isMarkerOn check here passes the flag from shouldLog
            // instead of true.
            if (logger.isMarkerOn(markerId, hashCode, shouldLog)) {
                // The point name is the producer name plus _start, so a producer named Decode
                // yields Decode_start.
                logger.markerPoint(markerId, hashCode, name.concat("_start"), -1L, TimeUnit.NANOSECONDS);
            }
        }
    }

    @Override
    public final void onUpstreamEvent(FetchRequest request, String name, boolean enabled) {
    }

    @Override
    public final void endCancelledMarker(FetchRequest request) {
        ProducerContext ctx = producerContext;
        if (!!ViewHelpers3.getBooleanValue(ctx.loggingEnabled)) {
            int hashCode = request.getId().hashCode();
            LightweightQuickPerformanceLogger logger = ctx.qplLogger;
            int markerId = ctx.markerId;
            if (logger.isMarkerOn(markerId, hashCode, true)) {
                // logCommon runs before the marker is closed so its annotations are attached. The
                // end code here is 4, against 3 in endFailedMarker and 2 in endSuccessMarker.
                ProducerContext.logCommon(request, ctx);
                logger.markerEnd(markerId, hashCode, (short) 4, -1L, TimeUnit.NANOSECONDS);
            }
        }
    }

    @Override
    public final void endFailedMarker(FetchRequest request, Throwable throwable) {
        ProducerContext ctx = producerContext;
        if (!!ViewHelpers3.getBooleanValue(ctx.loggingEnabled)) {
            int hashCode = request.getId().hashCode();
            LightweightQuickPerformanceLogger logger = ctx.qplLogger;
            int markerId = ctx.markerId;
            if (logger.isMarkerOn(markerId, hashCode, true)) {
                // The failure message is annotated before the common fields and before the marker
                // ends with code 3.
                logger.markerAnnotate(markerId, hashCode, "failure_reason", throwable.getMessage());
                ProducerContext.logCommon(request, ctx);
                logger.markerEnd(markerId, hashCode, (short) 3, -1L, TimeUnit.NANOSECONDS);
            }
        }
    }

    @Override
    public final boolean isLoggingEnabled(FetchRequest request, String name) {
        Preconditions.requireNonNull(request);
        ProducerContext ctx = producerContext;
        // Returns true only when logging is enabled and the request's marker is on; with logging
        // off the logger is not consulted.
        return ViewHelpers3.getBooleanValue(ctx.loggingEnabled)
                && ctx.qplLogger.isMarkerOn(ctx.markerId, request.getId().hashCode(), true);
    }

    @Override
    public final void startMarker(FetchRequest request) {
        Object contextObject = request.getCallerContext();
        CallerContext context;
        // A caller context of any other type falls back to CallerContext.A08, so the annotations
        // below have a context to read.
        if (contextObject instanceof CallerContext) {
            context = (CallerContext) contextObject;
        } else {
            context = CallerContext.A08;
        }

        ContextChain chain = context.A01;
        Map extraDataMap;
        String extraData;
        // extraData is computed before the logging check but used only when a context chain exists
        // and logExtraData is on.
        if (chain != null && (extraDataMap = chain.A01) != null) {
            extraData = extraDataMap.toString();
        } else {
            extraData = null;
        }

        ProducerContext ctx = producerContext;
        if (!!ViewHelpers3.getBooleanValue(ctx.loggingEnabled)) {
            String id = request.getId();
            int hashCode = id.hashCode();
            LightweightQuickPerformanceLogger logger = ctx.qplLogger;
            int markerId = ctx.markerId;
            // markerStart and the schema annotation run before isMarkerOn, so the marker is opened
            // whenever logging is enabled, even when isMarkerOn then reports false and the
            // remaining annotations are skipped.
            logger.markerStart(markerId, hashCode, -1L, TimeUnit.NANOSECONDS);
            logger.markerAnnotate(markerId, hashCode, "schema_ver", 0xF);
            if (logger.isMarkerOn(markerId, hashCode, true)) {
                boolean isPrefetch = request.isPrefetch();
                FetchUri fetchUri = request.getUri();
                logger.markerAnnotate(markerId, hashCode, "prefetch", isPrefetch);
                logger.markerAnnotate(markerId, hashCode, "priority", request.getPriority().ordinal());
                logger.markerAnnotate(markerId, hashCode, "request_level", request.getRequestLevel().value);
                Uri uri = fetchUri.uri;
                // When lastSyncedUntilMs.isBlank reports the host is not blank, the request is
                // tagged. ui_component_id is then logged only if URL normalization is enabled, and
                // normalized_url additionally requires logNormalizedUrl.
                if (!lastSyncedUntilMs.isBlank(uri.getHost())) {
                    UrlNormalizer normalizer = ctx.urlNormalizer;
                    request.addTag(StringTable.get(0x240));
                    if (normalizer.isNormalizationEnabled()) {
                        logger.markerAnnotate(markerId, hashCode, "ui_component_id", request.getUiComponentId());
                        if (ViewHelpers3.getBooleanValue(ctx.logNormalizedUrl)) {
                            logger.markerAnnotate(markerId, hashCode, "normalized_url", normalizer.normalize(uri));
                        }
                    }
                }
                String moduleAnalyticsTag = context.A05;
                // A missing module, analytics or feature tag is logged as unknown rather than left
                // out, so a marker that is on gets all three keys.
                logger.markerAnnotate(markerId, hashCode, "module_analytics_tag", moduleAnalyticsTag == null ? "unknown" : moduleAnalyticsTag);
                String analyticsTag = context.A02;
                logger.markerAnnotate(markerId, hashCode, "analytics_tag", analyticsTag == null ? "unknown" : analyticsTag);
                String featureTag = context.A04;
                logger.markerAnnotate(markerId, hashCode, "feature_tag", featureTag == null ? "unknown" : featureTag);
                logger.markerAnnotate(markerId, hashCode, "calling_class", context.Av2());
                logger.markerAnnotate(markerId, hashCode, "request_id", id);
                if (chain == null) {
                    logger.markerAnnotate(markerId, hashCode, "context_chain", "unset");
                } else {
                    // The chain's string form is split on '/' into an array annotation, so a chain
                    // printing as a/b/c gives [a, b, c]. Without a chain the value is unset and
                    // extra data is never logged.
                    logger.markerAnnotate(markerId, hashCode, "context_chain", chain.toString().split(String.valueOf('/')));
                    if (ViewHelpers3.getBooleanValue(ctx.logExtraData) && extraData != null) {
                        logger.markerAnnotate(markerId, hashCode, "extra_data", extraData);
                    }
                }
            }
        }
    }

    @Override
    public final void endSuccessMarker(FetchRequest request) {
        ProducerContext ctx = producerContext;
        if (!!ViewHelpers3.getBooleanValue(ctx.loggingEnabled)) {
            int hashCode = request.getId().hashCode();
            LightweightQuickPerformanceLogger logger = ctx.qplLogger;
            int markerId = ctx.markerId;
            if (logger.isMarkerOn(markerId, hashCode, true)) {
                ProducerContext.logCommon(request, ctx);
                // Success closes the marker with code 2 after the common annotations.
                logger.markerEnd(markerId, hashCode, (short) 2, -1L, TimeUnit.NANOSECONDS);
            }
        }
    }
}
