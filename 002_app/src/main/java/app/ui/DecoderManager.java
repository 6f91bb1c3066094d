/*
 * Assigns a decoder to each key from a shared registry. requestDecoder reuses the decoder already
 * active for a key, or else takes an idle one or builds a new one. It records that decoder with
 * the item and options in the registry maps and posts work to its worker. releaseDecoder undoes
 * this for a key; when limitActiveDecoders is on, it then starts queued pendingRequests while the
 * active count allows. pauseCount decides whether a newly assigned decoder starts at once.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeSet;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Assigns decoders to keys and, when the number of active decoders is limited,
 * queues further requests until a decoder is released.
 */
public final class DecoderManager {
    /**
     * Five decoder error kinds. The flush and output-buffer-release kinds are also kept in a
     * separate two-element set.
     */
    public static final java.util.Set DECODER_ERRORS;
    public static final java.util.Set FLUSH_RELEASE_ERRORS;
    /**
     * With limiting on, a nonzero count makes requestDecoder post startNow = 0, so the decoder is
     * assigned but not started.
     */
    public int pauseCount;
    public long startTime;
    public DecoderRegistry decoderState;
    public java.util.Map recoverableErrors;
    public java.util.Set pendingKeys;
    /**
     * Because this is a TreeSet, releaseDecoder always takes the request that sorts first under
     * the request type's ordering.
     */
    public TreeSet pendingRequests;
    public Function0 onRequestCancelled;
    public Function0 onRequestReleased;
    public Function0 isHighLoad;
    public boolean limitActiveDecoders;
    public boolean videoKeysChanged;
    public volatile RetryQueue retryQueue;

    static {
        MediaDecoderError[] errors = new MediaDecoderError[5];
        errors[0] = MediaDecoderError.DECODER_START_ERROR;
        errors[1] = MediaDecoderError.DECODER_DEQUEUE_ERROR;
        errors[2] = MediaDecoderError.DECODER_QUEUE_INPUT_ERROR;
        MediaDecoderError flushError = errors[3] = MediaDecoderError.DECODER_FLUSH_ERROR;
        MediaDecoderError releaseError = errors[4] = MediaDecoderError.DECODER_RELEASE_OUTPUT_BUFFER_ERROR;
        DECODER_ERRORS = SetHelpers.setOf(errors);
        FLUSH_RELEASE_ERRORS = SetHelpers.setOf(new MediaDecoderError[]{flushError, releaseError});
    }

    /**
     * Removes at most one request, the first one with the key. The break stops the loop before the
     * iterator moves on over the modified set, which would throw ConcurrentModificationException.
     */
    public static final void removePendingRequest(DecoderManager decoderManager, String key) {
        AbstractCollection collection = decoderManager.pendingRequests;
        Iterator iterator = IteratorHelpers.iteratorOf(collection);
        while (iterator.hasNext()) {
            PendingDecodeRequest request = (PendingDecodeRequest) IteratorHelpers.next(iterator);
            if (Intrinsics.areEqual(request.key, key)) {
                collection.remove(request);
                break;
            }
        }
    }

