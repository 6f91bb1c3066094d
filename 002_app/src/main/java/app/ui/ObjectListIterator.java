/*
 * List iterator that yields the same element at every position and only moves the base index;
 * stepping past either end throws NoSuchElementException.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class ObjectListIterator extends ListIteratorBase {
    public Object element;

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        super.index++;
        return this.element;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        super.index--;
        return this.element;
    }
}
