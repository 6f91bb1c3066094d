/*
 * Decides whether an image request may go to a delegate producer, and records each outcome under
 * the "ig_delegation" request extra. Failures go to the callback as exceptions from
 * newIllegalStateException in four cases: a prefetch when prefetch delegation is off, no
 * CacheRequest, a lowest level of ENCODED_MEMORY_CACHE, or a missing ImagePrefetchBridge instance.
 * A level value at or above BITMAP_MEMORY_CACHE's ends as a cache miss with a null result. Any
 * other request goes to the delegate that the constructor builds.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IgDelegationProducer implements Producer {
    public final IgDelegationConfig config;
    public final boolean delegatePrefetch;
    public final java.util.Set pendingRequests;
    public final Producer delegateProducer;
    public final boolean decodeOnlyEnabled;

    @Override
    public final void produceResults(FetchCallback fetchCallback, FetchRequest fetchRequest) {
        boolean isIntermediateResultExpected = CommonHelpers.isIntermediateResultExpected(fetchCallback, fetchRequest);
        // A prefetch stops here only when delegatePrefetch is set and the config flag is off; with
        // delegatePrefetch false, prefetches go on to the checks below.
        if (this.delegatePrefetch && fetchRequest.isPrefetch() && !CommonHelpers.isEnabled(this.config.pipelineConfig.prefetchDelegation)) {
            fetchRequest.putExtra("ig_delegation", "native:prefetch_not_delegated");
            fetchCallback.onFailure(CommonHelpers.newIllegalStateException("Prefetch delegation is off"));
        } else if (CacheRequestHelper.getCacheRequest(fetchRequest) == null) {
            fetchRequest.putExtra("ig_delegation", "unsupported:no_ig_request");
            fetchCallback.onFailure(CommonHelpers.newIllegalStateException("Cannot delegate a request without a CacheRequest"));
        } else {
            int lowestPermittedRequestLevel = fetchRequest.getLowestPermittedRequestLevel().value;
            // Level checks run in order: an encoded-memory-only request fails first, then levels
            // at or above the bitmap-cache value end as a miss, and only after that must the
            // bridge exist.
            if (lowestPermittedRequestLevel != RequestLevel.ENCODED_MEMORY_CACHE.value) {
                if (lowestPermittedRequestLevel >= RequestLevel.BITMAP_MEMORY_CACHE.value) {
                    fetchRequest.putExtra("ig_delegation", "bitmap_cache_only_miss");
                    ImageEventListener producerListener = fetchRequest.getProducerListener();
                    producerListener.onProducerStart(fetchRequest, "IgImageInfraDelegateProducer");
                    // The listener sees a start, then a cancellation, then an intermediate-result
                    // event, and the extra map is built only when requiresExtraMap asks for one.
                    producerListener.onRequestCancellation(fetchRequest, "IgImageInfraDelegateProducer",
                            producerListener.requiresExtraMap(fetchRequest, "IgImageInfraDelegateProducer") ? MapHelpers.singletonMap(KeyStringTable.getString(367), "false") : null);
                    producerListener.onIntermediateResult(fetchRequest, "IgImageInfraDelegateProducer", false);
                    // The null result carries status 1 when an intermediate result is expected,
                    // else 0.
                    fetchCallback.onNewResult(null, isIntermediateResultExpected ? 1 : 0);
                } else if (ImagePrefetchBridge.getInstance() == null) {
                    fetchRequest.putExtra("ig_delegation", "unsupported:infra_unavailable");
                    fetchCallback.onFailure(CommonHelpers.newIllegalStateException("IgImageInfra is not initialized"));
                } else {
                    fetchRequest.putExtra("ig_delegation", "delegated");
                    this.delegateProducer.produceResults(fetchCallback, fetchRequest);
                }
            } else {
                fetchRequest.putExtra("ig_delegation", "native:encoded_memory_only");
                fetchCallback.onFailure(CommonHelpers.newIllegalStateException("IgImageInfra cannot serve an encoded-memory-only request"));
            }
        }
    }

    public IgDelegationProducer(IgDelegationConfig igDelegationConfig, Function1 delegateFactory, boolean delegatePrefetch, boolean decodeOnlyEnabled) {
        Preconditions.requireNonNull(igDelegationConfig);
        this.config = igDelegationConfig;
        this.delegatePrefetch = delegatePrefetch;
        this.decodeOnlyEnabled = decodeOnlyEnabled;
        this.pendingRequests = StringResolver3.newConcurrentSet();
        // The factory receives an InfraDelegateProducer wrapping this producer, and its result is
        // cast to Producer, so a factory returning anything else throws ClassCastException here.
        this.delegateProducer = (Producer) delegateFactory.invoke(new InfraDelegateProducer(this));
    }
}
