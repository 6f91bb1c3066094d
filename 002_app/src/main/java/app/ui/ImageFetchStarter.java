/*
 * Starts network image fetches for a consumer and stores the resulting request task in a shared
 * FetchState. The two constructors pick a mode: one keeps a NetworkTransport and factory, the
 * other an ImageRequestExecutor, and both take their executor from ExecutorHolder's lazy value.
 * createFetchProducer and createTrackedFetchProducer wire a cancel listener, failure callbacks and
 * a transport starter around a first attempt, then call startTransportRequest, which builds and
 * submits the request and records the task in FetchState under its locks. The tracked variant also
 * feeds a ResultStream, which reportFailure fails and closes.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class ImageFetchStarter {
    /**
     * Null when built with an ImageRequestExecutor; startTransportRequest then reports the missing
     * transport through onFailure.
     */
    public final NetworkTransport transport;
    public final Function1 transportFactory;
    public final Executor executor;
    /**
     * Set only by the second constructor; StandaloneImageFetcher requires it for standalone
     * producer contexts.
     */
    public final ImageRequestExecutor requestExecutor;

    public ImageFetchStarter(NetworkTransport transport, Function1 transportFactory) {
        SerialExecutor value = (SerialExecutor) ExecutorHolder.executorLazy.getValue();
        this.transport = transport;
        this.transportFactory = transportFactory;
        this.executor = value;
        this.requestExecutor = null;
    }

    public ImageFetchStarter(ImageRequestExecutor requestExecutor) {
        Checks.checkParam(requestExecutor, 0);
        SerialExecutor value = (SerialExecutor) ExecutorHolder.executorLazy.getValue();
        this.transport = null;
        this.transportFactory = null;
        this.executor = value;
        this.requestExecutor = requestExecutor;
    }

    /**
     * Sets up shared state for one fetch: a FetchState, a finished flag handed to every callback,
     * and retry and attempt counters shared with the transport starter. The cancel listener is
     * registered before the request starts. Returns null when startTransportRequest returns false,
     * otherwise a handle over the FetchState.
     */
    public static final FetchHandle createFetchProducer(FetchConsumer fetchConsumer, FetchSpec fetchSpec,
            ImageFetchStarter imageFetchStarter, FetchContextWrapper fetchContextWrapper) {
        FetchState fetchState = new FetchState();
        AtomicBoolean finished = new AtomicBoolean(false);
        AtomicInteger retryCount = new AtomicInteger(0);
        AtomicInteger attemptCounter = new AtomicInteger(0);
        ((FetchContext) fetchContextWrapper.context).producerContext.addCallbacks(
                new ProducerCancelListener(fetchState, fetchContextWrapper));
        // The counter starts at 0, so the first attempt is numbered 1.
        int attempt = attemptCounter.incrementAndGet();
        // The two FetchFailureCallbacks differ only by the final int: the one with 1 goes to the
        // transport callback, the one with 0 is the onFailure used while starting.
        FetchFailureCallback retryFailureCallback = new FetchFailureCallback(fetchConsumer, fetchState, finished, 1);
        TransportStarter transportStarter = new TransportStarter(fetchConsumer, fetchState, fetchSpec, imageFetchStarter,
                fetchContextWrapper, finished, retryCount, attemptCounter, 0);
        if (!startTransportRequest(fetchState, fetchSpec, imageFetchStarter,
                new FetchTransportCallback(fetchConsumer, fetchState, fetchContextWrapper, finished, attemptCounter,
                        transportStarter, retryFailureCallback, attempt),
                fetchSpec.analyticsModule, fetchSpec.analyticsTag,
                new FetchFailureCallback(fetchConsumer, fetchState, finished, 0))) {
            return null;
        }
        return new FetchHandle(fetchState);
    }

    /**
     * Same wiring as createFetchProducer, plus a ResultStream in an ObjectHolder that the
     * callbacks share, so results and failures also reach the stream; the returned handle carries
     * both the FetchState and the holder.
     */
    public static final TrackedFetchHandle createTrackedFetchProducer(FetchConsumer fetchConsumer, FetchSpec fetchSpec,
            ImageFetchStarter imageFetchStarter, FetchContextWrapper fetchContextWrapper) {
        ObjectHolder streamHolder = new ObjectHolder(0);
        streamHolder.value = new ResultStream();
        FetchState fetchState = new FetchState();
        AtomicBoolean finished = new AtomicBoolean(false);
        AtomicInteger retryCount = new AtomicInteger(0);
        AtomicInteger attemptCounter = new AtomicInteger(0);
        ((FetchContext) fetchContextWrapper.context).producerContext.addCallbacks(
                new ProducerCancelListener(fetchState, fetchContextWrapper));
        int attempt = attemptCounter.incrementAndGet();
        // The transport callback gets the stream itself, while the failure callbacks and the
        // starter get the holder.
        ResultStream resultStream = (ResultStream) streamHolder.value;
        FetchFailureCallbackWithResult retryFailureCallback = new FetchFailureCallbackWithResult(fetchConsumer,
                fetchState, finished, streamHolder, 1);
        TransportStarterWithResult transportStarter = new TransportStarterWithResult(fetchConsumer, fetchState,
                fetchSpec, imageFetchStarter, fetchContextWrapper, finished, retryCount, attemptCounter, streamHolder, 0);
        if (!startTransportRequest(fetchState, fetchSpec, imageFetchStarter,
                new FetchTransportCallbackWithResult(fetchConsumer, fetchState, imageFetchStarter, resultStream,
                        fetchContextWrapper, finished, attemptCounter, transportStarter, retryFailureCallback, attempt),
                fetchSpec.analyticsModule, fetchSpec.analyticsTag,
                new FetchFailureCallbackWithResult(fetchConsumer, fetchState, finished, streamHolder, 0))) {
            return null;
        }
        return new TrackedFetchHandle(fetchState, streamHolder);
    }

    /**
     * Fails and closes the stream first, then tells the consumer only if finished was still false,
     * so a failure after another terminal event is not delivered twice; the FetchState is then
     * released. Any throwable is rethrown unchanged through sneakyThrow.
     */
    public static final void reportFailure(FetchConsumer fetchConsumer, FetchState fetchState, Throwable error,
            AtomicBoolean finished, ObjectHolder streamHolder) {
        try {
            ResultStream resultStream = (ResultStream) streamHolder.value;
            resultStream.fail(error);
            resultStream.close();
            if (finished.compareAndSet(false, true)) {
                fetchConsumer.onFailure(error);
            }
            fetchState.release();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creation errors, including a missing transport, go to onFailure and return false; a submit
     * error does so only if this call wins tryMarkFailed, and otherwise returns true. After a
     * successful submit the result is true only for outcome code 0.
     */
    public static final boolean startTransportRequest(FetchState fetchState, FetchSpec fetchSpec,
            ImageFetchStarter imageFetchStarter, TransportCallback transportCallback, String analyticsModule,
            String analyticsTag, Function1 onFailure) {
        RequestHandle handleToCancel = null;
        TransportRequest request;
        try {
            NetworkTransport transport = imageFetchStarter.transport;
            if (transport == null) {
                throw new IllegalStateException("Full-Fresco transport dependencies are unavailable");
            }
            TransportSettings transportSettings = fetchSpec.transportSettings;
            ImageUrl imageUrl = fetchSpec.imageUrl;
            int requestFlags = fetchSpec.requestFlags;
            List fallbackUrls = fetchSpec.fallbackUrls;
            String imageId = fetchSpec.imageId;
            RequestObserver observer = fetchSpec.observer;
            ImageConfig imageConfig = fetchSpec.imageConfig;
            boolean isPrefetch = fetchSpec.isPrefetch;
            ImageContext imageContext = fetchSpec.imageContext;
            boolean isLowPriority = fetchSpec.isLowPriority;
            request = transport.createRequest(imageContext, imageConfig, transportSettings, transportCallback,
                    fetchSpec.requestOptions, observer, null, fetchSpec.loggingInfo, imageUrl, imageId, analyticsModule,
                    analyticsTag, fallbackUrls, 0, requestFlags, 0, isPrefetch, isLowPriority);
        } catch (Exception e) {
            onFailure.invoke(e);
            return false;
        }
        RequestTask task;
        try {
            task = request.submit();
        } catch (Exception e) {
            if (fetchState.tryMarkFailed()) {
                onFailure.invoke(e);
                return false;
            }
            return true;
        }
        Checks.checkParam(task, 0);
        RequestHandle replacedHandle = null;
        Number outcome;
        // Lock order is handleLock, then stateLock: stateLock covers the cancelled check and the
        // handle swap, and handleLock also covers applying the prefetch trigger.
        synchronized (fetchState.handleLock) {
            PrefetchTrigger prefetchTrigger;
            synchronized (fetchState.stateLock) {
                prefetchTrigger = null;
                // If cancellation already landed, the new task is not stored and is cancelled
                // below instead.
                if (fetchState.cancelled) {
                    outcome = Outcomes.CANCELLED;
                    handleToCancel = task;
                } else {
                    replacedHandle = fetchState.handle;
                    // A different earlier task is kept for cancelling, while resubmitting the same
                    // task replaces nothing.
                    if (replacedHandle == null || replacedHandle == task) {
                        replacedHandle = null;
                    }
                    fetchState.handle = task;
                    prefetchTrigger = fetchState.prefetchTrigger;
                    outcome = Outcomes.STARTED;
                }
            }
            if (prefetchTrigger != null) {
                task.setPrefetchTrigger(prefetchTrigger);
            }
        }
        // Cancel outside the locks: either the new task (state already cancelled) or the one it replaced.
        if (handleToCancel != null) {
            handleToCancel.cancel();
        }
        if (replacedHandle != null) {
            replacedHandle.cancel();
        }
        return outcome.intValue() == 0;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, propagate undeclared; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
