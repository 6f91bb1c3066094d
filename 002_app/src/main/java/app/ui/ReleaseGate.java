/*
 * Releases GateToken objects under the instance lock, clearing current when it is the released
 * token and waking every waiting thread.
 */
package app.ui;

public final class ReleaseGate {
    public boolean busy;
    public boolean pending;
    public GateToken current;
    public boolean released;

    public ReleaseGate() {}

    public final synchronized void release(GateToken token) {
        token.released = true;

        if (current == token) {
            current = null;
        }

        notifyAll();
    }

    public ReleaseGate(int ignored) {}
}
