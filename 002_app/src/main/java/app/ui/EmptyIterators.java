package app.ui;

import java.util.Iterator;

/**
 * Shares one static empty Iterable and one empty Iterator, both built with argument 1.
 */
public abstract class EmptyIterators {
    public static final Iterable emptyIterable = new EmptyIterableImpl(1);
    public static final Iterator emptyIterator = new EmptyIteratorImpl(1);
}
