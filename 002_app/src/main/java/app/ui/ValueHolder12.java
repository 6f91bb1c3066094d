/*
 * Mutable DwellState holding one Cancellable7; equality is identity.
 */
package app.ui;

public final class ValueHolder12 implements DwellState {
    public Cancellable7 value;
}
