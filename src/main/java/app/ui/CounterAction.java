/*
 * Mutable holder pairing an AtomicInteger counter with a Function0 callback.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class CounterAction {
    public AtomicInteger counter;
    public Function0 callback;
}
