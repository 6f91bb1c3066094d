/*
 * Static helpers that add elements to Java collections and remove them, taking the first or last
 * list element, moving whole iterables, NodeFlow sequences or arrays in or out, and removing
 * elements that match a predicate. Bulk moves hand a Collection to addAll or removeAll, turning
 * other sources into one first or looping over them. Predicate removal compacts random-access
 * lists in place by index and sends other iterables through Iterator.remove in removeMatching. The
 * OrNull variants return null on an empty list where the others throw NoSuchElementException.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;

public abstract class ActivityTeardown extends ListUtils2 {
    /**
     * The emptiness check comes first so an empty list fails with a NoSuchElementException that
     * carries a message, instead of depending on what remove(0) throws for that list type.
     */
    public static final <T> T removeFirst(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(0);
    }

    @NeverInline
    public static final <T> T removeFirstOrNull(List<T> list) {
        ParamChecks.checkIndex(list, 0);
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(0);
    }

    /**
     * Same contract as removeFirst, applied to the element at the index ImageUrlFactory.lastIndex
     * returns.
     */
    public static final <T> T removeLast(List<T> list) {
        ParamChecks.requireNonNull(list);
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(ImageUrlFactory.lastIndex(list));
    }

    @NeverInline
    public static final <T> T removeLastOrNull(List<T> list) {
        ParamChecks.requireNonNull(list);
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(ImageUrlFactory.lastIndex(list));
    }

    @NeverInline
    public static String joinToString(CharSequence charSequence, Iterable<?> iterable) {
        return ListUtils5.joinToString(charSequence, "", "", iterable);
    }

    /**
     * Despite the name, the result is whatever ListUtils5.sortedWith returns for a SortComparator
     * built from comparatorType; no tail is taken in this method.
     */
    public static List takeLast(Iterable iterable, int comparatorType) {
        return ListUtils5.sortedWith(iterable, new SortComparator(comparatorType));
    }

    public static final <T> void addAllFrom(Iterable<? extends T> iterable, Collection<? super T> collection) {
        ParamChecks.checkIndex(collection, 0);
        ParamChecks.checkIndex(iterable, 1);
        // A Collection source gets one addAll call; any other Iterable is walked and added one
        // element at a time.
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        for (T t : iterable) {
            collection.add(t);
        }
    }

    public static final <T> void removeAllFrom(Iterable<? extends T> iterable, Collection<? super T> collection) {
        ParamChecks.requireNonNull(collection);
        ParamChecks.requireNonNullValue(iterable);
        // removeAll needs a Collection, so a plain Iterable is first copied with
        // ListUtils5.toList.
        collection.removeAll((Collection) (!(iterable instanceof Collection) ? ListUtils5.toList(iterable) : iterable));
    }

    public static final void addAllSequence(Collection collection, NodeFlow nodeFlow) {
        ParamChecks.requireNonNull(collection);
        ParamChecks.requireNonNullValue(nodeFlow);
        Iterator it = nodeFlow.iterator();
        while (it.hasNext()) {
            collection.add(it.next());
        }
    }

    public static final void removeAllSequence(Collection collection, NodeFlow nodeFlow) {
        ParamChecks.requireNonNull(collection);
        ParamChecks.requireNonNullValue(nodeFlow);
        // The NodeFlow is turned into a list once, so removeAll gets a Collection and an empty
        // flow returns without touching the target.
        List list = FlowUtils.toList(nodeFlow);
        if (list.isEmpty()) {
            return;
        }
        collection.removeAll(list);
    }

    public static final <T> void addAllArray(Collection<? super T> collection, T[] elements) {
        ParamChecks.checkIndex(collection, 0);
        ParamChecks.checkIndex(elements, 1);
        // Arrays.asList wraps the array without copying it, so the whole array goes through a
        // single addAll call.
        collection.addAll(Arrays.asList(elements));
    }

    public static final <T> void removeAllArray(Collection<? super T> collection, T[] elements) {
        ParamChecks.requireNonNull(collection);
        ParamChecks.requireNonNullValue(elements);
        // An empty array returns early and never calls removeAll.
        if (elements.length == 0) {
            return;
        }
        collection.removeAll(Arrays.asList(elements));
    }

    public static final <T> boolean removeAllMatching(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
        ParamChecks.checkIndex(iterable, 0);
        ParamChecks.checkIndex(predicate, 1);
        // Passing true removes exactly the elements for which the predicate returns true.
        return removeMatching(iterable, predicate, true);
    }

    /**
     * The predicate runs once per element, and matching elements are removed through the iterator,
     * so the iterable's iterator must support remove; the result is true if at least one element
     * was removed.
     */
    public static final <T> boolean removeMatching(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate, boolean expected) {
        Iterator<? extends T> it = iterable.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            if (((Boolean) predicate.invoke(it.next())).booleanValue() == expected) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static final <T> boolean removeAllMatchingInList(List<T> list, Function1<? super T, Boolean> predicate) {
        ParamChecks.checkIndex(list, 0);
        ParamChecks.checkIndex(predicate, 1);
        return removeMatchingInList(list, predicate, true);
    }

    public static final <T> boolean removeMatchingInList(List<T> list, Function1<? super T, Boolean> predicate, boolean expected) {
        if (list instanceof RandomAccess) {
            // Compact the kept elements to the front, then drop the tail.
            int lastIndex = ImageUrlFactory.lastIndex(list);
            int writeIndex = 0;
            if (lastIndex >= 0) {
                int readIndex = 0;
                while (true) {
                    T t = list.get(readIndex);
                    // An element is kept when the predicate result differs from expected; it is
                    // copied down only when earlier removals have opened a gap. Example: [a,b,c,d]
                    // with expected true and the predicate true for b and d keeps a at 0, copies c
                    // to 1, and ends with writeIndex 2.
                    if (KotlinChecks.invokeAsBoolean(t, predicate) != expected) {
                        if (writeIndex != readIndex) {
                            list.set(writeIndex, t);
                        }
                        writeIndex++;
                    }
                    if (readIndex == lastIndex) {
                        break;
                    }
                    readIndex++;
                }
            }
            // Positions from writeIndex to the end now hold stale elements. Continuing the
            // example, with lastIndex 3 the loop removes index 3 and then 2, leaving [a,c] and
            // returning true. An empty list reads nothing, keeps writeIndex at 0 and returns
            // false.
            if (writeIndex < list.size()) {
                int removeIndex = ImageUrlFactory.lastIndex(list);
                if (writeIndex <= removeIndex) {
                    while (true) {
                        // Removing from the end backwards means no kept element shifts and every
                        // index still to be removed stays valid.
                        list.remove(removeIndex);
                        if (removeIndex == writeIndex) {
                            break;
                        }
                        removeIndex--;
                    }
                }
                return true;
            }
            return false;
        }
        // A ListView2 that is not an ImmutableListMarker never reaches the iterator route: the
        // type check runs and the exception from ExceptionFactory2 is thrown.
        if ((list instanceof ListView2) && !(list instanceof ImmutableListMarker)) {
            SetWrapper.checkMutableType(list, "kotlin.collections.MutableIterable");
            throw ExceptionFactory2.createAndThrow();
        }
        // Lists that are not RandomAccess fall back to iterator removal.
        return removeMatching(list, predicate, expected);
    }
}
