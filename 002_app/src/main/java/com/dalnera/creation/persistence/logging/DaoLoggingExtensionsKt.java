/*
 * Wraps a suspending block with flow tracing and marker logging. When the marker is on, it emits a
 * start point, then creates a trace id from the flow id, category and tag, and runs the block. On
 * success it ends the trace marker and emits an end point before returning the block's result. A
 * failure, whether thrown at once or delivered on resume, is logged as a cancellation or an error
 * under that id, attached to the end point and rethrown unchanged. The method is a resumable state
 * machine: label 0 runs up to the block call, and label 1 resumes after the block suspended.
 */
package com.dalnera.creation.persistence.logging;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FlowTracing;
import X.IntConstants;
import X.LogLevels;
import X.Marker;
import X.NullChecks;
import X.ResultKt;
import X.StringFormatter;
import X.WithFlowLoggingContinuation;

import com.dalnera.creation.drafts.data.logging.ClipsDraftDataLayerLogger;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public abstract class DaoLoggingExtensionsKt {
    public static final Object withFlowLogging(Integer flowId, String category, String tag, Continuation continuation, Function1 block, int markerId) {
        WithFlowLoggingContinuation state;
        int savedId;
        Exception error = null;
        Integer logLevel;
        Marker markerLogger;
        Marker markerLogger2;
        // Resume the given continuation if it belongs to this call, otherwise start a new one
        if (continuation instanceof WithFlowLoggingContinuation && ((WithFlowLoggingContinuation) continuation).type == 1) {
            state = (WithFlowLoggingContinuation) continuation;
            // A set high bit marks a resumed call. Adding MIN_VALUE wraps and clears that bit, so
            // MIN_VALUE + 1 becomes 1 and the switch resumes at label 1.
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label += Integer.MIN_VALUE;
            } else {
                // Without the high bit the state is not being resumed, so a fresh state wrapping
                // the caller starts at label 0.
                state = new WithFlowLoggingContinuation(1, continuation);
            }
        } else {
            state = new WithFlowLoggingContinuation(1, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                logLevel = IntConstants.DEBUG_LEVEL;
                markerLogger = ClipsDraftDataLayerLogger.marker;
                NullChecks.checkNotNull(tag);
                markerLogger2 = ClipsDraftDataLayerLogger.marker;
                if (markerLogger.isMarkerOn(313276370, markerId)) {
                    markerLogger2.markerPoint(313276370, markerId, StringFormatter.join(LogLevels.nameOf(logLevel), "-", tag, "_start"));
                }
                // The id is made once here and reused by the end marker and by every log call.
                savedId = FlowTracing.newId(flowId, category, tag);
                // CancellationException extends IllegalStateException, so its catch must come
                // before the one for Exception to be logged as a cancellation.
                try {
                    // The locals are saved in the state because a suspended call returns from this
                    // method, and case 1 must restore them.
                    state.category = category;
                    state.tag = tag;
                    state.savedMarkerId = markerId;
                    state.savedId = savedId;
                    state.label = 1;
                    result = block.invoke(state);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (CancellationException cancellation) {
                    error = cancellation;
                    FlowTracing.errors.logCancellation(cancellation, savedId);
                } catch (Exception e) {
                    error = e;
                    FlowTracing.errors.logError(error, category, tag, savedId);
                }
                break;
            case 1:
                savedId = state.savedId;
                markerId = state.savedMarkerId;
                tag = (String) state.tag;
                category = (String) state.category;
                try {
                    // A failure carried by the resumed result is thrown here, so it gets the same
                    // logging as a failure thrown synchronously.
                    ResultKt.throwOnFailure(result);
                } catch (CancellationException cancellation) {
                    error = cancellation;
                    FlowTracing.errors.logCancellation(cancellation, savedId);
                } catch (Exception e) {
                    error = e;
                    FlowTracing.errors.logError(error, category, tag, savedId);
                }
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        if (error == null) {
            try {
                // The trace marker is ended only on this success path.
                FlowTracing.markers.endMarker(313272651, savedId);
                markerLogger = ClipsDraftDataLayerLogger.marker;
                logLevel = IntConstants.DEBUG_LEVEL;
                NullChecks.checkNotNull(tag);
                markerLogger2 = ClipsDraftDataLayerLogger.marker;
                if (markerLogger.isMarkerOn(313276370, markerId)) {
                    markerLogger2.markerPoint(313276370, markerId, StringFormatter.join(LogLevels.nameOf(logLevel), "-", tag, "_end"));
                    return result;
                }
                return result;
            } catch (CancellationException cancellation) {
                error = cancellation;
                FlowTracing.errors.logCancellation(cancellation, savedId);
            } catch (Exception e) {
                error = e;
                FlowTracing.errors.logError(error, category, tag, savedId);
            }
        }
        logLevel = IntConstants.DEBUG_LEVEL;
        markerLogger = ClipsDraftDataLayerLogger.marker;
        NullChecks.checkNotNull(tag);
        markerLogger2 = ClipsDraftDataLayerLogger.marker;
        if (markerLogger.isMarkerOn(313276370, markerId)) {
            // The end point on the failure path also carries the cause.
            markerLogger2.markerPoint(313276370, markerId, StringFormatter.join(LogLevels.nameOf(logLevel), "-", tag, "_end"), CoroutineUtils.asCause(error));
        }
        // Rethrows the original throwable without wrapping it, even when it is a checked
        // exception.
        throw sneakyThrow(error);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
