/*
 * Shared ContentType5 constant, reached through INSTANCE, with id 6 and type name ADJUSTMENT.
 */
package app.ui;

public final class AdjustmentContentType extends ContentType5 {
    public static final AdjustmentContentType INSTANCE = new AdjustmentContentType();

    public AdjustmentContentType() {
        super(6, "ADJUSTMENT");
    }
}
