/*
 * Merges two keyed maps into one list for display, and unwraps keyed wrapper entries. mergeMatched
 * joins the values of keys found in both maps into labelled MatchGroups. It then pads the result
 * with blank placeholders sized by the keys that appear on only one side. toPair turns one of four
 * wrapper subtypes into a key/value pair, and putIfNotEmpty stores only non-empty lists.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EntryMerger {
    public static final EntryMerger INSTANCE = new EntryMerger(0);

    public EntryMerger() {}

    /**
     * The functions are invoked here with plain invoke calls. Matched groups come first in lhs
     * iteration order, and the placeholders follow them.
     */
    public static final List mergeMatched(java.util.Map lhs, java.util.Map rhs, SuspendFunction2 labelFunction, SuspendFunction2 joinFunction) {
        CappedList cappedList = ComposeUtils.newCappedList();
        Iterator it = CollectionUtils4.entrySetIterator(lhs);
        while (it.hasNext()) {
            java.util.Map.Entry ev = CollectionUtils4.nextEntry(it);
            Object key = ev.getKey();
            Object leftValue = ev.getValue();
            Object rightValue = rhs.get(key);
            // A key missing from rhs and a key mapped to null are skipped alike. A join that
            // yields an empty set adds no group either.
            if (rightValue != null) {
                java.util.Set joinResult = (java.util.Set) joinFunction.invoke(leftValue, rightValue);
                if (!joinResult.isEmpty()) {
                    String label = (String) labelFunction.invoke(key, leftValue);
                    MatchGroup entry = new MatchGroup(label, joinResult);
                    cappedList.add(entry);
                }
            }
        }

        int leftOnly = 0;
        int rightOnly = 0;

        leftOnly = 0;
        Collection leftKeys = lhs.keySet();
        if (!((leftKeys instanceof Collection) && leftKeys.isEmpty())) {
            for (Object key : leftKeys) {
                if (!rhs.containsKey(key)) {
                    leftOnly++;
                    // The count can only go negative by wrapping past Integer.MAX_VALUE, so that
                    // case throws instead of producing a bogus size.
                    if (leftOnly < 0) {
                        CollectionChecks.throwCountOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
        }
        rightOnly = 0;
        Collection rightKeys = rhs.keySet();
        if (!((rightKeys instanceof Collection) && rightKeys.isEmpty())) {
            for (Object key : rightKeys) {
                if (!lhs.containsKey(key)) {
                    rightOnly++;
                    if (rightOnly < 0) {
                        CollectionChecks.throwCountOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
        }

        AbstractCollection placeholders;
        int idx;
        // Example: counts 0 and 2 give two BlankEntry items, counts 2 and 0 give two BlankEntry
        // items, and counts 2 and 3 give three SharedBlankEntry items. When both counts are 0,
        // nothing is added.
        if (leftOnly <= 0) {
            int size = rightOnly;
            placeholders = ImageUrlFactory.newSizedList(size);
            for (idx = 0; idx < size; idx++) {
                placeholders.add(BlankEntry.INSTANCE);
            }
        } else if (rightOnly <= 0) {
            int size = leftOnly;
            placeholders = ImageUrlFactory.newSizedList(size);
            for (idx = 0; idx < size; idx++) {
                placeholders.add(BlankEntry.INSTANCE);
            }
        } else {
            int size = Math.max(leftOnly, rightOnly);
            placeholders = ImageUrlFactory.newSizedList(size);
            for (idx = 0; idx < size; idx++) {
                placeholders.add(SharedBlankEntry.INSTANCE);
            }
        }

        cappedList.addAll(placeholders);
        return ListFactory2.toImmutableList(cappedList);
    }

    /**
     * Only the four known wrapper subtypes are accepted; any other subtype throws the
     * illegal-state exception. The key always comes from the base wrapper.
     */
    public static final Pair2 toPair(EntryWrapper wrapper) {
        EntryKey key = wrapper.key;
        Object value;
        if (wrapper instanceof EntryWrapperA) {
            value = ((EntryWrapperA)wrapper).value;
        } else if (wrapper instanceof EntryWrapperB) {
            value = ((EntryWrapperB)wrapper).value;
        } else if (wrapper instanceof EntryWrapperC) {
            value = ((EntryWrapperC)wrapper).value;
        } else if (wrapper instanceof EntryWrapperD) {
            value = ((EntryWrapperD)wrapper).value;
        } else {
            throw CollectionUtils4.createIllegalState();
        }
        return CollectionUtils4.newPair(key, value);
    }

    /**
     * An empty list leaves dest untouched, so an earlier value stored under the same key survives.
     */
    public static final void putIfNotEmpty(SectionKey key, List items, java.util.Map dest) {
        if (!items.isEmpty()) {
            dest.put(key, items);
        }
    }

    public EntryMerger(int i) {}
}
