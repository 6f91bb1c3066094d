/*
 * Read-only list iterator over a SizedList, with a cursor index that runs from 0 up to the size
 * captured at construction. next returns the element at the cursor and then advances. previous
 * steps back first and then returns, so alternating next and previous yield the same element.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends ReadOnlyListIterator {
    public final int size;
    public final SizedList subject;
    public int index;

    public IndexedListIterator(SizedList sizedList, int i) {
        this.subject = sizedList;
        int size = sizedList.size();
        // Only a start past the size is rejected; start equal to size places the cursor after the
        // last element, so hasNext is false at once.
        if (i > size) {
            throw new IndexOutOfBoundsException(IndexMessages.formatIndexMessage("index", i, size));
        }
        // Size is fixed here, so hasNext ignores later growth or shrinkage of the list.
        this.size = size;
        this.index = i;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        SizedList sizedList = this.subject;
        int i = this.index;
        // The cursor moves before the list is read, e.g. from index 2 next returns get(2) and
        // leaves the index at 3.
        this.index = i + 1;
        return sizedList.get(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        SizedList sizedList = this.subject;
        // previous from index 3 sets the index to 2 and returns get(2).
        int i = this.index - 1;
        this.index = i;
        return sizedList.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
