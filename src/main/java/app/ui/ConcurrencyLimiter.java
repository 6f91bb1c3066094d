/*
 * Pairs a one-permit semaphore with a permit count, both starting at one.
 */
package app.ui;

import java.util.concurrent.Semaphore;

public final class ConcurrencyLimiter
{
    public int permits;
    public final Semaphore semaphore;
    
    public ConcurrencyLimiter() {
        this.semaphore = new Semaphore(1);
        this.permits = 1;
    }
}
