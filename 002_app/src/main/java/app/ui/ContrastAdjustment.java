/*
 * Shared ColorAdjustmentType2 constant, reached through INSTANCE, with id 2 and type name
 * CONTRAST.
 */
package app.ui;

public final class ContrastAdjustment extends ColorAdjustmentType2 {
    public static final ContrastAdjustment INSTANCE = new ContrastAdjustment();

    public ContrastAdjustment() {
        super(2, "CONTRAST");
    }
}
