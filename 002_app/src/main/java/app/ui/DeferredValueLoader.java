/*
 * Coordinates asynchronous loads of one value so that only the newest result reaches onValue and
 * stateSink. A call to requestLoad becomes a LoadRequest that is launched as activeJob. Background
 * refreshes run as pendingJob, but only while there are subscribers, and launchLoad always prefers
 * a queued request over a queued refresh. Each job is stamped with counters: generation changes on
 * reset, version changes on every request and on reset, and requestId changes on every refresh.
 * The completion methods drop any result whose stamps no longer match.
 */
package app.ui;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class DeferredValueLoader implements Closeable {
    public Function3 loader;
    public Function0 activeGuard;
    public boolean closed;
    public Cancellable7 activeJob;
    public Cancellable7 pendingJob;
    public boolean refreshQueued;
    public LoadRequest pendingRequest;
    public CoroutineScopeHolder scope;
    public Object latestValue;
    /**
     * Bumped for each launched refresh and by reset. completeRefresh ignores any refresh whose id
     * is no longer the current one.
     */
    public long requestId;
    public Function1 onUpdate;
    public Function0 onCancel;
    public Function1 onValue;
    public StateHolder stateSink;
    public StateFlow2 statusSink;
    /**
     * Changed only by reset. completeRequest and isCurrentGeneration compare their stamps against
     * it, so work started before a reset is ignored.
     */
    public long generation;
    /**
     * Bumped by requestLoad and by reset. A completion stamped with an older version is stored at
     * most, never delivered.
     */
    public long version;
    /**
     * Raised by acquireSubscription and zeroed by reset. While it is zero, no refresh starts and
     * requestLoad only answers its callback with false.
     */
    public int subscriberCount;

    @Override
    public final synchronized void close() {
        // Set first, so any later isOpen call fails at once and launchLoad starts nothing more.
        this.closed = true;
        Cancellable7 cancellable = this.activeJob;
        this.activeJob = null;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
        reset(this);
    }

    /**
     * Moves all three counters so every in-flight job becomes stale. Also drops subscribers, the
     * queued request and the refresh flag, cancels the refresh job and publishes null. activeJob
     * is not cancelled here; when it completes later, it fails the generation check.
     */
    public static final void reset(DeferredValueLoader deferredValueLoader) {
        deferredValueLoader.generation++;
        deferredValueLoader.version++;
        deferredValueLoader.requestId++;
        deferredValueLoader.subscriberCount = 0;
        deferredValueLoader.pendingRequest = null;
        deferredValueLoader.refreshQueued = false;
        Cancellable7 cancellable = deferredValueLoader.pendingJob;
        deferredValueLoader.pendingJob = null;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
        deferredValueLoader.stateSink.publish(null);
    }

    /**
     * Nothing happens when the loader is closed or has no subscribers. A refresh is queued unless
     * one is already running alone (pendingJob set, no activeJob, no pendingRequest). The flag
     * then waits until launchLoad finds no active job, no queued request and no refresh job.
     */
    public final synchronized void refreshIfNeeded() {
        boolean isOpen2 = isOpen(this);
        if (isOpen2 && this.subscriberCount != 0) {
            if (this.pendingJob == null || this.activeJob != null || this.pendingRequest != null) {
                this.refreshQueued = true;
                launchLoad();
            }
        }
    }

    /**
     * Nothing happens while activeJob runs. The refresh task receives the current generation, the
     * current version and a fresh requestId, and completeRefresh later checks that id.
     */
    private final void launchLoad() {
        ContentFetcher job;
        boolean isOpen2 = isOpen(this);
        if (isOpen2 && this.activeJob == null) {
            LoadRequest request = this.pendingRequest;
            if (request != null) {
                this.pendingRequest = null;
                CoroutineScopeHolder coroutineScopeHolder = this.scope;
                StartMode startMode = StartMode.LAZY;
                CoroutineTask4 coroutineTask4 = new CoroutineTask4(request, this, null, 51);
                job = CoroutineLauncher.launch(LaunchContexts.DEFAULT, coroutineTask4, coroutineScopeHolder, startMode);
                this.activeJob = job;
            } else {
                if (this.subscriberCount <= 0) return;
                boolean queued = this.refreshQueued;
                if (queued && this.pendingJob == null) {
                    this.refreshQueued = false;
                    long currentVersion = this.version;
                    long currentGeneration = this.generation;
                    long nextRequestId = 1 + this.requestId;
                    this.requestId = nextRequestId;
                    CoroutineScopeHolder coroutineScopeHolder2 = this.scope;
                    StartMode startMode2 = StartMode.LAZY;
                    RefreshTask refreshTask = new RefreshTask(this, null, currentGeneration, currentVersion, nextRequestId);
                    job = CoroutineLauncher.launch(LaunchContexts.DEFAULT, refreshTask, coroutineScopeHolder2, startMode2);
                    this.pendingJob = job;
                } else {
                    return;
                }
            }
            // Both kinds of job are created lazily and are started only after their handle is
            // stored in activeJob or pendingJob.
            job.start();
        }
    }

    /**
     * Returns false when the loader is closed or its scope is no longer active. If activeGuard
     * answers false, isOpen also resets the loader, so even a plain check can cancel the refresh
     * job and clear subscribers.
     */
    public static final boolean isOpen(DeferredValueLoader deferredValueLoader) {
        if (deferredValueLoader.closed) return false;
        if (!CoroutineRunner.isActive(deferredValueLoader.scope)) return false;
        if (HashUtils3.invokeAsBoolean(deferredValueLoader.activeGuard)) return true;
        reset(deferredValueLoader);
        return false;
    }

    public static final boolean isCurrentGeneration(DeferredValueLoader deferredValueLoader, long expectedGeneration) {
        synchronized (deferredValueLoader) {
            if (isOpen(deferredValueLoader)) {
                if (expectedGeneration == deferredValueLoader.generation) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * activeJob is cleared before isOpen, so the launchLoad at the end can start the next job. A
     * result from the current generation is kept in latestValue even when it is outdated. It is
     * delivered only when its version is still current and skipDelivery is false, and a null
     * result then falls back to latestValue. Example: a request stamped version 5 finishes after
     * requestLoad moved version to 6, so its value is stored but onValue, stateSink and its
     * callback are skipped.
     */
    public static final void completeRequest(LoadRequest request, DeferredValueLoader deferredValueLoader, Object obj, boolean skipDelivery, boolean keepVersion) {
        synchronized (deferredValueLoader) {
            if (deferredValueLoader.closed) return;
            if (!CoroutineRunner.isActive(deferredValueLoader.scope)) return;
            deferredValueLoader.activeJob = null;
            if (isOpen(deferredValueLoader)) {
                if (request.generation == deferredValueLoader.generation) {
                    if (obj != null) {
                        deferredValueLoader.latestValue = obj;
                    }
                    long requestVersion = request.version;
                    if (requestVersion == deferredValueLoader.version) {
                        if (!skipDelivery) {
                            Function1 function1 = deferredValueLoader.onValue;
                            if (obj == null) {
                                obj = deferredValueLoader.latestValue;
                            }
                            function1.invoke(obj);
                            // With keepVersion set, the request's version is published; otherwise
                            // null is published. The callback receives !keepVersion through
                            // invokeWithBoolean.
                            deferredValueLoader.stateSink.publish(keepVersion ? Long.valueOf(requestVersion) : null);
                            Function1 callback = request.callback;
                            if (callback != null) {
                                ComposeUtils.invokeWithBoolean(!keepVersion, callback);
                            }
                        }
                    }
                }
                deferredValueLoader.launchLoad();
            }
        }
    }

    /**
     * Only the refresh with the current requestId counts. Its non-null value is applied only if no
     * request was made since it started (same version) and no load is active or queued. Otherwise
     * the value is dropped, and launchLoad runs the queued work.
     */
    public static final void completeRefresh(DeferredValueLoader deferredValueLoader, Object obj, long expectedVersion, long expectedRequestId) {
        synchronized (deferredValueLoader) {
            if (isOpen(deferredValueLoader) && expectedRequestId == deferredValueLoader.requestId) {
                deferredValueLoader.pendingJob = null;
                if (expectedVersion == deferredValueLoader.version && deferredValueLoader.activeJob == null && deferredValueLoader.pendingRequest == null && obj != null) {
                    deferredValueLoader.latestValue = obj;
                    deferredValueLoader.onValue.invoke(obj);
                }
                deferredValueLoader.launchLoad();
            }
        }
    }

    /**
     * With no subscribers, the callback is answered with false and nothing loads. Otherwise the
     * version is bumped, the new request replaces any queued one, null is published, and onValue
     * receives the requested value at once, before the load runs.
     */
    public final void requestLoad(Function1 function1, Object obj) {
        synchronized (this) {
            if (isOpen(this)) {
                if (this.subscriberCount == 0) {
                    if (function1 != null) {
                        ComposeUtils.invokeWithBoolean(false, function1);
                    }
                } else {
                    long currentGeneration = this.generation;
                    this.version++;
                    LoadRequest request = new LoadRequest();
                    request.generation = currentGeneration;
                    request.version = this.version;
                    request.value = obj;
                    request.callback = function1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.pendingRequest = request;
                    this.stateSink.publish(null);
                    this.onValue.invoke(obj);
                    launchLoad();
                }
            }
        }
    }

    /**
     * Returns a no-op handle when the loader is not open. Otherwise the handle keeps the
     * generation at subscription time and an AtomicBoolean that starts false.
     */
    public final synchronized Closeable acquireSubscription() {
        if (!isOpen(this)) return NoOpCloseable.INSTANCE;
        this.subscriberCount++;
        long currentGeneration = this.generation;
        refreshIfNeeded();
        return new SubscriptionHandle(this, ObjectHelpers.newAtomicBoolean(false), currentGeneration);
    }
}
