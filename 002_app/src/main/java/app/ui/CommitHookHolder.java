/*
 * Holds a commit hook, a listener list and a state code. reset may run only on the main thread; it
 * clears both references and sets state to 2.
 */
package app.ui;

import java.util.List;

public final class CommitHookHolder {
    public volatile int state;
    public volatile List listeners;
    public volatile CommitHook hook;

    public CommitHookHolder() {}

    public final void reset() {
        ThreadGuard.checkMainThread("Handler's commit hook can only be changed on the main thread");
        int i = this.state;
        // State 2 marks a finished reset, so repeated calls change nothing.
        if (i != 2) {
            this.state = 2;
            this.hook = null;
            synchronized (this) {
                this.listeners = null;
            }
        }
    }

    public CommitHookHolder(int i) {}
}
