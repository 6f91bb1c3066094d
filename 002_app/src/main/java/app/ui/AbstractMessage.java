/*
 * Appends an iterable's elements to a list and rejects null elements. Lazy string sequences are
 * unpacked element by element, DirectAddList sources are bulk-added, and any other source is
 * copied one at a time. If a null is found, the elements this call added are removed before a
 * NullPointerException is thrown. The clone override never returns normally.
 */
package app.ui;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractMessage implements MessageHolderInterface, Cloneable {
    @Override
    public Object clone() {
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * The lazy-sequence branch casts the list to LazyStringSequence, so that source requires that
     * target type. The generic branch works on any mutable List that supports add and remove by
     * index.
     */
    public static void addAllNonNull(final Iterable collection, final List list) {
        Charset charset;
        charset = ProtoInternal.CHARSET;
        if (collection instanceof LazyStringSequence) {
            List underlyingElements = ((LazyStringSequence) collection).getUnderlyingElements();
            LazyStringSequence lazyStrings = (LazyStringSequence) list;
            int startSize = list.size();
            for (Object element : underlyingElements) {
                if (element != null) {
                    // ByteSequence elements go through addBytes and keep their byte form; other
                    // elements go through plain add.
                    if (element instanceof ByteSequence) {
                        lazyStrings.addBytes((ByteSequence) element);
                    } else {
                        lazyStrings.add(element);
                    }
                } else {
                    // The reported index counts only elements added by this call. For example, if
                    // the list starts at size 5 and two elements are added before a null, the
                    // message reports index 2.
                    String message = StringHelpers.concat("Element at index ", " is null.", lazyStrings.size() - startSize);
                    // Roll back everything added by this call before failing.
                    for (int index = lazyStrings.size() - 1; index >= startSize; index--) {
                        lazyStrings.remove(index);
                    }
                    throw new NullPointerException(message);
                }
            }
        } else if (collection instanceof DirectAddList) {
            // No null check is made on this path; every element is passed straight to addAll.
            list.addAll((Collection) collection);
        } else {
            // When the source size is known, the ArrayList is grown once up front rather than on
            // each add.
            if (list instanceof ArrayList) {
                if (collection instanceof Collection) {
                    ((ArrayList) list).ensureCapacity(list.size() + ((Collection) collection).size());
                }
            }
            int startSize = list.size();
            for (Object value : collection) {
                if (value != null) {
                    list.add(value);
                } else {
                    String message = StringHelpers.concat("Element at index ", " is null.", list.size() - startSize);
                    for (int index = list.size() - 1; index >= startSize; index--) {
                        list.remove(index);
                    }
                    throw new NullPointerException(message);
                }
            }
        }
    }
}
