/*
 * Process-wide static state: a concurrent cache map and an AtomicLong id counter that starts at
 * zero.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class SequenceRegistry {
    public static final ConcurrentMap cache = new ConcurrentHashMap<>();
    public static final AtomicLong nextId = new AtomicLong(0L);
}
