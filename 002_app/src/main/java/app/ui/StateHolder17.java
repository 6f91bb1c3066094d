/*
 * State object holding one mutable SessionState field.
 */
package app.ui;

public final class StateHolder17 implements StateBase {
    public SessionState state;
}
