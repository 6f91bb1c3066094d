/*
 * Shared AtomicLong starting at zero, and a value built lazily from C49(346).
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SequenceCounters {
   public static final AtomicLong sequence = new AtomicLong();
   public static final LazyValue2 sequenceSource = LazyFactory.lazy(new C49(346));
}
