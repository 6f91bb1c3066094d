/*
 * Shared ColorAdjustmentType2 constant, reached through INSTANCE, with id 13 and type name
 * BLACK_POINT.
 */
package app.ui;

public final class BlackPointAdjustment extends ColorAdjustmentType2 {
    public static final BlackPointAdjustment INSTANCE = new BlackPointAdjustment();

    public BlackPointAdjustment() {
        super(13, "BLACK_POINT");
    }
}
