/*
 * Holds QueueEntry objects waiting for ad slots in a single LinkedList, pending. enqueue wraps
 * each raw QueueItem through the overridable wrapItem and then either appends the batch at the
 * tail or, in prepend mode, inserts it ahead of everything already queued. pollNext removes from
 * the head, while snapshot, drainAll and containsItem read or empty the same list. slots is parsed
 * once in the constructor and does not change afterwards; once a monitor is registered, enqueue
 * with autoShow and every pollNext throw.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class AdSlotQueue {
    /**
     * Entries in service order: pollNext takes from the head, a normal enqueue adds at the tail,
     * and prepend mode inserts at the head.
     */
    public final LinkedList pending = new LinkedList();
    public final LinkedList deferred = new LinkedList();
    public final List monitors = new ArrayList();
    public final List shown;
    /**
     * Holds the constructor's parse result and is assigned only there.
     */
    public final List slots;

    public AdSlotQueue() {
        List parsed;
        if (StringUtils2.isEmpty("")) {
            parsed = EmptyList2.INSTANCE;
        } else {
            // Parses comma-separated "double:int" pairs; malformed entries are skipped
            List csvItems = StringUtils2.split("", new String[]{","}, 0);
            Collection pairs = new ArrayList();
            for (String item : (List<String>) csvItems) {
                // Each entry is trimmed and split on ':', so " 0.5:3 " becomes Pair2(0.5, 3);
                // entries such as "0.5" or "x:3" fail the check below and are dropped.
                List pair = StringUtils2.split(StringUtils2.trim(item).toString(), new String[]{":"}, 0);
                String keyStr = (String) ListUtils4.getOrNull(pair, 0);
                Double valStr = keyStr != null ? DoubleParser.parseDoubleOrNull(StringUtils2.trim(keyStr).toString()) : null;
                String valStr2 = (String) ListUtils4.getOrNull(pair, 1);
                Integer valStr2Int = valStr2 != null ? NumberParser.parseIntOrNull(StringUtils2.trim(valStr2).toString()) : null;
                if (pair.size() == 2 && valStr != null && valStr2Int != null) {
                    pairs.add(new Pair2(valStr, valStr2Int));
                }
            }
            parsed = ListUtils4.mapAll(pairs, new PairMapper(17));
        }
        this.slots = parsed;
        this.shown = new ArrayList();
    }

    public final void enqueueChecked(Integer slot, Integer mode, Collection items, int tag) {
        NullChecks.requireNonNull(items);
        NullChecks.checkNotNullArg(slot);
        // Convenience path for enqueue: there is no target id, monitors are always checked, and
        // both items and slot must be non-null.
        enqueue(slot, mode, null, items, tag, true);
    }

    public final void enqueue(Integer slot, Integer mode, Integer targetId, Collection items, int tag, boolean autoShow) {
        NullChecks.checkIndex(slot, 2);
        // An empty batch returns at once, touching neither pending nor the monitors.
        if (!items.isEmpty()) {
            LinkedList store = pending;
            store.size();
            if (mode == Constants2.PREPEND_MODE) {
                // In prepend mode the whole batch keeps its own order and goes ahead of the
                // existing entries.
                prependItems(slot, targetId, items, tag);
            } else {
                for (Object item : items) {
                    store.add(wrapItem(slot, targetId, item, tag));
                }
            }
            store.size();
            if (autoShow) {
                Iterator it = ((Iterable) this.shown).iterator();
                while (it.hasNext()) {
                    it.next();
                }
                // Registered monitors are not supported and fail here
                Iterator it2 = this.monitors.iterator();
                if (it2.hasNext()) {
                    it2.next();
                    throw new NullPointerException("getMonitoredThreshold");
                }
            }
        }
    }

    public final QueueEntry pollNext() {
        LinkedList store = pending;
        // LinkedList.removeFirst throws NoSuchElementException when the list is empty, so callers
        // must ensure pending has an entry first.
        Object first = store.removeFirst();
        NullChecks.checkNotNull(first);
        QueueEntry result = (QueueEntry) first;
        store.size();
        Iterator it = ((Iterable) this.shown).iterator();
        while (it.hasNext()) {
            it.next();
        }
        Iterator it2 = this.monitors.iterator();
        if (it2.hasNext()) {
            it2.next();
            throw new NullPointerException("getMonitoredThreshold");
        }
        return result;
    }

    private final void prependItems(Integer slot, Integer targetId, Collection items, int tag) {
        Iterator it = items.iterator();
        LinkedList result = new LinkedList();
        while (it.hasNext()) {
            result.add(wrapItem(slot, targetId, it.next(), tag));
        }
        // Inserting the prebuilt list in one addAll keeps the batch order: pending [A, B] with
        // items [X, Y] becomes [X, Y, A, B], whereas the append path gives [A, B, X, Y].
        this.pending.addAll(0, result);
    }

    /**
     * Both enqueue paths build every entry through this method, so an override changes the entry
     * type for both; the item must be a QueueItem.
     */
    public QueueEntry wrapItem(Integer source, Integer targetId, Object item, int tag) {
        QueueItem queueItem = (QueueItem) item;
        NullChecks.checkIndex(queueItem, 0);
        return new QueueEntryImpl(queueItem, source, targetId, tag);
    }

    @NeverInline
    public final Collection snapshot() {
        LinkedList source = this.pending;
        // Copying first means later changes to pending do not show through the unmodifiable view
        // that is returned.
        LinkedList result = new LinkedList(source);
        Collection unmodifiable = Collections.unmodifiableCollection(result);
        NullChecks.checkNotNull(unmodifiable);
        return unmodifiable;
    }

    @NeverInline
    public final LinkedList drainAll() {
        LinkedList pendingSnapshot = this.pending;
        // The copy is taken before clear, so the returned list keeps every drained entry and
        // shares no storage with the queue.
        LinkedList drained = new LinkedList(pendingSnapshot);
        pendingSnapshot.clear();
        return drained;
    }

    public final boolean containsItem(Object test) {
        Iterator it = this.pending.iterator();
        NullChecks.checkNotNull(it);
        while (it.hasNext()) {
            Object element = it.next();
            NullChecks.checkNotNull(element);
            Object value = ((QueueEntry) element).getKey();
            // Linear scan that compares each entry's key, not the entry itself, using
            // NullChecks.areEqual.
            if (NullChecks.areEqual(value, test)) {
                return true;
            }
        }
        return false;
    }
}
