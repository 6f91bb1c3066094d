/*
 * Loads a bitmap as a resumable suspend function written as an explicit state machine. A first
 * LoadBlock runs on WorkDispatcher and writes into a shared ValueRef. If that leaves the ref empty
 * and a fallback is allowed with both a pair and a fallback value, a FallbackLoadBlock runs next.
 * BitmapLoadContinuation holds the step label and the saved arguments across suspensions, and
 * returning COROUTINE_SUSPENDED hands control back until a call with the same continuation resumes
 * at that label. The result is the ref's value, and a failure may recycle the bitmap before the
 * error is rethrown.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.File;

public abstract class CoroutineBitmapHelper {
    public static Object processBitmap(PreparerConfig preparerConfig, File file, Long fallbackValue, Pair2 pair, SuspendCallback callback, long limit, boolean allowFallback) {
        try {
            Object savedValue = fallbackValue;
            Object savedPair = pair;
            Object savedFile = file;
            Object savedConfig = preparerConfig;
            boolean resumable;
            // Only a continuation whose kind is 1 is treated as one this function created and may
            // resume. Any other callback gets wrapped in a new continuation.
            if (callback instanceof BitmapLoadContinuation) {
                resumable = ((BitmapLoadContinuation) callback).kind == 1;
            } else {
                resumable = false;
            }
            BitmapLoadContinuation continuation;
            resolve:
            {
                if (resumable) {
                    continuation = (BitmapLoadContinuation) callback;
                    int pendingLabel = continuation.label;
                    // The sign bit of label marks a resume call. Subtracting Integer.MIN_VALUE
                    // clears it, so 0x80000001 becomes 1, and the existing continuation with its
                    // saved state is reused.
                    if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                        continuation.label = pendingLabel - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                continuation = new BitmapLoadContinuation(preparerConfig, callback);
            }
            Object result = continuation.result;
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = continuation.label;
            // 0 means the loaded bitmap is recycled when a step fails
            int completed = 1;
            Throwable error;
            ValueRef ref;
            failed:
            {
                finished:
                {
                    int stateCompleted;
                    fallbackFailed:
                    {
                        // Label 0 starts fresh, 1 resumes after the first load and 2 resumes after
                        // the fallback load; any other value throws.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    error = CollectionUtils4.newIllegalResumeException();
                                    throw error;
                                }
                                // resumed after the fallback load
                                int savedCompleted = continuation.completed;
                                ref = (ValueRef) continuation.ref;
                                try {
                                    ResultChecks.throwOnFailure(result);
                                    break finished;
                                } catch (Throwable e) {
                                    error = e;
                                    completed = savedCompleted;
                                    break failed;
                                }
                            }
                            // resumed after the first load
                            stateCompleted = continuation.completed;
                            // On resume the locals come from the continuation, not from this
                            // call's parameters, because the saved values are the ones the first
                            // call started with.
                            allowFallback = continuation.allowFallback;
                            limit = continuation.limit;
                            ref = (ValueRef) continuation.ref;
                            savedValue = continuation.fallbackValue;
                            savedPair = continuation.pair;
                            savedFile = continuation.file;
                            savedConfig = continuation.config;
                            try {
                                ResultChecks.throwOnFailure(result);
                            } catch (Throwable e) {
                                error = e;
                                break fallbackFailed;
                            }
                        } else {
                            ref = RefFactory.newValueRef(result);
                            Object stepResult;
                            try {
                                LoadBlock loadBlock = new LoadBlock(8, limit, preparerConfig, file, ref, pair);
                                // The arguments are saved and label is set to 1 before
                                // withContext, so a suspended first load can resume in the label-1
                                // branch with the same inputs. Setting completed to 0 marks the
                                // bitmap for recycling on failure.
                                continuation.config = preparerConfig;
                                continuation.file = file;
                                continuation.pair = pair;
                                continuation.fallbackValue = fallbackValue;
                                continuation.ref = ref;
                                continuation.limit = limit;
                                continuation.allowFallback = allowFallback;
                                continuation.completed = 0;
                                continuation.label = 1;
                                stepResult = CoroutineUtils2.withContext(continuation, WorkDispatcher.instance, loadBlock);
                            } catch (Throwable e) {
                                error = e;
                                completed = 0;
                                break failed;
                            }
                            // A suspended step returns the marker, and the next step runs only
                            // when the continuation resumes.
                            if (stepResult == suspended) {
                                return suspended;
                            }
                            stateCompleted = 0;
                        }
                        try {
                            // Suppose the first load left ref.value null, allowFallback is true,
                            // and both pair and fallback value are non-null: the fallback load
                            // runs. If any of these conditions fails, the method finishes with the
                            // ref's current value.
                            if (ref.value == null && allowFallback && savedPair != null && savedValue != null) {
                                FallbackLoadBlock fallbackBlock = new FallbackLoadBlock(10, limit, ref, savedConfig, savedValue, savedFile, savedPair);
                                // The label-2 branch reads only completed and ref, so the other
                                // saved arguments are cleared before the fallback step.
                                continuation.config = null;
                                continuation.file = null;
                                continuation.pair = null;
                                continuation.fallbackValue = null;
                                continuation.ref = ref;
                                continuation.limit = limit;
                                continuation.allowFallback = allowFallback;
                                continuation.completed = stateCompleted;
                                continuation.label = 2;
                                if (CoroutineUtils2.withContext(continuation, WorkDispatcher.instance, fallbackBlock) == suspended) {
                                    return suspended;
                                }
                            }
                            break finished;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    completed = stateCompleted;
                    break failed;
                }
                try {
                    return ref.value;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // With completed at 0, as set before the first load, a failure recycles any bitmap
            // already in the ref before the error is rethrown.
            if (completed == 0) {
                Bitmap bitmap = (Bitmap) ref.value;
                if (bitmap != null) {
                    bitmap.recycle();
                    throw error;
                }
            }
            throw error;
        } catch (Throwable undeclared) {
            // Everything caught, checked throwables included, leaves unchanged through
            // rethrowUnchecked, which needs no throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
