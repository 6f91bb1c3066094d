/*
 * Pairs a Dispatcher with either an Iterable source, or, in the Runnable constructor, a
 * RunnableIterator built over this wrapper and that Runnable, with source null. Neither
 * constructor sets parent.
 */
package app.ui;

import java.util.Iterator;

public final class IterableWrapper {
    public final Iterable source;
    public Iterator iterator;
    public final Dispatcher scheduler;
    public IterableWrapper parent;

    public IterableWrapper(final Dispatcher scheduler, final Iterable source) {
        this.scheduler = scheduler;
        this.source = source;
    }

    public IterableWrapper(final Dispatcher scheduler, Runnable afterFinishedTask) {
        this.scheduler = scheduler;
        this.iterator = new RunnableIterator(this, afterFinishedTask);
        this.source = null;
    }
}
