/*
 * Holds two static AtomicInteger counters, each created from 0, which can be shared across
 * threads.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdCounters {
    public static final AtomicInteger primaryCounter = ObjectHelpers2.newAtomicInteger(0);
    public static final AtomicInteger secondaryCounter = ObjectHelpers2.newAtomicInteger(0);
}
