/*
 * Runs one undo/redo block against the repository's current timeline state and reports whether it
 * was applied. The run is wrapped in a trace whose name comes from operationType and the effect
 * type. The result is true only when ResultHelper.applyOperation succeeds. A refusal or an
 * Exception is logged at ERROR and fails the trace, other Throwables fail the trace and are
 * rethrown, and a CancellationException reaching the outer handler yields false.
 */
package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.domain.product.behavior;

import X.ClipsEffectType;
import X.ClipsTimelineState;
import X.CollectionHelpers;
import X.LogKeys;
import X.LogLevel;
import X.ResultHelper;
import X.SessionHelper;
import X.StickerUtils;
import X.StoreStateReporter;
import X.TraceIdFactory;
import X.UndoRedoAction;
import X.UndoRedoBlock;
import X.UndoRedoLogger;

import com.dalnera.creation.capture.quickcapture.sundial.undo.impl.IgClipsUndoRedoRepository;

import java.util.concurrent.CancellationException;

public final class UndoRedoSubBehavior {
    /**
     * Starts, ends or fails the trace around each operation, keyed by the native handle that
     * startTrace returns.
     */
    public StoreStateReporter tracer;
    public IgClipsUndoRedoRepository undoRedoRepository;
    public UndoRedoLogger undoRedoLogger;
    /**
     * Picks the trace name's prefix: 1 gives "start", 3 gives "finish", and any other value gives
     * "discard".
     */
    public Integer operationType;

    public final boolean runUndoRedoOperation(
            ClipsEffectType clipsEffectType, UndoRedoBlock block) {
        UndoRedoAction undoRedoAction = new UndoRedoAction(block, 82);
        try {
            ClipsTimelineState current = undoRedoRepository.getCurrent();
            // With no current state, nothing is traced: a DEBUG event is logged and the method
            // returns false.
            if (current == null) {
                UndoRedoLogger.logEvent(clipsEffectType, LogLevel.DEBUG, null);
            } else {
                StoreStateReporter tracer2 = tracer;
                String string2;
                switch (operationType) {
                    case 3:
                        string2 = "finish";
                        break;
                    case 1:
                        string2 = "start";
                        break;
                    default:
                        string2 = "discard";
                        break;
                }
                // The trace name joins the prefix and the effect's name with "."; for
                // operationType 1 it begins with "start".
                long nativeHandle =
                        tracer2.startTrace(
                                SessionHelper.join(
                                        ".",
                                        string2,
                                        CollectionHelpers.nameOf(clipsEffectType)),
                                TraceIdFactory.create(clipsEffectType.id));

                try {
                    try {
                        // Success ends the trace with the effect's string form. A refusal logs at
                        // ERROR and fails the trace with UNDO_STACK_EXCEPTION, then falls through
                        // to false.
                        if (ResultHelper.applyOperation(current, nativeHandle, undoRedoAction)) {
                            tracer2.endTrace(nativeHandle, String.valueOf(clipsEffectType));
                            return true;
                        }
                        UndoRedoLogger.logEvent(clipsEffectType, LogLevel.ERROR, null);
                        tracer2.failTrace(
                                nativeHandle,
                                "UNDO_STACK_EXCEPTION",
                                StickerUtils.concat(
                                        "Runtime history capability refused ",
                                        clipsEffectType));
                    } catch (Exception throwable) {
                        UndoRedoLogger.logEvent(clipsEffectType, LogLevel.ERROR, throwable);
                        String message = throwable.getMessage();
                        // Without a message, the failure text is built from the effect name, ".",
                        // the prefix and LogKeys.get(88).
                        if (message == null) {
                            StringBuilder builder =
                                    CollectionHelpers.nameOf(clipsEffectType).append(".").append(string2);
                            message = StickerUtils.formatError(throwable, LogKeys.get(88), builder);
                        }
                        tracer2.failTrace(nativeHandle, "UNDO_STACK_EXCEPTION", message);
                    }
                } catch (Throwable throwable) {
                    // Catches whatever escapes the inner handling, including failures inside it.
                    // The trace is failed as UNCAUGHT_EXCEPTION before rethrowing, so it is never
                    // left open.
                    tracer2.failTrace(
                            nativeHandle,
                            "UNCAUGHT_EXCEPTION",
                            SessionHelper.join(
                                    ".",
                                    string2,
                                    CollectionHelpers.nameOf(clipsEffectType)));
                    throw throwable;
                }
            }
        } catch (CancellationException cancellationException) {
            // A cancelled operation counts as not applied.
        }
        // Reached after a missing state, a refusal, a handled exception, or a swallowed
        // cancellation.
        return false;
    }
}
