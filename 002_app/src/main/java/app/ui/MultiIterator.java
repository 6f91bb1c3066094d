/*
 * Iterates one of three sources chosen by the constructor. These are parallel key and value arrays
 * yielding ArrayEntry views, a SubSequence window over an inner iterator, or an IndexedSequence
 * whose head function maps each index and element. position counts the indexes consumed and is
 * shared by hasNext and next. For the window, both of them skip past elements before the start.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MultiIterator implements Iterator, MappedMarker {
    /**
     * Index of the next element; for the window kind it also counts the elements skipped before
     * startIndex.
     */
    public int position;
    public final Object cursor;
    public final Object source;
    public final int kind;

    public MultiIterator(IndexedSequence source) {
        this.kind = 2;
        this.source = source;
        this.cursor = source.next.iterator();
    }

    /**
     * hasNext checks only keys.length, so values must hold at least as many slots as keys.
     */
    public MultiIterator(Object[] values, String[] keys) {
        this.kind = 0;
        this.source = values;
        this.cursor = keys;
    }

    public MultiIterator(SubSequence source) {
        this.kind = 1;
        this.source = source;
        this.cursor = source.items.iterator();
    }

    @Override
    public boolean hasNext() {
        switch (kind) {
            default: {
                String[] keys = (String[]) cursor;
                return position < keys.length;
            }
            case 1: {
                SubSequence src = (SubSequence) source;
                Iterator it = (Iterator) cursor;
                // Skip elements before the start index
                while (position < src.startIndex && it.hasNext()) {
                    it.next();
                    position++;
                }
                // Example: start 2 and end 4 over five items skip two items, then yield the items
                // at indexes 2 and 3, then stop.
                return position < src.endIndex && it.hasNext();
            }
            case 2: return ((Iterator) cursor).hasNext();
        }
    }

    @Override
    public Object next() {
        switch (kind) {
            default: {
                int idx = position++;
                String[] keys = (String[]) cursor;
                Object[] values = (Object[]) source;
                return new ArrayEntry(values, keys, idx);
            }
            case 1: {
                SubSequence src = (SubSequence) source;
                Iterator it = (Iterator) cursor;
                // The skip is repeated so next still works when hasNext wasn't called first. Past
                // endIndex this throws NoSuchElementException.
                while (position < src.startIndex && it.hasNext()) {
                    it.next();
                    position++;
                }
                if (position >= src.endIndex) throw new NoSuchElementException();
                position++;
                return it.next();
            }
            case 2: {
                int idx = position++;
                // A negative index means position overflowed past Integer.MAX_VALUE; ThrowHelper
                // reports it and iteration ends with an exception.
                if (idx < 0) {
                    ThrowHelper.indexOverflow();
                    throw ErrorFactory.createAndThrow();
                }
                return ((IndexedSequence) source).head.invoke(idx, ((Iterator) cursor).next());
            }
        }
    }

    /**
     * Removal isn't supported for any kind.
     */
    @Override
    public void remove() {
        throw ExceptionFactory.unsupportedOperation(StringTable.get(19));
    }
}
