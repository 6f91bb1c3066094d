/*
 * Runs one image fetch for a FetchAttempt and reports to a FetchConsumer through a finished flag
 * shared with its callbacks. It first merges decoration extras into the producer context, then
 * picks a path: a StandaloneProducerContext goes straight to the ImageRequestExecutor held by
 * transportConfig, and any other context builds a FetchSpec through transportConfig's factory and
 * starts a tracked or plain fetch producer. The resulting handle is published to an
 * AtomicReference shared with the producer listener, and if the attempt was already cancelled the
 * handle is cancelled and the consumer told.
 */
package app.ui;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class StandaloneImageFetcher extends ImageFetcherBase {
    public final Clock clock;
    public final RequestDecorator requestDecorator;
    public final RequestFactory requestFactory;
    public final ImageFetchStarter transportConfig;
    public final NetworkClient networkClient;
    public final ContextFactory fetchInvoker;

    public StandaloneImageFetcher(Clock clock, NetworkClient networkClient, RequestFactory requestFactory,
            ImageFetchStarter transportConfig, RequestDecorator requestDecorator) {
        super();
        this.clock = clock;
        this.requestDecorator = requestDecorator;
        this.requestFactory = requestFactory;
        this.transportConfig = transportConfig;
        this.networkClient = networkClient;
        // Builds FetchAttempt contexts from a callback and a producer context; used by
        // createContext and by StandaloneImageTransport.
        this.fetchInvoker = new InvokerAdapter(clock, 4);
    }

    /**
     * Exceptions outside the inner handlers reach the outer catch, which calls onFailure only if
     * finished was still false, so nothing is reported after a terminal event.
     */
    public final void fetchImage(FetchConsumer fetchConsumer, FetchAttempt fetchAttempt) {
        Checks.checkParam(fetchAttempt, 0);
        AtomicReference atomicReference = new AtomicReference<>();
        AtomicBoolean finished = new AtomicBoolean(false);
        try {
            DecorationResult decoration;
            try {
                // A decoration failure is logged and replaced by empty extras, so it does not stop
                // the fetch.
                decoration = this.requestDecorator.decorate();
            } catch (Exception e) {
                ImageLogger.e("FoAImageNetworkFetcher", e, "FoA image request decoration failed");
                decoration = new DecorationResult(EmptyExtras.INSTANCE);
            }
            Map extras = decoration.extras;
            // For a StandaloneProducerContext, an "id" entry in these extras is ignored.
            if (!extras.isEmpty()) {
                ((FetchContext) fetchAttempt).producerContext.putExtras(extras);
            }
            FetchContextWrapper fetchContextWrapper = new FetchContextWrapper(fetchAttempt);
            // The callbacks and the producer listener share finished, and the listener also gets
            // atomicReference, which stays empty until the handle is set below.
            FetchCallbacks fetchCallbacks = new FetchCallbacks(fetchConsumer, fetchAttempt, this, finished);
            ((FetchContext) fetchAttempt).producerContext.addCallbacks(
                    new ProducerListener(fetchConsumer, fetchAttempt, this, finished, atomicReference));
            ImageFetchStarter transportConfig = this.transportConfig;
            ImageProducerContext producerContext = ((FetchContext) fetchContextWrapper.context).producerContext;
            ProducerHandle handle = null;
            // Labeled block, so a FetchSpec failure already reported through fetchCallbacks can
            // skip on to publishing a null handle.
            startTransport: {
                if (producerContext instanceof StandaloneProducerContext) {
                    StandaloneProducerContext standaloneContext = (StandaloneProducerContext) producerContext;
                    // A missing executor throws into the outer catch, which reports onFailure.
                    ImageRequestExecutor requestExecutor = transportConfig.requestExecutor;
                    if (requestExecutor == null) {
                        throw new IllegalStateException("Standalone IG transport requires an image request executor");
                    }
                    FetchRequestParams transportRequest = standaloneContext.transportRequest;
                    ImageKeyHolder imageKey = transportRequest.imageKey;
                    Uri imageUri = producerContext.getImageRequest().sourceUri;
                    Checks.checkValue(imageUri);
                    String uriString = imageUri.toString();
                    Checks.checkValue(uriString);
                    // Prefer the producer's URI when it differs from the key's own.
                    ImageKeyHolder requestKey = !uriString.equals(imageKey.getUriString())
                            ? new UriOverrideKey(imageKey, uriString)
                            : imageKey;
                    RequestTask task = requestExecutor.submit(transportRequest.requestContext,
                            transportRequest.callerContext, transportRequest.cacheChoice, requestKey,
                            transportRequest.extras, transportRequest.requestTag, transportRequest.resizeFactor,
                            transportRequest.priority);
                    Checks.checkParam(task, 0);
                    // Each FetchRequestParams takes at most one token, and
                    // StandaloneImageTransport reads it back after this call returns.
                    if (transportRequest.requestToken != null) {
                        throw new IllegalStateException("Standalone IG request token is already installed");
                    }
                    transportRequest.requestToken = task;
                    handle = new TransportHandle(task, new AtomicBoolean(false));
                } else {
                    FetchSpec fetchSpec;
                    try {
                        Function1 transportFactory = transportConfig.transportFactory;
                        if (transportFactory == null) {
                            throw new IllegalStateException("Full-Fresco transport dependencies are unavailable");
                        }
                        fetchSpec = (FetchSpec) transportFactory.invoke(fetchContextWrapper);
                    } catch (Exception e) {
                        fetchCallbacks.onFailure(e);
                        break startTransport;
                    }
                    // The tracked producer, with its ResultStream, is used only when both
                    // streaming and progressive are enabled.
                    if (fetchSpec.streamEnabled && fetchSpec.progressiveEnabled) {
                        handle = ImageFetchStarter.createTrackedFetchProducer(fetchCallbacks, fetchSpec, transportConfig,
                                fetchContextWrapper);
                    } else {
                        handle = ImageFetchStarter.createFetchProducer(fetchCallbacks, fetchSpec, transportConfig,
                                fetchContextWrapper);
                    }
                }
            }
            // Set whether or not a handle exists; it is null after a FetchSpec failure or a start
            // that returned false.
            atomicReference.set(handle);
            // A cancelTimeMs other than -1 marks a cancellation already recorded; the handle is
            // cancelled and onCancelled fires only if no terminal event came first.
            if (fetchAttempt.cancelTimeMs != -1L) {
                if (handle != null) {
                    handle.cancel();
                }
                if (finished.compareAndSet(false, true)) {
                    fetchConsumer.onCancelled();
                }
            }
        } catch (Exception e) {
            if (finished.compareAndSet(false, true)) {
                fetchConsumer.onFailure(e);
            }
        }
    }
}
