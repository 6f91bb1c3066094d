/*
 * Builds image requests from a builder and routes each one either to the image pipeline or, when
 * no pipeline is usable, to the prefetch bridge's queue. createRequest records the caller context
 * and a weak listener reference on the builder, then submitToProducer picks a pipeline through
 * getImagePipeline and calls submitRequest. submitRequest rejects empty URIs and reports them to
 * the listener, may move the work to a background executor, and assembles decode options from the
 * request. It then submits directly, returns a data source, or subscribes to it with main-thread
 * state. Failures go to the weakly held listener, which is skipped once collected.
 */
package app.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dalnera.common.typedurl.ImageUrl;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ImageLoader2 {

    /**
     * Submits a request to the image pipeline.
     *
     * @return the data source when {@code asynccontex} is set; otherwise the data source is subscribed to and null is returned.
     */
    public static final DataSource5 submitRequest(ImagePipeline imagePipeline, CallerContext2 callerContext,
    ImageRequest4 imageRequest, boolean asynccontex) {
        // Reject blank or empty URIs
        if (ImageRequestUtils.isBlank(imageRequest) ||
          Objects.equals(imageRequest.uri, Uri.EMPTY)) {
            // Report the invalid URI to the listener
            Reference<MediaRequest> listenerRef = (Reference<MediaRequest>) imageRequest.get(
                ImageCacheType.KEY_LISTENER_REF);
            // The listener is held weakly, so the reference or its referent may be null; in either
            // case the request is dropped and null is returned.
            if (listenerRef != null) {
                MediaRequest listener = listenerRef.get();
                if (listener != null) {
                    // For a blank request the URI part is empty, so the message is just the
                    // prefix; otherwise the request's URI string is appended.
                    String message = StringUtils2.concat("Invalid image URI: ",
                        (!ImageRequestUtils.isBlank(imageRequest)
                           ? ImageRequestUtils.getUri(imageRequest).toUriString()
                           : ""));
                    listener.onFailure(imageRequest,
                        new ImageError(FailureReason2.NULL_URL, message, "undefined", 0));
                }
            }
            return null;
        }

        // Submit image on background thread if requested by callee
        if (ImageRequestUtils.shouldSubmitAsync(imageRequest) &&
          Objects.equals(Looper.myLooper(), Looper.getMainLooper())) {
            // The request moves to the background executor only when async submission is
            // requested, the caller is on the main thread, and the predicate is set and returns
            // true; otherwise it continues synchronously here.
            Function0 mainThreadPredicate = ExperimentFlags.mainThreadPredicate;
            if (mainThreadPredicate != null && (Boolean) mainThreadPredicate.invoke()) {
                ExecutorHolder.BACKGROUND_EXECUTOR.execute(new SubmitRequestTask(imagePipeline, callerContext, imageRequest));
                return null;
            }
        }

        // State handed to the main-thread handler; only needed when the data source is subscribed here
        MainThreadHandlerState state = null;
        // The state is built only when this method subscribes the data source itself. It carries a
        // cancellation flag and a slot for a pending reference that the failure path below clears.
        if (!asynccontex) {
            state = new MainThreadHandlerState();
            state.request = imageRequest;
            state.cancelled = new AtomicBoolean(false);
            state.dataSourceRef = new AtomicReference<>(null);
            Looper looper = Looper.getMainLooper();
            state.handler = new Handler(looper);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        String uriString = ImageRequestUtils.getUriString(imageRequest);
        ImageUrl imageUrl = ImageRequestUtils.getImageUrl(imageRequest);
        Boolean progressiveFlag = (Boolean) imageRequest.get(ImageCacheType.KEY_PROGRESSIVE);
        // A missing progressive flag counts as false.
        boolean progressive = progressiveFlag != null ? progressiveFlag.booleanValue() : false;
        int width = ImageRequestUtils.getWidth(imageRequest);
        int depth = ImageRequestUtils.getDepth(imageRequest);
        int height = ImageRequestUtils.getHeight(imageRequest);
        ImageDecodeOptions decodeOptions = new ImageDecodeOptions();
        decodeOptions.uriString = uriString;
        decodeOptions.imageUrl = imageUrl;
        decodeOptions.progressive = progressive;
        decodeOptions.width = width;
        decodeOptions.depth = depth;
        decodeOptions.height = height;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        Boolean prefetch = (Boolean) imageRequest.get(ImageCacheType.KEY_PREFETCH);
        // Prefetch requests go to the pipeline twice, once with decode options and once without,
        // and then normal handling continues.
        if (prefetch != null && prefetch) {
            imagePipeline.requestWithKey(imageRequest, decodeOptions);
            imagePipeline.request(imageRequest);
        }

        // isOnScreen is true only when a listener reference exists and its listener is still
        // reachable.
        boolean isOnScreen = false;
        if (ImageRequestUtils.hasListenerRef(imageRequest)) {
            Reference<MediaRequest> listenerRef = (Reference<MediaRequest>) imageRequest.get(ImageCacheType.KEY_LISTENER_REF);
            MediaRequest listener = listenerRef != null ? listenerRef.get() : null;
            if (listener != null) {
                isOnScreen = true;
            }
        }

        // Async requests without a live listener get no data source. They are submitted at MEDIUM
        // priority if a listener reference exists but yielded nothing, and plainly otherwise.
        if (ImageRequestUtils.shouldSubmitAsync(imageRequest) && !isOnScreen) {
            if (ImageRequestUtils.hasListenerRef(imageRequest)) {
                imagePipeline.submitPrioritized(Priority.MEDIUM, imageRequest, decodeOptions);
                return null;
            }
            imagePipeline.submit(imageRequest, decodeOptions);
            return null;
        }

        // The cleanup task is posted to the main-thread handler, so it runs on a later main-loop
        // turn rather than within this call.
        if (!asynccontex && state != null) {
            state.handler.post(new StateCleanupRunnable(state));
        }

        DataSource5 dataSource;
        // Without a caller context the pipeline builds the data source from the request and decode
        // options alone.
        if (callerContext == null) {
            dataSource = imagePipeline.createDataSource(imageRequest, decodeOptions);
        } else {
            dataSource = imagePipeline.createDataSourceWithContext(callerContext, imageRequest, decodeOptions);
        }

        // When asynccontex is set, the data source is returned to the caller unsubscribed.
        if (asynccontex) {
            return dataSource;
        }

        try {
            // state is non-null here because asynccontex is false, so DefaultDataSubscriber is
            // only a fallback. The executor is chosen by the request's background-executor flag.
            dataSource.subscribe(state == null ? DefaultDataSubscriber.INSTANCE : state,
                ImageRequestUtils.usesBackgroundExecutor(imageRequest)
                   ? ExecutorHolder.BACKGROUND_EXECUTOR
                   : BackgroundExecutorHolder.LOW_PRIORITY_EXECUTOR);
            return null;
        } catch (Exception e) {
            if (state != null) {
                // On subscription failure the state is marked cancelled, any pending reference is
                // taken atomically and closed, and the data source is closed before the listener
                // is told.
                state.cancelled.set(true);
                CloseableReference pendingReference = (CloseableReference) state.dataSourceRef.getAndSet(null);
                if (pendingReference != null) {
                    pendingReference.close();
                }
            }
            dataSource.close();
            Reference<MediaRequest> listenerRef = (Reference<MediaRequest>) imageRequest.get(ImageCacheType.KEY_LISTENER_REF);
            if (listenerRef != null) {
                MediaRequest mediaRequest = listenerRef.get();
                if (mediaRequest != null) {
                    // The exception message is appended; for example, a message of "busy" gives
                    // "Failed to subscribe to data source: busy".
                    String message = StringUtils2.concat("Failed to subscribe to data source: ", e.getMessage());
                    mediaRequest.onFailure(imageRequest,
                        new ImageError(FailureReason2.LOAD_FAILURE, message, "undefined", 0));
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * The holder is read under its class lock. The pipeline counts as configured if sConfigured is
     * set or, failing that, if a pipeline instance exists.
     */
    public static final ImagePipeline getImagePipeline(ImageBuilder imageBuilder) {
        boolean configured;
        synchronized (ImagePipelineHolder.class) {
            if (ImagePipelineHolder.sConfigured == null) {
                ImagePipeline pipeline = ImagePipelineHolder.sPipeline;
                configured = pipeline != null;
            } else {
                configured = true;
            }
        }
        // Even when configured, the pipeline is used only if the experiment flag is on and the
        // context provider is absent or accepts this builder. Otherwise null sends the request to
        // the prefetch queue.
        if (configured && ExperimentFlags.imagePipelineEnabled) {
            Function1 contextProvider = ExperimentFlags.contextProvider;
            if (contextProvider == null || (Boolean) contextProvider.invoke(imageBuilder)) {
                return ImagePipelineHolder.getPipeline();
            }
        }
        return null;
    }

    public static final ImageRequest4 createRequest(ImageBuilder imageBuilder, MediaRequest mediaRequest, String callerContextString) {
        ImagePrefetchBridge mediaPrefetchQueue = ImagePrefetchBridge.getInstance();
        // Without a prefetch bridge nothing is recorded or submitted, and null is returned.
        if (mediaPrefetchQueue == null) {
            return null;
        }
        imageBuilder.put(ImageCacheType.KEY_CALLER_CONTEXT, callerContextString);
        if (mediaRequest != null) {
            // The WeakReference keeps the listener collectable; submitRequest reads it back under
            // KEY_LISTENER_REF.
            imageBuilder.put(ImageCacheType.KEY_LISTENER_REF, new WeakReference<>(mediaRequest));
        }

        return submitToProducer(imageBuilder, mediaPrefetchQueue);
    }

    public static final ImageRequest4 submitToProducer(ImageBuilder imageBuilder, ImagePrefetchBridge mediaPrefetchQueue) {
        ImagePipeline pipelineToExecuteRequest = getImagePipeline(imageBuilder);
        // The factory is told whether a pipeline will run the request; with none, the request is
        // queued on the bridge instead.
        ImageRequest4 request = ImageRequestFactory.create(imageBuilder, pipelineToExecuteRequest != null);
        if (pipelineToExecuteRequest == null) {
            mediaPrefetchQueue.enqueue(request);
            return request;
        }
        // asynccontex is false, so submitRequest subscribes the data source itself and its return
        // value is discarded.
        submitRequest(pipelineToExecuteRequest, null, request, false);
        return request;
    }
}
