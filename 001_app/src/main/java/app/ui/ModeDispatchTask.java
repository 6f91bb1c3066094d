/*
 * Ends the given TraceSession with the short code 4 when run.
 */
package app.ui;

public final class ModeDispatchTask implements Runnable {
    public final TraceSession owner;

    public ModeDispatchTask(TraceSession tracer) {
        this.owner = tracer;
    }

    @Override
    public final void run() {
        TraceSession.end(this.owner, (short) 4);
    }
}
