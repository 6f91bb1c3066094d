/*
 * Mutable DwellState holding one long, which stays zero until it is set; equality is identity.
 */
package app.ui;

public final class LongValue implements DwellState {
    public long sequence;
}
