/*
 * Shared track type constant with id 5 and name ADJUSTMENT, reached through INSTANCE.
 */
package app.ui;

public final class AdjustmentTrackType extends NamedTrackType {
    public static final AdjustmentTrackType INSTANCE = new AdjustmentTrackType();

    public AdjustmentTrackType() {
        super(5, "ADJUSTMENT");
    }
}
