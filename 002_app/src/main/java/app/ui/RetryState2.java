/*
 * Tracks retry progress for one request: the attempt count, the delay, and the paused and
 * cancelled flags.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class RetryState2 {
    public int attempts;
    public boolean cancelled;
    public int delayMs;
    public boolean paused;
    public RequestHandle request;

    public RetryState2(RequestHandle request) {
        this.request = request;
        this.cancelled = false;
        this.attempts = 0;
        this.paused = false;
        this.delayMs = 0;
        // volatile write acts as a store fence
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field at its Java default, so request is null.
     */
    public RetryState2() {
    }
}
