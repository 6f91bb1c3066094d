/*
 * Holds an int count, a queue sink, an Object payload and an untyped ArrayDeque.
 */
package app.ui;

import java.util.ArrayDeque;

public final class PendingQueue2 {
    public int count;
    public QueueSink sink;
    public Object payload;
    public ArrayDeque queue;
}
