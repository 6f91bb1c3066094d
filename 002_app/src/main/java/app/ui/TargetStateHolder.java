/*
 * Holds a named link between a state source, a target and a state, with a ready flag.
 */
package app.ui;

public final class TargetStateHolder {
    public StateSource source;
    public CallbackState state;
    public StateTarget target;
    public String name;
    public boolean ready;
}
