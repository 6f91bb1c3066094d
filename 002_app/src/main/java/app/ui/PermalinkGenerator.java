/*
 * Fetches a tracked permalink under a time limit. fetchTrackedPermalink runs a
 * MultiBodySuspendLambda, given the item, content type and this generator, through
 * Await.withTimeout with timeoutMs, and suspends if it is pending. On completion the result is
 * read as a String. Cancellation is rethrown, any other exception is logged and yields null, and a
 * blank string also yields null.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import X._2cf;
import X._2et;
import X._3jz;

public final class PermalinkGenerator {
    public long timeoutMs;
    public PermalinkSource permalinkJob;
    public PermalinkSource fallbackJob;

    // Suspend state machine: label 0 starts the timed request, label 1 resumes with its result.
    public final Object fetchTrackedPermalink(ContentType contentType, Object obj, _2cf continuation) {
        int resumable;
        // A frame is reused only when it carries this method's tag 67 and the high bit of its
        // label; otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof ContinuationFrame) {
            int tag = ((ContinuationFrame) continuation).$t;
            resumable = 1;
            if (tag != 67) {
                resumable = 0;
            }
        } else {
            resumable = 0;
        }
        ContinuationFrame frame;
        if (resumable != 0) {
            frame = (ContinuationFrame) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = ContinuationFrame.create(this, continuation, 67);
            }
        } else {
            frame = ContinuationFrame.create(this, continuation, 67);
        }
        Object result = frame.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = frame.label;
        String permalink;
        // Two labeled blocks separate the outcomes. Leaving done carries a permalink; leaving
        // failed carries the exception that is logged before permalink becomes null.
        done: {
            Exception failure;
            failed: {
                CancellationException cancellation;
                if (state != 0) {
                    if (state != 1) {
                        throw ComposerUtils.illegalStateError();
                    }
                    try {
                        _3jz.A01(result);
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    _3jz.A01(result);
                    try {
                        long timeout = this.timeoutMs;
                        MultiBodySuspendLambda multiBodySuspendLambda = new MultiBodySuspendLambda(obj, this, contentType, null, 18);
                        // Set before the timed call so that a suspended call resumes in state 1
                        // with its value in frame.result.
                        frame.label = 1;
                        result = Await.withTimeout(frame, multiBodySuspendLambda, timeout);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    // A result that is not a String fails this cast; the exception is caught below
                    // and leads to the logged null path.
                    permalink = (String) result;
                    break done;
                } catch (CancellationException e) {
                    cancellation = e;
                    throw cancellation;
                } catch (Exception e) {
                    failure = e;
                }
            }
            Logger.logError(StringTable.get(842), "Failed to generate tracked permalink; using fallback URL", failure);
            permalink = null;
        }
        // Both null and strings rejected by TextChecks.isBlank end in null, the same as a failure.
        if (permalink != null && !TextChecks.isBlank(permalink)) {
            return permalink;
        }
        return null;
    }
}
