/*
 * Static shared counters: a volatile int, an AtomicInteger starting at 0 and an AtomicBoolean
 * starting false.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicHolderB {
    
    public static volatile int counter;
    
    public static final AtomicInteger atomicCount = new AtomicInteger(0);
    
    public static final AtomicBoolean atomicFlag = new AtomicBoolean(false);

}
