/*
 * Runs the stored action at most once, even when called from several threads.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class OnceRunner {
    public CodecWrapper codec;
    public Function0 action;
    public boolean done;

    public final synchronized void runOnce() {
        if(!this.done) {
            // Marked done before invoking, so an action that throws is never rerun.
            this.done = true;
            this.action.invoke();
        }
    }
}
