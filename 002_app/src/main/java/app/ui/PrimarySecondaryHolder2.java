/*
 * Mutable pair holding a PrimaryPayload and a SecondaryPayload; no behavior.
 */
package app.ui;

public final class PrimarySecondaryHolder2 {
    public PrimaryPayload primary;
    public SecondaryPayload secondary;
}
