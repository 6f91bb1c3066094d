/*
 * Handles the result of one model metadata fetch within a batch that shares a queue, an error
 * reference, a done flag and a remaining counter. On success it builds a ModelAssetEntry from the
 * main asset's path and name plus the paths of the request's fallback assets, and adds it to the
 * shared queue. A missing asset goes to ItemProvider3, and any failure is stored in the shared
 * error reference. Each outcome ends by calling ClipsSyncRepository.onAllFetched with the same
 * shared objects.
 */
package app.ui;

import com.facebook.models.ModelAssetMetadata;
import com.facebook.models.ModelMetadata;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ModelLoadCallback implements Callback6 {
    public final ConcurrentLinkedQueue pending;
    public final AtomicReference errorRef;
    public final AtomicInteger remaining;
    public final ErrorCallback2 scope;
    public final AtomicBoolean done;
    public final ClipsSyncRepository loader;
    public final ModelRequest request;


    public ModelLoadCallback(ErrorCallback2 scope, ClipsSyncRepository loader, ModelRequest request, ConcurrentLinkedQueue concurrentLinkedQueue, AtomicBoolean atomicBoolean, AtomicInteger atomicInteger, AtomicReference atomicReference) {
        this.errorRef = atomicReference;
        this.request = request;
        this.loader = loader;
        this.pending = concurrentLinkedQueue;
        this.remaining = atomicInteger;
        this.done = atomicBoolean;
        this.scope = scope;
    }

    @Override
    public final void onFailure(Throwable th) {
        ArgChecks.requireNonNull(th);
        String str = this.request.modelName;
        Logger9.logWarning("IgScopedNativeModelLoader", StringHelpers.concat("Native model delivery failed for ", str), th);
        // set rather than compareAndSet, so a later failure in the batch replaces an earlier
        // stored error.
        this.errorRef.set(new RuntimeException(StringHelpers.concat("delivery failed for ", str), th));
        ClipsSyncRepository.onAllFetched(this.scope, this.loader, this.pending, this.done, this.remaining, this.errorRef);
    }

    @Override
    public final void onSuccess(Object obj) {
        ModelMetadata modelMetadata = (ModelMetadata) obj;
        try {
            // Returning here still runs the finally block, so the completion step sees this error.
            if (modelMetadata == null) {
                this.errorRef.set(LayoutInflaterUtils.createErrorMessage("no metadata for model ", this.request.modelId));
                return;
            }
            ModelRequest request = this.request;
            // Built before the lookup and shares errorRef, so a missing asset can be reported
            // through the same error channel.
            ItemProvider3 itemProvider3 = new ItemProvider3(0, this.errorRef, request);
            String assetName = request.modelName;
            ModelAssetMetadata assetMetadata = modelMetadata.getAssetMetadata(assetName);
            // leaves with the name of the first asset that has no metadata
            missing: {
                if (assetMetadata != null) {
                    AbstractMap assetPaths = CollectionUtils4.newLinkedHashMap();
                    // Every fallback name must have metadata. The linked map keeps the names in
                    // iteration order with their paths.
                    Iterator it = request.fallbackNames.iterator();
                    while (it.hasNext()) {
                        assetName = CollectionUtils4.nextString(it);
                        ModelAssetMetadata assetMetadata2 = modelMetadata.getAssetMetadata(assetName);
                        if (assetMetadata2 == null) {
                            // Breaking out skips the enqueue, and assetName now holds the fallback
                            // name that failed the lookup.
                            break missing;
                        }
                        assetPaths.put(assetName, assetMetadata2.path);
                    }

                    String path = assetMetadata.path;
                    ArgChecks.checkNotNull(path);
                    // The cast narrows sortKey to int, so a value outside the int range loses its
                    // high bits.
                    int i = (int) request.sortKey;
                    String name = assetMetadata.name;
                    ArgChecks.checkNotNull(name);
                    // Built only after the main asset and all fallbacks were found; checkNotNull
                    // failures on path or name are caught below.
                    ModelAssetEntry entry = new ModelAssetEntry(i, path, name, request.modelId, assetPaths);
                    this.pending.add(entry);
                    return;
                }
            }
            // Reached when the main asset or any fallback lacks metadata; nothing is added to the
            // queue in that case.
            itemProvider3.invoke(assetName);
        } catch (Throwable th) {
            // Any throwable, including a bad cast of the result, becomes a wrapped error instead
            // of escaping the callback.
            this.errorRef.set(new RuntimeException(StringHelpers.concat("failed to read ", this.request.modelName), th));
        } finally {
            // Runs on every path through onSuccess, so each success call reports to the shared
            // completion step exactly once, as onFailure does.
            ClipsSyncRepository.onAllFetched(this.scope, this.loader, this.pending, this.done, this.remaining, this.errorRef);
        }
    }
}
