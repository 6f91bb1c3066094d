/*
 * Runs two suspending operations, each written as an explicit resume state machine and each
 * holding its own lock for its whole body. runLocked puts a fresh deferred in the given reference,
 * publishes the request through dispatcher and waits for the deferred; it then clears the
 * reference and publishes null before releasing lock. getCached returns cached if it is set.
 * Otherwise it loads an entry on the IO dispatcher under initLock and keeps the entry when it is
 * non-null.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredEngineProvider {
    /**
     * Serialises getCached, so checking cached and loading into it happen for one caller at a
     * time.
     */
    public CloseableScope initLock;
    /**
     * Serialises runLocked, so at most one request at a time has a deferred installed and
     * published.
     */
    public CloseableScope lock;

    /**
     * Last non-null entry from the IO load; once set, getCached returns it without loading again.
     */
    public MediaEntry2 cached;

    public StateFlow2 scope;
    public Context context;
    public StatePublisher dispatcher;
    public AtomicReference stateRef;
    public AtomicReference errorRef;
    public AtomicReference resultRef;

    /**
     * frame.label 0 waits for the lock, 1 resumes after that wait, and 2 resumes with the
     * deferred's result. Returns COROUTINE_SUSPENDED whenever a wait suspends, otherwise the
     * completed value. After the lock is obtained, every exit closes it. Any failure after
     * publishing first resets the reference and publishes null.
     */
    public static final Object runLocked(EngineRequest request, DeferredEngineProvider provider, AtomicReference reference, ContinuationFrame continuation) {
        Object value = request;
        LockedCallContinuation frame;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof LockedCallContinuation && ((LockedCallContinuation) continuation).type == 17
                && (((LockedCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LockedCallContinuation) continuation;
            // The high bit marks a frame handed back for resumption; clearing it leaves the real
            // label, so 1 | MIN_VALUE becomes 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LockedCallContinuation(provider, continuation, 17, 42, 42, 42);
        }
        Object result = frame.result;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        CloseableScope heldLock;
        boolean awaited = false;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                heldLock = provider.lock;
                // Spills request, reference and lock into the frame and sets label 1, so case 1
                // can restore them after a suspended wait.
                LockedCallContinuation.saveState(request, reference, heldLock, frame, 1);
                if (heldLock.awaitClose(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                heldLock = (CloseableScope) frame.spilledLock;
                reference = (AtomicReference) frame.spilledReference;
                value = frame.spilledValue;
                ResultUtils.throwOnFailure(result);
                break;
            case 2:
                heldLock = (CloseableScope) frame.spilledLock;
                reference = (AtomicReference) frame.spilledReference;
                // Label 2 means the deferred already produced result, so publishing is skipped and
                // only its failure is checked.
                awaited = true;
                break;
            default:
                throw CollectionUtils4.illegalState();
        }
        try {
            if (!awaited) {
                // Publish the request and wait for its result while the lock is held.
                DeferredValue deferred = new CompletableValue(null);
                // The deferred is stored in the reference before the request is published, and the
                // wait below ends only when that deferred completes.
                reference.set(deferred);
                provider.dispatcher.publish(value);
                try {
                    LockedCallContinuation.saveState(null, reference, heldLock, frame, 2);
                    result = deferred.await(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Throwable error) {
                    reference.set(null);
                    provider.dispatcher.publish(null);
                    throw error;
                }
            } else {
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (Throwable error) {
                    reference.set(null);
                    provider.dispatcher.publish(null);
                    throw error;
                }
            }
            // On success the reference is cleared and null published before the lock is closed.
            reference.set(null);
            provider.dispatcher.publish(null);
        } catch (Throwable error) {
            heldLock.close(null);
            throw error;
        }
        heldLock.close(null);
        return result;
    }

    /**
     * Same state-machine shape as runLocked, with flags as the label. 0 waits on initLock, 1
     * resumes after that wait, and 2 resumes with the IO load's result in secondTarget. A null
     * load result is returned but not stored, so the next call loads again.
     */
    public final Object getCached(ContinuationFrame continuation) {
        AsyncStepContinuation frame;
        if (continuation instanceof AsyncStepContinuation && ((AsyncStepContinuation) continuation).type == 15
                && (((AsyncStepContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (AsyncStepContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new AsyncStepContinuation(this, continuation, 15, 42, 0x2a);
        }
        Object result = frame.secondTarget;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        CloseableScope heldLock;
        boolean loaded = false;
        switch (frame.flags) {
            case 0:
                ResultUtils.throwOnFailure(result);
                heldLock = this.initLock;
                frame.firstTarget = heldLock;
                frame.flags = 1;
                if (heldLock.awaitClose(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                heldLock = (CloseableScope) frame.firstTarget;
                ResultUtils.throwOnFailure(result);
                break;
            case 2:
                heldLock = (CloseableScope) frame.firstTarget;
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (Throwable error) {
                    heldLock.close(null);
                    throw error;
                }
                loaded = true;
                break;
            default:
                throw CollectionUtils4.illegalState();
        }
        MediaEntry2 entry;
        if (!loaded) {
            try {
                // The cache is read only while the lock is held, so callers queued behind a load
                // see its stored entry instead of loading again.
                entry = this.cached;
                if (entry == null) {
                    // Load on the IO dispatcher while the lock is held.
                    DispatcherContext ioContext = AppCoroutineDispatchers.instance.ioContext();
                    ContinuationTask task = new ContinuationTask(this, null, 40);
                    frame.firstTarget = heldLock;
                    // Label 2 is set before launching, so a suspended load resumes in case 2 with
                    // the lock restored from firstTarget.
                    frame.flags = 2;
                    result = CoroutineLauncher.run(frame, ioContext, task);
                    if (result == suspended) {
                        return suspended;
                    }
                    loaded = true;
                }
            } catch (Throwable error) {
                heldLock.close(null);
                throw error;
            }
        } else {
            entry = null;
        }
        if (loaded) {
            try {
                entry = (MediaEntry2) result;
                if (entry != null) {
                    this.cached = entry;
                }
            } catch (Throwable error) {
                heldLock.close(null);
                throw error;
            }
        }
        heldLock.close(null);
        return entry;
    }

}
