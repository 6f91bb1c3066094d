/*
 * Mutable holder for a single AtomicLong counter reference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public final class StoryCounterHolder {
    
    public AtomicLong counter;
}
