/*
 * Holds an int count, a ConcurrentLinkedQueue, an AtomicInteger pending tally and a Function0
 * factory, with no methods.
 */
package app.ui;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class RetryQueue {
    public int count;
    public ConcurrentLinkedQueue queue;
    public AtomicInteger pending;
    public Function0 factory;
}
