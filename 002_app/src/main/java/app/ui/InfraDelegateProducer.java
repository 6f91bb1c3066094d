/*
 * Runs a full image fetch through the infra cache bridge. It builds a ProgressiveImageLoader that
 * carries the post-processors and asks the bridge for a delegated request. It then schedules that
 * request on ImagePrefetchBridge and dispatches the ProducerSwitch. A missing cache request or a
 * null lookup fails the consumer as an invalid request.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class InfraDelegateProducer implements ImageProducer {
    public final IgDelegationProducer config;

    @Override
    public void produceResults(FetchCallback consumer, FetchRequest producerContext) {
        int started = CollectionUtils4.requireNonNullArgs(consumer, producerContext) ? 1 : 0;
        IgDelegationProducer loader = this.config;
        ProducerSwitch producerSwitch = new ProducerSwitch(new ThreadTransformFunction(40));
        FetchUri cacheRequest = CacheRequestResolver.resolve(producerContext);
        ThunkDispatcher dispatcher = new ThunkDispatcher(producerSwitch, 49);
        // The request's bitmapProcessor is used only when decode-only is on and the cache request
        // is not a bitmap-cached one with a bitmap target. For example, decode-only off always
        // gives null.
        BitmapProcessor postProcessor = (!loader.decodeOnlyEnabled || (cacheRequest != null && cacheRequest.getOption(ImagePriority.BITMAP_CACHE) != null && ImageRequestUtils.hasBitmapTarget(cacheRequest))) ? null : producerContext.getImageRequest().bitmapProcessor;
        // The POST_PROCESSOR option is read only from a cache request that has no BITMAP_CACHE
        // option; otherwise the value is null.
        ImagePostProcessor bitmapPostProcessor = (cacheRequest == null || cacheRequest.getOption(ImagePriority.BITMAP_CACHE) != null) ? null : (ImagePostProcessor) cacheRequest.getOption(ImagePriority.POST_PROCESSOR);
        ProgressiveImageLoader imageLoader = new ProgressiveImageLoader(consumer, producerContext, "IgImageInfraDelegateProducer", loader.pendingRequests, dispatcher);
        imageLoader.postProcessor = postProcessor;
        imageLoader.bitmapPostProcessor = bitmapPostProcessor;
        imageLoader.imageState = ImageScanType.NO_IMAGE;
        imageLoader.progressiveScan = Integer.MIN_VALUE;
        imageLoader.resultQueue = new EventChannel<>();
        imageLoader.colorSpaceLazy = IteratorUtils2.createAsyncWrapper(1537);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The null check below uses this second resolve, not the cacheRequest resolved above.
        FetchUri request = CacheRequestResolver.resolve(producerContext);
        if (request != null) {
            // decodeOnlyEnabled is also passed to the lookup, together with whether the lowest
            // permitted level reaches DISK_CACHE.
            FetchUri delegatedRequest = InfraCacheBridge.lookup(request, imageLoader, imageLoader, imageLoader, IteratorUtils2.isAtLeast(producerContext.getLowestPermittedRequestLevel().value, FetchLevel.DISK_CACHE.value), loader.decodeOnlyEnabled);
            if (delegatedRequest != null) {
                producerSwitch.result.set(delegatedRequest);
                producerContext.getProducerListener().onProducerStart(producerContext, "IgImageInfraDelegateProducer");
                ((InfraRequestBase) imageLoader).children.add(imageLoader);
                producerContext.addCallbacks(new IndexedTask(imageLoader, started));
                // A cancellation that arrived before this point stops the fetch before anything is
                // scheduled.
                if (((InfraRequestBase) imageLoader).cancelled.get()) {
                    return;
                }
                try {
                    ImagePrefetchBridge instance = ImagePrefetchBridge.getInstance();
                    // With no bridge instance, the failure is submitted as a task on the loader,
                    // after the start has already been reported.
                    if (instance == null) {
                        imageLoader.submitTask(new TaskInvoker(3, CollectionUtils4.newIllegalStateException("IgImageInfra is not initialized"), imageLoader));
                        return;
                    }
                    instance.schedule(delegatedRequest);
                    // intermediate records whether the argument check passed, just before the
                    // switch dispatches.
                    producerSwitch.intermediate.set(started != 0);
                    ProducerSwitch.dispatch(producerSwitch);
                    return;
                } catch (Throwable th) {
                    imageLoader.submitTask(new TaskInvoker(3, th, imageLoader));
                    return;
                }
            }
        }
        // Reached when no cache request resolves or when the lookup returns null.
        producerContext.putExtra("ig_delegation", "unsupported:invalid_request");
        consumer.onFailure(CollectionUtils4.newIllegalStateException("Invalid CacheRequest reached delegated producer"));
    }

    public InfraDelegateProducer(IgDelegationProducer igDelegationProducer) {
        this.config = igDelegationProducer;
    }
}
