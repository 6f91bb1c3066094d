/*
 * Per-request state shared by producers: id, image request, listener, caller context, priority,
 * prefetch and intermediate-result flags, cancellation, and a map of extras. The mutable flags and
 * the callback list are guarded by this object's lock, and callbacks are notified only after the
 * lock is released. setPriorityNoCallbacks returns the list to notify, and the static call*
 * helpers then dispatch to each entry, so callers run these two steps in that order. Extras are
 * written without taking the lock, and putExtra will not overwrite their "id" and "uri_source"
 * entries.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ProducerContextImpl implements FetchRequest {
    public boolean cancelled;
    public boolean intermediateResultsEnabled;
    public List callbacks;
    public ImageOptions priority;
    public boolean prefetch;
    public final java.util.Map extras;
    public final Object callerContext;
    public final ImageEventListener producerListener;
    public final String requestId;
    public final String producerName;
    public final FetchUri imageRequest;
    public final ImagePipelineConfig imagePipelineConfig;
    public final RequestLevel lowestPermittedRequestLevel;
    public static final Object NULL_CALLER_CONTEXT;
    /**
     * The keys the constructor writes, which putExtra and putExtras then skip.
     */
    public static final java.util.Set RESERVED_EXTRA_KEYS;

    static {
        String[] reservedKeys = {"id", "uri_source"};
        HashSet keySet = new HashSet<>(2);
        Collections.addAll(keySet, reservedKeys);
        RESERVED_EXTRA_KEYS = new ReadOnlySet<>(keySet);
        // Shared placeholder stored when no caller context is given, so getCallerContext never
        // returns null.
        NULL_CALLER_CONTEXT = ObjectHelpers.newObject();
    }

    public ProducerContextImpl(ImageOptions priority, ImagePipelineConfig imagePipelineConfig, ImageEventListener imageEventListener, RequestLevel requestLevel, FetchUri imageRequest, Object callerContext, String id, String producerName, boolean prefetch, boolean intermediateResultsEnabled) {
        this.imageRequest = imageRequest;
        this.requestId = id;
        this.extras = InlineHelpers.newHashMap();
        this.extras.put("id", id);
        // A null image request is recorded as "null-request"; otherwise the request's uri is
        // recorded, and the null request itself is still stored in the field.
        this.extras.put("uri_source", imageRequest == null ? "null-request" : imageRequest.uri);
        this.producerName = producerName;
        this.producerListener = imageEventListener;
        callerContext = callerContext == null ? NULL_CALLER_CONTEXT : callerContext;
        this.callerContext = callerContext;
        this.lowestPermittedRequestLevel = requestLevel;
        this.prefetch = prefetch;
        this.priority = priority;
        this.intermediateResultsEnabled = intermediateResultsEnabled;
        this.cancelled = false;
        this.imagePipelineConfig = imagePipelineConfig;
    }

    /**
     * Each of these helpers does nothing for a null list, the value setPriorityNoCallbacks returns
     * when nothing changed.
     */
    public static void callOnIsPrefetchChanged(List list) {
        if (list != null) {
            for (ProducerCallbacks producerCallbacks : (List<ProducerCallbacks>) list) {
                producerCallbacks.onIsPrefetchChanged();
            }
        }
    }

    public static void callOnPriorityChanged(List list) {
        if (list != null) {
            for (ProducerCallbacks producerCallbacks : (List<ProducerCallbacks>) list) {
                producerCallbacks.onPriorityChanged();
            }
        }
    }

    public static void callOnIsIntermediateResultExpectedChanged(List list) {
        if (list != null) {
            for (ProducerCallbacks producerCallbacks : (List<ProducerCallbacks>) list) {
                producerCallbacks.onIsIntermediateResultExpectedChanged();
            }
        }
    }

    // Returns the callbacks to notify, or null when the priority is unchanged.
    public final synchronized ArrayList setPriorityNoCallbacks(ImageOptions priority) {
        if (priority == this.priority) {
            return null;
        }
        this.priority = priority;
        List list = this.callbacks;
        return list == null ? CommonHelpers.newArrayList() : ObjectHelpers.copyList(list);
    }

    public final void cancel() {
        ArrayList list;
        synchronized (this) {
            // Only the first call sets cancelled and notifies; later calls return at once.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            List callbacks = this.callbacks;
            // The copy is taken under the lock and iterated after release, so callbacks run while
            // the lock is not held and cannot change this list mid-loop.
            list = callbacks == null ? CommonHelpers.newArrayList() : ObjectHelpers.copyList(callbacks);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((ProducerCallbacks) iterator.next()).onCancellationRequested();
        }
    }

    @Override
    public final void addCallbacks(ProducerCallbacks producerCallbacks) {
        boolean isCancelled;
        synchronized (this) {
            if (this.callbacks == null) {
                this.callbacks = CommonHelpers.newArrayList();
            }
            this.callbacks.add(producerCallbacks);
            isCancelled = this.cancelled;
        }
        // A callback added after cancel() receives onCancellationRequested at once, outside the
        // lock, so a late registrant still hears of the cancellation.
        if (isCancelled) {
            producerCallbacks.onCancellationRequested();
        }
    }

    @Override
    public final Object getCallerContext() {
        return this.callerContext;
    }

    @Override
    public final Object getExtra(String key) {
        return this.extras.get(key);
    }

    @Override
    public final java.util.Map getExtras() {
        return this.extras;
    }

    @Override
    public final ImagePipelineConfig getImagePipelineConfig() {
        ImagePipelineConfig imagePipelineConfig = this.imagePipelineConfig;
        if (imagePipelineConfig == null) {
            // A context built with a null config throws here instead of returning null.
            throw ExceptionHelpers.newStateException("No ImagePipelineConfig for this producer sequence");
        }
        return imagePipelineConfig;
    }

    @Override
    public final FetchUri getImageRequest() {
        return this.imageRequest;
    }

    @Override
    public final RequestLevel getLowestPermittedRequestLevel() {
        return this.lowestPermittedRequestLevel;
    }

    @Override
    public final synchronized ImageOptions getPriority() {
        return this.priority;
    }

    @Override
    public final ImageEventListener getProducerListener() {
        return this.producerListener;
    }

    @Override
    public final String getProducerName() {
        return this.producerName;
    }

    @Override
    public final synchronized boolean isIntermediateResultsEnabled() {
        return this.intermediateResultsEnabled;
    }

    @Override
    public final synchronized boolean isPrefetch() {
        return this.prefetch;
    }

    @Override
    public final void putExtra(String key, Object value) {
        // Writes to "id" or "uri_source" are dropped silently, and any other key is overwritten.
        if (RESERVED_EXTRA_KEYS.contains(key)) {
            return;
        }
        this.extras.put(key, value);
    }

    @Override
    public final void putExtras(java.util.Map map) {
        if (map != null) {
            Iterator iterator = CommonHelpers.entryIterator(map);
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = CommonHelpers.nextEntry(iterator);
                // Each entry goes through putExtra, so reserved keys in the map are skipped as
                // well; a null map does nothing.
                putExtra(ObjectHelpers.keyString(entry), entry.getValue());
            }
        }
    }

    @Override
    public final void setOrigin(String origin) {
        // The one-argument form records the subcategory "default".
        setOrigin(origin, "default");
    }

    @Override
    public final void setOrigin(String origin, String originSubcategory) {
        // Origin keys are written straight into the map, so they skip the reserved-key check.
        java.util.Map map = this.extras;
        map.put("origin", origin);
        map.put("origin_sub", originSubcategory);
    }

    @Override
    public final String getId() {
        return this.requestId;
    }
}
