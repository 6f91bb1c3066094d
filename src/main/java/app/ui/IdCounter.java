/*
 * Holds one static AtomicInteger, starting at zero, for atomic updates from any thread.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdCounter {
    public static final AtomicInteger nextId;
    
    static {
        nextId=new AtomicInteger();
    }
}
