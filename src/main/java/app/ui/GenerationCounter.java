/*
 * Atomic integer that AppStateObserver resets to 0 under this object's monitor when foregrounded.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class GenerationCounter {
    public final AtomicInteger value = new AtomicInteger();
}
