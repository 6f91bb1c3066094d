/*
 * Final FitMode subclass that forwards any id and type name unchanged to its superclass
 * constructor.
 */
package app.ui;

public final class FitModeVariant extends FitMode {
    public FitModeVariant(final int id, final String typeName) {
        super(id, typeName);
    }
}
