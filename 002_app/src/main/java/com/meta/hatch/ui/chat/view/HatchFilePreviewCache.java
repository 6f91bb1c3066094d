/*
 * Caches text previews of chat files keyed by their URL-decoded path, and caches the titles found
 * by thumbnail lookups. putEntry and getEntry share the lock-guarded entries map, which putEntry
 * mirrors into entriesState as an immutable snapshot. loadFile runs one lazy job per path and
 * version through pendingLoads. If that job yields nothing and no entry exists, it reads the
 * fs_read_ snapshot that persistSnapshot writes and stores it at the lowest timestamp.
 * loadThumbnail serializes its lookups through thumbnailMutex. close sets the closed flag before
 * cancelling the scope and emptying the caches, so guarded writes that run afterwards are skipped.
 */
package com.meta.hatch.ui.chat.view;

import X.ApiRequestFactory;
import X.AsyncJob;
import X.AsyncLauncher;
import X.CacheTaskContinuation;
import X.CollectionHelper;
import X.CollectionUtils;
import X.CoroutineHelper;
import X.CoroutineLock;
import X.CoroutineMarkers;
import X.CoroutineScopeHolder;
import X.DeferredJob;
import X.DispatcherHolder;
import X.FileLoadContinuation;
import X.FilePreviewLoader;
import X.ImmutableEntryMap;
import X.ImmutableEntryMaps;
import X.KotlinHelpers;
import X.MapFactory;
import X.NetworkRequest;
import X.NetworkResponse;
import X.PathSegmentEncoder;
import X.Preconditions;
import X.PreviewEntry;
import X.PreviewLruCache;
import X.ResultUnwrapper;
import X.RpcTracer;
import X.ScopeCancellation;
import X.SnapshotPrefixTrimmer;
import X.SnapshotValueWriter;
import X.StartMode;
import X.StateHolder;
import X.StringFormatter;
import X.StringSerializer;
import X.StringUtils;
import X.SuspendContinuation;
import X.TextHelper;
import X.UrlEncoder;
import X.ValueHelpers;
import X.ValuePair;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.util.LruCache;

