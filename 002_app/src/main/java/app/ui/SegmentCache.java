/*
 * Keeps a cache map from keys to ItemLabel2 entries and two version counters exposed as state
 * flows. Writers never mutate the map. putEntry and commitEntry build a replacement under the
 * instance lock, swap it in, and publish a higher main version. resolveAll and resolveNode look up
 * labels for board items through keysFor, and refresh runs a check on the IO dispatcher for each
 * cached entry of a media, calling commitEntry when the check returns true.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SegmentCache {
    /**
     * Volatile, so readers on other threads see the latest swapped map without locking. Callers
     * that read it once into a local work on a single snapshot.
     */
    public volatile java.util.Map cache = EmptyMap2.INSTANCE;
    /**
     * Increases by one each time a write changes the cache.
     */
    public final MutableFlow2 mainVersion;
    /**
     * Increases only when putEntry stores a non-null value that changes the map.
     */
    public final MutableFlow2 valueVersion;
    public final StateFlow2 mainVersionFlow;
    public final StateFlow2 valueVersionFlow;

    public SegmentCache() {
        final Long zeroVersion = LayoutInflaterUtils.zeroVersion();
        mainVersion = ObjectHelpers.newWrapper(zeroVersion);
        valueVersion = ObjectHelpers.newWrapper(zeroVersion);
        mainVersionFlow = ObjectHelpers.newCoroutineHolder(mainVersion);
        valueVersionFlow = ObjectHelpers.newCoroutineHolder(valueVersion);
    }

    /**
     * Tries the keys from keysFor in order and returns the first entry found in map, or null.
     */
    public static final ItemLabel2 findCachedValue(final MediaEntry2 media, final java.util.Map map, final long offsetMs) {
        for (Object key : keysFor(media, offsetMs)) {
            final ItemLabel2 entry = (ItemLabel2) map.get(key);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Recursively builds a copy of boardItem with its cached label, found using edits.offsetMs or
     * 0 when there are no edits. Every child is resolved the same way, depth first. A null
     * children list stays null in the copy.
     */
    public static final BoardItem resolveNode(final BoardItem boardItem, final SegmentCache segmentCache, final java.util.Map map) {
        final MediaEntry2 media = boardItem.media;
        ArrayList resolvedChildren = null;
        ItemLabel2 resolved;
        if (media != null) {
            final Tag2 edits = boardItem.edits;
            resolved = findCachedValue(media, map, (edits != null) ? edits.offsetMs : 0L);
        } else {
            resolved = null;
        }
        final List children = boardItem.children;
        if (children != null) {
            resolvedChildren = ListFactory2.newArrayList(children);
            final Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                resolvedChildren.add(resolveNode(ViewMathUtils.nextItem(iterator), segmentCache, map));
            }
        }
        return BoardItem.copy(null, resolved, null, boardItem, null, null, resolvedChildren, 0.0f, 0.0f, 117407743, false);
    }

    // Resumable state machine: label 1 resumes after the IO check of a cached entry.
    public static final Object refresh(final MediaEntry2 media, final SegmentCache segmentCache, final Continuation2 continuation, long offsetMs) {
        MergedContinuation frame;
        int pendingLabel;
        // A matching frame with its high bit set is being resumed. Clearing the bit restores the
        // label that was saved before suspending.
        if (continuation instanceof MergedContinuation
                && (frame = (MergedContinuation) continuation).kind == 4
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new MergedContinuation(segmentCache, continuation);
        }
        final Object result = frame.result;
        final CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        final int state = frame.label;
        java.util.Map map;
        Iterator iterator;
        // Label 1 restores the loop state saved before the IO switch. It then applies the check's
        // result for the entry that was pending.
        if (state != 0) {
            if (state != 1) {
                throw ComposerUtils.newResumeStateException();
            }
            offsetMs = frame.savedTime;
            final ItemLabel2 entry = (ItemLabel2) frame.savedLabel;
            final Pair2 key = (Pair2) frame.savedKey;
            iterator = (Iterator) frame.savedIterator;
            map = (java.util.Map) frame.savedMap;
            ResultUtils.throwOnFailure(result);
            if (ComposerUtils.isTrue(result)) {
                commitEntry(entry, segmentCache, key);
            }
        } else {
            ResultUtils.throwOnFailure(result);
            // The map is read once, so entries swapped in later are not checked during this run.
            map = segmentCache.cache;
            iterator = keysFor(media, offsetMs).iterator();
        }
        while (iterator.hasNext()) {
            final Pair2 key = (Pair2) iterator.next();
            final ItemLabel2 entry = (ItemLabel2) map.get(key);
            if (entry != null) {
                final CoroutineDispatcher2 dispatcher = AppCoroutineDispatchers.INSTANCE.io();
                final FeedActionLogger block = new FeedActionLogger(entry, null, 45);
                // The loop state is stored in the frame before withContext, so a suspended call
                // can resume the same iteration.
                frame.savedMap = map;
                frame.savedIterator = iterator;
                frame.savedKey = key;
                frame.savedLabel = entry;
                frame.savedTime = offsetMs;
                frame.label = 1;
                final Object outcome = ContextSwitcher.withContext(frame, dispatcher, block);
                if (outcome == suspended) {
                    return suspended;
                }
                if (ComposerUtils.isTrue(outcome)) {
                    commitEntry(entry, segmentCache, key);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the lookup keys for a media from its id, the zero version and an (id, offsetMs) pair,
     * returned as an unmodifiable list.
     */
    public static final List keysFor(final MediaEntry2 media, final long offsetMs) {
        final String mediaId = media.mediaId;
        final Pair2 key = InteropUtils.createPairFromLong(mediaId, offsetMs);
        return ListUtils4.unmodifiableList(Arrays.asList(StringResolver2.keyFor(mediaId, LayoutInflaterUtils.zeroVersion(), key)));
    }

    /**
     * Acts only if key still maps to this exact entry. If putEntry replaced it while the check
     * ran, nothing changes. The value version is not bumped here.
     */
    public static final void commitEntry(final ItemLabel2 entry, final SegmentCache segmentCache, final Pair2 key) {
        synchronized (segmentCache) {
            if (Preconditions.areEqual(segmentCache.cache.get(key), entry)) {
                segmentCache.cache = MapFactory.plus(key, segmentCache.cache);
                final MutableFlow2 version = segmentCache.mainVersion;
                version.publish(ComposerUtils.asLong(version.getValue()) + 1L);
            }
        }
    }

    /**
     * Flattens the items one level deep: an item with children contributes only its children, and
     * one without children contributes itself. It keeps items of kind KIND_DEFAULT and returns
     * their labels, or null, in the same order. Index i of the result matches the i-th kept item.
     */
    public final List resolveAll(final BoardState boardState) {
        Preconditions.requireNonNull(boardState);
        final java.util.Map cache = this.cache;
        final List items = boardState.items;
        final List flattened = ComposerUtils.newArrayList();
        final Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            final BoardItem item = ViewMathUtils.nextItem(iterator);
            List children = item.children;
            if (children == null) {
                children = Collections.singletonList(item);
            }
            MutableCollectionUtilsKt.addAllFrom(children, flattened);
        }
        final ArrayList filtered = ComposerUtils.newArrayList();
        for (Object next : flattened) {
            if (((BoardItem) next).kind == Constants2.KIND_DEFAULT) {
                filtered.add(next);
            }
        }
        final ArrayList labels = ListFactory2.newArrayList(filtered);
        final Iterator filteredIterator = filtered.iterator();
        while (filteredIterator.hasNext()) {
            final BoardItem item = ViewMathUtils.nextItem(filteredIterator);
            final MediaEntry2 media = item.media;
            ItemLabel2 label;
            if (media != null) {
                final Tag2 edits = item.edits;
                label = findCachedValue(media, cache, (edits != null) ? edits.offsetMs : 0L);
            } else {
                label = null;
            }
            labels.add(label);
        }
        return labels;
    }

    /**
     * The key is the pair (id, duration). A null value passes only the key to MapFactory.plus;
     * otherwise the value is put under the key. Versions move only when the new map differs from
     * the current one. Example: storing a new value takes main from 4 to 5 and value from 2 to 3.
     */
    public final void putEntry(final ItemLabel2 value, final String id, final long duration) {
        synchronized (this) {
            final Pair2 key = InteropUtils.createPairFromLong(id, duration);
            final java.util.Map current = this.cache;
            final java.util.Map updated;
            if (value == null) {
                updated = MapFactory.plus(key, current);
            } else {
                updated = ComposeHelpers2.putMapEntry(key, value, current);
            }
            if (!Preconditions.areEqual(updated, this.cache)) {
                this.cache = updated;
                final MutableFlow2 main = this.mainVersion;
                main.publish(ComposerUtils.asLong(main.getValue()) + 1L);
                if (value != null) {
                    final MutableFlow2 values = this.valueVersion;
                    Object previous;
                    // Retries accept with previous + 1 until it succeeds, so the counter rises by
                    // exactly one.
                    do {
                        previous = values.getValue();
                    } while (!values.accept(previous, ComposerUtils.asLong(previous) + 1L));
                }
            }
        }
    }
}
