/*
 * Holds a gate controller, a gate sink and an open flag.
 */
package app.ui;

public final class GateState {
    public GateController gate;
    public GateSink sink;
    public boolean open;
}
