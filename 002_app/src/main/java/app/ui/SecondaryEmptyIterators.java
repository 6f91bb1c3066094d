package app.ui;

import java.util.Iterator;

/**
 * Shares one static empty Iterable and one empty Iterator, both built with argument 2.
 */
public abstract class SecondaryEmptyIterators {
    public static final Iterable emptyIterable = new EmptyIterableImpl(2);
    public static final Iterator emptyIterator = new EmptyIteratorImpl(2);
}
