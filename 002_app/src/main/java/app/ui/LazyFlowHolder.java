/*
 * Gives CachingProducerHolder subclasses one lazily built RequestProducer, cached per CacheKey and
 * guarded by the holder's own lock. Callers on other subclasses, or with producerConfig disabled,
 * get null and must handle it.
 */
package app.ui;

public abstract class LazyFlowHolder {
    /**
     * Both source and options are checked before anything is built. Keys compare by reference:
     * passing the same CacheKey object K twice builds once and reuses after, while a new object
     * equal to K builds again. options is not part of the key, so a later call with the same K
     * returns the producer made from the first call's options.
     */
    public final RequestProducer getProducer(RequestSource source, CacheKey cacheKey, RequestOptions options) {
        if (this instanceof CachingProducerHolder) {
            CachingProducerHolder holder = (CachingProducerHolder) this;
            ArgumentChecks.checkParameterNotNull(source);
            ArgumentChecks.checkArgumentNotNull(options);
            if (holder.producerConfig.isEnabled()) {
                RequestProducer producer;
                // Locking the holder makes the check and the store of producer and cacheKey one
                // step, so two threads with the same key cannot both build a producer.
                synchronized (holder) {
                    producer = holder.producer;
                    // Rebuild only when nothing is cached yet or the key changed.
                    if (producer == null || holder.cacheKey != cacheKey) {
                        ProducerConfig config = holder.producerConfig;
                        ActionLambda8 action = new ActionLambda8(22, options, source, holder);
                        producer = new IgDelegationProducer(config, action, true, false);
                        holder.producer = producer;
                        holder.cacheKey = cacheKey;
                    }
                }
                return producer;
            }
        }
        // Reached when this is not a CachingProducerHolder or producerConfig is disabled.
        return null;
    }
}
