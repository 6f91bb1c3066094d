/*
 * Forwards stream callbacks from one generation of a StreamController to the controller's
 * delegate, and drops them once that generation is no longer current. Each instance stamps the
 * generation it was created for. Data callbacks check that stamp through
 * StreamController.isCurrentGeneration before forwarding. The first item, payload, event or
 * completion marks the shared controller finished. Close and error are handed back to
 * StreamController.finish along with the tag and generation, so the controller decides how a stale
 * stream ends.
 */
package app.ui;

public final class GatedStreamObserver implements MoqClient {
    /**
     * Stamp compared with the controller's current generation on every gated callback; a mismatch
     * means this observer belongs to a superseded stream.
     */
    public final int generation;
    public final StreamController source;
    /**
     * Passed to StreamController.finish on both close and error so the controller can tell which
     * stream ended.
     */
    public final String tag;

    public GatedStreamObserver(StreamController streamController, String str, int i) {
        this.source = streamController;
        this.generation = i;
        this.tag = str;
    }

    @Override
    public final boolean isLive() {
        // The query methods are not gated: a stale observer still reports the delegate's current
        // values.
        return this.source.delegate.isLive();
    }

    @Override
    public final Long getStartTime() {
        return this.source.delegate.getStartTime();
    }

    @Override
    public final String getSessionId() {
        return this.source.delegate.getSessionId();
    }

    @Override
    public final Long getEndTime() {
        return this.source.delegate.getEndTime();
    }

    @Override
    public final void onRangeChanged(long j, long j2, Integer num) {
        NullChecks.checkNotNullArgument(num);
        StreamController streamController = this.source;
        if (StreamController.isCurrentGeneration(streamController, this.generation)) {
            streamController.delegate.onRangeChanged(j, j2, num);
        }
    }

    @Override
    public final void onItem(StreamItem streamItem, Integer num) {
        NullChecks.checkNotNullParam(streamItem);
        NullChecks.checkNotNullValue(num);
        StreamController streamController = this.source;
        if (StreamController.isCurrentGeneration(streamController, this.generation)) {
            // The controller is marked finished before the delegate runs, so any state the
            // delegate reads back already shows the stream as done.
            markFinished();
            streamController.delegate.onItem(streamItem, num);
        }
    }

    @Override
    public final void onComplete() {
        StreamController streamController = this.source;
        if (StreamController.isCurrentGeneration(streamController, this.generation)) {
            markFinished();
            streamController.delegate.onComplete();
        }
    }

    private final void markFinished() {
        // For generation 0 the active flag is left alone and only finished is set.
        if (this.generation > 0) {
            StreamController streamController = this.source;
            // Only the first terminal callback clears active; later ones see finished already true
            // and skip taking the lock.
            if (!streamController.finished) {
                synchronized (streamController.lock) {
                    streamController.active = false;
                }
            }
        }
        this.source.finished = true;
    }

    @Override
    public final void onPayload(StreamPayload streamPayload, Integer num) {
        NullChecks.checkNotNullParam(streamPayload);
        NullChecks.checkNotNullValue(num);
        StreamController streamController = this.source;
        if (StreamController.isCurrentGeneration(streamController, this.generation)) {
            markFinished();
            streamController.delegate.onPayload(streamPayload, num);
        }
    }

    @Override
    public final void onEvent(final StreamRunnable streamRunnable, Integer num) {
        NullChecks.checkNotNullParam(streamRunnable);
        NullChecks.checkNotNullValue(num);
        StreamController streamController = this.source;
        if (StreamController.isCurrentGeneration(streamController, this.generation)) {
            markFinished();
            streamController.delegate.onEvent(streamRunnable, num);
            return;
        }
        // A stale event's runnable still runs here so its work is not lost, and any Throwable goes
        // to FailureReporter instead of reaching the caller.
        try {
            StreamRunnable.run(streamRunnable);
        } catch (Throwable th) {
            FailureReporter.report(th);
        }
    }

    @Override
    public final void onTagged(TaggedTime taggedTime) {
        NullChecks.checkNotNullParam(taggedTime);
        StreamController streamController = this.source;
        synchronized (streamController.lock) {
            // Unlike the other callbacks, this one checks closed, paused and generation together
            // under the controller lock, and it does not mark the stream finished.
            if (!streamController.closed && !streamController.paused && this.generation == streamController.generation) {
                streamController.delegate.onTagged(taggedTime);
            }
        }
    }

    @Override
    public final void onDuration(long j, long j2, Integer num) {
        NullChecks.checkNotNullArgument(num);
        StreamController streamController = this.source;
        if (StreamController.isCurrentGeneration(streamController, this.generation)) {
            streamController.delegate.onDuration(j, j2, num);
        }
    }

    @Override
    public final void close() {
        StreamController streamController = this.source;
        int i = this.generation;
        // A null throwable marks a normal close; onError passes the real Throwable through the
        // same path.
        StreamController.finish(streamController, this.tag, null, i);
    }

    @Override
    public final void onError(Throwable th) {
        NullChecks.checkNotNullParam(th);
        StreamController streamController = this.source;
        int i = this.generation;
        StreamController.finish(streamController, this.tag, th, i);
    }
}
