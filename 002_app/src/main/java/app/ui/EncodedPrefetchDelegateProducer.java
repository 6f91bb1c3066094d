/*
 * Serves an encoded-only prefetch by handing it to the infra cache bridge, or passes it to
 * infraFallbackProducer when one exists and the infra setting is off. On the delegated path, the
 * lowest permitted level must be below ENCODED_MEMORY_CACHE. The resolved cache request must also
 * be encoded-cacheable without decoding, and the bridge lookup must return a request. A
 * CancellableLoader2 then receives the results through a ProducerSwitch dispatch. Every outcome
 * records an "ig_delegation" extra naming the route taken or the reason for failure.
 */
package app.ui;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EncodedPrefetchDelegateProducer implements ImageProducer {
    public ImageProducer infraFallbackProducer;
    public IgDelegationConfig infraConfig;
    public java.util.Set requestListeners;
    public Function0 isInfraInitialized;
    public Function1 cacheKeyFactory;
    public Function1 infraDelegateCheck;

    @Override
    public void produceResults(FetchCallback consumer, FetchRequest producerContext) {
        // True when the argument check passes; this value is later copied into the switch's
        // intermediate flag before dispatch.
        boolean started = CollectionUtils4.requireNonNullArgs(consumer, producerContext);
        ImageProducer producer = this.infraFallbackProducer;
        // A missing fallback forces the delegated path even when the setting is off.
        if (producer == null || CollectionUtils4.isTrue(this.infraConfig.settings.enabled)) {
            int value = producerContext.getLowestPermittedRequestLevel().value;
            IllegalStateException newIllegalStateException;
            // Levels at or above ENCODED_MEMORY_CACHE are refused before any cache request is
            // resolved.
            if (value >= FetchLevel.ENCODED_MEMORY_CACHE.value) {
                producerContext.putExtra("ig_delegation", "unsupported:invalid_request");
                newIllegalStateException = CollectionUtils4.newIllegalStateException("IgImageInfra cannot serve a memory-only prefetch");
            } else {
                FetchUri cacheRequest = CacheRequestResolver.resolve(producerContext);
                ProducerSwitch producerSwitch = new ProducerSwitch(cacheKeyFactory);
                ArgumentChecks.requireNonNullSet(this.requestListeners);
                CancellableLoader2 cancellableLoader2 = new CancellableLoader2(consumer, producerContext, "IgImageInfraEncodedPrefetchProducer", this.requestListeners, new ThunkDispatcher(producerSwitch, 50));
                // All three tests must pass before the bridge is asked; a null cache request skips
                // them.
                if (cacheRequest != null && ImageRequestUtils.isEncodedCacheable(cacheRequest) && !ImageRequestUtils.isDecodeRequired(cacheRequest)) {
                    cancellableLoader2.request = cacheRequest;
                    WeakReference weakReference = (WeakReference) cacheRequest.getOption(ImagePriority.ENCODED_CACHE);
                    cancellableLoader2.cacheRef = weakReference;
                    // The fifth argument tells the lookup whether the lowest permitted level
                    // reaches DISK_CACHE. The loader fills all three listener slots.
                    FetchUri delegatedRequest = InfraCacheBridge.lookup(cacheRequest, cancellableLoader2, cancellableLoader2, cancellableLoader2, IteratorUtils2.isAtLeast(value, FetchLevel.DISK_CACHE.value), false);
                    if (delegatedRequest != null) {
                        // An uninitialized infra fails the consumer at once, before any start is
                        // reported or any callback is added.
                        if (!HashUtils3.isPresent(this.isInfraInitialized)) {
                            producerContext.putExtra("ig_delegation", "unsupported:infra_unavailable");
                            newIllegalStateException = CollectionUtils4.newIllegalStateException("IgImageInfra is not initialized");
                            consumer.onFailure(newIllegalStateException);
                            return;
                        } else {
                            producerSwitch.result.set(delegatedRequest);
                            producerContext.putExtra("ig_delegation", "delegated");
                            producerContext.getProducerListener().onProducerStart(producerContext, "IgImageInfraEncodedPrefetchProducer");
                            // The loader lists itself among its children and gets a cancellation
                            // callback before work starts. If cancellation has already happened,
                            // nothing is dispatched.
                            cancellableLoader2.children.add(cancellableLoader2);
                            producerContext.addCallbacks(new IndexedTask(cancellableLoader2, 2));
                            if (cancellableLoader2.cancelled.get()) {
                                return;
                            }
                            try {
                                // Once the start has been reported, failures go through the loader
                                // rather than the consumer. This holds both when isReady returns
                                // false and when anything throws.
                                if (HashUtils3.isReady(delegatedRequest, this.infraDelegateCheck)) {
                                    producerSwitch.intermediate.set(started);
                                    ProducerSwitch.dispatch(producerSwitch);
                                    return;
                                }
                                cancellableLoader2.fail(CollectionUtils4.newIllegalStateException("IgImageInfra is not initialized"));
                                return;
                            } catch (Throwable th) {
                                cancellableLoader2.fail(th);
                                return;
                            }
                        }
                    }
                }
                // Reached when any eligibility test fails or when the lookup returns null. The
                // request is resolved again only to choose the message, so a null lookup on an
                // eligible request is reported as not eligible.
                if (CacheRequestResolver.resolve(producerContext) == null) {
                    producerContext.putExtra("ig_delegation", "unsupported:no_prefetch_request");
                    newIllegalStateException = CollectionUtils4.newIllegalStateException("Cannot run an encoded prefetch without a CacheRequest");
                } else {
                    producerContext.putExtra("ig_delegation", "unsupported:invalid_request");
                    newIllegalStateException = CollectionUtils4.newIllegalStateException("CacheRequest is not eligible for encoded prefetch");
                }
            }
            consumer.onFailure(newIllegalStateException);
            return;
        }
        producerContext.putExtra("ig_delegation", "native:prefetch_not_delegated");
        producer.produceResults(consumer, producerContext);
    }
}
