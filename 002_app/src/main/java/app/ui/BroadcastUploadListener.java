/*
 * Fans each upload callback out to every element of listeners, in iteration order. Progress and
 * the terminal callbacks go to any UploadListener. State, error detail, event, flag and heartbeat
 * callbacks reach only elements that are also ExtendedUploadListener. The finished flag is shared
 * by success, failure and cancellation, which each claim it with getAndSet, so whichever of them
 * arrives first is broadcast and the others are dropped.
 */
package app.ui;

import com.facebook.fbuploader.UploadFailureException;

import java.util.concurrent.atomic.AtomicBoolean;

// Terminal callbacks reach the listeners only once until onFinished resets the flag.
public final class BroadcastUploadListener implements ExtendedUploadListener {

    @Override 
    public final void onProgress(float f) {
        // Progress is not gated by the finished flag, so it is still forwarded after a terminal
        // callback has been broadcast.
        for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
            uploadListener.onProgress(f);
        }
    }

    @Override 
    public final void onStateChanged(UploadStateEvent uploadStateEvent) {
        // Elements that are not ExtendedUploadListener are skipped without notice; every
        // extended-only callback below uses the same filter.
        for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
            if (uploadListener instanceof ExtendedUploadListener) {
                ((ExtendedUploadListener) uploadListener).onStateChanged(uploadStateEvent);
            }
        }
    }

    @Override 
    public final void onErrorDetailed(Exception exception, String name, String detail, java.util.Map extras, int code, long time, boolean flag) {
        // The name is checked before the loop, so a rejected name reaches no listener.
        Preconditions.requireNonNullValue(name);
        for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
            if (uploadListener instanceof ExtendedUploadListener) {
                ((ExtendedUploadListener) uploadListener).onErrorDetailed(exception, name, detail, extras, code, time, flag);
            }
        }
    }

    @Override 
    public final void onSucceeded(UploadContext uploadContext) {
        Preconditions.requireNonNull(uploadContext);
        // getAndSet returns the previous value, so only the first terminal callback since the flag
        // was last cleared sees false and broadcasts; for example, onFailed after onSucceeded
        // finds true and does nothing.
        if (!this.finished.getAndSet(true)) {
            for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
                uploadListener.onSucceeded(uploadContext);
            }
        }
    }

    @Override 
    public final void onFailed(UploadFailureException uploadFailureException) {
        Preconditions.requireNonNull(uploadFailureException);
        if (!this.finished.getAndSet(true)) {
            for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
                uploadListener.onFailed(uploadFailureException);
            }
        }
    }

    @Override 
    public final void onCancelled() {
        // Cancellation carries no payload, so only the flag decides whether it is forwarded.
        if (!this.finished.getAndSet(true)) {
            for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
                uploadListener.onCancelled();
            }
        }
    }

    @Override 
    public final void onFinished() {
        // The flag is cleared before the loop, so a terminal callback that arrives while listeners
        // are still running onFinished is already accepted.
        this.finished.set(false);
        for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
            uploadListener.onFinished();
        }
    }

    @Override 
    public final void onEvent(String name, java.util.Map extras) {
        for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
            if (uploadListener instanceof ExtendedUploadListener) {
                ((ExtendedUploadListener) uploadListener).onEvent(name, extras);
            }
        }
    }

    @Override 
    public final void onEventWithFlag(String name, java.util.Map extras, boolean flag) {
        for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
            if (uploadListener instanceof ExtendedUploadListener) {
                ((ExtendedUploadListener) uploadListener).onEventWithFlag(name, extras, flag);
            }
        }
    }

    @Override 
    public final void onTimedFlag(long time, boolean flag) {
        for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
            if (uploadListener instanceof ExtendedUploadListener) {
                ((ExtendedUploadListener) uploadListener).onTimedFlag(time, flag);
            }
        }
    }

    @Override 
    public final void onNamedEvent(String name, java.util.Map extras) {
        for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
            if (uploadListener instanceof ExtendedUploadListener) {
                ((ExtendedUploadListener) uploadListener).onNamedEvent(name, extras);
            }
        }
    }

    @Override 
    public final void onHeartbeat(long time) {
        for (UploadListener uploadListener : (Iterable<UploadListener>) this.listeners) {
            if (uploadListener instanceof ExtendedUploadListener) {
                ((ExtendedUploadListener) uploadListener).onHeartbeat(time);
            }
        }
    }

    /**
     * Iterated by every callback, so it must be assigned before the first callback arrives.
     */
    public Iterable listeners;
    /**
     * Shared by onSucceeded, onFailed and onCancelled; true means a terminal result has already
     * gone out. It must also be assigned before use.
     */
    public AtomicBoolean finished;
}
