/*
 * Handles one streaming HTTP exchange, feeding a suspended caller and a shared body collector.
 * onResponse resumes $continuation with a HatchHttpResponse that wraps $bodyBuffer. After that,
 * onBody keeps appending chunks to the collector under its lock and cancels the request once
 * $request.maxResponseBytes is passed. onEOM finishes the collector and onError fails it, and both
 * drop the request from $registry.activeRequests. Each resume of $continuation is guarded by
 * tryAcquire on $responseDelivered, so only a callback whose tryAcquire succeeds resumes the
 * caller.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.tigon.TigonCallbacks;
import com.facebook.tigon.TigonError;
import com.meta.hatch.network.HatchVmHttpClient;

import dalvik.annotation.optimization.NeverInline;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

public final class HatchHttpBodyCallbacks extends TigonCallbacks {
    public final AtomicBoolean $responseDelivered;
    public final ResponseContinuation $continuation;
    public final HatchHttpResponseCollector $bodyBuffer;
    public final Function0 $terminalErrorOnce;
    public final String $timingKey;
    public final HatchVmHttpClient $client;
    /**
     * Shared cancellation flag: once it is set, onBody returns chunks to the pool without storing
     * them.
     */
    public final AtomicBoolean $cancelled;
    public final HatchHttpRequest $request;
    /**
     * Holds the registered request object or null; when it is non-null, onEOM and onError remove
     * it from $registry.activeRequests.
     */
    public final AtomicReference $requestRef;
    public final HatchRequestRegistry $registry;

    @NeverInline
    public HatchHttpBodyCallbacks(HatchHttpResponseCollector bodyBuffer, HatchRequestRegistry registry, HatchVmHttpClient client,
            HatchHttpRequest request, String timingKey, AtomicBoolean responseDelivered, AtomicBoolean cancelled,
            AtomicReference requestRef, Function0 terminalErrorOnce, ResponseContinuation continuation) {
        super(0);
        this.$responseDelivered = responseDelivered;
        this.$continuation = continuation;
        this.$bodyBuffer = bodyBuffer;
        this.$terminalErrorOnce = terminalErrorOnce;
        this.$timingKey = timingKey;
        this.$client = client;
        this.$cancelled = cancelled;
        this.$request = request;
        this.$requestRef = requestRef;
        this.$registry = registry;
    }

    @Override
    public final void onBody(ByteBuffer buffer) {
        Checks.checkNotNull(buffer);
        String timingKey = this.$timingKey;
        // A null key turns timing off; otherwise the current elapsedRealtime is stored under the
        // key in the client's timings for every chunk.
        if (timingKey != null) {
            MapFactory.putLong(timingKey, this.$client.metrics.timings, SystemClock.elapsedRealtime());
        }
        AtomicBoolean cancelled = this.$cancelled;
        // Chunks still arrive after cancellation, and each is handed back to the client's pool
        // instead of being kept.
        if (cancelled.get()) {
            this.$client.bufferPool.releaseBodyBuffer(buffer);
            return;
        }
        try {
            HatchHttpResponseCollector hatchHttpResponseCollector = this.$bodyBuffer;
            ReentrantLock lock = hatchHttpResponseCollector.lock;
            // The chunk list, the byte counters and the notEmpty condition are shared with
            // readers, so they change only while the collector's lock is held.
            lock.lock();
            try {
                // Thrown inside the try, this lands in the catch below, which releases the buffer
                // and fails the collector.
                if (hatchHttpResponseCollector.isClosed) {
                    throw ComposerUtils.illegalState("Writing to closed buffer");
                }
                // Once the collector has reached end of stream, late chunks go back to the pool
                // instead of being stored.
                if (hatchHttpResponseCollector.isEof) {
                    hatchHttpResponseCollector.bufferPool.releaseBodyBuffer(buffer);
                } else {
                    int remaining = buffer.remaining();
                    int capacity = buffer.capacity();
                    StateChecks.check(ComposerUtils.isAtCapacity(remaining, capacity));
                    if (buffer.hasRemaining()) {
                        // From here the collector owns the buffer. receivedBytes counts every
                        // accepted byte, maxBuffered keeps the largest available() seen, and
                        // signalAll wakes each thread waiting for data.
                        hatchHttpResponseCollector.chunks.add(buffer);
                        hatchHttpResponseCollector.receivedBytes += (long) buffer.remaining();
                        hatchHttpResponseCollector.maxBuffered = Math.max(hatchHttpResponseCollector.maxBuffered, hatchHttpResponseCollector.available());
                        hatchHttpResponseCollector.notEmpty.signalAll();
                    }
                }
            } finally {
                lock.unlock();
            }
            long receivedBytes;
            // The lock is taken again so that receivedBytes is read consistently with writers on
            // other threads.
            lock.lock();
            try {
                receivedBytes = hatchHttpResponseCollector.receivedBytes;
            } finally {
                lock.unlock();
            }
            // Fail the request once the received body exceeds the allowed size.
            if (receivedBytes > this.$request.maxResponseBytes) {
                // Example: with maxResponseBytes 1000, a chunk of 600 followed by one of 500
                // brings receivedBytes to 1100, so the collector fails with
                // "hatch.response_too_large" and the request is cancelled; the continuation is not
                // resumed in this branch.
                hatchHttpResponseCollector.fail(HatchApiException.of("hatch.response_too_large"));
                HatchVmHttpClient.cancelIfNeeded(this.$registry, cancelled, this.$requestRef);
            }
        } catch (Exception e) {
            // Any exception, including the closed-buffer case, releases the buffer, fails the
            // collector and cancels the request, and the caller gets the exception if tryAcquire
            // succeeds.
            this.$client.bufferPool.releaseBodyBuffer(buffer);
            this.$bodyBuffer.fail(e);
            HatchVmHttpClient.cancelIfNeeded(this.$registry, cancelled, this.$requestRef);
            if (AtomicFlags.tryAcquire(this.$responseDelivered)) {
                ContinuationErrors.resumeWithError(e, this.$continuation);
            }
        }
    }

    @Override
    public final void onEOM(RequestInfo requestInfo) {
        Object request = this.$requestRef.get();
        if (request != null) {
            this.$registry.activeRequests.remove(request);
        }
        this.$bodyBuffer.finish();
        HatchApiException apiException = new HatchApiException(null, null, "hatch.http_transport_failed", null, null, null);
        // Reaching end of message while tryAcquire still succeeds means the caller never got a
        // response, so it is resumed with a transport failure.
        if (AtomicFlags.tryAcquire(this.$responseDelivered)) {
            ContinuationErrors.resumeWithError(apiException, this.$continuation);
        }
    }

    @Override
    public final void onError(TigonError error, RequestInfo requestInfo) {
        Object request = this.$requestRef.get();
        if (request != null) {
            this.$registry.activeRequests.remove(request);
        }
        HatchApiException apiException = new HatchApiException(null, null, "hatch.http_transport_failed", null, null, null);
        // Failing the collector hands the error to anyone already reading a delivered body; the
        // caller is resumed with it only if tryAcquire succeeds.
        this.$bodyBuffer.fail(apiException);
        if (AtomicFlags.tryAcquire(this.$responseDelivered)) {
            ContinuationErrors.resumeWithError(apiException, this.$continuation);
        }
    }

    @Override
    public final void onResponse(ResponseInfo response) {
        Checks.checkParameter(response, 0);
        // The collector reaches the caller now while onBody keeps filling it, so the body streams
        // in after status and headers are known.
        if (OnceFlags.tryAcquire(this.$responseDelivered)) {
            ResponseContinuation continuation = this.$continuation;
            int statusCode = response.statusCode;
            java.util.Map headers = response.headers;
            continuation.resume(new HatchHttpResponse(this.$bodyBuffer, headers, this.$terminalErrorOnce, statusCode), new CancellationCallback(88));
        }
    }
}
