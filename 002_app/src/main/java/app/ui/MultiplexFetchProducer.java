/*
 * Shares one upstream fetch among concurrent requests whose cache key and lowest permitted level
 * match. mMultiplexers maps each such key to a MultiplexConsumer and is read and changed under
 * this producer's monitor. produceResults finds or creates the multiplexer, subscribes the
 * consumer and replays the latest result and progress. Only when the multiplexer is new does it
 * start the upstream fetch.
 */
package app.ui;

import android.util.Pair;

import com.facebook.common.util.TriState;

import java.io.Closeable;
import java.util.ArrayList;

public abstract class MultiplexFetchProducer implements ImageProducer {
    public RequestConfig mRequestConfig;
    public ImageProducer mInputProducer;
    public String mProducerName;
    public String mProducerNameInner;
    public java.util.Map mMultiplexers;
    public boolean mAllowOnProgress;

    /**
     * Removes the entry only if it still maps to this multiplexer, so a stale multiplexer cannot
     * evict a newer one stored under the same key.
     */
    public final synchronized void removeFromMap(MultiplexConsumer multiplexConsumer, Object obj) {
        java.util.Map map = this.mMultiplexers;
        if (map.get(obj) == multiplexConsumer) {
            map.remove(obj);
        }
    }

    /**
     * Gives each subscriber its own clone of the shared reference, and null stays null. The caller
     * releases the clone after delivery.
     */
    public Closeable copyCloseable(Closeable closeable) {
        BitmapPoolConfig reference = (BitmapPoolConfig) closeable;
        if (reference != null) {
            return reference.cloneReference();
        }
        return null;
    }

    @Override
    public void produceResults(FetchCallback consumer, FetchRequest context) {
        boolean reused;
        MultiplexConsumer multiplexConsumer;
        ArrayList list;
        ArrayList list2;
        ArrayList list3;
        MultiplexConsumer registered;
        MultiplexFetchProducer multiplexProducer;
        Closeable closeable;
        float f;
        int i;
        try {
            PrismExperimentsHolder.ensureInstance();
            context.getProducerListener().onProducerStart(context, this.mProducerName);
            Pair key = createPairKey(context);
            // Repeats until the multiplexer found is still the one registered under the key when
            // checked under its own lock.
            while (true) {
                reused = true;
                synchronized (this) {
                    MultiplexConsumer existing = (MultiplexConsumer) this.mMultiplexers.get(key);
                    if (existing == null) {
                        multiplexConsumer = new MultiplexConsumer(this, key);
                        this.mMultiplexers.put(key, multiplexConsumer);
                        reused = false;
                    } else {
                        multiplexConsumer = existing;
                    }
                }
                Pair create = Pair.create(consumer, context);
                // Locks are taken multiplexer first, then producer. The subscriber is added and
                // the listeners, result, progress and flags are snapshotted in one step.
                synchronized (multiplexConsumer) {
                    multiplexProducer = multiplexConsumer.owner;
                    Object key2 = multiplexConsumer.key;
                    synchronized (multiplexProducer) {
                        registered = (MultiplexConsumer) multiplexProducer.mMultiplexers.get(key2);
                    }
                    // The multiplexer was removed meanwhile; look it up again.
                    if (registered != multiplexConsumer) {
                        continue;
                    }
                    multiplexConsumer.subscribers.add(create);
                    list = MultiplexConsumer.getUpdatedListeners(multiplexConsumer);
                    list2 = MultiplexConsumer.getCompletedListeners(multiplexConsumer);
                    list3 = MultiplexConsumer.getCancelledListeners(multiplexConsumer);
                    closeable = multiplexConsumer.result;
                    f = multiplexConsumer.progress;
                    i = multiplexConsumer.flags;
                }
                // Listeners are notified outside the multiplexer's lock.
                BaseFetchRequest.notifyCallbacksUpdated(list);
                BaseFetchRequest.notifyCallbacksCompleted(list2);
                BaseFetchRequest.notifyCancelled(list3);
                synchronized (create) {
                    synchronized (multiplexConsumer) {
                        // The snapshot is replayed only if the result has not changed since it was
                        // taken; a changed result is not replayed here.
                        if (closeable != multiplexConsumer.result) {
                            closeable = null;
                        } else if (closeable != null) {
                            closeable = multiplexProducer.copyCloseable(closeable);
                        }
                    }
                    if (closeable != null) {
                        // Progress is sent only when above zero, and always before the replayed
                        // result; the cloned reference is released afterwards.
                        if (f > 0.0f) {
                            consumer.onProgress(f);
                        }
                        consumer.onNewResult(closeable, i);
                        MultiplexConsumer.releaseResult(closeable);
                    }
                }
                // This subscriber's callback is added after any replay.
                context.addCallbacks(new DispatchTask2(5, create, multiplexConsumer));
                // Only the request that created the multiplexer starts the upstream fetch and
                // passes whether it is a prefetch; later requests only subscribe.
                if (!reused) {
                    MultiplexConsumer.startProducer(TriState.valueOf(context.isPrefetch()), multiplexConsumer);
                    return;
                }
                return;
            }
        } finally {
            PrismExperimentsHolder.ensureInstance();
        }
    }

    public Pair createPairKey(FetchRequest context) {
        // Works only in subclasses that are KeyedMultiplexProducer; any other subclass fails here
        // with ClassCastException.
        KeyedMultiplexProducer producer = (KeyedMultiplexProducer) this;
        RequestConfig config;
        Object cachedKey;
        if (context instanceof BaseFetchRequest) {
            config = ((BaseFetchRequest) context).pipelineConfig;
        } else {
            try {
                config = context.getImagePipelineConfig();
            } catch (UnsupportedOperationException unused) {
                config = null;
            }
        }
        // A present pipeline config selects the cached key, otherwise the uncached one. Pairing
        // the key with the lowest permitted level keeps requests with different levels on separate
        // multiplexers.
        if (config != null) {
            cachedKey = producer.keyFactory.getCachedKey(context.getImageRequest(), context.getCallerContext());
        } else {
            cachedKey = producer.keyFactory.getUncachedKey(context.getImageRequest(), context.getCallerContext());
        }
        return Pair.create(cachedKey, context.getLowestPermittedRequestLevel());
    }
}
