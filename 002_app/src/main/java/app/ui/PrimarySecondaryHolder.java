/*
 * Immutable holder that pairs a PrimaryContent with a SecondaryContent; both are set once in the
 * constructor.
 */
package app.ui;

public final class PrimarySecondaryHolder {
    public final PrimaryContent primary;
    public final SecondaryContent secondary;

    public PrimarySecondaryHolder(PrimaryContent primary, SecondaryContent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
