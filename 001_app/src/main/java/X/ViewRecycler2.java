/*
 * Tracks image requests that sit as drawables on image holders, and keeps a packed per-request
 * state key up to date. Listener callbacks arrive with only a holder id: dispatchEvent moves them
 * onto the owner handler's thread, and processEvent either applies them to a request already
 * registered for that id or queues them in the pending arrays until onHolderBound supplies the
 * holder and flushPendingEvents replays them through handleEvent. A submit installs a pooled or
 * new ImageRequest7 on the holder, tracks it through weak references and may post a timeout.
 * Results, refreshes and bounds changes go through applyState, which evaluates the render target's
 * rules into the key and invalidates the drawable when the key changes.
 */
package X;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ViewRecycler2 implements ImageEventListener, NetworkImageBindListener, LayeredHolderBindListener {
    /**
     * Size of trackedRequests at which track() first sweeps out unbound requests; after the sweep
     * it becomes twice the surviving count, never below 64.
     */
    public int trackedCapacity;
    /**
     * Counts events thrown away because the pending queue already held 16 entries.
     */
    public int droppedEventCount;
    /**
     * Number of live entries in the four parallel pending arrays; slots at or past this index are
     * free, and their type and log event slots are nulled on removal.
     */
    public int pendingCount;
    public int configFlags;
    public int configVersion;
    /**
     * Its looper defines the owner thread that isOnOwnerThread checks, and each request's timeout
     * runnable is posted to and removed from this handler.
     */
    public Handler ownerHandler;
    /**
     * Receives the hand-offs made from other threads: what code 1 from dispatchEvent, 2 from
     * onHolderBound and 3 from onBoundsChanged.
     */
    public Handler dispatchHandler;
    /**
     * Maps holder id to a weak reference to its request; processEvent uses it to skip the pending
     * queue, and it drops an entry when the reference is cleared or points at a request registered
     * under another id.
     */
    public LongSparseArray requestsById;
    public RecyclerStats stats;
    public ContextResolver contextResolver;
    /**
     * Fixed-capacity table of recent image keys in least-recently-used order; handleEvent updates
     * it on final and failure results and hands it to filler.onSubmit.
     */
    public HashSlotTable recentKeys;
    /**
     * One snapshot shared by every applyState call, so its contents only hold for the call that
     * just filled it.
     */
    public StateSnapshot3 stateSnapshot;
    public ImageRequestFiller filler;
    public Runnable flushRunnable;
    public Runnable trimRunnable;
    /**
     * Weak references to live requests; each request's trackedIndex is its position here, kept
     * correct by the swap-remove in untrackAt.
     */
    public ArrayList trackedRequests;
    public Function1 stateListener;
    public Function1 drawListener;
    public Function1 timeoutCallback;
    /**
     * Parallel with pendingTimes, pendingLogEvents and pendingTypes: together they form one
     * first-in-first-out queue of events whose holder is not yet known, capped at 16 by
     * processEvent.
     */
    public long[] pendingIds;
    public long[] pendingTimes;
    public ImageLogEvent[] pendingLogEvents;
    /**
     * Stack of recycled requests holding poolSize entries, at most 64; obtainRequest pops from the
     * top and recycle pushes onto it.
     */
    public ImageRequest7[] pool;
    public ImageRequest7[] reservePool;
    public Integer[] pendingTypes;
    public int applyCount;
    public int poolSize;
    public int refreshCount;

    /**
     * Pops the newest pooled request when there is one, otherwise builds a new ImageRequest7 with
     * a fresh ImageRequestState. In the new state -1 means "not known yet", the value the rest of
     * the class tests: refreshRequest needs submitTimeMs >= 0 and finalImageTimeMs < 0 to post a
     * timeout, and sets shownAtFinalImage only while it is still -1.
     */
    public static final ImageRequest7 obtainRequest(ViewRecycler2 recycler) {
        int size = recycler.poolSize;
        if (size > 0) {
            ImageRequest7[] requests = recycler.pool;
            int last = size - 1;
            // The pool slot is nulled after the pop so the pool keeps no second reference; a null
            // entry falls through to building a new request.
            recycler.poolSize = last;
            ImageRequest7 pooled = requests[last];
            requests[last] = null;
            if (pooled != null) {
                return pooled;
            }
        }
        int initToken = ImageRequest7.INIT_TOKEN;
        ImageRequestFiller filler = recycler.filler;
        Function1 timeoutCallback = recycler.timeoutCallback;
        // Both values are captured into the new state, so they must be set on the recycler before
        // the first request is built.
        Preconditions.requireNonNullValue(filler);
        Preconditions.requireNonNullArgument(timeoutCallback);
        ImageRequestState state = new ImageRequestState();
        state.filler = filler;
        state.scheduledGeneration = -1;
        state.submitTimeMs = -1L;
        state.finalImageTimeMs = -1L;
        state.failureTimeMs = -1L;
        state.encodedWidth = -1;
        state.encodedHeight = -1;
        state.decodedWidth = -1;
        state.decodedHeight = -1;
        state.drawnWidth = -1;
        state.drawnHeight = -1;
        state.sampleSize = -1;
        state.imageFormat = -1;
        state.cacheSource = -1;
        state.scrollState = -1;
        state.viewportPosition = -1;
        state.shownAtFinalImage = -1;
        state.loadedBytes = -1;
        state.frameCount = -1;
        state.placeholderState = -1;
        state.priority = -1;
        state.attachState = -1;
        state.bindState = -1;
        state.layerIndex = -1;
        state.prefetchState = -1;
        state.dataSource = -1;
        state.progressiveScans = -1;
        state.minViewDimension = -1;
        state.stateBuilder = new StateBuilder();
        // One timeout runnable per state, bound to it; handlers remove it by identity before
        // posting it again, so at most one copy is pending per request.
        state.timeoutRunnable = new StateTimeoutRunnable(state, timeoutCallback);
        // A volatile write placed after all state fields are assigned, ordering those stores ahead
        // of anything the state is handed to next.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ContextResolver contextResolver = recycler.contextResolver;
        Function1 stateListener = recycler.stateListener;
        Function1 drawListener = recycler.drawListener;
        // The request keeps these three references for its whole life, so a pooled request reuses
        // the listeners that were current when it was first built.
        NullChecks.requireAllNonNull(contextResolver, stateListener, drawListener);
        ImageRequest7 request = new ImageRequest7();
        request.state = state;
        request.contextResolver = contextResolver;
        request.stateListener = stateListener;
        request.drawListener = drawListener;
        // The overlay layer wraps this request; handleEvent installs it on NetworkImageSource
        // holders, and findRequest reads the request back out of it.
        request.overlayLayer = new DrawableOverlayLayer(request, false);
        // -1 is also the key applyState computes when the builder is unresolved, which is why its
        // change check compares lastRenderTarget as well.
        request.stateKey = -1L;
        request.drawBounds = new Rect();
        request.cornerRadii = new float[8];
        float[] radii = new float[8];
        Arrays.fill(radii, 0, 8, Float.NaN);
        request.cachedRadii = radii;
        request.lastAlpha = -1.0F;
        request.lastWidth = -1;
        request.lastHeight = -1;
        request.sourceBounds = new Rect();
        request.lastScaleX = -1.0F;
        request.lastScaleY = -1.0F;
        request.matrixValues = new float[9];
        request.clipBounds = new Rect();
        request.lastRotation = -1.0F;
        // Two separate weak references, each with its own index field where -1 means absent:
        // selfRef lives in trackedRequests and callbackRef in the resolver's callback list.
        request.selfRef = new WeakReference<>(request);
        request.trackedIndex = -1;
        request.callbackRef = new WeakReference<>(request);
        request.callbackIndex = -1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return request;
    }

    /**
     * Returns the request installed on a holder: for a NetworkImageSource the drawable of its
     * overlay's DrawableOverlayLayer, for a LayeredDrawableHolder layer 3 of the layered drawable.
     * Returns null for any other holder type, a missing overlay, or a slot holding a different
     * drawable.
     */
    public static final ImageRequest7 findRequest(Object holder) {
        Drawable drawable;
        if (!(holder instanceof NetworkImageSource)) {
            if (!(holder instanceof LayeredDrawableHolder)) {
                return null;
            }
            // The cast requires every LayeredDrawableHolder reaching here to be a LayeredDrawable
            // as well.
            drawable = ((LayeredDrawable) holder).getLayerDrawable(3);
            if (!(drawable instanceof ImageRequest7)) {
                return null;
            }
        } else {
            OverlayController controller = ((NetworkImageSource) holder).overlay;
            OverlayLayer layer;
            if (controller != null) {
                layer = controller.layer;
            } else {
                layer = null;
            }
            DrawableOverlayLayer drawableLayer;
            if (layer instanceof DrawableOverlayLayer && (drawableLayer = (DrawableOverlayLayer) layer) != null) {
                drawable = drawableLayer.drawable;
            } else {
                drawable = null;
            }
            if (!(drawable instanceof ImageRequest7)) {
                return null;
            }
        }
        return (ImageRequest7) drawable;
    }

    /**
     * Removes one queue entry and shifts the later ones down, so order is kept. Example with three
     * entries, removing index 0: entries 1 and 2 move to 0 and 1, slot 2's type and event are
     * nulled, count becomes 2. Callers that loop over the queue therefore keep the same index
     * after a removal, since the next entry has moved into it.
     */
    private final void removePendingAt(int index) {
        int last = this.pendingCount - 1;
        int next;
        for (; index < last; index = next) {
            long[] ids = this.pendingIds;
            next = index + 1;
            ids[index] = ids[next];
            Integer[] types = this.pendingTypes;
            types[index] = types[next];
            ImageLogEvent[] events = this.pendingLogEvents;
            events[index] = events[next];
            long[] times = this.pendingTimes;
            times[index] = times[next];
        }
        this.pendingTypes[last] = null;
        this.pendingLogEvents[last] = null;
        this.pendingCount = last;
    }

    /**
     * Swap-remove: the last reference fills the freed slot, so removal costs O(1) but changes
     * order. Example with five entries, removing index 1: the entry at 4 moves to 1, its request's
     * trackedIndex becomes 1, the list shrinks to four. Loops that walk the list from the end stay
     * correct because the moved entry was already visited.
     */
    private final void untrackAt(int index) {
        ArrayList list = this.trackedRequests;
        ImageRequest7 removed = RecyclerUtils.getRequestAt(list, index);
        if (removed != null) {
            // Cleared first so a later recycle of this request does not try to untrack it a second
            // time.
            removed.trackedIndex = -1;
        }
        int last = list.size() - 1;
        if (index != last) {
            // move the last reference into the freed slot
            Object lastItem = list.get(last);
            // The element is dereferenced as a Reference right after, so a null entry here fails
            // at once instead of corrupting the index bookkeeping.
            Preconditions.requireNonNullElement(lastItem);
            Reference reference = (Reference) lastItem;
            list.set(index, reference);
            ImageRequest7 moved = (ImageRequest7) reference.get();
            if (moved != null) {
                moved.trackedIndex = index;
            }
        }
        list.remove(last);
    }

    /**
     * Applies one event to the request installed on a bound holder. Type is compared by identity
     * with the IntConstants objects, so callers must pass those same Integer instances. A submit
     * creates and installs a request when needed, resets its state and posts a timeout; results
     * record times and update the key table; every path that changes the state ends in applyState.
     */
    private final void handleEvent(ImageLogEvent logEvent, DrawableHolder holder, RenderTarget2 target, Integer type, long time) {
        Integer submitType = IntConstants.SUBMIT;
        ImageRequest7 request = findRequest(holder);
        if (type == submitType) {
            if (request == null) {
                request = obtainRequest(this);
                // A network source gets the request as its overlay layer; a layered holder gets it
                // in layer 3, and the drawable it replaces is kept as the request's wrapped
                // drawable so detachRequest can put it back. Any other holder cannot host the
                // request, so it goes straight back to the pool.
                if (holder instanceof NetworkImageSource) {
                    setOverlayLayer((NetworkImageSource) holder, request.overlayLayer);
                } else {
                    if (!(holder instanceof LayeredDrawableHolder)) {
                        recycle(request, this);
                        return;
                    }
                    LayeredDrawableHost host = (LayeredDrawableHost) holder;
                    Drawable previous = ((LayeredDrawable) host).getLayerDrawable(3);
                    ((LayeredDrawable) host).setLayerDrawable(request, 3);
                    host.invalidateLayer(3);
                    request.setWrappedDrawable(previous);
                }
            }
            // A no-op when the request is already tracked, as on a repeated submit for the same
            // holder.
            track(request, this);
            ImageRequestState state = request.state;
            Handler handler = this.ownerHandler;
            Runnable timeout = state.timeoutRunnable;
            // The old timeout and id registration belong to the previous submission, so both are
            // dropped before state.reset() and onSubmit refill the state.
            handler.removeCallbacks(timeout);
            if (state.registeredById) {
                this.requestsById.remove(state.holderId);
            }
            state.reset();
            // Each submission gets a new generation; a posted timeout records the generation it
            // was scheduled for in scheduledGeneration.
            state.generation++;
            this.filler.onSubmit(logEvent, holder, target, state, this.recentKeys, time);
            applyState(target, request, this);
            if (target.timeoutsEnabled) {
                int timeoutMs = state.timeoutMs;
                if (timeoutMs > 0) {
                    state.scheduledGeneration = state.generation;
                    // Deadline is one millisecond past submit time plus the timeout. Example:
                    // submitted at 1000, timeout 500, now 1200 gives 1000+500+1-1200 = 301 ms; a
                    // negative value becomes 0, so an overdue timeout still runs at once.
                    long delay = time + timeoutMs + 1L - SystemClock.uptimeMillis();
                    handler.postDelayed(timeout, delay <= 0L ? 0L : delay);
                }
            }
        } else if (request != null) {
            ImageRequestState state = request.state;
            // Events apply only while the request still belongs to this holder object and the
            // holder still reports the same id, so events for a holder that has since been reused
            // are ignored.
            if (state.holder == holder && state.holderId == holder.getHolderId()) {
                int intValue = type.intValue();
                // Type 3 records the final-image time and clears the failure time, type 5 does the
                // reverse, type 2 goes to the intermediate branch below, and any other type is
                // ignored.
                if (intValue != 2) {
                    if (intValue != 3) {
                        if (intValue != 5) {
                            return;
                        }
                        state.failureTimeMs = time;
                        state.finalImageTimeMs = -1L;
                    } else {
                        state.finalImageTimeMs = time;
                        state.failureTimeMs = -1L;
                    }
                    ImageRequestState current = request.state;
                    // A final or failed result ends the wait, so the timeout is cancelled and no
                    // generation is marked as scheduled.
                    this.ownerHandler.removeCallbacks(current.timeoutRunnable);
                    current.scheduledGeneration = -1;
                    // A null log event keeps the one stored earlier, for instance by the submit.
                    if (logEvent != null) {
                        current.logEvent = logEvent;
                    }
                    this.filler.onImageResult(logEvent, holder, current, target.conditions, true);
                    String key = current.imageKey;
                    if (key != null) {
                        // record the key as most recently used in the open-addressed LRU table
                        HashSlotTable lru = this.recentKeys;
                        // Home slot: the hash is spread by XOR with its upper 16 bits and masked,
                        // so the slot array length is a power of two. Example: hash 0x00010002,
                        // mask 0xFF gives 0x00010002 ^ 0x1 = 0x00010003, and masking gives slot 3.
                        int hashCode = key.hashCode();
                        int mask = lru.mask;
                        int home = (hashCode ^ hashCode >>> 16) & mask;
                        int probe = home;
                        int entry;
                        // Linear probing: -1 marks an empty slot. A hit unlinks the entry from the
                        // recency list and breaks out with its slot left as it is, to be relinked
                        // at the head below; an empty slot means the key is new. The probe loops
                        // end only while the slot array has more positions than live entries.
                        while (true) {
                            int[] slots = lru.slots;
                            entry = slots[probe];
                            if (entry != -1) {
                                if (!key.equals(lru.keys[entry])) {
                                    probe++;
                                    probe &= mask;
                                    continue;
                                }
                                if (entry != -1) {
                                    int[] prev = lru.prev;
                                    int before = prev[entry];
                                    int[] next = lru.next;
                                    int after = next[entry];
                                    if (before != -1) {
                                        next[before] = after;
                                    } else {
                                        lru.head = after;
                                    }
                                    if (after != -1) {
                                        prev[after] = before;
                                        break;
                                    }
                                    lru.tail = before;
                                    break;
                                }
                            }
                            // While fewer than 1024 keys are stored, entry indices are handed out
                            // in order from the count.
                            entry = lru.count;
                            if (entry < 1024) {
                                lru.count = entry + 1;
                            } else {
                                // table is full: evict the least recently used key and reuse its entry
                                entry = lru.tail;
                                // The evicted key's slot is found by probing from its home slot
                                // until the slot holding the tail entry turns up.
                                String[] entries = lru.keys;
                                String evicted = entries[entry];
                                if (evicted != null) {
                                    int evictedHash = evicted.hashCode();
                                    int hole = evictedHash ^ evictedHash >>> 16;
                                    while (true) {
                                        hole &= mask;
                                        if (slots[hole] == entry) {
                                            break;
                                        }
                                        hole++;
                                    }
                                    slots[hole] = -1;
                                    // Backward-shift deletion: walks the cluster after the hole
                                    // and moves back any key whose home slot is not cyclically
                                    // inside (hole, scan], so each remaining key stays reachable
                                    // from its home without tombstones. Example with mask 7: hole
                                    // 3, key at 4 with home 3 moves into 3 and the hole becomes 4;
                                    // a key at 4 whose home is 4 stays.
                                    int scan = hole + 1;
                                    while (true) {
                                        scan &= mask;
                                        int scanned = slots[scan];
                                        if (scanned == -1) {
                                            break;
                                        }
                                        String scannedKey = entries[scanned];
                                        if (scannedKey == null) {
                                            break;
                                        }
                                        int scannedHash = scannedKey.hashCode();
                                        int ideal = (scannedHash ^ scannedHash >>> 16) & mask;
                                        relocate: {
                                            if (hole <= scan) {
                                                if (hole + 1 > ideal) {
                                                    slots[hole] = slots[scan];
                                                    slots[scan] = -1;
                                                    hole = scan;
                                                    break relocate;
                                                }
                                            } else if (ideal > hole) {
                                                break relocate;
                                            }
                                            if (ideal > scan) {
                                                slots[hole] = slots[scan];
                                                slots[scan] = -1;
                                                hole = scan;
                                            }
                                        }
                                        scan++;
                                    }
                                    // The key is cleared only after the slots are repaired, since
                                    // the walk above reads keys by entry index.
                                    entries[entry] = null;
                                }
                                // The evicted entry, now being reused for the new key, is unlinked
                                // here and pushed onto the head below like any other entry.
                                int[] prev = lru.prev;
                                int before = prev[entry];
                                int[] next = lru.next;
                                int after = next[entry];
                                if (before != -1) {
                                    next[before] = after;
                                } else {
                                    lru.head = after;
                                }
                                if (after != -1) {
                                    prev[after] = before;
                                } else {
                                    lru.tail = before;
                                }
                            }
                            // The new key goes into the first empty slot at or after its home.
                            lru.keys[entry] = key;
                            for (; slots[home] != -1; home++, home &= mask) {}
                            slots[home] = entry;
                            break;
                        }
                        // Head is the most recently used entry and tail the least; the first entry
                        // stored also becomes the tail.
                        int[] prev = lru.prev;
                        prev[entry] = -1;
                        int[] next = lru.next;
                        int head = lru.head;
                        next[entry] = head;
                        if (head != -1) {
                            prev[head] = entry;
                        }
                        lru.head = entry;
                        if (lru.tail == -1) {
                            lru.tail = entry;
                        }
                    }
                } else {
                    // Intermediate results only count and are reported to the filler as not final;
                    // the state is reapplied only when the render target asks for it.
                    state.intermediateCount++;
                    this.filler.onImageResult(logEvent, holder, state, target.conditions, false);
                    if (!target.flushOnIntermediate) {
                        return;
                    }
                }
                applyState(target, request, this);
                return;
            }
        }
    }

    /**
     * Called when a holder becomes able to carry a request. Off the owner thread it posts message
     * 2 with the holder, a null type and time 0; on it, it replays the events queued for the
     * holder's id. Nothing happens once the resolver's render target reference has been cleared.
     */
    public static final void onHolderBound(ImageLogEvent logEvent, DrawableHolder holder, ViewRecycler2 recycler) {
        if (recycler.contextResolver.renderTargetRef.get() != null) {
            if (!isOnOwnerThread(recycler)) {
                Handler handler = recycler.dispatchHandler;
                long holderId = holder.getHolderId();
                PendingEvent event = new PendingEvent();
                event.holder = holder;
                event.type = null;
                event.logEvent = logEvent;
                event.holderId = holderId;
                event.timeMs = 0L;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                handler.obtainMessage(2, event).sendToTarget();
                return;
            }
            flushPendingEvents(logEvent, holder, recycler, holder.getHolderId());
        }
    }

    /**
     * With the resolver disabled, all queued events for the id are dropped and any request on the
     * holder is detached. Otherwise matching events are replayed in queue order through
     * handleEvent with the now-known holder; a queued null log event falls back to the caller's,
     * and entries with a null type are just removed. The index is not advanced after a removal
     * because removePendingAt shifts the next entry into it.
     */
    public static final void flushPendingEvents(ImageLogEvent logEvent, DrawableHolder holder, ViewRecycler2 recycler, long holderId) {
        ContextResolver resolver = recycler.contextResolver;
        RenderTarget2 target = ContextResolver.currentRenderTarget(resolver);
        if (target != null) {
            boolean disabled = resolver.disabled;
            int i = 0;
            if (disabled) {
                while (i < recycler.pendingCount) {
                    if (recycler.pendingIds[i] == holderId) {
                        recycler.removePendingAt(i);
                        continue;
                    }
                    i++;
                }
                ImageRequest7 request = findRequest(holder);
                if (request != null) {
                    recycler.detachRequest(request);
                    return;
                }
            } else {
                while (i < recycler.pendingCount) {
                    if (recycler.pendingIds[i] != holderId) {
                        i++;
                        continue;
                    }
                    Integer type = recycler.pendingTypes[i];
                    ImageLogEvent pendingEvent = recycler.pendingLogEvents[i];
                    long time = recycler.pendingTimes[i];
                    recycler.removePendingAt(i);
                    if (type != null) {
                        if (pendingEvent == null) {
                            pendingEvent = logEvent;
                        }
                        recycler.handleEvent(pendingEvent, holder, target, type, time);
                    }
                }
            }
        }
    }

    /**
     * A release drops all queued events for the id and detaches the first tracked request found
     * for it, searching from the end. Other events reach handleEvent directly when requestsById
     * holds a live request still registered under this id whose holder reports the same id; stale
     * map entries are removed and the event is queued. Submits always go to the queue, since
     * installing a request needs the holder that onHolderBound supplies.
     */
    public static final void processEvent(ImageLogEvent logEvent, ViewRecycler2 recycler, Integer type, long holderId, long time) {
        ContextResolver resolver = recycler.contextResolver;
        RenderTarget2 target = ContextResolver.currentRenderTarget(resolver);
        if (target != null) {
            if (type == IntConstants.RELEASE) {
                int i = 0;
                while (i < recycler.pendingCount) {
                    if (recycler.pendingIds[i] == holderId) {
                        recycler.removePendingAt(i);
                        continue;
                    }
                    i++;
                }
                ArrayList list = recycler.trackedRequests;
                int size = list.size();
                while (--size >= 0) {
                    ImageRequest7 request = RecyclerUtils.getRequestAt(list, size);
                    if (request != null && request.state.holderId == holderId) {
                        recycler.detachRequest(request);
                        return;
                    }
                }
            } else {
                if (recycler.requestsById.size() != 0 && type != IntConstants.SUBMIT) {
                    LongSparseArray byId = recycler.requestsById;
                    Reference reference = (Reference) byId.get(holderId);
                    if (reference != null) {
                        ImageRequest7 request = (ImageRequest7) reference.get();
                        if (request != null) {
                            ImageRequestState state = request.state;
                            if (state.registeredById && state.holderId == holderId) {
                                DrawableHolder holder = state.holder;
                                if (holder != null && holder.getHolderId() == holderId) {
                                    // With the resolver disabled, an event for a registered
                                    // request is dropped rather than queued.
                                    if (!resolver.disabled) {
                                        recycler.handleEvent(logEvent, holder, target, type, time);
                                        return;
                                    }
                                    return;
                                }
                            } else {
                                byId.remove(holderId);
                            }
                        } else {
                            byId.remove(holderId);
                        }
                    }
                }
                // queue the event until its holder is bound; drop the oldest when full
                if (recycler.pendingCount == 16) {
                    // Example: with 16 entries, the entry at index 0 is removed, the count drops
                    // to 15, and the new event is written at index 15.
                    recycler.removePendingAt(0);
                    recycler.droppedEventCount++;
                }
                int index = recycler.pendingCount;
                recycler.pendingCount = index + 1;
                recycler.pendingIds[index] = holderId;
                recycler.pendingTypes[index] = type;
                recycler.pendingLogEvents[index] = logEvent;
                recycler.pendingTimes[index] = time;
            }
        }
    }

    /**
     * The timestamp is taken on the calling thread before any hand-off, so an event queued through
     * the dispatch handler keeps the time it actually happened.
     */
    private final void dispatchEvent(ImageLogEvent logEvent, Integer type, long holderId) {
        if (this.contextResolver.renderTargetRef.get() != null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            if (!isOnOwnerThread(this)) {
                Handler handler = this.dispatchHandler;
                PendingEvent event = new PendingEvent();
                event.holder = null;
                event.type = type;
                event.logEvent = logEvent;
                event.holderId = holderId;
                event.timeMs = uptimeMillis;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                handler.obtainMessage(1, event).sendToTarget();
                return;
            }
            processEvent(logEvent, this, type, holderId, uptimeMillis);
        }
    }

    /**
     * Re-fills the state from the holder and reschedules its timeout. The timeout length comes
     * from target.appTimeoutMs for two particular filler app names and target.defaultTimeoutMs for
     * any other. A timeout is posted only while the request is submitted, has no final image and
     * no failure, and time remains. Example: submitted at 1000, timeout 500, now 1600 gives -99,
     * so nothing is posted and scheduledGeneration stays -1, unlike handleEvent which posts
     * overdue timeouts with zero delay.
     */
    public static final void refreshRequest(DrawableHolder holder, RenderTarget2 target, ImageRequest7 request, ViewRecycler2 recycler) {
        recycler.refreshCount++;
        ImageRequestState state = request.state;
        ImageRequestFiller filler = recycler.filler;
        Preconditions.requireNonNullValue(state);
        String appName = filler.appName;
        Preconditions.requireNonNullValue(appName);
        state.timeoutMs = !appName.equals("ig") && !appName.equals("threads") ? target.defaultTimeoutMs : target.appTimeoutMs;
        ConditionTable conditions = target.conditions;
        filler.fill(holder, state, conditions);
        // Records once, on the first refresh after the final image, whether the holder was shown,
        // and only when the conditions contain key 21.
        if (state.finalImageTimeMs >= 0L && state.shownAtFinalImage == -1 && conditions.has(21)) {
            state.shownAtFinalImage = holder.isShown() ? 1 : 0;
        }
        Handler handler = recycler.ownerHandler;
        Runnable timeout = state.timeoutRunnable;
        handler.removeCallbacks(timeout);
        state.scheduledGeneration = -1;
        if (target.timeoutsEnabled) {
            int timeoutMs = state.timeoutMs;
            if (timeoutMs > 0 && state.finalImageTimeMs < 0L && state.failureTimeMs < 0L) {
                long submitTime = state.submitTimeMs;
                if (submitTime >= 0L) {
                    long delay = submitTime + timeoutMs + 1L - SystemClock.uptimeMillis();
                    if (delay > 0L) {
                        state.scheduledGeneration = state.generation;
                        handler.postDelayed(timeout, delay);
                    }
                }
            }
        }
        applyState(target, request, recycler);
    }

    /**
     * Always removes the entry at index. The request is reset and pooled only when its holder is
     * gone or shows a different request; a request still installed on its holder is just
     * untracked. untrackAt has already set trackedIndex to -1, so recycle does not untrack it
     * twice.
     */
    private final void releaseIfStale(DrawableHolder holder, ImageRequest7 request, int index) {
        untrackAt(index);
        if (request != null && (holder == null || findRequest(holder) != request)) {
            Handler handler = this.ownerHandler;
            ImageRequestState state = request.state;
            handler.removeCallbacks(state.timeoutRunnable);
            state.generation++;
            if (state.registeredById) {
                this.requestsById.remove(state.holderId);
            }
            state.reset();
            recycle(request, this);
            return;
        }
    }

    /**
     * Makes layer the source's overlay layer, creating the overlay controller on first use; null
     * removes the current layer. Only the layer changes: the current bounds, sizing, scale type,
     * alignment and level are passed back unchanged, and nothing happens when the layer is already
     * set.
     */
    public static final void setOverlayLayer(NetworkImageSource source, OverlayLayer layer) {
        OverlayController controller = source.overlay;
        if ((controller != null ? controller.layer : null) != layer) {
            if (controller == null) {
                Function0 primaryCallback = source.primaryCallback;
                Function0 secondaryCallback = source.secondaryCallback;
                controller = new OverlayController(primaryCallback, secondaryCallback, false, false, false);
                source.overlay = controller;
            }
            Rect bounds = ((Drawable) source).getBounds();
            LayerAlignment alignment = controller.alignment;
            LayerScaleType scaleType = controller.scaleType;
            LayerSizing sizing = controller.config.sizing;
            controller.update(controller.level, bounds, sizing, scaleType, alignment, layer);
            ((Drawable) source).invalidateSelf();
        }
    }

    /**
     * Evaluates the render target's rules against a fresh snapshot into the request's
     * StateBuilder, packs the result into stateKey, keeps the request in the resolver's callback
     * list while any slot is active, and invalidates the drawable. A disabled resolver or a failed
     * precondition leaves the builder cleared and unresolved, which gives key -1.
     */
    public static final void applyState(RenderTarget2 target, ImageRequest7 request, ViewRecycler2 recycler) {
        recycler.applyCount++;
        ImageRequestState state = request.state;
        if (recycler.contextResolver.disabled) {
            state.stateBuilder.clear();
        } else {
            ImageRequestFiller filler = recycler.filler;
            long uptimeMillis = SystemClock.uptimeMillis();
            StateSnapshot3 snapshot = recycler.stateSnapshot;
            filler.snapshot(target, state, snapshot, uptimeMillis);
            ConstraintEvaluator evaluator = ConstraintEvaluator.INSTANCE;
            ConditionTable conditions = target.conditions;
            StateBuilder builder = state.stateBuilder;
            Preconditions.checkIndex(conditions, 0);
            Preconditions.requireNonNullReceiver(builder);
            builder.clear();
            // Three gates in order: both key/mask sets must match the snapshot, the threshold key
            // must be present with a value at least thresholdValue (a negative thresholdKey
            // fails), and the gate rule, where negative means none, must evaluate to 1.
            if (ConstraintEvaluator.matchesAll(snapshot, conditions.requiredKeys, conditions.requiredMask)
                    && ConstraintEvaluator.matchesAll(snapshot, conditions.extraKeys, conditions.extraMask)) {
                int thresholdKey = conditions.thresholdKey;
                if (thresholdKey >= 0 && snapshot.has(thresholdKey) && snapshot.values[thresholdKey] >= conditions.thresholdValue) {
                    int gateRule = conditions.gateRule;
                    boolean matched = true;
                    if (gateRule < 0 || ConstraintEvaluator.evaluate(evaluator, conditions, builder, snapshot, gateRule, false) == 1) {
                        int[] primaryValues = builder.primaryValues;
                        int[] secondaryValues = builder.secondaryValues;
                        int[] tertiaryValues = builder.tertiaryValues;
                        long[] masks = builder.matchMasks;
                        int[] primaryRules = builder.primaryRules;
                        int[] secondaryRules = builder.secondaryRules;
                        int[] tertiaryRules = builder.tertiaryRules;
                        int[] rules = conditions.rules;
                        // Each rule that evaluates to 1 sets its bit in its slot's mask, and for
                        // each of the three value kinds the first matching rule with a
                        // non-negative value fills the slot, since a negative entry counts as
                        // unfilled. Example: rules 0 and 2 both hit slot 1 with primary values 4
                        // and 6, giving primaryValues[1] = 4 and primaryRules[1] = 0.
                        for (int rule = 0; rule < rules.length; rule++) {
                            if (ConstraintEvaluator.evaluate(evaluator, conditions, builder, snapshot, rules[rule], true) == 1) {
                                int slot = conditions.ruleSlots[rule];
                                RecyclerUtils.setBit(masks, slot, rule);
                                if (primaryValues[slot] < 0) {
                                    int[] byRule = conditions.primaryByRule;
                                    if (byRule[rule] >= 0) {
                                        primaryValues[slot] = byRule[rule];
                                        primaryRules[slot] = rule;
                                    }
                                }
                                if (secondaryValues[slot] < 0) {
                                    int[] byRule = conditions.secondaryByRule;
                                    if (byRule[rule] >= 0) {
                                        secondaryValues[slot] = byRule[rule];
                                        secondaryRules[slot] = rule;
                                    }
                                }
                                if (tertiaryValues[slot] < 0) {
                                    int[] byRule = conditions.tertiaryByRule;
                                    if (byRule[rule] >= 0) {
                                        tertiaryValues[slot] = byRule[rule];
                                        tertiaryRules[slot] = rule;
                                    }
                                }
                            }
                        }
                        // fall back to the defaults for every slot no rule filled
                        int index = 0;
                        // Runs for slots 0 to 3, so the builder's arrays need at least four
                        // entries.
                        do {
                            if (primaryValues[index] < 0) {
                                primaryValues[index] = conditions.defaultPrimary;
                                primaryRules[index] = conditions.defaultPrimaryRule;
                            }
                            if (secondaryValues[index] < 0) {
                                secondaryValues[index] = conditions.defaultSecondary;
                                secondaryRules[index] = conditions.defaultSecondaryRule;
                            }
                            if (tertiaryValues[index] < 0) {
                                tertiaryValues[index] = conditions.defaultTertiary;
                                tertiaryRules[index] = conditions.defaultTertiaryRule;
                            }
                        } while (++index < 4);
                        builder.resolved = true;
                        long firstMask = masks[0];
                        // hasMatch reflects only slot 0: it is true when any rule set a bit in
                        // that slot's mask.
                        builder.hasMatch = firstMask == 0L ? false : matched;
                        builder.firstMask = firstMask;
                        builder.primary = primaryValues[0];
                        builder.secondary = secondaryValues[0];
                        builder.tertiary = tertiaryValues[0];
                    }
                }
            }
        }
        state.renderTarget = target;
        // Smaller of the truncated view width and height, or -1 when not positive. Example: 320.7
        // by 240.0 gives 240.
        int minDimension = (int) state.viewWidth;
        int height = (int) state.viewHeight;
        if (minDimension >= height) {
            minDimension = height;
        }
        state.minViewDimension = minDimension <= 0 ? -1 : minDimension;
        ImageRequestState current = request.state;
        StateBuilder currentBuilder = current.stateBuilder;
        Preconditions.requireNonNullValue(currentBuilder);
        // pack the active slots into one key, one byte per slot
        long key;
        // Per active slot: bit 7 set, bit 6 for highlight, bits 3-5 primary and 0-2 secondary,
        // each masked to 3 bits, shifted by slot times 8; tertiary values are left out. Example:
        // slot 1 active, not highlighted, primary 2, secondary 5 gives 0x80|0x10|0x05 = 0x95,
        // shifted to 0x9500. Bit 7 keeps an active all-zero slot different from an inactive one.
        if (currentBuilder.resolved) {
            key = 0L;
            int slot = 0;
            do {
                if (currentBuilder.isActive(slot)) {
                    key |= (long) ((currentBuilder.isHighlighted(slot) ? 1 : 0) << 6 | 0x80 | ((slot == 0 ? currentBuilder.primary : currentBuilder.primaryValues[slot]) & 7) << 3
                            | (slot == 0 ? currentBuilder.secondary : currentBuilder.secondaryValues[slot]) & 7) << slot * 8;
                }
            } while (++slot < 4);
        } else {
            key = -1L;
        }
        // Nothing changes for the drawable when both the key and the render target are the same as
        // last time, so the callback list update and invalidation are skipped.
        if (key == request.stateKey && current.renderTarget == request.lastRenderTarget) {
            return;
        }
        request.stateKey = key;
        request.lastRenderTarget = current.renderTarget;
        int active = 0;
        int slot = 0;
        do {
            if (currentBuilder.isActive(slot)) {
                active = 1;
                break;
            }
        } while (++slot < 4);
        WeakCallbackList callbacks = request.contextResolver.callbacks;
        // While any slot is active the request's callbackRef sits in the resolver's list, with
        // callbackIndex as its position; when none is active it is removed by swapping in the last
        // element.
        if (active != 0) {
            if (request.callbackIndex < 0) {
                AbstractCollection refs = callbacks.refs;
                request.callbackIndex = refs.size();
                refs.add(request.callbackRef);
            }
        } else {
            int index = request.callbackIndex;
            if (index >= 0) {
                request.callbackIndex = -1;
                WeakCallbackList.removeSwapLast(callbacks, index);
            }
        }
        request.invalidationCount++;
        request.invalidateSelf();
    }

    /**
     * Cancels the timeout, bumps the generation so the request no longer matches its last
     * submission, drops the id registration and resets the state, then takes the request off its
     * holder if the holder still shows it, and finally returns it to the pool. The holder is
     * captured before state.reset() so it can still be reached for the removal.
     */
    private final void detachRequest(ImageRequest7 request) {
        ImageRequestState state = request.state;
        this.ownerHandler.removeCallbacks(state.timeoutRunnable);
        DrawableHolder holder = state.holder;
        state.generation++;
        if (state.registeredById) {
            this.requestsById.remove(state.holderId);
        }
        state.reset();
        if (holder != null && findRequest(holder) == request) {
            if (holder instanceof NetworkImageSource) {
                setOverlayLayer((NetworkImageSource) holder, null);
            } else if (holder instanceof LayeredDrawableHolder) {
                // The wrapped drawable is cleared on the request before it goes back into layer 3,
                // so the request no longer refers to it.
                Drawable wrapped = request.wrappedDrawable;
                request.setWrappedDrawable(null);
                LayeredDrawableHost host = (LayeredDrawableHost) holder;
                ((LayeredDrawable) host).setLayerDrawable(wrapped, 3);
                host.invalidateLayer(3);
            }
        }
        recycle(request, this);
    }

    /**
     * Reacts to a size change of a bound request's view. Off the owner thread it posts message 3
     * with the request; on it, it recomputes the dimensions and reapplies the state unless the
     * change is small. Example: threshold 200, previous 300, new 320: both at or above 200 and 20
     * times 10 = 200 < 300, so it is ignored; new 190 crosses the threshold and reapplies. Changes
     * to or from -1 always reapply.
     */
    public static final void onBoundsChanged(ImageRequest7 request, ViewRecycler2 recycler) {
        RenderTarget2 target = ContextResolver.currentRenderTarget(recycler.contextResolver);
        if (target != null) {
            if (!isOnOwnerThread(recycler)) {
                recycler.dispatchHandler.obtainMessage(3, request).sendToTarget();
            } else {
                ImageRequestState state = request.state;
                DrawableHolder holder = state.holder;
                if (holder != null && isBoundTo(holder, request)) {
                    recycler.filler.updateDimensions(holder, state);
                    int size = (int) state.viewWidth;
                    int height = (int) state.viewHeight;
                    if (size >= height) {
                        size = height;
                    }
                    if (size <= 0) {
                        size = -1;
                    }
                    int previous = state.minViewDimension;
                    if (size != previous) {
                        if (size >= 0 && previous >= 0) {
                            // ignore changes under 10% that stay on the same side of the threshold
                            int threshold = target.sizeThreshold;
                            if ((size >= threshold ? 1 : 0) == (previous >= threshold ? 1 : 0) && (size > previous ? size - previous : previous - size) * 10 < previous) {
                                return;
                            }
                        }
                        applyState(target, request, recycler);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Untracks the request if it is tracked, clears its drawable state, attachment and wrapped
     * drawable, then pushes it onto the pool while the pool holds fewer than 64; beyond that it is
     * dropped.
     */
    public static final void recycle(ImageRequest7 request, ViewRecycler2 recycler) {
        int index = request.trackedIndex;
        if (index >= 0) {
            recycler.untrackAt(index);
        }
        request.resetState();
        request.attachment = null;
        request.setWrappedDrawable(null);
        int size = recycler.poolSize;
        if (size < 64) {
            ImageRequest7[] requests = recycler.pool;
            recycler.poolSize = size + 1;
            requests[size] = request;
        }
    }

    /**
     * Adds the request to trackedRequests unless it is already there. The sweep runs from the end
     * because untrackAt moves the last entry into the freed slot, which has already been visited.
     * Example: capacity 64 with 64 tracked and 10 stale leaves 54, and capacity becomes 108. With
     * trackedCapacity at 0 the first call sweeps an empty list and sets capacity to 64.
     */
    public static final void track(ImageRequest7 request, ViewRecycler2 recycler) {
        if (request.trackedIndex < 0) {
            AbstractCollection tracked = recycler.trackedRequests;
            if (tracked.size() >= recycler.trackedCapacity) {
                // drop requests no longer bound to their holder before growing
                ArrayList list = recycler.trackedRequests;
                int size = list.size();
                while (--size >= 0) {
                    ImageRequest7 candidate = RecyclerUtils.getRequestAt(list, size);
                    ImageRequestState state;
                    DrawableHolder holder;
                    if (candidate != null && (state = candidate.state) != null) {
                        holder = state.holder;
                        if (holder != null && isBoundTo(holder, candidate)) {
                            continue;
                        }
                    } else {
                        holder = null;
                    }
                    recycler.releaseIfStale(holder, candidate, size);
                }
                recycler.trackedCapacity = Math.max(64, tracked.size() * 2);
            }
            request.trackedIndex = tracked.size();
            tracked.add(request.selfRef);
        }
    }

    /**
     * Walks the tracked requests from the end. With a render target, each bound request is
     * refreshed; without one, each bound request has its timeout cancelled and its drawable state
     * reset but stays tracked. Collected or unbound requests go through releaseIfStale either way.
     * With no render target the pending queue is also emptied, last entry first.
     */
    public static final void refreshAll(ViewRecycler2 recycler) {
        RenderTarget2 target = ContextResolver.currentRenderTarget(recycler.contextResolver);
        ArrayList list = recycler.trackedRequests;
        int size = list.size();
        while (--size >= 0) {
            ImageRequest7 request = RecyclerUtils.getRequestAt(list, size);
            ImageRequestState state;
            DrawableHolder holder;
            if (request != null && (state = request.state) != null) {
                holder = state.holder;
                if (holder != null && isBoundTo(holder, request)) {
                    if (target == null) {
                        Handler handler = recycler.ownerHandler;
                        ImageRequestState current = request.state;
                        handler.removeCallbacks(current.timeoutRunnable);
                        current.scheduledGeneration = -1;
                        request.resetState();
                        request.invalidateSelf();
                        continue;
                    }
                    refreshRequest(holder, target, request, recycler);
                    continue;
                }
            } else {
                holder = null;
            }
            recycler.releaseIfStale(holder, request, size);
        }
        if (target == null) {
            while (true) {
                int count = recycler.pendingCount;
                if (count <= 0) {
                    return;
                }
                count--;
                recycler.removePendingAt(count);
            }
        }
    }

    /**
     * Both checks are needed: the holder may still show the request after its id changed, or
     * report the same id while showing another drawable.
     */
    public static final boolean isBoundTo(DrawableHolder holder, ImageRequest7 request) {
        return holder.getHolderId() == request.state.holderId && findRequest(holder) == request;
    }

    public static final boolean isOnOwnerThread(ViewRecycler2 recycler) {
        // A thread without a looper gets null from myLooper, so it never counts as the owner
        // thread.
        return Looper.myLooper() == recycler.ownerHandler.getLooper();
    }

    /**
     * Off the owner thread the whole call is reposted to the owner handler; on it, every drawable
     * of the view is visited with the visibility flag, but only when a render target exists and
     * the resolver is enabled.
     */
    public final void updateViewVisibility(View view, boolean visible) {
        if (!isOnOwnerThread(this)) {
            this.ownerHandler.post(new ViewVisibilityTask(view, this, visible));
        } else {
            ContextResolver resolver = this.contextResolver;
            RenderTarget2 target = ContextResolver.currentRenderTarget(resolver);
            if (target != null && !resolver.disabled) {
                DrawableVisitor.visitViewDrawables(view, DrawableVisitor.INSTANCE, new ViewVisibilityVisitor(target, this, visible));
                return;
            }
        }
    }

    public final void onFailure(Drawable drawable, ImageLogEvent logEvent, RequestListener requestListener, Throwable e, long holderId) {
        dispatchEvent(logEvent, IntConstants.FAILURE, holderId);
    }

    public final void onFinalImageSet(Drawable drawable, ImageLogEvent logEvent, RequestListener requestListener, ImageInfo imageInfo, int i, long holderId) {
        dispatchEvent(logEvent, IntConstants.FINAL_IMAGE_SET, holderId);
    }

    /**
     * Failed intermediate images produce no event.
     */
    public final void onIntermediateImageFailed(RequestListener requestListener, Throwable e, long holderId) {}

    public final void onIntermediateImageSet(RequestListener requestListener, ImageInfo imageInfo, long holderId) {
        // A null log event here leaves the log event stored by an earlier event in place once the
        // event reaches handleEvent.
        dispatchEvent(null, IntConstants.INTERMEDIATE_IMAGE_SET, holderId);
    }

    /**
     * Draw notifications produce no event.
     */
    public final void onImageDrawn(Drawable drawable, RequestListener requestListener, long holderId) {}

    /**
     * Releases carry no log event; processEvent handles them without a holder by searching the
     * tracked requests for the id.
     */
    public final void onRelease(ImageLogEvent logEvent, RequestListener requestListener, long holderId) {
        dispatchEvent(null, IntConstants.RELEASE, holderId);
    }

    public final void onSubmit(ImageLogEvent logEvent, RequestListener requestListener, Object callerContext, long holderId) {
        dispatchEvent(logEvent, IntConstants.SUBMIT, holderId);
    }

    /**
     * A network image source passes no log event, so events replayed for it keep their own queued
     * log events.
     */
    @Override
    public final void onImageSourceAttached(NetworkImageSource networkImageSource) {
        onHolderBound(null, networkImageSource, this);
    }

    @Override
    public final void onHolderAttached(ImageLogEvent logEvent, LayeredDrawableHolder holder) {
        onHolderBound(logEvent, holder, this);
    }
}
