/*
 * Shows a snackbar for a request's outcome and runs the stored action callback only while that
 * same request is still current. pendingRequest holds the request being shown and requestFlow
 * holds a version number. showFeedback checks both against the request before showing and again
 * after the snackbar returns, so a dismiss or a newer request makes older feedback inert. dismiss
 * resets the shared fields. Both exits of showFeedback clear them only while pendingRequest still
 * holds their own request. collectRequests collects requestFlow with a RequestCollector.
 */
package com.dalnera.basel.text.composer.ui.compose;

import X.CommonOutlines;
import X.ComposerContinuation;
import X.FeedbackContinuation;
import X.FindReplaceRequest;
import X.RequestCollector;
import X.SnackbarStyle;
import X.UtilOutlines;
import X._02bn;
import X._02ed;
import X._03jb;
import X._0400;
import X._040v;
import X._04hX;
import X._0Pdb;
import X._2A0M;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FindReplaceFeedback {
    /**
     * Taken from the showing coroutine's context so dismiss can pass it to AL1; cleared when its
     * request finishes.
     */
    public _04hX job;
    public MutableState pendingRequest;
    public _2A0M requestFlow;
    /**
     * Captured when a snackbar is shown and invoked only after the action is performed on a
     * request that is still current.
     */
    public Function0 actionCallback;
    public long generation;

    /**
     * After this runs, a showFeedback still waiting finds pendingRequest no longer equal to its
     * request, skips the callback and leaves the fields alone.
     */
    @NeverInline
    public final void dismiss() {
        this.generation++;
        this.pendingRequest.setValue(null);
        this.actionCallback = null;
        _04hX currentJob = this.job;
        if (currentJob != null) {
            currentJob.AL1(null);
        }
        this.job = null;
    }

    public final Object showFeedback(FindReplaceRequest request, SnackbarHostState snackbarHostState, String message, _02bn continuation) {
        try {
            FindReplaceRequest activeRequest = request;
            FeedbackContinuation frame;
            int flags;
            // Reuse the caller's frame when this call is being resumed.
            if ((continuation instanceof FeedbackContinuation) && (frame = (FeedbackContinuation) continuation).kind == 6 && ((flags = frame.state) & Integer.MIN_VALUE) != 0) {
                frame.state = flags - Integer.MIN_VALUE;
            } else {
                frame = new FeedbackContinuation(this, continuation, 6, 42);
            }
            Object result = frame.result;
            Object suspended = _02ed.COROUTINE_SUSPENDED;
            int label = frame.state;
            Throwable failure;
            // Every failure breaks out of this block to one exit that conditionally clears shared
            // state before rethrowing.
            cleanup: {
                Function0 callback;
                if (label != 0) {
                    if (label != 1) {
                        throw CommonOutlines.illegalResumeState();
                    }
                    // request and callback are restored from the frame because the locals set
                    // before suspension are not kept across it.
                    callback = (Function0) frame.callback;
                    activeRequest = (FindReplaceRequest) frame.request;
                    try {
                        _03jb.A01(result);
                    } catch (Throwable th) {
                        failure = th;
                        break cleanup;
                    }
                } else {
                    _03jb.A01(result);
                    // The request must be the identical object in pendingRequest and carry
                    // requestFlow's current version; for example, a request with version 4 while
                    // requestFlow holds 5 returns Unit without showing anything.
                    if (this.pendingRequest.getValue() != request || CommonOutlines.toInt(this.requestFlow.getValue()) != request.version) {
                        return Unit.INSTANCE;
                    }
                    this.job = (_04hX) frame.getContext().AeQ(_04hX.A00);
                    callback = this.actionCallback;
                    try {
                        // Example: replacedCount 3 gives a long snackbar with the check icon and
                        // an action label; replacedCount 0 gives a short one with the info icon
                        // and no action.
                        boolean succeeded = request.replacedCount > 0;
                        Integer actionLabelRes = succeeded ? UtilOutlines.boxInt(2131960908) : null;
                        Integer iconRes = UtilOutlines.boxInt(succeeded ? R.drawable.basel_icons_svg_check_circle : R.drawable.basel_icons_svg_info);
                        _040v duration = succeeded ? _040v.Long : _040v.Short;
                        // Saved before suspending so the resume branch can restore them.
                        frame.request = request;
                        frame.callback = callback;
                        frame.state = 1;
                        result = SnackbarHostState.show(duration, snackbarHostState, SnackbarStyle.DEFAULT, null, actionLabelRes, iconRes, message, frame, succeeded);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break cleanup;
                    }
                }
                try {
                    // The checks repeat because dismiss or a newer request may have changed
                    // pendingRequest or requestFlow while the snackbar was showing.
                    if (((_0400) result) == _0400.ActionPerformed && ((FindReplaceRequest) this.pendingRequest.getValue()) == activeRequest && CommonOutlines.toInt(this.requestFlow.getValue()) == activeRequest.version && callback != null) {
                        callback.invoke();
                    }
                } catch (Throwable th) {
                    failure = th;
                    break cleanup;
                }
                // Clearing only while pendingRequest still holds this request keeps a newer
                // request's state intact.
                if (this.pendingRequest.getValue() == activeRequest) {
                    this.pendingRequest.setValue(null);
                    this.actionCallback = null;
                    this.job = null;
                }
                return Unit.INSTANCE;
            }
            // Same conditional clearing as the normal exit, then the failure is rethrown.
            if (this.pendingRequest.getValue() == activeRequest) {
                this.pendingRequest.setValue(null);
                this.actionCallback = null;
                this.job = null;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns only COROUTINE_SUSPENDED. If collect finishes, whether at once or on resume, the
     * method throws what UtilOutlines.unreachable() returns.
     */
    public final _02ed collectRequests(_02bn continuation) {
        ComposerContinuation frame;
        int flags;
        if ((continuation instanceof ComposerContinuation) && (frame = (ComposerContinuation) continuation).kind == 26 && ((flags = frame.state) & Integer.MIN_VALUE) != 0) {
            frame.state = flags - Integer.MIN_VALUE;
        } else {
            frame = new ComposerContinuation(this, continuation, 26, 42);
        }
        Object result = frame.data;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int label = frame.state;
        if (label != 0) {
            if (label != 1) {
                throw CommonOutlines.illegalResumeState();
            }
            _03jb.A01(result);
        } else {
            _03jb.A01(result);
            _0Pdb requests = this.requestFlow;
            RequestCollector collector = new RequestCollector(this, 1);
            frame.state = 1;
            if (requests.collect(collector, frame) == suspended) {
                return suspended;
            }
        }
        throw UtilOutlines.unreachable();
    }

    // Rethrows any throwable without declaring it, as the Kotlin source does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
