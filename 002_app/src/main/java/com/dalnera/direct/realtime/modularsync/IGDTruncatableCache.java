/*
 * Wraps an MDCoreAuthoritativeStore with four suspending operations. Two of them return the values
 * of a Map produced by a store call as a list. The other two delete records key by key and write
 * records from lists of values grouped by key. Each method reuses its own continuation frame when
 * resumed, or else creates one, and then switches on the frame's label. removeKeys and
 * writeEntries keep their iterators on the frame so that a resumed call continues where it
 * stopped. The store field is used by all four methods; key is read only by getAllValues.
 */
package com.dalnera.direct.realtime.modularsync;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CollectionHelper;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.ContinuationImpl2;
import X.ContinuationImpl32;
import X.FlowContinuation;
import X.ResultUtils;
import X.WriteEntriesContinuation;

import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class IGDTruncatableCache {
    public MDCoreAuthoritativeStore store;
    /**
     * Passed to updateTimestamp by getAllValues; getValuesForKey takes its key as a parameter
     * instead.
     */
    public String key;

    public final Object getValuesForKey(String storeKey, Continuation continuation) {
        ContinuationImpl2 continuationImpl;
        int pendingLabel;
        // The tag check means only a ContinuationImpl2 created for this method (tag 70) with the
        // sign bit set is treated as a resume. The same class with another tag gets a fresh frame.
        if (continuation instanceof ContinuationImpl2 && (continuationImpl = (ContinuationImpl2) continuation).tag == 70
                && ((pendingLabel = continuationImpl.label) & 0x80000000) != 0) {
            continuationImpl.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            continuationImpl = ContinuationImpl2.create(this, continuation, 70);
        }
        Object result = continuationImpl.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationImpl.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unreachable();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MDCoreAuthoritativeStore store = this.store;
            continuationImpl.label = 1;
            // The store's result is cast to Map, so it must resolve to one. Only its values are
            // returned, in the map's iteration order, and its keys are dropped.
            result = store.insertWithFlags(storeKey, continuationImpl, -1, 0L, false);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return CollectionUtils3.toList(((Map) result).values());
    }

    public final Object removeKeys(List list, Continuation continuation) {
        ContinuationImpl32 continuationImpl;
        int pendingLabel;
        if (continuation instanceof ContinuationImpl32 && (continuationImpl = (ContinuationImpl32) continuation).tag == 21
                && ((pendingLabel = continuationImpl.label) & 0x80000000) != 0) {
            continuationImpl.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            continuationImpl = ContinuationImpl32.create(this, continuation, 21);
        }
        Object result = continuationImpl.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationImpl.label;
        Iterator next;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unreachable();
            }
            // On resume, the iterator saved before suspending is restored, so keys that were
            // already deleted are not visited again.
            next = (Iterator) continuationImpl.previous;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            list.size();
            next = list.iterator();
        }
        // Deletes run one at a time: a suspended delete resumes through label 1 before the next
        // key is taken. An empty list returns Unit at once.
        while (next.hasNext()) {
            String s = CollectionUtils2.next(next);
            MDCoreAuthoritativeStore store = this.store;
            continuationImpl.previous = next;
            continuationImpl.label = 1;
            if (store.deleteRecord(null, null, s, continuationImpl) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object getAllValues(Continuation continuation) {
        FlowContinuation flowContinuation;
        int pendingLabel;
        if (continuation instanceof FlowContinuation && (flowContinuation = (FlowContinuation) continuation).tag == 0
                && ((pendingLabel = flowContinuation.label) & 0x80000000) != 0) {
            flowContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            flowContinuation = FlowContinuation.create(this, continuation, 0);
        }
        Object result = flowContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = flowContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unreachable();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MDCoreAuthoritativeStore store = this.store;
            String key = this.key;
            flowContinuation.label = 1;
            // Unlike getValuesForKey, this uses the instance key and passes 0L. The Map result is
            // handled the same way, and its values become the returned list.
            result = store.updateTimestamp(key, flowContinuation, 0L);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return CollectionUtils3.toList(((Map) result).values());
    }

    /**
     * Declared to return Unit, so it never hands the suspension marker back to its caller.
     */
    public final Unit writeEntries(Map map, Continuation continuation) {
        WriteEntriesContinuation writeEntriesContinuation;
        int pendingLabel;
        if (continuation instanceof WriteEntriesContinuation
                && (writeEntriesContinuation = (WriteEntriesContinuation) continuation).tag == 3
                && ((pendingLabel = writeEntriesContinuation.label) & 0x80000000) != 0) {
            writeEntriesContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            writeEntriesContinuation = new WriteEntriesContinuation(this, continuation);
        }
        Object result = writeEntriesContinuation.result;
        int label = writeEntriesContinuation.label;
        Iterator entryIterator;
        String s;
        List values;
        Iterator valueIterator;
        int count;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unreachable();
            }
            // Restores both iterators, the current key and list, the running count and the map, so
            // a resumed call continues with the next value of the same entry.
            count = writeEntriesContinuation.count;
            valueIterator = (Iterator) writeEntriesContinuation.iterator1;
            values = (List) writeEntriesContinuation.update;
            s = (String) writeEntriesContinuation.previous;
            entryIterator = (Iterator) writeEntriesContinuation.iterate;
            map = (Map) writeEntriesContinuation.arg;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            entryIterator = CoroutineUtils.entrySetIterator(map);
            count = 0;
            // An empty map returns before any store call.
            if (!entryIterator.hasNext()) {
                map.size();
                return Unit.INSTANCE;
            }
            Map.Entry entry = CoroutineUtils.nextEntry(entryIterator);
            s = CollectionHelper.getKey(entry);
            values = (List) entry.getValue();
            values.size();
            valueIterator = values.iterator();
        }
        // Writes every value of every entry; the store's result is not awaited
        while (true) {
            if (valueIterator.hasNext()) {
                String value = CollectionUtils2.next(valueIterator);
                MDCoreAuthoritativeStore store = this.store;
                // The full iteration state is stored on the frame before every write, which
                // mirrors the label-1 restore branch above.
                writeEntriesContinuation.arg = map;
                writeEntriesContinuation.iterate = entryIterator;
                writeEntriesContinuation.previous = s;
                writeEntriesContinuation.update = values;
                writeEntriesContinuation.iterator1 = valueIterator;
                writeEntriesContinuation.count = count;
                writeEntriesContinuation.label = 1;
                store.updateRecord(null, null, s, value, writeEntriesContinuation);
                continue;
            }
            // count adds up the values across entries. For example, two entries with 2 and 3
            // values end with count 5.
            count = values.size() + count;
            if (!entryIterator.hasNext()) {
                break;
            }
            Map.Entry entry = CoroutineUtils.nextEntry(entryIterator);
            s = CollectionHelper.getKey(entry);
            values = (List) entry.getValue();
            values.size();
            valueIterator = values.iterator();
        }
        map.size();
        return Unit.INSTANCE;
    }
}
