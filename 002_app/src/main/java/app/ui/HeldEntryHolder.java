/*
 * Mutable container for a single HeldEntry, exposed as a public field that starts null.
 */
package app.ui;

public final class HeldEntryHolder {

    public HeldEntry value;

}