import com.meta.hatch.common.offlinesnapshot.HatchOfflineSnapshotStore;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class HatchFilePreviewCache implements Closeable, ComponentCallbacks2 {
    public Context context;
    public LruCache auxiliaryCache;
    /**
     * Marks keys whose title lookup has already run, including lookups that found no title, so
     * loadThumbnail sends at most one request per key while the entry stays cached.
     */
    public LruCache thumbnailCheckedCache;
    public LruCache fileTitleCache;
    public PreviewLruCache previewCache;
    public HatchChatClient chatClient;
    public Object auxiliaryLock;
    public Object lock;
    /**
     * Decoded path to PreviewEntry, read and written only under lock and held to at most 128 keys
     * by putEntry.
     */
    public LinkedHashMap entries;
    public Map auxiliaryEntries;
    /**
     * Deferred load jobs keyed by the pair of decoded path and version, guarded by lock, so
     * concurrent loadFile calls for the same pair share one job.
     */
    public Map pendingLoads;
    public CoroutineScopeHolder scope;
    /**
     * Holds an ImmutableEntryMap that putEntry keeps equal to entries after each accepted write,
     * and that close resets to empty.
     */
    public StateHolder entriesState;
    public CoroutineLock auxiliaryMutex;
    public CoroutineLock thumbnailMutex;
    /**
     * Volatile so that a close on one thread is seen by loads and puts running on others; it is
     * checked before each cache or snapshot write.
     */
    public volatile boolean closed;

    // Returns the decoded remote path, or null for local URIs and paths that can't be decoded.
    public static final String toRemotePath(String path) {
        String trimmed = ValueHelpers.trimToString(path);
        List prefixes = HatchFilePreviewCacheKt.LOCAL_URI_PREFIXES;
        Iterator iterator = prefixes.iterator();
        while (iterator.hasNext()) {
            String prefix = KotlinHelpers.nextString(iterator);
            Preconditions.checkNotNullParam(trimmed, 0);
            if (trimmed.regionMatches(true, 0, prefix, 0, TextHelper.prefixLength(prefix, 1))) {
                return null;
            }
        }
        try {
            // A path that is not local is returned URL-decoded, so "docs/a%20b.txt" becomes
            // "docs/a b.txt"; a malformed escape falls through to null.
            return UrlEncoder.decode(trimmed);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static final void persistSnapshot(HatchFilePreviewCache cache, String path, String content) {
        // Only remote paths are persisted, under the same fs_read_ key that loadFile later reads,
        // so a stored snapshot can stand in when a live load fails.
        if (!cache.closed) {
            String remotePath = toRemotePath(path);
            if (remotePath != null) {
                HatchOfflineSnapshotStore store = HatchOfflineSnapshotStore.forClient(cache.chatClient);
                String key = StringFormatter.concat("fs_read_",
                        HatchOfflineSnapshotStore.buildCacheKey("fs/read", MapFactory.mapOf("path", remotePath)));
                StringSerializer serializer = StringSerializer.INSTANCE;
                HatchOfflineSnapshotStore.write(store, key, new SnapshotValueWriter(serializer, content, store, null, 46), false);
                CoroutineScopeHolder storeScope = store.scope;
                // After the write, a trimming task for keys with the fs_read_ prefix is launched
                // on the store's own scope, so this method does not wait for it.
                KotlinHelpers.launch(new SnapshotPrefixTrimmer(store, "fs_read_", null, 128), storeScope);
            }
        }
    }

    public final PreviewEntry getEntry(String path) {
        Preconditions.checkNotNullArg(path);
        PreviewEntry entry;
        synchronized (lock) {
            AbstractMap map = entries;
            try {
                // Decoding here matches putEntry, so "a%20b" and "a b" name the same entry.
                path = UrlEncoder.decode(path);
            } catch (IllegalArgumentException e) {
                // keep the raw path when it can't be decoded
            }
            entry = (PreviewEntry) map.get(path);
        }
        return entry;
    }

    public final Object loadThumbnail(String path, SuspendContinuation continuation) {
        try {
            String requestPath = path;
            Object key = requestPath;
            CacheTaskContinuation frame;
            // A frame of this kind with the high label bit set is this call being resumed, so the
            // bit is cleared and the frame is reused; any other continuation is wrapped in a fresh
            // frame.
            if (continuation instanceof CacheTaskContinuation
                    && (frame = (CacheTaskContinuation) continuation).kind == 23
                    && (frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new CacheTaskContinuation(this, continuation, 23);
            }
            Object result = frame.result;
            CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
            int label = frame.label;
            CoroutineLock mutex;
            // Label 0 is a fresh call that takes thumbnailMutex, label 1 resumes after the lock is
            // acquired, and label 2 resumes after the network response arrives.
            if (label == 0) {
                ResultUnwrapper.throwOnFailure(result);
                mutex = thumbnailMutex;
                frame.savedKey = path;
                frame.savedLock = mutex;
                frame.label = 1;
                if (mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
            } else if (label == 1) {
                mutex = (CoroutineLock) frame.savedLock;
                requestPath = CoroutineHelper.resolveKey(frame.savedKey, result);
                key = requestPath;
            } else if (label == 2) {
                mutex = (CoroutineLock) frame.savedLock;
                key = frame.savedKey;
            } else {
                throw KotlinHelpers.resumeError();
            }
            String title;
            try {
                // When resuming with a response, the cache check is skipped; otherwise a closed
                // cache or a key already checked returns the cached title, which is null if that
                // lookup found none.
                if (label != 2 && (closed || thumbnailCheckedCache.get(key) != null)) {
                    title = (String) fileTitleCache.get(key);
                } else {
                    try {
                        if (label != 2) {
                            HatchNoiseNetworkClient client = chatClient.networkClient;
                            Preconditions.checkNotNullParam(key, 0);
                            // Each segment of the decoded path is encoded separately and rejoined
                            // with "/", so "dir/a b.png" is requested under "fs/thumbnail/" with
                            // its slash kept.
                            String thumbnailPath = StringFormatter.concat("fs/thumbnail/",
                                    ApiRequestFactory.joinPath("/",
                                            StringUtils.split(UrlEncoder.decode(requestPath), new char[]{'/'}, 0),
                                            new PathSegmentEncoder(85)));
                            RpcTracer.trace(thumbnailPath);
                            NetworkRequest request = new NetworkRequest(null, null, thumbnailPath, null, null, null, 4030, 0L,
                                    8388608L, 0L, false, false, false);
                            // Key and mutex go into the frame before the call, because if it
                            // suspends this method resumes at label 2 with only the frame.
                            frame.savedKey = key;
                            frame.savedLock = mutex;
                            frame.label = 2;
                            result = client.execute(request, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultUnwrapper.throwOnFailure(result);
                        }
                        NetworkResponse response = (NetworkResponse) result;
                        response.ensureBody();
                        Iterator iterator = KotlinHelpers.entryIterator(response.headers);
                        Object match;
                        String headerName;
                        // Headers are scanned for the first one named File-Title in any letter
                        // case; if none matches, the title stays null.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            headerName = CollectionHelper.entryKey((Map.Entry) match);
                        } while (headerName == null || !headerName.equalsIgnoreCase("File-Title"));
                        Map.Entry entry = (Map.Entry) match;
                        title = null;
                        if (entry != null) {
                            String value = CollectionHelper.entryValue(entry);
                            if (value != null) {
                                String trimmed = ValueHelpers.trimToString(value);
                                // A header value that trims to empty counts as no title.
                                if (trimmed != null && trimmed.length() > 0) {
                                    title = trimmed;
                                }
                            }
                        }
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so the coroutine stops; any other failure is
                        // treated as a missing title and still marks the key as checked.
                        throw e;
                    } catch (Exception e) {
                        title = null;
                    }
                    // remember the lookup even when no title was found
                    if (!closed) {
                        thumbnailCheckedCache.put(key, true);
                        if (title != null) {
                            fileTitleCache.put(key, title);
                        }
                    }
                }
            } catch (Throwable t) {
                // The mutex is released on both the error and normal paths, otherwise later
                // thumbnail calls would wait on it for good.
                mutex.unlock(null);
                throw t;
            }
            mutex.unlock(null);
            return title;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final Object loadFile(String path, SuspendContinuation continuation, long version) {
        String filePath = path;
        FileLoadContinuation frame;
        // Frames of kind 3 with the high label bit set are resumptions of this call and are reused
        // after clearing the bit.
        if (continuation instanceof FileLoadContinuation
                && (frame = (FileLoadContinuation) continuation).kind == 3
                && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FileLoadContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int label = frame.label;
        Object loaded;
        Object snapshot;
        // Label 2 resumes with the snapshot read result, label 1 resumes with the awaited job
        // result, and label 0 starts a new load.
        if (label == 2) {
            loaded = null;
            filePath = CoroutineHelper.resolveKey(frame.savedPath, result);
            snapshot = result;
        } else {
            if (label == 1) {
                version = frame.savedVersion;
                filePath = CoroutineHelper.resolveKey(frame.savedPath, result);
                loaded = result;
            } else if (label == 0) {
                ResultUnwrapper.throwOnFailure(result);
                String normalized = filePath;
                try {
                    normalized = UrlEncoder.decode(path);
                } catch (IllegalArgumentException e) {
                    // keep the raw path when it can't be decoded
                }
                // Jobs are keyed by the decoded path together with the version, so a new version
                // of the same file starts its own load.
                ValuePair key = KotlinHelpers.pairOf(normalized, CollectionHelper.boxLong(version));
                AsyncJob job;
                synchronized (lock) {
                    if (closed) {
                        // Once closed, no new job is created and the caller gets null.
                        return null;
                    }
                    // share one lazy load per path and version
                    Map map = pendingLoads;
                    job = (DeferredJob) map.get(key);
                    if (job == null) {
                        CoroutineScopeHolder loadScope = scope;
                        StartMode start = StartMode.LAZY;
                        FilePreviewLoader loader = new FilePreviewLoader(key, this, path, null, 61);
                        // The job is created lazily under the lock and started outside it, so only
                        // the caller that created it inserts it into the map, while every caller
                        // may call start.
                        job = AsyncLauncher.async(DispatcherHolder.IO, loader, loadScope, start);
                        map.put(key, job);
                    }
                }
                job.start();
                frame.savedPath = path;
                frame.savedVersion = version;
                frame.label = 1;
                loaded = CoroutineHelper.awaitResult(job, frame);
                if (loaded == suspended) {
                    return suspended;
                }
            } else {
                throw KotlinHelpers.resumeError();
            }
            // A non-null result or an entry already stored for the path is final; only when both
            // are missing is the offline snapshot consulted.
            if (loaded != null || getEntry(filePath) != null) {
                return loaded;
            }
            // fall back to the offline snapshot
            frame.savedPath = filePath;
            frame.savedVersion = version;
            frame.label = 2;
            // A local or undecodable path has no snapshot, so the result stays null.
            String remotePath = toRemotePath(filePath);
            if (remotePath == null) {
                snapshot = null;
            } else {
                HatchOfflineSnapshotStore store = HatchOfflineSnapshotStore.forClient(chatClient);
                snapshot = store.read(StringFormatter.concat("fs_read_",
                        HatchOfflineSnapshotStore.buildCacheKey("fs/read", MapFactory.mapOf("path", remotePath))),
                        frame, StringSerializer.INSTANCE);
            }
            if (snapshot == suspended) {
                return suspended;
            }
        }
        String content = (String) snapshot;
        if (content != null) {
            // Expected null stores the snapshot only if no entry appeared meanwhile, and
            // Long.MIN_VALUE lets any later put replace it. The snapshot only fills the map; the
            // returned value is still null.
            putEntry(null, filePath, content, Long.MIN_VALUE);
            return loaded;
        }
        return loaded;
    }

    public final void putEntry(PreviewEntry expected, String path, String content, long timestamp) {
        Preconditions.checkNotNullArg(path);
        Preconditions.checkNotNullValue(content);
        try {
            path = UrlEncoder.decode(path);
        } catch (IllegalArgumentException e) {
            // keep the raw path when it can't be decoded
        }
        synchronized (lock) {
            if (!closed) {
                AbstractMap map = entries;
                PreviewEntry current = (PreviewEntry) map.get(path);
                // Writes are compare-and-set: the stored entry must be exactly expected and not
                // newer. With a stored timestamp of 5, a put at 4 is ignored, while a put at 5 or
                // 6 replaces it.
                if (current == expected && (current == null || current.timestamp <= timestamp)) {
                    PreviewEntry entry = new PreviewEntry();
                    entry.content = content;
                    entry.timestamp = timestamp;
                    // The volatile write sits after the new entry's fields are set and before the
                    // entry is put into the map.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    map.put(path, entry);
                    StateHolder state = entriesState;
                    ImmutableEntryMap snapshot = ((ImmutableEntryMap) state.getValue()).put(path, entry);
                    // drop the first key once more than 128 entries are held
                    if (map.size() > 128) {
                        Set keys = map.keySet();
                        Preconditions.checkNotNullExpr(keys);
                        Object first = CollectionUtils.first(keys);
                        Preconditions.checkNotNullExpr(first);
                        String eldest = (String) first;
                        map.remove(eldest);
                        snapshot = snapshot.remove(eldest);
                    }
                    // The state holder is set once per accepted write, after any eviction, so
                    // observers never see a snapshot above the cap.
                    state.setValue(snapshot);
                }
            }
        }
    }

    @Override
    public final void close() {
        // The flag is set before anything is cleared, so work still running skips its writes
        // instead of refilling the caches.
        closed = true;
        ScopeCancellation.cancel(scope);
        context.unregisterComponentCallbacks(this);
        Object monitor = auxiliaryLock;
        synchronized (monitor) {
            auxiliaryEntries.clear();
        }
        previewCache.evictAll();
        auxiliaryCache.evictAll();
        fileTitleCache.evictAll();
        thumbnailCheckedCache.evictAll();
        monitor = lock;
        synchronized (monitor) {
            entries.clear();
            pendingLoads.clear();
            // entriesState is reset under the same lock as entries, so the two stay in step.
            entriesState.setValue(ImmutableEntryMaps.empty());
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
        previewCache.evictAll();
    }

    @Override
    public final void onTrimMemory(int level) {
        LruCache cache = previewCache;
        // Level 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE; at that level or above the preview
        // cache is emptied, and below it the cache is trimmed to a size of 4096 as measured by
        // that LruCache.
        if (level >= 80) {
            cache.evictAll();
            return;
        }
        cache.trimToSize(4096);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
