/*
 * Base for list iterators that forbids add and set; each throws the exception
 * Core.unsupportedOperation creates.
 */
package app.ui;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends NoRemoveIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw Core.unsupportedOperation();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw Core.unsupportedOperation();
    }
}