    public final void requestDecoder(MediaItem item, RequestOptions options, String key, int priority) {
        CollectionUtils3.checkNotNulls(key, item, options);
        DecoderRegistry registry = decoderState;
        // A key that already has an active decoder keeps it; only the item is posted to that
        // decoder again.
        MediaDecoder decoder = (MediaDecoder) registry.activeDecoders.get(key);
        if (decoder == null) {
            // Drops any queued request for this key, so releaseDecoder cannot start it a second
            // time.
            removePendingRequest(this, key);
            java.util.Set idle = registry.idleDecoders;
            MediaDecoder newDecoder = (MediaDecoder) IterableHelpers.firstOrNull(idle);
            if (newDecoder == null) {
                DecoderEnvironment environment = registry.environment;
                DecoderListener listener = registry.listener;
                DecoderLogger logger = registry.logger;
                DecoderMetrics metrics = registry.metrics;
                boolean featureEnabled = ChangeTracking2.invokeBoolean(registry.featureFlag);
                boolean hasSharedResource = CollectionUtils3.isNotNull(registry.sharedResource);
                Function0 loadSupplier = registry.loadSupplier;
                Intrinsics.A0c(environment, 0);
                Intrinsics.A0Z(listener);
                Intrinsics.A0Q(logger);
                Intrinsics.A0W(loadSupplier);
                newDecoder = new MediaDecoder();
                newDecoder.environment = environment;
                newDecoder.listener = listener;
                newDecoder.logger = logger;
                newDecoder.metrics = metrics;
                newDecoder.featureEnabled = featureEnabled;
                newDecoder.hasSharedResource = hasSharedResource;
                newDecoder.loadSupplier = loadSupplier;
                newDecoder.tasks = ConcurrentCollections.newMap();
                newDecoder.entries = CollectionUtils3.newHashMap();
                newDecoder.counter = AtomicHelpers.newInteger(0);
                String workerName = StringHelpers.concat("Decoder-", newDecoder.hashCode());
                DecoderMessageHandler handler = new DecoderMessageHandler(newDecoder);
                IndexedCallback callback = new IndexedCallback(59);
                newDecoder.worker = new DecoderWorker(handler, workerName, callback);
                // This volatile write orders the field assignments above before the decoder
                // becomes reachable through allDecoders.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                registry.allDecoders.add(newDecoder);
            }
            idle.remove(newDecoder);
            // These three maps are keyed alike, and releaseDecoder removes the key from all three
            // together.
            registry.activeDecoders.put(key, newDecoder);
            registry.activeItems.put(key, item);
            registry.activeOptions.put(key, options);
            DecodeRequestTask task = new DecodeRequestTask(item, options, this);
            if (!newDecoder.released) {
                newDecoder.worker.post(task, 10, 0, 0);
            }
            // startNow is 1 only when limiting is on and pauseCount is 0. Limited with pauseCount
            // 2 gives 0, and unlimited always gives 0.
            boolean limited = limitActiveDecoders;
            int startNow;
            if (limited) {
                int count = pauseCount;
                startNow = 1;
                if (count != 0) {
                    startNow = 0;
                }
            } else {
                startNow = 0;
            }
            if (!newDecoder.released) {
                newDecoder.worker.post(key, 1, priority, startNow);
            }
            // Returns when limiting is off or the decoder started. A limited decoder held back by
            // pauseCount falls through to the video bookkeeping.
            if (!limited || startNow != 0) {
                return;
            }
        } else {
            if (!decoder.released) {
                decoder.worker.post(item, 9, 0, 0);
            }
            if (!limitActiveDecoders) {
                return;
            }
        }
        // Set.add returns true only for a key not yet pending, so videoKeysChanged is set only
        // when the set grows.
        if (MediaType.of(item) == MediaType.VIDEO && pendingKeys.add(key)) {
            videoKeysChanged = true;
        }
    }

    public final void releaseDecoder(String key, String reason) {
        Intrinsics.A0Y(key);
        DecoderRegistry registry = decoderState;
        MediaDecoder reserved = (MediaDecoder) registry.reservedDecoders.remove(key);
        if (reserved != null) {
            reserved.reservation = null;
        }
        MediaDecoder found = DecoderRegistry.findDecoder(registry, key);
        if (found != null) {
            found.cancel(reason, key);
        }
        MediaDecoder active = (MediaDecoder) registry.activeDecoders.remove(key);
        if (active != null) {
            active.release(reason, key);
            registry.activeItems.remove(key);
            registry.activeOptions.remove(key);
        }
        removePendingRequest(this, key);
        pendingKeys.remove(key);
        if (limitActiveDecoders) {
            // Start queued requests while a decoder slot is free.
            while (true) {
                TreeSet queue = pendingRequests;
                if (queue.isEmpty()) {
                    return;
                }
                // Keeps starting requests while fewer than 4 decoders are active, or exactly 4
                // when isHighLoad returns true. Three active starts the next request; 4 active
                // with isHighLoad false returns.
                int activeCount = registry.getActiveDecoderCount();
                if (activeCount >= 4 && (activeCount != 4 || !ChangeTracking2.invokeBoolean(isHighLoad))) {
                    return;
                }
                PendingDecodeRequest request = (PendingDecodeRequest) queue.first();
                // The request is removed before requestDecoder runs, and each pass removes one
                // entry. The loop ends once the queue empties or the count check fails.
                queue.remove(request);
                String requestKey = request.key;
                int requestPriority = request.priority;
                requestDecoder(request.item, request.options, requestKey, requestPriority);
            }
        }
    }

    /**
     * True only for video items, and then only when limiting is off, pauseCount is 0, or at least
     * 4 decoders are active. A video item with limiting on, pauseCount 1 and 2 active decoders
     * gives false.
     */
    public final boolean shouldHoldVideo(MediaItem item) {
        return CollectionUtils3.objectsEqual(MediaType.of(item), MediaType.VIDEO) && (!limitActiveDecoders || pauseCount == 0 || decoderState.getActiveDecoderCount() >= 4);
    }
}
