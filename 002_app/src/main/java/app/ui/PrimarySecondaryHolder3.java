/*
 * Mutable holder with a PrimaryModel primary and a SecondaryModel secondary.
 */
package app.ui;

public final class PrimarySecondaryHolder3 {
    public SecondaryModel secondary;
    public PrimaryModel primary;
    public PrimarySecondaryHolder3() {
    }
}
