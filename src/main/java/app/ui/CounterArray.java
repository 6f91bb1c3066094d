/*
 * Fixed-size array of atomic int counters, all zero at first, whose length is the constructor
 * argument.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerArray;

public final class CounterArray {
    public final AtomicIntegerArray counters;

    public CounterArray(int value) {
        this.counters = new AtomicIntegerArray(value);
    }
}
