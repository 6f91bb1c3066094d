/*
 * Final ColorAdjustmentType2 subclass that forwards any id and type name unchanged to its
 * superclass constructor.
 */
package app.ui;

public final class ColorAdjustmentTypeVariant extends ColorAdjustmentType2 {
    public ColorAdjustmentTypeVariant(final int id, final String typeName) {
        super(id, typeName);
    }
}
